package com.lansator.sportsapp.service;

import com.lansator.sportsapp.model.SwitchMultiPageAction;
import com.lansator.sportsapp.model.SwitchPageAction;

import java.util.HashMap;
import java.util.Map;

/**
 * Delivers page-switch requests (PageRouter) to the screen that hosts the pages: each hosting
 * fragment registers a listener under its class. A request for a host that has not registered yet
 * is kept and delivered when it registers, so a switch into a tab that is still being created
 * still lands on the right page.
 */
public class EventRouter {

    public interface SwitchPageListener {
        void onSwitchPage(SwitchPageAction action);
    }

    private static final EventRouter INSTANCE = new EventRouter();

    private final Map<Class<?>, SwitchPageListener> listeners = new HashMap<>();
    private final Map<Class<?>, SwitchPageAction> pending = new HashMap<>();

    public static EventRouter getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the listener of a host, replacing the one before, and hands it the request that
     * waited for it.
     */
    public void register(Class<?> host, SwitchPageListener listener) {
        listeners.put(host, listener);
        SwitchPageAction action = pending.remove(host);
        if (action != null) {
            listener.onSwitchPage(action);
        }
    }

    public void registerSwitchPageListener(Class<?> host, SwitchPageListener listener) {
        register(host, listener);
    }

    public void addSwitchListener(Class<?> host, SwitchPageListener listener) {
        register(host, listener);
    }

    public void addListener(Class<?> host, SwitchPageListener listener) {
        register(host, listener);
    }

    public void handle(Class<?> host, SwitchPageListener listener) {
        register(host, listener);
    }

    public void dispatch(Class<?> host, SwitchPageListener listener) {
        register(host, listener);
    }

    public void dispatchSwitch(Class<?> host, SwitchPageListener listener) {
        register(host, listener);
    }

    public void consumeSwitchPage(Class<?> host, SwitchPageListener listener) {
        register(host, listener);
    }

    /**
     * Delivers each request of the action in order, keeping those whose host is not registered.
     */
    public void dispatch(SwitchMultiPageAction action) {
        for (SwitchPageAction page : action.getActions()) {
            dispatch(page);
        }
    }

    public void dispatch(SwitchPageAction action) {
        SwitchPageListener listener = listeners.get(action.getTarget());
        if (listener != null) {
            listener.onSwitchPage(action);
        } else {
            pending.put(action.getTarget(), action);
        }
    }
}
