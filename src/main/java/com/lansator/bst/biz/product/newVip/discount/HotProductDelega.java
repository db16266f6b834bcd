/*
 * Binds one hot product card in the nested product list. It shows a row of win and lose icons, the
 * expert, the prices and the rebate, and the buy button state. Buy and share taps are routed to a
 * shared click listener, and the clicked view carries the product bean as its tag. Taps on the
 * whole row open the product detail page. Match counts are shown as Chinese numerals built by
 * toChineseNumber.
 */
package com.lansator.bst.biz.product.newVip.discount;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.vip.HotProductBean;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.List;

public class HotProductDelega extends BaseItemDelegate<HotProductBean, HotProductDelega.ViewHolder> {

    /**
     * Receives the buy and share taps; the listener reads the bound bean back from the clicked
     * view's tag.
     */
    View.OnClickListener clickListener;

    /**
     * Used to inflate the icon views, load images with Glide and format price strings; the row
     * click listener also uses it to start the detail page.
     */
    Context context;

    public HotProductDelega(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutResId) {
        View view = inflater.inflate(R.layout.item_hot_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, HotProductBean item, RecyclerView.Adapter adapter, ViewHolder holder, int position) {

        // A null trend list hides the row, and an empty list also hides it through the size check
        // below.
        if (item.getWin_trend() != null) {
            holder.winning_layout.setVisibility(item.getWin_trend().size() > 0 ? View.VISIBLE : View.GONE);

            // Holders are recycled, so the icons from the previous bind must be removed or they
            // would pile up.
            holder.add_winning_view.removeAllViews();
            for (int i = 0; i < item.getWin_trend().size(); i++) {
                ImageView view = (ImageView) View.inflate(context, R.layout.add_winning_view, null);
                String s = item.getWin_trend().get(i);
                // "1" adds a win icon and "0" adds a lose icon. Any other value is inflated but
                // never added, so it leaves no gap.
                switch (s) {
                case "1":
                    view.setImageResource(R.drawable.user_icon_win);
                    holder.add_winning_view.addView(view);
                    break;
                case "0":
                    view.setImageResource(R.drawable.user_icon_lose);
                    holder.add_winning_view.addView(view);
                    break;
                default:
                    break;
                }
            }
        } else {
            holder.winning_layout.setVisibility(View.GONE);
        }

        // The count must be a numeric string, or parseInt throws. For example, a count of "3"
        // becomes "三", so the label reads "三场价".
        final String payCount = toChineseNumber(Integer.parseInt(item.getCount()));

        holder.mCountTv.setText(String.format("%s场价", payCount));

        Glide.with(context).load(item.getExpert_head()).crossFade().into(holder.mHotHead);
        holder.mHotName.setText(item.getExpert_name());
        holder.mNameDesc.setText(item.getExpert_summary());
        holder.mHotProductName.setText(item.getProduct_name());
        holder.mWinTv.setText(item.getWin_week_title());
        holder.mProductDesc.setText(item.getProduct_desc());
        holder.mWiningTv.setText(item.getWin_week() + "%");
        holder.mGoodAtTv.setText(item.getProduct_typename());
        // Tag views are only filled when exactly two tags are present; any other count clears
        // them.
        if (item.getTags() != null && item.getTags().size() == 2) {
            HotProductBean.TagsBean bean1 = item.getTags().get(0);
            HotProductBean.TagsBean bean2 = item.getTags().get(1);
            holder.tag_tv.setText(bean1.getTag());
            holder.tag2_tv.setText(bean2.getTag());
            Glide.with(context).load(bean2.getIcon()).crossFade().into(holder.tag2_img);
            Glide.with(context).load(bean1.getIcon()).crossFade().into(holder.tag_img);

        } else {
            holder.tag_tv.setText("");
            holder.tag2_tv.setText("");
            // Clearing the recycled image views stops a card without tags from showing icons left
            // over from a previous product.
            Glide.clear(holder.tag_img);
            Glide.clear(holder.tag2_img);
        }

        // setFlags replaces all paint flags with strike-through plus anti-aliasing, which draws
        // the original price crossed out.
        holder.ori_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.ori_tv.setText(context.getString(R.string.global_price_unit, item.getOri_price()));
        // The original price is hidden only when it is exactly the string "0".
        holder.ori_tv.setVisibility("0".equals(item.getOri_price()) ? View.GONE : View.VISIBLE);

        holder.now_tv.setText(context.getString(R.string.global_price_unit, item.getNow_price()));
        holder.back_tv.setText(String.format("返%s元", item.getRebate()));
        boolean zero = "0".equals(item.getRebate());
        // The bean is tagged onto the share button so the listener can find the product's share
        // fields.
        if (!zero) {
            holder.share_tv.setTag(item);
            holder.share_tv.setOnClickListener(clickListener);
        }
        holder.share_tv.setVisibility(zero ? View.GONE : View.VISIBLE);
        // INVISIBLE keeps the rebate text's space in the layout, while the share button collapses
        // with GONE.
        holder.back_tv.setVisibility(zero ? View.INVISIBLE : View.VISIBLE);

        // The tag is set in every state, because the listener casts it back to the bean on any buy
        // tap.
        holder.mBuyTv.setTag(item);
        boolean null_again = !item.isIs_buy();
        // An unbought product hides the remaining count but keeps its space, and the button starts
        // a purchase.
        if (null_again) {
            holder.mNumber.setVisibility(View.INVISIBLE);
            holder.mBuyTv.setText("立刻购买");
            holder.mBuyTv.setOnClickListener(clickListener);
        } else {
            holder.mNumber.setVisibility(View.VISIBLE);
            holder.mNumber.setText(String.format("剩余场次%s", item.getLeft()));

            // A bought product can be bought again only when is_again is "1". The re-buy label
            // reuses the same numeral, for example "再买三场".
            if ("1".equals(item.getIs_again())) {
                holder.mBuyTv.setText(String.format("再买%s场", payCount));
                holder.mBuyTv.setOnClickListener(clickListener);
            } else {
                holder.mBuyTv.setText("已购买");
                // The listener is removed so that a recycled holder cannot keep the purchase
                // listener from an earlier bind.
                holder.mBuyTv.setOnClickListener(null);
            }
        }


        // A new listener is built on each bind so the row opens the product bound right now.
        holder.itemView.setOnClickListener(new HotProductClickListener(this, item));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The multi-type adapter picks this delegate for any HotProductBean item.
        return item instanceof HotProductBean;
    }

    /**
     * 拼接中文数字
     */
    public String toChineseNumber(int number) {
        // Works by the number of decimal digits and recurses on the remainder. For example, 15
        // gives "十五", 25 gives "二十五", 1005 gives "一千零五" and 12345 gives "一萬二千三百四十五". Zero, and any
        // number with more than five digits, give an empty string.
        String temp = String.valueOf(number);
        int count = temp.length();
        String result = "";
        if (count == 1) {
            // A single digit maps straight through toChineseDigit, and 0 maps to "".
            result = "" + toChineseDigit(number);
        } else {
            if (temp.length() == 2) {

                // 如果是15则返回十五（忽略一十）
                if (temp.substring(0, 1).equals("1"))
                    result = result + "十";
                else
                    result = result + toChineseDigit(number / 10) + "十";

                // The recursion on the ones digit adds nothing for a zero, so 20 gives "二十".
                result = result + toChineseNumber(number % 10);

            } else if (temp.length() == 3) {
                // 百分位
                result = toChineseDigit(number / 100) + "百";

                int ting = number % 100;

                // A nonzero remainder shorter than two digits gets "零", so 305 gives "三百零五".
                if (ting != 0 && String.valueOf(ting).length() < 2)
                    result = result + "零";

                result = result + toChineseNumber(ting);

            } else if (temp.length() == 4) {
                // 千分位
                result = toChineseDigit(number / 1000) + "千";

                int bai = number % 1000;

                // A nonzero remainder with fewer than three digits gets "零". For example, 1050
                // gives "一千零五十".
                if (bai != 0 && String.valueOf(bai).length() < 3)
                    result = result + "零";

                result = result + toChineseNumber(bai);
            } else if (temp.length() == 5) {
                // 万位
                result = toChineseDigit(number / 10000) + "萬";

                int bai = number % 10000;

                // In the same way, 10005 gives "一萬零五".
                if (bai != 0 && String.valueOf(bai).length() < 4)
                    result = result + "零";

                result = result + toChineseNumber(bai);
            }
        }

        return result;
    }

    /**
     * 转成中文数字
     */
    private String toChineseDigit(int number) {
        // Only the digits 1 to 9 have a numeral. Zero and every other value fall through to the
        // empty string, which the callers rely on to drop zero digits.
        switch (number) {
        case 1:
            return "一";
        case 2:
            return "二";
        case 3:
            return "三";
        case 4:
            return "四";
        case 5:
            return "五";
        case 6:
            return "六";
        case 7:
            return "七";
        case 8:
            return "八";
        case 9:
            return "九";
        }
        return "";
    }

    /**
     * ButterKnife fills these package-visible fields by view id when the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mHotHead)
        CircleImageView mHotHead;
        @BindView(R.id.mHotName)
        TextView mHotName;
        @BindView(R.id.mNameDesc)
        TextView mNameDesc;
        @BindView(R.id.mCountTv)
        TextView mCountTv;
        @BindView(R.id.mHotProductName)
        TextView mHotProductName;
        @BindView(R.id.mProductDesc)
        TextView mProductDesc;
        @BindView(R.id.mNumber)
        TextView mNumber;
        @BindView(R.id.mBuyTv)
        TextView mBuyTv;
        @BindView(R.id.mGoodAtTv)
        TextView mGoodAtTv;
        @BindView(R.id.mWiningTv)
        TextView mWiningTv;
        @BindView(R.id.mWinTv)
        TextView mWinTv;
        @BindView(R.id.ori_tv)
        TextView ori_tv;
        @BindView(R.id.now_tv)
        TextView now_tv;
        @BindView(R.id.back_tv)
        TextView back_tv;
        @BindView(R.id.share_tv)
        TextView share_tv;

        @BindView(R.id.tag_tv)
        TextView tag_tv;
        @BindView(R.id.tag_img)
        ImageView tag_img;
        @BindView(R.id.tag2_tv)
        TextView tag2_tv;
        @BindView(R.id.tag2_img)
        ImageView tag2_img;
        @BindView(R.id.winning_layout)
        LinearLayout winning_layout;
        @BindView(R.id.add_winning_view)
        LinearLayout add_winning_view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
