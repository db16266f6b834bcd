package com.lansator.bst.model.home;

/**
 * Posted on the EventBus when the home page switches its layout, so the home screen shows its content again.
 */
public class HomeStyleSwitchEvent {
}
