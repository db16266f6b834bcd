/*
 * Loads the home screen data (tabs, analysis index, coach list, TJ and free lists, ad banners and
 * sport tabs) and binds a shop. Each method creates a HomeService for a base URL and request
 * factory, then passes the service's call with the caller's callback to the inherited request
 * method. Every call except bindShop goes to ApiUrls.MAIN_URL with MapRequestFactory; bindShop
 * alone goes to ApiUrls.SHOP_URL through SignedRequestFactory. Several methods take a parameter
 * map built by the caller and forward it whole, so the caller decides which keys are sent.
 */
package com.lansator.course.api.home;

import android.content.Context;

import com.lansator.api.ApiCallback;
import com.lansator.api.BaseServerApi;
import com.lansator.api.MapRequestFactory;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.api.SignedRequestFactory;
import com.lansator.course.model.bindstore.ShopBindModel;
import com.lansator.course.model.coach.HomeCoachListInfo;
import com.lansator.course.model.freeArea.AdvertiseItem;
import com.lansator.course.model.home.HomeSportTabItem;
import com.lansator.course.model.home.HomeTabItem;
import com.lansator.course.model.home.analysis.HomeAnalysisIndexInfo;
import com.lansator.course.model.home.free.TjListInfo;

import java.util.List;
import java.util.Map;

public class HomeServerApi extends BaseServerApi {

    public HomeServerApi(Context context) {
        super(context);
    }

    public void bindShop(String memberID, String userName, String phoneNum, ApiCallback<ShopBindModel>
            callback) {
        // The only call here that uses SHOP_URL and SignedRequestFactory; the member ID, user name
        // and phone number go in as separate arguments rather than a map.
        request(createService(ApiUrls.SHOP_URL, new SignedRequestFactory(), HomeService.class)
                .bindShop(memberID, userName, phoneNum), callback);
    }

    public void getHomeAnalysis(Map<String, Object> pramas, ApiCallback<HomeAnalysisIndexInfo>
            callback) {
        // The map is forwarded as is, with no key checks here; getHomeAnalysis and
        // getHomeCoachList accept Object values, while the list and tab methods below take
        // String-only maps.
        request(createService(ApiUrls.MAIN_URL, new MapRequestFactory(), HomeService.class)
                .getHomeAnalysis(pramas), callback);
    }

    public void getHomeCoachList(Map<String, Object> pramas, ApiCallback<HomeCoachListInfo> callback) {
        request(createService(ApiUrls.MAIN_URL, new MapRequestFactory(), HomeService.class)
                .getHomeCoachList(pramas), callback);
    }

    public void getHomeTabs(ApiCallback<List<HomeTabItem>> callback) {
        request(createService(ApiUrls.MAIN_URL, new MapRequestFactory(), HomeService.class)
                .getHomeTabs(), callback);
    }

    //首页TJ列表
    public void getHomeTjList(Map<String, String> pramas, ApiCallback<TjListInfo> callback) {
        // getHomeFreeList below parses into the same TjListInfo type but through a different
        // service call.
        request(createService(ApiUrls.MAIN_URL, new MapRequestFactory(), HomeService.class)
                .getHomeTjList(pramas), callback);
    }

    //首页免费列表
    public void getHomeFreeList(Map<String, String> param, ApiCallback<TjListInfo> callback) {
        request(createService(ApiUrls.MAIN_URL, new MapRequestFactory(), HomeService.class).getHomeFreeList(param), callback);
    }

    /**
     * The ads of one ad type, for the banner of a home page.
     */
    public void getHomeAds(String adType, ApiCallback<List<AdvertiseItem>> callback) {
        // adType is the only input and is sent unchanged; the result is a plain list of
        // AdvertiseItem.
        request(createService(ApiUrls.MAIN_URL, new MapRequestFactory(), HomeService.class)
                .getHomeAds(adType), callback);
    }

    //首页体育tab
    public void getHomeSportTabs(Map<String, String> param, ApiCallback<List<HomeSportTabItem>>
            callback) {
        request(createService(ApiUrls.MAIN_URL, new MapRequestFactory(), HomeService.class).getHomeSportTabs(param), callback);
    }
}
