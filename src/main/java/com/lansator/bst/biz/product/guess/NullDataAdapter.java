/*
 * Placeholder row for an empty list. It is chosen only for the exact string NULL and inflates
 * item_null_data_view. When the adapter is built with a positive heightDp, it sets the text view's
 * height to that many dp converted to pixels.
 */
package com.lansator.bst.biz.product.guess;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class NullDataAdapter extends BaseItemDelegate<String, NullDataAdapter.ViewDataHolder> {

    /**
     * Lists put this string in as a marker item; isForViewType compares by equals, so any String
     * with the same text matches, while null does not.
     */
    public static final String NULL_VALUE = "NULL";

    /**
     * Zero, the no-argument default, or a negative value leaves the layout's own height.
     */
    int heightDp;

    public NullDataAdapter(){}

    public NullDataAdapter(int heightDp) {
        this.heightDp = heightDp;
    }

    public class ViewDataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.null_tv)
        TextView null_tv;

        public ViewDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewDataHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_null_data_view, parent, false);
        return new ViewDataHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, String item, RecyclerView.Adapter adapter, ViewDataHolder holder, int position) {
        if (heightDp > 0) {
            ViewGroup.LayoutParams layoutParams = holder.null_tv.getLayoutParams();
            // The converted value is truncated to int, and the params are set again so the new
            // height is applied.
            layoutParams.height = (int) ScreenUtil.dip2px(holder.null_tv.getContext(), heightDp);
            holder.null_tv.setLayoutParams(layoutParams);
        }

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof String && NULL_VALUE.equals(item);
    }

}
