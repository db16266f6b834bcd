/*
 * Handles the reply that loads one writing's details into WritingsInfoActivity: a status of 1 with
 * non-null data goes to refreshView, and any other status shows the server message if there is
 * one. Failure, start and finish only reach the base class, so no progress dialog or error toast
 * appears for this request.
 */
package com.lansator.sportsapp.biz.bstpage.writings;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbStrUtil;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.WritingsInfoModel;

class WritingsInfoResponseListener extends AbStringHttpResponseListener {
    final WritingsInfoActivity activity;

    WritingsInfoResponseListener(WritingsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        super.onFailure(i, s, throwable);
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        WritingsInfoModel info = JsonHelper.fromJson(s, WritingsInfoModel.class);
        if (info != null) {
            if (info.getStatus() == 1) {
                WritingsInfoModel.DataEntity data = info.getData();
                // A successful status with no data leaves the view untouched.
                if (data!=null) {
                    activity.refreshView(data);
                }
            } else {
                if (!AbStrUtil.isEmpty(info.getMsg())) {
                    ToastUtil.show(activity, info.getMsg(), Toast.LENGTH_LONG);
                }
            }
        }
    }
}
