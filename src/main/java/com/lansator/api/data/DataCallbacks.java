package com.lansator.api.data;

import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.ballKing.BallKingHome;
import java.util.List;

/**
 * Listeners that the screens implement to get the results of their requests: the int is 200 on
 * success, 400 when the server refuses (the model is still handed on) and 404 when the request
 * fails.
 */
public interface DataCallbacks {
    interface BannerListener {
        void onBannersLoaded(int code, List<AdvertiseItem> advertiseItems);
    }

    interface HomeListener {
        void onHomeLoaded(int code, BallKingHome ballKingHome);
    }
}
