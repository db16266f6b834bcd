/*
 * Pairs a read-only FTITLE string with a url string. Both are null until filled.
 */
package com.lansator.sportsapp.model;

public class HelpInfo {
    private String FTITLE;
    private String url;

    public String getFTITLE() {
        return FTITLE;
    }

    public String getUrl() {
        return url;
    }
}
