/*
 * Pull-to-refresh hook that resets the fragment to page 1 and reloads without extra parameters, so
 * the response replaces the whole list.
 */
package com.lansator.sportsapp.biz.actuarypage.morningindextab;

import com.lansator.sportsapp.widget.RefreshLayout;

class MorningIndexRefreshListener implements RefreshLayout.OnRefreshListener {
    final MorningIndexFragment fragment;

    MorningIndexRefreshListener(MorningIndexFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onRefresh() {
        fragment.pageIndex = 1;
        fragment.loadData(null);
    }
}
