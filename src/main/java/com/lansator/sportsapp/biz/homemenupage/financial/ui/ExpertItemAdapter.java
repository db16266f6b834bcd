/*
 * Item delegate that inflates and fills rows for ExpertListData entries in a multi-type list;
 * isForViewType claims any ExpertListData. onBindViewHolder sets the image, name, follow count and
 * description, then chooses the badges. A win title hides the type label and shows either the
 * streak view or the count view. Grade 2 or 3 shows a coloured grade tag. A positive new-message
 * count shows either a read marker or a price and new-count block, depending on user id and read
 * state. Each branch sets visibility explicitly, since holders are reused between rows.
 */
package com.lansator.sportsapp.biz.homemenupage.financial.ui;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbStrUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.service.UserService;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class ExpertItemAdapter extends BaseItemDelegate<ExpertListData, ExpertItemAdapter.ViewHolder> {
    /**
     * Used for image loading, colour lookup and fetching the current user.
     */
    Context context;

    public ExpertItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_recommend_expert_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ExpertListData item, RecyclerView.Adapter adapter, ViewHolder holder, int position) {
        ImageLoader.load(context, item.getImgUrl(), holder.expertImgIv);
        holder.nameTv.setText(item.getProductName());
        // The follow count is formatted with %s, so it is inserted as text whatever its type.
        holder.attentionTv.setText(String.format("%s 关注", item.getAttionCount()));
        holder.descTv.setText(item.getDescribe());
        // With no win title, both win views hide, and the type label shows only when a power type
        // name exists.
        if (TextUtils.isEmpty(item.getWinTitle())) {
            holder.winCountTv.setVisibility(View.GONE);
            holder.winStreakTv.setVisibility(View.GONE);
            if (TextUtils.isEmpty(item.getPowerTypeName())) {
                holder.typeTv.setVisibility(View.GONE);
            } else {
                holder.typeTv.setVisibility(View.VISIBLE);
                holder.typeTv.setText(item.getPowerTypeName());
                holder.typeTv.setBackgroundResource(R.drawable.red_bounced_solid);
            }
        } else {
            holder.typeTv.setVisibility(View.GONE);
            // A title containing 连 (consecutive) goes to the rotated streak view; any other title
            // goes to the count view.
            if (item.getWinTitle().contains("连")) {
                holder.winStreakTv.setVisibility(View.VISIBLE);
                holder.winCountTv.setVisibility(View.GONE);
                holder.winStreakTv.setText(item.getWinTitle());

            } else {
                holder.winCountTv.setVisibility(View.VISIBLE);
                holder.winStreakTv.setVisibility(View.GONE);
                holder.winCountTv.setText(item.getWinTitle());
            }
        }

        // A new listener on each bind ties a reused row's click to its current item.
        holder.itemView.setOnClickListener(new ExpertProductClickListener(this, item));

        // Grade 2 gets the 重心 tag in the main colour, grade 3 gets 绝杀 in red, and any other grade
        // hides the tag.
        if (item.getGrade() == 2) {
            holder.gradeTv.setText("重心");
            holder.gradeTv.setBackgroundResource(R.drawable.shape_stroke_orange_corner);
            holder.gradeTv.setTextColor(context.getResources().getColor(R.color.main_color));
            holder.gradeTv.setVisibility(View.VISIBLE);
        } else if (item.getGrade() == 3) {
            holder.gradeTv.setText("绝杀");
            holder.gradeTv.setBackgroundResource(R.drawable.shape_stroke_red_corner);
            holder.gradeTv.setTextColor(context.getResources().getColor(R.color.new_referral_red));
            holder.gradeTv.setVisibility(View.VISIBLE);
        } else {
            holder.gradeTv.setVisibility(View.GONE);
        }

        // With an empty price type, the web-service price string is shown; otherwise the single
        // price is turned into its string form.
        String price = TextUtils.isEmpty(item.getPriceType()) ? item.getNewWebServicePrice() : item.getSinglePrice() + "";
        holder.priceTv.setText(price);
        // Date info and price appear only when the new-message count is above zero; otherwise all
        // of them hide and the detail view shows.
        if (item.getNewMessageCount() > 0) {
            holder.detailTv.setVisibility(View.GONE);
            holder.dateInfoTv.setVisibility(View.VISIBLE);
            // Power type "3" shows number, league and time, each passed through parseEmpty; other
            // types show time followed by type.
            if ("3".equals(item.getPowerType())){
                holder.dateInfoTv.setVisibility(View.VISIBLE);
                holder.dateInfoTv.setText(
                        AbStrUtil.parseEmpty(item.getCpNo())
                        +" "+AbStrUtil.parseEmpty(item.getNewWebServiceLeague())
                        +" "+AbStrUtil.parseEmpty(item.getNewWebServiceTime())
                );
            }else {
                holder.dateInfoTv.setText(item.getNewWebServiceTime() + " " + AbStrUtil.parseEmpty(item.getNewWebServiceType()));
            }

            // A user id other than "0" together with a read item shows only the read marker; the
            // new icon goes INVISIBLE here, so it still takes up space.
            if (!TextUtils.equals(UserService.getInstance().getUser(context).getUserId(), "0")
                    && item.isNewWebServiceIsRead()) {
                holder.newPriceView.setVisibility(View.GONE);
                holder.priceTv.setVisibility(View.GONE);

                holder.readTv.setVisibility(View.VISIBLE);

                holder.newIv.setVisibility(View.INVISIBLE);
                holder.newCountTv.setVisibility(View.GONE);
            } else {
                holder.newPriceView.setVisibility(View.VISIBLE);
                holder.priceType.setText(item.getPriceType());
                // The price-type label hides when the price type is empty.
                holder.priceType.setVisibility(TextUtils.isEmpty(item.getPriceType()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(item.getPriceType())) {
                    // 新人价 clears and 特惠价 sets the block's selected state; any other value leaves
                    // the selected state unchanged.
                    switch (item.getPriceType()) {
                        case "新人价":
                            holder.newPriceView.setSelected(false);
                            break;
                        case "特惠价":
                            holder.newPriceView.setSelected(true);
                            break;
                    }
                }
                holder.priceTv.setVisibility(View.VISIBLE);

                holder.readTv.setVisibility(View.GONE);

                holder.newIv.setVisibility(View.VISIBLE);
                holder.newCountTv.setVisibility(View.VISIBLE);
                holder.newCountTv.setText(String.valueOf(item.getNewMessageCount()));
            }
        } else {
            holder.newPriceView.setVisibility(View.GONE);
            holder.priceTv.setVisibility(View.GONE);
            holder.dateInfoTv.setVisibility(View.GONE);
            holder.readTv.setVisibility(View.GONE);
            holder.newIv.setVisibility(View.GONE);
            holder.newCountTv.setVisibility(View.GONE);
            holder.detailTv.setVisibility(View.VISIBLE);
        }

        // The gold icon shows only when desc equals "1"; putting the constant first also covers a
        // null desc.
        boolean isGold = "1".equals(item.getDesc());
        holder.goldIv.setVisibility(isGold ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isForViewType(@NonNull Object data) {
        return data instanceof ExpertListData;
    }

    /**
     * ButterKnife fills these fields from the inflated row once per holder, not on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;

        @BindView(R.id.expert_img_iv)
        ImageView expertImgIv;

        @BindView(R.id.name_tv)
        TextView nameTv;

        @BindView(R.id.attention_tv)
        TextView attentionTv;

        @BindView(R.id.desc_tv)
        TextView descTv;

        @BindView(R.id.winCount_tv)
        TextView winCountTv;

        @BindView(R.id.winStreak_tv)
        TextView winStreakTv;

        @BindView(R.id.type_tv)
        TextView typeTv;

        @BindView(R.id.priceType)
        TextView priceType;

        @BindView(R.id.mainMatch_1_tv)
        TextView mainMatch1Tv;

        @BindView(R.id.mainMatch_2_tv)
        TextView mainMatch2Tv;

        @BindView(R.id.mainMatch_3_tv)
        TextView mainMatch3Tv;

        @BindView(R.id.mainMatch_layout)
        LinearLayout mainMatchLayout;

        @BindView(R.id.price_tv)
        TextView priceTv;

        @BindView(R.id.productCount_tv)
        TextView productCountTv;

        @BindView(R.id.new_count_tv)
        TextView newCountTv;

        @BindView(R.id.new_iv)
        GifImageView newIv;

        @BindView(R.id.item_recommend_iv)
        LinearLayout newPriceView;

        @BindView(R.id.read_tv)
        TextView readTv;

        @BindView(R.id.star_tv)
        TextView starTv;

        @BindView(R.id.grade_tv)
        TextView gradeTv;

        @BindView(R.id.dateInfo_tv)
        TextView dateInfoTv;

        @BindView(R.id.gold_iv)
        ImageView goldIv;
        @BindView(R.id.detail_tv)
        TextView detailTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            // The streak label is rotated 20 degrees once at creation and keeps that rotation
            // through every bind.
            ViewHelper.setRotation(winStreakTv,20);
        }
    }
}
