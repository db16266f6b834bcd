/*
 * Binds welfare activity items to card rows in the multi-type adapter. Each row shows the item's
 * image, title and validity text, plus a status label that appears only for items that are not
 * valid. Each holder keeps the item it last bound, and a tap opens that item's URL through
 * ProfileNavigator.
 */
package com.lansator.bst.biz.user.welfareAct;

import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.user.WelfareActListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.ProfileNavigator;

import java.util.List;

public class WelfareActDelegate extends BaseItemDelegate<WelfareActListInfo.WelfareItem, WelfareActDelegate.WelfareItemHolder> {

    @Override
    public WelfareItemHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_welfare_act_list, parent, false);
        return new WelfareItemHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> list, WelfareActListInfo.WelfareItem item, RecyclerView.Adapter adapter, WelfareItemHolder holder, int position) {
        ImageLoader.load(item.getImg(), holder.imageView);

        holder.titleView.setText(item.getTitle());
        // The title's selected state follows isValid, and statusView below uses the same flag the
        // opposite way, visible only when the item is not valid.
        holder.titleView.setSelected(item.isValid());

        holder.validView.setText(item.getValid());
        holder.statusView.setVisibility(item.isValid() ? View.GONE : View.VISIBLE);
        // The item is stored so the click handler opens the URL of the item currently bound, since
        // recycled holders move between items.
        holder.item = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof WelfareActListInfo.WelfareItem;
    }

    static class WelfareItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CardView groupView;
        private ImageView imageView;
        private TextView titleView;
        private TextView validView;
        private TextView statusView;
        WelfareActListInfo.WelfareItem item;

        public WelfareItemHolder(View view) {
            super(view);

            groupView = view.findViewById(R.id.group_cv);
            imageView = view.findViewById(R.id.img_iv);
            titleView = view.findViewById(R.id.title_tv);
            validView = view.findViewById(R.id.valid_tv);
            statusView = view.findViewById(R.id.status_tv);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps on items without a URL, or before the first bind, do nothing.
            if (item != null && !TextUtils.isEmpty(item.getUrl())) {
                ProfileNavigator.openUrl(v.getContext(), item.getUrl());
            }
        }
    }
}
