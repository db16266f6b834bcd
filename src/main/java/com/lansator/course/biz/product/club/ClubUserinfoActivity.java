/*
 * Shows a club's report screen. It reads the club id and name from the launching intent, sets the
 * title from the name and builds a two-tab ViewPager. Each tab holds a fragment made with the same
 * club id, RaidersFragment first and AttackFragment second, and the TabLayout mirrors the pager
 * with custom tab views. A click on rl_rules shows a tip, and a click on left_button finishes the
 * activity.
 */
package com.lansator.course.biz.product.club;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.course.R;
import com.lansator.course.utils.Logger;
import com.lansator.course.utils.ScoreFilterHelper;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.widget.adapter.TabPagerAdapter;

import java.util.ArrayList;

public class ClubUserinfoActivity extends BaseActivity {

    @BindView(R.id.viewpage_clubuser)
    ViewPager viewpage_clubuser;
    @BindView(R.id.tab_cludinfo)
    TabLayout tab_cludinfo;
    ArrayList<String> tabTitles = new ArrayList<>();
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    AttackFragment attackFragment;
    @BindView(R.id.rl_rules)
    RelativeLayout rl_rules;
    String clubId;
    @BindView(R.id.tv_tetle)
    TextView tv_tetle;
    @BindView(R.id.image_club_info)
    ImageView image_club_info;
    String clubName;

    /**
     * Returns the id read from the intent in onCreate. It is null before that, or when the extra
     * is absent.
     */
    public String getClubId() {
        return clubId;
    }

    /**
     * Intent extra keys a caller must use to pass the club id and name.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_NAME = "name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_clubuserinfo);
        ButterKnife.bind(this);
        clubId = getIntent().getStringExtra(EXTRA_ID);
        clubName = getIntent().getStringExtra(EXTRA_NAME);
        tv_tetle.setText(clubName + "的实战报告");
        Logger.log("aaaa", ">>>>>>" + clubId);
        // setupTabs must run after clubId is read, because both fragments receive it when they are
        // created.
        setupTabs();
    }

    @OnClick({R.id.rl_rules, R.id.left_button})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.rl_rules:
                ScoreFilterHelper.showTip(this, rl_rules, "实战报告取自上一周的理财数据");
                break;
            case R.id.left_button:
                finish();
                break;
        }
    }

    private void setupTabs() {
        // Title order matches the order the fragments are added, so the tab and the page at each
        // index correspond.
        tabTitles.add("理财攻略");
        tabTitles.add("今日出击");

        attackFragment = new AttackFragment();
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        tabPagerAdapter.addFragment(RaidersFragment.newInstance(clubId), tabTitles.get(0));
        tabPagerAdapter.addFragment(AttackFragment.newInstance(clubId), tabTitles.get(1));
        viewpage_clubuser.setAdapter(tabPagerAdapter);
        // Fixed mode lays out both tabs across the full width instead of scrolling.
        tab_cludinfo.setTabMode(TabLayout.MODE_FIXED);
        tab_cludinfo.setupWithViewPager(viewpage_clubuser);
        // Custom views are set after setupWithViewPager, which creates the tabs from the adapter;
        // before that, getTabAt would return null. The first tab is marked selected to match the
        // pager's initial page 0.
        tab_cludinfo.getTabAt(0).setCustomView(createTabView(R.layout.tab_userinfo_raiders, true));
        tab_cludinfo.getTabAt(1).setCustomView(createTabView(R.layout.tab_userinfo_attack, false));
    }

    public View createTabView(int textall, boolean selected) {
        // Inflated with no parent. setSelected is called only for true, so the other view keeps
        // its default unselected state.
        View tabViewall = LayoutInflater.from(this).inflate(textall, null);
        if (selected) {
            tabViewall.setSelected(selected);
        }
        return tabViewall;
    }
}
