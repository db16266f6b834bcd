/*
 * When the popup window is dismissed, resets the triangle view in the given header holder by
 * setting its direction back to 2.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter.viewholder;

import android.widget.PopupWindow;

/**
 * 弹框关闭时恢复三角指示的方向
 */
class TriangleDismissListener implements PopupWindow.OnDismissListener {
    final GuessHeaderViewBinder.GuessHeaderVH header;

    TriangleDismissListener(GuessHeaderViewBinder.GuessHeaderVH header) {
        this.header = header;
    }

    @Override
    public void onDismiss() {
        header.triangleView.setDirection(2);
    }
}
