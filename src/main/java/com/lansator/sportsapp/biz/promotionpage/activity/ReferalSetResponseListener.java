/*
 * Handles the response to toggling the SMS reminder setting for LinkRaidersActivity. On status 1
 * it shows a toast, flips activity.isRemind and redraws the reminder controls from the new value.
 * Any other status shows the server message, and a body that does not parse shows the no-data
 * toast. Failures go to ErrorHandler, and the progress dialog is closed in both onSuccess and
 * onFinish.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import android.view.View;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstReferalSetResultDatas;

class ReferalSetResponseListener extends AbStringHttpResponseListener {
    final LinkRaidersActivity activity;

    ReferalSetResponseListener(LinkRaidersActivity a) {
        activity = a;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        ErrorHandler.handle(activity, error);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        activity.dismissProgressDialog();
        BstReferalSetResultDatas bstReferalSetResultDatas = JsonHelper
                .fromJsonLenient(content, BstReferalSetResultDatas.class);
        if (null != bstReferalSetResultDatas) {
            if (bstReferalSetResultDatas.getStatus() == 1) {
                // The toast text is picked before the flip, so it reports the change just made:
                // when isRemind was true, the cancel-success message is shown.
                ToastUtil.show(activity, activity.isRemind ? "取消提醒成功" : "设置提醒成功", Toast.LENGTH_LONG);
                activity.isRemind = !activity.isRemind;
                // After the flip, isRemind true selects the layout, hides messageImage and
                // lineImage, and sets the cancelled label. False shows both images again and sets
                // the reminder label.
                activity.messageLayout.setSelected(activity.isRemind);
                activity.messageImage
                        .setVisibility(activity.isRemind ? View.GONE
                                : View.VISIBLE);
                activity.lineImage
                        .setVisibility(activity.isRemind ? View.GONE
                                : View.VISIBLE);
                activity.receiveMsgText.setText( activity.isRemind ? "短信接收取消" : "短信接收提醒");
            } else {
                ToastUtil.show(activity, bstReferalSetResultDatas.getMsg(), Toast.LENGTH_LONG);
            }
        } else {
            ToastUtil.show(activity, R.string.nodata, Toast.LENGTH_SHORT);
        }
    }
}
