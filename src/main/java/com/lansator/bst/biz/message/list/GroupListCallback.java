/*
 * Handles the group-list request for MessageGroupPresenter. A failure goes straight to the view. A
 * success is stored on the presenter and passed to the reactive step that sorts it and fills in
 * the newest messages.
 */
package com.lansator.bst.biz.message.list;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.message.MessageGroupListInfo;

import java.util.Collections;

/**
 * {@link MessageGroupPresenter} 群列表回调
 */
class GroupListCallback implements ResultCallback<MessageGroupListInfo> {

    final MessageGroupPresenter presenter;

    GroupListCallback(MessageGroupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<MessageGroupListInfo> response) {

        if (response.hasError()) {

            // Because refresh is true, a failure shows the fragment's full error view. hasNext is
            // false, since the group list has no further pages.
            presenter.view.setCallback(new MessageListContract.LoadResult(false, response.getAlert(), Collections.emptyList(), false, true));

        } else {

            MessageGroupListInfo data = response.getData();

            // The list must be stored before loadGroupsRx runs, because GroupListSource reads
            // presenter.entities when it is subscribed.
            presenter.entities = data.getList();

            presenter.loadGroupsRx();
        }

    }
}
