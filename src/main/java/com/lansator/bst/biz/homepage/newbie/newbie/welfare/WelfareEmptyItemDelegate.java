/*
 * Draws the fixed placeholder row that NewbieWelfareFragment adds when there are no welfare
 * entries. WelfareEmptyData has no fields. It exists only so that isForViewType can recognise the
 * placeholder by its class. As a result, binding has nothing to set, and the inflated layout is
 * shown unchanged.
 */
package com.lansator.bst.biz.homepage.newbie.newbie.welfare;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.util.List;

public class WelfareEmptyItemDelegate extends BaseItemDelegate<WelfareEmptyItemDelegate.WelfareEmptyData, WelfareEmptyItemDelegate.WelfareEmptyHolder> {
    @Override
    public WelfareEmptyHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        View root = inflater.inflate(R.layout.item_newbie_park_welfare_empty, parent, false);
        return new WelfareEmptyHolder(root);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof WelfareEmptyData;
    }

    /**
     * Left empty because the placeholder row shows no data that changes from one bind to the next.
     */
    @Override
    public void onBindViewHolder(List<?> items, WelfareEmptyData data, RecyclerView.Adapter adapter, WelfareEmptyHolder holder, int position) {

    }

    /**
     * 空数据的数据类
     */
    public static class WelfareEmptyData{

    }

    static class WelfareEmptyHolder extends RecyclerView.ViewHolder{
        public WelfareEmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
