/*
 * Right-button callback for the tips dialog: dismisses the dialog, reports a confirm to the
 * presenter and logs a statistics event when one is configured. It then opens the window's URL or,
 * when there is no URL, the home screen.
 */
package com.lansator.sportsapp.biz.guide;

import android.content.Intent;
import android.text.TextUtils;

import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.util.ProfileNavigator;

class GuideConfirmListener implements CommonTipsDialog.ButtonCallback {
    final GuidePresenter presenter;

    GuideConfirmListener(GuidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onButtonClick(int index, CommonTipsDialog dialog) {
        dialog.dismissAllowingStateLoss();
        presenter.onConfirm();
        // presenter.windowInfo is set here, since this listener is attached only in
        // showTipsDialog, which runs only when windowInfo is non-null; the event is logged only
        // for a non-empty statistic type.
        if (!TextUtils.isEmpty(presenter.windowInfo.getStatisticType())) {
            StatisticsManager.logEvent(presenter.activity,
                    presenter.windowInfo.getStatisticType(),
                    presenter.windowInfo.getStatisticDesc());
        }
        if (TextUtils.isEmpty(presenter.windowInfo.getUrl())) {
            PageRouter.getInstance().openPage(11000, null);
            presenter.activity.startActivity(new Intent(presenter.activity, HomeActivity.class));
        } else {
            ProfileNavigator.openUrl(presenter.activity, presenter.windowInfo.getUrl());
        }
    }
}
