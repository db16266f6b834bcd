/*
 * Forwards a list response to showList with the presenter's pageIndex as it reads when the
 * response arrives; showList uses it to tell a first page from later ones.
 */
package com.lansator.bst.biz.homepage.newbie.newbie;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.newbie.NewbieParkListInfo;

/**
 * 列表回调
 */
class ListResultCallback implements ResultCallback<NewbieParkListInfo> {
    final NewbiePresenter presenter;

    ListResultCallback(NewbiePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<NewbieParkListInfo> response) {
        presenter.view.showList(response, presenter.pageIndex);
    }
}
