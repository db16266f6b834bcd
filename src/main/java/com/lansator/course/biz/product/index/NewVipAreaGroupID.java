/*
 * Renders package cards in a multi-type list. It claims PackageApi.PackageItem items, inflates a
 * card that can be sized for a two-column grid, and fills the title, description, match info and
 * both prices from the item. Tapping a card checks login and then opens the package detail screen
 * for the item's id, using the constructor's context, which is cast to Activity on click.
 */
package com.lansator.course.biz.product.index;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.course.api.product.PackageApi;
import com.lansator.course.biz.product.group.PackageDetailActivity;
import com.lansator.course.common.tools.LoginChecker;

import java.util.List;

/**
 * NewVipAreaAdapterDelegate
 */
public class NewVipAreaGroupID extends BaseItemDelegate {

    private Context context;
    /**
     * When true, each card is half the screen width minus a fixed margin. For a 720 px screen with
     * dip2px returning 80, that is (720 - 80) / 2 = 320 px.
     */
    private boolean twoColumn = false;

    @Override
    public boolean isForViewType(@NonNull Object item) {
        if (item instanceof PackageApi.PackageItem) {
            return true;
        }
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return newViewHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder h, int position) {
        bindItem(items, (PackageApi.PackageItem) item, adapter, (GroupHolder) h, position);
    }

    public NewVipAreaGroupID(Context context) {
        this.context = context;
    }

    public NewVipAreaGroupID(Context context, boolean twoColumn) {
        this.context = context;
        this.twoColumn = twoColumn;
    }

    public GroupHolder newViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_new_vip_area_group, parent, false);
        if (twoColumn) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.width = (ScreenUtil.getScreenWidth(v.getContext()) - AbViewUtil.dip2px(context, 40)) / 2;
            v.setLayoutParams(params);
        }
        return new GroupHolder(v);
    }

    public void bindItem(List<?> items, final PackageApi.PackageItem item, RecyclerView.Adapter adapter, GroupHolder h, int position) {
        // setFlags replaces the paint's whole flag set, so strike-through and anti-aliasing are
        // set together. Doing it on each bind keeps the original price struck through on every
        // card, whether the holder is new or reused.
        h.ori_price.getPaint().setAntiAlias(true);
        h.ori_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        h.title_tv.setText(item.getTitle());
        h.title_desc_tv.setText(item.getDesc());
        h.macth_info_tv.setText(item.getMatchInfo());
        // Prices are shown as given, followed by V; a price of 58 becomes 58V.
        h.profit_tv.setText(item.getPrice()+"V");
        h.ori_price.setText(item.getOriginalPrice()+"V");
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen opens only when checkLogin returns true for this Activity.
                if (LoginChecker.checkLogin((Activity) context)) {
                    context.startActivity(PackageDetailActivity.createIntent(context, item.getId()));
                }
            }
        });
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.profit_tv)
        TextView profit_tv;
        @BindView(R.id.ori_price)
        TextView ori_price;
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.title_desc_tv)
        TextView title_desc_tv;
        @BindView(R.id.macth_info_tv)
        TextView macth_info_tv;

        GroupHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
