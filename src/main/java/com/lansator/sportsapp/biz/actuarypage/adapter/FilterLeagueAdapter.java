/*
 * Puts league entries in the shared selectable grid in multi-select mode (false), reading each
 * name from the entry and storing each tick on the entry itself through isSelect and setSelect, so
 * a tick stays with the league even when the grid shows another list.
 */
package com.lansator.sportsapp.biz.actuarypage.adapter;

import android.content.Context;

import com.lansator.sportsapp.model.matchOdds.OddsLeague;

/**
 * The leagues to filter the odds by, several at a time.
 */
public class FilterLeagueAdapter extends SelectableGridAdapter<OddsLeague.DataBean.LeagueBean> {

    public FilterLeagueAdapter(Context context) {
        super(context, false);
    }

    @Override
    String getName(OddsLeague.DataBean.LeagueBean item) {
        return item.getName();
    }

    @Override
    boolean isSelected(OddsLeague.DataBean.LeagueBean item) {
        return item.isSelect();
    }

    @Override
    void setSelected(OddsLeague.DataBean.LeagueBean item, boolean selected) {
        item.setSelect(selected);
    }
}
