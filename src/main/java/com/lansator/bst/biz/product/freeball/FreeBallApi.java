/*
 * Gathers the free-area network requests behind one object with no state of its own. Each method
 * forwards its arguments to a static FreeApi or AdvertiseApi call, together with a freshly built
 * adapter. When the response arrives, that adapter converts it into the matching FreeBallCallbacks
 * interface, and the adapter chosen decides what counts as success. Some adapters only check for a
 * response error, some also require result code 0, and one also requires non-null data. Because
 * every call builds its own adapter, concurrent requests never share callback objects.
 */
package com.lansator.bst.biz.product.freeball;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.lansator.api.ResultCallback;
import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.api.free.FreeApi;

/**
 * 自由球接口请求的聚合类
 */
public class FreeBallApi {
    /**
     * 请求新闻报料
     */
    public void requestFreeAreaNews(Context context, FreeBallCallbacks.FreeAreaNewsCallback callback) {
        FreeApi.getFreezoneNews(context, new FreeAreaNewsCallbackAdapter(FreeBallApi.this, callback));
    }

    /**
     * 请求免单专家主页接口
     */
    public void requestFreeBallUserHome(Context context, String tjId, String pagesize, String date, FreeBallCallbacks.FreeBallUserHomeCallback callback) {

        // tjId, pagesize and date are passed as strings in this order without checks or
        // conversion.
        FreeApi.getExpertNewsList(context, tjId, pagesize, date, new FreeBallUserHomeCallbackAdapter(FreeBallApi.this, callback));
    }

    /**
     * 请求发现页
     */
    public void requestFindFreeAnalysisMatchList(Context context, int date, FreeBallCallbacks.FindFreeAnalysisCallback callback) {

        // Success for this request also requires non-null data, so a successful callback always
        // carries a model.
        FreeApi.findAnalysisMatchList(context, date, new FindFreeAnalysisCallbackAdapter(FreeBallApi.this, callback));

    }

    /**
     * Fetches the Rdqj list. Its adapter reports success purely from the error flag.
     */
    public void requestRdqjList(Context context, FreeBallCallbacks.RdqjListCallback callback) {

        FreeApi.getRdqjList(context, new RdqjListCallbackAdapter(FreeBallApi.this, callback));
    }

    /**
     * 返回买前推荐
     */
    public void requestBaseModelByString(Context context, String lianimeid, FreeBallCallbacks.BaseModelCallback callback) {

        FreeApi.getMatchFreeTj(context, lianimeid, new BaseModelCallbackAdapter(FreeBallApi.this, callback));
    }

    /**
     * 返回 免单专家列表
     */
    public void requestFreeList(Context context, FreeBallCallbacks.FreeListCallback callback) {

        FreeApi.getFrees(context, new FreeListCallbackAdapter(FreeBallApi.this, callback));
    }

    /**
     * @param type 广告类型
     */
    public void requestAdvertiseList(Context context, String type, FreeBallCallbacks.AdvertiseListCallback callback) {
        // null is supplied as the Fragment argument. The raw ResultCallback cast removes the
        // generic type check, so the adapter's List<AdvertiseItem> type is not verified at compile
        // time.
        AdvertiseApi.getAdvertises(context, (Fragment) null, type, (ResultCallback) new AdvertiseListCallbackAdapter(FreeBallApi.this, callback));
    }

    /**
     * The adapter here requires both no error and result code 0 before reporting success.
     */
    public void requestFreeInfo(Context context, FreeBallCallbacks.FreeInfoCallback callback) {

        FreeApi.getFreeInfo(context, new FreeInfoCallbackAdapter(FreeBallApi.this, callback));
    }

    /**
     * 返回分享后的相应信息
     */
    public void requestShareBack(Context context, int id, FreeBallCallbacks.ShareBackCallback callback) {

        // The share id is passed through unchanged. Success requires no error and code 0, so a
        // response with code 1 reports failure while still delivering its data.
        FreeApi.shareBack(context, id, new ShareBackCallbackAdapter(FreeBallApi.this, callback));
    }

    /**
     * 新的免单区
     * @param type 类型
     */
    public  void requestNewFree(Context context ,int type,FreeBallCallbacks.NewFreeCallback newFreeCallback){
        // The third FreeApi argument is always a fixed empty string here. Success requires code 0
        // as well as no error.
        FreeApi.getNewFree(context,type, "",new NewFreeCallbackAdapter(FreeBallApi.this,newFreeCallback));
    }

    /**
     * Result code 0 is also required for success, as in requestFreeInfo.
     */
    public void requestFreeTjList(Context context, FreeBallCallbacks.FreeTjListCallback callback){
        FreeApi.getFreeTjList(context, new FreeTjListCallbackAdapter(FreeBallApi.this, callback));
    }

    /**
     * Unlike the list request above, only the error flag decides success here.
     */
    public void requestFreeProductList(Context context, FreeBallCallbacks.FreeProductListCallback callback){
        FreeApi.getProductList(context, new FreeProductListCallbackAdapter(FreeBallApi.this, callback));
    }
    /**
     * @param stype 请求类型，回调时原样返回
     */
    public void requestBaseModelById(Context context, int stype, FreeBallCallbacks.IndexedBaseCallback callback) {

        // stype is used twice, as the request parameter and as the index the adapter echoes back.
        // For example, calling with stype 5 yields onResult(..., 5).
        FreeApi.getFreeTjByType(context, stype, new BaseModelIndexedCallbackAdapter(FreeBallApi.this, callback, stype));

    }
}
