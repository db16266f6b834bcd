/*
 * Builds a centred, full-width TextView row for each TjFoldGroup and keeps that group on the
 * holder so that a click can flip it. Binding and clicking set the label the same way from the
 * group's expand flag: a folded group shows its count and an expanded one shows 收起. A click flips
 * the flag, updates its own label at once and then passes the row's adapter position and the group
 * to the listener.
 */
package com.lansator.bst.biz.product.golden.itemDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;

import java.util.List;

/**
 * The "展开/收起" row under a past period: a tap expands or folds the period's analyses and tells
 * the listener with this row's position.
 */
public class TjFoldItemDelegate extends BaseItemDelegate<TjFoldGroup, TjFoldItemDelegate.FoldHolder> {

    public interface OnFoldListener {
        void onFold(int position, TjFoldGroup group);
    }

    private final OnFoldListener listener;

    public TjFoldItemDelegate(OnFoldListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof TjFoldGroup;
    }

    @Override
    public FoldHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Converts 10 dp to pixels by the density; at density 3.0 this gives 30 px.
        int padding = (int) (10 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FoldHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, TjFoldGroup item, RecyclerView.Adapter adapter, FoldHolder holder, int position) {
        // Holders are reused, so each bind stores the current group here, and the click reads the
        // group from this field.
        holder.group = item;
        ((TextView) holder.itemView).setText(item.isExpand() ? "收起"
                : String.format("展开 (%d场)", item.getTjs().size()));
    }

    class FoldHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TjFoldGroup group;

        FoldHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Does nothing before the first bind or when the group has no analyses, so an empty
            // group never toggles and never notifies the listener.
            if (group == null || group.getTjs().isEmpty()) return;
            // The flag flips before the label and the callback, so both see the new state. A
            // folded group of 4 shows 展开 (4场), and after a tap it shows 收起.
            group.toggle();
            ((TextView) itemView).setText(group.isExpand() ? "收起"
                    : String.format("展开 (%d场)", group.getTjs().size()));
            if (listener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is
                // updating, and the listener receives that value unchanged.
                listener.onFold(getAdapterPosition(), group);
            }
        }
    }
}
