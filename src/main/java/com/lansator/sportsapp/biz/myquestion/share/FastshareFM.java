/*
 * Shows three question lists (not yet read, read and other) as pages of a ViewPager linked to a
 * TabLayout. Views are bound in onCreateView, but the pages are built only when markVisible runs,
 * so loadData needs markVisible to have happened first. loadData forwards to whichever page is
 * current. Each page has this fragment as its listener, and onAction turns that into the value 0
 * for the callback set through setCallback.
 */
package com.lansator.sportsapp.biz.myquestion.share;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertBaseFragment;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

public class FastshareFM extends ExpertBaseFragment implements ExpertBaseFragment.ActionListener {
    @BindView(R.id.fastshare_tab_layout)
    TabLayout fastshare_tab_layout;
    @BindView(R.id.fastshare_content_pager)
    ViewPager fastshare_content_pager;
    View mView;
    FragmentTabAdapter tabPagerAdapter;
    NoConsultFM noConsultFragment;
    OKConsultFM okConsultFragment;
    OtherConsultFM otherConsultFragment;

    /**
     * Optional receiver for onAction; it stays null, and onAction does nothing, until setCallback
     * is called.
     */
    ValueCallback2 callback;
    public FastshareFM() {
    }

    /**
     * Each call creates a new adapter and three new child fragments and registers this fragment as
     * their listener; tab order follows the add order.
     */
    private void setupTabs() {
        tabPagerAdapter = new FragmentTabAdapter(getChildFragmentManager());
        noConsultFragment = new NoConsultFM();
        okConsultFragment = new OKConsultFM();
        otherConsultFragment=new OtherConsultFM();
        okConsultFragment.setListener(this);
        noConsultFragment.setListener(this);
        otherConsultFragment.setListener(this);
        tabPagerAdapter.addFragment(noConsultFragment, "未查阅");
        tabPagerAdapter.addFragment(okConsultFragment, "已查阅");
        tabPagerAdapter.addFragment(otherConsultFragment,"其他");

        fastshare_content_pager.setAdapter(tabPagerAdapter);
        // A limit of 3 covers the other two pages, so all three children stay attached while
        // switching tabs.
        fastshare_content_pager.setOffscreenPageLimit(3);
        fastshare_tab_layout.setupWithViewPager(fastshare_content_pager);
    }

    public void setCallback(ValueCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void loadData() {
        // Reads the current page index (for example, 1 selects the read list) and calls loadData
        // on that page only if it is an ExpertBaseFragment.
        if(tabPagerAdapter.getFragments().get(fastshare_content_pager.getCurrentItem()) instanceof ExpertBaseFragment)
        ((ExpertBaseFragment)tabPagerAdapter.getFragments().get(fastshare_content_pager.getCurrentItem())).loadData();
    }

    @Override
    public void onAction() {
        if(null!=callback){
            callback.onValue(0);
        }
    }

    @Override
    public void markVisible() {
        super.markVisible();
        setupTabs();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fm_fastshare, container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }
}
