/*
 * Loads game list pages through DiscoveryServerApi and hands each result to the view through a
 * GameListCallback. pageIndex is the shared page counter: refresh resets it to 1, while start and
 * loadMore request its current value. The callback drops responses whose page no longer matches
 * the counter and advances the counter after a successful page that reports more.
 */
package com.lansator.bst.biz.discovery.game;

import com.lansator.bst.api.discovery.DiscoveryServerApi;

/**
 * 描述：游戏页
 */

public class GamePresenterImpl implements GameContract.GamePresenter {
    private DiscoveryServerApi api;
    GameContract.GameView view;
    /**
     * Package-visible so that GameListCallback can read it and advance it.
     */
    int pageIndex=1;
    public GamePresenterImpl(GameContract.GameView view) {
        this.view = view;
        api=new DiscoveryServerApi(view.getContext());
    }

    @Override
    public void detach() {
        // Disposing the api is the only cleanup done here; the view reference stays set.
        api.dispose();
    }

    @Override
    public void start() {
        requestPage();
    }

    private void requestPage(){
        api.loadGames(pageIndex,new GameListCallback(this));
    }

    @Override
    public void refresh() {
        pageIndex=1;
        requestPage();
    }

    @Override
    public void loadMore() {
        requestPage();
    }
}
