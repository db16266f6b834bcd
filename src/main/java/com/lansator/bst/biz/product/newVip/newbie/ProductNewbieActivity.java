/*
 * Shows a toolbar with a back icon over a three-tab pager holding two NewbieParkListFragment pages
 * and one ProductNewbieListFragment. The tabs are taken from the pager. onCreate sets the layout,
 * binds the views with ButterKnife and then builds the pager; binding must come first, or the view
 * fields are still null when initViewPager uses them.
 */
package com.lansator.bst.biz.product.newVip.newbie;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.homepage.newbie.newbie.NewbieParkListFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;
import com.lansator.sportsapp.widget.chart2.StatelessFragmentAdapter;

public class ProductNewbieActivity extends BaseActivity {

    @BindView(R.id.toolBar)
    Toolbar mToolBar;

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.content_vp)
    ViewPager mContentVp;

    private void initViewPager() {
        initToolbar();

        FragmentTabAdapter adapter = new StatelessFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(NewbieParkListFragment.newInstance("1"), "");
        adapter.addFragment(NewbieParkListFragment.newInstance("2"), "");
        adapter.addFragment(new ProductNewbieListFragment(), "");
        mContentVp.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mContentVp);
        // With three pages, a limit of 3 covers every page, so no tab is destroyed when the user
        // switches tabs.
        mContentVp.setOffscreenPageLimit(3);
        mContentVp.setCurrentItem(0);
    }

    private void initToolbar() {
        mToolBar.setNavigationIcon(R.drawable.icon_nav_back);
        // The back icon forwards to onBackPressed, so it acts like the system back button.
        mToolBar.setNavigationOnClickListener(new ToolbarBackListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_newbie);
        ButterKnife.bind(this);
        initViewPager();
    }

}
