/*
 * Handles the reply to a request sent by UploadListFM. The fragment's loading view is shown in
 * onStart and dismissed in onFinish, and onSuccess reads the JSON Status to decide whether to
 * reload page 1 and which message to toast.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

class UploadSubmitResponseListener extends AbStringHttpResponseListener {
    final UploadListFM fragment;

    UploadSubmitResponseListener(UploadListFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.loadingView.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.loadingView.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        try {
           JSONObject jsonObject=new JSONObject(content);
           // optInt returns 0 when the key is missing, so a body without Status takes the errMsg
           // branch.
           int Status= jsonObject.optInt("Status");

           // Status 1 reloads page 1 and toasts "Msg"; any other status toasts "errMsg". An
           // unparseable body reloads page 1 and toasts a failure.
           if(Status==1){
               fragment.loadPage(1);
              ToastUtil.makeToast(fragment.getActivity(), jsonObject.optString("Msg"), Toast.LENGTH_SHORT).show();
           }else {
               ToastUtil.makeToast(fragment.getActivity(), jsonObject.optString("errMsg"), Toast.LENGTH_SHORT).show();
           }

        } catch (JSONException e) {
            // Only a parse failure reloads page 1 and shows the fixed "删除失败" toast; a non-1 status
            // does not reload.
            e.printStackTrace();
            fragment.loadPage(1);
            ToastUtil.makeToast(fragment.getActivity(), "删除失败", Toast.LENGTH_SHORT).show();
        }
    }
}
