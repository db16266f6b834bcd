/*
 * Stacks alternative screens (content, loading, empty, error, no network and custom) inside one
 * RelativeLayout and switches which of them is visible. Each layout resource comes from XML
 * attributes. A status view is inflated the first time its show method runs, added behind the
 * existing children, and reused afterwards. Show methods record viewStatus and then call
 * updateViews, which hides every created view except the one for that status. Retry listeners are
 * wired only at first inflation, so they must be set before the matching status is first shown.
 */
package com.lansator.course.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.stetho.common.LogUtil;
import com.lansator.course.R;

public class MultipleStatusView extends RelativeLayout {

    public static final int STATUS_CONTENT = 0x00;
    /**
     * 一些未知的错误
     */
    public static final int STATUS_ERROR = 0x01;
    public static final int STATUS_LOADING = 0x02;
    public static final int STATUS_EMPTY = 0x03;
    public static final int STATUS_NO_NETWORK = 0x04;
    /**
     * 自定义状态，通过自定义布局{@link #customLayoutId}来展示
     */
    public static final int STATUS_CUSTOM = 0x05;
    /**
     * Default that getResourceId returns for an unset attribute; each show method reads it as "no
     * layout configured".
     */
    private static final int NO_ID = -1;

    /**
     * One params object is shared by every view these methods add. Views inflated with a null
     * parent lose their root layout params, and these make each one fill the container.
     */
    private final ViewGroup.LayoutParams matchParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private View contentView;
    private View errorView;
    private ViewGroup loadingView;
    private ViewGroup emptyView;
    private ViewGroup noNetworkView;
    private View customView;
    private int viewStatus;
    /**
     * Copied onto the loading and empty retry views when they are first created; the no-network
     * retry view does not receive it.
     */
    Object tag;
    private int loadingLayoutId;
    private int emptyLayoutId;
    private int errorLayoutId;
    private int noNetworkLayoutId;
    private int contentLayoutId;
    private int customLayoutId;
    private int contentViewId;
    private int retryId;
    private int loadingRetryChildId;
    private int noNetworkRetryId;
    private View.OnClickListener retryListener;

    private LayoutInflater inflater;
    private View loadingRetryView;
    private View emptyRetryView;
    private View noNetworkRetryView;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The numeric indices are positions within the R.styleable.MultipleStatusView array, so
        // they must stay in step with that array's attribute order.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MultipleStatusView,
                defStyleAttr, 0);
        loadingLayoutId = ta.getResourceId(4, NO_ID);
        emptyLayoutId = ta.getResourceId(6, NO_ID);
        errorLayoutId = ta.getResourceId(7, NO_ID);
        noNetworkLayoutId = ta.getResourceId(9, NO_ID);
        contentLayoutId = ta.getResourceId(0, NO_ID);
        customLayoutId = ta.getResourceId(2, NO_ID);

        contentViewId = ta.getResourceId(1, NO_ID);
        retryId = ta.getResourceId(5, NO_ID);
        loadingRetryChildId = ta.getResourceId(3, NO_ID);
        noNetworkRetryId = ta.getResourceId(8, NO_ID);

        ta.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The inflater is created only here, so any show method that has to inflate a layout must
        // run after inflation from XML has finished.
        inflater = LayoutInflater.from(getContext());

        showContent();
    }

    /**
     * Get the status of the view currently being displayed.
     *
     * @return The status of the view currently being displayed.
     */
    public int getViewStatus() {
        return viewStatus;
    }

    /**
     * Both values are read only when a view carrying a retry button is first inflated, so setting
     * them later does not reach views already created.
     */
    public void setRetryListenerWithTag(OnClickListener retryListener, Object tag) {
        this.retryListener = retryListener;
        this.tag = tag;
    }

    public void setOnRetryClickListener(OnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * Show the loading view, and hide another views.
     */
    public final void showLoading() {
        // The status is stored before the layout check, so with no loading layout getViewStatus
        // reports loading while the previously shown view stays visible.
        viewStatus = STATUS_LOADING;

        if (loadingLayoutId == NO_ID) {
            return;
        }

        if (loadingView == null) {

            loadingView = (ViewGroup) inflater.inflate(loadingLayoutId, null);
            // Only direct children are tested against loadingRetryChildId. When one matches, the
            // clickable view is the descendant with retryId, not that child.
            for (int i = 0; i < loadingView.getChildCount(); i++) {
                if (loadingRetryChildId != NO_ID && loadingRetryChildId == loadingView.getChildAt(i).getId()) {
                    loadingRetryView = loadingView.findViewById(retryId);
                    if (retryListener != null && loadingRetryView != null) {
                        if (tag != null) {
                            loadingRetryView.setTag(tag);
                        }
                        loadingRetryView.setOnClickListener(retryListener);
                    }
                }
            }

            // Index 0 puts the new view first in drawing order, behind the children already
            // present.
            addView(loadingView, 0, matchParams);

        }


        updateViews(viewStatus);
    }

    /**
     * Show the custom view, and hide another views.
     */
    public final View showCustom() {
        viewStatus = STATUS_CUSTOM;

        if (customLayoutId == NO_ID) {
            return null;
        }

        if (customView == null) {

            customView = inflater.inflate(customLayoutId, null);

            addView(customView, 0, matchParams);

        }


        updateViews(viewStatus);
        // The same instance is returned on every later call so the caller can fill it; null means
        // no custom layout is set.
        return customView;
    }

    /**
     * Show the empty view, and hide another views.
     */
    public final void showEmpty() {
        viewStatus = STATUS_EMPTY;

        if (emptyLayoutId == NO_ID) {
            return;
        }

        if (emptyView == null) {

            emptyView = (ViewGroup) inflater.inflate(emptyLayoutId, null);

            for (int i = 0; i < emptyView.getChildCount(); i++) {
                // Here the direct child itself must carry retryId; it is then found again by id
                // and gets the listener and tag.
                if (retryId != NO_ID && retryId == emptyView.getChildAt(i).getId()) {
                    emptyRetryView = emptyView.findViewById(retryId);
                    if (retryListener != null && emptyRetryView != null) {
                        if (tag != null) {
                            emptyRetryView.setTag(tag);
                        }
                        emptyRetryView.setOnClickListener(retryListener);
                    }
                }
            }


            addView(emptyView, 0, matchParams);

        }

        updateViews(viewStatus);
    }

    /**
     * Show the error view, and hide another views.
     */
    public final void showError() {
        viewStatus = STATUS_ERROR;

        if (errorLayoutId == NO_ID) {
            return;
        }

        if (errorView == null) {

            errorView = inflater.inflate(errorLayoutId, null);

            addView(errorView, 0, matchParams);

        }


        updateViews(viewStatus);
    }

    /**
     * The params apply only when the error view is first created. If showError or an earlier call
     * already created it, the view keeps its original params.
     */
    public final void showErrorWithParams(ViewGroup.LayoutParams params) {
        viewStatus = STATUS_ERROR;

        if (errorLayoutId == NO_ID) {
            return;
        }

        if (errorView == null) {

            errorView = inflater.inflate(errorLayoutId, null);

            addView(errorView, 0, params);
        }
        updateViews(viewStatus);
    }

    /**
     * Show the no network view, and hide another views.
     */
    public final void showNoNetwork() {
        viewStatus = STATUS_NO_NETWORK;

        if (noNetworkLayoutId == NO_ID) {
            return;
        }

        if (noNetworkView == null) {

            noNetworkView = (ViewGroup) inflater.inflate(noNetworkLayoutId, null);


            // Uses the same direct-child test with noNetworkRetryId, but attaches only the
            // listener.
            for (int i = 0; i < noNetworkView.getChildCount(); i++) {
                if (noNetworkRetryId != NO_ID && noNetworkRetryId == noNetworkView.getChildAt(i).getId()) {
                    noNetworkRetryView = noNetworkView.findViewById(noNetworkRetryId);
                    if (retryListener != null && noNetworkRetryView != null) {
                        noNetworkRetryView.setOnClickListener(retryListener);
                    }
                }
            }


            addView(noNetworkView, 0, matchParams);

        }
        updateViews(viewStatus);
    }

    /**
     * Show the content view, and hide another views.
     */
    public final void showContent() {
        viewStatus = STATUS_CONTENT;
        LogUtil.d("aaaa", "mViewStatus>>>>>>" + viewStatus);

        if (contentView == null) {

            // A content layout attribute takes precedence over contentViewId. If neither gives a
            // view, contentView stays null, showing content only hides the other views, and the
            // next call tries the lookup again.
            if (contentLayoutId != NO_ID) {
                contentView = inflater.inflate(contentLayoutId, null);
                addView(contentView, 0, matchParams);
            } else {
                contentView = findViewById(contentViewId);
            }
        }
        updateViews(viewStatus);
    }

    /**
     * Views never created are skipped, so nothing is inflated here. For STATUS_EMPTY, the empty
     * view becomes visible and every other created view is set to gone.
     */
    private void updateViews(int status) {
        if (errorView != null) {
            errorView.setVisibility(status == STATUS_ERROR ? VISIBLE : GONE);
        }

        if (loadingView != null) {
            loadingView.setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
        }

        if (emptyView != null) {
            emptyView.setVisibility(status == STATUS_EMPTY ? VISIBLE : GONE);
        }

        if (noNetworkView != null) {
            noNetworkView.setVisibility(status == STATUS_NO_NETWORK ? VISIBLE : GONE);
        }

        if (customView != null) {
            customView.setVisibility(status == STATUS_CUSTOM ? VISIBLE : GONE);
        }

        if (contentView != null) {
            contentView.setVisibility(status == STATUS_CONTENT ? VISIBLE : GONE);
        }
    }

}
