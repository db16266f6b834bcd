/*
 * Keeps one shared instance whose map records, per root, the state view on show and the children
 * it hid. Each show method builds a frame through frame(), puts a spinner or a centred text in it
 * and passes it to show(). The first show() on a root saves each child's visibility and sets it to
 * GONE; a later show() only swaps the state view. showContent drops the root's entry, removes the
 * state view and puts the saved visibilities back, and every hide or dismiss alias forwards to it.
 * Calling showContent on a root with nothing shown does nothing.
 */
package com.lansator.sportsapp.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Covers a screen's root layout with a state view (loading spinner, or a message that reloads
 * when tapped) and takes it away again with showContent. The root's own children are hidden
 * meanwhile and get their visibility back. The optional rect moves the state view in from the
 * root's edges (e.g. below a title bar); the optional colour resource paints its background.
 */
public class PageStateManager {

    /**
     * One instance for all callers, so the recorded state belongs to the root, not to whoever
     * showed it.
     */
    private static final PageStateManager INSTANCE = new PageStateManager();

    /**
     * Per-root record: hidden and visibility are parallel lists, so visibility.get(i) is what
     * hidden.get(i) had before show() set it to GONE.
     */
    private static class State {
        WeakReference<View> view;
        final List<WeakReference<View>> hidden = new ArrayList<>();
        final List<Integer> visibility = new ArrayList<>();
    }

    /**
     * Keyed weakly by root, so a root no longer held elsewhere loses its entry without
     * showContent.
     */
    private final Map<ViewGroup, State> states = new WeakHashMap<>();

    public static PageStateManager getInstance() {
        return INSTANCE;
    }

    public void showLoading(ViewGroup root, Rect padding) {
        // A colorRes of 0 makes frame() set no background.
        showLoading(root, padding, 0);
    }

    public void showLoading(ViewGroup root, Rect padding, int colorRes) {
        Context context = root.getContext();
        FrameLayout frame = frame(context, padding, colorRes);
        ProgressBar spinner = new ProgressBar(context);
        frame.addView(spinner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The spinner fills nothing itself; show() stretches the frame over the root and the
        // spinner sits centred within the padded area.
        show(root, frame);
    }

    public void showState(ViewGroup root, Rect padding) {
        // Despite the name, this shows the spinner, not a message.
        showLoading(root, padding);
    }

    public void showMessage(ViewGroup root, Rect padding, String message, View.OnClickListener retry) {
        showMessage(root, padding, 0, message, retry);
    }

    /**
     * A message in the middle of the root; tapping it runs retry (if given).
     */
    public void showMessage(ViewGroup root, Rect padding, int colorRes, String message, View.OnClickListener retry) {
        Context context = root.getContext();
        FrameLayout frame = frame(context, padding, colorRes);
        TextView text = new TextView(context);
        text.setText(message);
        text.setGravity(Gravity.CENTER);
        frame.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The listener goes on the frame, not the TextView, so a tap anywhere on the covered area
        // runs retry; with null retry nothing reacts to taps.
        if (retry != null) {
            frame.setOnClickListener(retry);
        }
        show(root, frame);
    }

    public void showEmpty(ViewGroup root, Rect padding, String message, View.OnClickListener retry) {
        // A null or empty message is replaced by the built-in empty-data text.
        showMessage(root, padding, 0, TextUtils.isEmpty(message) ? "暂无数据" : message, retry);
    }

    public void showEmpty(ViewGroup root, Rect padding, int colorRes, String message, View.OnClickListener retry) {
        showMessage(root, padding, colorRes, TextUtils.isEmpty(message) ? "暂无数据" : message, retry);
    }

    public void showError(ViewGroup root, Rect padding, String message, View.OnClickListener retry) {
        // A null or empty message is replaced by the built-in load-failed text.
        showMessage(root, padding, 0, TextUtils.isEmpty(message) ? "加载失败,点击重新加载" : message, retry);
    }

    public void showError(ViewGroup root, Rect padding, int colorRes, String message, View.OnClickListener retry) {
        showMessage(root, padding, colorRes, TextUtils.isEmpty(message) ? "加载失败,点击重新加载" : message, retry);
    }

    public void showError(ViewGroup root, Rect padding, View.OnClickListener retry) {
        // The null message always takes the default failure text.
        showError(root, padding, null, retry);
    }

    public void showState(ViewGroup root, Rect padding, String message, View.OnClickListener retry) {
        // The message is passed on unchanged, so null or empty gives a blank frame.
        showMessage(root, padding, 0, message, retry);
    }

    /**
     * Removes the state view and gives the root's children their visibility back.
     */
    public void showContent(ViewGroup root) {
        // Removing first makes isShowingState false right away; a second call finds no entry and
        // returns.
        State state = states.remove(root);
        if (state == null) {
            return;
        }
        root.removeView(state.view.get());
        // Each saved child gets its own earlier visibility back; a child that has since been
        // collected is skipped, and children added after show() are not in the list and keep
        // whatever they have.
        for (int i = 0; i < state.hidden.size(); i++) {
            View child = state.hidden.get(i).get();
            if (child != null) {
                child.setVisibility(state.visibility.get(i));
            }
        }
    }

    /**
     * The second argument is ignored.
     */
    public void showContent(ViewGroup root, Object unused) {
        showContent(root);
    }

    public void hide(ViewGroup root) {
        showContent(root);
    }

    public void hideLoading(ViewGroup root) {
        showContent(root);
    }

    public void hideState(ViewGroup root) {
        showContent(root);
    }

    public void dismiss(ViewGroup root) {
        showContent(root);
    }

    public void dismissLoading(ViewGroup root) {
        showContent(root);
    }

    /**
     * True from the first show call on this root until showContent.
     */
    public boolean isShowingState(ViewGroup root) {
        return states.containsKey(root);
    }

    /**
     * The padding moves the content in from the frame's edges, e.g. Rect(0, 120, 0, 0) centres the
     * spinner in the part below a 120px band; a null padding leaves the frame unpadded.
     */
    private FrameLayout frame(Context context, Rect padding, int colorRes) {
        FrameLayout frame = new FrameLayout(context);
        if (padding != null) {
            frame.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        }
        if (colorRes != 0) {
            frame.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        }
        return frame;
    }

    private void show(ViewGroup root, View stateView) {
        State state = states.get(root);
        // Only the first show records children; if a second show (loading, then error) recorded
        // again, it would save them as GONE and showContent could never bring them back.
        if (state == null) {
            state = new State();
            // The loop runs before the state view is added, so the state view is never among the
            // saved children.
            for (int i = 0; i < root.getChildCount(); i++) {
                View child = root.getChildAt(i);
                state.hidden.add(new WeakReference<>(child));
                state.visibility.add(child.getVisibility());
                child.setVisibility(View.GONE);
            }
            states.put(root, state);
        } else {
            // An earlier state view is replaced, never stacked.
            root.removeView(state.view.get());
        }
        state.view = new WeakReference<>(stateView);
        // With every other child GONE, the MATCH_PARENT frame takes the whole root.
        root.addView(stateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
