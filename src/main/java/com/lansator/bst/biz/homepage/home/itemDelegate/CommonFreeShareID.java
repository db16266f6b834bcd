/*
 * Shows the common share block as a single card built from the first entry of a typeId 18
 * DataBean, and opens that entry's url in CommonWebActivity on a tap. isForViewType only accepts
 * blocks whose list is non-null and non-empty, which lets onBindViewHolder take element 0 without
 * a check. The holder keeps the bound entry for its click handler.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.model.home.HomePageBean;

import java.util.List;

/**
 * The new common share block (typeId 18): the first entry's picture and title; a tap opens its
 * page.
 */
public class CommonFreeShareID extends BaseItemDelegate<HomePageBean.DataBean<HomePageBean.NewCommonShare>, CommonFreeShareID.ShareVH> {

    @Override
    public ShareVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ShareVH(inflater.inflate(R.layout.item_home_page_common_free_share, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.DataBean<HomePageBean.NewCommonShare> item, RecyclerView.Adapter adapter, ShareVH holder, int position) {
        // Later entries in the list are not shown; only index 0 is bound.
        HomePageBean.NewCommonShare share = item.getList().get(0);
        // Kept on the holder so that a click uses the entry bound last.
        holder.share = share;
        holder.titleTv.setText(share.getTitle());
        ImageLoader.load(share.getImg(), holder.imageIv);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomePageBean.DataBean && ((HomePageBean.DataBean) item).getTypeId() == 18
                && ((HomePageBean.DataBean) item).getList() != null && !((HomePageBean.DataBean) item).getList().isEmpty();
    }

    static class ShareVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView imageIv;
        final TextView titleTv;
        HomePageBean.NewCommonShare share;

        ShareVH(View itemView) {
            super(itemView);
            imageIv = (ImageView) itemView.findViewById(R.id.image_iv);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Nothing opens until a share is bound and its url is non-empty; the title goes to the
            // web page along with the url.
            if (share != null && !TextUtils.isEmpty(share.getUrl())) {
                v.getContext().startActivity(CommonWebActivity.newIntent(v.getContext(), share.getUrl(), share.getTitle()));
            }
        }
    }
}
