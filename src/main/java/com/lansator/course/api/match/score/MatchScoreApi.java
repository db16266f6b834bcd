/*
 * Fetches a match's score details, odds tabs, odds and company data, TJ items and team support,
 * and submits follow or unfollow actions. Each method builds a MatchScoreService on a base URL
 * with a request factory chosen per endpoint (Default, Form, Json or List) and hands the call to
 * the inherited request or requestWith. requestWith is always called with null as its middle
 * argument. Most calls use ApiUrls.MATCH_URL, while getMatchInfoTab and getMatchTjList use
 * ApiUrls.MAIN_URL. Follow state is expressed two ways: submitMatchFollow picks an action URL
 * constant, and setAttention picks an action name string.
 */
package com.lansator.course.api.match.score;

import android.content.Context;

import com.lansator.api.ApiCallback;
import com.lansator.api.BaseServerApi;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.api.DefaultRequestFactory;
import com.lansator.course.api.FormRequestFactory;
import com.lansator.course.api.JsonRequestFactory;
import com.lansator.course.api.ListRequestFactory;
import com.lansator.course.model.product.TjListItem;
import com.lansator.course.model.score.CompanyOddsData;
import com.lansator.course.model.score.MatchCompanyData;
import com.lansator.bst.model.home.match.MatchInfoTab;
import com.lansator.course.model.score.MatchScoreInfo;
import com.lansator.course.model.score.MatchScoreOdds;
import com.lansator.course.model.score.TeamSupportResult;
import com.lansator.course.model.scoreIndex.AttentionResultInfo;

import java.util.List;

/**
 * Describe：赛事-比分 Api
 */

public class MatchScoreApi extends BaseServerApi {

    public MatchScoreApi(Context context) {
        super(context);
    }

    /**
     * 获取比分详情
     */
    public void getMatchScore(String mid, ApiCallback<MatchScoreInfo> callback) {
        // Goes through requestWith with null as its second argument instead of request, as do the
        // follow submission and the three odds-list calls below.
        requestWith(createService(ApiUrls.MATCH_URL, new DefaultRequestFactory(), MatchScoreService.class)
                .getMatchScore(mid), null, callback);
    }

    /**
     * 获取指数tab
     */
    public void getMatchInfoTab(String type, String sctid, ApiCallback<MatchInfoTab> callback) {
        request(createService(ApiUrls.MAIN_URL, new FormRequestFactory(), MatchScoreService.class)
                .getMatchInfoTab(type, sctid), callback);
    }

    /**
     * 提交赛事关注
     */
    public void submitMatchFollow(boolean isAttention, String mid, ApiCallback<String> callback) {
        // true selects ApiUrls.ATTENTION_ACTION and false selects DEL_ATTENTION_ACTION; the chosen
        // URL is passed into the service call along with a fixed "3" and the match id, encoded by
        // JsonRequestFactory.
        String attentionUrl = isAttention ? ApiUrls.ATTENTION_ACTION : ApiUrls.DEL_ATTENTION_ACTION;
        requestWith(createService(ApiUrls.MATCH_URL, new JsonRequestFactory(), MatchScoreService.class)
                .submitMatchFollow(attentionUrl, "3", mid), null, callback);
    }

    /**
     * 获取赛事-指数-相应-具体盘口数据
     */
    public void getMatchScoreOdds(String mid, String cat, ApiCallback<List<MatchScoreOdds>> callback) {
        // ListRequestFactory is used for the three calls whose results are lists of odds or
        // company rows.
        requestWith(createService(ApiUrls.MATCH_URL, new ListRequestFactory(), MatchScoreService.class)
                .getMatchScoreOdds(mid, cat), null, callback);
    }

    /**
     * 获取赛事-指数-相应-公司列表
     */
    public void getMatchCompanyData(String cat, String sctid, ApiCallback<List<MatchCompanyData>> callback) {
        requestWith(createService(ApiUrls.MATCH_URL, new ListRequestFactory(), MatchScoreService.class)
                .getMatchCompanyData(cat, sctid), null, callback);
    }

    /**
     * 获取赛事-指数-相应-单个公司的盘口动态
     */
    public void getCompanyOdds(String cat, String sctid, long companyID, ApiCallback<List<CompanyOddsData>> callback) {
        // companyID is the only numeric id in this class and is passed as a long, while cat and
        // sctid are strings as in getMatchCompanyData.
        requestWith(createService(ApiUrls.MATCH_URL, new ListRequestFactory(), MatchScoreService.class)
                .getCompanyOdds(cat, sctid, companyID), null, callback);
    }

    /**
     * 关注/取消关注
     */
    public void setAttention(boolean isFollow, String mid, String type, ApiCallback<AttentionResultInfo> callback) {
        // The follow flag becomes an action name, "Attention" or "delAttention", sent
        // form-encoded; the response is parsed as AttentionResultInfo, whereas submitMatchFollow
        // returns a plain String.
        String action = isFollow ? "Attention" : "delAttention";
        request(createService(ApiUrls.MATCH_URL, new FormRequestFactory(), MatchScoreService.class)
                .setAttention(action, mid, type), callback);
    }

    /**
     * 获取TJ方案，赛事详情内使用
     */
    public void getMatchTjList(String mId, ApiCallback<List<TjListItem>> callback) {
        request(createService(ApiUrls.MAIN_URL, new DefaultRequestFactory(), MatchScoreService.class)
                .getMatchTjList(mId), callback);
    }
    //支持热度

    public void getTeamSupport(String mId, String type, ApiCallback<TeamSupportResult> callback) {
        // Goes to MATCH_URL with DefaultRequestFactory; mId and type are forwarded unchanged.
        request(createService(ApiUrls.MATCH_URL, new DefaultRequestFactory(), MatchScoreService.class)
                .getTeamSupport(mId, type), callback);
    }
}
