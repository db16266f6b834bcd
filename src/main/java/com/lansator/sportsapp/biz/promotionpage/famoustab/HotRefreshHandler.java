/*
 * Connects the pull-to-refresh frame to the recommend fragment. The fragment decides whether a
 * pull may start, and a started refresh reloads the fragment's own data and then the page
 * currently shown.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab;

import android.support.v4.app.Fragment;
import android.view.View;

import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

class HotRefreshHandler implements PtrHandler {
    final HotRecommendFragment fragment;

    HotRefreshHandler(HotRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull may begin only when canLeavePage returns true.
        return fragment.canLeavePage();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.loadData();
        if(fragment.pagerAdapter == null) {
            return;
        } else {
            List<Fragment> list = fragment.pagerAdapter.getFragments();
            // The bounds check skips the page reload when the current index is past the adapter's
            // list. Each listed fragment is cast to ExpertBaseFragment.
            if(fragment.mContentPager.getCurrentItem() < list.size())
                ((ExpertBaseFragment)list.get(fragment.mContentPager.getCurrentItem())).loadData();
            return;
        }
    }
}
