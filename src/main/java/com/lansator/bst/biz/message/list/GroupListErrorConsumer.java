/*
 * Handles errors from the reactive group-list chain by logging them and reporting a failed refresh
 * to the view.
 */
package com.lansator.bst.biz.message.list;

import com.lansator.sportsapp.core.AppLog;

import java.util.Collections;

/**
 * {@link MessageGroupPresenter} 群列表回调
 */
class GroupListErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {

    final MessageGroupPresenter presenter;

    GroupListErrorConsumer(MessageGroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        AppLog.logDebug("group", e.toString());
        // Uses a fixed message instead of the exception text. refresh true makes the fragment show
        // its full error view.
        presenter.view.setCallback(new MessageListContract.LoadResult(false, "加载出错", Collections.emptyList(), false, true));
    }
}
