/*
 * Shows order options as OrderFilterView chips, for either an ArrayAdapter consumer or a
 * RecyclerFlowLayout, and keeps the chosen option's id in selectedId. Click listeners, rebuilt on
 * every bind, write selectedId and currentView directly. getView then reads selectedId to decide
 * which chip gets switchOrder and which gets resetOrder.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.filter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lansator.bst.widget.scheme.OrderFilterView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomeTjFilterData;
import com.lansator.sportsapp.widget.RecyclerFlowLayout;

import java.util.List;

public class OrderFilterArrayAdapter extends ArrayAdapter<HomeTjFilterData.OrderFilter> implements RecyclerFlowLayout.FlowAdapter {
    /**
     * Id of the last clicked option; it starts empty, and only the click listener changes it.
     */
    String selectedId = "";

    public OrderFilterArrayAdapter(@NonNull Context context, List<HomeTjFilterData.OrderFilter> objects) {
        // Resource id 0 is passed because getView inflates the layout itself.
        super(context, 0, objects);
    }

    public String getSelectedId() {
        return selectedId;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_home_tj_filter_order, parent, false);
        }
        OrderFilterView orderView = convertView.findViewById(R.id.fv);
        HomeTjFilterData.OrderFilter filter = getItem(position);
        orderView.setName(filter.getName());
        if (TextUtils.equals(filter.getId(), selectedId)) {
            orderView.switchOrder();
        } else {
            orderView.resetOrder();
        }
        orderView.setOnClickListener(new OrderFilterArrayClickListener(this, filter, orderView));
        return convertView;
    }

    @Override
    public View createItemView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(R.layout.item_home_tj_filter_order, parent, false);
    }

    public OrderFilterView getCurrentView() {
        return currentView;
    }
    /**
     * Last clicked chip, set by the click listener; it is null before any click.
     */
    OrderFilterView currentView;
}
