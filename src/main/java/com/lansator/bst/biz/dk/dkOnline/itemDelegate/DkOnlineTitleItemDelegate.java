/*
 * Binds a DkOnlineTitle into a title row, with its name as text and its icon loaded through
 * ImageLoader. Rows are inflated from the context given at construction, and TitleVH looks up
 * icon_iv and title_tv once per holder, so each bind only writes values.
 */
package com.lansator.bst.biz.dk.dkOnline.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.dklive.DkOnlineTitle;

import java.util.List;

/**
 * The title row of an online section: its icon and name.
 */
public class DkOnlineTitleItemDelegate extends BaseItemDelegate<DkOnlineTitle, DkOnlineTitleItemDelegate.TitleVH> {
    /**
     * Used to inflate rows instead of the inflater passed to onCreateViewHolder.
     */
    private final Context context;

    public DkOnlineTitleItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public TitleVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dk_online_title, parent, false);
        return new TitleVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, DkOnlineTitle item, RecyclerView.Adapter adapter, TitleVH holder, int position) {
        holder.titleTv.setText(item.getTitle());
        // Runs on every bind, so a recycled row's icon is replaced by the one for this section.
        ImageLoader.load(item.getIcon(), holder.iconIv);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DkOnlineTitle;
    }

    static class TitleVH extends RecyclerView.ViewHolder {
        final ImageView iconIv;
        final TextView titleTv;

        TitleVH(View itemView) {
            super(itemView);
            iconIv = (ImageView) itemView.findViewById(R.id.icon_iv);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
        }
    }
}
