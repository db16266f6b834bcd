// Stand-in for the MagicWindow SDK's MLink (deep-link routing, not served). Without the MagicWindow
// server there is no deferred link and no app-store link: deferredRouter does nothing and checkYYB
// reports failure at once. router hands a link's query parameters to the route registered under
// the link's last path segment, or else to the default route.
package cn.magicwindow;

import android.content.Context;
import android.net.Uri;

import cn.magicwindow.mlink.MLinkCallback;
import cn.magicwindow.mlink.YYBCallback;

import java.util.HashMap;
import java.util.Map;

public class MLink {
    private static MLink instance;

    private final Map<String, MLinkCallback> routes = new HashMap<>();
    private MLinkCallback defaultRoute;

    private MLink() {
    }

    public static synchronized MLink getInstance(Context context) {
        if (instance == null) {
            instance = new MLink();
        }
        return instance;
    }

    public void deferredRouter() {
    }

    public synchronized void registerDefault(MLinkCallback callback) {
        defaultRoute = callback;
    }

    public synchronized void register(String key, MLinkCallback callback) {
        routes.put(key, callback);
    }

    public void router(Context context, Uri link) {
        MLinkCallback route;
        synchronized (this) {
            route = routes.get(link.getLastPathSegment());
            if (route == null) {
                route = defaultRoute;
            }
        }
        if (route == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        for (String name : link.getQueryParameterNames()) {
            params.put(name, link.getQueryParameter(name));
        }
        route.execute(params, link, context);
    }

    public void checkYYB(Context context, YYBCallback callback) {
        callback.onFailed(context);
    }
}
