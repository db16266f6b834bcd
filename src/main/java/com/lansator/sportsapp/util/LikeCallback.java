package com.lansator.sportsapp.util;

import android.view.View;

/**
 * Click on the two-icon main button: opens or closes the menu, turning the button and swapping
 * its icon (the small icon while open).
 */
class LikeCallback implements View.OnClickListener {
    final FloatingActionMenu menu;

    LikeCallback(FloatingActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        if (menu.isOpen) {
            menu.buildCloseAnimation().start();
            menu.mainButton.startAnimation(menu.closeRotation);
            menu.mainButton.setImageDrawable(menu.mainIcon);
        } else {
            menu.buildOpenAnimation().start();
            menu.mainButton.startAnimation(menu.openRotation);
            if (menu.altIcon != null) {
                menu.mainButton.setImageDrawable(menu.altIcon);
            }
        }
    }
}
