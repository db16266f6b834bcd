package com.lansator.course.common.event;

/**
 * Asks a tab host to select one of its tabs. Posted on the EventBus; the host reads it back from
 * {@link EventDispatcher}, which keeps it until the host that it is meant for handles it.
 */
public class TabSwitchEvent {
    private final Class<?> target;
    private final int tabIndex;

    public TabSwitchEvent(Class<?> target, int tabIndex) {
        this.target = target;
        this.tabIndex = tabIndex;
    }

    public Class<?> getTarget() {
        return target;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public int getPosition() {
        return tabIndex;
    }
}
