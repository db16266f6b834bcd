/*
 * Changes a group's SMS promotion subscription on the server and drives the dialogs around that
 * request. toggleSubscribe sends at once when subscribe is true; otherwise it first shows a
 * confirmation whose right button (SubscribeConfirmListener) calls requestSubscribe.
 * requestSubscribe shows a loading dialog and passes the reply to SubscribeCallback, which hides
 * loading, reports to the caller and may call showSuccessTips. An instance works from an activity
 * or a fragment and observes its lifecycle to dispose the server API on destroy.
 */
package com.lansator.bst.biz.product.group;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.util.Map;

public class GroupTools implements LifecycleObserver {

    /**
     * Only one of activity or fragment is set, depending on the constructor, and createTipsDialog
     * builds dialogs from whichever is present.
     */
    private FragmentActivity activity;
    private Fragment fragment;
    private ProductServerApi serverApi;
    /**
     * The activity's support manager or the fragment's child manager; the loading dialog is shown
     * in it.
     */
    private FragmentManager fragmentManager;
    private LoadingDialog2 loadingDialog;

    public interface ResultCallback {
        void onResult(boolean isSuccess, String msg);
    }

    public GroupTools(FragmentActivity activity) {
        this.activity = activity;
        this.serverApi = new ProductServerApi(activity);
        activity.getLifecycle().addObserver(this);
        fragmentManager = activity.getSupportFragmentManager();
    }

    public GroupTools(Fragment fragment) {
        this.fragment = fragment;
        this.serverApi = new ProductServerApi(fragment.getContext());
        fragment.getLifecycle().addObserver(this);
        fragmentManager = fragment.getChildFragmentManager();
    }

    private void showLoading() {
        // A single loading dialog is created lazily and reused for later requests.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        loadingDialog.show(fragmentManager, "loading");
    }

    /**
     * Package-private so SubscribeCallback can call it. It does nothing if no request has shown
     * the dialog yet.
     */
    void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    void showSuccessTips() {
        CommonTipsDialog.TipsBuilder builder = createTipsDialog();
        if (null != builder) {
            builder
                    .setTitle("设置成功")
                    .setContent("最新推介会以短信方式发送到您的手机, 请注意查收!")
                    .setRightButton("朕知道了", new TipsDismissListener(this))
                    .show();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        this.serverApi.dispose();
    }

    /**
     * Per the comment below, subscribe true sends type "2" (cancel) and false sends type "1"
     * (set). "kind" is left out of the parameters when it is null or empty.
     */
    void requestSubscribe(String groupId, String kind, boolean subscribe, ResultCallback callback) {
        //取消 2, 设置 1
        Map<String, String> params = new ParamMap<>();
        String optType = subscribe ? "2" : "1";
        params.put("groupId", groupId);

        if (!TextUtils.isEmpty(kind)) {
            params.put("kind", kind);
        }
        params.put("type", optType);
        showLoading();
        this.serverApi.loadPromotionDetail(params, new SubscribeCallback(this, callback, subscribe));
    }

    /**
     * Prefers the activity. It returns null only when neither host is set, and callers then show
     * no dialog.
     */
    private CommonTipsDialog.TipsBuilder createTipsDialog() {
        if (null != activity) {
            return new CommonTipsDialog.TipsBuilder(activity);
        } else if (null != fragment) {
            return new CommonTipsDialog.TipsBuilder(fragment);
        }
        return null;
    }

    /**
     * Example: subscribe=false shows the confirmation dialog, and pressing its right button sends
     * type "1". subscribe=true skips the dialog and sends type "2".
     */
    public void toggleSubscribe(String id, String kind, boolean subscribe, ResultCallback callback) {
        //设置短信推介前需弹框确认, 取消则直接请求
        if (subscribe) {
            requestSubscribe(id, kind, subscribe, callback);
        } else {
            CommonTipsDialog.TipsBuilder builder = createTipsDialog();
            if (null != builder) {
                builder
                        .setTitle("短信推介接收")
                        .setContent("最专业最精准的临场推介将会以免费短信通知您，助你把握最佳盈利时机（接收成功后会扣除推介费用）")
                        .setLeftButton("取消", new CancelListener(this))
                        .setRightButton("确定", new SubscribeConfirmListener(this, id, kind, subscribe, callback))
                        .show();
            }
        }
    }
}
