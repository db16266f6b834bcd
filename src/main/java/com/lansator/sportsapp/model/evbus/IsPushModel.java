/*
 * Holds one push flag, which is set only through the constructor.
 */
package com.lansator.sportsapp.model.evbus;

public class IsPushModel {
    private boolean push;

    public IsPushModel(boolean push) {
        this.push = push;
    }

    public boolean isPush() {
        return push;
    }
}
