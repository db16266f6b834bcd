/*
 * Handles the server reply to a follow or unfollow request made by
 * SearchExpertFragment.followExpert: it parses the body leniently into a BaseModel, shows a toast
 * chosen by the status and followType, and reloads the first result page.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BaseModel;

class FollowResponseListener extends AbStringHttpResponseListener {

    final SearchExpertFragment fragment;

    final int followType;

    FollowResponseListener(SearchExpertFragment fragment, int followType) {
        this.fragment = fragment;
        this.followType = followType;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        BaseModel baseModel = JsonHelper.fromJsonLenient(content, BaseModel.class);
        if (baseModel != null) {
            if (baseModel.getStatus() == 1) {
                // A followType of 1 came from a follow request; any other type is reported as
                // unfollowed.
                String msg = followType == 1 ? "关注成功" : "取消关注";
                ToastUtil.showToast(fragment.getActivity(), msg, Toast.LENGTH_LONG);
            } else {
                ToastUtil.showToast(fragment.getActivity(), baseModel.getMsg(), Toast.LENGTH_LONG);
            }
            // The list reloads from page 1 whether the status was 1 or not; only a null parse
            // skips the reload.
            fragment.pageIndex = 1;
            fragment.requestPage(fragment.pageIndex);
        } else {
            ToastUtil.showToast(fragment.getActivity(), "操作失败,稍后重试", Toast.LENGTH_LONG);
        }
    }
}
