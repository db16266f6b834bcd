/*
 * Wraps a subclass's content view in a full-size RelativeLayout and lays a second full-size
 * RelativeLayout, the status container, over it; progress, error, network and custom layouts are
 * inflated into that container on demand. Every show method goes through showLayout. showLayout
 * hides each visible child, then reuses the view already tagged with the layout id, or inflates
 * and adds a new one, so a layout id is inflated once and then reused. Network and error layouts
 * get a retry click listener each time they are shown. The container is created in onCreateView,
 * so show, hide and relayout calls must come after it.
 */
package com.lansator.sportsapp.biz.fragment;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lansator.bstapplib.R;

/**
 * 带切换layout状态的Fragment
 */

public abstract class BaseStatusFragment extends Fragment {
    /**
     * Only STATE_NETWORK and STATE_ERROR change behaviour: showLayout attaches the retry listener
     * for those two, and the other values just pass through.
     */
    protected static final int STATE_PROGRESS = 0x01;
    protected static final int STATE_ERROR = 0x02;
    protected static final int STATE_NETWORK = 0x03;
    protected static final int STATE_CONTENT = 0x04;

    //容器,用来存放progress,network,error  等
    private RelativeLayout container;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Outer frame holding the content below and the status container above; later children of
        // a RelativeLayout are drawn on top of earlier ones.
        RelativeLayout rootView = new RelativeLayout(getContext());
        rootView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The base Fragment supplies the content view; when it returns null, only the status
        // container is added.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        this.container = new RelativeLayout(getContext());
        // Subclasses can override createContainerParams to size or place the container; it is read
        // only here, once per view creation.
        this.container.setLayoutParams(createContainerParams());
        if (contentView != null) {
            rootView.addView(contentView);
        }
        // Added last so the status layouts cover the content.
        rootView.addView(this.container);
        return rootView;
    }

    /**
     * 显示定制的布局
     *
     * @param layoutId
     *         布局Id
     */
    protected void showCustomLayout(@LayoutRes int layoutId) {
        showLayout(layoutId, STATE_CONTENT);
    }

    /**
     * 显示自定义的网络加载布局
     *
     * @param layoutId
     *         布局Id
     */
    protected void showNetworkLayout(@LayoutRes int layoutId) {
        showLayout(layoutId, STATE_NETWORK);
    }

    /**
     * 显示自定义的加载失败布局
     *
     * @param layoutId
     *         布局Id
     */
    protected void showErrorLayout(@LayoutRes int layoutId) {
        showLayout(layoutId, STATE_ERROR);
    }

    /**
     * 显示自定义的加载进度布局
     *
     * @param layoutId
     *         布局Id
     */
    protected void showProgressLayout(@LayoutRes int layoutId) {
        showLayout(layoutId, STATE_PROGRESS);
    }

    /**
     * 显示默认的键入网络状态的布局
     */
    protected void showDefaultNetworkState() {
        showNetworkLayout(R.layout.default_network);
    }

    /**
     * 显示默认的错误状态布局
     */
    protected void showDefaultErrorState() {
        showErrorLayout(R.layout.default_error);
    }

    /**
     * 显示默认的进度栏状态布局
     */
    protected void showDefaultProgressState() {
        showProgressLayout(R.layout.default_progress);
    }

    /**
     * 创建RelativeLayout.LayoutParams
     * 对于该LayoutParams的改变应在容器的子View增加或者减少后调用
     * {@link BaseStatusFragment#relayoutContainer()}
     *
     * @return {@link RelativeLayout.LayoutParams}
     */
    protected RelativeLayout.LayoutParams createContainerParams() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 调用容器的重新布局方法来刷新状态
     */
    protected void relayoutContainer() {
        // Throws if called before onCreateView, since container is assigned there.
        container.requestLayout();
    }

    /**
     * 显示指定的状态布局
     *
     * @param layoutId
     *         布局Id
     * @param actionState
     *         状态
     */
    private void showLayout(@LayoutRes int layoutId, int actionState) {

        // Hides first so that only the requested layout is visible afterwards, whether it is new
        // or reused.
        hideAllViews();
        // The view was tagged with the boxed layout id, so this lookup finds a layout inflated by
        // an earlier call with the same id.
        View layoutView = container.findViewWithTag(layoutId);
        if (layoutView == null) {
            // Inflated with attachToRoot false so the container's layout params are applied, while
            // the view itself is added explicitly below.
            layoutView = inflateLayout(layoutId, container);
            layoutView.setTag(layoutId);
            //装入起来
            container.addView(layoutView);
            container.setTag(layoutId, layoutView);
        } else {
            //显示他
            layoutView.setVisibility(View.VISIBLE);
        }
        if (actionState == STATE_NETWORK || actionState == STATE_ERROR) {
            // A new RetryClickListener is set on every show, replacing the one set earlier on that
            // view.
            layoutView.setOnClickListener(new RetryClickListener(BaseStatusFragment.this));
        }
    }

    /**
     * inflate LayoutView
     *
     * @param layoutId
     *         layoutId
     * @param parent
     *         parent
     * @return {@link View}
     */
    private View inflateLayout(@LayoutRes int layoutId, ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
    }

    /**
     * 隐藏状态容器中的所有View
     */
    protected void clearState() {
        hideAllViews();
    }

    /**
     * 隐藏所有View
     */
    protected void hideAllViews() {
        int childCount = container.getChildCount();
        // Only VISIBLE children become GONE; a child that is already INVISIBLE stays INVISIBLE and
        // keeps its space.
        for (int i = 0; i < childCount; i++) {
            View child = container.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.setVisibility(View.GONE);
            }
        }
    }
}
