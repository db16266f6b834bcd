/*
 * Client of the expert lottery scheme endpoints on apiHost, parsed with RawJsonParser. Lists come
 * by expert and status, or by kind, type and the user's position. The detail and buy logs take a
 * scheme code, and joining or following posts as the current AppState user. List requests always
 * ask for PAGE_SIZE schemes.
 */
package com.lansator.bst.api.scheme;

import android.content.Context;

import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.model.scheme.SchemeBuyLogModel;
import com.lansator.course.model.scheme.SchemeDetailModel;
import com.lansator.bst.model.scheme.SchemeExpert;
import com.lansator.course.model.scheme.SchemeListInfo;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.ABaseModel;

import java.util.List;

/**
 * The lottery schemes (合买) of the experts: lists (by expert, or by filter near the user), the
 * detail and buy logs, and joining or following a scheme. Pages hold 20 schemes.
 */
public class SchemeServerApi extends BaseServerApi {

    /**
     * Page size sent by both list requests; the expert list always asks for page 1 of this size.
     */
    static final int PAGE_SIZE = 20;

    public SchemeServerApi(Context context) {
        super(context);
    }

    private SchemeService service() {
        return requestWithParser(ApiUrls.apiHost, new RawJsonParser(), SchemeService.class);
    }

    public void getExperts(ResultCallback<List<SchemeExpert>> callback) {
        subscribe(service().getSchemeExperts(), callback);
    }

    /**
     * The first page of an expert's schemes in a status.
     */
    public void getSchemeList(String expertId, int status, ResultCallback<SchemeListInfo> callback) {
        // Pages are counted from 1 here, and no later page of the expert list can be requested
        // through this method.
        subscribe(service().getSchemeList(expertId, status, 1, PAGE_SIZE), callback);
    }

    public void getSchemeList(String kind, String type, int page, double longitude, double latitude,
                              ResultCallback<SchemeListInfo> callback) {
        // This method takes longitude before latitude but the service takes lat before lng, so the
        // call swaps them. Example: longitude 113.3 and latitude 23.1 are sent as lat=23.1 and
        // lng=113.3.
        subscribe(service().getSchemeListByLocation(kind, type, latitude, longitude, page, PAGE_SIZE), callback);
    }

    public void fetchSchemeDetail(String schemeCode, ResultCallback<SchemeDetailModel> callback) {
        subscribe(service().getSchemeDetail(schemeCode), callback);
    }

    /**
     * lastId is passed with the page index; the caller supplies both from the previous page.
     */
    public void fetchBuyLogPage(String schemeCode, String userId, int page, String lastId,
                                ResultCallback<SchemeBuyLogModel> callback) {
        subscribe(service().getSchemeBuyLogByPage(schemeCode, userId, page, lastId), callback);
    }

    public void fetchBuyLog(String schemeCode, String userId, ResultCallback<SchemeBuyLogModel> callback) {
        subscribe(service().getSchemeBuyLog(schemeCode, userId), callback);
    }

    /**
     * The buyer name goes out as memberName and the member id is the current user, whatever
     * userName holds.
     */
    public void joinScheme(String schemeCode, String moneyId, String userName, ResultCallback<ABaseModel> callback) {
        subscribe(service().joinScheme(schemeCode, moneyId, userName, AppState.getUserId()), callback);
    }

    /**
     * count is sent as text, unchanged; the follow goes to the SchemeAction endpoint.
     */
    public void followScheme(String schemeCode, String count, String nickName, ResultCallback<ABaseModel> callback) {
        subscribe(service().followScheme(schemeCode, count, nickName, AppState.getUserId()), callback);
    }

}
