/*
 * Builds the follow screen in code: a vertical layout with a tab strip above a pager that fills
 * the rest of the space. A pager adapter holds the expert and match fragments, and the tab strip
 * mirrors its pages.
 */
package com.lansator.course.biz.user.attention;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lansator.bst.base.BaseFragment;
import com.lansator.course.widget.adapter.TabPagerAdapter;

/**
 * 我的关注: the experts and the matches the user follows, one tab each.
 */
public class AttentionTabFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabLayout = new TabLayout(inflater.getContext());
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewPager pager = new ViewPager(inflater.getContext());
        // A ViewPager backed by fragments needs an id to tag and restore its pages; a generated id
        // avoids clashing with other views.
        pager.setId(View.generateViewId());
        // A height of 0 with weight 1 lets the pager take all the space below the tabs.
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // The child fragment manager makes the pages belong to this fragment.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new NewExpertAttentionFragment(), "专家");
        adapter.addFragment(new AttentionMatchFragment(), "赛事");
        pager.setAdapter(adapter);
        // The tab titles come from the adapter's page titles, so the adapter must be set before
        // this call.
        tabLayout.setupWithViewPager(pager);
        return root;
    }
}
