/*
 * Receives the result of the presenter's filter request and passes the whole response, successful
 * or not, to the presenter's view to show the filter choices.
 */
package com.lansator.bst.biz.homepage.ai;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.product.ai.AIListFilterInfo;

class AIListFilterCallback implements ResultCallback<AIListFilterInfo>{

    final HomeAIListPresenterImpl presenter;

    AIListFilterCallback(HomeAIListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<AIListFilterInfo> response) {
        presenter.view.showFilters(response);
    }
}
