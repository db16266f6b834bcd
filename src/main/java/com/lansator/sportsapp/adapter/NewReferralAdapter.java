/*
 * Binds referral rows from the AdapterHost items: title, star-rank badge, price or read state,
 * source and match time, a coloured corner label and the product image. Rows with product type 3
 * turn on a second block with source, time and cpNo. Other rows hide that block and show source,
 * kickoff time and attention text in the first block. The buy button uses ReferralBuyClickListener
 * and a tap on the whole row uses ReferralDetailClickListener. onBuySuccess opens the product
 * detail screen for a result.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.Referral;
import com.lansator.sportsapp.widget.datewidget.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 推介列表适配器
 */

public class NewReferralAdapter extends AdapterHost {

    /**
     * Read by onBuySuccess to choose which product to open. The referral variable inside getView
     * is a separate local and does not touch this field.
     */
    Referral referral;

    /**
     * ButterKnife fills these views from the row layout when the holder is constructed. The li_two
     * group and the fields after it belong to the layout used for product type 3.
     */
    static class ViewHolder {
        @BindView(R.id.tv_typename)
        TextView tvTypename;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.iv_items_icon)
        ImageView ivItemsIcon;
        @BindView(R.id.tv_type_name)
        TextView tvTypeName;
        @BindView(R.id.tv_source)
        TextView tvSource;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_fabu)
        TextView tvFabu;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.re_buy)
        RelativeLayout reBuy;
        @BindView(R.id.iv_rank)
        ImageView ivRank;
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.li_root)
        LinearLayout liRoot;
        @BindView(R.id.view_white_line)
        View viewWhiteLine;
        //第二个type
        @BindView(R.id.li_two)
        LinearLayout liTypeTwo;
        @BindView(R.id.view_line_two)
        View viewLineTwo;
        @BindView(R.id.tv_date_two)
        TextView tvDateTwo;
        @BindView(R.id.tv_source_two)
        TextView tvSourceTwo;
        @BindView(R.id.tv_cpno_two)
        TextView tvCpnoTwo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public NewReferralAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating against the parent without attaching applies the row layout's parameters,
            // while the list attaches the row itself.
            convertView = inflater.inflate(R.layout.activity_new_referral, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Referral referral = (Referral) getItem(position);
        holder.tvTypeName.setText(referral.getProductName());//标题部分
        // Only the first row hides the white divider, and every later row shows it.
        if (position == 0) {//控制白色线条是否显示
            holder.viewWhiteLine.setVisibility(View.GONE);
        } else {
            holder.viewWhiteLine.setVisibility(View.VISIBLE);
        }
        //判断五星六星
        if (referral.getRank() == 5) {
            // Ranks 5 and 6 each get their own star icon, label and colour. Any other rank hides
            // both views, which also clears them on a recycled row.
            holder.ivRank.setVisibility(View.VISIBLE);
            holder.ivRank.setBackgroundResource(R.drawable.icon_star5);
            holder.tvRank.setVisibility(View.VISIBLE);
            holder.tvRank.setText("五星");
            holder.tvRank.setTextColor(context.getResources().getColor(R.color.new_referral_orange));
        } else if (referral.getRank() == 6) {
            holder.ivRank.setVisibility(View.VISIBLE);
            holder.ivRank.setBackgroundResource(R.drawable.icon_star6);
            holder.tvRank.setVisibility(View.VISIBLE);
            holder.tvRank.setText("六星");
            holder.tvRank.setTextColor(Color.parseColor("#ff7d41"));
        } else {
            holder.ivRank.setVisibility(View.GONE);
            holder.tvRank.setVisibility(View.GONE);

        }
        //判断有没有购买，没有就黄色显示金额，有就灰色已阅字样
        if (referral.getIsYY()) {
            holder.tvMoney.setText("已阅");
            holder.tvMoney.setTextColor(context.getResources().getColor(R.color.black_text));
            // Removing the listener and clickability stops a recycled row that had a buy listener
            // from offering purchase of an already-read referral.
            holder.reBuy.setOnClickListener(null);
            holder.reBuy.setClickable(false);
        } else {
            // AppState.pickGradeValue chooses one of the four tier prices. The double is shown
            // with a "V" suffix, so a value of 12 displays as "12.0V".
            double appState = AppState.pickGradeValue(referral.getExperiencePrice(),
                    referral.getMemberPrice(),
                    referral.getVipPrice(),
                    referral.getPlatinumPrice());
            holder.tvMoney.setText(appState + "V");
            holder.tvMoney.setTextColor(context.getResources().getColor(R.color.orange_yellow));
            //购买点击事件
            holder.reBuy.setOnClickListener(new ReferralBuyClickListener(this, referral));
        }
        //变量部分，产品类型   在这里进行了类型判断
        if (referral.getProductType() == 3) {
            // For product type 3 the source line shows the product type name and is hidden when
            // that name is empty.
            holder.liTypeTwo.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(referral.getProductTypeName())) {
                holder.tvSource.setVisibility(View.VISIBLE);
                holder.tvSource.setText(referral.getProductTypeName());
            } else {
                holder.tvSource.setVisibility(View.GONE);
            }
            //下面两个赋值
            holder.tvFabu.setVisibility(View.GONE);
            // In this layout tvDate holds the match-up text in black rather than a time.
            holder.tvDate.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvDate.setText(referral.getMatchAgainst());

            holder.tvSourceTwo.setText(referral.getSource());
            // The match time must be "yyyy-MM-dd HH:mm"; it is shown as "MM-dd HH:mm". If parsing
            // fails, the text is left empty.
            holder.tvDateTwo.setText("");
            if (referral.getMatchTime() != null && !referral.getMatchTime().equals("")) {
                try {
                    String ddd = "yyyy-MM-dd HH:mm";
                    SimpleDateFormat sdf = new SimpleDateFormat(ddd);
                    Date dt = sdf.parse(referral.getMatchTime());
                    ddd = "MM-dd HH:mm";
                    sdf = new SimpleDateFormat(ddd);
                    holder.tvDateTwo.setText(sdf.format(dt));
                } catch (Exception e) {
                }
            }
            holder.tvCpnoTwo.setText(referral.getCpNo());
        } else {

            // For any other product type the second block is hidden and the first block's source
            // line always shows the referral source.
            holder.liTypeTwo.setVisibility(View.GONE);
            holder.tvSource.setVisibility(View.VISIBLE);
            holder.tvSource.setText(referral.getSource());
            holder.tvDate.setTextColor(context.getResources().getColor(R.color.black_text));
            // The text is cleared first, so a missing time or one that fails to parse as
            // "yyyy-MM-dd HH:mm" leaves it empty. On success it shows "MM-dd HH:mm" followed by
            // "开赛".
            holder.tvDate.setText("");
            if (referral.getMatchTime() != null && !referral.getMatchTime().equals("")) {
                try {
                    String ddd = "yyyy-MM-dd HH:mm";
                    SimpleDateFormat sdf = new SimpleDateFormat(ddd);
                    Date dt = sdf.parse(referral.getMatchTime());
                    ddd = "MM-dd HH:mm";
                    sdf = new SimpleDateFormat(ddd);
                    holder.tvDate.setTextColor(context.getResources().getColor(R.color.black_text));
                    holder.tvDate.setText(sdf.format(dt) + "开赛");
                } catch (Exception e) {
                }
            }
            // The attention text is shown only when it is not empty, and otherwise the view is
            // hidden so recycled rows drop old text.
            if (!StringUtils.isEmpty(referral.getAttention())) {
                holder.tvFabu.setVisibility(View.VISIBLE);
                holder.tvFabu.setText(referral.getAttention());
            } else {
                holder.tvFabu.setVisibility(View.GONE);
            }
        }

        //角标，就是左侧的类型角标
        int webType = referral.getWebType();
        // Web types 3 and 7 use fixed colours and show the web type name. Every other web type
        // takes its colour from the match type and shows the match type name.
        if (webType == 3) {
            setRoundedBackground(holder.tvTypename, R.color.new_referral_orange);
            holder.tvTypename.setText(referral.getWebTypeName());
            holder.viewLine.setBackgroundColor(context.getResources().getColor(R.color.new_referral_orange));
            holder.viewLineTwo.setBackgroundColor(context.getResources().getColor(R.color.new_referral_orange));
        } else if (webType == 7) {
            setRoundedBackground(holder.tvTypename, R.color.new_referral_easy_blue);
            holder.tvTypename.setText(referral.getWebTypeName());
            holder.viewLine.setBackgroundColor(context.getResources().getColor(R.color.new_referral_easy_blue));
            holder.viewLineTwo.setBackgroundColor(context.getResources().getColor(R.color.new_referral_easy_blue));
        } else {
            // Match type 2 and any value not listed keep the default blue.
            int color = R.color.new_referral_blue;
            switch (referral.getMatchType()) {
                case 1:
                    color = R.color.new_referral_red;
                    break;
                case 2:
                    break;
                case 3:
                    color = R.color.new_referral_easy_green;
                    break;
                case 4:
                    color = R.color.new_referral_green;
                    break;
                case 5:
                    color = R.color.new_referral_yellow;
                    break;
                case 6:
                    color = R.color.new_referral_easy_red;
                    break;
            }
            if (color != 0) {
                setRoundedBackground(holder.tvTypename, color);
                holder.viewLine.setBackgroundColor(context.getResources().getColor(color));
                holder.viewLineTwo.setBackgroundColor(context.getResources().getColor(color));
            }
            holder.tvTypename.setText(referral.getMatchTypeName());
        }
        //图片
        imageLoader.displayImage(referral.getProductImg(), holder.ivItemsIcon, imageOptions);
        //这是整条点击事件
        holder.liRoot.setOnClickListener(new ReferralDetailClickListener(this, referral));
        // Both click listeners are created again on each bind, so each one holds the referral
        // currently in the row.
        return convertView;
    }

    /**
     * Holds the holder of the row being bound. Each getView call overwrites it.
     */
    private ViewHolder holder;

    /**
     * Each call builds a new rounded drawable, so labels never share one drawable's state. The
     * radius 10 is in pixels, so the corners look smaller on denser screens.
     */
    private void setRoundedBackground(TextView tvTypeName, int resColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(context.getResources().getColor(resColor));
        gradientDrawable.setCornerRadius(10);
        // setBackground exists only from API 16, so older devices use setBackgroundDrawable
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            tvTypeName.setBackgroundDrawable(gradientDrawable);
        } else {
            tvTypeName.setBackground(gradientDrawable);
        }
    }

    @Override
    public void onBuySuccess(BstProductInfoItem product) {
        // Opens the detail screen for the product id of the referral field, started for a result
        // with request code 119 so the activity can recognise the reply. context must be an
        // Activity for the cast.
        Intent intent = BstProductDetailActivity.intentForProduct(context, referral.getProductId());
        ((Activity) context).startActivityForResult(intent, 119);
    }
}
