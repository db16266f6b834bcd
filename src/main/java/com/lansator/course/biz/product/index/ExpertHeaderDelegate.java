/*
 * Fills the expert row of the 名家 page when its list is empty. isForViewType accepts only an empty
 * List, so ExpertItemDelegate handles the non-empty expert lists. The holder is a centred TextView
 * built in code, and each bind only sets the tap that opens the full expert list.
 */
package com.lansator.course.biz.product.index;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.biz.product.index.expert.moreExpert.BstProductMoreActivity;

import java.util.List;

/**
 * The experts row of the 名家 page when the server sent no experts: a single 查看全部专家 entry
 * that opens the whole expert list, so the row is never blank.
 */
public class ExpertHeaderDelegate extends BaseItemDelegate<List<?>, ExpertHeaderDelegate.HeaderHolder> {

    private final Activity activity;

    public ExpertHeaderDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public HeaderHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        TextView view = new TextView(activity);
        // 16 dp is turned into pixels through the display metrics, for example 48 px at density 3,
        // and used on all four sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                activity.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText("查看全部专家");
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new HeaderHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, List<?> item, RecyclerView.Adapter adapter, HeaderHolder holder, int position) {
        // The listener ignores the bound list, which is empty anyway; setting it again on each
        // bind replaces the previous one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, BstProductMoreActivity.class));
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The raw List check is needed because the element type is erased at runtime; emptiness
        // alone decides the match.
        return item instanceof List && ((List) item).isEmpty();
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        HeaderHolder(View itemView) {
            super(itemView);
        }
    }
}
