/*
 * Binds a packaged product row: image, title, description, an optional count line, the price, an
 * optional struck-through original price and an optional reason. The holder remembers the bound
 * item, and a click opens a screen chosen by the item's kind. Items without a kind, or with an
 * unlisted kind, open the package detail for their group id.
 */
package com.lansator.bst.biz.homepage.newbie.hot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.otherDetail.PackageDetailActivity;
import com.lansator.bst.biz.product.golden.ProductGoldenTopActivity;
import com.lansator.bst.biz.product.star.ProductStarActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.product.QuickWinListInfo;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.List;

/**
 * 打包产品列表条目委托
 */

public class GroupItemDelegate extends BaseItemDelegate<QuickWinListInfo.GroupItem, GroupItemDelegate.GroupItemViewHolder> {
    @NonNull
    @Override
    public GroupItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int layoutPosition) {
        View view = inflater.inflate(R.layout.item_newbie_hot_group, parent, false);

        return new GroupItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull QuickWinListInfo.GroupItem item, @NonNull RecyclerView.Adapter adapter, @NonNull GroupItemViewHolder holder, int layoutPosition) {
        Context context = holder.itemView.getContext();

        // shape_solid_gray is passed to ImageLoader together with the image URL and target view.
        ImageLoader.load(item.getImg(), holder.iconView, R.drawable.shape_solid_gray);
        holder.titleView.setText(item.getTitle());
        holder.descView.setText(item.getDesc());

        // Each optional view is set both GONE and VISIBLE on every bind. A recycled holder would
        // otherwise keep the visibility left by its previous item.
        if (TextUtils.isEmpty(item.getCount())) {
            holder.countView.setVisibility(View.GONE);
        } else {
            holder.countView.setVisibility(View.VISIBLE);
            // The count is formatted into an HTML string and turned into styled text by SpanUtil,
            // with the color array 0x222222.
            holder.countView.setText(SpanUtil.fromHtml(String.format("", item.getCount()), new int[]{0x222222}));
        }
        // The price is always shown, formatted through the global_price_unit string resource. The
        // original price below uses the same resource.
        holder.priceView.setText(context.getString(R.string.global_price_unit, item.getPrice()));
        if (TextUtils.isEmpty(item.getOriPrice())) {
            holder.oriPriceView.setVisibility(View.GONE);
        } else {
            holder.oriPriceView.setVisibility(View.VISIBLE);
            holder.oriPriceView.setText(context.getString(R.string.global_price_unit, item.getOriPrice()));
        }
        if (TextUtils.isEmpty(item.getReason())) {
            holder.reasonView.setVisibility(View.GONE);
        } else {
            holder.reasonView.setVisibility(View.VISIBLE);
            holder.reasonView.setText(item.getReason());
        }

        // Stored for onClick, which reads this field rather than the adapter position.
        holder.groupItem = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof QuickWinListInfo.GroupItem;
    }

    /**
     * Holds the row's views, looked up once, and the last bound item. It serves as its own click
     * listener for the whole row.
     */
    static class GroupItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iconView;
        private TextView titleView;
        private TextView descView;
        private TextView countView;
        private TextView priceView;
        private TextView oriPriceView;
        private TextView reasonView;

        private QuickWinListInfo.GroupItem groupItem;

        public GroupItemViewHolder(@NonNull View itemView) {
            super(itemView);

            iconView = (ImageView) itemView.findViewById(R.id.img_iv);
            titleView = (TextView) itemView.findViewById(R.id.title_tv);
            descView = (TextView) itemView.findViewById(R.id.desc_tv);
            countView = (TextView) itemView.findViewById(R.id.count_tv);
            priceView = (TextView) itemView.findViewById(R.id.price_tv);
            oriPriceView = (TextView) itemView.findViewById(R.id.ori_price_tv);
            reasonView = (TextView) itemView.findViewById(R.id.reason_tv);

            // Paint.setFlags replaces the full flag set, so anti-aliasing is set together with the
            // strike-through. Setting it once here covers every bind, because the flag never
            // changes per item.
            oriPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A click before the first bind is ignored.
            if (groupItem == null) {
                return;
            }

            Context context = v.getContext();

            // An empty kind goes straight to the package detail, so the switch below only sees
            // non-empty kinds.
            if (TextUtils.isEmpty(groupItem.getKind())) {
                context.startActivity(PackageDetailActivity.createIntent(context, groupItem.getGroupId()));
                return;
            }

            // Kind "14" opens ProductGoldenTopActivity, and kind "15" opens ProductStarActivity on
            // tab "2". Every other kind falls back to the package detail.
            switch (groupItem.getKind()) {
                case "14":
                    context.startActivity(new Intent(context, ProductGoldenTopActivity.class));
                    break;
                case "15":
                    context.startActivity(ProductStarActivity.createIntentForTab(context, "2"));
                    break;
                default:
                    context.startActivity(PackageDetailActivity.createIntent(context, groupItem.getGroupId()));
                    break;
            }
        }
    }
}
