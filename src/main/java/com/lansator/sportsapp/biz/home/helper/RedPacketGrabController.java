/*
 * Shows red-packet popups for red-pool notices that arrive on EventBus. Between register and
 * unregister, onRedNotice runs on the main thread and drops malformed, unrelated or stale notices.
 * For the rest it opens a centered start-grab or finish-grab view in the given activity through
 * one PopupWindowManager.
 */
package com.lansator.sportsapp.biz.home.helper;

import android.app.Activity;

import com.lansator.sportsapp.biz.bstpage.redpkgpool.RedPackageFinishGrabView;
import com.lansator.sportsapp.biz.bstpage.redpkgpool.RedPackageStartGrabView;
import com.lansator.sportsapp.biz.bstpage.redpkgpool.RedPkgPoolActivity;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.model.socket.RedNoticeModel;
import com.lansator.sportsapp.util.ActivityStack;
import com.lansator.sportsapp.util.PopupWindowManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedPacketGrabController {
    Activity activity;

    PopupWindowManager overlay;

    public RedPacketGrabController(Activity activity) {
        this.activity = activity;
        overlay = new PopupWindowManager(activity);
    }

    /**
     * Pair with unregister, because EventBus keeps a reference to this subscriber, and through it
     * to the activity, until then.
     */
    public void register() {
        EventBus.getDefault().register(this);
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedNotice(RedNoticeModel event) {

        if (event == null) {
            return;
        }

        // Each level of the chain is checked before the timestamp and ext data below are read.
        if (event.getSendMsgData() == null || event.getSendMsgData().getMessageData() == null || event.getSendMsgData().getMessageData().getExtData() == null) {
            return;
        }

        // The next check compares the notice timestamp in seconds with the clock divided by 1000:
        // 1000 against a clock of 1020 differs by 20 and is dropped, whether the notice is early
        // or late.
        if (!"redPoolAction".equals(event.getAction())) return;

        // ignore notices whose timestamp is more than 15 seconds away from now
        if (Math.abs(event.getSendMsgData().getMessageData().getTimestamp() -
                System.currentTimeMillis() / 1000) > 15) return;


        ExtData extData = event.getSendMsgData().getMessageData().getExtData();
        // Kinds 20 and 21 open the start view, 22 opens the finish view with the total as its
        // amount, and any other kind does nothing.
        switch (extData.getKind()) {

            case 20:
            case 21:


                // No start popup while a RedPkgPoolActivity is anywhere in the activity stack.
                if (ActivityStack.getInstance().containsActivity(RedPkgPoolActivity.class)) return;


                showStartGrabView();

                break;
            case 22:


                showFinishGrabView(extData.getTotal());

                break;
        }


    }

    private void showFinishGrabView(String grabMoney) {
        RedPackageFinishGrabView mCustomView = new RedPackageFinishGrabView(activity);

        mCustomView.setMoney(grabMoney);

        overlay.showCenterDialog(mCustomView);

        // The listener is attached after the dialog is shown, and it gets this controller.
        mCustomView.setOnActionClickListener(new RedPackageFinishListener(this));
    }

    private void showStartGrabView() {
        RedPackageStartGrabView mCustomView = new RedPackageStartGrabView(activity);

        overlay.showCenterDialog(mCustomView);


        mCustomView.setOnActionClickListener(new RedPackageStartListener(this));

    }
}
