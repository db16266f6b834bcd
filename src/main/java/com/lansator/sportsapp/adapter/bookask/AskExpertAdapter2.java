/*
 * Displays experts with their follow counts, answer counts and follow state, on top of
 * SimpleListAdapter, which supplies the items, the inflater and the click listener. Each bind
 * sends the row and its follow button to that one listener. setExpertAttention changes the follow
 * flag on the stored expert and redraws only that row, so the list can mirror a follow change made
 * elsewhere.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IViewHolder;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.biz.image.ImageLoaders;
import com.lansator.sportsapp.biz.image.ImageRequest;
import com.lansator.sportsapp.model.bookask.AskExpert;

import java.util.List;
import java.util.Locale;

/**
 * Des:
 * 问答专家列表适配器
 */

public class AskExpertAdapter2 extends SimpleListAdapter<AskExpertAdapter2.AskExpertVH, AskExpert> {

    public AskExpertAdapter2(Context context) {
        super(context);
    }

    @Override
    public void bindItem(AskExpertVH holder, int position, View.OnClickListener listener) {
        AskExpert expert = getItem(position);
        holder.nameTv.setText(expert.getName());
        holder.descTv.setText(expert.getDescription());
        // The count strings are parsed as doubles and printed with no decimals, so a liked count
        // of "12.0" shows as "12个关注". A null or non-numeric value throws.
        holder.lookCountTv.setText(String.format(Locale.CHINESE, "%.0f个关注", Double.parseDouble(expert.getLikedCount())));
        holder.messageCountTv.setText(String.format(Locale.CHINESE, "%.0f个回答", Double.parseDouble(expert.getReplyCount())));
        ImageLoaders.getInstance().load(new ImageRequest.Builder()
                .setUrl(expert.getHeadImage())
                .setPlaceholder(R.drawable.login_head)
                .setTarget(holder.logoIv)
                .build());


        holder.attentionTv.setSelected(expert.isAttention());


        // The row and the follow button share one listener, so taps on either one reach the same
        // handler.
        holder.itemView.setOnClickListener(listener);
        holder.attentionTv.setOnClickListener(listener);
    }

    @Override
    public AskExpertVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_ask_expert2, parent, false);
        return new AskExpertVH(view);
    }

    /**
     * 设置关注
     */
    public void setExpertAttention(String expertId, boolean isAttention) {
        // A linear search stops at the first expert whose id matches. That expert's flag is stored
        // as 1 or 0, and only its row is refreshed. Nothing happens if no id matches.
        List<AskExpert> experts = getItems();
        if (experts == null || experts.isEmpty()) {
            return;
        }
        // The index starts at -1 and is raised before each comparison, so it equals the expert's
        // position in the list when the match is found.
        int index = -1;
        for (AskExpert expert : experts) {
            index++;
            if (expert.getId().equals(expertId)) {
                expert.setIsAttention(isAttention ? 1 : 0);
                notifyItemChanged(index);
                break;
            }
        }
    }

    public static class AskExpertVH extends IViewHolder {

        @BindView(R.id.logo_iv)
        CircularImageView logoIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.desc_tv)
        TextView descTv;
        @BindView(R.id.look_count_tv)
        TextView lookCountTv;
        @BindView(R.id.message_count_tv)
        TextView messageCountTv;
        @BindView(R.id.attention_tv)
        TextView attentionTv;

        public AskExpertVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
