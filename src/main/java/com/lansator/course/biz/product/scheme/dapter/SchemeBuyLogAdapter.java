/*
 * Renders one purchase-log row in a delegate-based RecyclerView list. isForViewType claims
 * SchemeBuyLogLsitBean items. For those items, onCreateViewHolder inflates item_scheme_buy_log
 * into a ViewHolder whose fields ButterKnife fills. onBindViewHolder then copies the bean's
 * creation time, nickname and count into the three TextViews, overwriting whatever a recycled row
 * showed before.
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
import com.lansator.bst.model.scheme.SchemeBuyLogLsitBean;

import java.util.List;

public class SchemeBuyLogAdapter extends BaseItemDelegate {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int delegateType) {
        return createBuyLogHolder(inflater, parent, delegateType);
    }

    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        // Casts without checks, so it relies on receiving only items accepted by isForViewType
        // together with holders built by onCreateViewHolder; anything else throws
        // ClassCastException.
        bindBuyLog(items, (SchemeBuyLogLsitBean) item, adapter, (ViewHolder) holder, position);
    }

    public ViewHolder createBuyLogHolder(LayoutInflater inflater, ViewGroup parent, int delegateType) {
        // With attachToRoot false, the row takes its layout params from parent, while the
        // RecyclerView does the attaching itself.
        View view = inflater.inflate(R.layout.item_scheme_buy_log, parent, false);
        return new ViewHolder(view);
    }

    public void bindBuyLog(List<?> items, SchemeBuyLogLsitBean item, RecyclerView.Adapter adapter, ViewHolder holder, int position) {
        holder.create_time.setText(item.getCreate_time());
        holder.nickname.setText(item.getNickname());
        holder.num.setText(item.getNum());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof SchemeBuyLogLsitBean;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nickname)
        TextView nickname;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.create_time)
        TextView create_time;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three fields above from itemView; until this call they are null.
            ButterKnife.bind(this, itemView);
        }
    }
}
