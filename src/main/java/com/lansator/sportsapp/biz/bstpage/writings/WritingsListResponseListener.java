/*
 * Handles each page of writings for WritingsListActivity: non-empty data is handed to
 * updateWritingsList, any other status shows the server message, and the reply's hasNext flag
 * turns pull-to-load-more on or off. onFinish stops the list's loading state and dismisses the
 * progress dialog.
 */
package com.lansator.sportsapp.biz.bstpage.writings;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbStrUtil;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.WritingsModel;

import java.util.List;

class WritingsListResponseListener extends AbStringHttpResponseListener {
    final WritingsListActivity activity;

    WritingsListResponseListener(WritingsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        super.onFailure(i, s, throwable);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.stopLoading();
        activity.dismissProgressDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int i, String s) {
        super.onSuccess(i, s);
        WritingsModel model = JsonHelper.fromJson(s, WritingsModel.class);
        if (model != null) {
            if (model.getStatus() == 1) {
                List<WritingsModel.DataEntity> data = model.getData();
                // An empty or null page leaves the list as it is.
                if (data!=null&&data.size()>0) {
                    activity.updateWritingsList(data);
                }
            } else {
                if (!AbStrUtil.isEmpty(model.getMsg())) {
                    ToastUtil.show(activity, model.getMsg(), Toast.LENGTH_LONG);
                }
            }
            // Set for every parsed reply, including ones with a status other than 1; a null model
            // leaves the previous setting.
            activity.listView.setPullLoadEnable(model.isHasNext());

        }
    }
}
