/*
 * Reacts to the red-package start view. States 1 and 3 close the controller's overlay, state 2
 * closes it and then may open RedPkgPoolActivity, and other states do nothing.
 */
package com.lansator.sportsapp.biz.home.helper;

import android.content.Intent;

import com.lansator.sportsapp.biz.bstpage.redpkgpool.RedPackageStartGrabView;
import com.lansator.sportsapp.biz.bstpage.redpkgpool.RedPkgPoolActivity;
import com.lansator.sportsapp.core.NavigationHelper;

class RedPackageStartListener implements RedPackageStartGrabView.OnActionListener {
    final RedPacketGrabController parent;

    RedPackageStartListener(RedPacketGrabController controller) {
        parent = controller;
    }

    @Override
    public void onAction(int state) {
        switch (state) {
            case 1:
                parent.overlay.dismiss();
                break;
            case 2:
                // The overlay is dismissed before the login check, so it closes even when
                // NavigationHelper.checkLogin returns false and no activity is started.
                parent.overlay.dismiss();
                if (NavigationHelper.checkLogin(parent.activity)) {
                    Intent intent = new Intent(parent.activity, RedPkgPoolActivity.class);
                    // CLEAR_TOP brings an existing pool activity forward by finishing the
                    // activities above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    parent.activity.startActivity(intent);
                }
                break;
            case 3:
                parent.overlay.dismiss();
                break;
        }
    }
}
