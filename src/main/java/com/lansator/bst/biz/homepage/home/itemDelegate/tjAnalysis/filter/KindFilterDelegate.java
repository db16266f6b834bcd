/*
 * Adapter delegate for filter-info entries of type "2". Each row shows the entry's name above a
 * flow layout of selectable choices built with FilterKindAdapter. Entries of other types, or
 * non-filter objects, are left to other delegates.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis.filter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomeAnalysisFilterInfo;
import com.lansator.sportsapp.widget.RecyclerFlowLayout;

import java.util.List;

public class KindFilterDelegate extends BaseItemDelegate<HomeAnalysisFilterInfo, KindFilterDelegate.KindViewHolder> {

    @Override
    public KindFilterDelegate.KindViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup root, int viewType) {
        View root2 = inflater.inflate(R.layout.item_home_analysis_filter_kind, root, false);
        return new KindFilterDelegate.KindViewHolder(root2);
    }

    @Override
    public void onBindViewHolder(List<?> items, HomeAnalysisFilterInfo info, RecyclerView.Adapter adapter, KindFilterDelegate.KindViewHolder holder, int position) {
        // Binding is passed to the holder, so the adapter, the item list and the position are not
        // used here.
        holder.bind(info);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // TextUtils.equals is null-safe, so an entry with no type simply does not match.
        return item instanceof HomeAnalysisFilterInfo && TextUtils.equals(((HomeAnalysisFilterInfo) item).getType(), "2");
    }

    static class KindViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private RecyclerFlowLayout kindFlow;

        public KindViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.name_tv);
            kindFlow = (RecyclerFlowLayout) itemView.findViewById(R.id.kind_rfl);
        }

        public void bind(HomeAnalysisFilterInfo info) {
            nameText.setText(info.getName());
            // A new adapter is made on each bind over the entry's own list. Chip taps therefore
            // change the selected flags on those model items.
            kindFlow.setAdapter(new FilterKindAdapter(itemView.getContext(), info.getList()));
        }
    }
}
