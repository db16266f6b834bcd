/*
 * Delivers the World Cup tab list to WorldCupTabFragment. A failed request switches its page state
 * to the error view, and a success passes the list from the response to addTabs.
 */
package com.lansator.bst.biz.worldCup;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.worldCup.WorldCupTabList;

class TabListCallback implements ResultCallback<WorldCupTabList> {
    final WorldCupTabFragment fragment;

    TabListCallback(WorldCupTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<WorldCupTabList> response) {
        if (response.hasError()) {
            fragment.pageState.showError();
        } else {
            WorldCupTabList info = response.getData();
            fragment.addTabs(info.getList());
        }
    }

}
