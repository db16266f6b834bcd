/*
 * Renders one three-column SchemeBuyLogTetel row in a delegate-based RecyclerView list.
 * isForViewType claims those items. onCreateViewHolder inflates item_scheme_tetle_log into a
 * ViewHolder whose three TextViews ButterKnife fills. onBindViewHolder writes the item's left,
 * central and right values into them. Row state lives only in the holder, so each bind overwrites
 * all three texts of a recycled row.
 */
package com.lansator.course.biz.product.scheme.dapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.model.scheme.SchemeBuyLogTetel;

import java.util.List;

public class SchemeBuyLogTetelAdapter extends BaseItemDelegate {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int delegateType) {
        return createTetelHolder(inflater, parent, delegateType);
    }

    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        // The unchecked casts rely on the list passing only items accepted by isForViewType,
        // together with holders made by onCreateViewHolder.
        bindTetel(items, (SchemeBuyLogTetel) item, adapter, (ViewHolder) holder, position);
    }

    public ViewHolder createTetelHolder(LayoutInflater inflater, ViewGroup parent, int delegateType) {
        // With attachToRoot false, the row gets its layout params from parent, but the
        // RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.item_scheme_tetle_log, parent, false);
        return new ViewHolder(view);
    }

    public void bindTetel(List<?> items, SchemeBuyLogTetel item, RecyclerView.Adapter adapter, ViewHolder holder, int position) {
        holder.left_tv.setText(item.getLeft());
        holder.right_tv.setText(item.getRight());
        holder.central.setText(item.getCentral());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof SchemeBuyLogTetel;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.left_tv)
        TextView left_tv;
        @BindView(R.id.central)
        TextView central;
        @BindView(R.id.right_tv)
        TextView right_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
