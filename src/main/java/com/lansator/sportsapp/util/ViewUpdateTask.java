/*
 * Runnable that, when run, hands the view given at construction to
 * DelayedImageRunnable.updateView.
 */
package com.lansator.sportsapp.util;

import android.view.View;

/**
 * 视图更新任务
 */

final class ViewUpdateTask implements Runnable {
    final View view;

    ViewUpdateTask(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        DelayedImageRunnable.updateView(view);
    }
}
