/*
 * Binds one CommonShare entry to a cell showing its icon, title and summary, plus a red dot driven
 * by its new count. The delegate accepts any CommonShare object. The holder only caches the four
 * views found in its constructor, and each bind sets the text and the dot's visibility again.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.List;

/**
 * One cell of the common share grid (CommonShareID): logo, title, summary and a red dot while it
 * has news.
 */
public class CommonShareChildID extends BaseItemDelegate<HomePageBean.CommonShare, CommonShareChildID.CommonShareChildVH> {
    /**
     * One value for the whole delegate rather than one per cell; it is written only through
     * setShareId.
     */
    private String shareId;

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    @Override
    public CommonShareChildVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new CommonShareChildVH(inflater.inflate(R.layout.item_home_page_common_share_child, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.CommonShare module, RecyclerView.Adapter adapter, CommonShareChildVH holder, int position) {
        ImageLoader.load(module.getIcon(), holder.logoIv);
        holder.titleTv.setText(module.getTitle());
        holder.summaryTv.setText(module.getSummary());
        holder.redDotView.setVisibility(NumberUtil.toDouble(module.getNewCount()) > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomePageBean.CommonShare;
    }

    static class CommonShareChildVH extends RecyclerView.ViewHolder {
        final ImageView logoIv;
        final TextView titleTv;
        final TextView summaryTv;
        final View redDotView;

        CommonShareChildVH(View itemView) {
            super(itemView);
            // Views are looked up once here and reused on every bind of this holder.
            logoIv = (ImageView) itemView.findViewById(R.id.logo_iv);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            summaryTv = (TextView) itemView.findViewById(R.id.summary_tv);
            redDotView = itemView.findViewById(R.id.red_dot_view);
        }
    }
}
