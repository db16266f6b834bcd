package com.lansator.course.common.event;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the latest tab switch asked of each host class until that host handles it, so a switch
 * asked before the host exists (or while it is not registered on the EventBus) applies once the
 * host has built its tabs.
 */
public class EventDispatcher {

    private static final EventDispatcher INSTANCE = new EventDispatcher();

    private final Map<Class<?>, TabSwitchEvent> pending = new HashMap<>();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the event for its target and posts it to the hosts registered now.
     */
    public void post(TabSwitchEvent event) {
        synchronized (pending) {
            pending.put(event.getTarget(), event);
        }
        EventBus.getDefault().post(event);
    }

    /**
     * Hands the pending event of the host class to the callback, once; nothing happens when none
     * is pending.
     */
    public void dispatch(Class<?> host, EventCallback callback) {
        TabSwitchEvent event;
        synchronized (pending) {
            event = pending.remove(host);
        }
        if (event != null && callback != null) {
            callback.onEvent(event);
        }
    }

    public void handle(Class<?> host, EventCallback callback) {
        dispatch(host, callback);
    }

    public interface EventCallback {
        void onEvent(TabSwitchEvent event);
    }
}
