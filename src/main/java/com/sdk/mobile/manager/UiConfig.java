/*
 * Holds the options for the authorization UI: loading text, request type, timeout, whether a
 * loading indicator shows and whether it can be cancelled. It is Serializable, so it can travel as
 * an Intent extra to the authorization activity.
 */
package com.sdk.mobile.manager;

import java.io.Serializable;

public class UiConfig implements Serializable {
    private String loadingText = "请稍后...";
    private int type = 0;
    /**
     * Defaults apply to any field a constructor leaves unset. No constructor sets cancelable, so
     * it stays true unless setCancelable is called.
     */
    private int timeout = 60;
    private boolean showLoading = true;
    private boolean cancelable = true;

    public UiConfig() {
    }

    public UiConfig(String loadingText, int type, int timeout, boolean showLoading) {
        this.loadingText = loadingText;
        this.type = type;
        this.timeout = timeout;
        this.showLoading = showLoading;
    }
    /**
     * Keeps the default loading text and leaves the loading indicator shown.
     */
    public UiConfig(int type, int timeout) {
        this.type = type;
        this.timeout = timeout;
    }
    public UiConfig(String loadingText, int type, int timeout) {
        this.loadingText = loadingText;
        this.type = type;
        this.timeout = timeout;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public String getLoadingText() {
        return loadingText;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getType() {
        return type;
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean isCancelable() {
        return cancelable;
    }
}
