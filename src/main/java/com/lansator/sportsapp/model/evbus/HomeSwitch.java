/*
 * Holds one boolean fixed by the constructor; no setter changes it afterwards.
 */
package com.lansator.sportsapp.model.evbus;

public class HomeSwitch {
    private boolean switchSTate;

    public HomeSwitch(boolean switchSTate) {
        this.switchSTate = switchSTate;
    }

    public boolean isSwitchSTate() {
        return switchSTate;
    }
}
