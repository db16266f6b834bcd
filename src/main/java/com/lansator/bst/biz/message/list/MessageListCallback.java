/*
 * Handles one page of the message-list request for MessageListPresenter. It reports the page to
 * the view as a replacement or an appended page, depending on the refresh flag it was created
 * with. It moves the presenter's page counter forward only when more pages exist.
 */
package com.lansator.bst.biz.message.list;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.message.MessageListInfo;

import java.util.ArrayList;
import java.util.Collections;

/**
 * {@link MessageListPresenter} 列表回调
 */
class MessageListCallback implements ResultCallback<MessageListInfo> {

    final MessageListPresenter presenter;
    /**
     * Copied into the LoadResult, so the fragment either clears its rows or appends to them, and
     * on failure either shows the full error view or the footer error.
     */
    final boolean refresh;

    MessageListCallback(MessageListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onResult(ApiRequestResponse2<MessageListInfo> response) {

        if (response.hasError()) {

            // The page counter is not changed on error, so a retry asks for the same page again.
            presenter.view.setCallback(new MessageListContract.LoadResult(false, response.getAlert(), Collections.emptyList(), false, refresh));

        } else {

            MessageListInfo data = response.getData();

            presenter.view.setCallback(new MessageListContract.LoadResult(true, "", new ArrayList<>(data.getList()), data.isHasNext(), refresh));

            // When a page has no successor, page stays where it is. For example, page 2 with
            // hasNext true moves the counter to 3, while page 3 with hasNext false leaves it at 3.
            if (data.isHasNext())
                presenter.page++;
        }
    }
}
