/*
 * Shows a media block whose nested RecyclerView lists the audio and video entries of a
 * MediaEntity. The holder acts as the click listener for both nested delegates. It relays every
 * entry click, and the more button as a null entry, to the ListEntityClickListener that the outer
 * delegate copies into it on each bind. With no outer listener, those clicks do nothing.
 */
package com.lansator.bst.biz.homepage.vipWorld.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bst.model.vipWorld.VipWorldIndexInfo;
import com.lansator.bstapplib.R;

import java.util.List;

public class VipWorldMediaItemDelegate extends BaseItemDelegate<VipWorldIndexInfo.MediaEntity, VipWorldMediaItemDelegate.TjsHolder> {
    private ListEntityClickListener listener;

    public void setListener(ListEntityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public TjsHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int i) {
        View view = inflater.inflate(R.layout.item_vip_world_media, parent, false);
        // The parent must be a RecyclerView. Its pool is shared with the nested list.
        RecyclerView recyclerView = (RecyclerView) parent;
        return new TjsHolder(view, recyclerView.getRecycledViewPool());
    }

    @Override
    public void onBindViewHolder(List<?> items, VipWorldIndexInfo.MediaEntity item, RecyclerView.Adapter adapter, TjsHolder holder, int i) {
        holder.setMedia(item);
        holder.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof VipWorldIndexInfo.MediaEntity;
    }

    /**
     * Implements the same listener type it forwards to, so it sits between the nested delegates
     * and the outer listener.
     */
    static class TjsHolder extends RecyclerView.ViewHolder implements ListEntityClickListener {
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.list_rv)
        RecyclerView mListRv;

        private MultiTypeAdapter adapter;
        private VipWorldIndexInfo.MediaEntity media;
        private ListEntityClickListener listener;


        public TjsHolder(View view, RecyclerView.RecycledViewPool pool) {
            super(view);
            ButterKnife.bind(this, view);
            Context context = view.getContext();
            mListRv.setRecycledViewPool(pool);
            mListRv.setLayoutManager(new LinearLayoutManager(context));
            adapter = new MultiTypeAdapter(false, null);

            VipWorldAudioItemDelegate audioItemDelegate = new VipWorldAudioItemDelegate();
            // Because this listener is never null, audio rows forward their clicks here instead of
            // opening the detail screen themselves.
            audioItemDelegate.setListener(this);
            VipWorldVideoItemDelegate videoItemDelegate = new VipWorldVideoItemDelegate();
            videoItemDelegate.setListener(this);
            // Audio is registered first. It claims only entries that have an mp3 url.
            adapter.delegateManager.addDelegate(audioItemDelegate);
            adapter.delegateManager.addDelegate(videoItemDelegate);

            mListRv.setAdapter(adapter);
        }

        @OnClick({R.id.more_tv})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.more_tv:
                    if (listener != null) {
                        // A null entity stands for the more button rather than a specific entry,
                        // so the listener must accept null.
                        listener.onEntityClick(null);
                    }
                    break;
            }
        }

        private void setMedia(VipWorldIndexInfo.MediaEntity item) {
            // Rebinding the same MediaEntity object skips resetting the texts and the nested list.
            if (media == item) return;
            media = item;
            bindView();
        }

        private void bindView() {
            mTitleTv.setText(media.getTitle());
            mDescTv.setText(media.getDesc());
            // The nested list shows media.getList() as it is. No empty-state item is added here.
            adapter.setItems(media.getList());
        }

        @Override
        public void onEntityClick(ColumnListInfo.ListEntity media) {
            if (listener != null) {
                listener.onEntityClick(media);
            }
        }
    }
}
