/*
 * Renders one product in a list of mixed item types. isForViewType claims any BstProductInfoItem.
 * onBindViewHolder derives state from the item: status 0 is treated as buyable, and status 1 as
 * already viewed. A result of "1" or "2" shows the win mark unless the item is buyable. The holder
 * finds its views by resource id when it is created.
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
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.List;

public class ProductCommonItem extends BaseItemDelegate<BstProductInfoItem, ProductCommonItem.ViewHolder> {

    @Override
    public ProductCommonItem.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int pos) {
        View v = inflater.inflate(R.layout.item_new_free_area, parent, false);
        return new ProductCommonItem.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(List<?> items, BstProductInfoItem item, RecyclerView.Adapter adapter, ProductCommonItem.ViewHolder holder, int pos) {
        boolean isBuy = item.getStatus() == 0;
        boolean isViewed = item.getStatus() == 1;
        // getResult must not return null, since equals is called on its value.
        boolean isWin = item.getResult().equals("1") || item.getResult().equals("2");
        // Buyable items with at least one match show the first match's pairing; all other items
        // show the item's match text.
        String desc = isBuy && item.getMatchList().size() > 0
                ? item.getMatchList().get(0).getMatchVs() : item.getMatch();
        holder.mPrice.setVisibility(isBuy || isViewed ? View.VISIBLE : View.GONE);
        // For example, status 1 with result "2" shows both the price label and the win mark, while
        // status 0 with the same result hides the win mark.
        holder.mWinImg.setVisibility(isBuy || !isWin ? View.GONE : View.VISIBLE);

        if (isBuy) {
            // A price above zero shows the price with a suffix; a price of zero or less shows the
            // buy label instead.
            holder.mPrice.setText(NumberUtil.parseDouble(item.getPrice()) > 0 ? item.getPrice() + "V)" : "购买");
        } else if (isViewed) {
            holder.mPrice.setText("已查阅");
        }
        holder.mDesc.setText(desc);
        holder.mTime.setText(" 截至购买 " + item.getMatchTime());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof BstProductInfoItem;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_img)
        CircleImageView mHeadImg;
        @BindView(R.id.result_img)
        ImageView mWinImg;
        @BindView(R.id.price_tv)
        TextView mPrice;
        @BindView(R.id.expert_tv)
        TextView mExpert;
        @BindView(R.id.desc_tv)
        TextView mDesc;
        @BindView(2131431943)
        TextView mTime;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
