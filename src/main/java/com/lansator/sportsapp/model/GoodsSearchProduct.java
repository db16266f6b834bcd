/*
 * Carries a single read-only string, FPRODUCTNAME, which is null until filled.
 */
package com.lansator.sportsapp.model;

public class GoodsSearchProduct {
    private String FPRODUCTNAME;

    public String getFPRODUCTNAME() {
        return FPRODUCTNAME;
    }
}
