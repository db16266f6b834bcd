/*
 * Binds one recommendation (TjBean) row inside the nested list that PromotionDetailBuyAdapter
 * builds. The row's status decides what is shown. Status 0 offers a clickable price button and
 * hides the tip. Status 1 shows the tip with "已购买". Status 2 shows the tip with no price button.
 * The click listener is shared with the activity, which reads the row's model from the button's
 * tag.
 */
package com.lansator.bst.biz.product.detail;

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

public class PromotionBuyAdapter extends BaseItemDelegate<GroupDetailModel.TjsBean.TjBean, PromotionBuyAdapter.ViewDataHolder> {

    View.OnClickListener clickListener;

    public PromotionBuyAdapter(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    @Override
    public ViewDataHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_promotion_detail_buy, parent, false);
        return new ViewDataHolder(view);
    }


    @Override
    public void onBindViewHolder(List<?> list, GroupDetailModel.TjsBean.TjBean model, RecyclerView.Adapter adapter,
                                 ViewDataHolder holder, int position) {
        holder.against_tv.setText(model.getAgainst());
        holder.start_time_tv.setText(model.getMatch_time());
        // The button is selected for any status other than 0, so its selected-state look marks
        // rows that can no longer be bought.
        holder.price_tv.setSelected(model.getStatus() != 0);
        // The price button is visible only for status 0 or 1. Status 2, or any other value, hides
        // it.
        holder.price_tv.setVisibility(model.getStatus() != 0 && model.getStatus() != 1 ? View.GONE : View.VISIBLE);
        if (model.getStatus() == 0) {
            // The tag carries the model to PromotionDetailActivity.onClick, which stores it as
            // selectedTj before it starts payment.
            holder.price_tv.setTag(model);
            holder.price_tv.setOnClickListener(clickListener);
            // A price of 20 gives the label "购买需（20V)".
            holder.price_tv.setText("购买需（" + model.getPrice() + "V)");
            holder.tj_tv.setText("购买后查看方案详情");
            holder.state_view.setVisibility(View.GONE);
        } else if (model.getStatus() == 1) {//已购买
            holder.tj_tv.setText(model.getTj());
            holder.price_tv.setText("已购买");
        } else if (model.getStatus() == 2) {
            holder.tj_tv.setText(model.getTj());
        }

        // For status 1 or 2, the result icon appears only when result_code is 1. Status 0 has
        // already hidden it above.
        if (model.getStatus() == 2 || model.getStatus() == 1) {
            holder.state_view.setVisibility(model.getResult_code() == 1 ?
                    View.VISIBLE : View.GONE);
        }

        // The tip state label is hidden only for rows that can still be bought.
        holder.tj_state.setVisibility(model.getStatus() == 0 ? View.GONE : View.VISIBLE);

    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        return o instanceof GroupDetailModel.TjsBean.TjBean;
    }

    static class ViewDataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.price_tv)
        TextView price_tv;
        @BindView(R.id.tj_tv)
        TextView tj_tv;
        @BindView(R.id.tj_state)
        TextView tj_state;
        @BindView(R.id.state_view)
        ImageView state_view;
        @BindView(R.id.start_time_tv)
        TextView start_time_tv;
        @BindView(R.id.against_tv)
        TextView against_tv;

        public ViewDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
