/*
 * Renders a video module: an icon and name header above a vertical list of video entries, where a
 * tap on the header opens DiscoveryVideoActivity. VideoHolder creates its nested list, adapter and
 * DiscoveryVideoItemID delegate once. bindVideo keeps the current entity and, only when it
 * changes, refreshes the header and replaces the list items. ButterKnife.bind must run first,
 * because the list setup uses the bound mListRv.
 */
package com.lansator.bst.biz.discovery.delegate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.biz.discovery.video.DiscoveryVideoActivity;
import com.lansator.bst.model.discovery.DiscoveryIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class DiscoveryVideoID extends BaseItemDelegate<DiscoveryIndexInfo.VideoEntity, DiscoveryVideoID.VideoHolder> {
    @Override
    public VideoHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_discovery_list_module, parent, false);
        return new VideoHolder(root);
    }

    @Override
    public void onBindViewHolder(List<?> items, DiscoveryIndexInfo.VideoEntity item, RecyclerView.Adapter adapter, VideoHolder holder, int position) {
        holder.bindVideo(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DiscoveryIndexInfo.VideoEntity;
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_iv)
        ImageView mIconIv;

        @BindView(R.id.name_tv)
        TextView mNameTv;

        @BindView(R.id.list_rv)
        RecyclerView mListRv;

        private MultiTypeAdapter adapter;

        private DiscoveryIndexInfo.VideoEntity video;

        public VideoHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();

            // A LinearLayoutManager built from only a context lays items out vertically, unlike
            // the horizontal list in the hot-sale module.
            mListRv.setLayoutManager(new LinearLayoutManager(context));
            adapter = new MultiTypeAdapter(false, null);
            adapter.delegateManager.addDelegate(new DiscoveryVideoItemID());
            mListRv.setClipToPadding(false);
            mListRv.setAdapter(adapter);
        }

        @OnClick(R.id.title_ll)
        public void onViewClicked(View v) {
            Context context = v.getContext();
            // Starts the full video screen with a plain explicit intent carrying no extras.
            context.startActivity(new Intent(context, DiscoveryVideoActivity.class));
        }

        private void bindVideo(DiscoveryIndexInfo.VideoEntity video) {
            // Null input is skipped, and so is the instance already bound. The comparison is by
            // reference, not by content.
            if (video == null || this.video == video) {
                return;
            }

            this.video = video;
            bindViews();
        }

        private void bindViews() {
            ImageLoader.load(this.video.getIcon(), mIconIv);
            mNameTv.setText(this.video.getName());

            // The entity's own list replaces the adapter's items, which the DiscoveryVideoItemID
            // delegate draws.
            adapter.setItems(video.getList());
        }
    }
}
