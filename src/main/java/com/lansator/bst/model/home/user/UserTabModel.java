/*
 * Carries one int, selected, which reads 0 when it was never set.
 */
package com.lansator.bst.model.home.user;

public class UserTabModel {
    private int selected;

    public int getSelected() {
        return selected;
    }
}
