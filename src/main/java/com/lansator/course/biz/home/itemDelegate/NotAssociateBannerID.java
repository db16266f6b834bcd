/*
 * Renders a banner for a UserBindInfo whose getCaidianId is empty. The constructor takes the
 * hosting Fragment and computes the banner height once from the screen width. onCreateViewHolder
 * inflates the layout into a holder that keeps the Fragment. bindBanner sizes the image to that
 * height, or to zero depending on the is_show flag. It then loads the logo and stores the info for
 * the click listener.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.model.bindstore.UserBindInfo;

import java.util.List;

public class NotAssociateBannerID extends BaseItemDelegate {
    private Fragment fragment;
    private int bannerHeight;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        bindBanner(items, (UserBindInfo) item, adapter, (NotAssociateBannerVH) holder, position);
    }

    public NotAssociateBannerID(Fragment fragment) {
        this.fragment = fragment;
        // This uses the fragment's context when the delegate is built, and the height never
        // changes after that. For example, a 1080 px wide screen gives round(1080 / 4.16666666) =
        // 259 px.
        bannerHeight = Math.round(ScreenUtil.getScreenWidth(fragment.getContext()) / 4.16666666f);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // TextUtils.isEmpty counts both a null and an empty caidian id as empty; an info with any
        // other id is not claimed here.
        return item instanceof UserBindInfo && TextUtils.isEmpty(((UserBindInfo) item).getCaidianId());
    }

    public NotAssociateBannerVH createHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_home_page_not_associate, parent, false);
        return new NotAssociateBannerVH(v, fragment);
    }

    public void bindBanner(List<?> oldItems, UserBindInfo info, RecyclerView.Adapter adapter, NotAssociateBannerVH holder, int position) {
        // Only the exact string "1" shows the banner, and null or any other value hides it.
        // TextUtils.equals accepts null without throwing.
        boolean isShow = TextUtils.equals("1", info.getIs_show());
        // A height of 0 hides the banner while the item stays in the list. The height is set on
        // every bind, because a recycled holder keeps the last value.
        holder.bannerIv.getLayoutParams().height = isShow ? bannerHeight : 0;
        ImageLoader.load(info.getLogo_img(), holder.bannerIv);


        // The info and the listener are refreshed on every bind, so a recycled holder refers to
        // the item it now shows.
        holder.setInfo(info);
        holder.bannerIv.setOnClickListener(holder);
    }

    static class NotAssociateBannerVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.banner_iv)
        ImageView bannerIv;
        private Fragment fragment;
        private UserBindInfo info;

        NotAssociateBannerVH(View itemView, Fragment fragment) {
            super(itemView);
            this.fragment = fragment;
            ButterKnife.bind(this, itemView);
        }

        public void setInfo(UserBindInfo info) {
            this.info = info;
        }

        @Override
        public void onClick(View v) {
            if (info == null) {
                return;
            }
        }
    }
}
