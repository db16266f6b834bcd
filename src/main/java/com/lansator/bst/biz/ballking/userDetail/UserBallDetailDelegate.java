/*
 * Draws the header row of the user ball detail list. It claims UserBallDetailItem objects,
 * inflates item_user_ball_detail for them and wraps the view in a holder. Binding writes no data,
 * so the row shows the layout as inflated.
 */
package com.lansator.bst.biz.ballking.userDetail;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.ballking.UserBallDetailItem;
import com.lansator.bstapplib.R;

import java.util.List;

public class UserBallDetailDelegate extends BaseItemDelegate<UserBallDetailItem, UserBallDetailDelegate.UserBallDetailViewHolder> {

    @Override
    public UserBallDetailViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_user_ball_detail, parent, false);
        return new UserBallDetailViewHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matching is by class alone, so every UserBallDetailItem in the list goes to this
        // delegate whatever its contents.
        return item instanceof UserBallDetailItem;
    }

    @Override
    public void onBindViewHolder(List<?> items, UserBallDetailItem item, RecyclerView.Adapter adapter, UserBallDetailViewHolder holder, int position) {

    }


    /**
     * Declared as an inner class rather than a static one, so each holder keeps a reference to the
     * delegate that created it.
     */
    public class UserBallDetailViewHolder extends RecyclerView.ViewHolder {

        public UserBallDetailViewHolder(View itemView) {
            super(itemView);
        }
    }
}
