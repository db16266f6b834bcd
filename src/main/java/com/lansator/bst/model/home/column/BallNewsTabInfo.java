/*
 * Describes one tab of a ball-news screen by its type, key and display name, all read-only
 * strings.
 */
package com.lansator.bst.model.home.column;

public class BallNewsTabInfo {
    private String tabType;
    private String tabKey;
    private String tabName;

    public String getTabType() {
        return tabType;
    }

    public String getTabKey() {
        return tabKey;
    }

    public String getTabName() {
        return tabName;
    }
}
