/*
 * Lets the user pick which leagues (filterType 0) or areas (filterType 1) to show for a match
 * date, and returns the choice to the caller. initData reads the date and any earlier ids from the
 * intent, clears old marks in the AppState.leagueFilters cache and calls loadLeagues. loadLeagues
 * uses a cached list when present or fetches one over HTTP. setLeagues then fills the grid and
 * markSelected ticks the earlier ids. The "完成" action joins the ticked ids and sends them back
 * through setResult.
 */
package com.lansator.sportsapp.biz.matchpage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.GridView;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.FilterLeagueAdapter2;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.FilterLeague;

import java.util.ArrayList;
import java.util.List;

public class FootBallDishFilterActivity extends AbstractActivity implements OnClickListener {

    @SuppressWarnings("unused")
    private static final String TAG = "LeagueFilterActivity";
    private Button selectNoneBtn;  //取消全选
    private Button selectAllBtn;    //全部显示
    private Button sureBtn;            //完成按钮
    private GridView leagueGrid;    //联赛或地区网格
    String date;
    List<FilterLeague> leagues;
    int index;
    int filterType = 0;    //0：按联赛,1:按大洲
    String cid = "1";
    String leagueIds = "";
    String areaIds = "";
    int pageIndex = 0;
    private FilterLeagueAdapter2 leagueAdapter;
    /**
     * Area ids parsed from the incoming areaids extra; markSelected removes each one once it has
     * matched an entry.
     */
    private List<Integer> selectedAreaIds = new ArrayList<>();

    /**
     * 全选或全不选
     *
     * @param isSelected
     */
    void selectAll(boolean isSelected) {
        for (int i = 0; i < leagues.size(); i++) {
            leagues.get(i).setIsSelected(isSelected);
        }
        // One refresh after the loop redraws the grid with all the new states.
        leagueAdapter.notifyDataSetChanged();
    }

    private void clearSelection() {
        // Resets isSelected on every cached entry for every key, so marks from an earlier visit
        // don't carry over; markSelected reapplies only the ids passed in this time.
        for (String key : AppState.leagueFilters.keySet()) {
            List<FilterLeague> filterLeagues = AppState.leagueFilters.get(key);
            for (int i = 0; i < filterLeagues.size(); i++) {
                filterLeagues.get(i).setIsSelected(false);
            }
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        setRightTextIconAndListener("完成", R.color.transparent, new OnClickListener() {
            @Override
            public void onClick(View v) {
                //*************保存到静态变量,准备返回*****************
                String tmpLeagueIds = buildIdString(leagues);
                // The current list object is cached under date plus filterType, e.g. date "D" with
                // leagues gives key "D0", only when that key is absent, so an existing cached list
                // is kept.
                if (!AppState.leagueFilters.containsKey(date + filterType))
                    AppState.leagueFilters.put(date + filterType, leagues);
                // With nothing ticked the caller gets RESULT_OK with its own intent unchanged,
                // without the isfilter flag.
                if (tmpLeagueIds.equals("")) {
                    Intent intent = getIntent();
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }

                if (filterType == 0) {
                    leagueIds = tmpLeagueIds;
                    areaIds = "";
                } else {
                    leagueIds = "";
                    areaIds = tmpLeagueIds;
                }

                //************准备提交*******************
                Intent intent = getIntent();
                intent.putExtra("isfilter", true);
                // Both id extras are removed first so a value from an earlier filter of the other
                // kind isn't sent back with the new one.
                intent.removeExtra("leagueids");
                intent.removeExtra("areaids");

                if (!AbStrUtil.isEmpty(leagueIds)) {
                    intent.putExtra("leagueids", leagueIds);

                }
                if (!AbStrUtil.isEmpty(areaIds)) {
                    intent.putExtra("areaids", areaIds);
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        leagueGrid = (GridView) findViewById(R.id.gv_league);

        selectAllBtn = (Button) findViewById(R.id.btn_all);
        selectAllBtn.setOnClickListener(new FootBallDishFilterShowClickListener(this));

        selectNoneBtn = (Button) findViewById(R.id.btn_allno);
        selectNoneBtn.setOnClickListener(new FootBallDishFilterHideClickListener(this));

        sureBtn = (Button) findViewById(R.id.sure_btn);
    }

    @Override
    public void onClick(View v) {
    }

    private void initData() {
        date = getIntent().getStringExtra("date");
        // Falls back to the field's current value, 0, when the extra is absent.
        index = getIntent().getIntExtra("index", index);
        leagueIds = getIntent().getStringExtra("leagueids");
        areaIds = getIntent().getStringExtra("areaids");
        clearSelection();

        leagues = new ArrayList<>();

        leagueAdapter = new FilterLeagueAdapter2(this, leagues);
        leagueGrid.setAdapter(leagueAdapter);

        // Area ids are used only when no league ids came in. They are parsed into selectedAreaIds,
        // where a non-numeric entry throws NumberFormatException, and areaIds is then cleared.
        if (AbStrUtil.isEmpty(leagueIds) && !AbStrUtil.isEmpty(areaIds)) {
            String[] ids = areaIds.split(",");
            for (int i = 0; i < ids.length; i++) {
                selectedAreaIds.add(Integer.parseInt(ids[i]));
            }
            areaIds = "";
        }
        loadLeagues();

    }

    /**
     * 加载联赛或地区
     */
    private void loadLeagues() {
        String hfilterUrl = "";
        // The cache key suffix is "-1" for leagues and cid for areas, e.g. date "D" gives "D-1" or
        // "D1"; a non-empty cached list skips the request.
        String tmpcid = "-1";
        if (filterType == 0) {
            hfilterUrl = ApiUrls.leaguesByMatchDateUrl + "?date=" + date;
        } else {
            hfilterUrl = ApiUrls.areasByMatchDateUrl + "?date=" + date + "&cid=" + cid;
            tmpcid = cid;
        }
        if (AppState.leagueFilters.get(date + tmpcid) != null && AppState.leagueFilters.get(date + tmpcid).size() > 0) {
            setLeagues(AppState.leagueFilters.get(date + tmpcid));
        } else {
            // Otherwise the list is requested and the response goes to
            // FootBallDishFilterLeagueListener.
            httpClient.get(hfilterUrl
                    , new FootBallDishFilterLeagueListener(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_dish_filter);
        setTitle(R.string.football_dish_sort_str);

        initViews();
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 统计页面
        com.umeng.analytics.MobclickAgent.onPageEnd("LeagueFilterActivity");
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 统计页面
        com.umeng.analytics.MobclickAgent.onPageStart("LeagueFilterActivity");
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    final void setLeagues(List<FilterLeague> list) {
        // The grid adapter holds leagues, so the list is refilled in place rather than replaced; a
        // null list leaves the grid empty. markSelected marks the passed list, whose objects are
        // the same ones now in leagues.
        leagues.clear();
        if (list != null) leagues.addAll(list);
        markSelected(list);
        leagueAdapter.notifyDataSetChanged();
    }

    private void markSelected(List<FilterLeague> list) {   //标记已选中的联赛或地区
        if (list != null) {
            // Each id string is parsed and compared with every entry, e.g. leagueIds "5,9" ticks
            // the entries with ids 5 and 9. leagueIds is then cleared so a later setLeagues
            // doesn't tick them again.
            if (!AbStrUtil.isEmpty(leagueIds) && filterType == 0) {
                String[] ids = leagueIds.split(",");
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < ids.length; j++) {
                        if (Integer.parseInt(ids[j]) == list.get(i).getId()) {
                            list.get(i).setIsSelected(true);
                        }
                    }
                }
                leagueIds = "";
            }
            if (selectedAreaIds.size() > 0 && filterType == 1) {
                for (int i = 0; i < list.size(); i++) {
                    // Walks selectedAreaIds backwards so remove(j) doesn't shift entries not yet
                    // visited; each matched id is consumed.
                    for (int j = selectedAreaIds.size() - 1; j >= 0; j--) {
                        if (selectedAreaIds.get(j).intValue() == list.get(i).getId()) {
                            list.get(i).setIsSelected(true);
                            selectedAreaIds.remove(j);
                        }
                    }
                }
            }
        }
    }

    /**
     * Joins the ids of ticked entries with commas in list order, e.g. ids 5, 7, 9 with 5 and 9
     * ticked give "5,9"; nothing ticked gives "".
     */
    String buildIdString(List<FilterLeague> list) {
        String result = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIsSelected()) {
                if (result.equals(""))
                    result = String.valueOf(list.get(i).getId());
                else
                    result += "," + String.valueOf(list.get(i).getId());
            }
        }
        return result;
    }
}
