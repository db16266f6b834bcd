/*
 * Draws each discussion row of the user ball detail list. It claims UserBallDetailItemDiscuss
 * objects and returns a bare holder around item_user_ball_detail_discuss. Binding writes nothing,
 * so every discussion row looks the same.
 */
package com.lansator.bst.biz.ballking.userDetail;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.ballking.UserBallDetailItemDiscuss;
import com.lansator.bstapplib.R;

import java.util.List;

public class UserBallDetailDiscussDelegate extends BaseItemDelegate<UserBallDetailItemDiscuss, UserBallDetailDiscussDelegate.UserBallDetailDiscussViewHolder> {


    @Override
    public UserBallDetailDiscussViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The parent is passed so the layout's own params apply, with attachToRoot false because
        // RecyclerView adds the view to itself.
        View view = inflater.inflate(R.layout.item_user_ball_detail_discuss, parent, false);
        return new UserBallDetailDiscussViewHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Class check only; any UserBallDetailItemDiscuss matches, and no other delegate
        // registered by the activity claims that class.
        return item instanceof UserBallDetailItemDiscuss;
    }

    @Override
    public void onBindViewHolder(List<?> items, UserBallDetailItemDiscuss item, RecyclerView.Adapter adapter, UserBallDetailDiscussViewHolder holder, int position) {
    }


    /**
     * Inner class, so each holder keeps a reference to its delegate instance.
     */
    public class UserBallDetailDiscussViewHolder extends RecyclerView.ViewHolder {
        public UserBallDetailDiscussViewHolder(View itemView) {
            super(itemView);
        }
    }
}
