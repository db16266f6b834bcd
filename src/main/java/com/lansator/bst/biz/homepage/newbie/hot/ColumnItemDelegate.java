/*
 * Renders one column entry as an icon and a title inside the nested column grid. A click is routed
 * in a fixed order. An unbound holder ignores it, a column that needs login stops unless the login
 * check passes, a non-empty URL is opened, and otherwise the column id chooses an activity.
 */
package com.lansator.bst.biz.homepage.newbie.hot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.product.free.ProductFreeActivity;
import com.lansator.bst.biz.user.award.UserRewardActivity;
import com.lansator.bst.biz.user.coupon.UserCouponActivity;
import com.lansator.bst.model.product.ProductFreeInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.util.ProfileNavigator;

import java.util.List;

/**
 * Description：子栏目项委托
 */
public class ColumnItemDelegate extends BaseItemDelegate<ProductFreeInfo.ColumnEntity, ColumnItemDelegate.ColumnViewHolder> {
    @NonNull
    @Override
    public ColumnViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int layoutPosition) {
        View view = inflater.inflate(R.layout.item_newbie_hot_column_child, parent, false);

        return new ColumnViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull ProductFreeInfo.ColumnEntity item, @NonNull RecyclerView.Adapter adapter, @NonNull ColumnViewHolder holder, int layoutPosition) {
        ImageLoader.load(item.getIcon(), holder.iconView);
        holder.titleView.setText(item.getTitle());
        // The holder keeps the last bound column because holders are recycled. onClick must act on
        // the entry currently shown, not the one the holder was created for.
        holder.column = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches single ColumnEntity objects only. A whole list of them is matched by
        // ColumnListItemDelegate, which hosts this delegate in its own adapter.
        return item instanceof ProductFreeInfo.ColumnEntity;
    }

    static class ColumnViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iconView;
        TextView titleView;

        ProductFreeInfo.ColumnEntity column;

        public ColumnViewHolder(@NonNull View itemView) {
            super(itemView);

            iconView = (ImageView) itemView.findViewById(R.id.icon_iv);
            titleView = (TextView) itemView.findViewById(R.id.title_tv);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The click is ignored if it arrives before the holder has been bound.
            if (column == null) {
                return;
            }

            Context context = v.getContext();

            // The view context is cast to Activity, so the grid must sit in an Activity context.
            // If checkLogin returns false, the click ends here.
            if (column.needLogin() && !NavigationHelper.checkLogin((Activity) context)) {
                return;
            }

            // A non-empty URL takes precedence over the id, so such a column never reaches the
            // switch.
            if (!TextUtils.isEmpty(column.getUrl())) {
                ProfileNavigator.openUrl(context, column.getUrl());
                return;
            }

            // Ids "1", "3" and "4" each start one activity. Id "2" and any id not listed do
            // nothing.
            switch (column.getId()) {
                case "1":
                    context.startActivity(new Intent(context, UserCouponActivity.class));
                    break;
                case "2":
                    break;
                case "3":
                    context.startActivity(new Intent(context, ProductFreeActivity.class));
                    break;
                case "4":
                    context.startActivity(new Intent(context, UserRewardActivity.class));
                    break;
            }
        }
    }
}
