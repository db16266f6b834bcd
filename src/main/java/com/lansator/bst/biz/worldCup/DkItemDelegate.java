/*
 * Renders the title row that comes before each list block on the World Cup home page, and lets its
 * more icon open the full module. WorldCupPresenter tags each block with a category before adding
 * it, and the click reads that category to choose the module type.
 */
package com.lansator.bst.biz.worldCup;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.worldCup.WorldCupIndexInfo;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * 世界杯 首页栏目标题
 */
public class DkItemDelegate extends BaseItemDelegate<WorldCupIndexInfo.DkEntity, DkItemDelegate.DkItemHolder> {

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof WorldCupIndexInfo.DkEntity;
    }

    @NonNull
    @Override
    public DkItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_world_cup_column_title, parent, false);
        return new DkItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull WorldCupIndexInfo.DkEntity itemData, RecyclerView.Adapter adapter, @NonNull DkItemHolder holder, int position) {
        holder.titleTv.setText(itemData.getTitle());
        // Stored for the click handler, which reads its category.
        holder.dk = itemData;
    }

    public static class DkItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titleTv;
        ImageView moreIv;

        WorldCupIndexInfo.DkEntity dk;

        public DkItemHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title_tv);
            moreIv = itemView.findViewById(R.id.more_iv);
            // Only the more icon is clickable; taps on the title text do nothing.
            moreIv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (dk != null) {
                String category = dk.getCategory();
                Context context = v.getContext();
                // Category "190" maps to module 6, and every other value, including null, maps to
                // 5. With the presenter's tags, the jh block opens 6 and the dk block opens 5.
                context.startActivity(WorldCupModuleActivity.createIntent(
                        context,
                        TextUtils.equals(category, "190") ? 6 : 5
                ));
            }
        }
    }
}
