/*
 * Delegate for the no-purchase match group screen. Each date entry with status 1 becomes a row
 * holding its date and a nested list of that date's entries. Each nested entry is drawn by
 * PromotionNoBuyAdapter.
 */
package com.lansator.bst.biz.product.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.course.model.product.GroupDetailModel;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * 赛事团购——不购买
 */
public class PromotionDetailNoBuyAdapter extends BaseItemDelegate<GroupDetailModel.TjsBean, PromotionDetailNoBuyAdapter.ViewDataHolder> {

    /**
     * Each bind builds a fresh inner adapter and layout manager for the nested list of this date;
     * the divider is added once when the holder is created.
     */
    @Override
    public ViewDataHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_promotion_no_buy, parent, false);
        ViewDataHolder holder = new ViewDataHolder(itemView);
        Context context = parent.getContext();
        // Binding runs many times per holder, so adding the decoration there would stack a new
        // divider on each reuse. This divider is size 1 and uses the gray_comment color.
        holder.buy_view_list.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context).size(1)
                .color(ContextCompat.getColor(context, R.color.gray_comment)).build());
        return holder;
    }

    @Override
    public void onBindViewHolder(List<?> payloads, GroupDetailModel.TjsBean model, RecyclerView.Adapter adapter, ViewDataHolder holder, int position) {
        // The date is shown exactly as the model returns it, with no formatting.
        holder.tv_title_date.setText(model.getDate());

        Context context = holder.buy_view_list.getContext();
        // The nested adapter registers only PromotionNoBuyAdapter, so every entry of getTj is
        // drawn by that delegate.
        final MultiTypeAdapter adapter1 = new MultiTypeAdapter(false, null);
        adapter1.delegateManager.addDelegate(new PromotionNoBuyAdapter());
        holder.buy_view_list.setLayoutManager(new LinearLayoutManager(context));
        holder.buy_view_list.setAdapter(adapter1);
        holder.buy_view_list.setFocusableInTouchMode(false);
        holder.buy_view_list.requestFocus();

        adapter1.setItems(model.getTj());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only status 1 matches; date entries with any other status are not claimed by this
        // delegate.
        return item instanceof GroupDetailModel.TjsBean && ((GroupDetailModel.TjsBean) item).getStatus()==1 ;
    }

    /**
     * Both fields are filled by ButterKnife in the constructor, so both ids must exist in
     * item_promotion_no_buy.
     */
    static class ViewDataHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title_date)
        TextView tv_title_date;
        @BindView(R.id.buy_view_list)
        RecyclerView buy_view_list;

        public ViewDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
