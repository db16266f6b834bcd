/*
 * Drives phone verification. sendVerifyCode checks the number, locks sending behind a 60-second
 * CodeCountDownTimer and asks for a code, while submitVerifyCode posts the number and code to the
 * user-info update URL. The sending flag is shared with the timer, which clears it and re-enables
 * the view's send button when the countdown ends. A new code can therefore be requested only after
 * the timer has run out.
 */
package com.lansator.bst.biz.product.win;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.ab.http.AbHttpResponseListener;
import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.util.AbStrUtil;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.product.purchase.PurchaseApiHelper;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.Update;
import com.lansator.sportsapp.util.ToastHelper;

public class VerifyCodePresenter implements PackWinVerifyContract.VerifyPresenter {

    /**
     * Set when a code is sent; only CodeCountDownTimer.onFinish clears it.
     */
    boolean sending;

    private long countdownMillis = 60000;
    /**
     * countdownMillis must stay declared above this field. Field initializers run in order, so if
     * it were declared below, it would still be 0 here and the timer would end at once.
     */
    private CountDownTimer countDownTimer = new CodeCountDownTimer(this, countdownMillis, 1000);

    PackWinVerifyContract.VerifyView view;
    Activity activity;

    public VerifyCodePresenter(PackWinVerifyContract.VerifyView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void start() {
    }

    @Override
    public void submitVerifyCode(String phoneNo, String vCode, AbHttpResponseListener abHttpResponseListener) {
        // If either value is empty, nothing is posted and the listener receives no callback.
        if (!TextUtils.isEmpty(phoneNo) && !TextUtils.isEmpty(vCode))
            postVerifyCode(null, phoneNo, vCode, abHttpResponseListener);
    }

    /**
     * 更新用户信息插入验证码和修改手机号
     */
    private void postVerifyCode(String icon, String mobile, String code, AbHttpResponseListener abHttpResponseListener) {
        AbHttpUtil abHttpUtil = new AbHttpUtil(activity.getApplication());
        if (AbStrUtil.isEmpty(icon)) {
            icon = "";
        }
        if (AbStrUtil.isEmpty(mobile)) {
            mobile = "";
        }
        if (AbStrUtil.isEmpty(code)) {
            code = "";
        }
        // Without a logged-in user the request is skipped, again with no callback to the listener.
        if (AppState.user == null)
            return;
        String url = ApiUrls.updateUserInfoUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("mobile", mobile);
        params.put("source", AppConfig.source);
        params.put("serial", LoginChecker.getSerial(activity));
        params.put("node", AppState.user.getNode());
        params.put("cer", AppState.user.getCryptoCer());
        params.put("memberId", String.valueOf(AppState.user.getUserId()));
        params.put("icon", icon);
        params.put("code", code);
        abHttpUtil.post(url, params, abHttpResponseListener);
    }


    @Override
    public void sendVerifyCode(String phoneNo, ResultCallback<Update> callback) {
        // While a send is in progress this check never fires and the call returns just below.
        // Otherwise an empty or non-mobile number only shows a toast.
        if ((AbStrUtil.isEmpty(phoneNo) && !sending) || (!AbStrUtil.isMobileNo(phoneNo) && !sending)) {
            new ToastHelper(activity).show("请输入正确的手机号码");
            return;
        }
        if (sending)
            return;
        sending = true;
        view.setSendEnabled(sending);
        // The countdown starts before the request and runs whatever the request's outcome.
        countDownTimer.start();
        PurchaseApiHelper.checkUpdate(activity, phoneNo, callback);
    }

}
