/*
 * Passes the index result to the presenter's view, error or not, and on success asks the presenter
 * to load advertisements, so banners are fetched only after the index loads.
 */
package com.lansator.bst.biz.master;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.master.MasterIndexInfo;

class MasterIndexCallback implements ResultCallback<MasterIndexInfo>{

    final MasterIndexPresenter presenter;

    MasterIndexCallback(MasterIndexPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<MasterIndexInfo> result) {
        presenter.view.onIndexLoaded(result);
        if (!result.hasError()){
            presenter.loadAdvertise();
        }
    }
}
