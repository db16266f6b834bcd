/*
 * Handles the register HTTP call. It shows a progress dialog for the duration of the request,
 * parses the reply into a LoginResult and toasts its status. A successful reply stores the user,
 * broadcasts the login, starts ShopBindService and closes the activity with RESULT_OK.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bst.biz.product.detail.ShopBindService;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastHelper;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.evbus.LoginEvent;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.service.UserService;

import org.greenrobot.eventbus.EventBus;

class RegisterResponseListener extends AbStringHttpResponseListener {

    final RegisterActivity activity;

    RegisterResponseListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgressDialog();
    }

    @Override
    public void onFinish() {
        activity.dismissProgressDialog();
    }


    @Override
    public void onSuccess(int statusCode, String content) {
        // Lenient parsing returns null for content it cannot read, which triggers the generic
        // login_tip5 toast.
        LoginResult result = JsonHelper.fromJsonLenient(content, LoginResult.class);
        if (result == null) {
            ToastHelper.showToast(activity, R.string.login_tip5, Toast.LENGTH_SHORT);
            return;
        }
        // The status text is toasted for every parsed reply, whether it succeeded or failed.
        ToastHelper.showToast(activity, result.getStatusResult(), Toast.LENGTH_SHORT);
        // Only status 1 counts as success. Any other status leaves the activity open after the
        // toast.
        if (result.getStatus() == 1) {
            User user = result.getData();
            // The user is saved before the events are posted, so subscribers handling LoginEvent
            // can read the stored user.
            UserService.getInstance().saveUser(activity, user);
            EventBus.getDefault().post(new LoginEvent(true));
            EventBus.getDefault().post(new sendPlaySuccess());

            activity.onSuccess();

            activity.startService(new Intent(activity, ShopBindService.class));
            Intent intentResult = new Intent();
            // RESULT_OK, set before finish, tells the calling screen that registration succeeded.
            activity.setResult(Activity.RESULT_OK,intentResult);
            activity.finish();

        }

    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        ErrorHandler.handle(activity, error);
    }
}
