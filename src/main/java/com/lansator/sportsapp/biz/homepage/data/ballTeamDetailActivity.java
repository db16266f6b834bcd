/*
 * Team detail screen with three tabs: a schedule fragment, a players fragment and a
 * dynamicFragment, each given the team id as its "team_id" argument. onCreate binds the views,
 * then registerMuteReceiver builds the pager and custom tabs and attaches the app-bar offset
 * listener and the pull-to-refresh handler. The schedule fragment later calls initViews to start a
 * refresh. setTeamInfo fills the team name and image, and showInvalidOperationDialog ends the
 * refresh indicator.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.pull.MyPtrFrameLayout;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.XCRoundRectImageView;
import com.lansator.sportsapp.widget.chart2.FragmentTabAdapter;

public class ballTeamDetailActivity extends AbstractActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.item_image)
    XCRoundRectImageView itemImage;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.player_info_app_bar_layout)
    AppBarLayout playerInfoAppBarLayout;
    @BindView(R.id.m_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.play_info_coordinator_layout)
    CoordinatorLayout playInfoCoordinatorLayout;
    @BindView(R.id.m_ptr_frame)
    MyPtrFrameLayout mPtrFrame;

    public static final String TEAM_ID_KEY = "team_id";

    private String[] tabTitles = {"赛程", "球员", "动态"};
    /**
     * These fields are package-visible, unlike teamId, so classes in this package, such as the
     * listeners built below, can read and write them.
     */
    int currentPosition = 0;
    int verticalOffset = 0;
    private String teamId;

    ballMatchFragment matchFragment;
    ballManFragment manFragment;
    dynamicFragment dynamicFragment;

    private void registerMuteReceiver(){
        teamId = getIntent().getStringExtra(TEAM_ID_KEY);
        setTitleVisible(false);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        matchFragment = new ballMatchFragment();
        // The key must be "team_id", which each fragment reads in onLazyLoad; it equals
        // TEAM_ID_KEY.
        Bundle b1 = new Bundle();
        b1.putString("team_id", teamId);
        matchFragment.setArguments(b1);
        adapter.addFragment(matchFragment, tabTitles[0]);

        manFragment = new ballManFragment();
        Bundle b2 = new Bundle();
        b2.putString("team_id", teamId);
        manFragment.setArguments(b2);
        adapter.addFragment(manFragment, tabTitles[1]);

        dynamicFragment = new dynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);
        dynamicFragment.setArguments(bundle);
        adapter.addFragment(dynamicFragment, tabTitles[2]);

        mViewPager.setAdapter(adapter);
        // A limit equal to the tab count keeps every tab's fragment alive, so switching tabs does
        // not destroy their views.
        mViewPager.setOffscreenPageLimit(tabTitles.length);
        tablayout.setupWithViewPager(mViewPager);
        tablayout.setTabMode(TabLayout.MODE_FIXED);

        // Custom views replace the default tab labels; only tab 0 starts selected, matching the
        // pager's first page.
        setupTab(0 , tablayout.getTabAt(0));
        setupTab(1 , tablayout.getTabAt(1));
        setupTab(2 , tablayout.getTabAt(2));
        mViewPager.addOnPageChangeListener(new TabPageListener(this));
        int extraHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            extraHeight = ScreenUtil.getStatusBarHeight(this);
        }
        // Distance handed to the title offset listener: 100dp minus the status bar height on
        // KitKat and later. For example, at density 3 with a 72px status bar, this gives 300 - 72
        // = 228px.
        int dis = AbViewUtil.dip2px(this, 100) - extraHeight;

        playerInfoAppBarLayout.addOnOffsetChangedListener(new TeamTitleOffsetListener(this, dis));
        mPtrFrame.setPtrHandler(new TeamRefreshHandler(this));
    }

    public void initViews(){
        // Posted, so it runs on a later turn of the UI message queue rather than inside the
        // caller.
        mPtrFrame.post(new TeamRefreshRunnable(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ball_team_detail);
        // Binding must come before registerMuteReceiver, which uses the bound pager, tab layout,
        // app bar and refresh frame.
        ButterKnife.bind(this);

        registerMuteReceiver();
        applyStatusBarPadding(playerInfoAppBarLayout);
        applyStatusBarPadding(ivBack);
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    public void showInvalidOperationDialog() {
        mPtrFrame.refreshComplete();
    }

    public void setTeamInfo(String teamName, String itemImageUrl) {
        tvTeamName.setText(teamName);
        // Uses the imageLoader and card display options inherited from the base activity.
        imageLoader.displayImage(itemImageUrl, itemImage, super.cardImageOptions);
    }

    /**
     * Inflates a tab view showing tabTitles[category]. category must be a valid index into
     * tabTitles, and tab must not be null.
     */
    private void setupTab(int category , TabLayout.Tab tab) {
        View view = View.inflate(this , R.layout.item_tab_ball_team , null);
        RelativeLayout re_root = view.findViewById(R.id.re_root);
        TextView tv_title = view.findViewById(R.id.tv_title_name);
        if(category == 0){
            re_root.setSelected(true);
        }

        tv_title.setText(tabTitles[category]);
        tab.setCustomView(view);
    }
}
