package com.lansator.bst.biz.product.analysis.list;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.widget.groupBuy.GroupBuyHeadContainer;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.TjMergeInfo;

import java.util.List;

/**
 * An open group buy (拼单) of an analysis: the members' heads, how many are still needed, when it
 * ends and its price, with a button that joins it. Joining and cancelling go to the
 * {@link ItemListener} (MergePresenter).
 */
public class GroupItemDelegateList extends BaseItemDelegate<TjMergeInfo, GroupItemDelegateList.GroupHolder> {

    public interface ItemListener {
        /** Asks before cancelling the user's own group buy. */
        void showCancelConfirm(TjMergeInfo mergeInfo);

        /** Opens the join dialog of the group buy. */
        void showJoinDialog(TjMergeInfo mergeInfo);

        /** False while the page cannot act on rows (the button then does nothing). */
        boolean canOperate();
    }

    ItemListener itemListener;

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public GroupHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new GroupHolder(inflater.inflate(R.layout.item_group_buy_merge_list, parent, false), this);
    }

    @Override
    public void onBindViewHolder(List<?> items, TjMergeInfo item, RecyclerView.Adapter adapter, GroupHolder holder, int position) {
        holder.item = item;
        holder.headContainer.setHead(item.getHead());
        if (TextUtils.isEmpty(item.getNeedMore())) {
            holder.descTv.setText(item.getDesc());
        } else {
            holder.descTv.setText(String.format("还差%s人成团", item.getNeedMore()));
        }
        holder.timeTv.setText(item.getDateStr());
        holder.priceTv.setText(String.format("¥%s", item.getPrice()));
        // Only a group buy still in progress ("1") can be joined.
        boolean open = TextUtils.isEmpty(item.getStatus()) || "1".equals(item.getStatus());
        holder.joinTv.setEnabled(open);
        holder.joinTv.setText(open ? "去拼单" : "已结束");
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof TjMergeInfo;
    }

    static class GroupHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final GroupItemDelegateList delegate;
        final GroupBuyHeadContainer headContainer;
        final TextView descTv;
        final TextView timeTv;
        final TextView priceTv;
        final TextView joinTv;
        TjMergeInfo item;

        GroupHolder(View itemView, GroupItemDelegateList delegate) {
            super(itemView);
            this.delegate = delegate;
            headContainer = itemView.findViewById(R.id.head_container);
            descTv = itemView.findViewById(R.id.desc_tv);
            timeTv = itemView.findViewById(R.id.time_tv);
            priceTv = itemView.findViewById(R.id.price_tv);
            joinTv = itemView.findViewById(R.id.join_tv);
            joinTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            ItemListener listener = delegate.itemListener;
            if (item == null || listener == null || !listener.canOperate()) {
                return;
            }
            listener.showJoinDialog(item);
        }
    }
}
