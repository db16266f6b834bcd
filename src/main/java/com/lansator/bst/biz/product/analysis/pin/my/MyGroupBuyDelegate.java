/*
 * Row delegate that keeps AnalysisListItemDelegate's binding and adds a block for the item's first
 * merge record: head images, a time, and either a status label or a price. It creates a
 * MergeHolder, and the bind step casts to that type.
 */
package com.lansator.bst.biz.product.analysis.pin.my;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.widget.groupBuy.GroupBuyHeadContainer;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.model.home.TjMergeInfo;

import java.util.List;

public class MyGroupBuyDelegate extends AnalysisListItemDelegate {


    @Override
    public AnalysisHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        View view = inflater.inflate(R.layout.item_group_buy_my_merge, parent, false);
        // onBindViewHolder casts the holder to MergeHolder, so this must always return one.
        return new MergeHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, TjListItem item, RecyclerView.Adapter adapter, AnalysisHolder holder, int position) {
        // The parent binds the shared item fields first; only the merge block is handled below.
        super.onBindViewHolder(items, item, adapter, holder, position);

        final MergeHolder mergeHolder = (MergeHolder) holder;
        final List<TjMergeInfo> merge = item.getMerge();

        // getMerge() is expected to return a list, not null. An empty list hides the whole merge
        // block.
        if (merge.isEmpty()) {
            mergeHolder.mergeLayout.setVisibility(View.GONE);
        } else {
            // Only the first merge record is shown, and any further entries are ignored.
            final TjMergeInfo mergeInfo = merge.get(0);
            mergeHolder.mergeLayout.setVisibility(View.VISIBLE);
            mergeHolder.headContainer.setHead(mergeInfo.getHead());
            mergeHolder.timeText.setText(mergeInfo.getDateStr());
            final String status = mergeInfo.getStatus();
            // Only "1", "2" and "3" change the views. Any other value, a null status included,
            // leaves status and price as the reused holder last had them.
            switch (status == null ? "" : status) {
                case "1":
                    mergeHolder.statusText.setVisibility(View.VISIBLE);
                    mergeHolder.priceText.setVisibility(View.GONE);
                    mergeHolder.statusText.setText("进行中...");
                    // The selected flag is reset here because holders are reused; only the failed
                    // state sets it to true.
                    mergeHolder.statusText.setSelected(false);
                    break;
                case "2":
                    mergeHolder.statusText.setVisibility(View.GONE);
                    mergeHolder.priceText.setVisibility(View.VISIBLE);
                    // The price is shown as text after a yuan sign, for example a price of 9.9
                    // becomes "¥9.9".
                    mergeHolder.priceText.setText(String.format("¥%s", mergeInfo.getPrice()));
                    break;
                case "3":
                    mergeHolder.statusText.setVisibility(View.VISIBLE);
                    mergeHolder.priceText.setVisibility(View.GONE);
                    mergeHolder.statusText.setText("拼单失败");
                    mergeHolder.statusText.setSelected(true);
                    break;
            }
        }

    }

    /**
     * Holder for the merge block. All of its views are looked up once, when the row is created.
     */
    static class MergeHolder extends AnalysisHolder {
        private GroupBuyHeadContainer headContainer;
        private TextView timeText;
        private TextView statusText;
        private TextView priceText;
        private LinearLayout mergeLayout;

        public MergeHolder(View itemView) {
            super(itemView);
            mergeLayout = (LinearLayout) itemView.findViewById(R.id.merge_ll);
            headContainer = (GroupBuyHeadContainer) itemView.findViewById(R.id.head_container);
            timeText = (TextView) itemView.findViewById(R.id.merge_time_tv);
            statusText = (TextView) itemView.findViewById(R.id.merge_status_tv);
            priceText = (TextView) itemView.findViewById(R.id.merge_price_tv);
        }
    }


}
