/*
 * Lets the user pick leagues from a four-column grid and hands the picks back when the toolbar's
 * navigation button is pressed. onCreate reads the filter index and search type from the launching
 * Intent, wires the adapter to the shared leagues list, and starts LeagueFilterLoader, whose
 * onLeaguesLoaded callback fills that list. Cell taps, select-all and invert all change the
 * isSelected flags on the same FilterLeague objects the adapter shows. On leaving,
 * buildSelectedIds joins the selected ids, and a LeagueFilterData carrying the filter index is
 * posted on the default EventBus before the activity finishes.
 */
package com.lansator.course.biz.indexScore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.course.R;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.indexScore.adapter.LeagueFilterAdapter;
import com.lansator.course.biz.indexScore.listener.ItemClickListener;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.course.model.scoreIndex.FilterLeague;
import com.lansator.course.model.scoreIndex.LeagueFilterData;
import com.lansator.course.widget.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewLeagueFilterActivity extends BaseActivity implements LeagueDataListener {

    public static final String EXTRA_SEARCH_TYPE = "searchType";
    public static final String EXTRA_INDEX = "index";

    /**
     * index comes back unchanged as the filterIndex of the posted LeagueFilterData, while
     * searchType is only passed to the loader.
     */
    public static Intent newIntent(Context context, int index, String searchType) {
        Intent intent = new Intent(context, NewLeagueFilterActivity.class);
        intent.putExtra(EXTRA_SEARCH_TYPE, searchType);
        intent.putExtra(EXTRA_INDEX, index);
        return intent;
    }

    ToolbarHelper toolbarHelper;
    @BindView(R.id.league_tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.league_MultipleStatusView)
    MultipleStatusView multipleStatusView;

    @BindView(R.id.RecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.select_ok_tv)
    TextView select_ok_tv;

    @BindView(R.id.select_tv)
    TextView select_tv;

    String searchType;
    int filterIndex;

    LeagueFilterLoader leagueLoader;
    ArrayList<FilterLeague> leagues = new ArrayList<>();
    LeagueFilterAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_new_leaguefilter);
        ButterKnife.bind(this);

        searchType = getIntent().getStringExtra(EXTRA_SEARCH_TYPE);
        // Falls back to 0 when the Intent carries no index extra.
        filterIndex = getIntent().getIntExtra(EXTRA_INDEX, 0);

        toolbarHelper = new ToolbarHelper(this, mToolBar, true);
        toolbarHelper.setTitle("赛事赛选");
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result is built from the flags as they are at this moment, so any selection
                // change made before the tap is included.
                String source = buildSelectedIds(leagues);
                LeagueFilterData data = new LeagueFilterData(filterIndex, source);
                EventBus.getDefault().post(data);
                finish();
            }
        });
        leagueLoader = new LeagueFilterLoader();
        // Four columns, so leagues fill rows of four in list order.
        GridLayoutManager manager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);

        adapter = new LeagueFilterAdapter(this, R.layout.item_new_leaguefilter, leagues);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener<FilterLeague>() {

            @Override
            public boolean handleLongClick(ViewGroup parent, View root, FilterLeague data, int position) {
                return false;
            }

            @Override
            public void selectLeague(ViewGroup parent, View root, FilterLeague data, int position) {
                // Toggles the tapped league in place; notifyDataSetChanged then redraws every
                // cell, not just this one.
                data.setIsSelected(!data.getIsSelected());
                adapter.notifyDataSetChanged();
            }
        });
        // The loading state stays until onLeaguesLoaded switches to content or error.
        multipleStatusView.showLoading();
        leagueLoader.loadLeagues(this, searchType, this);

    }

    /**
     * Joins the ids of selected leagues in list order with commas and no spaces, e.g. ids 5, 7, 9
     * with 5 and 9 selected give "5,9"; with nothing selected the result is empty.
     */
    private String buildSelectedIds(List<FilterLeague> leagues) {
        String source = "";
        for (int i = 0; i < leagues.size(); i++) {
            if (leagues.get(i).getIsSelected()) {
                // An empty result so far means no id has been added yet, so the first id gets no
                // leading comma.
                if (source.equals("")) {
                    source = String.valueOf(leagues.get(i).getId());
                } else {
                    source += "," + String.valueOf(leagues.get(i).getId());
                }
            }
        }
        return source;
    }

    @OnClick({R.id.updata_list, R.id.select_tv, R.id.select_ok_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            // Retry repeats the load with the same searchType.
            case R.id.updata_list:
                multipleStatusView.showLoading();
                leagueLoader.loadLeagues(this, searchType, this);
                break;
            case R.id.select_ok_tv://全选
                // Selects every league and marks the select-all button as the active one.
                for (int i = 0; i < leagues.size(); i++) {
                    leagues.get(i).setIsSelected(true);
                }

                select_ok_tv.setSelected(true);
                select_tv.setSelected(false);
                adapter.notifyDataSetChanged();
                break;
            case R.id.select_tv://反选
                // Inverts each flag, e.g. A selected among A, B, C leaves B and C selected.
                for (int i = 0; i < leagues.size(); i++) {
                    leagues.get(i).setIsSelected(!leagues.get(i).getIsSelected());
                }
                adapter.notifyDataSetChanged();
                select_ok_tv.setSelected(false);
                select_tv.setSelected(true);
                break;
        }
    }

    @Override
    public void onLeaguesLoaded(boolean state, String msg, List<FilterLeague> data) {
        // Only a successful, non-empty result replaces the list; a failure or empty result shows
        // the error view and keeps any leagues already loaded, together with their selections.
        if (state && data != null && data.size() > 0) {
            multipleStatusView.showContent();
            leagues.clear();
            leagues.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            multipleStatusView.showError();
        }
    }
}
