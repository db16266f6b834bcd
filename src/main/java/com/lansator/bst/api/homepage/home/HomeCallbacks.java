/*
 * Listener contracts, one per home-page load in HomeDataLoader. In each method the callback
 * classes here call, the leading boolean is true when the request succeeded by that callback's
 * rule. The remaining arguments carry the response data, which may be null or empty when the flag
 * is false.
 */
package com.lansator.bst.api.homepage.home;

import com.lansator.bst.model.home.homepage.HomeFilterType;
import com.lansator.bst.model.home.homepage.HomeHotMatchList;
import com.lansator.bst.model.home.homepage.HomeNewProduct;
import com.lansator.bst.model.home.homepage.HomeTabList;
import com.lansator.bst.model.home.homepage.HomeTopTab;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.model.home.ReturnRewardInfo;

import java.util.List;

public interface HomeCallbacks {

    interface TopTabListener {
        void onTopTabLoaded(boolean b, List<HomeTopTab> tabs);
    }

    interface NewsListener {
        /**
         * hasData is false for a null or empty list and is reported separately from the success
         * flag; dataList is passed even when it is null.
         */
        void onNewsLoaded(boolean b, boolean hasData, List<HomePageBean.DataBean<HomePageBean.NewsBean>> dataList);
    }

    interface NewProductListener {
        void onNewProductLoaded(boolean b, HomeNewProduct product);
    }

    interface AdvertiseListener {
        void onAdvertiseLoaded(boolean b, List<AdvertiseItem> items);
    }

    interface HotMatchListener {
        void onHotMatchLoaded(boolean b, HomeHotMatchList matchList);
    }

    interface TabListListener {
        void onTabList(boolean b, HomeTabList homeTabs);
    }

    interface FilterListener {
        /**
         * key repeats the key given to HomeDataLoader.loadFilterTypes for this request.
         */
        void onFilterLoaded(boolean b, String key, List<HomeFilterType> homeFilterTypes);
    }

    interface RewardListener {
        /**
         * alert is the response's alert text, passed next to the reward data.
         */
        void onReward(boolean b, String alert, ReturnRewardInfo rewardInfo);
    }

    interface AdListener {
        void onAdLoaded(boolean b, List<AdvertiseItem> ads);
    }
}
