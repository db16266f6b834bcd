package com.lansator.router;

import android.content.Context;
import android.support.annotation.Nullable;

/**
 * Opens an in-app link ("/group/...", "/page/...") through the {@link Router}. A link that comes
 * before the Router is initialised is kept as the pending route until it can be opened.
 */
public class UrlRouter {

    private static final UrlRouter INSTANCE = new UrlRouter();

    private String pendingRoute;

    public static UrlRouter getInstance() {
        return INSTANCE;
    }

    @Nullable
    public String getPendingRoute() {
        return pendingRoute;
    }

    /**
     * Opens the link from the application context (a handler starts screens as a new task then).
     */
    public boolean open(String url) {
        return open(url, null);
    }

    /**
     * @return whether a registered route took the link
     */
    public boolean open(String url, @Nullable Context context) {
        Router router = Router.getInstance();
        Context target = context != null ? context : router.getContext();
        if (target == null) {
            pendingRoute = url;
            return false;
        }
        if (url.equals(pendingRoute)) {
            pendingRoute = null;
        }
        return router.navigate(url, null, target);
    }
}
