/*
 * Draws one prize stop of the invite progress strip inside a RecyclerView adapter.
 * onBindViewHolder sets both bars from the item, hides the after-bar on the last row, and turns
 * the status string into label, enabled state and colour. Every row shares one click listener, and
 * each bind stores the row's item in the status view's tag for that listener to pick up.
 */
package com.lansator.bst.biz.share.invitation;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.share.ShareInviteInfo;
import com.lansator.bstapplib.R;

import java.util.List;

/**
 * One stop of the invite prize strip: the bar up to this prize (pre) and on to the next one
 * (after), both as InvitationPresenter.computeProgress set them, the consumption the prize needs,
 * and its state. Status "1" can be claimed (taps reach the {@link OnPrizeClickListener}), "2" is
 * claimed; other prizes are not reached yet.
 */
public class ConsumeProgressItemDelegate extends BaseItemDelegate<ShareInviteInfo.PrizesEntity, ConsumeProgressItemDelegate.ProgressHolder> {

    /**
     * Set by the owning page to claim a prize. If nothing has been set, taps have nowhere to go.
     */
    public interface OnPrizeClickListener {
        void onPrizeClicked(ShareInviteInfo.PrizesEntity item);
    }

    private final Context context;
    OnPrizeClickListener onPrizeClickListener;
    /**
     * A single listener object serves every row, so it tells rows apart only by the item put into
     * the view tag at bind time.
     */
    private final View.OnClickListener clickListener = new PrizeClickListener(this);

    public ConsumeProgressItemDelegate(Context context) {
        this.context = context;
    }

    public void setOnPrizeClickListener(OnPrizeClickListener onPrizeClickListener) {
        this.onPrizeClickListener = onPrizeClickListener;
    }

    @Override
    public ProgressHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ProgressHolder(inflater.inflate(R.layout.item_consume_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, ShareInviteInfo.PrizesEntity item, RecyclerView.Adapter adapter, ProgressHolder holder, int position) {
        holder.preBar.setProgress(item.getPreProgress());
        holder.afterBar.setProgress(item.getAfterProgress());
        // The last stop has no bar after it.
        holder.afterBar.setVisibility(position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        // quotaVal is formatted as an integer, so 100 shows as 消费100元.
        holder.quotaTv.setText(String.format("消费%d元", item.getQuotaVal()));
        String status = item.getStatus();
        // Calling equals on the literal also covers a null status, which falls to the not-reached
        // branch.
        if ("1".equals(status)) {
            holder.statusTv.setText("领取");
            // Only this branch enables the label, and a disabled view does not fire its click
            // listener, so only claimable prizes can be tapped.
            holder.statusTv.setEnabled(true);
            holder.statusTv.setTextColor(ContextCompat.getColor(context, R.color.main_color));
        } else if ("2".equals(status)) {
            holder.statusTv.setText("已领取");
            holder.statusTv.setEnabled(false);
            holder.statusTv.setTextColor(ContextCompat.getColor(context, R.color.text_color_2));
        } else {
            holder.statusTv.setText("未达成");
            holder.statusTv.setEnabled(false);
            holder.statusTv.setTextColor(ContextCompat.getColor(context, R.color.text_color_2));
        }
        // The tag is rewritten on every bind, so a recycled holder always carries its current
        // row's item.
        holder.statusTv.setTag(item);
        holder.statusTv.setOnClickListener(clickListener);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The adapter routes every PrizesEntity row to this delegate.
        return item instanceof ShareInviteInfo.PrizesEntity;
    }

    static class ProgressHolder extends RecyclerView.ViewHolder {
        final ProgressBar preBar;
        final ProgressBar afterBar;
        final TextView quotaTv;
        final TextView statusTv;

        ProgressHolder(View itemView) {
            super(itemView);
            preBar = itemView.findViewById(R.id.pre_progress_bar);
            afterBar = itemView.findViewById(R.id.after_progress_bar);
            quotaTv = itemView.findViewById(R.id.quota_tv);
            statusTv = itemView.findViewById(R.id.status_tv);
        }
    }
}
