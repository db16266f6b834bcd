/*
 * Applies the result of the sign request. On error, it shows the response's alert text, reports
 * false and leaves the dialog open for another try. On success, it shows the returned text, posts
 * a sendPlaySuccess event on the default EventBus, dismisses the dialog and reports true.
 */
package com.lansator.bst.biz.discovery.sign;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class SignResultCallback implements ResultCallback<String> {
    final DiscoverySignDialogFragment fragment;

    SignResultCallback(DiscoverySignDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<String> response) {
        if(response.hasError()){
            ToastUtil.getInstance(fragment.getContext()).show(response.getAlert());
            if (fragment.listener != null) {
                fragment.listener.onSignResult(false);
            }
        }else {
            // On success the payload string itself is the message shown to the user.
            ToastUtil.getInstance(fragment.getContext()).show(response.getData());
            EventBus.getDefault().post(new sendPlaySuccess());
            // Allowing state loss lets the dialog close even if the response arrives after its
            // state is saved; the listener is still told afterwards.
            fragment.dismissAllowingStateLoss();
            if (fragment.listener != null) {
                fragment.listener.onSignResult(true);
            }
        }
    }
}
