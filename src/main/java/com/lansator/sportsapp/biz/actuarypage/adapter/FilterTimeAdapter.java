package com.lansator.sportsapp.biz.actuarypage.adapter;

import android.content.Context;

import com.lansator.sportsapp.model.matchOdds.OddsTime;

import java.util.ArrayList;
import java.util.List;

/**
 * The odds times (minutes before the match), one of which is picked.
 */
public class FilterTimeAdapter extends SelectableGridAdapter<OddsTime.DataBean> {

    private final List<OddsTime.DataBean> selected = new ArrayList<>();

    public FilterTimeAdapter(Context context) {
        super(context, true);
    }

    /**
     * Fills the grid, then runs afterSet (which preselects the default time).
     */
    public void setData(List<OddsTime.DataBean> data, Runnable afterSet) {
        setData(data);
        if (afterSet != null) {
            afterSet.run();
        }
    }

    /**
     * Selects the time whose id is that number.
     */
    public void setSelectedTime(int timeId) {
        for (OddsTime.DataBean item : items) {
            setSelected(item, String.valueOf(timeId).equals(item.getId()));
        }
        notifyDataSetChanged();
    }

    public OddsTime.DataBean getSelectedItem() {
        return selected.isEmpty() ? null : selected.get(0);
    }

    @Override
    String getName(OddsTime.DataBean item) {
        return item.getName();
    }

    @Override
    boolean isSelected(OddsTime.DataBean item) {
        return selected.contains(item);
    }

    @Override
    void setSelected(OddsTime.DataBean item, boolean select) {
        if (select) {
            selected.clear();
            selected.add(item);
        } else {
            selected.remove(item);
        }
    }
}
