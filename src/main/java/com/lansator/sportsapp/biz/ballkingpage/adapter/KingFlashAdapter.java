/*
 * Drives an endlessly looping flash-news strip: one binder is registered for news-list beans, the
 * count becomes Integer.MAX_VALUE once any item exists, and positions wrap onto the list.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter;

import android.content.Context;

import com.lansator.sportsapp.adapter.multitype.MultiTypeAdapter;
import com.lansator.sportsapp.biz.ballkingpage.adapter.viewholder.KingFlashViewBinder;
import com.lansator.sportsapp.model.ballKing.BallKingHome;

public class KingFlashAdapter  extends MultiTypeAdapter {
    public KingFlashAdapter(Context context) {
        register(BallKingHome.DataBean.NewslistBean.class, new KingFlashViewBinder());
    }

    @Override
    public Object getItem(int position) {
        int size = getItems().size();
        // With 4 items, position 9 resolves to 9 % 4 = 1; an empty list reports a count of 0.
        return super.getItem(size == 0 ? 0 : position % size);
    }

    @Override
    public int getItemCount() {
        return getItems().size() == 0 ? 0 : Integer.MAX_VALUE;
    }
}
