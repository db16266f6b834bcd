/*
 * Handles the strategy header response for WorldCupStrategyFragment. The refresh spinner stops on
 * both outcomes, and an error shows the error state. A success stores the header on the fragment,
 * binds it, and only then requests the advertisements.
 */
package com.lansator.bst.biz.worldCup;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.worldCup.WorldCupStrategyHeader;

class WorldCupStrategyCallback implements ResultCallback<WorldCupStrategyHeader> {
    final WorldCupStrategyFragment fragment;

    WorldCupStrategyCallback(WorldCupStrategyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<WorldCupStrategyHeader> response) {
        fragment.mRefreshLayout.setRefreshing(false);

        if (response.hasError()) {
            fragment.stateView.showError();
        } else {
            fragment.stateView.showContent();
            fragment.header = response.getData();

            fragment.stateView.showContent();
            fragment.bindHeader();

            fragment.requestAdvertises();
        }
    }
}
