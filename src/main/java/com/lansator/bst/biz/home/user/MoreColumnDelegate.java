/*
 * Renders the last More tile of the user-column grid with a fixed icon and title, reusing the
 * column tile layout and UserColumnHolder. Taps go through MoreClickListener to the
 * OnMoreClickListener given to the constructor.
 */
package com.lansator.bst.biz.home.user;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.user.MoreColumnItem;
import com.lansator.bstapplib.R;

import java.util.List;

public class MoreColumnDelegate extends BaseItemDelegate<MoreColumnItem, UserColumnHolder> {

    public interface OnMoreClickListener {
        void onMoreClick();
    }

    OnMoreClickListener listener;

    public MoreColumnDelegate(OnMoreClickListener listener) {
        this.listener = listener;
    }

    @Override
    public UserColumnHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        View view = inflater.inflate(R.layout.item_home_user_column, parent, false);
        return new UserColumnHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> datas, MoreColumnItem item, RecyclerView.Adapter adapter, UserColumnHolder viewHolder, int position) {
        // Nothing is read from the MoreColumnItem, so every More tile looks the same.
        viewHolder.mIconIv.setImageResource(R.drawable.icon_me_column_more);
        viewHolder.mTitleTv.setText("更多");
        // A new listener is made on each bind. It holds the delegate rather than the callback, so
        // it uses whatever listener the field holds when clicked.
        viewHolder.itemView.setOnClickListener(new MoreClickListener(this));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof MoreColumnItem;
    }
}
