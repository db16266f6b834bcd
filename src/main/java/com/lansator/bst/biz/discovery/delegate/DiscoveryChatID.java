/*
 * Shows the chat module of the discovery list. The delegate takes ChatEntity items and binds them
 * into ChatHolder, which uses the same list-module layout as the other modules. The holder puts
 * the module icon and name in the header. It puts the entity's list in a horizontal nested
 * RecyclerView that snaps page by page, with each page drawn by DiscoveryChatItemID. The header
 * row opens NewDKTabActivity.
 */
package com.lansator.bst.biz.discovery.delegate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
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
import com.lansator.bst.biz.dk.newDKTab.NewDKTabActivity;
import com.lansator.bst.model.discovery.DiscoveryIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class DiscoveryChatID extends BaseItemDelegate<DiscoveryIndexInfo.ChatEntity, DiscoveryChatID.ChatHolder> {

    @Override
    public ChatHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        View view = inflater.inflate(R.layout.item_discovery_list_module, parent, false);
        return new ChatHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DiscoveryIndexInfo.ChatEntity;
    }

    @Override
    public void onBindViewHolder(List<?> items, DiscoveryIndexInfo.ChatEntity item, RecyclerView.Adapter adapter, ChatHolder holder, int position) {
        holder.setEntity(item);
    }

    static class ChatHolder extends RecyclerView.ViewHolder {

        private DiscoveryIndexInfo.ChatEntity entity;
        private MultiTypeAdapter adapter;

        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.list_rv)
        RecyclerView mListRv;

        /**
         * The layout manager, snapping and adapter are set up once here, and later binds only
         * replace the items.
         */
        ChatHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context mContext = itemView.getContext();

            mListRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // With clipping off, pages can scroll through any padding the layout gives the list,
            // so neighbouring pages can show at the sides.
            mListRv.setClipToPadding(false);
            // Each fling settles with one page centred, which fits the narrower-than-screen page
            // width that DiscoveryChatItemID sets.
            new PagerSnapHelper().attachToRecyclerView(mListRv);
            adapter = new MultiTypeAdapter(false, null);
            // The single delegate claims ChatListEntity items.
            adapter.delegateManager.addDelegate(new DiscoveryChatItemID());

            mListRv.setAdapter(adapter);
        }

        @OnClick(R.id.title_ll)
        public void onViewClicked(View view) {
            Context context = view.getContext();
            context.startActivity(new Intent(context, NewDKTabActivity.class));
        }

        private void setEntity(DiscoveryIndexInfo.ChatEntity entity) {
            // A reference check skips null and same-instance entities, so rebinding the object
            // already shown does no work.
            if (entity != null && this.entity != entity) {
                this.entity = entity;
                refreshViews();
            }
        }

        /**
         * entity is non-null here, since setEntity is the only caller and tests it first.
         */
        private void refreshViews() {
            ImageLoader.load(entity.getIcon(), mIconIv);
            mNameTv.setText(entity.getName());

            adapter.setItems(entity.getList());
        }
    }

}
