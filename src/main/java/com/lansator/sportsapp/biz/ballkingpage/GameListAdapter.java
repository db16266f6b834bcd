/*
 * Banner adapter tied to BallKingGameFragment. Its item count is the superclass count returned
 * unchanged, which is 0 when there are no items.
 */
package com.lansator.sportsapp.biz.ballkingpage;

import android.content.Context;

import com.lansator.sportsapp.biz.ballkingpage.adapter.BannerAdapter;

class GameListAdapter extends BannerAdapter {
    GameListAdapter(BallKingGameFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    final BallKingGameFragment fragment;

    @Override
    public int getItemCount() {
        return super.getItemCount() == 0 ? 0 : super.getItemCount();
    }

}
