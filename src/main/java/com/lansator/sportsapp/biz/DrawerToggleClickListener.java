/*
 * Click listener that toggles MainActivity's drawerLayout open or closed on every click.
 */
package com.lansator.sportsapp.biz;

import android.view.View;

class DrawerToggleClickListener implements View.OnClickListener {
    final MainActivity activity;

    DrawerToggleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.drawerLayout.toggle();
    }
}
