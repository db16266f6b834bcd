/*
 * Handles the reply to the prize request sent by GuessingRecordFragment.requestPrize. A successful
 * reply posts RedDataEvbus, which makes RedRecordFragment reload its list, then toasts the message
 * carried in the data and reloads the guessing records. A failure toasts either a fixed message or
 * the server's error text.
 */
package com.lansator.sportsapp.biz.dklivechatpage.newchatroom.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.GuessReceiveData;
import com.lansator.sportsapp.model.evbus.RedDataEvbus;
import com.lansator.sportsapp.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class GuessPrizeListener extends AbStringHttpResponseListener {

    final GuessingRecordFragment fragment;

    GuessPrizeListener(GuessingRecordFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        ToastUtil.getInstance(fragment.getActivity()).show("网络异常");
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        GuessReceiveData model = JsonHelper.fromJsonLenient(content,
                GuessReceiveData.class);
        // A body that does not parse is treated like a transport failure and gets the same fixed
        // toast as onFailure.
        if (null == model) {
            ToastUtil.getInstance(fragment.getActivity()).show("网络异常");
            return;
        }

        // Both code 0 and a non-null data object are needed, because the toast reads its text from
        // data.
        if (model.getCode() == 0 && null != model.getData()) {
            EventBus.getDefault().post(new RedDataEvbus());
            ToastUtil.getInstance(fragment.getActivity()).show(model.getData().getMsg());
            fragment.loadData();
        } else {
            ToastUtil.getInstance(fragment.getActivity()).show(model.getErrMsg());
        }

    }
}
