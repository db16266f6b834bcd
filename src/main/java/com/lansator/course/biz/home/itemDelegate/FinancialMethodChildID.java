/*
 * Renders one RaidersBean as a grid cell and turns a tap into a page switch. onBindViewHolder
 * fills the icon, title, summary, an HTML description and the animated new marker. It then stores
 * the bean on the holder and makes the holder the row's click listener. onClick reads the stored
 * bean's switch page id and forwards it to the shared ActionDispatcher.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.common.action.ActionDispatcher;
import com.lansator.course.model.home.LotteryHome;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.utils.NumberUtils;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Describe:财富方法 列表子ID
 */

public class FinancialMethodChildID extends BaseItemDelegate<LotteryHome.RaidersBean, FinancialMethodChildID.FinancialMethodChildVH> {

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Any RaidersBean is accepted, so this delegate handles every single raider item in its
        // adapter.
        return item instanceof LotteryHome.RaidersBean;
    }

    @Override
    public FinancialMethodChildVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_home_page_financial_method_child, parent, false);
        return new FinancialMethodChildVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, LotteryHome.RaidersBean raider, RecyclerView.Adapter adapter, FinancialMethodChildID.FinancialMethodChildVH viewHolder, int position) {
        ImageLoader.load(raider.getIcon(), viewHolder.logoIv);
        viewHolder.titleTv.setText(raider.getTitle());
        viewHolder.summaryTv.setText(raider.getSummary());
        // The description is parsed as HTML, so tags in it render as styled text rather than
        // appearing literally.
        viewHolder.descTv.setText(Html.fromHtml(raider.getDesc()));
        // The GIF is shown only when the count string parses above zero, so "1" shows it and "0"
        // hides it.
        boolean newShow = NumberUtils.parseDouble(raider.getNewCount()) > 0;
        viewHolder.newGifView.setVisibility(newShow ? View.VISIBLE : View.GONE);

        // Storing the bean on each bind keeps a recycled holder from switching to the page of the
        // row it showed before.
        viewHolder.setRaider(raider);
        viewHolder.itemView.setOnClickListener(viewHolder);
    }

    static class FinancialMethodChildVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.logo_iv)
        ImageView logoIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.summary_tv)
        TextView summaryTv;
        @BindView(R.id.desc_tv)
        TextView descTv;
        @BindView(R.id.new_gif_view)
        GifImageView newGifView;

        private LotteryHome.RaidersBean raider;

        FinancialMethodChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setRaider(LotteryHome.RaidersBean raider) {
            this.raider = raider;
        }

        @Override
        public void onClick(View v) {
            if (raider == null) return;
            int switchPageId = raider.getSwitchPageId();
            // -1 marks a raider with no target page, so the tap does nothing; any other id is
            // passed to switchPage with a null second argument.
            if (switchPageId != -1) {
                ActionDispatcher.getInstance().switchPage(switchPageId, null);
            }
        }
    }
}
