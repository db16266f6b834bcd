/*
 * Shows service package cards in the newbie-area header. Each card has an avatar, title,
 * description, struck-through original price, current price and two optional day rows.
 * onBindViewHolder formats prices through the global_price_unit string and stores the entity on
 * its holder. Tapping the card opens PackageDetailActivity for that group and sends a statistic
 * with the same group id. The holder constructor sizes each card to nearly the full screen width.
 */
package com.lansator.bst.biz.homepage.newbie.newbie;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.otherDetail.PackageDetailActivity;
import com.lansator.bst.common.StatisticHelper;
import com.lansator.bst.model.home.newbie.NewbieParkHeader;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.List;

public class NewbieHeaderServiceItemDelegate extends BaseItemDelegate<NewbieParkHeader.GroupListEntity, NewbieHeaderServiceItemDelegate.ServiceHolder> {
    @Override
    public ServiceHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutResID) {
        View view = inflater.inflate(R.layout.item_newbie_header_service, parent, false);
        return new ServiceHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, NewbieParkHeader.GroupListEntity model, RecyclerView.Adapter adapter, ServiceHolder holder, int position) {
        // The item view's context supplies the price strings. Each price is the format argument of
        // global_price_unit, so the unit text and its placement come from that resource.
        Context context = holder.itemView.getContext();

        //圆形头像
        ImageLoader.loadAvatar(model.getIcon(), holder.headIv);

        //标题
        holder.titleTv.setText(model.getTitle());

        //描述
        holder.descTv.setText(model.getDesc());

        //原价
        holder.oriPriceTv.setText(context.getString(R.string.global_price_unit, model.getOri_price()));

        //现价
        holder.priceTv.setText(context.getString(R.string.global_price_unit, model.getPrice()));

        // Read by the holder's click handler. Rebinding replaces it, so a recycled card opens the
        // package it now shows.
        holder.entity = model;

        // Null or empty days hides the whole row. The else branch sets VISIBLE again because a
        // recycled holder may have hidden it for a prior item.
        if (TextUtils.isEmpty(model.getDays())) {
            holder.dayLl.setVisibility(View.GONE);
        } else {
            holder.dayLl.setVisibility(View.VISIBLE);
            holder.dayTv.setText(model.getDays());
        }

        // count_day follows the same rule but is decided apart from days, so either row can show
        // alone.
        if (TextUtils.isEmpty(model.getCount_day())) {
            holder.countDayLl.setVisibility(View.GONE);
        } else {
            holder.countDayLl.setVisibility(View.VISIBLE);
            holder.countDayTv.setText(model.getCount_day());
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof NewbieParkHeader.GroupListEntity;
    }

    static class ServiceHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.head_iv)
        CircleImageView headIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.desc_tv)
        TextView descTv;
        @BindView(R.id.ori_price_tv)
        TextView oriPriceTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.day_ll)
        LinearLayout dayLl;
        @BindView(R.id.day_title_tv)
        TextView dayTitleTv;
        @BindView(R.id.day_tv)
        TextView dayTv;
        @BindView(R.id.count_day_ll)
        LinearLayout countDayLl;
        @BindView(R.id.count_day_tv)
        TextView countDayTv;

        private NewbieParkHeader.GroupListEntity entity;

        public ServiceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Because inflate ran with a parent and attachToRoot false, itemView already has
            // layout params from that parent, and only the width is changed. Example: if 40 dp
            // converts to 120 px on a 1080 px wide screen, each card is 960 px wide.
            final ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            Context context = itemView.getContext();
            layoutParams.width = ScreenUtil.getScreenWidth(context) - AbViewUtil.dip2px(context, 40);
            itemView.setLayoutParams(layoutParams);

            // setFlags replaces all of the paint's flags, so anti-aliasing is listed again next to
            // strike-through to keep it.
            oriPriceTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap before the first bind finds no entity and is ignored.
            if (entity != null) {
                Context context = v.getContext();
                context.startActivity(PackageDetailActivity.createIntent(context, entity.getGroup_id()));
                // Sent after the activity is started, with "60" and the group id as arguments.
                StatisticHelper.sendStatistic(context, "60", entity.getGroup_id());
            }
        }
    }
}
