/*
 * Renders one master entry in a multi-type RecyclerView list. isForViewType claims
 * MasterIndexInfo.MasterEntity items, onCreateViewHolder inflates the row, and onBindViewHolder
 * fills in the avatar, the coloured name and the win trend. The holder keeps the most recently
 * bound entity, so a tap on a recycled row opens the page of whichever master it currently shows.
 * The click listener and the trend colour map are set up once per holder, not on every bind.
 */
package com.lansator.bst.biz.master.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.master.user.MasterUserActivity;
import com.lansator.bst.model.master.MasterIndexInfo;
import com.lansator.bst.widget.product.RecommendWinTrendView;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MasterPeopleItemDelegate extends BaseItemDelegate<MasterIndexInfo.MasterEntity, MasterPeopleItemDelegate.PeopleHolder> {
    @Override
    public PeopleHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        View contentView = inflater.inflate(R.layout.item_master_people_list, parent, false);
        return new PeopleHolder(contentView);
    }

    @Override
    public void onBindViewHolder(List<?> items, MasterIndexInfo.MasterEntity entity, RecyclerView.Adapter adapter, PeopleHolder holder, int position) {
        Context context = holder.itemView.getContext();
        ImageLoader.load(entity.getImg(),holder.mImgIv,2,R.drawable.shape_solid_gray);

        // Builds text such as "Name[Desc]" and passes it with a single red colour to
        // SpanUtil.setColors.
        Spanned text = SpanUtil.setColors(String.format("%s[%s]", entity.getName(), entity.getDesc()), new int[]{ContextCompat.getColor(context, R.color.red_bounced)});
        holder.mNameTv.setText(text);

        // getWinInfo must not return null, since isEmpty is called on it directly. Both branches
        // set the visibility so that a recycled row never keeps the state of the entity it showed
        // before.
        if (entity.getWinInfo().isEmpty())
            holder.mNearLl.setVisibility(View.GONE);
        else {
            holder.mNearLl.setVisibility(View.VISIBLE);
            holder.mWinTitleTv.setText(entity.getWinTitle());
            holder.mTrendView.setWinTrend(entity.getWinInfo());
        }
        // The entity is stored for onClick, which reads it when the row is tapped.
        holder.entity = entity;
    }

    @Override
    public boolean isForViewType(@NonNull Object items) {
        return items instanceof MasterIndexInfo.MasterEntity;
    }

    static class PeopleHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.win_title_tv)
        TextView mWinTitleTv;
        @BindView(R.id.trend_view)
        RecommendWinTrendView mTrendView;
        @BindView(R.id.near_ll)
        LinearLayout mNearLl;
        MasterIndexInfo.MasterEntity entity;

        PeopleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            // Maps each trend value key to the drawable the trend view uses for it.
            // MasterUserHolder builds an identical map.
            Map<String, Integer> map = new HashMap<>();
            map.put("1", R.drawable.shape_red_circle);
            map.put("0", R.drawable.shape_circle_green);
            map.put("-1", R.drawable.shape_circle_blue);
            mTrendView.setMapRes(map);
        }

        @Override
        public void onClick(View v) {
            // The entity is null until the first bind, so a tap before that does nothing.
            if (entity != null) {
                v.getContext().startActivity(MasterUserActivity.newIntent(v.getContext(), entity.getId()));
            }
        }
    }
}
