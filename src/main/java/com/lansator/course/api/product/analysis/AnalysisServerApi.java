package com.lansator.course.api.product.analysis;

import android.content.Context;

import com.lansator.api.ApiCallback;
import com.lansator.api.BaseServerApi;
import com.lansator.course.api.AnalysisApiService;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.api.DefaultRequestFactory;
import com.lansator.course.model.product.TjDetailInfo;

public class AnalysisServerApi extends BaseServerApi {

    public AnalysisServerApi(Context context) {
        super(context);
    }

    //TJ详情
    public void getTjDetail(String sctid, int aid, ApiCallback<TjDetailInfo> callback) {
        // aid is an int here, while getAnalysisDetail takes articleid as a String.
        request(createService(ApiUrls.MAIN_URL, new DefaultRequestFactory(), AnalysisService.class)
                .getTjDetail(sctid, aid), callback);
    }

    public void getAnalysisDetail(String memberid, String articleid, ApiCallback<AnalysisApiService.AttentionResult> callback) {
        // Uses an AnalysisApiService instance as the request factory; the service names the
        // follow's full address (ApiUrls.SET_ATTENTION). The result type is nested in that class.
        request(createService(ApiUrls.PAY_URL, new AnalysisApiService(), AnalysisService.class)
                .getAnalysisDetail(memberid, articleid), callback);
    }

}
