/*
 * Renders TjListItem entries that are not rebates as rows of a RecyclerView list. The adapter
 * picks delegates through isForViewType and then calls onCreateViewHolder and onBindViewHolder.
 * bindItem fills an AnalysisHolder from the item: title, expert block, grade icon, hit and new
 * badges, and a price area chosen by the item's status string and coloured by its style. The
 * holder keeps the bound item and the delegate's listener. A row tap either forwards to that
 * listener or opens the detail screen by id, and in both cases records the item in browse history.
 */
package com.lansator.course.biz.product.analysis.item;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.course.common.history.BrowseRecorder;
import com.lansator.course.model.product.TjListItem;

import java.util.List;

public class AnalysisListItemDelegate extends BaseItemDelegate {
    /**
     * Optional handler for row taps. It is copied into each holder during bindItem, so a change
     * via setListener reaches existing rows only when they are bound again.
     */
    private ItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        return createHolder(layoutInflater, viewGroup, viewType);
    }

    /**
     * The casts assume isForViewType accepted data and that the holder came from createHolder;
     * anything else throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(List list, Object data, RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        bindItem(list, (TjListItem) data, adapter, (AnalysisHolder) viewHolder, position);

    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Static nested class, so it holds no reference to the delegate; its item and listener are
     * refreshed by bindItem each time the row is reused.
     */
    static class AnalysisHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.deadline_tv)
        TextView mDeadlineTv;
        @BindView(R.id.expert_iv)
        ImageView mExpertIv;
        @BindView(R.id.expert_tv)
        TextView mExpertTv;
        @BindView(R.id.hit_iv)
        ImageView mHitIv;
        @BindView(R.id.expert_ll)
        LinearLayout mExpertLl;
        @BindView(R.id.new_iv)
        ImageView mNewIv;
        @BindView(R.id.ori_price_tv)
        TextView mOriPriceTv;
        @BindView(R.id.vip_price_tv)
        TextView mVipPriceTv;
        @BindView(R.id.grade_tv)
        TextView gradeTv;
        @BindView(R.id.grade_iv)
        ImageView gradeIv;

        /**
         * Null until the first bindItem, which onClick treats as nothing to open.
         */
        private TjListItem item;

        private ItemClickListener listener;

        AnalysisHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields, which must be set before the paint and click setup
            // below.
            ButterKnife.bind(this, itemView);
            // setFlags replaces all paint flags, so the original price is drawn struck through and
            // anti-aliased and any other flags are dropped.
            mOriPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // Ignore taps on a row that has not been bound yet.
            if (item == null) return;
            if (listener == null) {
                // Without a listener the row opens the detail screen itself, passing only the
                // item's id.
                v.getContext().startActivity(AnalysisDetailActivity.createIntent(v.getContext(), item.getId()));
            } else {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter has
                // pending updates, so the listener must handle -1.
                listener.onItemClick(item, getAdapterPosition());
            }
            // History is recorded whichever path handled the tap.
            BrowseRecorder.getInstance(v.getContext()).record(v.getContext(), item);
            // Hides the new badge at once; the next bindItem sets it again from item.showNew.
            mNewIv.setVisibility(View.GONE);
        }
    }

    public AnalysisHolder createHolder(LayoutInflater mInflater, ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_analysis_list, parent, false);
        return new AnalysisHolder(itemView);
    }

    public void bindItem(List<?> list, TjListItem item, RecyclerView.Adapter adapter, AnalysisHolder holder, int position) {
        // All colours, strings and resources come from the row's own context.
        Context mContext = holder.itemView.getContext();

        int titleColor = ContextCompat.getColor(mContext, R.color.main_color);

        // The title is set again at the end with the style-dependent colour, which replaces this
        // text.
        holder.mTitleTv.setText(item.getTitleContent(mContext, titleColor, holder.mTitleTv));
        holder.mDeadlineTv.setText(item.getOtherInfo());

        // A null or empty head image hides the whole expert block, including the name.
        if (TextUtils.isEmpty(item.getHeadImg())) {
            //隐藏专家信息
            holder.mExpertLl.setVisibility(View.GONE);
        } else {
            holder.mExpertLl.setVisibility(View.VISIBLE);
            //显示专家信息
            holder.mExpertTv.setText(item.getExpertName());
            ImageLoader.load(item.getHeadImg(), holder.mExpertIv);
        }

        // Grades "2" and "3" each pick an icon; any other value, including null, hides both grade
        // views. For example, grade "3" shows icon_analysis_item_js.
        if (TextUtils.equals(item.getGrade(), "2")) {

            holder.gradeIv.setImageResource(R.drawable.icon_analysis_item_zx);
            holder.gradeIv.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(item.getGrade(), "3")) {

            holder.gradeIv.setImageResource(R.drawable.icon_analysis_item_js);
            holder.gradeIv.setVisibility(View.VISIBLE);
        } else {
            holder.gradeTv.setVisibility(View.GONE);
            holder.gradeIv.setVisibility(View.GONE);
        }

        holder.mHitIv.setVisibility(item.isHit() ? View.VISIBLE : View.GONE);

        // status must not be null, since a switch on a null String throws NullPointerException.
        String status = item.getStatus();

        holder.mNewIv.setVisibility(item.showNew(mContext) ? View.VISIBLE : View.GONE);

        // Reset first because holders are recycled; without this a row could keep the original or
        // VIP price of a row bound earlier.
        holder.mOriPriceTv.setVisibility(View.GONE);
        holder.mVipPriceTv.setVisibility(View.GONE);
        // Status picks the price badge. "0" shows the price plus the original and VIP prices when
        // present, and "2" hides it. "1", "3" and "4" show fixed labels, and any other value shows
        // the price alone. For example, status "0" with an empty VIP price shows the price and the
        // original price only.
        switch (status) {
            case "0":
                holder.mPriceTv.setVisibility(View.VISIBLE);
                // The selected state decides which colour the selector list set at the end
                // applies; only status "1" selects it.
                holder.mPriceTv.setSelected(false);
                holder.mPriceTv.setText(holder.itemView.getResources().getString(R.string.global_price_unit, item.getPrice()));
                if (!TextUtils.isEmpty(item.getOriginalPrice())) {
                    holder.mOriPriceTv.setVisibility(View.VISIBLE);
                    holder.mOriPriceTv.setText(holder.itemView.getResources().getString(R.string.global_price_unit, item.getOriginalPrice()));
                }
                if (!TextUtils.isEmpty(item.getVipPrice())) {
                    holder.mVipPriceTv.setVisibility(View.VISIBLE);
                    holder.mVipPriceTv.setText(holder.itemView.getResources().getString(R.string.global_price_unit, item.getVipPrice()));
                }
                break;
            case "1":
                holder.mPriceTv.setVisibility(View.VISIBLE);
                holder.mPriceTv.setSelected(true);
                holder.mPriceTv.setText("已查阅");
                break;
            case "2":
                holder.mPriceTv.setVisibility(View.GONE);
                break;
            case "3":
                holder.mPriceTv.setVisibility(View.VISIBLE);
                holder.mPriceTv.setSelected(false);
                holder.mPriceTv.setText("可查阅");
                break;
            case "4":
                holder.mPriceTv.setVisibility(View.VISIBLE);
                holder.mPriceTv.setSelected(false);
                holder.mPriceTv.setText("限免");
                break;
            default:
                holder.mPriceTv.setVisibility(View.VISIBLE);
                holder.mPriceTv.setSelected(false);
                holder.mPriceTv.setText(holder.itemView.getResources().getString(R.string.global_price_unit, item.getPrice()));
                break;

        }

        // Stored for onClick, which reads the holder's own copies rather than the delegate's.
        holder.item = item;
        holder.listener = listener;

        // Style 1 switches the title colour and the price selector to the blue set; every other
        // style keeps main_color and selector_main_color_gray.
        int contentColor = ContextCompat.getColor(mContext, R.color.main_color);
        ColorStateList colorStateList = mContext.getResources().getColorStateList(R.color.selector_main_color_gray);
        ColorStateList priceColorList = ContextCompat.getColorStateList(mContext, R.color.selector_main_color_gray);

        if (item.getStyle() == 1) {
            contentColor = ContextCompat.getColor(mContext, R.color.free_tj_blue);
            priceColorList = ContextCompat.getColorStateList(mContext, R.color.selector_blue_gray);
        }
        holder.mTitleTv.setText(item.getTitleContent(mContext, contentColor, holder.mTitleTv));
        // Set on every bind, so a recycled row always gets the colours of its current style.
        holder.mPriceTv.setTextColor(priceColorList);
    }

    /**
     * 判断是否是要显示的Item
     */
    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Rebate items return false, so this delegate never binds them.
        return item instanceof TjListItem
                && !((TjListItem) item).isRebate();
    }

    /**
     * Receives the tapped item and its adapter position in place of the default detail screen.
     */
    public interface ItemClickListener {
        void onItemClick(TjListItem item, int position);
    }

}
