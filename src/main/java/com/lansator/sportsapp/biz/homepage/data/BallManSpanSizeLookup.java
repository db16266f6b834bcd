/*
 * Gives span sizes from the fragment's playList: entries of type 1 fill two spans and every other
 * entry fills one.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.support.v7.widget.GridLayoutManager;

import com.lansator.sportsapp.model.PlayListEntity;

class BallManSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ballManFragment fragment;

    BallManSpanSizeLookup(ballManFragment paramballManFragment) {
        this.fragment = paramballManFragment;
    }

    @Override
    public int getSpanSize(int position) {
        // The position is used directly as an index into playList, so that list must line up with
        // the adapter's items.
        if (this.fragment.playList.get(position).getType() == 1) {
            return 2;
        }
        return 1;
    }
}
