/*
 * Binds each morning index (早盘指数) row: the match time, league, teams, the opening odds and line,
 * and the live odds and line. The home and away live odds are coloured by their change direction,
 * hasc and aasc, and each side shows an up or down arrow only while it has a direction. Every row
 * also gets a MorningContrastClickListener on item_info that opens the contrast screen.
 */
package com.lansator.sportsapp.adapter.dataActuary;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BaseRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.dataActuary.MorningIndexModel;

import java.util.List;

/**
 * 早盘指数Adapter<br/>
 */

public class MorningIndexAdapter extends BaseRecyclerAdapter<MorningIndexModel.DataBeanX.DataBean> {

    public MorningIndexAdapter(Context context, int layoutId, List<MorningIndexModel.DataBeanX.DataBean> datas) {
        super(context, layoutId, datas);
    }


    /**
     * vh_* and va_* act as up/down flags for the home and away side.
     */
    @Override
    public void bindItem(CommonViewHolder holder, MorningIndexModel.DataBeanX.DataBean item) {
        String defColor = "#333333", upColor = "#FF0000", downColor = "#5BBC2B";
        int vh_up, vh_down;
        // -1 means a drop and sets the down flag, 1 means a rise and sets the up flag, and any
        // other value sets neither.
        switch (item.getHasc()) {
            case -1:
                vh_up = 0;
                vh_down = 1;
                break;
            case 1:
                vh_up = 1;
                vh_down = 0;
                break;
            default:
                vh_up = 0;
                vh_down = 0;
                break;
        }
        int va_up, va_down;
        switch (item.getAasc()) {
            case -1:
                va_up = 0;
                va_down = 1;
                break;
            case 1:
                va_up = 1;
                va_down = 0;
                break;
            default:
                va_up = 0;
                va_down = 0;
                break;
        }
        // hasc 1 gives "#FF0000" for the home live odds, -1 gives "#5BBC2B", and 0 gives
        // "#333333". The away side follows the same rule with aasc.
        String hc = (vh_down != 0 ? downColor : ((vh_up != 0 ? upColor : defColor)));
        String ac = (va_down != 0 ? downColor : ((va_up != 0 ? upColor : defColor)));
        // An arrow is hidden exactly when its side kept the default colour. Otherwise it points up
        // for a rise and down for a drop. The league text colour comes from the item's fstyle
        // string, and each bind attaches a new click listener holding the current item.
        holder.setText(R.id.fstartdateStr_tv, item.getFstartdateStr())
                .setText(R.id.vt_fvt_tv, item.getVs())
                .setTextColor(R.id.morining_immediate_home_odds_tv, hc)
                .setTextColor(R.id.morining_immediate_guestteam_odds_tv, ac)
                .setTextColor(R.id.fleaguename_tv, item.getFstyle())
                .setImageResource(R.id.image_hasc, vh_up != 0 ? R.drawable.triangle_up_icon : R.drawable.triangle_down_icon)
                .setVisible(R.id.image_hasc, !(defColor.equals(hc)))
                .setImageResource(R.id.image_aasc, va_up != 0 ? R.drawable.triangle_up_icon : R.drawable.triangle_down_icon)
                .setVisible(R.id.image_aasc, !(defColor.equals(ac)))
                .setText(R.id.fleaguename_tv, item.getFleaguename())
                .setText(R.id.fteamhname_tv, item.getFteamhname())
                .setText(R.id.fteamaname_tv, item.getFteamaname())
                .setText(R.id.morining_h_odds_tv, item.getHp())
                .setText(R.id.cp, item.getCp())
                .setText(R.id.moring_guestteam_odds_tv, item.getAp())
                .setText(R.id.morining_immediate_home_odds_tv, item.getFhp())
                .setText(R.id.fcp, item.getFcp())
                .setText(R.id.morining_immediate_guestteam_odds_tv, item.getFap())
                .setOnClickListener2(R.id.item_info, new MorningContrastClickListener(this, item));
    }

}
