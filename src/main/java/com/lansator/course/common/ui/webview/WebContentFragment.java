/*
 * Hosts a single WebView that loads the URL passed in the fragment arguments. newInstance stores
 * that URL under KEY_URL. onCreateView builds the web view with JavaScript and DOM storage turned
 * on, keeps navigation inside it with a default WebViewClient, and forwards title and progress
 * callbacks to whichever listener is set at that moment. The screen that hosts the fragment calls
 * handleBackPressed on Back, and onDestroyView destroys the web view and clears the field.
 */
package com.lansator.course.common.ui.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lansator.bst.base.BaseFragment;

/**
 * Shows one web page; links stay in the page's web view, and Back goes back through the pages
 * it visited. The title and loading progress go to the listener.
 */
public class WebContentFragment extends BaseFragment {

    private static final String KEY_URL = "url";

    public interface WebContentListener {
        void onReceivedTitle(String title);

        void onProgressChanged(int progress);
    }

    private WebView webView;
    private WebContentListener listener;

    public static WebContentFragment newInstance(String url) {
        WebContentFragment fragment = new WebContentFragment();
        fragment.setArguments(urlArguments(url));
        return fragment;
    }

    /**
     * Protected and static so subclasses can build the same argument bundle for their own
     * instances.
     */
    protected static Bundle urlArguments(String url) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        return args;
    }

    public void setListener(WebContentListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new WebView is made each time the view is created, so the page reloads from the
        // argument URL rather than being restored.
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient makes clicked links load in this view instead of in a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The listener is read on every callback, so a listener set after the view exists
                // still receives events; when none is set, the events are dropped.
                if (listener != null) {
                    listener.onReceivedTitle(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (listener != null) {
                    listener.onProgressChanged(newProgress);
                }
            }
        });
        // With no arguments or no URL, the web view stays blank.
        String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    /**
     * @return true when the page went back, so the screen stays
     */
    public boolean handleBackPressed() {
        // The null check covers calls made before onCreateView or after onDestroyView; in both
        // cases false lets the screen handle Back itself.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // Clearing the field after destroy makes handleBackPressed return false from then on.
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
