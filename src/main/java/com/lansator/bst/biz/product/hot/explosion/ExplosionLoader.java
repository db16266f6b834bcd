/*
 * Starts an explosion request for a type and wraps the listener in an ExplosionCallback that
 * reports the result back.
 */
package com.lansator.bst.biz.product.hot.explosion;

import android.content.Context;

/**
 * 爆款loader
 *
 */

public class ExplosionLoader {

    public void loadExplosion(Context context, int type, ExplosionContract.ResultListener listener) {
        ExplosionApi.request(context, type, (new ExplosionCallback(this, listener)));
    }

}
