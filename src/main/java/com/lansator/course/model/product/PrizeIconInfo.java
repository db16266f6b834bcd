/*
 * Holds a single prize icon string that is read through getIcon.
 */
package com.lansator.course.model.product;

public class PrizeIconInfo {
    String icon;

    public String getIcon() {
        return icon;
    }
}
