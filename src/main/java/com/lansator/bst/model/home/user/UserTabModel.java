package com.lansator.bst.model.home.user;

public class UserTabModel {
    private String selected;

    public String getSelected() {
        return selected;
    }
}
