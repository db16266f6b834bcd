/*
 * Applies the tag-filter response to the filter pop-window and raises settingPending, or puts the
 * filter menu into its error state on failure.
 */
package com.lansator.bst.biz.home.match;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.match.MatchTagFilterInfo;

class FilterTagCallback implements ResultCallback<MatchTagFilterInfo> {
    final HomeMatchFilterPopWin popWin;

    FilterTagCallback(HomeMatchFilterPopWin popWin) {
        this.popWin = popWin;
    }

    @Override
    public void onResult(ApiRequestResponse2<MatchTagFilterInfo> response) {
        // Cleared before branching, so the requested flag is reset whether the call failed or
        // succeeded.
        popWin.requested = false;
        if (response.hasError()) {
            popWin.filterMenu.showError();
        } else {
            // The flag is raised only after the data has been applied, and never on error.
            popWin.applyFilterInfo(response.getData());
            popWin.settingPending = true;
        }
    }
}
