/*
 * Keeps the paging and filter state for the actuarial screen and turns it into requests. refresh
 * fetches the count, the filter options and page 1 of the list, each filter resets to page 1 and
 * reloads, and loadMore reloads with the current page. The three callbacks read the view and
 * pageIndex fields directly. AnalysisLoadCallback advances pageIndex after a page that has more to
 * come, which is what makes the next loadMore fetch the following page.
 */
package com.lansator.bst.biz.homepage.actuary;

import android.text.TextUtils;

import com.lansator.bst.api.home.HomeMatchApi;
import com.lansator.bst.api.homepage.actuary.ActuaryServerApi;

import java.util.HashMap;
import java.util.Map;

public class ActuarialPresenterImpl implements ActuarialContract.ActuarialPresenter
{
    /**
     * Package-visible because AnalysisLoadCallback both reads and increments it.
     */
    int pageIndex = 1;
    private String date;
    private HomeMatchApi matchApi;
    private String leagueId;
    private ActuaryServerApi serverApi;
    ActuarialContract.ActuarialView view;

    public ActuarialPresenterImpl(ActuarialContract.ActuarialView actuarialView)
    {
        view = actuarialView;
        serverApi = new ActuaryServerApi(actuarialView.getContext());
        matchApi = new HomeMatchApi(actuarialView.getContext());
    }

    private void loadFilters()
    {
        matchApi.loadAiFilter(new FilterLoadCallback(this));
    }

    private void loadList()
    {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageIndex", pageIndex);
        paramMap.put("pageSize", 20);
        // Empty or null filters are left out, so filterByLeague("5") with no date sends pageIndex
        // 1, pageSize 20 and leagueId 5.
        if (!TextUtils.isEmpty(leagueId)) {
            paramMap.put("leagueId", leagueId);
        }
        if (!TextUtils.isEmpty(date)) {
            paramMap.put("date", date);
        }
        serverApi.fetchActuaryAnalysis(paramMap, new AnalysisLoadCallback(this));
    }

    @Override
    public void detach()
    {
        serverApi.dispose();
    }

    @Override
    public void filterByDate(String selectedDate)
    {
        date = selectedDate;
        pageIndex = 1;
        loadList();
    }

    @Override
    public void filterByLeague(String selectedLeagueId)
    {
        pageIndex = 1;
        leagueId = selectedLeagueId;
        loadList();
    }

    private void loadNumbers()
    {
        serverApi.fetchActuaryNumber(new NumberLoadCallback(this));
    }

    @Override
    public void loadMore()
    {
        loadList();
    }

    @Override
    public void refresh()
    {
        pageIndex = 1;
        loadNumbers();
        loadFilters();
        loadList();
    }

    @Override
    public void start()
    {
        refresh();
    }
}
