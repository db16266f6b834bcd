package com.lansator.sportsapp.model;

import android.os.Bundle;

/**
 * A request to show one page (tab index) of a hosting screen, with optional arguments for the
 * page.
 */
public class SwitchPageAction<T> {
    private final Class<T> target;
    private int page;
    private Bundle args;

    public SwitchPageAction(Class<T> target) {
        this.target = target;
    }

    public Class<T> getTarget() {
        return target;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public Bundle getArgs() {
        return args;
    }

    public void setArgs(Bundle args) {
        this.args = args;
    }
}
