/*
 * Loads the AI list for one type page by page, plus its filter options, and keeps the chosen
 * league, date and page cursor between calls. Every list request goes through loadList, which
 * builds the query from that state. refresh and both filters set the page back to 1 first.
 * loadMore reuses the cursor, which AIListPageCallback advances after a successful page with more
 * data.
 */
package com.lansator.bst.biz.homepage.ai;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.lansator.bst.api.home.HomeMatchApi;

import java.util.Map;

public class HomeAIListPresenterImpl implements HomeAIListContract.HomeAIListPresenter {

    HomeAIListContract.HomeAIListView view;
    private HomeMatchApi api;
    private boolean free;
    private String type;
    private String leagueId;
    private String date;

    /**
     * Package-visible so AIListPageCallback can pass it to the view and advance it.
     */
    int pageIndex;

    public HomeAIListPresenterImpl(HomeAIListContract.HomeAIListView view, String type, boolean free) {
        this.view = view;
        this.type = type;
        this.free = free;
        api = new HomeMatchApi(view.getContext());
    }

    private void loadFilters() {
        api.loadAiFilter(new AIListFilterCallback(this));
    }

    @Override
    public void onDetach() {
        api.dispose();
    }

    @Override
    public void start() {
        refresh();
    }

    private void loadList() {
        Map<String, Object> query = new ArrayMap<>();
        query.put("type", type);
        query.put("pageIndex", pageIndex);
        query.put("pageSize", "20");
        // free=1 is added only when the flag is set. An empty league or date is left out, so
        // filtering with an empty string drops that condition from the query.
        if (free)
            query.put("free", "1");
        if (!TextUtils.isEmpty(leagueId)) {
            query.put("leagueId", leagueId);
        }
        if (!TextUtils.isEmpty(date)) {
            query.put("date", date);
        }
        api.loadAiList(query, new AIListPageCallback(this));
    }

    @Override
    public void refresh() {
        // Only refresh reloads the filter options; the filter methods keep the ones already shown.
        pageIndex = 1;
        loadList();
        loadFilters();
    }

    @Override
    public void loadMore() {
        loadList();
    }

    @Override
    public void filterByLeague(String leagueId) {
        pageIndex = 1;
        this.leagueId = leagueId;
        loadList();
    }

    @Override
    public void filterByDate(String date) {
        pageIndex = 1;
        this.date = date;
        loadList();
    }
}
