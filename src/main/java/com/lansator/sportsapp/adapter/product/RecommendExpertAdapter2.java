/*
 * Binds expert product entries into recommendation rows. Each row shows an image, name,
 * description, price tag, badges for new messages, win record, grade and gold, and gets a click
 * handler. The new-message count and the read flag control two areas: the count badge, and the
 * price, read label and new icon. A user id of "0" counts as unread in both areas.
 */
package com.lansator.sportsapp.adapter.product;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BaseRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.widget.datewidget.StringUtils;

import com.nineoldandroids.view.ViewHelper;

import java.util.List;

/**
 * ClassName:RecommendExpertAdapter2
 */

public class RecommendExpertAdapter2 extends BaseRecyclerAdapter<ExpertListData> {
    public RecommendExpertAdapter2(Context context, int itemResourceId, List<ExpertListData> items) {
        super(context, itemResourceId, items);
    }

    @Override
    public void bindItem(CommonViewHolder holder, ExpertListData data) {
        ImageView recommend_expert_img_iv= (ImageView) holder.findView(R.id.recommend_expert_img_iv);

        // The third argument is 8dp converted to pixels for this device.
        ImageLoaderHelper2.getInstance().displayImageWithSize(data.getImgUrl(), recommend_expert_img_iv, AbViewUtil.dip2px(context,8));

        holder.setText3(R.id.recommend_name_tv, data.getProductName())
                .setText3(R.id.recommend_desc_tv, data.getDescribe());

        // The price tag is filled and shown only for a non-empty price type. "新人价" clears its
        // selected state and "特惠价" sets it; any other value leaves the selected state unchanged.
        holder.setText3(R.id.price_type, data.getPriceType())
                .setVisible(R.id.price_type, !TextUtils.isEmpty(data.getPriceType()));
        if (!TextUtils.isEmpty(data.getPriceType())) {
            String priceType = data.getPriceType();
            switch (priceType) {
                case "新人价":
                    holder.setSelected2(R.id.price_type, false);
                    break;
                case "特惠价":
                    holder.setSelected2(R.id.price_type, true);
                    break;
            }
        }
        // The count badge shows when there are new messages and either the user id is "0" or the
        // new web service entry is unread. For example, a logged-in user with count 3 and a read
        // entry sees no badge.
        if (data.getNewMessageCount() > 0) {
            if (TextUtils.equals(AppState.getUserId(), "0") ||
                    !data.isNewWebServiceIsRead())
                holder.setVisible(R.id.recommend_expert_new_count_tv, true)
                        .setText3(R.id.recommend_expert_new_count_tv, String.valueOf(data.getNewMessageCount()));
            else {
                holder.setVisible(R.id.recommend_expert_new_count_tv, false);
            }
        } else {
            holder.setVisible(R.id.recommend_expert_new_count_tv, false);
        }


        // The streak label is rotated 20 degrees on every bind, whether or not it is shown.
        ViewHelper.setRotation(holder.findView(R.id.recommend_win_streak_tv), 20);

        // With no win title, both win labels are hidden and the power type label shows in their
        // place if a power type name exists. With a win title, the power type label is hidden.
        if (TextUtils.isEmpty(data.getWinTitle())) {
            holder.setVisible(R.id.recommend_win_count_tv, false)
                    .setVisible(R.id.recommend_win_streak_tv, false);

            if (TextUtils.isEmpty(data.getPowerTypeName())) {
                holder.setVisible(R.id.recommend_expert_type_tv, false);
            } else
                holder.setVisible(R.id.recommend_expert_type_tv, true)
                        .setText3(R.id.recommend_expert_type_tv, data.getPowerTypeName())
                        .setBackgroundRes(R.id.recommend_expert_type_tv, R.drawable.red_bounced_solid);
        } else {
            holder.setVisible(R.id.recommend_expert_type_tv, false);

            // A win title containing "连" goes to the rotated streak label and any other title goes
            // to the count label; the label not used is hidden.
            if (data.getWinTitle().contains("连")) {
                holder.setVisible(R.id.recommend_win_streak_tv, true)
                        .setVisible(R.id.recommend_win_count_tv, false)
                        .setText3(R.id.recommend_win_streak_tv, data.getWinTitle());
            } else {
                holder.setVisible(R.id.recommend_win_count_tv, true)
                        .setVisible(R.id.recommend_win_streak_tv, false)
                        .setText3(R.id.recommend_win_count_tv, data.getWinTitle());
            }
        }


        // A new listener holding this adapter and the entry is set on each bind, replacing the
        // previous entry's listener.
        holder.itemView.setOnClickListener(new ExpertProductClickListener(this, data));

        // Grades 2 and 3 get the labels "重心" and "绝杀", each with its own outline and text color;
        // any other grade hides the label.
        if (data.getGrade() == 2) {
            holder.setVisible(R.id.recommend_expert_grade_tv, true)
                    .setText3(R.id.recommend_expert_grade_tv, "重心")
                    .setBackgroundRes(R.id.recommend_expert_grade_tv, R.drawable.shape_stroke_orange_corner)
                    .setTextColor(R.id.recommend_expert_grade_tv, context.getResources().getColor(R.color.main_color));
        } else if (data.getGrade() == 3) {
            holder.setVisible(R.id.recommend_expert_grade_tv, true)
                    .setText3(R.id.recommend_expert_grade_tv, "绝杀")
                    .setBackgroundRes(R.id.recommend_expert_grade_tv, R.drawable.shape_stroke_red_corner)
                    .setTextColor(R.id.recommend_expert_grade_tv, context.getResources().getColor(R.color.new_referral_red));
        } else {
            holder.setVisible(R.id.recommend_expert_grade_tv, false);
        }
        // The price text is always set, but whether it shows depends on the message count and read
        // state below.
        holder.setText3(R.id.recommend_expert_price_tv, data.getNewWebServicePrice());
        // With new messages, the date info replaces the detail view. Power type "3" shows cp
        // number, league and time; other types show time and type, each passed through
        // StringUtils.safeText.
        if (data.getNewMessageCount() > 0) {
            holder.setVisible(R.id.recommend_expert_detail_tv, false)
                    .setVisible(R.id.recommend_expert_date_info_tv, true);
            if ("3".equals(data.getPowerType())) {
                holder.setText3(R.id.recommend_expert_date_info_tv,
                        StringUtils.safeText(data.getCpNo()) + " " + StringUtils.safeText(data.getNewWebServiceLeague()) + " " + StringUtils.safeText(data.getNewWebServiceTime()));
            } else {
                holder.setText3(R.id.recommend_expert_date_info_tv, StringUtils.safeText(data.getNewWebServiceTime()) + " " + StringUtils.safeText(data.getNewWebServiceType()));
            }
            // If the entry is unread or the user id is "0", the price and new icon show and the
            // read label is hidden; otherwise the read label takes the price's place.
            if (TextUtils.equals(AppState.getUserId(), "0") ||
                    !data.isNewWebServiceIsRead())
                holder.setVisible(R.id.recommend_expert_price_tv, true)
                        .setVisible(R.id.recommend_expert_read_tv, false)
                        .setVisible(R.id.recommend_expert_product_new_iv, true);
            else
                holder.setVisible(R.id.recommend_expert_price_tv, false)
                        .setVisible(R.id.recommend_expert_read_tv, true)
                        .setInvisible(R.id.recommend_expert_product_new_iv, false);

        } else {
            // With no new messages, only the detail view is shown in this area.
            holder.setVisible(R.id.recommend_expert_price_tv, false)
                    .setVisible(R.id.recommend_expert_date_info_tv, false)
                    .setVisible(R.id.recommend_expert_read_tv, false)
                    .setVisible(R.id.recommend_expert_product_new_iv, false)
                    .setVisible(R.id.recommend_expert_detail_tv, true);
        }


        // The gold marker shows only when desc equals "1", so a null desc hides it.
        boolean showGold = "1".equals(data.getDesc());
        holder.setVisible(R.id.recommend_expert_gold_iv, showGold);
    }
}
