/*
 * Delivers one page of the AI list to the presenter's view along with the presenter's current page
 * index, then advances that shared page counter.
 */
package com.lansator.bst.biz.homepage.ai;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.product.ai.AIListInfo;

class AIListPageCallback implements ResultCallback<AIListInfo> {

    final HomeAIListPresenterImpl presenter;

    AIListPageCallback(HomeAIListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<AIListInfo> response) {
        presenter.view.showList(response, presenter.pageIndex);
        // The view sees the index before it moves. Only a successful page that reports more data
        // advances it, so a failed or last page leaves it as is and the next loadMore asks for the
        // same page. Example: page 1 with hasNext true is shown as page 1, then pageIndex becomes
        // 2.
        if (!response.hasError() && response.getData().isHasNext()) {
            presenter.pageIndex++;
        }
    }
}
