/*
 * Defines the keys, the tab type values and the view and presenter interfaces. The list fragment
 * and its presenter talk only through these interfaces. The view gets results pushed to it, and
 * the presenter gets start, buildSequence, coupon and detach calls.
 */
package com.lansator.bst.biz.homepage.vipWorld;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.home.newbie.CouponListItem;
import com.lansator.bst.model.vipWorld.VipWorldIndexInfo;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

public interface VipWorldContract {
    String KEY_TYPE = "type";
    String KEY_TITLE = "title";
    /**
     * The activity creates one fragment for TYPE_FIRST and one for TYPE_SECOND. The fragment falls
     * back to TYPE_FIRST when its argument is missing.
     */
    int TYPE_NONE = 0;
    int TYPE_FIRST = 1;
    int TYPE_SECOND = 2;

    interface Presenter extends BasePresenter {
        void buildSequence();

        void detach();

        void receiveCoupon(CouponListItem item);
    }

    interface VipWorldView extends BaseView<Presenter> {
        void showList(boolean fromSuccess, String alert, List<Object> items);

        void hideLoading();

        Context getContext();

        void setIndexInfo(VipWorldIndexInfo indexInfo);

        void showAdvertises(List<AdvertiseItem> advertiseItems);

        void showLoading();
    }
}
