/*
 * Screen with four ranking tabs, each a LiveListFragment inside a view pager. onCreate binds the
 * views and then builds the pager, the tab strip and its custom tab views. The back button closes
 * the screen.
 */
package com.lansator.sportsapp.biz.live;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.view.viewpager.CustomViewPager;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.onlinepage.fragment.LiveListFragment;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

@Deprecated
public class LiveListActivity extends AbstractActivity {
    /**
     * These titles are indexed by tab position. The same index also sets each fragment's type
     * argument and each custom tab view.
     */
    private String[] tabTitles = {"点赞榜", "粉丝榜", "人气榜", "收礼榜"};

    @BindView(R.id.tablayout)
    TabLayout tablayout;

    @BindView(R.id.re_back)
    RelativeLayout reBack;

    @BindView(R.id.li_title)
    LinearLayout liTitle;

    @BindView(R.id.mViewPager)
    CustomViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_list);
        ButterKnife.bind(this);
        initViews19();
    }

    private void setupTabView(int selectPos, TabLayout.Tab tab) {
        View view = View.inflate(this, R.layout.item_tab_live_list, null);
        RelativeLayout re_root = view.findViewById(R.id.re_root);
        TextView tv_title_name = view.findViewById(R.id.tv_title_name);
        // Only the first tab starts in the selected state, matching the pager's starting page.
        if (selectPos == 0) {
            re_root.setSelected(true);
        }
        tv_title_name.setText(tabTitles[selectPos]);
        tab.setCustomView(view);
    }

    private void initViews19() {
        setTitleVisible(false);
        applyStatusBarPadding(liTitle);
        mViewPager.setGlide(false);
        reBack.setOnClickListener(new BackClickListener(this));
        FragmentTabAdapter adapter = new FragmentTabAdapter((getSupportFragmentManager()));
        // Each fragment gets its position plus one as a string, so tab 0 asks for type "1" and tab
        // 3 for type "4".
        for (int i = 0; i < 4; i++) {
            LiveListFragment listFragment = new LiveListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", String.valueOf(i + 1));
            listFragment.setArguments(bundle);
            listFragment.setUserVisibleHint(false);
            adapter.addFragment(listFragment, tabTitles[i]);
        }

        mViewPager.setAdapter(adapter);
        // A limit of 4 keeps every page alive, so switching tabs doesn't rebuild the fragments.
        mViewPager.setOffscreenPageLimit(4);
        tablayout.setupWithViewPager(mViewPager);
        // Custom views have to be set after setupWithViewPager, because that call creates the tabs
        // from the adapter.
        setupTabView(0, tablayout.getTabAt(0));
        setupTabView(1, tablayout.getTabAt(1));
        setupTabView(2, tablayout.getTabAt(2));
        setupTabView(3, tablayout.getTabAt(3));

        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }
}
