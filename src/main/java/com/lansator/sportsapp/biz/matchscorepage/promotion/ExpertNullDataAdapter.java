/*
 * Placeholder delegate for the same multi-type list. Any Integer item is drawn with the static
 * no-data layout, and binding does nothing because that layout has no per-item content.
 */
package com.lansator.sportsapp.biz.matchscorepage.promotion;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bstapplib.R;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

public class ExpertNullDataAdapter extends BaseItemDelegate<Integer, CommonViewHolder> {

    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.view_expert_null_data, parent, false);
        // The holder takes its context from the inflated view, since this delegate keeps no
        // context of its own.
        return new CommonViewHolder(rootView.getContext(), rootView);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Integer;
    }

    @Override
    public void onBindViewHolder(List<?> list, Integer item, RecyclerView.Adapter adapter, CommonViewHolder holder, int position) {

    }
}
