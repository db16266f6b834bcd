package com.lansator.bst.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base of the bst fragments: RxLifecycle binding plus a lazy load.
 * <p>
 * The lazy hook runs once per view, the first time the fragment has its view (after
 * onActivityCreated) and is visible to the user: at once for a fragment that is shown directly, and
 * at setUserVisibleHint(true) for a page of a ViewPager. A destroyed view runs it again on the next
 * view.
 */
public class BaseFragment extends RxFragment {

    private boolean activityCreated;
    private boolean lazyLoaded;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        dispatchLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchLazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activityCreated = false;
        lazyLoaded = false;
    }

    private void dispatchLazyLoad() {
        if (lazyLoaded || !activityCreated || !getUserVisibleHint() || getView() == null) {
            return;
        }
        lazyLoaded = true;
        onLazyLoad();
    }

    /**
     * True once the lazy hook has run on the current view, so the views it sets up exist.
     */
    public boolean isViewReady() {
        return lazyLoaded;
    }

    /**
     * Where a page sets up its views and loads its data, once per view (see the class comment).
     */
    public void onLazyLoad() {
    }
}
