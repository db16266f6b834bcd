package com.lansator.router;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens screens for in-app paths such as "/group/2500/{...}". A pattern is registered with
 * ":name" segments; a path matches a pattern with as many segments, and each ":name" segment's
 * text goes into the handler's Bundle under name, beside the query parameters and the extras
 * the caller gives.
 */
public class Router {

    public interface RouteHandler {
        void handle(Context context, Bundle params);
    }

    private static final Router INSTANCE = new Router();

    private final List<String[]> patterns = new ArrayList<>();
    private final List<RouteHandler> handlers = new ArrayList<>();
    private Context appContext;

    public static Router getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
    }

    @Nullable
    Context getContext() {
        return appContext;
    }

    public void register(String pattern, RouteHandler handler) {
        patterns.add(segments(pattern));
        handlers.add(handler);
    }

    /**
     * @return false when no registered pattern matches the path
     */
    public boolean navigate(String path, @Nullable Bundle extras, Context context) {
        // Split by hand: the data segment may hold JSON, whose ':' a Uri would take for a scheme.
        int query = path.indexOf('?');
        String[] parts = segments(query < 0 ? path : path.substring(0, query));
        for (int i = 0; i < patterns.size(); i++) {
            Bundle params = match(patterns.get(i), parts);
            if (params == null) {
                continue;
            }
            if (query >= 0) {
                for (String pair : path.substring(query + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        params.putString(Uri.decode(pair.substring(0, eq)), Uri.decode(pair.substring(eq + 1)));
                    }
                }
            }
            if (extras != null) {
                params.putAll(extras);
            }
            handlers.get(i).handle(context, params);
            return true;
        }
        return false;
    }

    @Nullable
    private static Bundle match(String[] pattern, String[] parts) {
        if (pattern.length != parts.length) {
            return null;
        }
        Bundle params = new Bundle();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith(":")) {
                params.putString(pattern[i].substring(1), Uri.decode(parts[i]));
            } else if (!pattern[i].equals(parts[i])) {
                return null;
            }
        }
        return params;
    }

    private static String[] segments(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/");
    }
}
