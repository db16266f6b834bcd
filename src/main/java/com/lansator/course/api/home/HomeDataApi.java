package com.lansator.course.api.home;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.api.CourseRequest;
import com.lansator.course.api.account.AccountApi;
import com.lansator.course.api.account.AccountCallback;
import com.lansator.course.model.account.MdMember;
import com.lansator.course.model.home.HomeBanner;
import com.lansator.course.model.home.HomeNewProduct;
import com.lansator.course.model.home.LotteryHome;
import com.lansator.course.utils.UserManager;

import java.util.List;

/**
 * Requests of the shop home page (首页): the shop's page, the banners, the new products of the
 * bound shop and the member's status, read from the server's envelope by {@link CourseRequest}.
 */
public class HomeDataApi {

    /** 彩店首页: the bound (or nearest) shop's page. */
    public void loadLotteryHome(Context context, final HomeDataCallbacks.LotteryCallback callback) {
        CourseRequest.getData(context, ApiUrls.LOTTERY_HOME, CourseRequest.userParams(context),
                LotteryHome.class, new CourseRequest.Result<LotteryHome>() {
                    @Override
                    public void onResult(boolean ok, String message, LotteryHome data) {
                        callback.onLotteryLoaded(ok, data);
                    }
                });
    }

    /** 轮播图 */
    public void loadBanners(Context context, final HomeDataCallbacks.BannerCallback callback) {
        CourseRequest.getData(context, ApiUrls.HOME_BANNERS, CourseRequest.userParams(context),
                new TypeToken<List<HomeBanner>>() {
                }.getType(), new CourseRequest.Result<List<HomeBanner>>() {
                    @Override
                    public void onResult(boolean ok, String message, List<HomeBanner> data) {
                        callback.onBannersLoaded(ok, data);
                    }
                });
    }

    /** 新品: the count and list of products new since the member last looked. */
    public void loadNewProduct(Context context, final HomeDataCallbacks.NewProductCallback callback) {
        CourseRequest.getData(context, ApiUrls.HOME_NEW_PRODUCT, CourseRequest.userParams(context),
                HomeNewProduct.class, new CourseRequest.Result<HomeNewProduct>() {
                    @Override
                    public void onResult(boolean ok, String message, HomeNewProduct data) {
                        callback.onNewProductLoaded(ok, data);
                    }
                });
    }

    /**
     * The signed-in member's status (方案员信息). A member that is loaded is also kept by
     * {@link UserManager}. Nothing is sent while the fragment is detached.
     */
    public void loadMember(Fragment fragment, final AccountCallback.MemberListener listener) {
        final Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        new AccountApi().loadMemberInfo(context, new AccountCallback.MemberListener() {
            @Override
            public void onMemberLoaded(boolean success, MdMember member) {
                if (success && member != null) {
                    UserManager.getInstance().saveMdMember(context, member);
                }
                listener.onMemberLoaded(success, member);
            }
        });
    }
}
