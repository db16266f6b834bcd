/*
 * Builds a four-page tabbed pager once the fragment is lazily loaded. onCreateView only inflates
 * the layout and keeps the tab strip and pager views. onLazyLoad later fills a stateless adapter
 * with two product lists, a group tab and an expert page, then binds the strip to the pager.
 * onLazyLoad relies on onCreateView having run first, because it uses both saved views.
 */
package com.lansator.home.hottab;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.hotProduct.group.HomeHotGroupTabFragment;
import com.lansator.bst.biz.homepage.hotProduct.product.HomeHotProductFragment;
import com.lansator.bst.biz.homepage.newbie.expert.MeetingExpertFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;
import com.lansator.sportsapp.widget.PagerSlidingTabStrip;

/**
 * 热门Tab fragment
 */
public class HotTabFragment extends BaseFragment {

    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        FragmentTabAdapter pagerAdapter = new StatelessFragmentAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(HomeHotProductFragment.newType1Instance(), "");
        pagerAdapter.addFragment(HomeHotProductFragment.newType2Instance(), "");
        pagerAdapter.addFragment(new HomeHotGroupTabFragment(), "");
        pagerAdapter.addFragment(new MeetingExpertFragment(), "");

        // Keeps every page alive off screen, so switching tabs does not recreate the child
        // fragments; the limit follows the adapter count, so adding a page needs no change here.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);

        // The strip is bound only after the adapter is set, so that it sees the four pages.
        tabStrip.setViewPager(viewPager);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_home_hot_tab, container, false);
        tabStrip = (PagerSlidingTabStrip) rootView.findViewById(R.id.tab_strip);
        viewPager = (ViewPager) rootView.findViewById(R.id.content_vp);
        return rootView;
    }
}
