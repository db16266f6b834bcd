/*
 * Builds the confirmation prompts for buying, upgrading or renewing one of the two plan types, and
 * sends the purchase request once the user confirms. Each show method formats a string resource,
 * colors it with SpanUtil and passes it to showTipsDialog. showTipsDialog checks the login, opens
 * a ShowTipsDialog and attaches a TipsDialogCallback that holds the type and matchId. Confirming
 * calls requestBuy, whose GET response goes to BuyVipResponseListener. That listener reads this
 * object's activity and loadingDialog, which is why both are package-visible.
 */
package com.lansator.sportsapp.biz.actuarypage;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ask.fragment.ShowTipsDialog;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;
import com.lansator.sportsapp.util.ColorUtils;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.widget.LoadingDialog3;

/**
 * 精算通用购买操作
 */
public class ActuaryBuyPresenter {

    /**
     * Type codes that getTypeName compares against and that requestBuy sends as the "type"
     * parameter.
     */
    public static final String TYPE_MEMBER = "1";
    public static final String TYPE_PRO = "2";

    /**
     * Package-visible so BuyVipResponseListener can show toasts on this activity and show or
     * dismiss this loading dialog around the request.
     */
    FragmentActivity activity;
    LoadingDialog3 loadingDialog;

    private int mainColor;

    private AbHttpUtil httpUtil;
    private FragmentManager fragmentManager;

    public ActuaryBuyPresenter(FragmentActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        httpUtil = new AbHttpUtil(activity);
        loadingDialog = new LoadingDialog3(activity);
        // Resolved once here, then reused by every show method to color the plan names.
        mainColor = ColorUtils.getColor(activity, R.color.main_color);
    }

    /**
     * 升级
     */
    public void showUpdateDialog(String origin, String type, String price) {
        // The two plan names come from getTypeName and the price is colored red; with origin "1"
        // and type "2" the text names the member plan first and then the pro plan.
        String s = activity.getString(R.string.data_actuary_vip_update, getTypeName(origin), getTypeName(type), price);
        CharSequence text = SpanUtil.applyColors(s, new int[]{mainColor, mainColor, Color.RED});
        // "0" is the matchId used when the purchase is not tied to a match; showBuyDialog(type,
        // price), showBuyDialog(info) and showRenewDialog pass the same value.
        showTipsDialog(text, type, "0");
    }

    /**
     * 普通购买
     */
    public void showBuyDialog(String type, String price) {
        showBuyTipDialog(type, price, "0");
    }

    /**
     * 普通购买，可指定比赛
     */
    public void showBuyTipDialog(String type, String price, String matchId) {
        String s = activity.getString(R.string.data_actuary_vip_buy, getTypeName(type), price);
        CharSequence text = SpanUtil.applyColors(s, new int[]{mainColor, mainColor, Color.RED});

        showTipsDialog(text, type, matchId);
    }

    /**
     * 购买
     */
    public void showBuyDialog(DataActuaryBuyInfo info) {
        showBuyDialog(info, "0");
    }

    /**
     * 续费
     */
    public void showRenewDialog(String type, String price) {
        String s = activity.getString(R.string.data_actuary_vip_renew, getTypeName(type), price);
        // Only two colors are given because the renew string holds one plan name and the price.
        CharSequence text = SpanUtil.applyColors(s, new int[]{mainColor, Color.RED});
        showTipsDialog(text, type, "0");
    }

    /**
     * 购买
     */
    public void showBuyDialog(DataActuaryBuyInfo info, String matchId) {
        // A null info opens no dialog.
        if (info == null) return;

        // Unlike the type-based overloads, the name shown here is info.getName() and not the
        // result of getTypeName.
        String s = activity.getString(R.string.data_actuary_vip_buy, info.getName(), info.getPrice());
        CharSequence text = SpanUtil.applyColors(s, new int[]{mainColor, mainColor, Color.RED});

        showTipsDialog(text, info.getType(), matchId);
    }

    /**
     * Invoked by TipsDialogCallback.onConfirm after the user accepts the prompt.
     */
    final void requestBuy(String type, String matchId) {
        String url = ApiUrls.buyMatchVipInfoUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("matchId", matchId);
        params.put("type", type);

        httpUtil.get(url, params, new BuyVipResponseListener(this));
    }

    private void showTipsDialog(CharSequence text, final String type, final String matchId) {
        // If the user is not logged in, no dialog opens, so nothing can be bought.
        if (!LoginChecker.checkLogin(activity)) return;

        ShowTipsDialog dialog = ShowTipsDialog.show(activity, fragmentManager, "提示", text);
        // When no dialog is returned there is nothing to attach the listener to, so no purchase
        // can follow.
        if (dialog == null) return;

        //设置监听
        dialog.setListener(new TipsDialogCallback(this, type, matchId));
    }

    /**
     * Any value other than TYPE_MEMBER falls through to the pro name, including null or "3".
     */
    public String getTypeName(String type) {
        if (TextUtils.equals(type, TYPE_MEMBER)) {
            return activity.getString(R.string.data_actuary_member_name);
        } else if (TextUtils.equals(type, TYPE_PRO)) {
            return activity.getString(R.string.data_actuary_pro_name);
        } else {
            return activity.getString(R.string.data_actuary_pro_name);
        }
    }

    /**
     * Aborts every request queued on this presenter's AbHttpUtil, including a pending purchase.
     */
    public void cancelRequests() {
        httpUtil.cancelAll();
    }
}
