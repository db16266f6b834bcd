/*
 * Renders each SchemeBuyLogLsitBean with the item_user_scheme_buy_log layout for
 * UserSchemeLogActivity's list, filling in creation time, nickname and count. Its type test
 * matches SchemeBuyLogAdapter's, so the two are kept in separate adapters: the fragment registers
 * that one and the activity registers this one.
 */
package com.lansator.bst.biz.scheme.list.detail.buylog;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.scheme.SchemeBuyLogLsitBean;
import com.lansator.bstapplib.R;

import java.util.List;

public class SchemeUserLogAdapter extends BaseItemDelegate<SchemeBuyLogLsitBean, SchemeUserLogAdapter.ViewHolder> {
    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Any SchemeBuyLogLsitBean is accepted here; the header row goes to
        // SchemeBuyLogTetelAdapter.
        return item instanceof SchemeBuyLogLsitBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_user_scheme_buy_log, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> dataList, SchemeBuyLogLsitBean item, RecyclerView.Adapter adapter, ViewHolder viewHolder, int position) {
        viewHolder.create_time.setText(item.getCreate_time());
        viewHolder.nickname.setText(item.getNickname());
        viewHolder.num.setText(item.getNum());
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.create_time)
        TextView create_time;
        @BindView(R.id.nickname)
        TextView nickname;
        @BindView(R.id.num)
        TextView num;

        /**
         * ButterKnife fills the three TextViews from itemView, so an id missing from the row
         * layout fails here, when the holder is created.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
