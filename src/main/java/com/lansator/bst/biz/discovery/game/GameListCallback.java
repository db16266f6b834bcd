package com.lansator.bst.biz.discovery.game;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.discovery.DiscoveryGameListInfo;

class GameListCallback implements ResultCallback<DiscoveryGameListInfo> {
  final GamePresenterImpl presenter;
  final int requestPageIndex;

  GameListCallback(GamePresenterImpl presenter) {
    this.presenter = presenter;
    this.requestPageIndex = presenter.pageIndex;
  }

  @Override
  public void onResult(ApiRequestResponse2<DiscoveryGameListInfo> response) {
    // A response for a page other than the current one belongs to an earlier request and is dropped.
    if (presenter.pageIndex != requestPageIndex) {
      return;
    }
    // The view gets the index before it advances, so page 1 still clears the list. The index moves
    // only when more pages exist.
    presenter.view.showGameList(presenter.pageIndex,response);
    if (!response.hasError()) {
      DiscoveryGameListInfo info = response.getData();
      if (info.isHasNext()) {
        presenter.pageIndex++;
      }
    }
  }
}
