/*
 * Receives the column index for MessageGroupFragment. On error it shows the error state; otherwise
 * it shows content, stores the data in indexInfo and only then calls showColumns, which depends on
 * that value.
 */
package com.lansator.bst.biz.message.group;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.message.MessageIndexInfo;

class MessageIndexCallback implements ResultCallback<MessageIndexInfo>{
    final MessageGroupFragment fragment;

    MessageIndexCallback(MessageGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<MessageIndexInfo> apiRequestResponse2) {
        if (apiRequestResponse2.hasError()){
            fragment.loadingView.showError();
        }else {
            fragment.loadingView.showContent();
            fragment.indexInfo =apiRequestResponse2.getData();
            fragment.showColumns();
        }
    }
}
