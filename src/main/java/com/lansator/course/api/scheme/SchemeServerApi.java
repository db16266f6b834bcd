/*
 * Wraps the scheme endpoints on ApiUrls.SCHEME_BASE_URL: the expert list, paged scheme lists, buy
 * logs, detail and a scheme action. Each method builds a new SchemeService client with a
 * request-params object, calls one service method, and passes the call and the callback to the
 * inherited request. Paged list calls fix the page size at 20. Only the action call uses
 * RequestParamsV1.
 */
package com.lansator.course.api.scheme;

import android.content.Context;

import com.lansator.api.ApiCallback;
import com.lansator.api.BaseServerApi;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.api.RequestParamsV1;
import com.lansator.course.api.RequestParamsV2;
import com.lansator.course.model.ABaseModel;
import com.lansator.bst.model.scheme.SchemeBuyLogModel;
import com.lansator.course.model.scheme.SchemeDetailModel;
import com.lansator.bst.model.scheme.SchemeExpert;
import com.lansator.course.model.scheme.SchemeListInfo;

import java.util.List;

/**
 * 精彩晒单实际调用
 */

public class SchemeServerApi extends BaseServerApi {
    public SchemeServerApi(Context context) {
        super(context);
    }

    public void loadSchemeExperts(ApiCallback<List<SchemeExpert>> callback) {
        request(createService(ApiUrls.SCHEME_BASE_URL, new RequestParamsV2(), SchemeService.class).getSchemeExperts(), callback);
    }

    /**
     * pageIndex is passed through as given, and the page size is fixed at 20, so page n asks for
     * items 20 times n onward under whatever base index the server uses.
     */
    public void loadSchemeListByLocation(String expertId, String midfieldComId, int pageIndex,
                                         double lat, double lng,
                                         ApiCallback<SchemeListInfo> callback) {
        // The argument order here differs from this method's own signature: latitude and longitude
        // come before pageIndex, matching getSchemeListByLocation.
        request(createService(ApiUrls.SCHEME_BASE_URL, new RequestParamsV2(), SchemeService.class)
                .getSchemeListByLocation(expertId, midfieldComId,
                        lat, lng, pageIndex,
                        20), callback);
    }

    /**
     * Built with RequestParamsV1, unlike the other calls in this class.
     */
    public void requestSchemeAction(String expertId, String orderCode, String memberName, ApiCallback<ABaseModel> callback) {
        request(createService(ApiUrls.SCHEME_BASE_URL, new RequestParamsV1(), SchemeService.class)
                .schemeAction(expertId, orderCode, memberName), callback);
    }

    /**
     * memberId is the last argument to the service, after pageIndex.
     */
    public void loadSchemeBuyLogByPage(String schemeCode, String followLogCode, int pageIndex,String memberId,
                                       ApiCallback<SchemeBuyLogModel> callback) {
        request(createService(ApiUrls.SCHEME_BASE_URL, new RequestParamsV2(), SchemeService.class)
                .getSchemeBuyLogByPage(schemeCode, followLogCode, pageIndex,memberId), callback);
    }

    public void loadSchemeBuyLog(String schemeCode, String followLogCode,
                                 ApiCallback<SchemeBuyLogModel> callback) {
        request(createService(ApiUrls.SCHEME_BASE_URL, new RequestParamsV2(), SchemeService.class)
                .getSchemeBuyLog(schemeCode, followLogCode), callback);
    }

    /**
     * Same fixed page size of 20 as the location-based list, without coordinates.
     */
    public void loadSchemeList(String expertId, int pageIndex,
                               ApiCallback<SchemeListInfo> callback) {
        request(createService(ApiUrls.SCHEME_BASE_URL, new RequestParamsV2(), SchemeService.class)
                .getSchemeList(expertId,
                        pageIndex,
                        20), callback);
    }

    public void loadSchemeDetail(String schemeCode, ApiCallback<SchemeDetailModel> callback) {
        request(createService(ApiUrls.SCHEME_BASE_URL, new RequestParamsV2(), SchemeService.class).getSchemeDetail(schemeCode), callback);
    }
}
