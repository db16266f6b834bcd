/*
 * Applies the match-setting response to the filter pop-window, or puts the filter menu into its
 * error state when the request fails.
 */
package com.lansator.bst.biz.home.match;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.match.MatchSettingInfo;

class FilterSettingCallback implements ResultCallback<MatchSettingInfo> {
    final HomeMatchFilterPopWin popWin;

    FilterSettingCallback(HomeMatchFilterPopWin popWin) {
        this.popWin = popWin;
    }

    @Override
    public void onResult(ApiRequestResponse2<MatchSettingInfo> response) {
        if (response.hasError()) {
            popWin.filterMenu.showError();
        } else {
            // Settings are applied before filterPending is raised, so the flag is set only once
            // the data is in place; on error it stays unchanged.
            popWin.applySettings(response.getData());
            popWin.filterPending = true;
        }
    }
}
