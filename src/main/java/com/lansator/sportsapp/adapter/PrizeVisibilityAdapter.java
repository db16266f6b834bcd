/*
 * Lists action labels from plain strings and shows the view_ov overlay on one row only. That
 * happens when prize mode is 2, the row is at position 1, and the logged-in user has a prize. The
 * login state is read from AppState on every bind, so a redraw picks up its current value.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BuyBaseAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.User;

import java.util.List;

public class PrizeVisibilityAdapter extends BuyBaseAdapter<String> {

    int prizeMode;
    public PrizeVisibilityAdapter(Context context, int layoutId,int prizeMode, List<String> data) {
        super(context, layoutId, data);
        this.prizeMode = prizeMode;
    }

    @Override
    public void convert(CommonViewHolder holder, String s) {
        // A user id of "0" counts as not logged in; AppState.user is then not read and the overlay
        // stays hidden.
        boolean isNoLogin = TextUtils.equals(AppState.getUserId(), "0");
        boolean isGetSquare=false;
        User user =null;
        if(!isNoLogin) {
            user = AppState.user;
        }
        if (user !=null) {
            isGetSquare = user.isHasPrize();
        }
        holder.setVisible(R.id.view_ov,prizeMode == 2 && holder.getPosition() == 1 && isGetSquare).setText3(R.id.tv_action,s);
    }
}
