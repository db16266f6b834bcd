/*
 * Renders one invited-user row for the multi-type adapter. isForViewType claims InviterEntity
 * items, onCreateViewHolder inflates the row, InviterHolder binds its three views with
 * ButterKnife, and onBindViewHolder fills the avatar, nickname and time from the entity. The
 * context given at construction is kept for image loading.
 */
package com.lansator.bst.biz.share.invitation.user;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.Glide;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.share.ShareInviterInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.image.FixedRadiusTransformation;

import java.util.List;

/**
 * 邀请人ItemDelegate
 */
public class ShareInviterItemDelegate extends BaseItemDelegate<ShareInviterInfo.InviterEntity, ShareInviterItemDelegate.InviterHolder> {

    private Context context;

    public ShareInviterItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public InviterHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_share_inviter_list, parent, false);
        return new InviterHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ShareInviterInfo.InviterEntity data
            , RecyclerView.Adapter adapter, InviterHolder holder, int position) {
        // The avatar is center-cropped first and then passed to FixedRadiusTransformation with 42,
        // so the rounding applies to the already cropped image. crossFade fades the image in when
        // it loads.
        Glide.with(context)
                .load(data.getIcon())
                .transform(new CenterCrop(context), new FixedRadiusTransformation(context, 42))
                .crossFade()
                .into(holder.iconIv);
        holder.nameTv.setText(data.getNickname());
        holder.timeTv.setText(data.getTime());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Items of any other class fall to the other delegates registered on the same adapter.
        return item instanceof ShareInviterInfo.InviterEntity;
    }

    static class InviterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_iv)
        ImageView iconIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.time_tv)
        TextView timeTv;

        InviterHolder(View view) {
            super(view);

            // Binding runs after super so the annotated fields are filled before onBindViewHolder
            // uses them.
            ButterKnife.bind(this, view);
        }
    }
}
