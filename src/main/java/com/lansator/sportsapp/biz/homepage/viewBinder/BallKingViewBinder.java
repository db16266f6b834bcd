/*
 * Binds one BallKingBean to a card with an image and an optional title and summary block. The view
 * holder listens for clicks on its own root and remembers the bean passed to bind. A tap therefore
 * acts on whichever bean the recycled holder currently shows. It opens a fixed page through
 * PageRouter and reports the bean's statistics fields.
 */
package com.lansator.sportsapp.biz.homepage.viewBinder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.binder.ViewBinder;
import com.lansator.sportsapp.biz.homepage.helper.ReportHelper;
import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.model.home.HomePageData;

public class BallKingViewBinder extends ViewBinder<HomePageData.BallKingBean, BallKingViewBinder.BallKingVH> {

    private Context context;

    public BallKingViewBinder(Context context) {

        this.context = context;
    }

    @NonNull
    @Override
    public BallKingVH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View contentView = inflater.inflate(R.layout.item_home_page_king_guess, parent, false);
        return new BallKingVH(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull BallKingVH holder, @NonNull HomePageData.BallKingBean data) {
        // The text block hides only when both title and summary are empty; either one is enough to
        // show it.
        boolean defValue = TextUtils.isEmpty(data.getTitle()) && TextUtils.isEmpty(data.getSummary());
        holder.titleSummaryLl.setVisibility(defValue ? View.GONE : View.VISIBLE);
        holder.titleTv.setText(data.getTitle());
        holder.contentTv.setText(data.getSummary());

        // The gray shape shows while loading and on failure, so a recycled holder doesn't show the
        // previous bean's image meanwhile.
        Glide.with(context)
                .load(data.getImg())
                .asBitmap()
                .error(R.drawable.shape_solid_gray)
                .placeholder(R.drawable.shape_solid_gray)
                .into(holder.logoIv);
        holder.rootFl.setOnClickListener(holder);
        holder.bind(data);
    }

    static class BallKingVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private HomePageData.BallKingBean bean;

        @BindView(R.id.root_fl)
        FrameLayout rootFl;
        @BindView(R.id.title_summary_layout)
        LinearLayout titleSummaryLl;
        @BindView(R.id.logo_iv)
        ImageView logoIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.content_tv)
        TextView contentTv;

        public BallKingVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(HomePageData.BallKingBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // No bean is stored before the first bind, so an early tap does nothing.
            if (bean == null) {
                return;
            }
            // The page id is fixed; the bean supplies only what is reported.
            PageRouter.getInstance().openPage(61100, null);
            ReportHelper.getInstance().report(v.getContext(), bean.getStatisticsType(), bean.getStatisticsDesc());
        }
    }
}
