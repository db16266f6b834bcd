/*
 * Holds one big picture path string for a product, read through its getter.
 */
package com.lansator.sportsapp.model;

public class ProductImage {
    private String FBIGPICPATH;

    public String getFBIGPICPATH() {
        return FBIGPICPATH;
    }
}
