/*
 * Binds ProductListItem rows of the product list. onBindViewHolder fills a holder from the item
 * and stores the item and the delegate's listener on it. The holder's click handler reads those
 * stored values, so a click before any bind does nothing. In select mode a tap is reported to the
 * listener with the row's adapter position; otherwise the product detail page opens. The
 * newest-recommendation block and the price views are chosen per item, and sensitive-data mode
 * hides the prices afterwards.
 */
package com.lansator.bst.biz.product.inexpensive;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.core.AppState;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class ProductInexpensiveItemDelegate extends BaseItemDelegate<ProductListItem, ProductInexpensiveItemDelegate.ProductItemHolder> {

    static class ProductItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView selectView;
        private ImageView headView;
        private TextView nameView;
        private TextView descView;
        private TextView winRateView;
        private GifImageView newImageView;
        private LinearLayout newTjLayout;
        private TextView newCountView;
        private TextView infoView;
        private TextView priceView;
        private TextView vipPriceView;
        private TextView readView;
        private TextView detailView;

        /**
         * Item from the last bind, or null before the first bind, which makes onClick do nothing.
         */
        private ProductListItem item;

        /**
         * Copied from the delegate on each bind, so a listener set later reaches each holder at
         * its next bind.
         */
        private ExpertProductClickListener listener;

        public ProductItemHolder(@NonNull View itemView) {
            super(itemView);

            selectView = (ImageView) itemView.findViewById(R.id.select_iv);
            headView = (ImageView) itemView.findViewById(R.id.head_iv);
            nameView = (TextView) itemView.findViewById(R.id.name_tv);
            descView = (TextView) itemView.findViewById(R.id.desc_tv);
            winRateView = (TextView) itemView.findViewById(R.id.win_rate_tv);
            newTjLayout = (LinearLayout) itemView.findViewById(R.id.new_tj_ll);
            newImageView = (GifImageView) itemView.findViewById(R.id.new_iv);
            newCountView = (TextView) itemView.findViewById(R.id.new_count_tv);
            infoView = (TextView) itemView.findViewById(R.id.info_tv);
            priceView = (TextView) itemView.findViewById(R.id.price_tv);
            vipPriceView = (TextView) itemView.findViewById(R.id.vip_price_tv);
            readView = (TextView) itemView.findViewById(R.id.read_tv);
            detailView = itemView.findViewById(R.id.detail_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (item == null) {
                return;
            }
            // When select mode is on but no listener is set, the tap falls through to opening the
            // detail page.
            if (item.isSelectMode() && listener != null) {
                listener.onProductClick(item, getAdapterPosition());
            } else {
                Context context = v.getContext();
                context.startActivity(BstProductDetailActivity.intentForProductId(context, item.getProductId()));
            }
        }
    }

    private ExpertProductClickListener listener;

    public void setListener(ExpertProductClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ProductItemHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the row itself while the parent still
        // supplies the layout params.
        View v = inflater.inflate(R.layout.item_product_inexpensive_product_list, parent, false);
        return new ProductItemHolder(v);
    }

    @Override
    public void onBindViewHolder(List<?> items, ProductListItem item, RecyclerView.Adapter adapter, ProductItemHolder holder, int position) {
        Context context = holder.itemView.getContext();

        ImageLoader.load(item.getHeadUrl(), holder.headView);
        holder.nameView.setText(item.getProductName());
        holder.descView.setText(item.getProductDesc());
        // The weekly win rate shows with a percent sign, so 65 becomes 65%, and is hidden when
        // empty.
        if (TextUtils.isEmpty(item.getWinWeek())) {
            holder.winRateView.setVisibility(View.GONE);
        } else {
            holder.winRateView.setVisibility(View.VISIBLE);
            holder.winRateView.setText(String.format("%s%%", item.getWinWeek()));
        }

        // In select mode the check image shows, and its selected state follows the item's;
        // otherwise it is hidden.
        if (item.isSelectMode()) {
            holder.selectView.setVisibility(View.VISIBLE);
            holder.selectView.setSelected(item.isSelected());
        } else {
            holder.selectView.setVisibility(View.GONE);
        }

        // Items with new content show the newest block instead of the detail label.
        if (item.hasNew()) {
            holder.detailView.setVisibility(View.GONE);
            holder.newTjLayout.setVisibility(View.VISIBLE);
            holder.newImageView.setVisibility(View.VISIBLE);
            holder.newCountView.setVisibility(View.VISIBLE);
            holder.newCountView.setText(item.getNewCount());

            String infoStr;
            // When isSMG is true the info line is the match followed by its time; otherwise it is
            // the time followed by the recommendation type.
            if (item.isSMG()) {
                infoStr = String.format("%s %s", item.getNewMatch(), item.getNewMatchTime());
            } else {
                infoStr = String.format("%s %s", item.getNewMatchTime(), item.getTjType());
            }
            holder.infoView.setText(infoStr);
            // A read recommendation shows the read label and hides both prices. An unread one
            // shows the price, and shows the VIP price only when one is set.
            if (item.isNewRead()) {
                holder.readView.setVisibility(View.VISIBLE);
                holder.priceView.setVisibility(View.GONE);
                holder.vipPriceView.setVisibility(View.GONE);
            } else {
                holder.readView.setVisibility(View.GONE);
                holder.priceView.setVisibility(View.VISIBLE);
                holder.priceView.setText(context.getString(R.string.global_price_unit, item.getNewPrice()));
                if (TextUtils.isEmpty(item.getVipPrice())) {
                    holder.vipPriceView.setVisibility(View.GONE);
                } else {
                    holder.vipPriceView.setVisibility(View.VISIBLE);
                    holder.vipPriceView.setText(context.getString(R.string.global_price_unit, item.getVipPrice()));
                }
            }
        } else {
            // Without new content only the detail label shows, and the newest block is hidden.
            holder.detailView.setVisibility(View.VISIBLE);
            holder.newTjLayout.setVisibility(View.GONE);
        }

        // Runs after the branches above, so sensitive-data mode hides the prices whatever they
        // set.
        if (AppState.isSensitiveData()) {
            holder.priceView.setVisibility(View.GONE);
            holder.vipPriceView.setVisibility(View.GONE);
        }

        // Stored last so the holder's click handler sees this item and this listener.
        holder.item = item;
        holder.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims every ProductListItem; other row objects, such as the board row, go to other
        // delegates.
        return item instanceof ProductListItem;
    }

    public interface ExpertProductClickListener {

        /**
         * Called only for items in select mode, with the holder's adapter position.
         */
        void onProductClick(ProductListItem item, int position);
    }

}
