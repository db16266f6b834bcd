/*
 * Shows one page of emoticons as a nested six-column grid. Each page item is a list of drawable
 * ids, and its holder owns a RecyclerView whose MultiTypeAdapter delegates cells to
 * EmojiImageAdapter. Taps flow from the cell holder to the page holder, which relays them to the
 * listener set on this delegate.
 */
package com.lansator.bst.biz.message.chat.face;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.sportsapp.util.ListUtil2;

import java.util.List;

/**
 * Shows one page of faces in a grid
 */
public class FacePageAdapter extends BaseItemDelegate<List<Integer>, FacePageAdapter.FacePageViewHolder> {

    private FaceSelectListener listener;

    public void setListener(FaceSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public FacePageViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // The page view is itself a RecyclerView, full width and as tall as its rows.
        RecyclerView recyclerView = new RecyclerView(viewGroup.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return new FacePageViewHolder(recyclerView);
    }

    @Override
    public void onBindViewHolder(List<?> items, List<Integer> item, RecyclerView.Adapter adapter, FacePageViewHolder holder, int i) {
        // The listener is read only when a tap happens, so setting it after the items does not
        // lose taps.
        holder.setItems(item);
        holder.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches any List regardless of element type; binding then treats it as a list of
        // drawable ids.
        return item instanceof List;
    }

    /**
     * Serves as the face listener for its inner cells and relays each tap outward.
     */
    static class FacePageViewHolder extends RecyclerView.ViewHolder implements FaceSelectListener {

        private FaceSelectListener listener;

        List<Integer> items;

        private MultiTypeAdapter adapter;

        public FacePageViewHolder(final View itemView) {
            super(itemView);

            Context context = itemView.getContext();
            RecyclerView view = (RecyclerView) itemView;
            // Six cells per row, so a page of 24 ids fills four rows.
            view.setLayoutManager(new GridLayoutManager(context, 6));

            // The cell delegate's listener is this holder, fixed once at creation, while the
            // outward listener is replaced on every bind.
            adapter = new MultiTypeAdapter(false, null);
            EmojiImageAdapter emojiImageAdapter = new EmojiImageAdapter();
            emojiImageAdapter.setListener(this);
            adapter.delegateManager.addDelegate(emojiImageAdapter);


            view.setAdapter(adapter);
        }

        @Override
        public void onFaceSelected(int faceRes) {
            if (listener != null) listener.onFaceSelected(faceRes);
        }

        private void setItems(List<Integer> items) {
            // The inner adapter is reset only when ListUtil2.listsEqual reports a different page,
            // so showing the same page again does not rebind every cell.
            if (!ListUtil2.listsEqual(items, this.items)) {
                this.items = items;
                adapter.setItems(items);
            }
        }
    }
}
