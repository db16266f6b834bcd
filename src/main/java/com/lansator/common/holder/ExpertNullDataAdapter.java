package com.lansator.common.holder;

import android.content.Context;
import android.view.LayoutInflater;

import com.aspsine.irecyclerview.IViewHolder;
import com.lansator.bstapplib.R;

/**
 * The "no data" row of a list whose data came back empty, in the layout of the expert lists' empty
 * row (view_expert_null_data).
 */
public class ExpertNullDataAdapter extends IViewHolder {

    public ExpertNullDataAdapter(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.view_expert_null_data, null, false));
    }
}
