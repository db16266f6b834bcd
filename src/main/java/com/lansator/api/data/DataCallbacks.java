package com.lansator.api.data;

import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.ballKing.BallKingHome;
import java.util.List;

/**
 * Listeners that the screens implement to get the results of the requests they make.
 */
public interface DataCallbacks {
    interface BannerListener {
        void onBannersLoaded(int code, List<AdvertiseItem> advertiseItems);
    }

    interface HomeListener {
        void onHomeLoaded(int code, BallKingHome ballKingHome);
    }
}
