/*
 * Binds one UserColumn into a grid tile: the icon is loaded through ImageLoader, the title is set,
 * and a count badge appears only when hasNew is true. Taps go through UserColumnClickListener to
 * the OnColumnClickListener given at construction.
 */
package com.lansator.bst.biz.home.user;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.user.UserColumn;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

public class UserColumnDelegate extends BaseItemDelegate<UserColumn, UserColumnHolder> {

    OnColumnClickListener listener;

    public interface OnColumnClickListener{
        void onColumnClick(UserColumn column);
    }

    public UserColumnDelegate(OnColumnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public UserColumnHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int itemType) {
        View view = inflater.inflate(R.layout.item_home_user_column, parent, false);
        return new UserColumnHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> datas, UserColumn item, RecyclerView.Adapter adapter, UserColumnHolder viewHolder, int position) {
        ImageLoader.load(item.getIcon(), viewHolder.mIconIv);
        viewHolder.mTitleTv.setText(item.getTitle());
        // The count text is written on every bind, even when the badge is GONE, so a recycled tile
        // never keeps an older count.
        viewHolder.mNewTv.setVisibility(item.hasNew() ? View.VISIBLE : View.GONE);
        viewHolder.mNewTv.setText(item.getCount());
        // A new listener per bind ties the tile to the column bound now, so a recycled view acts
        // on its current column.
        viewHolder.itemView.setOnClickListener(new UserColumnClickListener(this,item));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof UserColumn;
    }
}
