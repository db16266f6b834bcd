/*
 * One tab, identified only by its type string.
 */
package com.lansator.bst.model.worldCup;

public class WorldCupTabItem {
    private String type;

    public String getType() {
        return type;
    }
}
