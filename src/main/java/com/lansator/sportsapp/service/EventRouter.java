package com.lansator.sportsapp.service;

import com.lansator.sportsapp.model.SwitchMultiPageAction;
import com.lansator.sportsapp.model.SwitchPageAction;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Delivers page-switch requests (PageRouter) to the screen that hosts the pages. A request is kept
 * for its host and posted on the EventBus; each live host answers the post (or, once its pages are
 * ready, calls its own handler) by handing its listener in under its class, and takes the request
 * kept for it. So a switch into a tab that is still being created lands on the right page when the
 * tab is ready, and no request reaches a host that is gone.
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

    private final Map<Class<?>, SwitchPageAction> pending = new HashMap<>();

    public static EventRouter getInstance() {
        return INSTANCE;
    }

    /** Hands the host's listener the request kept for the host, if any. */
    public void register(Class<?> host, SwitchPageListener listener) {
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

    /** Keeps each request of the action for its host, then tells the live hosts. */
    public void dispatch(SwitchMultiPageAction action) {
        for (SwitchPageAction page : action.getActions()) {
            pending.put(page.getTarget(), page);
        }
        for (SwitchPageAction page : action.getActions()) {
            EventBus.getDefault().post(page);
        }
    }

    public void dispatch(SwitchPageAction action) {
        pending.put(action.getTarget(), action);
        EventBus.getDefault().post(action);
    }
}
