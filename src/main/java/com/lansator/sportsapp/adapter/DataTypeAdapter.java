/*
 * Shows a list of data type names as plain text rows in a popup, using BuyBaseAdapter with String
 * items.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BuyBaseAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

/**
 * 选择 数据类型 pop 适配器
 */
public class DataTypeAdapter extends BuyBaseAdapter<String> {

    public DataTypeAdapter(Context context, int layoutResId, List<String> list) {
        super(context,layoutResId,list);
    }
    @Override
    public void bindItem(CommonViewHolder viewHolder, String item) {
        // Each string is written unchanged to the row's tv_popu_datatype label.
        viewHolder.setText3(R.id.tv_popu_datatype,item);
    }
}
