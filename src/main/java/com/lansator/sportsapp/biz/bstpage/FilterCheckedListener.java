/*
 * Maps the checked filter radio button to the activity's listTypeParam code (all 0, smg 1,
 * sizeball 2, asia 3) and reloads the product list from its first page.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.widget.RadioGroup;

import com.lansator.bstapplib.R;

class FilterCheckedListener
        implements RadioGroup.OnCheckedChangeListener {
    final MyCattleManProductInfoActivity activity;

    FilterCheckedListener(MyCattleManProductInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbtn_all) {
            activity.listTypeParam = 0;
        } else if (checkedId == R.id.rbtn_smg) {
            activity.listTypeParam = 1;
        } else if (checkedId == R.id.rbtn_sizeball) {
            activity.listTypeParam = 2;
        } else if (checkedId == R.id.rbtn_asia) {
            activity.listTypeParam = 3;
        }
        // A new filter starts again at page 1. An id that matches no branch keeps the previous
        // listTypeParam but still reloads.
        activity.pageIndex = 1;
        activity.loadProductList(activity.listTypeParam, false);
    }
}
