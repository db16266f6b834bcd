/*
 * Binds one date section whose status is 0. It shows the date and a nested list of that day's
 * TjBean rows. Each bind builds a new inner MultiTypeAdapter with a PromotionBuyAdapter that
 * shares the outer click listener, so price taps in the nested rows reach the activity.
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

public class PromotionDetailBuyAdapter extends BaseItemDelegate<GroupDetailModel.TjsBean, PromotionDetailBuyAdapter.ViewDataHolder> {


    View.OnClickListener clickListener;

    public PromotionDetailBuyAdapter(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    @Override
    public ViewDataHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_promotion_buy, parent, false);
        ViewDataHolder holder = new ViewDataHolder(view);
        Context context = parent.getContext();
        // The orange-yellow 1-pixel divider is added when the holder is created rather than in
        // onBindViewHolder, so recycled holders do not gather extra decorations.
        holder.buy_view_list.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context).size(1)
                .color(ContextCompat.getColor(context, R.color.orange_yellow)).build());
        return holder;
    }

    @Override
    public void onBindViewHolder(List<?> list, GroupDetailModel.TjsBean model, RecyclerView.Adapter adapter,
                                 ViewDataHolder holder, int position) {
        holder.date_tv.setText(model.getDate());

        Context context = holder.buy_view_list.getContext();
        // A new adapter replaces the previous one on every bind, so rows from an earlier date
        // never carry over into a recycled holder.
        MultiTypeAdapter tjAdapter = new MultiTypeAdapter(false, null);
        tjAdapter.delegateManager.addDelegate(new PromotionBuyAdapter(clickListener));
        holder.buy_view_list.setLayoutManager(new LinearLayoutManager(context));
        holder.buy_view_list.setAdapter(tjAdapter);
        // The inner list is made not focusable in touch mode before the focus request.
        holder.buy_view_list.setFocusableInTouchMode(false);
        holder.buy_view_list.requestFocus();

        tjAdapter.addItems(model.getTj());

    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        // Sections with any other status are left for PromotionDetailNoBuyAdapter, which the
        // activity also registers.
        return o instanceof GroupDetailModel.TjsBean && ((GroupDetailModel.TjsBean) o).getStatus() == 0;
    }
    static class ViewDataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date_tv)
        TextView date_tv;
        @BindView(R.id.buy_view_list)
        RecyclerView buy_view_list;

        public ViewDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
