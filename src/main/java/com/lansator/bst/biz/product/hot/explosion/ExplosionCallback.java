package com.lansator.bst.biz.product.hot.explosion;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.expert.ExplosionModel;

class ExplosionCallback implements ResultCallback<ExplosionModel> {

    final ExplosionLoader loader;

    final ExplosionContract.ResultListener listener;

    ExplosionCallback(ExplosionLoader loader, ExplosionContract.ResultListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<ExplosionModel> rst) {
        // Success means the response has no error; the alert text and data are passed through in
        // both cases, so on failure data may be null.
        listener.onExplosionResult(!rst.hasError(), rst.getAlert(), rst.getData());
    }
}
