/*
 * Handles the HomeApi reply to a welfare claim: it hides the loading dialog, picks the toast text
 * and, on a zero code, marks the claim on the dialog and on the tapped row.
 */
package com.lansator.bst.biz.homepage.home.welfare;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.user.welfare.UserWelfareItem;
import com.lansator.course.model.ABaseModel;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.util.ToastUtil;

class WelfareCallback implements ResultCallback<BaseModel> {
    final UserLimitWelfareDialog dialog;
    final UserWelfareItem item;
    final UserWelfareItemDelegate.WelfareHolder holder;

    WelfareCallback(UserLimitWelfareDialog dialog,
                    UserWelfareItem item,
                    UserWelfareItemDelegate.WelfareHolder holder) {
        this.dialog = dialog;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onResult(ApiRequestResponse2<BaseModel> response) {
        String hint;
        // The loading dialog is hidden first so it closes on every reply, whether or not it is an
        // error.
        dialog.dismissLoading2();
        if (response.hasError()) {
            // Request failures show the response's alert text, and body messages are not
            // consulted.
            hint = response.getAlert();
        } else {
            ABaseModel body = response.getData();
            hint = body.getCode() == 0 ? "领取成功" : "领取失败";
            // Success sets the flag read in onDismiss, shows the reward tips with the item
            // description and locks the button as claimed.
            if (body.getCode() == 0) {
                dialog.rewardGranted = true;
                dialog.showWelfareTips(item.getDesc());
                holder.mGetTv.setEnabled(false);
                holder.mGetTv.setText("已领取");
            }
            // Hint priority is errMsg, then msg, then the default text. The default text depends
            // on whether the code is 0.
            if (!TextUtils.isEmpty(body.getMsg())) {
                hint = body.getMsg();
            }
            if (!TextUtils.isEmpty(body.getErrMsg())) {
                hint = body.getErrMsg();
            }
        }
        // For example, code 0 with empty msg and errMsg toasts the success text, while code 1 with
        // only msg set toasts that msg.
        ToastUtil.getInstance(dialog.getContext()).show(hint);
    }
}
