/*
 * Reacts to the filter radio buttons of CattleManProductInfoActivity by writing a type code into
 * it (all 0, smg 1, sizeball 2, asia 3), then resetting it to page 1 and reloading its
 * recommendations with that type. An unmatched button id keeps the previous type but still
 * reloads.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.widget.RadioGroup;

import com.lansator.bstapplib.R;

/**
 * <p/>
 * 包牛精选详情结果筛选事件监听
 */

class CattleManFilterListener implements RadioGroup.OnCheckedChangeListener {


    final CattleManProductInfoActivity activity;

    CattleManFilterListener(CattleManProductInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbtn_all) {
            activity.type = 0;
        } else if (checkedId == R.id.rbtn_smg) {
            activity.type = 1;
        } else if (checkedId == R.id.rbtn_sizeball) {
            activity.type = 2;
        } else if (checkedId == R.id.rbtn_asia) {
            activity.type = 3;
        }
        activity.pageIndex = 1;
        activity.loadRecommendations(activity.type, false);
    }
}
