/*
 * Wraps one boolean set in the constructor and only read afterwards, since there is no setter.
 */
package com.lansator.sportsapp.model.product;

public class RacePromotionInfoNestedModel {
    private boolean nestedState;

    public RacePromotionInfoNestedModel(boolean nestedState) {
        this.nestedState = nestedState;
    }

    public boolean isNestedState() {
        return nestedState;
    }
}
