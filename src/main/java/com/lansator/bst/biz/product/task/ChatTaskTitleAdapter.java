/*
 * Item delegate for the static title row of the chat task list: it accepts any Integer item and
 * shows it with the title layout, and binding sets nothing because the row carries no data.
 */
package com.lansator.bst.biz.product.task;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.util.List;

public class ChatTaskTitleAdapter extends BaseItemDelegate<Integer, ChatTaskTitleAdapter.ViewHolder> {


    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View layout = inflater.inflate(R.layout.item_chat_task_title, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The Integer's value is ignored; ChatTaskFragment adds one such item before the tasks.
        if (item instanceof Integer) {
            return true;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(List<?> items, Integer integer, RecyclerView.Adapter adapter, ViewHolder holder, int position) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            // The holder declares no views, so binding has nothing to fill.
            ButterKnife.bind(this, itemView);
        }
    }
}
