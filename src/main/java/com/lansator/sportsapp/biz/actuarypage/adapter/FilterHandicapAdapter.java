/*
 * Puts handicap entries in the shared selectable grid in multi-select mode (false), reading each
 * name from the entry and keeping each tick on the entry itself through isSelect and setSelect, so
 * a tick outlives the grid's current list.
 */
package com.lansator.sportsapp.biz.actuarypage.adapter;

import android.content.Context;

import com.lansator.sportsapp.model.matchOdds.Handicap;

/**
 * The handicaps to filter the odds by, several at a time.
 */
public class FilterHandicapAdapter extends SelectableGridAdapter<Handicap.DataBean> {

    public FilterHandicapAdapter(Context context) {
        super(context, false);
    }

    @Override
    String getName(Handicap.DataBean item) {
        return item.getName();
    }

    @Override
    boolean isSelected(Handicap.DataBean item) {
        return item.isSelect();
    }

    @Override
    void setSelected(Handicap.DataBean item, boolean selected) {
        item.setSelect(selected);
    }
}
