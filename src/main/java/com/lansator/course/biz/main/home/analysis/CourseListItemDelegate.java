/*
 * Supplies the list row for TjListItem objects: it inflates a course row, fills it from the item
 * and handles taps. Binding sets the head image, name, title, "new" badge, learner count and extra
 * info, then picks the price area's text, color and visibility from the item's status string. The
 * holder keeps the current item and listener from the last bind, so a tap uses the listener when
 * one is set and otherwise opens the detail screen. Every tap also records the item in browse
 * history and hides the badge.
 */
package com.lansator.course.biz.main.home.analysis;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.course.common.history.BrowseRecorder;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.course.model.product.TjListItem;
import com.lansator.course.widget.CircleImageView;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 课程列表条目代理
 */

public class CourseListItemDelegate extends BaseItemDelegate {
    /**
     * Copied into each holder on bind; while null, taps open AnalysisDetailActivity directly.
     */
    private CourseItemClickListener listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int layoutResId) {
        return createHolder(inflater, parent, layoutResId);
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void onBindViewHolder(@NonNull List items, @NonNull Object itemObj, @NonNull RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        // The casts hold as long as this delegate only receives items for which isForViewType
        // returned true.
        bindItem(items, (TjListItem) itemObj, adapter, (CourseHolder) holder, position);
    }

    public void setListener(CourseItemClickListener listener) {
        this.listener = listener;
    }

    public CourseHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int layoutResId) {
        // layoutResId is ignored and the course row layout is always used; attachToRoot is false
        // so the RecyclerView attaches the view itself.
        View itemView = inflater.inflate(R.layout.item_course_list, parent, false);
        return new CourseHolder(itemView);
    }

    public void bindItem(@NonNull List<?> items, @NonNull TjListItem itemData, @NonNull RecyclerView.Adapter adapter, @NonNull CourseHolder holder, int position) {
        Context context = holder.itemView.getContext();
        ImageLoader.load(itemData.getHeadImg(), holder.mHeadIv);
        holder.mProductTv.setText(itemData.getCourseName());
        holder.mProductTv.setTextColor(SpanUtil.parseColor(itemData.getCourseColor(), Color.parseColor("#ff0042")));
        holder.mTitleTv.setText(itemData.getTitle());
        holder.mNewIv.setVisibility(itemData.showNew(context) ? View.VISIBLE : View.GONE);

        // A null or empty count hides the field; "120" shows as "120人在学习".
        if (TextUtils.isEmpty(itemData.getUseCount())) {
            holder.mNumTv.setVisibility(View.GONE);
        } else {
            holder.mNumTv.setVisibility(View.VISIBLE);
            holder.mNumTv.setText(String.format("%s人在学习", itemData.getUseCount()));

        }
        holder.mTimeTv.setText(itemData.getOtherInfo());

        // Orange is the default; statuses "1" and "4" replace it, and the color is applied once
        // after the switch.
        int priceColor = ContextCompat.getColor(context, R.color.orange);

        // Both optional views are reset to hidden because holders are reused; only statuses "0"
        // and "4" turn them back on, so a previous row's state cannot carry over.
        holder.mOriPriceTv.setVisibility(View.GONE);
        holder.mOpenTv.setVisibility(View.GONE);

        // The status must be non-null, since switching on a null String throws
        // NullPointerException. For status "0" with price "99" and original price "199", both
        // prices are formatted with global_price_unit, and the original shows struck through
        // beside the open label.
        switch (itemData.getStatus()) {
            case "0":
                holder.mPriceTv.setVisibility(View.VISIBLE);
                holder.mOpenTv.setVisibility(View.VISIBLE);
                holder.mPriceTv.setSelected(false);
                holder.mPriceTv.setText(holder.itemView.getResources().getString(R.string.global_price_unit, itemData.getPrice()));

                if (!TextUtils.isEmpty(itemData.getOriginalPrice())) {
                    holder.mOriPriceTv.setVisibility(View.VISIBLE);
                    holder.mOriPriceTv.setText(holder.itemView.getResources().getString(R.string.global_price_unit, itemData.getOriginalPrice()));
                }

                break;
            // Purchased rows show a fixed label in the text_color_4 color instead of a price.
            case "1":
                holder.mPriceTv.setVisibility(View.VISIBLE);
                priceColor = ContextCompat.getColor(context, R.color.text_color_4);
                holder.mPriceTv.setText("已购买");
                break;
            // The price view is hidden entirely and the color set after the switch has no visible
            // effect.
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
                priceColor = ContextCompat.getColor(context, R.color.main_color);
                holder.mPriceTv.setTextColor(priceColor);
                holder.mPriceTv.setText("免费");

                if (!TextUtils.isEmpty(itemData.getOriginalPrice())) {
                    holder.mOriPriceTv.setVisibility(View.VISIBLE);
                    holder.mOriPriceTv.setText(holder.itemView.getResources().getString(R.string.global_price_unit, itemData.getOriginalPrice()));
                }

                break;
            // Unknown statuses fall back to showing the plain price, like "0" but without the
            // original price or open label.
            default:
                holder.mPriceTv.setVisibility(View.VISIBLE);
                holder.mPriceTv.setSelected(false);
                holder.mPriceTv.setText(holder.itemView.getResources().getString(R.string.global_price_unit, itemData.getPrice()));
                break;
        }

        holder.mPriceTv.setTextColor(priceColor);
        // Listener and item are reassigned on every bind so a recycled holder reacts to the row it
        // currently shows.
        holder.listener = listener;
        holder.item = itemData;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof TjListItem;
    }

    /**
     * The bound fields are package-visible so the binding class can assign them.
     */
    public static class CourseHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.product_tv)
        TextView mProductTv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.num_tv)
        TextView mNumTv;
        @BindView(R.id.new_iv)
        GifImageView mNewIv;
        @BindView(R.id.ori_price_tv)
        TextView mOriPriceTv;
        @BindView(R.id.open_tv)
        TextView mOpenTv;

        private CourseItemClickListener listener;
        private TjListItem item;

        public CourseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // setFlags replaces the paint's flags with strike-through plus anti-aliasing, once per
            // holder rather than on each bind.
            mOriPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps before the first bind are ignored.
            if (item == null) return;

            if (listener == null) {
                v.getContext().startActivity(AnalysisDetailActivity.createIntent(v.getContext(), item.getId()));
            } else {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the row is being
                // removed or the layout is pending.
                listener.onItemClick(item, getAdapterPosition());
            }

            // History is recorded on both paths, after navigation or the listener call.
            BrowseRecorder.getInstance(v.getContext()).record(v.getContext(), item);

            // Hiding only changes this view; the next bind sets it again from showNew.
            mNewIv.setVisibility(View.GONE);
        }
    }
}
