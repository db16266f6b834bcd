/*
 * Handles the reply to a media delete request from UploadListFragment. The fragment's loading
 * dialog is shown on start and dismissed on finish, and the JSON body decides which message is
 * shown as a toast.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除媒体的请求回调
 */
class MediaDeleteListener extends AbStringHttpResponseListener {
    final UploadListFragment fragment;

    MediaDeleteListener(UploadListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.loadingDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        try {

            JSONObject jsonObject = new JSONObject(content);

            // Status 1 reloads page 1, so the list reflects the deletion, and shows the server's
            // Msg text. Any other status shows errMsg without reloading.
            if (jsonObject.optInt("Status") == 1) {
                fragment.loadPage(1);
                ToastUtil.makeText(fragment.getActivity(), jsonObject.optString("Msg"), Toast.LENGTH_SHORT).show();
            } else {
                ToastUtil.makeText(fragment.getActivity(), jsonObject.optString("errMsg"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // A body that cannot be parsed still reloads the first page, then shows a fixed
            // failure toast.
            fragment.loadPage(1);
            ToastUtil.makeText(fragment.getActivity(), "删除失败", Toast.LENGTH_SHORT).show();
        }
    }
}
