/*
 * Static wrappers that each build an ExpertMatchApi, pick a host and response parser, call one
 * endpoint and subscribe the caller's listener through ApiUtils. The promotion index and the
 * member recommendations use the main API host with the raw JSON parser. Gold experts use the VIP
 * host with the error-message parser.
 */
package com.lansator.bst.api.product.request;

import android.content.Context;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.model.product.expert.GoldExpertModel;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.model.score.ExpertPromotionIndexModel;
import com.lansator.sportsapp.service.UserService;

public class ExpertApiHelper {
    public static void getExpertPromotionIndex(Context context, String matchId, ResultCallback<ExpertPromotionIndexModel> listener) {
        ApiUtils.subscribe(context,
                ApiUtils.request(context, ApiUrls.API_HOST, new RawJsonParser(), ExpertMatchApi.class)
                        .getProductAndQaByMatchId(matchId),
                listener);
    }

    /**
     * 获取金牌专家
     */
    public static void getGoldExperts(Context context, String handicapSort, ResultCallback<GoldExpertModel> listener) {
        // The handicapSort argument is sent under the matchId query key. The member name is looked
        // up from UserService for this context at call time.
        ApiUtils.subscribe(context,
                ApiUtils.request(context, ApiUrls.VIP_HOST, new ErrMsgParser(), ExpertMatchApi.class)
                        .getProductByMatch(handicapSort,
                                UserService.getInstance().getUserInfo(context).getMemberName()),
                listener);
    }

    /**
     * The page size is fixed at "20", so the caller chooses only the page index.
     */
    public static void getCattleMen(Context context, String matchId, String page, ResultCallback<CattleManModel> listener) {
        ApiUtils.subscribe(context,
                ApiUtils.request(context, ApiUrls.API_HOST, new RawJsonParser(), ExpertMatchApi.class)
                        .getMemberTjByMatchId(matchId, page, "20"),
                listener);
    }

}
