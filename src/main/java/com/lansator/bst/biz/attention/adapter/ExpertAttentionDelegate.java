/*
 * Renders one expert from an attention list into a RecyclerView row on a shared CommonViewHolder.
 * The shared clickListener handles the cancel button, which carries the row's entity as its tag.
 * Taps on the rest of the row go to an ExpertClickListener, which reads this delegate's context to
 * open the expert's detail page.
 */
package com.lansator.bst.biz.attention.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.attention.ExpertAttentionModel;

import java.util.List;

/**
 * 专家关注列表
 */
public class ExpertAttentionDelegate extends BaseItemDelegate<ExpertAttentionModel.ListEntity, CommonViewHolder> {
    /**
     * Package-private so ExpertClickListener can start activities from it.
     */
    Context context;
    View.OnClickListener clickListener;

    public ExpertAttentionDelegate(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflates through the delegate's context, not the inflater argument; attachToRoot false
        // leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_expert_attention, parent, false);
        return new CommonViewHolder(context, view);
    }


    @Override
    public void onBindViewHolder(List<?> items, ExpertAttentionModel.ListEntity item, RecyclerView.Adapter adapter, CommonViewHolder holder, int position) {

        // A new ExpertClickListener is made on every bind because holders are recycled, so each
        // tap opens the expert now shown in the row and not an earlier one.
        holder.loadImage(R.id.expert_attention_img_iv, item.getExpertHeadImg())
                .setText3(R.id.expert_attention_name_tv, item.getExpertName())
                .setTag3(R.id.expert_cancel_tv, item)
                .setText3(R.id.expert_desc, item.getDesc())
                .setOnClickListener2(R.id.expert_cancel_tv, clickListener)
                .setOnClickListener2(R.id.expert_attention_view, new ExpertClickListener(this, item));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ExpertAttentionModel.ListEntity;
    }
}
