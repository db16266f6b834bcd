/*
 * Puts odds company entries in the shared selectable grid in multi-select mode (false), taking
 * names from the entries and keeping each tick on the entry itself through isSelect and setSelect,
 * so a tick outlives the grid's current list.
 */
package com.lansator.sportsapp.biz.actuarypage.adapter;

import android.content.Context;

import com.lansator.sportsapp.model.matchOdds.OddsCompany;

/**
 * The odds companies to filter by, several at a time.
 */
public class FilterOddsAdapter extends SelectableGridAdapter<OddsCompany.DataBean> {

    public FilterOddsAdapter(Context context) {
        super(context, false);
    }

    @Override
    String getName(OddsCompany.DataBean item) {
        return item.getName();
    }

    @Override
    boolean isSelected(OddsCompany.DataBean item) {
        return item.isSelect();
    }

    @Override
    void setSelected(OddsCompany.DataBean item, boolean selected) {
        item.setSelect(selected);
    }
}
