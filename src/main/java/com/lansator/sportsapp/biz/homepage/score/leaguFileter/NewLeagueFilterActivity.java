/*
 * Lets the user pick leagues to filter scores by. onCreate binds three grids (daily leagues, hot
 * leagues, league tags) and starts a tag load through LeaguePresenter. onLeaguesLoaded fills the
 * lists, tag taps narrow the daily grid, and the select-all and invert buttons change the daily
 * grid's selection. The toolbar's done action gathers the selected ids from the full and hot
 * lists, posts them as LeagueFilterData on the default EventBus and closes. visibleLeagues holds
 * the same model objects as allLeagues, so selections made in the daily grid are seen when the ids
 * are gathered.
 */
package com.lansator.sportsapp.biz.homepage.score.leaguFileter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.model.home.match.NewFilterLeague;
import com.lansator.bst.model.home.match.NewFilterLeagueModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.evbus.LeagueFilterData;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 赛事赛选
 */
public class NewLeagueFilterActivity extends BaseActivity implements LeagueLoadListener, View.OnClickListener {

    /**
     * Extra keys: createIntent writes SEARCH_TYPE and INDEX, createDateIntent writes DATE, and
     * onCreate reads only DATE.
     */
    public static final String SEARCH_TYPE = "searchType";
    public static final String INDEX = "index";
    public static final String DATE = "date";

    @BindView(R.id.league_tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.NestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.RecyclerView)
    RecyclerView mRecyclerView;                   //每日联赛
    @BindView(R.id.hot_recycler_view)
    RecyclerView HotRecyclerView;                 //热门联赛
    @BindView(R.id.all_recycler_view)
    RecyclerView AllRecyclerView;                 //全部联赛
    @BindView(R.id.league_MultipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.select_ok_tv)
    TextView select_ok_tv;										//全选
    @BindView(R.id.select_tv)
    TextView select_tv;                                          //反选
    LeaguePresenter presenter;
    LeagueModelAdapter hotAdapter;
    LeagueAdapter leagueAdapter;
    LeagueTagAdapter tagAdapter;
    ToolbarHelper toolbarHelper;
    /**
     * Running total of ids added by buildSelectedIds and sent with LeagueFilterData; the code only
     * ever increases it.
     */
    int selectedCount;
    int index;
    String searchType;
    String date;

    ArrayList<NewFilterLeagueModel> allLeagues = new ArrayList<>();             //从后台取回来的全部数据
    ArrayList<NewFilterLeagueModel> visibleLeagues = new ArrayList<>();       // 显示在recycleview的每日联赛数据
    ArrayList<NewFilterLeagueModel> hotLeagues = new ArrayList<>();			 //显示在recycleview的热门联赛数据
    ArrayList<NewFilterLeague.TagBean> tags = new ArrayList<>();				 //联赛-分类
    ArrayList<NewFilterLeagueModel> selectedLeagues = new ArrayList<>();        //已选中的联赛

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_new_leaguefilter);
        ButterKnife.bind(this);
        // Null when the activity was started through createIntent, which sets no DATE extra; the
        // value goes as is into the load request.
        date = getIntent().getStringExtra(DATE);

        toolbarHelper = new ToolbarHelper(this, mToolBar, true);
        toolbarHelper.setTitle("赛事赛选");
        // Registers this activity as the done action's click listener under id
        // new_league_complete_tv, the id onClick checks to submit the selection.
        toolbarHelper.addTextAction("完成", R.id.new_league_complete_tv, this);

        presenter = new LeaguePresenter();

        // The daily and hot grids use four columns and the tag grid uses five.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        // Each adapter is given one of the field lists; later code changes these lists in place
        // and then calls notifyDataSetChanged rather than handing the adapters new lists.
        leagueAdapter = new LeagueAdapter(this, R.layout.item_new_leaguefilter, visibleLeagues);
        mRecyclerView.setLayoutManager(gridLayoutManager1);
        mRecyclerView.setAdapter(leagueAdapter);

        hotAdapter = new LeagueModelAdapter(this, R.layout.item_new_leaguefilter, hotLeagues);
        HotRecyclerView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        HotRecyclerView.setAdapter(hotAdapter);

        tagAdapter = new LeagueTagAdapter(this, R.layout.item_new_tag_leaguefilter, tags);
        AllRecyclerView.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        AllRecyclerView.setAdapter(tagAdapter);

        hotAdapter.setListener(new com.lansator.sportsapp.biz.homepage.score.leaguFileter.LeagueSelectListener(this));

        tagAdapter.setListener(new com.lansator.sportsapp.biz.homepage.score.leaguFileter.LeagueTagClickListener(this));

        leagueAdapter.setListener(new com.lansator.sportsapp.biz.homepage.score.leaguFileter.LeagueToggleListener(this));

        // Nested scrolling is turned off on all three lists so they do not scroll on their own
        // inside the enclosing NestedScrollView.
        mRecyclerView.setNestedScrollingEnabled(false);
        HotRecyclerView.setNestedScrollingEnabled(false);
        AllRecyclerView.setNestedScrollingEnabled(false);

        // The loading view is shown first; onLeaguesLoaded swaps it for the content or the error
        // view.
        multipleStatusView.showLoading();
        presenter.load(this, date, NewLeagueFilterActivity.this);
    }

    /**
     * 点击热门联赛item
     */
    class LeagueSelectListener extends SimpleOnItemClickListener {

        @Override
        public void onItemClick(View view, int position) {
            NewFilterLeagueModel leaguemodel = hotLeagues.get(position);
            leaguemodel.setSelected(!leaguemodel.isSelected());
            hotAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 点击全部联赛标签item
     */
    class LeagueTagClickListener extends SimpleOnItemClickListener {
        @Override
        public void onItemClick(View view, int position) {
            selectTag(tags.get(position));
        }
    }

    /**
     * Builds the comma-separated id list for submission. Selected entries of the given list are
     * appended first, then selected hot leagues are added only when their id is not already
     * present. The id text is wrapped in commas so that 7 does not match inside 17. Example:
     * selected ids 5 and 7 in the list and 7 and 9 in hot give "5,7,9" and add 3 to selectedCount.
     */
    private String buildSelectedIds(List<NewFilterLeagueModel> list){
        String ids = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()==true) {
                selectedCount ++;
                // An empty ids string marks the first entry, which is written without a leading
                // comma.
                if (ids.equals("")) {
                    ids = String.valueOf(list.get(i).getId());
                } else {
                    ids = ids + "," + String.valueOf(list.get(i).getId());
                }
            }
        }

        for (int k = 0; k < hotLeagues.size();k++){
            if (hotLeagues.get(k).isSelected()==true) {
                if (ids.equals("")) {
                    selectedCount ++;
                    ids = String.valueOf(hotLeagues.get(k).getId());
                } else if (!("," + ids + ",").contains("," + String.valueOf(hotLeagues.get(k).getId()) + ",")) {
                    selectedCount ++;
                    ids = ids + "," + String.valueOf(hotLeagues.get(k).getId());
                }
            }
        }
        return ids;
    }

    /**
     * 点击每日联赛item
     */
    class LeagueToggleListener extends SimpleOnItemClickListener {
        @Override
        public void onItemClick(View view, int position) {
            NewFilterLeagueModel league1 = visibleLeagues.get(position);
            league1.setSelected(!league1.isSelected());
            leagueAdapter.notifyDataSetChanged();
        }
    }

    /**
     * EventBus给出值
     */
    @Override
    @OnClick({R.id.select_ok_tv,R.id.select_tv,R.id.updata_list})
    public void onClick(View v) {
        // new_league_complete_tv arrives through the toolbar action; the other three ids come from
        // the views listed in @OnClick.
        int id = v.getId();
        if (id ==R.id.updata_list){
            multipleStatusView.showLoading();
            presenter.load(this, date, NewLeagueFilterActivity.this);
        }else if (id ==R.id.select_ok_tv){  //全选
            // Select all and invert act only on visibleLeagues, the leagues the current tag shows,
            // and mark which of the two buttons was used last.
            for (int i = 0; i < visibleLeagues.size(); i++) {
                visibleLeagues.get(i).setSelected(true);
            }
            select_ok_tv.setSelected(true);
            select_tv.setSelected(false);
            leagueAdapter.notifyDataSetChanged();
        }else if (id ==R.id.select_tv){  //反选
            for (int i = 0; i < visibleLeagues.size(); i++) {
                visibleLeagues.get(i).setSelected(!visibleLeagues.get(i).isSelected());
            }
            leagueAdapter.notifyDataSetChanged();
            select_ok_tv.setSelected(false);
            select_tv.setSelected(true);
        }else if (id == R.id.new_league_complete_tv){
            // Ids are read from allLeagues plus hotLeagues, so selections hidden by the current
            // tag filter are still submitted.
            String selectIds = buildSelectedIds(allLeagues);
            LeagueFilterData data = new LeagueFilterData(selectedCount,selectIds);
            // Subscribers to LeagueFilterData receive the count and the ids before the activity
            // closes.
            EventBus.getDefault().post(data);
            finish();
        }
    }

    /**
     * Builds an intent carrying index and searchType; onCreate reads neither extra.
     */
    public static Intent createIntent(Context context, int index, String searchType) {
        Intent intent = new Intent(context, NewLeagueFilterActivity.class);
        intent.putExtra(SEARCH_TYPE, searchType);
        intent.putExtra(INDEX, index);
        return intent;
    }

    /**
     * Only this factory sets the DATE extra that onCreate passes to the load.
     */
    public static Intent createDateIntent(Context context, String date) {
        Intent intent = new Intent(context, NewLeagueFilterActivity.class);
        intent.putExtra(DATE, date);
        return intent;
    }

    /**
     * 全部联赛给出的tagID
     */
    void selectTag(NewFilterLeague.TagBean tag) {

        // Single selection among tags: the tapped tag is marked and every tag with a different id
        // is cleared, so tags sharing its id stay as they were.
        tag.setSelected(true);

        for (int i = 0; i < tags.size(); i++) {
            if (tag.getId() != tags.get(i).getId()) {
                tags.get(i).setSelected(false);
            }
        }
        tagAdapter.notifyDataSetChanged();

        // The tag named "全部" restores every league to the daily grid; any other tag filters by its
        // id.
        if ("全部".equals(tag.getName())) {
            visibleLeagues.clear();
            visibleLeagues.addAll(allLeagues);
            leagueAdapter.notifyDataSetChanged();
        } else {
            filterByType(tag.getId());
        }
    }

    /**
     * Rebuilds visibleLeagues from allLeagues, keeping each league whose typeId text contains the
     * tag id as a substring; for id 3, a typeId of "1,3" is kept. It then marks as selected any
     * kept league whose id is in selectedLeagues. Leagues already selected stay selected because
     * the flag lives on the shared model objects.
     */
    private void filterByType(int type) {
        visibleLeagues.clear();
        for (int i = 0; i < allLeagues.size(); i++) {
            if (allLeagues.get(i).getTypeId().contains(String.valueOf(type))) {
                visibleLeagues.add(allLeagues.get(i));
            }
        }
        for (int j = 0; j < visibleLeagues.size(); j++) {
            NewFilterLeagueModel league1 = visibleLeagues.get(j);
            int id = league1.getId();
            for (int k = 0; k < selectedLeagues.size(); k++) {
                if (selectedLeagues.get(k).getId() == id) {
                    league1.setSelected(true);
                }
            }
        }
        leagueAdapter.notifyDataSetChanged();
    }

    /**
     * 从后台取回来的全部数据
     */
    @Override
    public void onLeaguesLoaded(boolean success, String msg, NewFilterLeague league) {
        // On failure or null data only the error view is shown; on success all four lists are
        // appended to and their adapters refreshed.
        if (success&&league!=null) {
            multipleStatusView.showContent();
            allLeagues.addAll(league.getAll());
            hotLeagues.addAll(league.getHot());
            visibleLeagues.addAll(league.getAll());
            tags.addAll(league.getTag());
            hotAdapter.notifyDataSetChanged();
            tagAdapter.notifyDataSetChanged();
            leagueAdapter.notifyDataSetChanged();
        } else {
            multipleStatusView.showError();
        }
    }
}
