/*
 * Shows a whole list of TjListItem as a single row of the chat list. The row's root view is itself
 * a RecyclerView that scrolls horizontally, with its own adapter that draws each item through
 * ChatAnalysisListItemDelegate. The outer adapter picks this delegate for any non-empty list whose
 * first element is a TjListItem. Binding passes the list to the holder, which hands it to the
 * inner adapter only when it differs from the list the holder last showed.
 */
package com.lansator.bst.biz.dk.liveroom.chat;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.ListUtil2;

import java.util.List;

public class ChatAnalysisItemDelegate extends BaseItemDelegate<List<TjListItem>, ChatAnalysisItemDelegate.ChatAnalysisHolder> {
    @Override
    public ChatAnalysisHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_chat_analysis, parent, false);

        return new ChatAnalysisHolder(rootView);
    }

    @Override
    public void onBindViewHolder(List<?> list, List<TjListItem> items, RecyclerView.Adapter adapter, ChatAnalysisHolder holder, int position) {
        holder.setItems(items);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only the first element is checked. An empty list is rejected because it has no element
        // to test, so it falls to another delegate or to none.
        return item instanceof List && ((List) item).size() != 0 && ((List) item).get(0) instanceof TjListItem;
    }

    static class ChatAnalysisHolder extends RecyclerView.ViewHolder {

        MultiTypeAdapter adapter;
        private List<TjListItem> items;

        public ChatAnalysisHolder(View itemView) {
            super(itemView);
            // The cast needs item_chat_analysis to have a RecyclerView as its root; any other root
            // type throws ClassCastException here.
            RecyclerView listRv = (RecyclerView) itemView;
            adapter = new MultiTypeAdapter(false,null);
            adapter.delegateManager.addDelegate(new ChatAnalysisListItemDelegate());
            listRv.setLayoutManager(new LinearLayoutManager(itemView.getContext(),LinearLayoutManager.HORIZONTAL,false));
            listRv.setAdapter(adapter);

        }

        private void setItems(List<TjListItem> items) {
            // A null list keeps the rows already shown. A list that ListUtil2.listsEqual reports
            // as matching the last one is skipped, so rebinding the same data does not rebuild the
            // inner rows.
            if(items == null || ListUtil2.listsEqual(items,this.items)){
                return;
            }else{
                this.items = items;
                adapter.setItems(items);
            }
        }
    }
}
