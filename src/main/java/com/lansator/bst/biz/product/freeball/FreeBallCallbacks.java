/*
 * Declares one listener interface per free-area request, which the callback adapters invoke once a
 * response arrives. Every callback receives a success flag, the response's alert text and the
 * response data, and the data is delivered even when the flag is false. Each adapter sets the flag
 * in its own way, so a listener's contract depends on which adapter serves it.
 */
package com.lansator.bst.biz.product.freeball;

import com.lansator.bst.model.freeArea.FindFreeAnalysisMatchListModel;
import com.lansator.bst.model.freeArea.FreeAreaNewsModel;
import com.lansator.bst.model.freeArea.FreeBallUserHomeModel;
import com.lansator.bst.model.freeArea.FreeListModel;
import com.lansator.bst.model.freeArea.FreeProductListModel;
import com.lansator.bst.model.freeArea.FreeTjListModel;
import com.lansator.bst.model.freeArea.NewFreeModel;
import com.lansator.course.model.freeArea.RdqjlistModel;
import com.lansator.bst.model.share.FreeInfoModel;
import com.lansator.bst.model.share.ShareBackModel;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

/**
 * 自由球api回调接口集合
 */
public interface FreeBallCallbacks {

    /**
     * 通用 回调接口
     */
    interface BaseModelCallback {
        /**
         * 请求结果回调
         *
         * @param isSuccess 是否请求成功，有些接口会判断接口返回对象中的code，如{@link FreeInfoCallbackAdapter}
         * @param msg       若请求失败，则含有具体错误信息
         * @param model     结果Model
         */
        void onResult(boolean isSuccess, String msg, ABaseModel model);
    }

    /**
     * The only interface here whose method is not named onResult, and it receives a list rather
     * than a single model.
     */
    interface AdvertiseListCallback {
        void onAdvertisesLoaded(boolean success, String msg, List<AdvertiseItem> data);
    }

    /**
     * 带请求类型的回调，tag 为请求时传入的类型
     */
    interface IndexedBaseCallback {
        /**
         * tag carries the stype given to requestBaseModelById, letting one listener serve several
         * types at once.
         */
        void onResult(boolean isSuccess, String msg, ABaseModel model, int tag);
    }

    interface FreeListCallback {
        void onResult(boolean isSuccess, String msg, FreeListModel model);
    }

    interface RdqjListCallback {
        void onResult(boolean isSuccess, String msg, RdqjlistModel model);
    }

    interface FindFreeAnalysisCallback {
        /**
         * When isSuccess is true, tjModel is non-null, because its adapter also checks for data.
         */
        void onResult(boolean isSuccess, String msg, FindFreeAnalysisMatchListModel tjModel);
    }

    interface FreeBallUserHomeCallback {
        void onResult(boolean isSuccess, String msg, FreeBallUserHomeModel tjModel);
    }

    interface FreeAreaNewsCallback {
        void onResult(boolean isSuccess, String msg, FreeAreaNewsModel tjModel);
    }

    /**
     * Its adapter marks success only when there is no error and the code is 0.
     */
    interface FreeInfoCallback {

        void onResult(boolean isSuccess, String msg, FreeInfoModel tjModel);
    }

    interface ShareBackCallback {

        /**
         * Success here also requires result code 0.
         */
        void onResult(boolean isSuccess, String msg, ShareBackModel tjModel);
    }

    interface NewFreeCallback {

        /**
         * Success here also requires result code 0.
         */
        void onResult(boolean isSuccess, String msg, NewFreeModel tjModel);
    }

    interface FreeTjListCallback {
        /**
         * Success here also requires result code 0. FreeProductListCallback below does not.
         */
        void onResult(boolean isSuccess, String msg, FreeTjListModel model);
    }

    interface FreeProductListCallback {
        void onResult(boolean isSuccess, String msg, FreeProductListModel model);
    }
}
