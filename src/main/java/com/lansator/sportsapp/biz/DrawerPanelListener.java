/*
 * Drag listener for MainActivity's drawer. While dragging it fades two header views, and on open
 * or close it posts a DrawerState event on the default EventBus. On close, if the activity's
 * goodsClicked flag is set, it clears the flag and posts a HomeSwitch event, so the switch happens
 * once for each flagged close.
 */
package com.lansator.sportsapp.biz;

import com.lansator.sportsapp.model.evbus.DrawerState;
import com.lansator.sportsapp.model.evbus.HomeSwitch;
import com.lansator.sportsapp.widget.DragLayoutViewPager;

import org.greenrobot.eventbus.EventBus;

class DrawerPanelListener implements DragLayoutViewPager.OnDragListener {
    final MainActivity activity;

    DrawerPanelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrag(float dragPercent) {
        // Fade the header views out as the drawer opens
        com.nineoldandroids.view.ViewHelper.setAlpha(this.activity.home_user, 1.0F - dragPercent);
        com.nineoldandroids.view.ViewHelper.setAlpha(this.activity.mNewMsgView, 1.0F - dragPercent);
    }

    @Override
    public void onClose() {
        EventBus.getDefault().post(new DrawerState(false));
        if(this.activity.goodsClicked) {
            this.activity.goodsClicked = false;
            EventBus.getDefault().post(new HomeSwitch(true));
        }

    }

    @Override
    public void onOpen() {
        EventBus.getDefault().post(new DrawerState(true));
    }
}
