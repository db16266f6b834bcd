/*
 * Renders the SchemeBuyLogTetel header row as three texts in left, central and right columns, for
 * both SchemeBuyLogFragment and UserSchemeLogActivity. It claims items by type alone, so every
 * SchemeBuyLogTetel added to either list gets this layout.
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
import com.lansator.course.model.scheme.SchemeBuyLogTetel;
import com.lansator.bstapplib.R;

import java.util.List;

public class SchemeBuyLogTetelAdapter extends BaseItemDelegate<SchemeBuyLogTetel,SchemeBuyLogTetelAdapter.ViewHolder> {
    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof SchemeBuyLogTetel;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Uses its own header layout, separate from the row layouts of the two log adapters.
        View view = inflater.inflate(R.layout.item_scheme_tetle_log, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> dataList, SchemeBuyLogTetel item, RecyclerView.Adapter adapter, ViewHolder viewHolder, int position) {
        viewHolder.left_tv.setText(item.getLeft());
        viewHolder.right_tv.setText(item.getRight());
        viewHolder.central.setText(item.getCentral());
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.left_tv)
        TextView left_tv;
        @BindView(R.id.right_tv)
        TextView right_tv;
        @BindView(R.id.central)
        TextView central;
        /**
         * Binding in the constructor fills the three fields once per holder; onBindViewHolder only
         * resets their text when a holder is reused.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
