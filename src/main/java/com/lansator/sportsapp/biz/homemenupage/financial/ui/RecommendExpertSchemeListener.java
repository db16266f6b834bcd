/*
 * Opens SchemeFollowDialog for a tapped scheme row, passing the row's scheme id and average. The
 * dialog is added with commitAllowingStateLoss, so a tap that arrives after the activity has saved
 * its state does not throw, but the dialog may be lost when the activity is restored.
 */
package com.lansator.sportsapp.biz.homemenupage.financial.ui;

import com.lansator.bst.biz.scheme.list.SchemeFollowDialog;
import com.lansator.bst.biz.scheme.list.SchemeLotteryItemDelegate;
import com.lansator.course.model.scheme.SchemeListInfo;

class RecommendExpertSchemeListener implements SchemeLotteryItemDelegate.OnSchemeClickListener {
    final RecommendExpertActivity activity;

    RecommendExpertSchemeListener(RecommendExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSchemeClick(SchemeListInfo.ListEntity item) {
        SchemeFollowDialog dlg = SchemeFollowDialog.newInstance(item.getSchemeId(), item.getAverage());
        activity.getSupportFragmentManager().beginTransaction().add(dlg, "dialog").commitAllowingStateLoss();
    }
}
