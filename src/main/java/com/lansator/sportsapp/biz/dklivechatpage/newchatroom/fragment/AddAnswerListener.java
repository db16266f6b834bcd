/*
 * Handles the reply to an answer sent by GuessingRecordFragment.submitAnswer: the body is parsed
 * leniently as ABaseModel, code 0 reloads the fragment's record list, and any other code toasts
 * the server's error message.
 */
package com.lansator.sportsapp.biz.dklivechatpage.newchatroom.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.ToastUtil;

class AddAnswerListener extends AbStringHttpResponseListener {

    final GuessingRecordFragment fragment;

    AddAnswerListener(GuessingRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        ABaseModel item = JsonHelper.fromJsonLenient(content, ABaseModel.class);
        // A body that does not parse is dropped silently, with no toast and no reload.
        if(null==item){
            return;
        }
        if (item.getCode() == 0) {
            fragment.loadData();
        } else {
            ToastUtil.getInstance(fragment.getActivity()).show(item.getErrMsg());
        }

    }
}
