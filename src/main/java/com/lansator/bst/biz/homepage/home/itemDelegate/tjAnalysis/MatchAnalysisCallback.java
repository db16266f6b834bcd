/*
 * Handles the reply to the holder's hot-match request and acts only if the match tab is still
 * selected. In that case it shows an error row, a no-data row or the returned matches. Non-empty
 * results are also cached in the holder's first TjAnalysisList, so a later switch back to the tab
 * can show them without a new request.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.homepage.HomeHotMatchList;
import com.lansator.sportsapp.model.home.HomePageBean;

class MatchAnalysisCallback implements ResultCallback<HomeHotMatchList> {
    final TjAnalysisItemDelegate.TjAnalysisHolder holder;

    MatchAnalysisCallback(TjAnalysisItemDelegate.TjAnalysisHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(ApiRequestResponse2<HomeHotMatchList> response) {
        // A response that arrives after the user has left the match tab is dropped, so it cannot
        // overwrite another tab's list.
        if (holder.mPagerTitle.getSelectedPosition() == (holder.hasZxTab ? 2 : 1)) {
            if (response.hasError()) {
                holder.showLoadError();
            } else {
                HomeHotMatchList hotMatchList = response.getData();
                // An empty result is not cached, so the match list stays empty and onPageSelected
                // requests it again the next time the tab is chosen.
                if (hotMatchList.getList().isEmpty()) {
                    holder.showLoadMessage("暂无相关数据", "");
                } else {
                    // Writes into element 0, the same entry onPageSelected checked for emptiness
                    // before it started this request.
                    HomePageBean.TjAnalysisList tjAnalysisList = holder.analysisLists.get(0);
                    tjAnalysisList.setMatchAnalysisList(hotMatchList.getList());
                    holder.adapter.setItems(hotMatchList.getList());
                }
            }
        }

    }
}
