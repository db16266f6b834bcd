package com.lansator.sportsapp.adapter.dataActuary;

import android.content.Context;

import com.lansator.sportsapp.model.dataActuary.ChangeHandicapOdds;

import java.util.ArrayList;
import java.util.List;

/**
 * The handicap changes of one match (the course app's rows), filled with {@link #resetItems}.
 */
public class ChangeHandicapOddsItemAdapter extends com.lansator.course.biz.score.adapter.ChangeHandicapOddsItemAdapter {

    public ChangeHandicapOddsItemAdapter(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    public void resetItems(List<ChangeHandicapOdds.DataBeanX.DataBean.PanListBean> items) {
        setItems(items == null ? new ArrayList() : new ArrayList<Object>(items));
    }
}
