/*
 * An abstract base fragment that calls loadData when it becomes visible, with the loaded flag
 * stopping a second automatic load. The load fires either in onViewCreated, if the fragment is
 * already visible, or in setUserVisibleHint once a view exists. dispatchVisible(true) calls
 * loadData without checking or setting the flag, and dispatchVisible(false) clears the flag so the
 * next visibility change loads again.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.lansator.bst.base.BaseFragment;

public abstract class LazyLoadFragment extends BaseFragment {

    public void showToast(CharSequence utf8String) {
        Toast.makeText(getActivity(), utf8String, Toast.LENGTH_LONG).show();
    }

    /**
     * 可见时加载数据，不可见时标记为未加载
     *
     * @param activityVisible activity是否可见
     */
    public void dispatchVisible(boolean activityVisible) {
        if (activityVisible) {
            loadData();
        } else {
            markUnloaded();
        }
    }

    public void markLoaded() {
        this.loaded = true;
    }

    public void markUnloaded() {
        this.loaded = false;
    }

    /**
     * Set after each automatic load and cleared by markUnloaded; only the automatic paths check
     * it.
     */
    private boolean loaded;

    /**
     * 视图创建后若已对用户可见且尚未加载，则加载数据
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips the load when the fragment is hidden or not the user-visible page, such as an
        // off-screen pager page.
        if (getUserVisibleHint() && !isHidden() && !loaded) {
            loadData();
            markLoaded();
        }
    }

    /**
     * Empty hook for subclasses.
     */
    protected void onVisibleToUser() {

    }

    /**
     * @param isVisibleToUser true: 当前Fragment可见，反之不可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Runs on every visible hint once the view exists, even when data is already loaded, and
        // before the load check.
        if (isVisibleToUser && getView() != null) {
            onVisibleToUser();
        }

        if (isVisibleToUser && null != getView() && !loaded) {
            loadData();
            markLoaded();
        }
    }

    public abstract void loadData();

}
