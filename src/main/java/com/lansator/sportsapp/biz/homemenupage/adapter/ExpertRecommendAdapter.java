/*
 * Binds expert recommendation rows for a load-more RecyclerView adapter, filling each
 * ContentHolder from an ExpertListData item. For each row, binding picks a win-title badge or a
 * product-type badge, plus a grade label. It then shows either a new-message block, with price or
 * read status, or just detailTv. Each row gets its own click listener carrying the item and
 * position, and an optional ItemInterceptor can take those clicks before login and navigation.
 */
package com.lansator.sportsapp.biz.homemenupage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.LoadMoreRecyclerAdapter;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.widget.datewidget.StringUtils;

import com.nineoldandroids.view.ViewHelper;

import pl.droidsonroids.gif.GifImageView;

public class ExpertRecommendAdapter extends LoadMoreRecyclerAdapter<ExpertListData, RecyclerView.ViewHolder> {

    /**
     * Read by ExpertItemClickListener on each tap; when null, every tap goes straight to the login
     * check and navigation.
     */
    ItemInterceptor interceptor;

    public ExpertRecommendAdapter(Context context) {
        super(context);
    }

    public void setInterceptor(ItemInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because createItemViewHolder only builds ContentHolder instances.
        ContentHolder contentHolder = (ContentHolder) holder;

        ExpertListData data = getItem(position);


        // The third argument is 8dp converted to pixels for the current screen density.
        ImageLoaderHelper2.getInstance().displayImageWithSize(data.getImgUrl(), contentHolder.expertImgIv, AbViewUtil.dip2px(context, 8.0F));

        contentHolder.nameTv.setText(data.getProductName());
        contentHolder.attentionTv.setText(String.format("%s 关注", data.getAttionCount()));
        contentHolder.descTv.setText(data.getDescribe());


        // With no win title, both win labels hide and the type badge shows only when a power type
        // name exists; every branch sets all three views because recycled holders would otherwise
        // keep another row's state.
        if (TextUtils.isEmpty(data.getWinTitle())) {
            contentHolder.winCountTv.setVisibility(View.GONE);
            contentHolder.winStreakTv.setVisibility(View.GONE);
            if (TextUtils.isEmpty(data.getPowerTypeName())) {
                contentHolder.typeTv.setVisibility(View.GONE);
            } else {
                contentHolder.typeTv.setVisibility(View.VISIBLE);
                contentHolder.typeTv.setText(data.getPowerTypeName());
                contentHolder.typeTv.setBackgroundResource(R.drawable.red_bounced_solid);
            }
        } else {
            contentHolder.typeTv.setVisibility(View.GONE);

            // A title containing 连 goes to the streak label, which the holder keeps tilted; any
            // other title goes to the count label.
            if (data.getWinTitle().contains("连")) {
                contentHolder.winStreakTv.setVisibility(View.VISIBLE);
                contentHolder.winCountTv.setVisibility(View.GONE);
                contentHolder.winStreakTv.setText(data.getWinTitle());
            } else {
                contentHolder.winCountTv.setVisibility(View.VISIBLE);
                contentHolder.winStreakTv.setVisibility(View.GONE);
                contentHolder.winCountTv.setText(data.getWinTitle());
            }

        }

        // A new listener per bind captures this row's item and position, so a recycled holder
        // never opens the previous row's product.
        contentHolder.itemView.setOnClickListener(new ExpertItemClickListener(this, data, position));

        // Grades 2 and 3 each get their own text, outline and colour; any other grade hides the
        // label.
        if (data.getGrade() == 2) {
            contentHolder.gradeTv.setText("重心");
            contentHolder.gradeTv.setBackgroundResource(R.drawable.shape_stroke_orange_corner);
            contentHolder.gradeTv.setTextColor(context.getResources().getColor(R.color.main_color));
            contentHolder.gradeTv.setVisibility(View.VISIBLE);
        } else if (data.getGrade() == 3) {
            contentHolder.gradeTv.setText("绝杀");
            contentHolder.gradeTv.setBackgroundResource(R.drawable.shape_stroke_red_corner);
            contentHolder.gradeTv.setTextColor(context.getResources().getColor(R.color.new_referral_red));
            contentHolder.gradeTv.setVisibility(View.VISIBLE);
        } else {
            contentHolder.gradeTv.setVisibility(View.GONE);
        }

        String priceString = "";

        // A non-empty price type shows singlePrice converted to text; otherwise the
        // newWebServicePrice string is used as it is.
        if (!TextUtils.isEmpty(data.getPriceType())) {
            priceString = data.getSinglePrice() + "";
        } else {
            priceString = data.getNewWebServicePrice();
        }

        contentHolder.priceTv.setText(priceString);

        // With at least one new message the row shows match info and then either the read status
        // or the unread price block; a count of zero or less falls to the branch that shows only
        // detailTv.
        if (data.getNewMessageCount() > 0) {

            contentHolder.detailTv.setVisibility(View.GONE);
            contentHolder.dateInfoTv.setVisibility(View.VISIBLE);
            // Power type "3" shows number, league and time through toDisplayText; other types show
            // the raw time followed by the display text of the type.
            if ("3".equals(data.getPowerType())) {
                contentHolder.dateInfoTv.setVisibility(View.VISIBLE);
                contentHolder.dateInfoTv.setText(StringUtils.toDisplayText(data.getCpNo()) + " " + StringUtils
                        .toDisplayText(data.getNewWebServiceLeague()) + " " + StringUtils.toDisplayText(data.getNewWebServiceTime()));
            } else {
                contentHolder.dateInfoTv.setText(data.getNewWebServiceTime() + " " + StringUtils.toDisplayText(data
                        .getNewWebServiceType()));
            }

            // 已读
            if (!TextUtils.equals(AppState.getUserId(), "0") && data.isNewWebServiceIsRead()) {
                contentHolder.newPriceView.setVisibility(View.GONE);
                contentHolder.priceTv.setVisibility(View.GONE);
                contentHolder.readTv.setVisibility(View.VISIBLE);
                contentHolder.newIv.setVisibility(View.INVISIBLE);
                contentHolder.newCountTv.setVisibility(View.GONE);
            } else {
                //未读
                contentHolder.newPriceView.setVisibility(View.VISIBLE);
                contentHolder.priceType.setText(data.getPriceType());
                contentHolder.priceType.setVisibility(TextUtils.isEmpty(data.getPriceType()) ? View.GONE :
                        View.VISIBLE);
                if (!TextUtils.isEmpty(data.getPriceType())) {
                    // Only the two known price type labels set the selected state of the price
                    // block; any other label leaves the state the recycled view already had.
                    switch (data.getPriceType()) {
                        // 新人价
                        case "新人价":
                            contentHolder.newPriceView.setSelected(false);
                            break;
                        case "特惠价":
                            contentHolder.newPriceView.setSelected(true);
                            break;
                    }
                }
                contentHolder.priceTv.setVisibility(View.VISIBLE);
                contentHolder.readTv.setVisibility(View.GONE);
                contentHolder.newIv.setVisibility(View.VISIBLE);
                contentHolder.newCountTv.setVisibility(View.VISIBLE);
                // The unread count is shown as its decimal value, so a count of 3 shows as "3".
                contentHolder.newCountTv.setText(String.valueOf(data.getNewMessageCount()));
            }
        } else {//暂无新消息
            // Every view tied to new messages is hidden here, leaving detailTv as the only one
            // shown.
            contentHolder.newPriceView.setVisibility(View.GONE);
            contentHolder.priceTv.setVisibility(View.GONE);
            contentHolder.dateInfoTv.setVisibility(View.GONE);
            contentHolder.readTv.setVisibility(View.GONE);
            contentHolder.newIv.setVisibility(View.GONE);
            contentHolder.newCountTv.setVisibility(View.GONE);
            contentHolder.detailTv.setVisibility(View.VISIBLE);
        }
        // The gold badge shows only when desc equals "1"; null or any other value hides it.
        contentHolder.goldIv.setVisibility("1".equals(data.getDesc()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_expert_list, parent, false);
        return new ContentHolder(view);
    }

    /**
     * Return true to take over a tap; ExpertItemClickListener then stops before the login check
     * and navigation.
     */
    public interface ItemInterceptor {
        boolean shouldIntercept(ExpertListData data, int position);
    }

    static class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        ImageView expertImgIv;

        @BindView(R.id.tv_name)
        TextView nameTv;

        @BindView(R.id.tv_special)
        TextView descTv;


        @BindView(R.id.tv_match)
        TextView dateInfoTv;

        @BindView(R.id.tv_attention)
        TextView attentionTv;

        @BindView(R.id.tv_status)
        TextView readTv;

        @BindView(R.id.tv_star)
        TextView starTv;

        @BindView(R.id.tv_grade)
        TextView gradeTv;

        @BindView(R.id.product_type_tv)
        TextView typeTv;
        @BindView(R.id.product_count_tv)
        TextView productCountTv;

        @BindView(R.id.tv_price)
        TextView priceTv;

        @BindView(R.id.new_count_tv)
        TextView newCountTv;

        @BindView(R.id.new_iv)
        GifImageView newIv;

        @BindView(R.id.content_ll)
        LinearLayout mainMatchLayout;
        @BindView(R.id.main_match_1)
        TextView mainMatch1Tv;
        @BindView(R.id.main_match_2)
        TextView mainMatch2Tv;
        @BindView(R.id.main_match_3)
        TextView mainMatch3Tv;

        @BindView(R.id.iv_mingjia)
        ImageView goldIv;

        @BindView(R.id.winning_streak_2)
        TextView winStreakTv;
        @BindView(R.id.win_count_tv)
        TextView winCountTv;

        @BindView(R.id.tv_more_product)
        TextView detailTv;

        @BindView(R.id.new_price_parent)
        LinearLayout newPriceView;
        @BindView(R.id.tv_better)
        TextView priceType;

        /**
         * Hides RecyclerView.ViewHolder's own itemView field; the constructor points both at the
         * same view.
         */
        View itemView;

        public ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;


            // The 20-degree tilt is applied once, at creation, through the nineoldandroids helper
            // and stays with the holder when it is bound to other rows.
            ViewHelper.setRotation(winStreakTv, 20.0F);
        }
    }
}
