package com.lansator.sportsapp.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Page switches to deliver together, in the order they were added.
 */
public class SwitchMultiPageAction {
    private final List<SwitchPageAction> actions = new ArrayList<>();

    public List<SwitchPageAction> getActions() {
        return actions;
    }

    public void addAction(SwitchPageAction action) {
        actions.add(action);
    }
}
