/*
 * Turns the index response into a showData call on the presenter's view. Errors pass the response
 * alert with an empty list, and successes go through presenter.buildItems to flatten the index
 * into list rows.
 */
package com.lansator.bst.biz.worldCup;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.worldCup.WorldCupIndexInfo;

import java.util.Collections;
import java.util.List;

class WorldCupIndexCallback implements ResultCallback<WorldCupIndexInfo> {
    final WorldCupPresenter presenter;

    WorldCupIndexCallback(WorldCupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<WorldCupIndexInfo> response) {
        if (response.hasError()) {
            presenter.view.showData(false, response.getAlert(), Collections.emptyList());
        } else {
            List items;
            WorldCupIndexInfo data = response.getData();
            items = presenter.buildItems(data);

            presenter.view.showData(true, "", items);
        }
    }
}
