/*
 * Binds each non-rebate TjListItem to one row and sends taps on that row to a listener or to the
 * detail screen. onCreateViewHolder inflates the row, and the holder binds its views and sets the
 * strike-through on the original price once. onBindViewHolder first resets each view whose
 * visibility depends on the item, because holders are recycled, and then sets it. Its last step
 * stores the item and the delegate's current listener on the holder. The holder's onClick reads
 * only those two fields, so a tap always acts on the row's latest bind. After a tap it marks the
 * item read and hides the new badge without waiting for a rebind.
 */
package com.lansator.bst.biz.product.analysis.list;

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
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.common.cache.TjAnalysisCache;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.List;

/**
 * One analysis (推荐) row of the lists: title, expert, hit mark, new badge and the price or read
 * state. A tap goes to the listener, or without one opens the analysis detail; either way the row
 * counts as read. Rebate items are left to other delegates.
 */
public class AnalysisListItemDelegate extends BaseItemDelegate<TjListItem, AnalysisListItemDelegate.AnalysisHolder> {
    /**
     * Null until a setter runs. While it is null, taps start AnalysisDetailActivity instead of
     * calling a listener.
     */
    private AnalysisItemListener listener;

    /**
     * The listener is copied into each holder when it is bound, so it reaches rows bound afterwards.
     */
    public void setListener(AnalysisItemListener listener) {
        this.listener = listener;
    }

    /**
     * Makes the same assignment as setListener, so whichever of the two is called last wins.
     */
    public void setItemListener(AnalysisItemListener listener) {
        this.listener = listener;
    }

    @Override
    public AnalysisHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // gives the row its layout params.
        return new AnalysisHolder(inflater.inflate(R.layout.item_analysis_list, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, TjListItem item, RecyclerView.Adapter adapter, AnalysisHolder holder, int position) {
        Context context = holder.itemView.getContext();

        // Without a head image the whole expert block is hidden, even when an expert name is
        // present.
        if (TextUtils.isEmpty(item.getHeadImg())) {
            holder.mExpertLl.setVisibility(View.GONE);
        } else {
            holder.mExpertLl.setVisibility(View.VISIBLE);
            holder.mExpertTv.setText(item.getExpertName());
            ImageLoader.load(item.getHeadImg(), holder.mExpertIv);
        }
        // Set on every bind, so a row with no other info does not keep text from a recycled item.
        holder.mDeadlineTv.setText(item.getOtherInfo());

        // Grade "2" (资深) and "3" (金牌) have an icon; any other grade hides it.
        holder.gradeTv.setVisibility(View.GONE);
        if (TextUtils.equals(item.getGrade(), "2")) {
            holder.gradeIv.setImageResource(R.drawable.icon_analysis_item_zx);
            holder.gradeIv.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(item.getGrade(), "3")) {
            holder.gradeIv.setImageResource(R.drawable.icon_analysis_item_js);
            holder.gradeIv.setVisibility(View.VISIBLE);
        } else {
            holder.gradeIv.setVisibility(View.GONE);
        }

        // Both badges are set to VISIBLE or GONE on every bind, so a recycled row cannot keep a
        // badge from an earlier item.
        holder.mHitIv.setVisibility(item.isHit() ? View.VISIBLE : View.GONE);
        holder.mNewIv.setVisibility(item.showNew(context) ? View.VISIBLE : View.GONE);

        // A recycled holder may still show these; only an unbought item ("0") shows them again.
        holder.mOriPriceTv.setVisibility(View.GONE);
        holder.mVipPriceTv.setVisibility(View.GONE);
        holder.mPriceTv.setVisibility(View.VISIBLE);
        // Only status "1" selects the price. Because the price colour is a ColorStateList,
        // selection alone can change its colour.
        holder.mPriceTv.setSelected(false);
        String status = item.getStatus();
        // Status mapping: "1" gives a selected "已查阅"; "2" hides the price; "3" and "4" show fixed
        // labels. Anything else, including null, shows the formatted price. Only "0" also adds the
        // non-empty original and VIP prices. Example: status "0", originalPrice "10" and vipPrice
        // "" show the price plus the struck original, and the VIP price stays hidden.
        if (TextUtils.equals(status, "1")) {
            holder.mPriceTv.setSelected(true);
            holder.mPriceTv.setText("已查阅");
        } else if (TextUtils.equals(status, "2")) {
            holder.mPriceTv.setVisibility(View.GONE);
        } else if (TextUtils.equals(status, "3")) {
            holder.mPriceTv.setText("可查阅");
        } else if (TextUtils.equals(status, "4")) {
            holder.mPriceTv.setText("限免");
        } else {
            // A null or unknown status lands here and shows the price alone, because the extra
            // prices need exactly "0".
            holder.mPriceTv.setText(context.getString(R.string.global_price_unit, item.getPrice()));
            if (TextUtils.equals(status, "0")) {
                if (!TextUtils.isEmpty(item.getOriginalPrice())) {
                    holder.mOriPriceTv.setVisibility(View.VISIBLE);
                    holder.mOriPriceTv.setText(context.getString(R.string.global_price_unit, item.getOriginalPrice()));
                }
                if (!TextUtils.isEmpty(item.getVipPrice())) {
                    holder.mVipPriceTv.setVisibility(View.VISIBLE);
                    holder.mVipPriceTv.setText(context.getString(R.string.global_price_unit, item.getVipPrice()));
                }
            }
        }

        // Style 1 (free) shows the title and price in blue.
        int titleColor = ContextCompat.getColor(context, R.color.main_color);
        // The default colours are chosen first and replaced only for style 1, so every other style
        // value keeps the main colour.
        ColorStateList priceColors = ContextCompat.getColorStateList(context, R.color.selector_main_color_gray);
        if (item.getStyle() == 1) {
            titleColor = ContextCompat.getColor(context, R.color.free_tj_blue);
            priceColors = ContextCompat.getColorStateList(context, R.color.selector_blue_gray);
        }
        // getTitleContent receives the chosen colour and the TextView and builds the title from
        // them.
        holder.mTitleTv.setText(item.getTitleContent(context, titleColor, holder.mTitleTv));
        holder.mPriceTv.setTextColor(priceColors);

        // Stored at the end of binding so onClick sees the item and listener of the row's current
        // bind.
        holder.item = item;
        holder.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Rebate items are refused here so that another delegate in the same adapter can claim
        // them.
        return item instanceof TjListItem && !((TjListItem) item).isRebate();
    }

    /**
     * Holds one row's views; item and listener are replaced on every bind.
     */
    public static class AnalysisHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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

        protected TjListItem item;
        AnalysisItemListener listener;

        public AnalysisHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // setFlags replaces the paint's whole flag set with these two. Doing it once in the
            // constructor is enough because the same TextView is reused for every bind.
            mOriPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap that comes before the first bind is ignored.
            if (item == null) return;
            if (listener == null) {
                v.getContext().startActivity(AnalysisDetailActivity.createIntent(v.getContext(), item.getId()));
            } else {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed or a layout is pending.
                listener.onItemClick(item, getAdapterPosition());
            }
            // Runs after either route, so the item is marked read whether the detail screen opened
            // or a listener handled the tap.
            TjAnalysisCache.getInstance(v.getContext()).markRead(v.getContext(), item);
            // Hides the badge at once; the next bind sets its visibility from showNew again.
            mNewIv.setVisibility(View.GONE);
        }
    }

    /**
     * A tapped row and its adapter position.
     */
    public interface AnalysisItemListener {
        void onItemClick(TjListItem item, int position);
    }

    /**
     * A row's buy (add to cart) action, with the view the fly-in animation starts from.
     */
    public interface AnalysisCartListener {
        void onAnalysisBuyClick(TjListItem item, ImageView anchor);
    }
}
