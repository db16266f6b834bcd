/*
 * Renders one ExpertListData row in a multi-type RecyclerView list. It claims items by runtime
 * type and inflates the expert row layout. On bind it fills the image, name and description, then
 * sets the badge, grade, price and new-message views from the item's fields. Tapping a row goes to
 * an ExpertProductClickListener, which reads this delegate's context to open the product screen.
 */
package com.lansator.sportsapp.biz.matchscorepage.promotion;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.widget.datewidget.StringUtils;

import java.util.List;

public class ExpertListAdapter extends BaseItemDelegate<ExpertListData, CommonViewHolder> {
    /**
     * Used when creating holders, converting sizes and reading colours, and read by
     * ExpertProductClickListener, which casts it to Activity, so it must be an Activity context.
     */
    Context context;

    public ExpertListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Any ExpertListData instance is routed here, while ExpertNullDataAdapter takes Integer
        // items in the same list.
        return item instanceof ExpertListData;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_recommend_expert_list, parent, false);
        return new CommonViewHolder(context, rootView);
    }

    @Override
    public void onBindViewHolder(List<?> list, ExpertListData item, RecyclerView.Adapter adapter, CommonViewHolder holder, int position) {
        // The size argument is 8 dp converted to pixels by AbViewUtil.dip2px for this context.
        ImageLoaderHelper2.getInstance().displayImageWithSize(item.getImgUrl()
                , (ImageView) holder.findView(R.id.recommend_expert_img_iv), AbViewUtil.dip2px(context, 8));
        // TextUtils.isEmpty treats null as empty, so the price type tag is hidden for both a null
        // and an empty price type.
        holder.setText3(R.id.recommend_name_tv, item.getProductName())
                .setText3(R.id.recommend_desc_tv, item.getDescribe())
                .setVisible(R.id.price_type, !TextUtils.isEmpty(item.getPriceType()));
        // The streak label is rotated 20 degrees on every bind, whether or not it ends up visible.
        com.nineoldandroids.view.ViewHelper.setRotation(holder.findView(R.id.recommend_win_streak_tv), 20.0f);
        // With no win title, both win labels are hidden and the slot falls back to the power type
        // name on a red background, or to nothing if that name is empty too.
        if (TextUtils.isEmpty(item.getWinTitle())) {
            holder.setVisible(R.id.recommend_win_count_tv, false).
                    setVisible(R.id.recommend_win_streak_tv, false);
            if (TextUtils.isEmpty(item.getPowerTypeName())) {
                holder.setVisible(R.id.recommend_expert_type_tv, false);
            } else {
                holder.setVisible(R.id.recommend_expert_type_tv, true).setText3(R.id.recommend_expert_type_tv
                        , item.getPowerTypeName()).setBackgroundRes(R.id.recommend_expert_type_tv, R.drawable.red_bounced_solid);
            }
        } else {
            // A win title takes precedence over the power type: that label is hidden, and the
            // title goes to either the streak label or the count label depending on the contains
            // check, with the other one hidden.
            holder.setVisible(R.id.recommend_expert_type_tv, false);
            if (item.getWinTitle().contains("")) {
                holder.setVisible(R.id.recommend_win_streak_tv, true).
                        setVisible(R.id.recommend_win_count_tv, false).
                        setText3(R.id.recommend_win_streak_tv, item.getWinTitle());
            } else {
                holder.setVisible(R.id.recommend_win_count_tv, true).
                        setVisible(R.id.recommend_win_streak_tv, false).
                        setText3(R.id.recommend_win_count_tv, item.getWinTitle());
            }
        }
        // A new listener is attached on each bind, so a recycled holder opens the product bound to
        // it most recently.
        holder.itemView.setOnClickListener(new ExpertProductClickListener(this, item));
        // Grade 2 shows the tag with an orange outline and main colour text, and grade 3 with a
        // red outline and red text; any other grade hides the tag.
        if (item.getGrade() == 2) {
            holder.setVisible(R.id.recommend_expert_grade_tv, true).
                    setText3(R.id.recommend_expert_grade_tv, "").
                    setBackgroundRes(R.id.recommend_expert_grade_tv, R.drawable.shape_stroke_orange_corner).
                    setTextColorValue(R.id.recommend_expert_grade_tv, context.getResources().getColor(R.color.main_color));
        } else if (item.getGrade() == 3) {
            holder.setVisible(R.id.recommend_expert_grade_tv, true).
                    setText3(R.id.recommend_expert_grade_tv, "").
                    setBackgroundRes(R.id.recommend_expert_grade_tv, R.drawable.shape_stroke_red_corner).
                    setTextColorValue(R.id.recommend_expert_grade_tv, context.getResources().getColor(R.color.new_referral_red));
        } else {
            holder.setVisible(R.id.recommend_expert_grade_tv, false);
        }
        // The price text is set here, before the branches below decide whether the price view is
        // shown.
        holder.setText3(R.id.recommend_expert_price_tv, item.getNewWebServicePrice());
        // A positive new-message count swaps the detail text for the date info line; a count of
        // zero or below hides the price, the read label and the new marker.
        if (item.getNewMessageCount() > 0) {
            holder.setVisible(R.id.recommend_expert_detail_tv, false)
                    .setVisible(R.id.recommend_expert_date_info_tv, true);
            // For power type "3" the date line joins number, league and time; other types join
            // time and service type. Each part goes through StringUtils.nullToEmpty and the parts
            // are separated by single spaces.
            if ("3".equals(item.getPowerType())) {
                holder.setVisible(R.id.recommend_expert_date_info_tv, true)
                        .setText3(R.id.recommend_expert_date_info_tv, StringUtils.nullToEmpty(item.getCpNo()) + " "
                                + StringUtils.nullToEmpty(item.getNewWebServiceLeague()) + " "
                                + StringUtils.nullToEmpty(item.getNewWebServiceTime()));
            } else {
                holder.setText3(R.id.recommend_expert_date_info_tv, StringUtils.nullToEmpty(item.getNewWebServiceTime()) + " " + StringUtils.nullToEmpty(item.getNewWebServiceType()));
            }
            // A user id of "0" always gets the unread look (price and new marker shown, read label
            // hidden), without consulting the item's read flag.
            if (TextUtils.equals(AppState.getUserId(), "0")) {
                holder.setVisible(R.id.recommend_expert_price_tv, true)
                        .setVisible(R.id.recommend_expert_read_tv, false)
                        .setVisible(R.id.recommend_expert_product_new_iv, true);
            } else {
                // For any other user, the item's read flag chooses between the read label and the
                // price with its new marker.
                if (item.isNewWebServiceIsRead()) {
                    holder.setVisible(R.id.recommend_expert_price_tv, false)
                            .setVisible(R.id.recommend_expert_read_tv, true)
                            .setInvisible(R.id.recommend_expert_product_new_iv, false);
                } else {
                    holder.setVisible(R.id.recommend_expert_price_tv, true)
                            .setVisible(R.id.recommend_expert_read_tv, false)
                            .setVisible(R.id.recommend_expert_product_new_iv, true);
                }
            }
        } else {
            // date_info is hidden and then shown again within the same chain, so its final state
            // is visible.
            holder.setVisible(R.id.recommend_expert_price_tv, false).
                    setVisible(R.id.recommend_expert_date_info_tv, false)
                    .setVisible(R.id.recommend_expert_read_tv, false)
                    .setVisible(R.id.recommend_expert_product_new_iv, false)
                    .setVisible(R.id.recommend_expert_date_info_tv, true);
        }
        // Calling equals on the constant means a null desc gives false, so the gold icon shows
        // only for exactly "1".
        boolean isGold = "1".equals(item.getDesc());
        holder.setVisible(R.id.recommend_expert_gold_iv, isGold);

    }
}
