/*
 * Handles a tap on one popup menu row. It passes the holder and the position captured at bind time
 * to the owning window's listener when one is set, and it dismisses the popup in both cases.
 */
package com.lansator.sportsapp.biz.homemenupage.pop;

import android.view.View;

class MenuItemClickListener implements View.OnClickListener {
    final HomeMenuPopWin.MenuAdapter adapter;
    final HomeMenuPopWin.MenuHolder holder;
    final int position;

    MenuItemClickListener(HomeMenuPopWin.MenuAdapter adapter, HomeMenuPopWin.MenuHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.owner.listener != null) {
            adapter.owner.listener.onItemClick(holder, position);
        }
        adapter.owner.dismiss();
    }
}
