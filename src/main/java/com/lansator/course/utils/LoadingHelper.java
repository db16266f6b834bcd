package com.lansator.course.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Puts a screen's content, a spinner and an error/empty view in one frame and shows one of them. The
 * error view asks the {@link StateViewListener} to retry when tapped.
 */
public class LoadingHelper {

    public static final int STATE_CONTENT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_EMPTY = 3;

    public interface StateViewListener {
        void onRetry();
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public LoadingHelper build() {
            return new LoadingHelper(context);
        }
    }

    private final Context context;
    private FrameLayout frame;
    private View content;
    private TextView stateView;
    private ProgressBar progressView;
    private StateViewListener listener;
    private int state = STATE_CONTENT;

    private LoadingHelper(Context context) {
        this.context = context;
    }

    public void setStateViewListener(StateViewListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates the content layout into a new frame and returns the frame, the view to use as the
     * screen's root.
     */
    public View createView(int layoutRes) {
        frame = new FrameLayout(context);
        content = LayoutInflater.from(context).inflate(layoutRes, frame, false);
        frame.addView(content);
        addStateView();
        return frame;
    }

    /**
     * Wraps a view that is already in the layout: the frame takes its place in its parent.
     */
    public void bindView(View view) {
        content = view;
        frame = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeView(view);
            parent.addView(frame, index, params);
        }
        frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addStateView();
    }

    private void addStateView() {
        stateView = new TextView(context);
        stateView.setGravity(Gravity.CENTER);
        stateView.setVisibility(View.GONE);
        stateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stateView.isClickable() && listener != null) {
                    listener.onRetry();
                }
            }
        });
        frame.addView(stateView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressView = new ProgressBar(context);
        progressView.setVisibility(View.GONE);
        frame.addView(progressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showLoading() {
        if (frame == null) {
            return;
        }
        state = STATE_LOADING;
        content.setVisibility(View.GONE);
        stateView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        if (frame == null) {
            return;
        }
        state = STATE_CONTENT;
        content.setVisibility(View.VISIBLE);
        stateView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
    }

    public void showError() {
        showError("加载失败，点击重试");
    }

    /** The error state with the given text; a tap on it retries. */
    public void showError(String message) {
        showState(message, true);
    }

    public void showEmpty(String message) {
        showState(message, false);
    }

    public void showEmpty() {
        showEmpty("暂无数据");
    }

    private void showState(String message, boolean retry) {
        if (frame == null) {
            return;
        }
        state = retry ? STATE_ERROR : STATE_EMPTY;
        content.setVisibility(View.GONE);
        stateView.setText(message);
        stateView.setClickable(retry);
        stateView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    /** What is shown: {@link #STATE_CONTENT}, {@link #STATE_LOADING}, {@link #STATE_ERROR} or {@link #STATE_EMPTY}. */
    public int getState() {
        return state;
    }

    public boolean isShowingContent() {
        return content != null && content.getVisibility() == View.VISIBLE;
    }
}
