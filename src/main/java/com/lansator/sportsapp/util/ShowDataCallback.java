package com.lansator.sportsapp.util;

import android.view.View;

/**
 * Click on the single-icon main button: opens or closes the menu and turns the button.
 */
class ShowDataCallback implements View.OnClickListener {
    final FloatingActionMenu menu;

    ShowDataCallback(FloatingActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        if (menu.isOpen) {
            menu.buildCloseAnimation().start();
            menu.mainButton.startAnimation(menu.closeRotation);
        } else {
            menu.buildOpenAnimation().start();
            menu.mainButton.startAnimation(menu.openRotation);
        }
    }
}
