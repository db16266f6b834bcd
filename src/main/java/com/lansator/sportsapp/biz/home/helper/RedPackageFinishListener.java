/*
 * Closes the red-package finish overlay of RedPacketGrabController for states 1 and 3; any other
 * state leaves the overlay showing.
 */
package com.lansator.sportsapp.biz.home.helper;

import com.lansator.sportsapp.biz.bstpage.redpkgpool.RedPackageFinishGrabView;

class RedPackageFinishListener implements RedPackageFinishGrabView.OnActionListener {
    final RedPacketGrabController parent;

    RedPackageFinishListener(RedPacketGrabController controller) {
        parent = controller;
    }

    @Override
    public void onAction(int state) {
        switch (state) {
            case 1:
                parent.overlay.dismiss();
                break;
            case 3:
                parent.overlay.dismiss();
                break;
        }
    }
}
