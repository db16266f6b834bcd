/*
 * Exposes methods to JavaScript in a WebView page so the page can share, pay, navigate, open
 * images or video, copy text and close the screen. Each call acts on the hosting FragmentActivity;
 * ShareWeb alone is posted to a Handler, which runs a ShareTask that shows the share sheet and
 * reports success back through the optional OnShareSuccessListener.
 */
package com.lansator.sportsapp.biz.match;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.webkit.JavascriptInterface;

import com.lansator.router.UrlRouter;
import com.lansator.sportsapp.biz.BasePayActivity;
import com.lansator.sportsapp.biz.homepage.ImageActivity;
import com.lansator.sportsapp.biz.homepage.VideoActivity;
import com.lansator.sportsapp.biz.usercenter.RegisterActivity;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.util.ClipboardUtil;

import org.greenrobot.eventbus.EventBus;

public class ShareJsBridge {

    FragmentActivity activity;
    private Handler handler;

    public interface OnShareSuccessListener {
        void onShareSuccess();
    }

    /**
     * Read at share-result time by ShareResultListener; while null, a successful share is not
     * reported.
     */
    OnShareSuccessListener shareListener;

    public void setShareListener(OnShareSuccessListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * The Handler created here is bound to the constructing thread's Looper, so with this
     * constructor share tasks run on the thread that built the bridge.
     */
    public ShareJsBridge(FragmentActivity activity) {
        this.activity = activity;
        handler = new Handler();
    }

    public ShareJsBridge(FragmentActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    /**
     * 设置分享内容和来源的url的JS
     */

    @JavascriptInterface
    public void ShareWeb(String title, String content, String imageUrl, String linkUrl) {
        // JavaScript interface methods are called on a WebView background thread, so the fragment
        // work is handed to the handler's thread instead of being done here.
        handler.post(new ShareTask(this, title, content, imageUrl, linkUrl));
    }

    /**
     * 设置页面跳转参数JS
     *
     * @param orderID
     * @param type
     */
    @JavascriptInterface
    public void jumpPay(String orderID, String type) {
        ((BasePayActivity) (activity)).submitPayOrder(orderID);
    }

    /**
     * 设置页面跳转参数JS,执行跳转
     *
     * @param url
     */
    @JavascriptInterface
    public void jump(String url) {
        UrlRouter.getInstance().open(url);
    }

    /**
     * 设置打开图片 JS
     *
     * @param imageUrl
     */
    @JavascriptInterface
    public void openimg(String imageUrl) {
        Intent intent = new Intent(activity, ImageActivity.class);
        intent.putExtra("image_url", imageUrl);
        activity.startActivity(intent);
    }

    /**
     * 关闭页面 返回上个页面
     */
    @JavascriptInterface
    public void closePopups() {
        Intent intent = new Intent();
        // The caller receives RESULT_OK with position -1 in its activity result.
        intent.putExtra("position", -1);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @JavascriptInterface
    public void register() {
        activity.startActivity(new Intent(activity, RegisterActivity.class));

    }


    @JavascriptInterface
    public void play(String videoUrl) {
        Intent intent = new Intent(activity, VideoActivity.class);
        // The receiving activity has to read the "vedio_url" key as spelled here.
        intent.putExtra("vedio_url", videoUrl);
        activity.startActivity(intent);

    }

    @JavascriptInterface
    public void copyText(String text) {
        ClipboardUtil.copyText(activity, text);
    }

    @JavascriptInterface
    public void goBackYouLikeTab() {
        ExpertListData data = new ExpertListData();
        // Posts an empty ExpertListData event to whatever EventBus subscribers are registered.
        EventBus.getDefault().post(data);
    }
}
