/*
 * Click listener for a guide page: only the last page, where position equals the adapter's count
 * minus one, calls openUserGuide on the adapter's activity, and clicks on earlier pages do
 * nothing.
 */
package com.lansator.sportsapp.biz;

import android.view.View;

class HelpItemClickListener implements View.OnClickListener {
    final int position;
    final UserHelpActivity.GuidePagerAdapter adapter;

    HelpItemClickListener(UserHelpActivity.GuidePagerAdapter a, int p) {
        this.adapter = a;
        this.position = p;
    }

    public void onClick(View v) {
        // 最后一页点击时进入
        if (this.position == this.adapter.getCount() - 1) {
            this.adapter.activity.openUserGuide();
        }
    }
}
