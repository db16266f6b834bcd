/*
 * Holds one token string, with a getter and no setter.
 */
package com.lansator.bst.model.common;

public class AnalysisInitToken {
    private String token;

    public String getToken() {
        return token;
    }
}
