/*
 * Starts the home page's network requests through a HomeApi and AdvertiseApi, each with its own
 * small callback class from this package that converts the raw result into a listener call. Every
 * load method only issues the request and returns; results arrive later through the listener
 * passed in. Callbacks that receive the fragment drop the result when the fragment has no view.
 * buildHomeItems is the one synchronous step, flattening loaded news sections into a list of
 * display items.
 */
package com.lansator.bst.api.homepage.home;

import android.content.Context;
import android.text.TextUtils;

import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.ScreenUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:首页数据的请求和加载,尽量封装数据层的处理,不做界面交互
 */
public class HomeDataLoader {

    /**
     * Created once in the constructor and shared by every HomeApi call below.
     */
    private HomeApi api;

    public HomeDataLoader(Context context) {
        api = new HomeApi(context);
    }

    /**
     * loadTopTabs, refreshTopTabs and reloadTopTabs each hit a different endpoint, but their three
     * callbacks share one rule: success needs no error, code 0 and a non-empty tab list.
     */
    public void loadTopTabs(RxFragment fragment, HomeCallbacks.TopTabListener listener) {
        api.getHomeTopTabs(fragment, new TopTabReloadCallback(this, fragment, listener));
    }

    public void refreshTopTabs(RxFragment fragment, HomeCallbacks.TopTabListener listener) {
        api.getTopTabs(fragment, new TopTabCallback(this, fragment, listener));
    }

    public void reloadTopTabs(RxFragment fragment, HomeCallbacks.TopTabListener listener) {
        api.getSecondaryTabs(fragment, new TopTabRetryCallback(this, fragment, listener));
    }

    public void loadNewsList(RxFragment fragment, int pageAt, HomeCallbacks.NewsListener listener) {
        api.getHomeNewsPage(fragment, pageAt, new NewsListCallback(this, fragment, listener));
    }

    /**
     * Passes id to getNewsByLastId instead of a page index; the outcome reaches the same
     * NewsListener contract as loadNewsList.
     */
    public void loadNewsListByName(RxFragment fragment, String id, HomeCallbacks.NewsListener listener) {
        api.getNewsByLastId(fragment, id, new NewsListRefreshCallback(this, fragment, listener));
    }

    public void loadNewProduct(RxFragment fragment, HomeCallbacks.NewProductListener listener) {
        api.getHomeNewProduct(fragment, new NewProductCallback(this, fragment, listener));
    }

    /**
     * Builds adapter items in order for each section: a 10 dp spacer (rounded to pixels) if it has
     * children, the section itself if it has a name, then each child. A child of type 5 becomes a
     * new DataBean with type id 1 holding its banners, added only when there are banners. Example:
     * a named section with [news, type 5 with two banners] yields spacer, section, news, banner
     * bean. dataList must not be null.
     */
    public List<Object> buildHomeItems(Context context, List<HomePageBean.DataBean<HomePageBean.NewsBean>> dataList) {
        List<Object> items = new ArrayList<>();
        for (HomePageBean.DataBean<HomePageBean.NewsBean> data : dataList) {
            List<HomePageBean.NewsBean> childList = data.getList();
            if (childList != null && !childList.isEmpty()) {
                int space = Math.round(ScreenUtil.dpToPx(context, 10));
                items.add(new SpaceItemDelegate.SpaceData(space, 0));
            }

            // A section with an empty name still adds its spacer and children, only without a
            // header item.
            if (!TextUtils.isEmpty(data.getName())) {
                items.add(data);
            }

            if (childList != null && !childList.isEmpty()) {
                for (HomePageBean.NewsBean child : childList) {
                    if (child.getType() == 5) {
                        List<HomePageBean.BannerBean> banners = child.getBanners();
                        HomePageBean.DataBean dataBean = new HomePageBean.DataBean();
                        dataBean.setTypeId(1);//轮播
                        dataBean.setList(banners);
                        dataBean.setHasMargin(true);
                        // A type 5 child with no banners adds nothing at all, neither the banner
                        // bean nor the child itself.
                        if (banners != null && !banners.isEmpty()) {
                            items.add(dataBean);
                        }
                    } else {
                        items.add(child);
                    }
                }
            }
        }
        return items;
    }

    /**
     * Takes no fragment, so its callback has no view check and reports whenever the result
     * arrives.
     */
    public void loadHotMatches(HomeCallbacks.HotMatchListener listener) {
        api.getHotMatches(new HotMatchCallback(this, listener));
    }

    public void loadAdvertises(RxFragment fragment, HomeCallbacks.AdvertiseListener listener) {
        AdvertiseApi.getAdvertises(fragment.getContext(), fragment, "", new AdvertiseCallback(this, listener));
    }

    public void loadHomeTabs(RxFragment fragment, HomeCallbacks.TabListListener listener) {
        api.getHomeTabList(fragment, new HomeTabCallback(this, listener));
    }

    /**
     * key goes both into the request and into the callback, which hands it back to the listener.
     */
    public void loadFilterTypes(RxFragment fragment, String key, HomeCallbacks.FilterListener listener) {
        api.getFilterTypes(fragment, key, new FilterCallback(this, listener, key));
    }

    /**
     * Like loadHotMatches, no fragment is involved, so nothing guards against a destroyed view.
     */
    public void loadReturnReward(HomeCallbacks.RewardListener listener) {
        api.getReturnReward(new ReturnRewardCallback(this, listener));
    }

}
