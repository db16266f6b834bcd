/*
 * Shows one player's profile as a header pager of the team's players above a content pager with a
 * basic-info tab and a statistics tab. onCreate inflates the layout, reads the team and player
 * ids, wires the views, selects the basic-info tab and requests the team roster. populatePlayers
 * turns the roster into a sorted player list for the header and moves the header to the requested
 * player. loadBasicInfo and loadStatistics take the shown player's id but always reuse the
 * activity's team id. Header-pager changes go to PlayerPageChangeListener and content-pager
 * changes go to PlayerInfoPageListener.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.fragment.data.player.PlayerBaseFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.PlayListEntity;
import com.lansator.sportsapp.model.ballManModel;
import com.lansator.sportsapp.model.data.PlayerBasicInfo;
import com.lansator.sportsapp.model.data.PlayerStatisticInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayerInfoActivity extends AbstractActivity implements View.OnClickListener{
    /**
     * These extra keys are written by createIntent and read by initData, so both must use the same
     * constants.
     */
    public static final String PARAM_TEAM_ID_KEY = "param_team_id";
    public static final String PARAM_PLAYER_ID_KEY = "param_player_id";

    private AppBarLayout appBarLayout;

    private ViewPager headerPager;
    private ViewPager contentPager;

    private LinearLayout basicInfoLayout;
    private LinearLayout statisticsLayout;
    private TextView basicInfoTab;
    private TextView statisticsTab;
    private ImageButton backButton;

    PlayerHeaderView headerController;
    PlayerBaseFragment baseFragment;
    PlayerStatisticFragment statisticsFragment;

    private String teamId = "";
    private String playerId = "";
    /**
     * Team players in display order, filled by populatePlayers and handed to the header
     * controller; populatePlayers selects header pages by their index in this list.
     */
    List<PlayListEntity> playList = new ArrayList<>();

    /**
     * The tab constants double as content pager page indices, because selectTab passes them
     * straight to setCurrentItem.
     */
    public static final int TAB_BASIC_INFO = 0;
    public static final int TAB_STATISTICS = 1;

    private ViewPager.OnPageChangeListener pageChangeListener = new PlayerInfoPageListener(this);
    private FragmentPagerAdapter pagerAdapter = new PlayerPagerAdapter(this, getSupportFragmentManager());

    /**
     * Routes the two tab headers to selectTab and the back button to normal back handling; clicks
     * on any other view do nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.player_info_header_basic_info_layout){
            selectTab(TAB_BASIC_INFO);
        }else if(id == R.id.player_info_header_statistics_layout){
            selectTab(TAB_STATISTICS);
        }else if (id == R.id.player_info_back_btn) {
            this.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_info);
        setTitleVisible(false);
        // initData must run before selectTab, which touches the tab views and content pager that
        // initData looks up.
        initData();
        selectTab(TAB_BASIC_INFO);
        // Player details are not requested here directly; populatePlayers requests them itself
        // only when the player sits at index 0.
        loadBallMen();
    }

    /**
     * The player id is a parameter so any player in the roster can be loaded, while the team id
     * comes from the intent; the query is "?teamid=T&playerid=P" appended to the info URL.
     */
    void loadBasicInfo(String playerId) {
        String url = ApiUrls.playerInfoUrl + "?teamid="+teamId+"&playerid="+playerId;
        AppLog.logInfo("api", "url:" + url);

        new AbHttpUtil<PlayerBasicInfo>(this).get(url, new PlayerBasicInfoCallback(this, this), PlayerBasicInfo.class);

    }

    void loadStatistics(String playerId) {
        String url = ApiUrls.playerStatisticUrl + "?teamid="+teamId+"&playerid="+playerId;
        AppLog.logInfo("api", "url:" + url);

        new AbHttpUtil<PlayerStatisticInfo>(this).get(url, new PlayerStatisticCallback(this, this), PlayerStatisticInfo.class);
    }

    private void initData(){
        // getStringExtra gives null when an extra is absent, so callers should build the intent
        // with createIntent.
        teamId = getIntent().getStringExtra(PARAM_TEAM_ID_KEY);
        playerId = getIntent().getStringExtra(PARAM_PLAYER_ID_KEY);

        baseFragment = PlayerBaseFragment.newInstance();
        statisticsFragment = PlayerStatisticFragment.newInstance();

        initViews18();
    }

    /**
     * Static factory that packs both ids under the keys that initData reads.
     */
    public static Intent createIntent(Context context, String teamId, String playerId) {
        Intent i = new Intent(context, PlayerInfoActivity.class);
        i.putExtra(PlayerInfoActivity.PARAM_TEAM_ID_KEY, teamId);
        i.putExtra(PlayerInfoActivity.PARAM_PLAYER_ID_KEY, playerId);
        return i;
    }

    private void initViews18() {
        appBarLayout = (AppBarLayout) findViewById(R.id.player_info_app_bar_layout);
        headerPager = (ViewPager) findViewById(R.id.player_info_header_pager);
        contentPager = (ViewPager) findViewById(R.id.player_info_content_pager);
        basicInfoLayout = (LinearLayout) findViewById(R.id.player_info_header_basic_info_layout);
        statisticsLayout = (LinearLayout) findViewById(R.id.player_info_header_statistics_layout);
        basicInfoTab = (TextView) findViewById(R.id.player_info_header_basic_info_tv);
        statisticsTab = (TextView) findViewById(R.id.player_info_header_statistics_tv);
        backButton = (ImageButton) findViewById(R.id.player_info_back_btn);

        headerController = new PlayerHeaderView(this, appBarLayout);

        contentPager.setAdapter(pagerAdapter);
        contentPager.addOnPageChangeListener(pageChangeListener);

        basicInfoLayout.setOnClickListener(this);
        statisticsLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        applyStatusBarPadding(appBarLayout);
        applyStatusBarPadding(backButton);

        headerPager.addOnPageChangeListener(new PlayerPageChangeListener(this));
    }

    private void loadBallMen() {
        String url = ApiUrls.teamPlayerUrl + "?teamid="+teamId;
        AppLog.logInfo("api", "url:" + url);

        new AbHttpUtil<ballManModel>(this).get(url, new BallManCallback(this, this), ballManModel.class);
    }

    /**
     * Flattens the roster groups, skipping the coach group. For example, groups of 5 guards, 1
     * coach and 4 forwards give 9 players, which are then sorted.
     */
    void populatePlayers(List<ballManModel.DataEntity> data){
        for(ballManModel.DataEntity entity : data){
            // coaches are not shown as players
            if("教练".equals(entity.getPostion())){
                continue;
            }
            playList.addAll(entity.getPlayList());
        }

        // Sorting happens before setPlayers, so the header and the index search below use the same
        // order.
        Collections.sort(playList, new PlayerRankComparator(this));
        headerController.setPlayers(playList);
        
        // Linear search; each entry's id is turned into text with String.valueOf to compare with
        // the intent's string id. If no id matches, the header is not moved and nothing is loaded.
        for(int i = 0; i < playList.size(); i++){
            String playerIdCurrent = String.valueOf(playList.get(i).getPlayerId());

            if(playerId.equals(playerIdCurrent)){
                // Moving to a page other than the current one notifies the page listener
                // registered in initViews18.
                headerPager.setCurrentItem(i);

                // the first page fires no page change, so load it here
                if(i == 0){
                    headerController.showPlayerNumber(0);
                    loadBasicInfo(playerId);
                    loadStatistics(playerId);
                }
                // Stops at the first match, so duplicate ids select the earliest entry.
                return;
            }
        }
    }

    /**
     * Updates both tab labels and backgrounds so one looks selected, then shows the matching
     * content page. Values other than the two constants leave the styling unchanged but still move
     * the pager to that index.
     */
    void selectTab(int tab){
        if(tab == TAB_BASIC_INFO){
            basicInfoTab.setSelected(true);
            statisticsTab.setSelected(false);
            basicInfoLayout.setBackgroundResource(R.drawable.bg_player_info_basic_tab);
            statisticsLayout.setBackgroundColor(Color.WHITE);
        }else if(tab == TAB_STATISTICS){
            basicInfoTab.setSelected(false);
            statisticsTab.setSelected(true);
            basicInfoLayout.setBackgroundColor(Color.WHITE);
            statisticsLayout.setBackgroundResource(R.drawable.bg_player_info_statistic_tab);
        }

        contentPager.setCurrentItem(tab);
    }


}
