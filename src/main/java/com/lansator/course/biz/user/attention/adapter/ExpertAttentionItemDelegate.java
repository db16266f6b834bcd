/*
 * Binds followed-expert rows in a multi-type list. Each bind loads the avatar, fills in the name
 * and description, and puts the current entity on the cancel view's tag. The cancel view gets the
 * one listener supplied by the owner, and the row itself gets a click that opens the expert detail
 * screen for the entity's id. Because one listener serves all rows, it finds which expert to
 * cancel by reading the tag of the view it receives.
 */
package com.lansator.course.biz.user.attention.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.R;
import com.lansator.course.biz.product.expert.ExpertDetailActivity;
import com.lansator.course.model.product.ExpertAttentionModel;

import java.util.List;

/**
 * A followed expert: avatar, name and description; the cancel button (R.id.expert_cancel_tv)
 * carries the expert as its tag and reports to the click listener, a tap elsewhere opens the
 * expert's page.
 */
public class ExpertAttentionItemDelegate extends BaseItemDelegate<ExpertAttentionModel.ListEntity, ExpertAttentionItemDelegate.ExpertHolder> {

    private final Context context;
    private final View.OnClickListener clickListener;

    public ExpertAttentionItemDelegate(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public ExpertHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ExpertHolder(LayoutInflater.from(context).inflate(R.layout.item_new_expert_attention, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, final ExpertAttentionModel.ListEntity item, RecyclerView.Adapter adapter,
                                 ExpertHolder holder, int position) {
        ImageLoader.loadAvatar(item.getExpertHeadImg(), holder.headIv);
        holder.nameTv.setText(item.getExpertName());
        holder.descTv.setText(item.getDesc());
        // The tag is reset on every bind because holders are recycled; a stale tag would point the
        // cancel at the wrong expert.
        holder.cancelView.setTag(item);
        holder.cancelView.setOnClickListener(clickListener);
        // A new listener on each bind captures this row's item, which the final parameter allows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view's context starts the activity, not the context stored in the
                // field.
                v.getContext().startActivity(ExpertDetailActivity.newIntent(v.getContext(), item.getExpertId()));
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ExpertAttentionModel.ListEntity;
    }

    static class ExpertHolder extends RecyclerView.ViewHolder {
        final ImageView headIv;
        final TextView nameTv;
        final TextView descTv;
        final View cancelView;

        ExpertHolder(View itemView) {
            super(itemView);
            // findViewById returns null when the layout lacks the id, and binding would then fail
            // with NullPointerException.
            headIv = itemView.findViewById(R.id.expert_attention_img_iv);
            nameTv = itemView.findViewById(R.id.expert_attention_name_tv);
            descTv = itemView.findViewById(R.id.expert_desc);
            cancelView = itemView.findViewById(R.id.expert_cancel_tv);
        }
    }
}
