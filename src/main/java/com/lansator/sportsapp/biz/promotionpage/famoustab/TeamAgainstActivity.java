/*
 * Runs a match detail screen with a header and a two-item title strip. The header shows league,
 * kickoff time, team names and images, head-to-head record, opening and current odds, and support
 * percentages. The title strip switches one container between a match fragment and a product
 * fragment. onCreate reads the match id, type and free flag written by the createIntent factories,
 * builds both fragments up front, shows the match fragment and then calls loadInitialData, which
 * leads through refreshData to the header request. Each request carries a listener object that
 * receives this activity. bindHeaderData reads teamData, so it can only run after teamData has
 * been set.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.biz.product.match.DRProductFragment;
import com.lansator.bst.biz.product.match.teamagainst.TeamAgainstFragment;
import com.lansator.course.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.adapter.RaceDetailsAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.model.teamAgainst.RaceDetailsTypeModel;
import com.lansator.sportsapp.model.teamAgainst.TeamAgainstTopModel;
import com.lansator.sportsapp.util.FragmentSwitcher;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.PagerTitleStrip;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 联赛-赛事详情界面
 */

public class TeamAgainstActivity extends AbstractActivity implements View.OnClickListener
        , ValueCallback2<ArrayMap>, RaceDetailsAdapter.OnDataSelectedListener,
        PagerTitleStrip.OnPageSelectListener {

    /**
     * Extra keys shared by both factory methods and onCreate.
     */
    public static String KEY_TITLE = "Title";
    public static String KEY_MATCH_ID = "matchId";
    public static String KEY_TYPE = "Type";
    public static String KEY_FREE = "free";

    String title;
    String matchId;
    /**
     * Set to -1 when the Intent has no type. The error-retry branch in onClick treats 0 as the
     * product list and 1 as a reload, and onDataSelected sets it to 1.
     */
    int type;
    /**
     * Set to 0 when absent, which is always the case with createIntent; it is passed to both
     * fragments.
     */
    int free;

    CommonViewHolder viewHelper;

    TeamAgainstTopModel teamData;

    @BindView(R.id.head_view)
    LinearLayout head_view;

    RaceDetailsAdapter httpUtil;

    ArrayList<String> tabNames = new ArrayList<>();

    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.title_strip)
    PagerTitleStrip pagerTitle;

    @BindArray(R.array.ball_king_game_list_title)
    String[] tabTitles;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    private DRProductFragment productFragment;
    private TeamAgainstFragment matchFragment;
    private FragmentSwitcher fragmentSwitcher;
    ArrayList<RaceDetailsTypeModel> raceTypes = new ArrayList<>();
    /**
     * Starts at 1, and onDataSelected resets it to 1.
     */
    int selectedTab = 1;
    boolean loaded;
    int praiseStatus;

    /**
     * 判断是否点赞
     */
    private boolean hasPraiseState() {
        // Any nonzero status counts as having voted.
        return praiseStatus != 0;
    }

    /**
     * 请求点赞
     */
    private void requestVote(int i) {
        // The vote value is 1 for the home team and 2 for the away team, as onClick sends them.
        String url = ApiUrls.addVoteUrl + "?matchId=" + matchId + "&memberId=" + AppState.getUserId() + "&vote=" + i;
        AppLog.logInfo("aaaa", "initGetTjListForMatch>>" + url);
        super.httpClient.get(url, new TeamAgainstInfoResponseListener(this));
    }

    /**
     * 加载初始化
     */
    private void loadInitialData() {
        refreshData();
    }

    /**
     * A refresh consists of reloading the header.
     */
    final void refreshData() {
        loadHeader();
    }

    /**
     * 上边部分数据加载
     */
    final void loadHeader() {
        String url = ApiUrls.matchTjInfoUrl + "?matchId=" + matchId + "&memberId=" + AppState.getUserId();
        AppLog.logInfo("aaaa", "头部数据》》》" + url);
        super.httpClient.get(url, new TeamAgainstTopResponseListener(this));
    }

    /**
     * 推荐产品的列表数据
     */
    private void loadTjList() {
        String url = ApiUrls.tjProductListForMatchUrl + "?matchId=" + matchId + "&memberId=" + AppState.getUserId();
        AppLog.logInfo("aaaa", "initGetTjListForMatch>>" + url);
        super.httpClient.get(url, new TeamAgainstListResponseListener(this));
    }

    /**
     * 初始化参赛队的布局和各个TextView布局
     */
    final void bindHeaderData() {

        // Fills the header through chained CommonViewHolder calls. Every value comes from
        // teamData.getData(), so both must be non-null. The kickoff time is formatted with the
        // default locale and time zone; SimpleDateFormat.format(Object) accepts either a Date or a
        // millisecond number. Concatenating with "" turns the odds values into strings.
        viewHelper.setText3(com.lansator.bstapplib.R.id.tv_team_name, teamData.getData().getLeagueName() + "   " + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(teamData.getData().getMatchStartTime()))
                .setText3(com.lansator.bstapplib.R.id.left_name, teamData.getData().getHTeamName())
                .loadImage(com.lansator.bstapplib.R.id.left_image, teamData.getData().getHTeamImg())
                .loadImage(com.lansator.bstapplib.R.id.right_img, teamData.getData().getATeamImg())
                .setText3(com.lansator.bstapplib.R.id.tv_right, teamData.getData().getATeamName())
                .setText3(com.lansator.bstapplib.R.id.tv_historyHWin, " 主胜" + teamData.getData().getHistoryHWin())//主队历史交手 胜数
                .setText3(com.lansator.bstapplib.R.id.tv_historyDraw, teamData.getData().getHistoryDraw() + "平") //主队历史交手平数
                .setText3(com.lansator.bstapplib.R.id.tv_historyAWin, "客胜" + teamData.getData().getHistoryAWin())//客队历史交手胜数
                .setText3(com.lansator.bstapplib.R.id.tv_topone, "" + teamData.getData().getFirstHOdds_an())  //初盘指数 主
                .setText3(com.lansator.bstapplib.R.id.tv_toptwo, "" + teamData.getData().getFirstConcede_an()) //初盘指数 盘口
                .setText3(com.lansator.bstapplib.R.id.tv_topthere, "" + teamData.getData().getFirstAOdds_an()) //初盘指数 客
                .setText3(com.lansator.bstapplib.R.id.tv_btone, "" + teamData.getData().getNowHOdds_an())    //即时指数 主
                .setText3(com.lansator.bstapplib.R.id.tv_bttwo, "" + teamData.getData().getNowConcede_an()) //即时指数 盘口
                .setText3(com.lansator.bstapplib.R.id.tv_btthere, "" + teamData.getData().getNowAOdds_an()) //即时指数 客
                .setText3(com.lansator.bstapplib.R.id.tv_ateamvote, teamData.getData().getaTeamSupport() + "%支持")  //客队支持
                .setText3(com.lansator.bstapplib.R.id.tv_hteamvote, teamData.getData().gethTeamSupport() + "%支持")  //主队支持
                .setText3(com.lansator.bstapplib.R.id.tv_allvote, teamData.getData().getAllVote() + "参与") //参与人数
                .setOnClickListener2(com.lansator.bstapplib.R.id.img_praise, this)
                .setOnClickListener2(com.lansator.bstapplib.R.id.img_nopraise, this);
        // The bar is disabled so it cannot be dragged. Its progress is the home support value
        // passed through Double.valueOf and truncated, so 62.7 becomes 62.
        ProgressBar progressBar = (ProgressBar) viewHelper.findView(com.lansator.bstapplib.R.id.seekbar);
        progressBar.setEnabled(false);
        progressBar.setProgress((int) Double.valueOf(teamData.getData().gethTeamSupport()).doubleValue());


        // The names list and the tab layout are both emptied first, so a repeated call still
        // leaves exactly three tabs.
        tabNames.clear();
        tabNames.add("亚盘");
        tabNames.add("大小");
        tabNames.add("欧赔");
        TabLayout tabLayout = (TabLayout) viewHelper.findView(com.lansator.bstapplib.R.id.team_tab);
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabNames.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabNames.get(i)));
        }
        // Fixed mode spreads the three tabs across the full width.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.addOnTabSelectedListener(new TeamAgainstTabListener(this));
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        //刷新界面
        if (id == com.lansator.bstapplib.R.id.default_load_error_text) {
            int type = this.type;
            if (type == 0) {    //此时加载的是推荐列表
                loadTjList();
            } else if (type == 1) {
                reloadData();
            }
        //点赞支持 主队
        } else if (id == com.lansator.bstapplib.R.id.img_praise) {
            requestVote(1);
        //点赞 支持 客队
        } else if (id == com.lansator.bstapplib.R.id.img_nopraise) {
            requestVote(2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lansator.bstapplib.R.layout.act_teamagainst);
        // The content view must be set before binding, and head_view must be bound before
        // CommonViewHolder wraps it.
        ButterKnife.bind(this);
        fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager());
        viewHelper = new CommonViewHolder(this, head_view);
        title = getIntent().getStringExtra(KEY_TITLE);
        matchId = getIntent().getStringExtra(KEY_MATCH_ID);
        type = getIntent().getIntExtra(KEY_TYPE, -1);
        free = getIntent().getIntExtra(KEY_FREE, 0);
        setTitle("赛事详情");
        // Both fragments are created once and reused each time the strip switches between them.
        productFragment = DRProductFragment.newInstance(matchId, free);
        matchFragment = TeamAgainstFragment.newInstance(matchId, free);
        // The match fragment is shown first, which matches setCurrentTab(0) below.
        fragmentSwitcher.replaceFragment(com.lansator.bstapplib.R.id.FrameLayout, matchFragment, false, null, true);
        pagerTitle.setCanCancelState(false);
        pagerTitle.setTitles(tabTitles);
        pagerTitle.setCurrentTab(0);
        pagerTitle.setOnPageSelectListener(this);
        // Multiplying before dividing keeps integer precision. For example, two titles on a
        // 1080-pixel-wide screen give 1080 × 2 / 4 = 540 pixels.
        pagerTitle.getLayoutParams().width = ScreenUtil.getScreenWidth(this) * tabTitles.length / 4;
        // Each listener object receives this activity to act on refresh, app-bar offset and
        // scroll-up checks.
        refreshLayout.setOnRefreshListener(new TeamAgainstRefreshListener(this));
        mAppBarLayout.addOnOffsetChangedListener(new TeamAgainstAppBarListener(this));
        refreshLayout.setOnChildScrollUpCallback(new TeamAgainstCanRefreshListener(this));


        // Loading starts only after the views, fragments and listeners are in place.
        loadInitialData();
    }

    /**
     * 创建界面传值跳转
     * @param context
     * @param title 标题
     * @param matchId 比赛 ID
     * @param type 类型
     */
    public static Intent createIntent(Context context, String title, String matchId, int type) {
        // No free extra is written, so onCreate reads free as 0.
        Intent intent = new Intent(context, TeamAgainstActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_MATCH_ID, matchId);
        intent.putExtra(KEY_TYPE, type);
        return intent;
    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 shows the match fragment and 1 the product fragment; any other position
        // leaves the container unchanged.
        if (position == 0) {
            fragmentSwitcher.replaceFragment(com.lansator.bstapplib.R.id.FrameLayout, matchFragment, false, null, true);
        } else if (position == 1) {
            fragmentSwitcher.replaceFragment(com.lansator.bstapplib.R.id.FrameLayout, productFragment, false, null, true);
        }
    }

    public static Intent createIntentWithFree(Context context, String title, String matchId, int type, int free) {
        Intent intent = new Intent(context, TeamAgainstActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_MATCH_ID, matchId);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_FREE, free);
        return intent;
    }

    /**
     * type为"999"时重新加载推荐列表
     */
    @Override
    public void onValue(ArrayMap event) {
        // The event must carry a String under "type". A missing key makes the switch throw
        // NullPointerException, and values other than "999" are ignored.
        String type = (String) event.get("type");
        switch (type) {
            case "999":
                loadTjList();
                break;
        }
    }

    @Override
    public void onDataSelected(CattleManModel.DataEntity dataEntity) {
        // Setting type to 1 makes a later error retry in onClick go to reloadData.
        this.type = 1;
        selectedTab = 1;
        reloadData();
    }

    private void reloadData() {

    }

}
