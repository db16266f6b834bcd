/*
 * Handles the response that loads the fragment's game tabs and drives its loading state. A network
 * failure or an unparseable body shows the error view. An empty tab list shows the empty view.
 * Otherwise the tabs are stored, their visibility is refreshed, content is shown, and the first
 * page switch runs with no action.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.model.ballKing.GameTabInfo;

import java.util.List;

class GameTabResponseHandler extends AbStringHttpResponseListener {
    final HomeGameFragment target;

    GameTabResponseHandler(HomeGameFragment target) {
        super();
        this.target = target;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        target.loadingHelper.showError();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        // Lenient parsing; a null result is the only parse outcome treated as an error here.
        GameTabInfo info = JsonHelper.fromJsonLenient(content, GameTabInfo.class);
        if (info == null) {
            target.loadingHelper.showError();
        } else if (info.getData().size() == 0) {
            target.loadingHelper.showEmpty();
        } else {
            List<GameTabInfo.DataEntity> list = info.getData();
            // The list must be stored before refreshTabVisibility, which works from the fragment's
            // tabList.
            target.tabList = list;

            target.refreshTabVisibility();

            target.loadingHelper.showContent();

            // Marked visible before onSwitchPage, which runs next with a null action.
            target.visibleToUser = true;
            target.onSwitchPage((SwitchPageAction) null);

        }
    }
}
