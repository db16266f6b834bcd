/*
 * Multi-type adapter for the home list. It registers a single binder, for
 * BallKingHome.TopPlayerList items, and passes the context to that binder rather than to the
 * superclass.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter;

import android.content.Context;

import com.lansator.sportsapp.adapter.multitype.MultiTypeAdapter;
import com.lansator.sportsapp.biz.ballkingpage.adapter.viewholder.BallKingViewBinder;
import com.lansator.sportsapp.model.ballKing.BallKingHome;

public class BallKingHomeAdapter extends MultiTypeAdapter {

    public BallKingHomeAdapter(Context context) {
        register(BallKingHome.TopPlayerList.class, new BallKingViewBinder(context));
    }
}
