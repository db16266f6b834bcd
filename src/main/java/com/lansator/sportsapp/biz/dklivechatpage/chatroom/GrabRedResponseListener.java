/*
 * Handles the response to the red packet status request. It parses the JSON and maps the server's
 * status string to an action on the fragment: open the red packet detail, or show the grab result
 * dialog as grabbed or not. A failed request, an unparseable body, a missing data part or an empty
 * status all show the same retry toast.
 */
package com.lansator.sportsapp.biz.dklivechatpage.chatroom;

import android.text.TextUtils;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.dklive.DkGrabRedResult;
import com.lansator.sportsapp.model.socket.ExtData;

class GrabRedResponseListener extends AbStringHttpResponseListener {
    final DKChatRoomFragment fragment;
    final ExtData data;

    GrabRedResponseListener(DKChatRoomFragment fragment, ExtData extData) {
        this.fragment = fragment;
        this.data = extData;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        fragment.showToast("加载失败，请重新点击");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.dismissLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.hideLoadingHelper();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // Lenient parsing; a null result counts as a load failure.
        DkGrabRedResult grabRedResult = JsonHelper.fromJsonLenient(content, DkGrabRedResult.class);
        if (null == grabRedResult) {
            fragment.showToast("加载失败，请重新点击");
            return;
        }
        DkGrabRedResult.DataEntity redContent = grabRedResult.getData();
        // A missing data part or an empty status is also reported as a load failure.
        if (null == redContent || TextUtils.isEmpty(redContent.getStatus())) {
            fragment.showToast("加载失败，请重新点击");
            return;
        }
        String status = redContent.getStatus();
        int sta;
        // Maps the status string to an internal code: "1"→2, "2"→1, "0"→0, "3"→3, "4"→4, and
        // anything else →-1.
        switch (status) {
            case "1":
                sta = 2;
                break;
            case "2":
                sta = 1;
                break;
            case "0":
                sta = 0;
                break;
            case "3":
                sta = 3;
                break;
            case "4":
                sta = 4;
                break;
            default:
                sta = -1;
                break;
        }
        // 2 opens the detail page. 0, 1 and 4 show the dialog as not grabbed, and 3 shows it as
        // grabbed. For example, status "2" becomes 1, so the dialog opens as not grabbed; an
        // unknown status does nothing.
        switch (sta) {
            case 2:
                // 打开详情
                fragment.openRedDetail(redContent);
                break;
            case 0:
            case 1:
                // 1没抢到
                fragment.showGrabResultDialog(false, data, grabRedResult);
                break;
            case 3:
                // 3抢到
                fragment.showGrabResultDialog(true, data, grabRedResult);
                break;
            case 4:
                fragment.showGrabResultDialog(false, data, grabRedResult);
                break;
            default:
                break;
        }
    }
}
