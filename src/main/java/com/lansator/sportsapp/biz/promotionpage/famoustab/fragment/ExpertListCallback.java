/*
 * Handles the HTTP response for the expert list of an ExpertRecommendFragment, driving the
 * fragment's filterPopup state view and its list adapter. A status of 1 with a non-empty data list
 * replaces the adapter contents and shows them. A different status, a response of another type or
 * a failed request shows the error state, and an empty list shows an empty-state text. onFinish
 * then calls the fragment's notifyAction unless the fragment is detached.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import android.content.Context;
import android.widget.Toast;

import com.lansator.net.callback.HttpObjectCallback;
import com.lansator.sportsapp.model.ExpertFmModle;
import com.lansator.sportsapp.model.ExpertListData;

import java.util.List;

class ExpertListCallback extends HttpObjectCallback {
    final ExpertRecommendFragment fragment;

    ExpertListCallback(ExpertRecommendFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }


    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        fragment.filterPopup.showError();
    }

    @Override
    public void onFinish() {
        // Returns before super.onFinish, so for a detached fragment neither the base class nor
        // notifyAction runs.
        if (fragment.isDetached())
            return;
        super.onFinish();
        fragment.notifyAction();
    }

    @Override
    public void onSuccess(int statusCode, Object content) {
        if (fragment.isDetached())
            return;
        super.onSuccess(statusCode, content);
        // The instanceof test is already false for null, so a null response falls to the error
        // branch.
        if (content != null && content instanceof ExpertFmModle) {
            ExpertFmModle model = (ExpertFmModle) content;
            if (model.getStatus() != 1) {
                Toast.makeText(fragment.getActivity(), model.getMsg(), Toast.LENGTH_SHORT).show();
                fragment.filterPopup.showError();
                return;
            }

            List<ExpertListData> list = model.getData();
            if (list.size() == 0) {
                fragment.filterPopup.showEmptyText("暂无相关数据");
                return;
            }

            // The adapter is cleared before the new list is added, so a repeated request replaces
            // the rows instead of appending to them.
            fragment.filterPopup.showContent();
            fragment.adapter.clear();
            fragment.adapter.addItems(list);
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.filterPopup.showError();
        }
    }

}
