/*
 * Keeps one process-wide map from tag strings to custom view listeners. Callers register listeners
 * by tag, one at a time or in batches, and other code reads the whole map through getListeners.
 */
package com.sdk.mobile.manager;

import com.sdk.base.api.OnCustomViewListener;

import java.util.HashMap;
import java.util.List;

public class CustomViewRegistry {
    /**
     * Keyed by tag. Registering a tag that is already present replaces its listener, and a HashMap
     * accepts null tags and null listeners as given.
     */
    private HashMap<String, OnCustomViewListener> listeners = new HashMap<>();

    private static volatile CustomViewRegistry instance;

    private CustomViewRegistry() {
    }

    /**
     * 自定义控件的注册使用单例模式
     */
    public static CustomViewRegistry getInstance() {
        if (instance == null) {
            synchronized (CustomViewRegistry.class) {
                if (instance == null) {
                    instance = new CustomViewRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * 自定义控件注册
     */
    public void register(String tag, OnCustomViewListener lis) {
        listeners.put(tag, lis);
    }

    /**
     * 自定义控件批量注册
     */
    public void registerAll(List<String> tag, OnCustomViewListener lis) {
        if (tag == null) {
            return;
        }

        for (String s : tag) {
            listeners.put(s, lis);
        }
    }

    public HashMap<String, OnCustomViewListener> getListeners() {
        return listeners;
    }
}
