/*
 * Two-tab pager of odds pages: onCreateView only inflates the layout, and onLazyLoad then finds
 * the views, builds the pager with one fragment per title, and swaps in custom tab views.
 * OddsPageChangeListener reads titles to log each page switch.
 */
package com.lansator.bst.biz.homepage.odds;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.actuarypage.changeindextab.ChangeHandicapOddsFragment;
import com.lansator.sportsapp.biz.homepage.index.OddsFragment;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

/** 指数（即时指数、变盘指数）
 *
 */
public class OddsIndexFragment extends BaseFragment {

    private ViewPager viewPager;

    private TabLayout tabLayout;

    /**
     * Order must match the order in which pages are added in setupViewPager, because the index of
     * a title is also its page position.
     */
    String[] titles = {"即时指数", "变盘指数"};

    private StatelessFragmentAdapter pagerAdapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in mView because onLazyLoad looks up its child views later, so onLazyLoad must run
        // after onCreateView.
        mView = inflater.inflate(R.layout.fragment_odds_index, container, false);
        return mView;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        tabLayout = (TabLayout) mView.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) mView.findViewById(R.id.view_pager);

        setupViewPager();
        setupTabs();
    }

    private View mView;

    private void setupViewPager() {
        // The child fragment manager nests the pages inside this fragment.
        pagerAdapter = new StatelessFragmentAdapter(getChildFragmentManager());

        pagerAdapter.addFragment(new OddsFragment(), titles[0]);
        pagerAdapter.addFragment(new ChangeHandicapOddsFragment(), titles[1]);
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count (2), so neither page is destroyed when the user swipes
        // away.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        // setupWithViewPager creates the tabs from the adapter titles, so setupTabs must run after
        // this to have tabs to decorate.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new OddsPageChangeListener(this));
    }

    private void setupTabs() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tabView = View.inflate(getActivity(), R.layout.homepage_tab_view, null);
            // Tab 0 is marked selected to match the pager's starting page.
            if (i == 0) {
                tabView.setSelected(true);
            }
            TextView tv = ((TextView) tabView.findViewById(R.id.homepage_tab_tv));
            tv.setText(pagerAdapter.getPageTitle(i));
            // getTabAt cannot return null here because i stays below getTabCount.
            tabLayout.getTabAt(i).setCustomView(tabView);
        }
    }


}
