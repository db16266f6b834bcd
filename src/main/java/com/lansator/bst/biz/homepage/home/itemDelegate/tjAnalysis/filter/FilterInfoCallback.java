/*
 * Receives the filter-info list for the filter popup and switches the popup's loading wrapper to
 * its error, empty or content state to match.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.filter;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.home.HomeAnalysisFilterInfo;

import java.util.List;

class FilterInfoCallback implements ResultCallback<List<HomeAnalysisFilterInfo>> {

    final HomeTjFilterPopWin2 holder;

    FilterInfoCallback(HomeTjFilterPopWin2 holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<HomeAnalysisFilterInfo>> response) {
        if (response.hasError()) {
            // The wrapped list shows its error state; its retry loads again.
            holder.dataLoader.showError();
        } else {
            // The list is kept on the holder even when it is empty, so the holder always has the
            // latest reply.
            holder.filterInfos = response.getData();
            if (holder.filterInfos.isEmpty()) {
                holder.dataLoader.showEmpty();
            } else {
                holder.dataLoader.showContent();
                // Items go to the adapter only on the content path, so an empty reply leaves the
                // old rows in place behind the empty view.
                holder.adapter.setItems(holder.filterInfos);
            }
        }
    }
}
