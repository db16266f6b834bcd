/*
 * Shows SchemeExpert items as cells in the expert grid of the scheme list. isForViewType claims
 * any SchemeExpert, onCreateViewHolder inflates a cell, and onBindViewHolder loads the head image,
 * sets the name and stores the item on the holder. The holder listens for taps on its whole cell
 * and opens the expert detail screen for the stored item's id, so a tap does nothing until a bind
 * has run.
 */
package com.lansator.bst.biz.scheme.list;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;
import com.lansator.bst.model.scheme.SchemeExpert;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

/**
 * <p>
 * 方案列表中专家信息的adapter代理类
 */
public class LotterySchemeExpertItemDelegate extends BaseItemDelegate<SchemeExpert, LotterySchemeExpertItemDelegate.ExpertHolder> {
    @Override
    public ExpertHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = inflater.inflate(R.layout.item_lottery_scheme_expert, parent, false);
        return new ExpertHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, SchemeExpert item, RecyclerView.Adapter adapter, ExpertHolder holder, int position) {
        ImageLoader.load(item.getHead(), holder.mImgIv);
        holder.mNameTv.setText(item.getName());
        // Stored so the click handler reads the expert of the latest bind; a recycled holder gets
        // it overwritten on rebind.
        holder.expert = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof SchemeExpert;
    }

    static class ExpertHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;

        SchemeExpert expert;

        public ExpertHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is set once when the holder is made, not on every bind.
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // Before the first bind expert is still null, and the tap is ignored.
            if (expert == null)
                return;
            v.getContext().startActivity(ExpertDetailActivity.createIntent(v.getContext(),expert.getId()));
        }
    }
}
