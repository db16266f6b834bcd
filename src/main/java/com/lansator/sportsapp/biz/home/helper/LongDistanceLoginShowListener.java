/*
 * Once the overlay permission is granted, builds the multi-device login view and shows it centered
 * through the controller's PopupWindowManager. It then attaches the action listener that closes
 * the view or goes to login.
 */
package com.lansator.sportsapp.biz.home.helper;

import com.lansator.lib.permission.PermissionGrantedCallback;
import com.lansator.sportsapp.biz.home.widget.IMLongDistanceLoginView;

import java.util.List;

class LongDistanceLoginShowListener implements PermissionGrantedCallback {
    final HxChatController controller;

    LongDistanceLoginShowListener(HxChatController controller) {
        this.controller = controller;
    }

    @Override
    public void onPermissionResult(List<String> list, boolean b) {
        IMLongDistanceLoginView loginView = new IMLongDistanceLoginView(controller.activity);
        controller.alertHelper.showCenterDialog(loginView);
        loginView.setOnActionClickListener(new LongDistanceLoginActionListener(this));
    }
}
