/*
 * Exposes native actions to page JavaScript; CommonWebFragment registers an instance as jsObj, so
 * each @JavascriptInterface method is callable as jsObj.name(...). The activity is held weakly,
 * and each method with a body checks that it is still present and not finishing before acting,
 * otherwise doing nothing. WebView calls these methods on its own background thread, not the main
 * thread.
 */
package com.lansator.bst.widget.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.webkit.JavascriptInterface;

import com.lansator.bst.biz.product.analysis.pay.PaymentTool;
import com.lansator.bst.common.ImageBrowserActivity;
import com.lansator.bst.common.playVideo.PlayVideoActivity;
import com.lansator.router.UrlRouter;
import com.lansator.sportsapp.biz.fragment.bstpage.ShareFragment;
import com.lansator.sportsapp.biz.usercenter.RegisterActivity;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.SpanUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class JsBridge {
    private static final String logTag = "web";
    /**
     * Weak so the bridge does not keep the activity reachable; once it is cleared, each call
     * becomes a no-op.
     */
    private WeakReference<FragmentActivity> activityRef;

    /**
     * A separate PaymentTool from the fragment's, used by jumpPay.
     */
    private PaymentTool paymentTool;

    public JsBridge(FragmentActivity activity) {
        activityRef = new WeakReference<>(activity);
        paymentTool = new PaymentTool(activity);
    }

    public JsBridge(FragmentActivity activity, Handler handler) {
        activityRef = new WeakReference<>(activity);
        paymentTool = new PaymentTool(activity);
    }

    @JavascriptInterface
    public void ShareWeb(final String title, String shareImg, String content, final String url) {
        AppLog.logInfo(logTag, "title:" + title + "\nshareImg:" + shareImg + "\ncontent:" + content + "\nurl:" + url);
        FragmentActivity activity = activityRef.get();
        if (null != activity && !activity.isFinishing()) {
            ShareFragment fragment = ShareFragment.newInstance(title, content, shareImg, url);
            fragment.show(activity.getSupportFragmentManager(), url);
        }
    }

    public void release() {

    }

    @JavascriptInterface
    public void play(String contentId) {
        Activity activity = activityRef.get();
        if (null != activity && !activity.isFinishing()) {
            activity.startActivity(PlayVideoActivity.newIntent(activity, contentId));
        }
    }

    //关闭弹窗
    @JavascriptInterface
    public void closePopups() {
        Activity activity = activityRef.get();
        if (null != activity && !activity.isFinishing()) {
            Intent intent = new Intent();
            intent.putExtra("position", -1);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }


    @JavascriptInterface
    public void jump(String url) {
        Activity activity = activityRef.get();
        if (null != activity && !activity.isFinishing()) {
            UrlRouter.getInstance().open(url);
        }
    }

    @JavascriptInterface
    public void register() {
        Activity activity = activityRef.get();
        if (null != activity && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, RegisterActivity.class));
        }
    }

    @JavascriptInterface
    public void copyText(String msg) {
        Activity activity = activityRef.get();
        if (null != activity && !activity.isFinishing()) {
            SpanUtil.copyToClipboard(activity, msg);
        }
    }

    @JavascriptInterface
    public void jumpPay(String orderId, String way) {
        Activity activity = activityRef.get();
        if (null != activity && !activity.isFinishing()) {
            paymentTool.startPayTask(orderId);
        }
    }

    @JavascriptInterface
    public void notifyUserChange() {
        Activity activity = activityRef.get();
        if (null != activity && !activity.isFinishing()) {
            AppLog.logInfo(logTag, "notifyUserChange");
            EventBus.getDefault().post(new sendPlaySuccess());
        }
    }

    @JavascriptInterface
    public void openimg(String contentId) {
        Activity activity = activityRef.get();
        if (null != activity && !activity.isFinishing()) {
            Intent intent = ImageBrowserActivity.createIntent(activity, contentId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    @JavascriptInterface
    public void goBackYouLikeTab() {

    }


}
