/*
 * Delivers the selectable-columns response to the presenter's view: an error alert goes to
 * showError, otherwise the data goes to showColumns.
 */
package com.lansator.bst.biz.home.user.editor;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.user.MySelectColumn;

class ColumnLoadCallback implements ResultCallback<MySelectColumn> {

    final ColumnEditorPresenterImpl presenter;

    ColumnLoadCallback(ColumnEditorPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<MySelectColumn> response) {
        if (response.hasError()) {
            // The fragment's showError switches its state view to the error state, from which a
            // retry calls start again.
            presenter.view.showError(response.getAlert());
        } else {
            presenter.view.showColumns(response.getData());
        }
    }
}
