/*
 * Delegate for the multi-type list adapter that draws each CoachLabelItem as a plain, centered
 * TextView built in code without a layout file. Binding sets the label's name and a click listener
 * that starts CourseDetailActivity for the label's product and course ids. isForViewType is what
 * routes CoachLabelItem entries to this delegate.
 */
package com.lansator.course.biz.course.detail;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.model.coach.CoachLabelItem;

import java.util.List;

/**
 * A course's label chips (the coach's other courses): the chip shows the label's name and a tap
 * opens that course's page (a label of course 0 has none).
 */
public class ItemClickListener extends BaseItemDelegate<CoachLabelItem, ItemClickListener.LabelHolder> {

    @Override
    public LabelHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        TextView chip = new TextView(parent.getContext());
        // Density converts the 5 dp vertical padding to pixels, so 5 dp at density 3.0 gives 15
        // px.
        float density = parent.getResources().getDisplayMetrics().density;
        chip.setGravity(Gravity.CENTER);
        // Single line keeps each chip one row tall.
        chip.setSingleLine(true);
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        chip.setTextColor(Color.DKGRAY);
        chip.setPadding(0, (int) (5 * density), 0, (int) (5 * density));
        chip.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new LabelHolder(chip);
    }

    @Override
    public void onBindViewHolder(List<?> items, final CoachLabelItem item, RecyclerView.Adapter adapter, LabelHolder holder, int position) {
        ((TextView) holder.itemView).setText(item.getName());
        // The listener is set on every bind because holders are reused for other labels.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is compared with the string "0". Any other value, null included, opens a
                // page.
                if (!"0".equals(item.getCourseId())) {
                    v.getContext().startActivity(CourseDetailActivity.newIntent(v.getContext(), item.getProductId(), item.getCourseId()));
                }
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof CoachLabelItem;
    }

    static class LabelHolder extends RecyclerView.ViewHolder {
        LabelHolder(View itemView) {
            super(itemView);
        }
    }
}
