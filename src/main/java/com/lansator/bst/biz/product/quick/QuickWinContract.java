package com.lansator.bst.biz.product.quick;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.product.QuickWinListInfo;

import java.util.List;

/**
 * Contract between the quick-win list screen and its presenter: the view renders list responses
 * and advertisements, and the presenter loads data.
 */
public interface QuickWinContract {
    interface QuickWinView extends BaseView<QuickWinPresenter>{
        void showQuickWinList(ApiRequestResponse2<QuickWinListInfo> response);
        Context getContext();
        void showAdvertises(List<AdvertiseItem> items);
    }
    interface QuickWinPresenter extends BasePresenter{
        /**
         * Called when the view is destroyed so the presenter can release its pending network work.
         */
        void detach();
    }
}
