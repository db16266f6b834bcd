/*
 * Delegate for one entry in the nested no-purchase list. It shows the entry's tip text and
 * matchup. Entries whose result code is 1 get red text and a visible state icon.
 */
package com.lansator.bst.biz.product.detail;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.model.product.GroupDetailModel;
import com.lansator.bstapplib.R;

import java.util.List;

public class PromotionNoBuyAdapter extends BaseItemDelegate<GroupDetailModel.TjsBean.TjBean, PromotionNoBuyAdapter.ViewDataHolder> {

    @Override
    public ViewDataHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_promotion_detail_no_buy, parent, false);
        return new ViewDataHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> payloads, GroupDetailModel.TjsBean.TjBean model, RecyclerView.Adapter adapter, ViewDataHolder holder, int position) {
        holder.tv_info.setText(model.getTj());
        holder.tv_matchvs.setText(model.getAgainst());
        // Code 1 gives red #FF0000; any other code, such as 0, gives gray #979797.
        holder.tv_info.setTextColor(Color.parseColor(model.getResult_code()==1?"#FF0000":"#979797"));
        // Color and visibility are both set on every bind, so a recycled row never keeps the
        // marking of an earlier entry.
        holder.state_view.setVisibility(model.getResult_code()==1? View.VISIBLE:View.GONE);

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Every TjBean is claimed, whatever its result code.
        return item instanceof GroupDetailModel.TjsBean.TjBean  ;
    }

    /**
     * The three views are bound by ButterKnife in the constructor, so their ids must exist in
     * item_promotion_detail_no_buy.
     */
    static class ViewDataHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.tv_matchvs)
        TextView tv_matchvs;
        @BindView(R.id.state_view)
        ImageView state_view;

        public ViewDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
