/*
 * Carries a tab index in a public field that callers can reassign.
 */
package com.lansator.sportsapp.model.evbus;

public class HomeTabSwitchEvent {
    public int currentTabIndex;

    public HomeTabSwitchEvent(int currentTabIndex) {
        this.currentTabIndex = currentTabIndex;
    }
}
