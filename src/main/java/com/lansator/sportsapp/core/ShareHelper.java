/*
 * Shows a bottom share panel and launches shares through the Umeng social SDK, then reports a
 * successful share to the app's backend. showSharePopup and shareToPlatform record targetUrl. The
 * SDK reports back through a WeakShareListener, which forwards to onShareSuccess, onShareError or
 * onShareCancel only while this helper is still reachable. Each outcome goes to the optional
 * ShareCallback. On success, share types 2 and 3 ask FreeBallApi for a share-back, whose result
 * returns to onResult and may trigger the ShareRefreshListener; any other type posts a share
 * record. setShareType belongs before sharing, since success handling reads it.
 */
package com.lansator.sportsapp.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.bst.biz.product.freeball.FreeBallApi;
import com.lansator.bst.biz.product.freeball.FreeBallCallbacks;
import com.lansator.bst.model.share.ShareBackModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.umengShareAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.lang.ref.WeakReference;

public class ShareHelper implements FreeBallCallbacks.ShareBackCallback {

    /**
     * Optional; every notification checks it for null, so sharing works without one.
     */
    private ShareCallback shareCallback;

    /**
     * Notified from onResult only when the share-back request reports success.
     */
    private ShareRefreshListener refreshListener;

    /**
     * 分享类型
     */
    private int shareType = 0;

    /**
     * Overwritten by each showSharePopup or shareToPlatform call and sent as the url parameter of
     * the share record.
     */
    private String targetUrl = "";


    /*
     * 分享回调请求
     */
    FreeBallApi shareTask;

    /**
     * Serves as the SDK's share context, the popup's parent window and the HTTP client's context.
     */
    Activity activity;

    /**
     * Replaced with a new client on every postShareRecord call.
     */
    protected AbHttpUtil httpClient;

    public ShareHelper(Activity activity) {
        this.activity = activity;

    }

    /**
     * 分享成功的回调函数
     */
    @SuppressLint("DefaultLocale")
    private void onShareSuccess(SHARE_MEDIA platform) {
        Log.d("plat", "分享成功了>>>>");

        // The caller's callback hears of the success before the backend report starts.
        if (shareCallback != null)
            shareCallback.onResult(platform);
        String str = platform.name();
        Log.d("plat", "platform>>>>" + platform);
        Log.d("plat", "platform>>>>" + str);
        Log.d("plat", "platform>>>>" + SHARE_MEDIA.QQ.equals(str));
        // The platform's enum name picks the way code: WEIXIN_CIRCLE gives 4, for example, and a
        // platform outside the five listed leaves way empty.
        String way = "";
        switch (str) {
            case "QQ":
                Log.d("plat", "分享给QQ好友");
                way = "1";
                break;
            case "QZONE":
                Log.d("plat", "分享到QQ空间");
                way = "2";
                break;
            case "WEIXIN":
                Log.d("plat", "分享到微信");
                way = "3";
                break;
            case "WEIXIN_CIRCLE":
                Log.d("plat", "分享到朋友圈");
                way = "4";
                break;
            case "SINA":
                Log.d("plat", "分享到新浪");
                way = "5";
                break;
            default:
                break;
        }


        // Types 2 and 3 go to the share-back request, with this helper as its callback, and post
        // no share record; every other type, including the default 0, posts the record with the
        // way code.
        if (shareType == 2 || shareType == 3) {
            shareTask = new FreeBallApi();
            shareTask.requestShareBack(activity, shareType, this);
        } else {
            postShareRecord(way);
        }

    }

    private void onShareError(SHARE_MEDIA platform, Throwable t) {
        Log.d("plat", "分享失败啦>>>>");
        if (shareCallback != null)
            shareCallback.onError(platform, t);
    }

    private void onShareCancel(SHARE_MEDIA platform) {
        Log.d("plat", "分享取消了>>>>");
        if (shareCallback != null)
            shareCallback.onCancel(platform);
    }

    /**
     * 刷新订阅关系
     */
    public void setRefreshListener(ShareRefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * 设置分享类型
     */
    public void setShareType(int shareType) {
        this.shareType = shareType;
    }


    /**
     * 上传分享记录
     *
     * @param way 分享途径方式，1：QQ好友,2:QQ空间,3:微信好友,4:朋友圈,5:新浪微博
     */
    private void postShareRecord(String way) {
        // Sends the member id, share type, way code, last targetUrl, and app, version and device
        // identifiers as POST parameters.
        String postUrl = ApiUrls.addShareLogUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("memberId", String.valueOf(AppState.getUserId()));
        params.put("type", String.valueOf(shareType));
        params.put("way", way);
        params.put("url", targetUrl);
        params.put("nodeId", "SPORTSAPP.EXAMPLE");
        params.put("App", String.valueOf(AppConfig.appType));
        params.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(activity)));
        params.put("Serial", NavigationHelper.getSerialNumber(activity));

        AppLog.logInfo("aaa", "postUrl-->" + postUrl);
        AppLog.logInfo("aaa", "postParams-->" + params.toString());

        httpClient = new AbHttpUtil(activity);

        // The response goes to a ShareSubmitCallback that holds this helper.
        httpClient.post(postUrl, params, new ShareSubmitCallback(this));
    }

    /**
     * <p>
     * Title: showSharePopup
     * </p>
     * <p>
     * Description: 分享面板
     * </p>
     *
     * @param shareTitle
     * @param shareText
     * @param imageUrl
     * @param targetUrl
     */
    public ShareHelper showSharePopup(String shareTitle, final String shareText,
                                      final String imageUrl, final String targetUrl) {
        // Stored before the panel opens, so a share record posted after the user picks a platform
        // carries this link.
        this.targetUrl = targetUrl;
        View dropdown = View.inflate(activity,
                R.layout.umeng_popup_window, null);
        GridView gridView = (GridView) dropdown
                .findViewById(R.id.gridView_umeng);
        RelativeLayout rootLayout = (RelativeLayout) dropdown.findViewById(R.id.li_root);
        gridView.setAdapter(new umengShareAdapter(activity));
        final PopupWindow popUp = new PopupWindow(dropdown,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        // Focus, outside touch and a non-null background together let a tap outside the window or
        // the back key dismiss it.
        popUp.setFocusable(true); // make popup focusable(可选)
        popUp.setOutsideTouchable(true);
        popUp.setBackgroundDrawable(new BitmapDrawable());//无背景设置
        popUp.setAnimationStyle(R.style.ActionSheetDialogAnimation);//动画(可选)

        // Anchored to the activity's content view at the bottom edge with no offset, spanning the
        // full width.
        popUp.showAtLocation((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)
                , Gravity.BOTTOM, 0, 0);
        // Tapping a grid item hands the share data and the popup to ShareItemClickListener;
        // tapping the root layout dismisses the popup.
        gridView.setOnItemClickListener(new ShareItemClickListener(this, popUp, shareTitle, imageUrl, shareText, targetUrl));
        rootLayout.setOnClickListener(new PopupDismissClickListener(this, popUp));
        return this;
    }

    /**
     * <p>
     * Title: shareToPlatform
     * </p>
     * <p>
     * Description: 分享到某个平台
     * </p>
     *
     * @param share_media
     * @param shareTitle  分享文字标题
     * @param shareText   分享文字内容
     * @param imageUrl    分享图片的url，为空时使用应用图标
     * @param targetUrl   分享点击后的链接地址
     */
    public ShareHelper shareToPlatform(SHARE_MEDIA share_media, String shareTitle, String shareText,
                                       String imageUrl, String targetUrl) {
        // Stored so a later successful share reports this link.
        this.targetUrl = targetUrl;
        UMImage image;
        // A null or empty imageUrl falls back to the bundled app icon resource.
        if (TextUtils.isEmpty(imageUrl))
            image = new UMImage(activity.getApplicationContext(), R.drawable.icon);
        else
            image = new UMImage(activity.getApplicationContext(), imageUrl);
        // onStart runs before the SDK takes over; the outcome arrives later through
        // WeakShareListener.
        if (shareCallback != null)
            shareCallback.onStart(share_media);
        // 新浪分享不设置目标链接
        if (share_media == SHARE_MEDIA.SINA)
            new ShareAction(activity).setPlatform(share_media).setCallback(new WeakShareListener(this))
                    .withTitle(shareTitle).withText(shareText).withMedia(image).share();
        else
            new ShareAction(activity).setPlatform(share_media).setCallback(new WeakShareListener(this))
                    .withTitle(shareTitle).withText(shareText).withMedia(image).withTargetUrl(targetUrl).share();

        return this;
    }

    /**
     * <p>
     * Title: setShareCallback
     * </p>
     * <p>
     * Description: 分到平台的回调
     * </p>
     *
     * @param shareCallback
     */
    public void setShareCallback(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    public interface ShareCallback {
        /**
         * <p>
         * Title: onResult
         * </p>
         * <p>
         * Description: 分享成功
         * </p>
         *
         * @param platform
         */
        default void onResult(SHARE_MEDIA platform) {
            // An implementation that overrides onResult without calling this default never reaches
            // onFinish.
            onFinish(platform);
        }

        /**
         * <p>
         * Title: onError
         * </p>
         * <p>
         * Description: 分享错误
         * </p>
         *
         * @param platform
         * @param t
         */
        default void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * <p>
         * Title: onCancel
         * </p>
         * <p>
         * Description: 取消分享
         * </p>
         *
         * @param platform
         */
        default void onCancel(SHARE_MEDIA platform) {
        }

        /** 分享开始: the share of one platform is handed to the share SDK */
        default void onStart(SHARE_MEDIA platform) {
        }

        /** 分享完成: a callback that leaves onResult as it is hears the success here */
        default void onFinish(SHARE_MEDIA platform) {
        }
    }

    /**
     * 分享回调请求的结果
     */
    @Override
    public void onResult(boolean result, String msg, ShareBackModel m) {
        //请求成功后才刷新订阅关系
        if (refreshListener != null && result)
            refreshListener.onRefresh();
    }

    /**
     * Lets the owner reload data after a successful share-back.
     */
    public interface ShareRefreshListener {
        void onRefresh();
    }

    /**
     * The SDK holds this listener, so it keeps only a weak reference to the helper; once the
     * helper is collected, later share outcomes are dropped without reaching ShareCallback or the
     * backend.
     */
    private static class WeakShareListener implements UMShareListener {
        private WeakReference<ShareHelper> shareHelperRef;

        WeakShareListener(ShareHelper shareHelper) {
            shareHelperRef = new WeakReference<ShareHelper>(shareHelper);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (shareHelperRef.get() != null)
                shareHelperRef.get().onShareCancel(platform);

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable error) {
            if (shareHelperRef.get() != null)
                shareHelperRef.get().onShareError(platform, error);

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (shareHelperRef.get() != null)
                shareHelperRef.get().onShareSuccess(platform);
        }
    }
}
