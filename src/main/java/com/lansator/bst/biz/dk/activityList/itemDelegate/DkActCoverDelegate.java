/*
 * Binds one activity (ListBean) as a cover card showing an image, an optional label badge, the
 * cname text and the title. At construction the delegate fixes a default cover width and height
 * and builds a map from hot_status to badge drawable. Each bind sizes the cover from the item's
 * own image aspect ratio when that is known, or falls back to the default height, and then loads
 * the image with Glide. The holder stores the bound bean; on click it logs a statistics event and
 * opens either the activity's URL or the in-app detail screen.
 */
package com.lansator.bst.biz.dk.activityList.itemDelegate;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.dk.detailed.DKDetailActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.dklive.DkActivity;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

/**
 * 大咖活动列表的封面项
 */
public class DkActCoverDelegate extends BaseItemDelegate<DkActivity.ListBeanX.ListBean, DkActCoverDelegate.DkActItemVH> {

    private Context context;
    private boolean showLabel;
    private ArrayMap<String, Integer> labelResIds;
    private int coverWidth;
    private int coverHeight;

    public DkActCoverDelegate(Context context, boolean showLabel) {
        this.context = context;
        this.showLabel = showLabel;

        // The card width is the screen width minus 12 dp on each side; for example, 1080 px at
        // density 3 gives 1080 - 72 = 1008 px.
        coverWidth = ScreenUtil.getScreenWidth(context) - Math.round(ScreenUtil.dpToPx(context, 12 * 2));
        // The default height keeps a 300:156 ratio: 1008 / (300 / 156) ≈ 524 px.
        coverHeight = Math.round(coverWidth / (300 / 156f));

        labelResIds = new ArrayMap<>();
        // Keys are matched against hot_status strings; any other value finds no entry and shows no
        // badge.
        labelResIds.put("1", R.drawable.dk_act_list_new);
        labelResIds.put("0", R.drawable.dk_act_list_hot);
    }

    @Override
    public DkActItemVH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_dk_act_list_cover, viewGroup, false);
        return new DkActItemVH(view, showLabel);
    }

    @Override
    public void onBindViewHolder(List<?> list, DkActivity.ListBeanX.ListBean o, RecyclerView.Adapter adapter, DkActItemVH vh, int i) {
        double width = o.getImageWidth();
        double height = o.getImageHeight();
        // Both dimensions must be non-zero. For a 1200x600 image and a 1008 px width this gives
        // 1008 * 600 / 1200 = 504 px.
        if (width != 0 && height != 0) {
            vh.coverIv.getLayoutParams().height = (int) (coverWidth * height / width);
        }
        String coverUrl = o.getList_img();
        Glide.with(context)
                .load(coverUrl)
                .asBitmap()
                .error(R.drawable.shape_solid_white)
                .placeholder(R.drawable.shape_solid_white)
                .into(vh.coverIv);
        Integer labelResId = labelResIds.get(o.getHot_status());
        // Resource id 0 clears the image, so a hidden or unknown label leaves no stale badge from
        // a recycled holder.
        vh.labelIv.setImageResource(!showLabel || labelResId == null ? 0 : labelResId);
        // This reset is needed for recycled holders; without it, a card with no image dimensions
        // would keep the previous item's height.
        if (width == 0 || height == 0) {
            vh.coverIv.getLayoutParams().height = coverHeight;
        }
        vh.cnameTv.setText(o.getCname());
        // An empty or null cname hides the view so that it takes up no space.
        vh.cnameTv.setVisibility(TextUtils.isEmpty(o.getCname()) ? View.GONE : View.VISIBLE);
        vh.titleTv.setText(o.getTitle());
        vh.setBean(o);
        vh.itemView.setOnClickListener(vh);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof DkActivity.ListBeanX.ListBean;
    }

    static class DkActItemVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_cover)
        ImageView coverIv;
        @BindView(R.id.tv_title)
        TextView titleTv;
        @BindView(R.id.iv_label)
        ImageView labelIv;
        @BindView(R.id.tv_cname)
        TextView cnameTv;
        private DkActivity.ListBeanX.ListBean bean;
        private boolean showLabel;

        public DkActItemVH(View itemView, boolean showLabel) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.showLabel = showLabel;
        }

        public void setBean(DkActivity.ListBeanX.ListBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View view) {
            if (bean == null) {
                return;
            }
            Context context = view.getContext();
            //大咖活动进入活动详情
            StatisticsManager.logEvent(context, "40201", "大咖活动-球迷活动-进入活动详情-" + bean.getId());
            String url = bean.getActivityUrl();
            // An empty or null URL leads to the detail screen by id; any other URL is handed to
            // ProfileNavigator.
            if (TextUtils.isEmpty(url)) {
                Intent intent = DKDetailActivity.newIntent(context, bean.getId());
                // NEW_TASK is added because the view's context may not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                ProfileNavigator.openUrl(context, url);
            }
        }
    }
}
