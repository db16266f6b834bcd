package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

/**
 * Forwards every tap on its view to onActionClick, with no debouncing.
 */
class CattleManActionListener implements android.view.View.OnClickListener {

    final CattleManProductInfoActivity activity;

    CattleManActionListener(CattleManProductInfoActivity cattlemanproductinfoactivity) {
        activity = cattlemanproductinfoactivity;
    }

    @Override
    public void onClick(View view) {
        activity.onActionClick();
    }
}
