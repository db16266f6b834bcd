package com.lansator.course.api.home;

import com.lansator.course.model.home.HomeBanner;
import com.lansator.course.model.home.HomeNewProduct;
import com.lansator.course.model.home.LotteryHome;

import java.util.List;

/**
 * Results of {@link HomeDataApi}. success is false when the request failed or the server
 * refused it; the data may then be null.
 */
public interface HomeDataCallbacks {

    interface BannerCallback {
        void onBannersLoaded(boolean success, List<HomeBanner> banners);
    }

    interface NewProductCallback {
        void onNewProductLoaded(boolean success, HomeNewProduct model);
    }

    interface LotteryCallback {
        void onLotteryLoaded(boolean success, LotteryHome lotteryHome);
    }
}
