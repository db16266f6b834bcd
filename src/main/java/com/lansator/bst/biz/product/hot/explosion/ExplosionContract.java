/*
 * Defines the listener through which an explosion request reports success, a message and the
 * returned model.
 */
package com.lansator.bst.biz.product.hot.explosion;

import com.lansator.bst.model.product.expert.ExplosionModel;

public interface ExplosionContract {

    interface ResultListener {
        void onExplosionResult(boolean success, String msg, ExplosionModel data);
    }

}
