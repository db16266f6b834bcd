/*
 * Handles the HTTP response for match recommendations of a MatchRecommendFragment. A code of 0
 * with non-empty data copies the matches into both the fragment's matchList and its adapter, then
 * calls updateLeagueFilter and shows the content. A non-zero code shows a toast with the server
 * message and the error state. A response of another type also shows the error state, and empty
 * data shows an empty-state text. notifyAction runs after every request, even for a detached
 * fragment.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.fragment;

import android.content.Context;
import android.widget.Toast;

import com.lansator.net.callback.HttpObjectCallback;
import com.lansator.sportsapp.model.recommend.RecommendMatchModel;

class MatchRecommendCallback extends HttpObjectCallback {
    final MatchRecommendFragment fragment;

    MatchRecommendCallback(MatchRecommendFragment fragment, Context context) {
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
        super.onFinish();
        fragment.notifyAction();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Object content) {
        super.onSuccess(statusCode, content);
        // Unlike onFinish, this method stops for a detached fragment, but only after
        // super.onSuccess has already run.
        if (fragment.isDetached())
            return;
        if (content instanceof RecommendMatchModel) {
            RecommendMatchModel model = (RecommendMatchModel) content;
            if (model.getCode() != 0) {
                Toast.makeText(fragment.getActivity(), model.getErrMsg(), Toast.LENGTH_SHORT).show();
                fragment.filterPopup.showError();
                return;
            }

            if (model.getData().size() == 0) {
                fragment.filterPopup.showEmptyText("暂无相关数据");
                return;
            }

            // matchList keeps its own copy of the matches apart from the adapter. Both are cleared
            // first, so a reload replaces the old matches instead of adding to them.
            fragment.matchList.clear();
            fragment.matchList.addAll(model.getData());

            fragment.adapter.clear();
            fragment.adapter.addItems(model.getData());
            fragment.adapter.notifyDataSetChanged();

            fragment.updateLeagueFilter();
            fragment.filterPopup.showContent();
        } else {
            fragment.filterPopup.showError();
        }
    }
}
