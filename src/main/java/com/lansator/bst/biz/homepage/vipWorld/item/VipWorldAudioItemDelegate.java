/*
 * Renders column list entries that carry an mp3 url as audio rows in a multi-type RecyclerView
 * adapter, filling in image, title and description. On click, the row hands its entry to an
 * optional ListEntityClickListener. When no listener is set, it opens the column detail screen for
 * the entry's id instead.
 */
package com.lansator.bst.biz.homepage.vipWorld.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.homepage.column.detail.ColumnDetailActivity;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class VipWorldAudioItemDelegate extends BaseItemDelegate<ColumnListInfo.ListEntity, VipWorldAudioItemDelegate.AudioHolder> {

    private ListEntityClickListener listener;

    public void setListener(ListEntityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public AudioHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int i) {
        View view = inflater.inflate(R.layout.item_vip_world_audio, parent, false);
        return new AudioHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ColumnListInfo.ListEntity item, RecyclerView.Adapter adapter, AudioHolder holder, int i) {
        ImageLoader.load(item.getImage(),holder.mImgIv,4,0);
        holder.mTitleTv.setText(item.getTitle());
        holder.mDescTv.setText(item.getDescription());
        // Entity and listener are rewritten on every bind so a recycled holder always points at
        // the row it currently shows. The listener may be null here.
        holder.entity = item;
        holder.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Entries whose mp3 url is null or empty are not claimed by this delegate.
        return item instanceof ColumnListInfo.ListEntity && !TextUtils.isEmpty(((ColumnListInfo.ListEntity)item).getMp3url());
    }

    static class AudioHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.play_iv)
        ImageView mPlayIv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        ColumnListInfo.ListEntity entity;
        ListEntityClickListener listener;

        public AudioHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A click on a holder that has never been bound does nothing.
            if (entity != null) {
                // Without a listener, the row falls back to starting the detail screen itself,
                // using the view's context.
                if (listener == null) {
                    Context context = v.getContext();
                    context.startActivity(ColumnDetailActivity.newIntent(context, entity.getId()));
                } else listener.onEntityClick(entity);
            }
        }
    }
}
