/*
 * Wraps a single string, infoStr, which is exposed by its getter and has no setter.
 */
package com.lansator.bst.model.login;

public class AlipayLoginInfo {
    private String infoStr;

    public String getInfoStr() {
        return infoStr;
    }
}
