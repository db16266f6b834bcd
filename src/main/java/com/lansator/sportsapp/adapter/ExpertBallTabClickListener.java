/*
 * Handles a click on one tab of an ExpertBallAaptert. Tapping the selected tab clears the
 * selection to 0, and tapping another tab selects it. The adapter then redraws, and its
 * tabSelectListener, if set, receives the new index and this page's index.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

class ExpertBallTabClickListener implements View.OnClickListener {
    final ExpertBallAaptert adapter;
    final int tabIndex;
    final int pageIndex;

    ExpertBallTabClickListener(ExpertBallAaptert adapter, int tabIndex, int pageIndex) {
        this.adapter = adapter;
        this.tabIndex = tabIndex;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onClick(View v) {
        int index = adapter.getSelectedIndex();

        // For example, with tab 2 selected, tapping tab 2 gives 0 and tapping tab 3 gives 3.
        if (index == tabIndex) {// 相同项目，重置
            adapter.setSelectedIndex(0);
        } else {// 不同项目，切换
            adapter.setSelectedIndex(tabIndex);
        }

        adapter.notifyDataSetChanged();

        if (adapter.tabSelectListener != null) {
            adapter.tabSelectListener.onTabSelected(adapter.getSelectedIndex(), pageIndex);
        }
    }
}
