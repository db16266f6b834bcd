/*
 * Handles the bubble-notification list response by updating shared fields of BubbleWindowManager.
 * An error or an empty list hides the float icon. Otherwise any showing dialog and popup are
 * hidden, the queue and display list are rebuilt, the icon is shown, and ShowNextRunnable is
 * posted one second later.
 */
package com.lansator.bst.biz.homepage.bubbleWindow;

import android.view.View;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.bubble.BubbleNotificationItem;
import com.lansator.sportsapp.util.AppPreferences;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

class BubbleListCallback implements ResultCallback<List<BubbleNotificationItem>> {

    final BubbleWindowManager manager;

    BubbleListCallback(BubbleWindowManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<BubbleNotificationItem>> response) {
        // 接口出错时也需要隐藏悬浮球
        if (response.hasError()) {
            manager.floatIcon.setVisibility(View.GONE);
        } else {
            manager.pendingItems = response.getData();

            if (manager.pendingItems.isEmpty()) {
                // 无通知的情况，隐藏悬浮球
                manager.floatIcon.setVisibility(View.GONE);
            } else {
                // 启动队列处理
                if (manager.notificationDialog != null && manager.notificationDialog.isShowing()) {
                    manager.notificationDialog.hide();
                }
                if (manager.popupView != null && manager.popupView.isShowing()) {
                    manager.popupView.hide();
                }

                // itemQueue is a new LinkedList built from pendingItems, so taking items off the
                // queue leaves pendingItems unchanged.
                manager.itemQueue = new LinkedList<>(manager.pendingItems);
                manager.notificationItems = new ArrayList<>();
                // Only items whose isDisplay() is true go into notificationItems, while the queue
                // keeps every item; three items with one not displayed give a queue of three and a
                // list of two.
                for (BubbleNotificationItem item : manager.pendingItems) {
                    if (item.isDisplay()) {
                        manager.notificationItems.add(item);
                    }
                }
                manager.floatIcon.setVisibility(View.VISIBLE);
                manager.handler.postDelayed(new ShowNextRunnable(this), 1000);

                // 只有拉取到悬浮窗通知才清除
                if (!manager.pendingItems.isEmpty()) {
                    AppPreferences.clearFirstBubbleWindow(manager.context);
                }
            }
        }
    }
}
