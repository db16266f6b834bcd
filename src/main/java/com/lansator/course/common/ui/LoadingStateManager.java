/*
 * Each show call first removes any earlier state layer, then adds a full-size clickable
 * FrameLayout with the state view centered inside it. The insets become the layer's padding. The
 * layer is marked by a StateLayer tag, which also records the children it hid, so hide() can find
 * it and undo it. The manager itself is a stateless singleton, and all per-screen state lives in
 * those view tags.
 */
package com.lansator.course.common.ui;

import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays a loading, error, empty or tip view over a screen's root view, below the given insets
 * (such as a toolbar), and takes it away again. One state view at a time per root.
 */
public class LoadingStateManager {

    /**
     * A single shared instance works because no per-screen state is kept in the manager.
     */
    private static final LoadingStateManager INSTANCE = new LoadingStateManager();

    public static LoadingStateManager getInstance() {
        return INSTANCE;
    }

    public void showLoading(ViewGroup root, Rect insets) {
        show(root, insets, 0, new ProgressBar(root.getContext()));
    }

    public void showError(ViewGroup root, Rect insets, String message, View.OnClickListener retryListener) {
        showError(root, insets, 0, message, retryListener);
    }

    public void showError(ViewGroup root, Rect insets, int backgroundColorRes, String message, View.OnClickListener retryListener) {
        show(root, insets, backgroundColorRes, text(root, message, retryListener));
    }

    public void showEmpty(ViewGroup root, Rect insets, String message, View.OnClickListener listener) {
        showEmpty(root, insets, 0, message, listener);
    }

    public void showEmpty(ViewGroup root, Rect insets, int backgroundColorRes, String message, View.OnClickListener listener) {
        show(root, insets, backgroundColorRes, text(root, message, listener));
    }

    public void showTip(ViewGroup root, Rect insets, String message, View.OnClickListener listener) {
        show(root, insets, 0, text(root, message, listener));
    }

    /**
     * Takes the state view away, showing the content again.
     */
    public void hide(ViewGroup root) {
        // The loop walks backward because removeView shifts the indexes of the remaining children.
        for (int i = root.getChildCount() - 1; i >= 0; i--) {
            View child = root.getChildAt(i);
            // The StateLayer tag is how the manager tells its own layers apart from the screen's
            // content.
            if (child.getTag() instanceof StateLayer) {
                root.removeView(child);
                // This restores only the children that show() hid, which happens for a
                // LinearLayout root.
                for (View hidden : ((StateLayer) child.getTag()).hidden) {
                    hidden.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void showContent(ViewGroup root) {
        hide(root);
    }

    public void dismiss(ViewGroup root) {
        hide(root);
    }

    public void hideLoading(ViewGroup root) {
        hide(root);
    }

    private static TextView text(ViewGroup root, String message, View.OnClickListener listener) {
        TextView tv = new TextView(root.getContext());
        tv.setText(message);
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(listener);
        return tv;
    }

    private void show(ViewGroup root, Rect insets, int backgroundColorRes, View stateView) {
        // Clearing the root first keeps one state layer per root.
        hide(root);
        FrameLayout layer = new FrameLayout(root.getContext());
        StateLayer state = new StateLayer();
        layer.setTag(state);
        // A clickable layer stops taps from reaching the content underneath it.
        layer.setClickable(true);
        // A value of 0 means no color resource was given, and the layer stays transparent.
        if (backgroundColorRes != 0) {
            layer.setBackgroundColor(ContextCompat.getColor(root.getContext(), backgroundColorRes));
        }
        // The padding moves the centered state view out of the inset area. For example, a top
        // inset of 56 centers it in the space below those 56 pixels.
        if (insets != null) {
            layer.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        }
        layer.addView(stateView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ViewGroup.LayoutParams params;
        if (root instanceof LinearLayout) {
            // a linear root stacks its children, so the state view takes the content's place
            for (int i = 0; i < root.getChildCount(); i++) {
                View child = root.getChildAt(i);
                // Only children that are visible now are hidden and recorded, so children that
                // were already gone or invisible keep that state after hide().
                if (child.getVisibility() == View.VISIBLE) {
                    child.setVisibility(View.GONE);
                    state.hidden.add(child);
                }
            }
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        root.addView(layer, params);
    }

    /**
     * The tag object that marks a state layer and lists the children it hid.
     */
    private static class StateLayer {
        final List<View> hidden = new ArrayList<>();
    }
}
