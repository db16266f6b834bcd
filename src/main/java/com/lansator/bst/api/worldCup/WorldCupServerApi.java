/*
 * Client of the World Cup tab. Two Retrofit services are built per call, both parsed with
 * ErrMsgParser: WorldCupService on vipHost for the tabs, index, strategy header, team and activity
 * pages, and WorldCupDataService on appHost for group tables, scorers and the schedule. Each
 * public method hands the chosen request and its callback to BaseServerApi.subscribe. No request
 * carries the user id.
 */
package com.lansator.bst.api.worldCup;

import android.content.Context;

import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.model.worldCup.WorldCupActivityInfo;
import com.lansator.bst.model.worldCup.WorldCupGroupInfo;
import com.lansator.bst.model.worldCup.WorldCupIndexInfo;
import com.lansator.bst.model.worldCup.WorldCupScheduleInfo;
import com.lansator.bst.model.worldCup.WorldCupShooterInfo;
import com.lansator.bst.model.worldCup.WorldCupStrategyHeader;
import com.lansator.bst.model.worldCup.WorldCupTabList;
import com.lansator.bst.model.worldCup.WorldCupTeamInfo;
import com.lansator.sportsapp.core.ApiUrls;

/**
 * The World Cup tab: its tabs, index, strategy header, team pages, activity lists and the data
 * pages (group tables, scorers, schedule).
 */
public class WorldCupServerApi extends BaseServerApi {

    public WorldCupServerApi(Context context) {
        super(context);
    }

    /**
     * Host of the tab, index, strategy, team and activity requests.
     */
    private WorldCupService service() {
        return requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), WorldCupService.class);
    }

    public void getTabList(ResultCallback<WorldCupTabList> callback) {
        subscribe(service().getTabList(), callback);
    }

    public void fetchIndex(ResultCallback<WorldCupIndexInfo> callback) {
        subscribe(service().getIndex(), callback);
    }

    public void getStrategyHeader(ResultCallback<WorldCupStrategyHeader> callback) {
        subscribe(service().getStrategyHeader(), callback);
    }

    public void getTeamInfo(String teamId, ResultCallback<WorldCupTeamInfo> callback) {
        subscribe(service().getTeamInfo(teamId), callback);
    }

    /**
     * typeId and page are passed unchanged; the page is sent as the query parameter page.
     */
    public void loadActivityList(String typeId, int page, ResultCallback<WorldCupActivityInfo> callback) {
        subscribe(service().getActivityList(typeId, page), callback);
    }

    /**
     * The data pages use appHost, not vipHost, and their paths come from ApiUrls constants.
     */
    private WorldCupDataService dataService() {
        return requestWithParser(ApiUrls.appHost, new ErrMsgParser(), WorldCupDataService.class);
    }

    public void getGroupMatch(ResultCallback<WorldCupGroupInfo> callback) {
        subscribe(dataService().getGroupMatch(), callback);
    }

    public void getShooterRank(ResultCallback<WorldCupShooterInfo> callback) {
        subscribe(dataService().getShooterRank(), callback);
    }

    public void getSchedule(ResultCallback<WorldCupScheduleInfo> callback) {
        subscribe(dataService().getSchedule(), callback);
    }

}
