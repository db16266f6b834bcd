package com.lansator.api.service;

import com.lansator.sportsapp.model.dataActuary.BigOdds;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyResult;
import com.lansator.sportsapp.model.dklive.LiveChatRoomAuto;
import com.lansator.sportsapp.model.recommend.RecommendJinYuManTangHisResult;
import com.lansator.sportsapp.model.recommend.RecommendJinYuManTangResult;

/**
 * Listeners that the screens implement to get the results of their requests: the int is 200 on
 * success, 400 when the server refuses (the model is still handed on) and 404 when the request
 * fails.
 */
public interface OddsApi {
    interface BigOddsLoadListener {
        void onBigOddsLoaded(int code, BigOdds odds);
    }

    /** Result of a data-actuary purchase. */
    interface BuyListener {
        void onBuyResult(int code, String type, DataActuaryBuyResult result);
    }

    /** Purchase result of this screen: the same result every data-actuary screen gets. */
    interface BuyResultListener extends com.lansator.api.service.OddsApi.BuyListener {
    }

    interface JinYuManTangCallback {
        void onResult(int status, RecommendJinYuManTangResult result);
    }

    interface JinYuManTangHisCallback {
        void onResult(int status, RecommendJinYuManTangHisResult result);
    }

    interface LiveChatRoomCallback {
        void onChatRoomsLoaded(int code, LiveChatRoomAuto data);
    }
}
