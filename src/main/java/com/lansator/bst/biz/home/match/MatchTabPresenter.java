/*
 * Drives the match tab. start loads the calendar and advertisements, loadList and refreshList page
 * through the match list using one shared parameter map, and toggleAttention flips a match's
 * attention state. Replies come back through callback classes that read this presenter's view and
 * pageIndex.
 */
package com.lansator.bst.biz.home.match;

import android.support.v4.app.Fragment;

import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.api.home.HomeMatchApi;
import com.lansator.bst.model.home.match.HomeMatchListInfo;

import java.util.HashMap;
import java.util.Map;

public class MatchTabPresenter implements MatchTabContract.Presenter {

    /**
     * Next page to request. It starts at 1, is reset by refreshList and is advanced only by
     * MatchListCallback on success.
     */
    int pageIndex = 1;

    MatchTabContract.View2 view;
    private Map<String, String> params;
    private HomeMatchApi api;

    public MatchTabPresenter(MatchTabContract.View2 view) {
        this.view = view;
        params = new HashMap<>();
        // pageSize stays in the map for every list request because nothing removes it.
        params.put("pageSize", "20");
        api = new HomeMatchApi(view.getContext());
    }

    @Override
    public void onDetach() {
        api.dispose();
    }

    @Override
    public void start() {
        loadCalendar();
        loadAdvertise();
    }

    @Override
    public void loadCalendar() {
        api.loadMatchCalendar(new CalendarCallback(this));
    }

    public void loadAdvertise() {
        AdvertiseApi.getAdvertises(view.getContext(), (Fragment) null, "", new AdvertiseCallback(this));
    }

    /**
     * 加载列表
     */
    @Override
    public void loadList(Map<String, String> param) {
        // Caller keys are merged, not replaced, so keys from earlier calls persist until they are
        // overwritten.
        params.putAll(param);
        params.put("pageIndex", String.valueOf(pageIndex));
        // For example, refreshList sends pageIndex "1"; on success the callback advances it to 2,
        // so the following loadList sends "2".
        api.loadMatchList(params, new MatchListCallback(this));
    }

    /**
     * 刷新
     */
    @Override
    public void refreshList(Map<String, String> param) {
        pageIndex = 1;
        loadList(param);
    }

    @Override
    public void toggleAttention(HomeMatchListInfo.ListEntity entity, int position) {
        view.onBeforeChange();
        // Requests the opposite of the entity's current attention flag; onBeforeChange above is
        // paired with onAfterChange in AttentionCallback2.
        api.setAttention(!entity.isIsAttention(), "3", entity.getFmatchrid(), new AttentionCallback2(this, entity, position));
    }
}
