/*
 * On a successful response this shows the seven-day task tips dialog. It dismisses any sign dialog
 * the SignFloatManager still has attached, then builds a SevenTaskTipsDialog from the data, stores
 * it in the manager and adds it under "seventips".
 */
package com.lansator.bst.biz.homepage.home;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.homepage.NewSevenTaskTips;

/**
 * 7日任务提示回调
 */
class SevenTaskTipsCallback implements ResultCallback<NewSevenTaskTips> {

    final SignFloatManager manager;

    SevenTaskTipsCallback(SignFloatManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(ApiRequestResponse2<NewSevenTaskTips> response) {
        if (!response.hasError()) {
            if (manager.signListener != null && manager.signListener.isAdded()) {
                manager.signListener.dismissAllowingStateLoss();
            }
            NewSevenTaskTips tips = response.getData();
            manager.signListener = SevenTaskTipsDialog.newInstance(tips);
            manager.fragmentManager.beginTransaction().add(manager.signListener, "seventips")
                    .commitAllowingStateLoss();

            // This is set only on success, after the dialog is queued. On error the flag keeps its
            // previous value.
            manager.signInfoLoaded = true;

        }
    }
}
