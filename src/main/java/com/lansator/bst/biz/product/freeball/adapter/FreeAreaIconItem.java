/*
 * Draws a section header image chosen by an Integer item, where 0, 1 and 2 select three different
 * drawables. Every Integer in the list is routed here, because isForViewType accepts any Integer.
 */
package com.lansator.bst.biz.product.freeball.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;

import java.util.List;

public class FreeAreaIconItem extends BaseItemDelegate<Integer, CommonViewHolder> {
    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_free_area_title, parent, false);
        // The context comes from the inflated view, so this delegate needs no constructor
        // argument.
        return new CommonViewHolder(view.getContext(), view);
    }

    @Override
    public void onBindViewHolder(List<?> items, Integer position, RecyclerView.Adapter adapter, CommonViewHolder holder, int itemPosition) {
        // Values outside 0 to 2 keep this default, so an Integer of 5 shows the same image as 0.
        int resId = R.drawable.free_img_mjzl;
        switch (position) {
            case 0:
                resId = R.drawable.free_img_mjzl;
                break;
            case 1:
                resId = R.drawable.free_img_qjrd;
                break;
            case 2:
                resId = R.drawable.free_img_jsfx;
                break;
        }
        holder.setImageRes(R.id.img_view, resId);
    }


    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof Integer;
    }
}
