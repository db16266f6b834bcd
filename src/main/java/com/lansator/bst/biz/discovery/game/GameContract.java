/*
 * Pairs the game page's view and its presenter. The view must supply a Context and accept each
 * page result together with its page index. The presenter adds refresh, loadMore and detach to
 * BasePresenter.
 */
package com.lansator.bst.biz.discovery.game;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.discovery.DiscoveryGameListInfo;

/**
 * 描述：游戏页面 契约类
 */

public interface GameContract{
    interface GameView extends BaseView<GamePresenter>{
        Context getContext();

        void showGameList(int pageIndex,ApiRequestResponse2<DiscoveryGameListInfo> response);
    }
    interface GamePresenter extends BasePresenter{
        void detach();

        void refresh();

        void loadMore();
    }
}
