/*
 * Binds one discount group into a vertical LinearLayout built in code: a title, a nested list of
 * the first products, a second nested list held at zero height, and a toggle text. Binding splits
 * the products at SHOWN and always resets the group to folded, so a recycled holder never carries
 * an open state over from another group. A tap measures the hidden list at the row's width and
 * animates its height. MoreViewHeightUpdater and ExpandFlagAnimatorListener both receive the
 * holder.
 */
package com.lansator.bst.biz.product.newVip.discount;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bst.model.vip.EveryDayDiscountModel;

import java.util.List;

/**
 * One group of the daily discounts: its title, the first SHOWN products, and the rest in a part
 * that "展开更多" opens (and "收起" folds) with a height animation.
 */
public class EveryDayDiscountDelega extends BaseItemDelegate<EveryDayDiscountModel.DiscountGroup, EveryDayDiscountDelega.ViewHolder> {
    /**
     * This is the split point. With 5 products, indices 0–2 go to the top list and 3–4 go to the
     * folded list.
     */
    static final int SHOWN = 3;

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof EveryDayDiscountModel.DiscountGroup;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        LinearLayout root = new LinearLayout(parent.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(List<?> items, EveryDayDiscountModel.DiscountGroup item, RecyclerView.Adapter adapter, ViewHolder holder, int position) {
        holder.titleTv.setText(item.getTitle());
        List<ProductListItem> products = item.getProducts();
        // Math.min keeps both subList calls in range for short groups. Two products give shown =
        // 2, an empty folded list and a hidden toggle.
        int shown = Math.min(SHOWN, products.size());
        holder.topAdapter.setItems(products.subList(0, shown));
        holder.moreAdapter.setItems(products.subList(shown, products.size()));
        // Every bind starts folded: the flag is set false and the height 0. requestLayout makes
        // the zero height take effect on a reused view.
        holder.expanded = false;
        holder.MoreView.getLayoutParams().height = 0;
        holder.MoreView.requestLayout();
        // The toggle shows only when there are more products than SHOWN; exactly 3 products hide
        // it.
        holder.moreTv.setVisibility(products.size() > shown ? View.VISIBLE : View.GONE);
        holder.moreTv.setText("展开更多");
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView titleTv;
        final MultiTypeAdapter topAdapter;
        final MultiTypeAdapter moreAdapter;
        /** Holds the products past the first SHOWN; its height runs between 0 and its content's. */
        final RecyclerView MoreView;
        final TextView moreTv;
        /**
         * False means folded. Every bind sets it back to false.
         */
        boolean expanded;

        ViewHolder(LinearLayout root) {
            super(root);
            Context context = root.getContext();
            titleTv = new TextView(context);
            root.addView(titleTv);
            topAdapter = listAdapter(context);
            root.addView(list(context, topAdapter));
            moreAdapter = listAdapter(context);
            MoreView = list(context, moreAdapter);
            // The list is added with height 0, so the extra products start hidden. The height
            // animation later writes this height.
            root.addView(MoreView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            moreTv = new TextView(context);
            moreTv.setOnClickListener(this);
            root.addView(moreTv);
        }

        private MultiTypeAdapter listAdapter(Context context) {
            MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);
            adapter.delegateManager.addDelegate(new EveryDayDiscountSubclassDelega(context));
            return adapter;
        }

        private RecyclerView list(Context context, MultiTypeAdapter adapter) {
            RecyclerView rv = new RecyclerView(context);
            // Nested scrolling is turned off so the inner lists take no scroll of their own inside
            // the outer list.
            rv.setNestedScrollingEnabled(false);
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setAdapter(adapter);
            return rv;
        }

        /**
         * Animates the more part between folded and its full height; the expanded flag flips when
         * the animation ends.
         */
        @Override
        public void onClick(View v) {
            // Measures at the row's exact width with no height limit. This gives the full content
            // height even while the view is held at 0.
            MoreView.measure(View.MeasureSpec.makeMeasureSpec(itemView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            float full = MoreView.getMeasuredHeight();
            // The expanded flag picks the direction: opening runs from 0 to full and folding runs
            // from full to 0. With a full height of 300 px, opening animates from 0 to 300.
            ValueAnimator animator = expanded ? ValueAnimator.ofFloat(full, 0f) : ValueAnimator.ofFloat(0f, full);
            animator.addUpdateListener(new MoreViewHeightUpdater(this));
            animator.addListener(new ExpandFlagAnimatorListener(this));
            // The label switches at once, based on the flag as it stands before the animation.
            moreTv.setText(expanded ? "展开更多" : "收起");
            animator.start();
        }
    }
}
