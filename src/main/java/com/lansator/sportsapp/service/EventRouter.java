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

    /**
     * Told to show a page. The hosts name it onSwitchPage, onSwitchPageAction or (by page tag)
     * switchPage; each passes on to the next, so a host overrides the one it uses. A page tag is
     * the action's "pageTag" argument, or its page number.
     */
    public interface SwitchPageListener {
        default void onSwitchPage(SwitchPageAction action) {
            onSwitchPageAction(action);
        }

        default void onSwitchPageAction(SwitchPageAction action) {
            if (action == null) {
                return;
            }
            String tag = action.getArgs() == null ? null : action.getArgs().getString("pageTag");
            switchPage(tag != null ? tag : String.valueOf(action.getPage()));
        }

        /** @return whether the host has the page */
        default boolean switchPage(String pageTag) {
            return false;
        }
    }

    /** The page index a page tag names: a number tag is the index, any other tag none (-1). */
    public static int getIndexByPageTag(String pageTag) {
        if (pageTag == null) {
            return -1;
        }
        try {
            return Integer.parseInt(pageTag.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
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
