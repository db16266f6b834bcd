/*
 * Row click listener for the head field list. It passes its bound field entity to the adapter's
 * field listener, and does nothing while no listener is set.
 */
package com.lansator.bst.biz.product.detail;

import android.view.View;

import com.lansator.bst.model.product.NewBstProductDetail;

class FieldEntityClickListener implements View.OnClickListener {
    final HeadFieldAdapter adapter;
    final NewBstProductDetail.FieldEntity entity;

    FieldEntityClickListener(HeadFieldAdapter a, NewBstProductDetail.FieldEntity e) {
        adapter = a;
        entity = e;
    }

    @Override
    public void onClick(View v) {
        if (null != adapter.listener) {
            adapter.listener.onFieldClick(entity);
        }
    }
}
