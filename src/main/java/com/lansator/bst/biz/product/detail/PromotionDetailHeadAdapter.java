/*
 * Binds the header row of a promotion group. It shows the description, image, profits, current and
 * struck-through original price, and buy state, plus two toggles for message and reminder
 * settings. Three views are tagged with the GroupDetailModel and share one click listener, so
 * PromotionDetailActivity.onClick can read the group from the tag and act based on the view id.
 */
package com.lansator.bst.biz.product.detail;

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

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.model.product.GroupDetailModel;
import com.lansator.bstapplib.R;

import java.util.List;

public class PromotionDetailHeadAdapter extends BaseItemDelegate<GroupDetailModel, PromotionDetailHeadAdapter.ViewDataHolder> {
    View.OnClickListener clickListener;
    /**
     * Used for the Glide image load and for string resources during binding.
     */
    Context context;

    public PromotionDetailHeadAdapter(View.OnClickListener onClickListener, Context context) {
        this.clickListener = onClickListener;
        this.context = context;
    }

    @Override
    public ViewDataHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_promotion_detail_head, parent, false);
        return new ViewDataHolder(view);
    }


    @Override
    public void onBindViewHolder(List<?> list, GroupDetailModel model, RecyclerView.Adapter adapter, ViewDataHolder holder, int position) {
        holder.desc_tv.setText(model.getDesc());
        // Glide is given the stored context, not the holder's view, so the load follows that
        // context's lifecycle.
        com.bumptech.glide.Glide.with(context).load(model.getImg()).crossFade().into( holder.head_image);

        // When a reminder is set, the add label and the follower count are hidden and the button
        // offers "取消提醒". Otherwise it offers "发布提醒" and shows the count. For example, a
        // remind_count of 12 shows "12关注".
        if (model.isIs_remind()) {
            holder.add_tv.setVisibility(View.GONE);
            holder.remind_tv.setText("取消提醒");
            holder.detail_number_tv.setVisibility(View.GONE);
        } else {
            holder.remind_tv.setText("发布提醒");
            holder.add_tv.setVisibility(View.VISIBLE);
            holder.detail_number_tv.setVisibility(View.VISIBLE);
            holder.detail_number_tv.setText(model.getRemind_count() + "关注");
        }
        // The same model is tagged on the buy, message and reminder views. The activity's onClick
        // reads it back as selectedGroup.
        holder.pay_promotion_detail_view.setTag(model);
        holder.pay_promotion_detail_view.setOnClickListener(clickListener);
        holder.last_profit_tv.setText(model.getLast_profit() + "分");
        holder.this_profit.setText(model.getThis_profit() + "分");
        // Both prices are shown with a "￥" prefix. A current price of 9 shows "￥9".
        holder.li_bnt_notice.setText("￥" + model.getCur_price());
        holder.li_bnt_notice_second.setText("￥" + model.getOri_price());
        // This runs on every bind and replaces the paint's flags each time, so the original price
        // stays struck through on recycled holders.
        holder.li_bnt_notice_second.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间加一个删除线

        // Once messages are received, the label switches to the bst_set_msg_no string and the
        // divider line and icon are hidden. The activity's set_msg_ll click sends "2" in that
        // state.
        holder.receive_msg_tv.setText(model.isIs_receive() ? context.getResources().getString(R.string.bst_set_msg_no) : context.getResources().getString(R.string.bst_set_msg));
        holder.set_img_line.setVisibility(model.isIs_receive() ? View.GONE : View.VISIBLE);
        holder.imag_set_msg.setVisibility(model.isIs_receive() ? View.GONE : View.VISIBLE);
        holder.receiveTjGroup_tv.setTag(model);
        holder.set_msg_ll.setTag(model);
        holder.set_msg_ll.setOnClickListener(clickListener);
        holder.receiveTjGroup_tv.setOnClickListener(clickListener);

        holder.is_buy_view.setText(model.isIs_buy() ? "已购买" : "立刻购买");   //（立刻购买）（已购买）

        // The selected states mirror the reminder and receive flags that the activity uses to
        // choose the "1" or "2" key.
        holder.receiveTjGroup_tv.setSelected(model.isIs_remind());
        holder.set_msg_ll.setSelected(model.isIs_receive());


    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        return o instanceof GroupDetailModel;
    }

    public class ViewDataHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.desc_tv)
        TextView desc_tv;
        @BindView(R.id.head_image)
        ImageView head_image;
        @BindView(R.id.last_profit_tv)
        TextView last_profit_tv;
        @BindView(R.id.this_profit)
        TextView this_profit;
        @BindView(R.id.li_bnt_notice)
        TextView li_bnt_notice;  //立刻购买  价格
        @BindView(R.id.li_bnt_notice_second)
        TextView li_bnt_notice_second;
        @BindView(R.id.receiveTjGroup_tv)
        LinearLayout receiveTjGroup_tv;
        @BindView(R.id.remind_tv)
        TextView remind_tv;
        @BindView(R.id.add_tv)
        TextView add_tv;
        @BindView(R.id.detail_number_tv)
        TextView detail_number_tv;

        @BindView(R.id.set_msg_ll)
        LinearLayout set_msg_ll;

        @BindView(R.id.receive_msg_tv)
        TextView receive_msg_tv;
        @BindView(R.id.set_img_line)
        ImageView set_img_line;
        @BindView(R.id.imag_set_msg)
        ImageView imag_set_msg;

        @BindView(R.id.pay_promotion_detail_view)
        LinearLayout pay_promotion_detail_view;

        @BindView(R.id.is_buy_view)
        TextView is_buy_view;//（立刻购买）（已购买）

        public ViewDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
