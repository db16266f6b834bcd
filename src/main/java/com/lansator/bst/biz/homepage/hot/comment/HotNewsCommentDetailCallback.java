package com.lansator.bst.biz.homepage.hot.comment;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.hot.HotNewsCommentDetailInfo;

/**
 * Reports request failures by switching the fragment's status view to its error state, and
 * hands a loaded comment to the fragment.
 */
class HotNewsCommentDetailCallback implements ResultCallback<HotNewsCommentDetailInfo> {

    //region member variables

    final HotNewsCommentDetailFragment fragment;

    //endregion

    //region constructor
    HotNewsCommentDetailCallback(HotNewsCommentDetailFragment fragment) {
        this.fragment = fragment;
    }
    //endregion

    @Override
    public void onResult(ApiRequestResponse2<HotNewsCommentDetailInfo> response) {
        if (response.hasError()) {
            // statusView and refreshLayout are package-visible in the fragment so this callback can
            // reach them.
            fragment.refreshLayout.setRefreshing(false);
            fragment.statusView.showError();
        } else {
            fragment.showDetail(response.getData());
        }
    }
}
