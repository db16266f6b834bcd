/*
 * Draws rebate analysis rows and splits their taps. The buy button hands the row's item to the
 * AnalysisBuySubscriber given at construction, and the rest of the row opens the analysis detail
 * by id. Each holder keeps the subscriber and the item of its latest bind, so its click handler,
 * set once at creation, acts on the row currently shown.
 */
package com.lansator.bst.biz.product.analysis.buy;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.List;

/**
 * The rebate (返利) analysis rows that AnalysisListItemDelegate leaves out: price, rebate and a buy
 * button that buys through the AnalysisBuySubscriber; the rest of the row opens the detail.
 */
public class AnalysisAdapterWrapper extends BaseItemDelegate<TjListItem, AnalysisAdapterWrapper.RebateHolder> {
    /**
     * Passed into every holder; the buy flow and the reload after a purchase live there.
     */
    private final AnalysisBuySubscriber subscriber;

    public AnalysisAdapterWrapper(AnalysisBuySubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public RebateHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new RebateHolder(inflater.inflate(R.layout.item_product_detai_new_member, parent, false), subscriber);
    }

    @Override
    public void onBindViewHolder(List<?> items, TjListItem item, RecyclerView.Adapter adapter, RebateHolder holder, int position) {
        // Set first so that a tap on a recycled row acts on the item now shown.
        holder.item = item;
        holder.titleTv.setText(item.getTitle());
        holder.otherInfoTv.setText(item.getOtherInfo());
        holder.priceTv.setText("¥" + item.getPrice());
        // For example, a rebate of "5" reads 返5元.
        holder.rebateTv.setText("返" + item.getRebate() + "元");
        // A zero rebate keeps its space but is not shown.
        holder.rebateTv.setVisibility(NumberUtil.toDouble(item.getRebate()) == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims only items flagged as rebate.
        return item instanceof TjListItem && ((TjListItem) item).isRebate();
    }

    static class RebateHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView titleTv;
        final TextView otherInfoTv;
        final TextView buyTv;
        final TextView priceTv;
        final TextView rebateTv;
        final AnalysisBuySubscriber subscriber;
        TjListItem item;

        RebateHolder(View itemView, AnalysisBuySubscriber subscriber) {
            super(itemView);
            this.subscriber = subscriber;
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            otherInfoTv = (TextView) itemView.findViewById(R.id.otherInfo_tv);
            buyTv = (TextView) itemView.findViewById(R.id.new_member_buy_tv);
            priceTv = (TextView) itemView.findViewById(R.id.discount_price_tv);
            rebateTv = (TextView) itemView.findViewById(R.id.save_price_tv);
            buyTv.setOnClickListener(this);
            // The button and the row container report to the same onClick, which tells them apart
            // by the view that was tapped.
            itemView.findViewById(R.id.rl_product_new_menber).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap before the first bind does nothing.
            if (item == null) return;
            if (v == buyTv) {
                subscriber.buy(item);
            } else {
                // Opens the detail with the free and src values of 0 that newIntent(context, id)
                // fills in.
                v.getContext().startActivity(AnalysisDetailActivity.newIntent(v.getContext(), item.getId()));
            }
        }
    }
}
