/*
 * HTTP callback for GoodWaveFM. On every outcome it calls notifyAction and closes the progress
 * dialog; on success it also replaces the fragment's goodWaves with the parsed data and refreshes
 * the adapter.
 */
package com.lansator.sportsapp.biz.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.GoodWaveModel;

class GoodWaveListener extends AbStringHttpResponseListener {

    final GoodWaveFM fragment;

    GoodWaveListener(GoodWaveFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        fragment.notifyAction();
        fragment.dismissProgress();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        fragment.dismissProgress();
        fragment.notifyAction();
        // The list is cleared before parsing. An unparseable body, or any response other than code
        // 0 with status 1, leaves it empty; for example, code 0 with status 2 shows nothing.
        fragment.goodWaves.clear();
        GoodWaveModel goodWaveModel = JsonHelper.fromJsonLenient(content, GoodWaveModel.class);
        if (goodWaveModel == null) {
            fragment.adapter.notifyDataSetChanged();
            return;
        }
        if (goodWaveModel.getCode() == 0) {
            if (goodWaveModel.getStatus() == 1) {
                fragment.goodWaves.addAll(goodWaveModel.getData());
            }
        }

        fragment.adapter.notifyDataSetChanged();
    }
}
