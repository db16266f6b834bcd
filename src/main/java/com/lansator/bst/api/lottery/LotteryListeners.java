/*
 * Groups the listener interfaces that the lottery callbacks invoke. Each one receives a success
 * flag together with the data, which can be null or incomplete when the flag is false.
 */
package com.lansator.bst.api.lottery;

import com.lansator.bst.model.guess.HomeBanner;
import com.lansator.bst.model.guess.LotteryHome;
import com.lansator.bst.model.lotteryStore.NearStoreList;
import com.lansator.bst.model.lotteryStore.StoreDetail;

import java.util.List;

public interface LotteryListeners {

    interface LotteryHomeListener {
        void onLotteryHome(boolean isSuc, LotteryHome lotteryHome);
    }

    interface HomeBannerListener {
        void onHomeBanners(boolean isSuc,List<HomeBanner> data);
    }

    interface NearStoreListener {
        void onNearStores(boolean isSuc,NearStoreList data);
    }
    interface StoreDetailListener {
        void onStoreDetail(boolean isSuc,StoreDetail data);
    }
}
