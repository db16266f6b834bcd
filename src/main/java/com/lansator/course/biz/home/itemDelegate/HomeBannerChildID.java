/*
 * Shows one HomeBanner as an image inside the horizontal banner strip built by HomeBannerID. The
 * constructor computes a single image height from the screen width. Each bind applies that height
 * to the image, loads the banner picture, and stores the banner in the holder. The holder is the
 * click listener and opens the banner's url in a web screen.
 */
package com.lansator.course.biz.home.itemDelegate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.lansator.course.common.ui.webview.CommonWebActivity;
import com.lansator.course.model.home.HomeBanner;

import java.util.List;

public class HomeBannerChildID extends BaseItemDelegate<HomeBanner, HomeBannerChildID.HomeBannerChildVH> {

    /**
     * Height in pixels given to every banner image this delegate binds. It is computed once, so it
     * does not change if the screen width changes later.
     */
    private int bannerHeight;

    /**
     * The screen width is divided by 9.375 and rounded. For example, a width of 1080 gives 115.2,
     * which rounds to a height of 115.
     */
    public HomeBannerChildID(Context context){
        // banner height scales with the screen width
        bannerHeight = Math.round(ScreenUtil.getScreenWidth(context) / 9.375f);
    }

    @Override
    public HomeBannerChildVH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_home_page_banner_child, parent, false);
        return new HomeBannerChildVH(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, HomeBanner item, RecyclerView.Adapter adapter, HomeBannerChildVH holder, int position) {
        // Changes the image's existing layout params object in place. Only the height is set, and
        // the width stays as the layout file defines it.
        ViewGroup.LayoutParams layoutParams = holder.bannerIv.getLayoutParams();
        layoutParams.height = bannerHeight;
        ImageLoader.load(item.getImg(), holder.bannerIv);
        holder.setItem(item);
        holder.itemView.setOnClickListener(holder);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Any HomeBanner matches, so within the inner adapter this delegate handles every banner.
        return (item instanceof HomeBanner);
    }

    static class HomeBannerChildVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.banner_iv)
        ImageView bannerIv;

        private HomeBanner item;

        public HomeBannerChildVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            // A click before setItem has run is ignored.
            if (item == null) return;
            Context context = v.getContext();
            // Opens the banner's url in the web screen. The flag on the next line lets a
            // non-Activity context start it.
            Intent intent = CommonWebActivity.newIntent(context, item.getUrl(), "");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        public void setItem(HomeBanner item) {
            this.item = item;
        }
    }
}
