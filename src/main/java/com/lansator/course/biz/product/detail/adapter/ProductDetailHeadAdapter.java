/*
 * Renders the header of a product detail list from a NewBstProductDetail. The header holds the
 * avatar, title, description, share promotion, weekly profit, win trend icons, grade badge and the
 * remind, message and attention buttons. All the work is done in bindDetail, which reads the data
 * bean and its product bean and, for most views, sets visibility both ways because holders are
 * reused. Clickable views get the detail, or a ShareMode for the share button, as their tag and
 * share the one click listener passed to the constructor, so that listener tells the actions apart
 * by view and reads its data from the tag.
 */
package com.lansator.course.biz.product.detail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.model.product.NewBstProductDetail;
import com.lansator.bst.model.product.ShareMode;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailHeadAdapter extends BaseItemDelegate<NewBstProductDetail, ProductDetailHeadAdapter.ProductDetailHeadHolder> {
    public static String SHOW_EVERY_DAY_KEY="show_every_day";
    public static String PRODUCT_ID_KEY="PRODUCT_ID";
    /**
     * Used for Glide loads, inflating the win trend icons and reading colours.
     */
    Context context;
    /**
     * The one listener attached to every clickable view in the header.
     */
    View.OnClickListener clickListener;

    public ProductDetailHeadAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(List<?> items, NewBstProductDetail productDetail, RecyclerView.Adapter adapter, ProductDetailHeadHolder holder, int position) {
        // All binding is done in bindDetail, which is public and can also be called directly with
        // a holder.
        bindDetail(productDetail, holder);
    }

    @Override
    public ProductDetailHeadHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.view_product_detail_head, parent, false);
        return new ProductDetailHeadHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Claims every NewBstProductDetail, whatever its content.
        return item instanceof NewBstProductDetail;
    }

    public void bindDetail(NewBstProductDetail detail, ProductDetailHeadHolder productDetailHeadHolder) {
        // data, its product and its share list must be non-null, because bindDetail calls methods
        // on each of them without checking.
        NewBstProductDetail.DataBean data = detail.getData();
        ArrayList<ShareMode> share = data.getShare();
        boolean is_bk = data.is_bk();
        NewBstProductDetail.DataBean.ProductBean productBean = data.getProduct();
        boolean isReceive = data.isReceive();
        String btn_title = data.getBtn_title();
        String sub_title = data.getBtn_sub_title();
        int cp_type = productBean.getCp_type();
        String product_id = productBean.getProduct_id();
        // True only for cp_type 1 or 2; for example, cp_type 3 gives false, and the single-line
        // week_view_one is shown instead of the weekly profits.
        boolean isShowRecommendLl = cp_type == 1 || cp_type == 2 ? true : false;

        //头像
        Glide.with(context).load(data.getProduct().getHead_url()).crossFade().into(productDetailHeadHolder.productImage);


        // The share section is filled only when there are exactly two share modes: the left one
        // gives the HTML info text and the first icon, and the right one gives the second icon,
        // the name and the share button's tag. With any other count these views keep what they
        // showed before.
        if (share.size() == 2) {
            ShareMode leftShareMode = share.get(0);
            ShareMode rightShareMode = share.get(1);
            String sharInfoText = leftShareMode.getTitle();
            productDetailHeadHolder.mShareInfo.setText(Html.fromHtml(sharInfoText));
            Glide.with(context).load(leftShareMode.getIcon()).into(productDetailHeadHolder.share_img);
            Glide.with(context).load(rightShareMode.getIcon()).into(productDetailHeadHolder.share_image);
            productDetailHeadHolder.share_name.setText(rightShareMode.getTitle());

            // The tag carries the right-hand ShareMode so the click listener can read it from the
            // tapped view.
            productDetailHeadHolder.detail_share_tv.setTag(rightShareMode);
            productDetailHeadHolder.detail_share_tv.setOnClickListener(clickListener);
        }

        productDetailHeadHolder.gold_iv.setVisibility(productBean.IsNecessary() ? View.VISIBLE : View.GONE);
        productDetailHeadHolder.hot_tv.setVisibility(data.isDis_info() ? View.VISIBLE : View.GONE);
        productDetailHeadHolder.is_bk_tv.setVisibility(is_bk ? View.VISIBLE : View.GONE);
        // The promotion text is set only when hot_tv is shown above; it is an HTML string with a
        // coloured span.
        if (data.isDis_info()) {
            productDetailHeadHolder.hot_tv.setText(Html.fromHtml("您拥有购买以下推介<font color='#EF2900'> 买一送一 </font>特惠"));
        }


        // is_rebate controls share_view, while topViewState controls share_member_view on its own.
        boolean isShare = data.isIs_rebate();
        productDetailHeadHolder.share_member_view.setVisibility(data.isTopViewState() ? View.VISIBLE : View.GONE);
        productDetailHeadHolder.share_view.setVisibility(isShare ? View.VISIBLE : View.GONE);

        productDetailHeadHolder.recommend_expert_grade_tv.setVisibility(productBean.IsGrade_name() ? View.VISIBLE : View.GONE);
        // The grade badge gets its text, an orange stroke background and the main colour only when
        // a grade name is flagged.
        if (productBean.IsGrade_name()) {
            String grade_name = productBean.getGrade_name();
            int orange = context.getResources().getColor(R.color.main_color);
            productDetailHeadHolder.recommend_expert_grade_tv.setText(grade_name);
            productDetailHeadHolder.recommend_expert_grade_tv.setBackgroundResource(R.drawable.shape_stroke_orange_corner);
            productDetailHeadHolder.recommend_expert_grade_tv.setTextColor(orange);

        }

        // Exactly one of week_win_view and week_view_one is visible after this branch.
        if (!isShowRecommendLl) {
            productDetailHeadHolder.week_win_view.setVisibility(View.GONE);
            productDetailHeadHolder.week_view_one.setVisibility(View.VISIBLE);
        } else {
            productDetailHeadHolder.week_win_view.setVisibility(View.VISIBLE);
            productDetailHeadHolder.week_view_one.setVisibility(View.GONE);
            // Both profits get the "分" suffix, for example 12 becomes "12分"; each is coloured
            // green when its size flag is true and red otherwise.
            productDetailHeadHolder.up_week_win_tv.setText(productBean.getLastweek_profit()+"分");
            productDetailHeadHolder.week_win_tv.setText(productBean.getThisweek_profit()+"分");
            productDetailHeadHolder.up_week_win_tv.setTextColor(Color.parseColor(productBean.IsLastweekSize() ? "#2F805D" : "#FF0034"));
            productDetailHeadHolder.week_win_tv.setTextColor(Color.parseColor(productBean.IsThisweekSize() ? "#2F805D" : "#FF0034"));
        }


        // A null trend and an empty trend both hide the layout; removeAllViews runs before
        // refilling because a reused holder would otherwise stack the previous icons.
        if (productBean.getWin_trend() != null) {
            productDetailHeadHolder.winning_layout.setVisibility(productBean.getWin_trend().size() > 0 ? View.VISIBLE : View.GONE);
            productDetailHeadHolder.add_winning_view.removeAllViews();
            for (int i = 0; i < productBean.getWin_trend().size(); i++) {
                // A fresh ImageView is inflated for each entry; "1" adds a win icon, "0" adds a
                // lose icon, and any other value is inflated but not added, so ["1","0","2"] shows
                // two icons. A null entry throws in the switch.
                ImageView bg = (ImageView) View.inflate(context, R.layout.add_winning_view, null);
                String profit = productBean.getWin_trend().get(i);
                switch (profit) {
                    case "1":
                        bg.setImageResource(R.drawable.user_icon_win);
                        productDetailHeadHolder.add_winning_view.addView(bg);
                        break;
                    case "0":
                        bg.setImageResource(R.drawable.user_icon_lose);
                        productDetailHeadHolder.add_winning_view.addView(bg);
                        break;
                }
            }
        } else {
            productDetailHeadHolder.winning_layout.setVisibility(View.GONE);
        }


        String typename = productBean.getProduct_typename();
        String desc = productBean.getProduct_desc();
        String attention_count = productBean.getAttention_count() + "关注";
        String product_name = productBean.getProduct_name();
        String winning = productBean.getWin_month();


        // isReceive picks which of the two message-button images is shown.
        if (isReceive) {
            productDetailHeadHolder.set_msg_ll.setImageResource(R.drawable.details_btn_qxdxjs);
        } else {
            productDetailHeadHolder.set_msg_ll.setImageResource(R.drawable.details_btn_dxjs);
        }

        // The monthly win value is shown with a percent sign, for example "65" becomes "65%".
        productDetailHeadHolder.winning_tv.setText(winning + "%");

        productDetailHeadHolder.goodat_tv.setText(typename);
        // The detail is stored as the tag on these buttons so the shared listener can reach it.
        productDetailHeadHolder.set_msg_ll.setTag(detail);
        productDetailHeadHolder.li_money.setTag(detail);
        productDetailHeadHolder.set_msg_ll.setOnClickListener(clickListener);
        productDetailHeadHolder.li_money.setOnClickListener(clickListener);
        //头像
        Glide.with(context).load(data.getProduct().getHead_url()).crossFade().into(productDetailHeadHolder.productImage);
        //介绍
        productDetailHeadHolder.tv_productIntroduce.setText(desc);
        productDetailHeadHolder.tv_title.setText(product_name);

        // isRemind and isAttention each pick between two button images, and each button is tagged
        // with the detail and given the shared listener.
        productDetailHeadHolder.tv_take.setImageResource(data.isRemind() ? R.drawable.details_btn_qxtjtx : R.drawable.details_btn_tjtx);
        productDetailHeadHolder.tv_take.setTag(detail);
        productDetailHeadHolder.tv_take.setOnClickListener(clickListener);
        productDetailHeadHolder.attention_tv.setImageResource(data.isAttention() ? R.drawable.details_btn_qxgz : R.drawable.details_btn_gz);
        productDetailHeadHolder.attention_tv.setTag(detail);
        productDetailHeadHolder.attention_tv.setOnClickListener(clickListener);


    }

    /**
     * Holds the header views; the fields are filled by ButterKnife.bind in the constructor.
     */
    static class ProductDetailHeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.share_member_view)
        RelativeLayout share_member_view;
        @BindView(R.id.attention_tv)
        ImageView attention_tv;
        @BindView(R.id.tv_productIntroduce)
        TextView tv_productIntroduce;
        @BindView(R.id.up_week_win_tv)
        TextView up_week_win_tv;
        @BindView(R.id.week_win_tv)
        TextView week_win_tv;
        @BindView(R.id.detail_share_tv)
        TextView detail_share_tv;
        @BindView(R.id.share_name)
        TextView share_name;
        @BindView(R.id.share_img)
        ImageView share_img;
        @BindView(R.id.share_image)
        ImageView share_image;
        @BindView(R.id.li_money)
        ImageView li_money;
        @BindView(R.id.goodat_tv)
        TextView goodat_tv;
        @BindView(R.id.winning_tv)
        TextView winning_tv;
        @BindView(R.id.set_msg_ll)
        ImageView set_msg_ll;
        @BindView(R.id.add_winning_view)
        LinearLayout add_winning_view;
        @BindView(R.id.winning_layout)
        LinearLayout winning_layout;
        @BindView(R.id.productImage)
        RoundedImageView productImage;
        @BindView(R.id.gold_iv)
        ImageView gold_iv;
        @BindView(R.id.is_bk_tv)
        TextView is_bk_tv;

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_take)
        ImageView tv_take;


        @BindView(R.id.recommend_expert_grade_tv)
        TextView recommend_expert_grade_tv;
        @BindView(R.id.hot_tv)
        TextView hot_tv;
        @BindView(R.id.share_view)
        LinearLayout share_view;


        @BindView(R.id.week_win_view)
        LinearLayout week_win_view;

        @BindView(R.id.week_view_one)
        LinearLayout week_view_one;


        @BindView(R.id.share_info_tv)
        TextView mShareInfo;

        public ProductDetailHeadHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field above from itemView and throws if a required view is
            // missing, so the holder is fully bound before bindDetail runs.
            ButterKnife.bind(this, itemView);


        }
    }

}
