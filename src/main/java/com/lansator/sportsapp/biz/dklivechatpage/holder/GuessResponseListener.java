/*
 * Handles the HTTP callbacks of the bet request, showing the holder's loading dialog on start and
 * dismissing it on finish. On success the body is parsed leniently; an unparseable body shows an
 * error toast and stops there, otherwise the server message is toasted and both success events are
 * posted.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.os.Handler;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bst.model.dkactvity.DkGuessSuccessEvent;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class GuessResponseListener extends AbStringHttpResponseListener {
    final DkGuessHolder outerHolder;

    GuessResponseListener(DkGuessHolder holder) {
        outerHolder = holder;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        outerHolder.loadingDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        outerHolder.loadingDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaa", "投注结果：" + content);
        ABaseModel model = JsonHelper.fromJsonLenient(content, ABaseModel.class);
        if (model == null) {
            ToastUtil.getInstance(outerHolder.activity).showToast("投注出现错误");
            return;
        }
        ToastUtil.getInstance(outerHolder.activity).showToast(model.getMsg());
        EventBus.getDefault().post(new DkGuessSuccessEvent());

        // Only code 0 together with status 1 closes the bet dialog, 100 ms later through
        // GuessDismissTask; any other result leaves the dialog open, but the events are still
        // posted.
        if (model.getCode() == 0 && model.getStatus() == 1) {
            //　延迟关闭投注弹窗
            new Handler().postDelayed(new GuessDismissTask(this), 100);
        }
        EventBus.getDefault().post(new sendPlaySuccess());
    }
}
