/*
 * Receives the sorted group list from the reactive chain and hands it to the view as a single,
 * final, replacing page.
 */
package com.lansator.bst.biz.message.list;

import com.lansator.bst.model.message.MessageGroupListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link MessageGroupPresenter} 群列表回调
 */
class GroupListConsumer implements io.reactivex.functions.Consumer<List<MessageGroupListInfo.ListEntity>> {

    final MessageGroupPresenter presenter;

    GroupListConsumer(MessageGroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<MessageGroupListInfo.ListEntity> s) throws Exception {
        // With refresh true and hasNext false, the fragment replaces its rows and marks the footer
        // as ended. An empty list shows the no-data text instead.
        presenter.view.setCallback(new MessageListContract.LoadResult(true, "", new ArrayList<>(s), false, true));


        // Runs even when setCallback returned early on an empty list, and so redraws whatever the
        // adapter holds.
        presenter.view.notifyDataChanged();
    }
}
