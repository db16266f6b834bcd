/*
 * Receives the index response. An error response is shown as a failed list with the server's alert
 * text. A successful one is stored on the presenter, handed to the view, and then the sequence is
 * built.
 */
package com.lansator.bst.biz.homepage.vipWorld;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.vipWorld.VipWorldIndexInfo;

import java.util.Collections;

class IndexResponseCallback implements ResultCallback<VipWorldIndexInfo> {
    final VipWorldPresenter presenter;

    IndexResponseCallback(VipWorldPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<VipWorldIndexInfo> response) {
        if (response.hasError()) {
            this.presenter.view.showList(false, response.getAlert(), Collections.emptyList());
        } else {
            // Stored on the presenter first, so the view gets this same object and buildSequence
            // is only called once both of them hold it.
            this.presenter.indexInfo = response.getData();
            this.presenter.view.setIndexInfo(this.presenter.indexInfo);
            this.presenter.buildSequence();
        }
    }

}
