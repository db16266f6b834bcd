/*
 * Handles the HTTP reply to an apply-cash request for ApplyCashFragment, using the fragment's
 * loading dialog, callback and dismiss. The dialog is shown on start and hidden on finish. A reply
 * with code 0 reports success and closes the fragment; any other outcome shows a toast.
 */
package com.lansator.sportsapp.biz.bstpage.cash;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.util.ToastUtil;

class ApplyCashResponseListener extends AbStringHttpResponseListener {

    final ApplyCashFragment fragment;

    ApplyCashResponseListener(ApplyCashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        ToastUtil.getInstance(fragment.getActivity()).show("申请出现错误");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.mLoadingDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is shown only while the fragment still has an activity that is not finishing.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            fragment.mLoadingDialog.show(fragment.getChildFragmentManager(), null);
        }
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaa", "球王提现申请结果：" + content);
        // A null result from the lenient parse means the body could not be read, so the fixed
        // error toast is shown.
        BaseModel baseModel = JsonHelper.fromJsonLenient(content, BaseModel.class);
        if (baseModel == null) {
            ToastUtil.getInstance(fragment.getActivity()).show("申请出现错误");
        } else {
            // A non-zero code is a rejection: the server's msg is shown and the fragment is not
            // dismissed.
            if (baseModel.getCode() != 0) {
                ToastUtil.getInstance(fragment.getActivity()).show(baseModel.getMsg());
            } else {
                // The callback is optional; dismiss runs either way.
                if (fragment.mCallback != null) {
                    fragment.mCallback.onApplyCashResult(true, baseModel.getData());
                }
                fragment.dismiss();
            }
        }
    }
}
