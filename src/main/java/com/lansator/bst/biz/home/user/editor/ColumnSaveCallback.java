/*
 * Finishes a column save: hides the loading dialog, then reports success with an empty message or
 * failure with the response's alert.
 */
package com.lansator.bst.biz.home.user.editor;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;

class ColumnSaveCallback implements ResultCallback<ErrMsgDefaultParser.DefaultData> {

    final ColumnEditorPresenterImpl presenter;

    ColumnSaveCallback(ColumnEditorPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ErrMsgDefaultParser.DefaultData> response) {
        // Runs before both branches, so the dialog shown by saveColumns is dismissed whether the
        // save worked or not.
        presenter.view.hideLoading();
        if (response.hasError()) {
            presenter.view.onSaveResult(false, response.getAlert());
        } else {
            presenter.view.onSaveResult(true, "");
        }
    }
}
