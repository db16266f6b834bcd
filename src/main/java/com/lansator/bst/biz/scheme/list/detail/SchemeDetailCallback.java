/*
 * Adapts the scheme-detail response from SchemeRepository.getSchemeDetail to DetailCallback.
 * Success requires no error and non-null data, and the alert text and model are passed on
 * unchanged whichever way the flag falls.
 */
package com.lansator.bst.biz.scheme.list.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.scheme.SchemeDetailModel;

class SchemeDetailCallback implements ResultCallback<SchemeDetailModel> {

    final SchemeCallbacks.DetailCallback callback;

    final SchemeRepository respository;

    SchemeDetailCallback(SchemeRepository respository, SchemeCallbacks.DetailCallback callback) {
        this.respository = respository;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<SchemeDetailModel> data) {
        boolean success = !data.hasError() && data.getData() != null;
        callback.onDetailResult(success, data.getAlert(), data.getData());
    }
}
