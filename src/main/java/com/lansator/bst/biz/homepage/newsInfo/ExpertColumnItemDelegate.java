/*
 * Renders expert column rows whose display model is "11" with a thumbnail, title text, optional
 * expert avatar, expert name, time and tag. The adapter routes items here through isForViewType,
 * and the holder only binds views. onBindViewHolder refills each field and resets the avatar's
 * visibility on every reuse.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.biz.image.FixedRadiusTransformation;

import java.util.List;

public class ExpertColumnItemDelegate extends BaseItemDelegate<ColumnListInfo.ListEntity,ExpertColumnItemDelegate.NewsHolder>{

    Context context;

    public ExpertColumnItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public NewsHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup root, int viewType) {

        View view = layoutInflater.inflate(R.layout.item_ball_news_column, root, false);
        return new NewsHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ColumnListInfo.ListEntity item, RecyclerView.Adapter adapter, NewsHolder vh, int position) {
        // The thumbnail is center-cropped, then given FixedRadiusTransformation with 4; imgdefault
        // shows while loading and on error.
        Glide.with(context).load(item.getImage()).transform(new CenterCrop(context),new FixedRadiusTransformation(context,4)).placeholder(R.drawable.imgdefault)
                .error(R.drawable.imgdefault).crossFade().into(vh.imgIv);
        vh.titleTv.setText(item.getTitleText(context));
        // A null or empty expert_img hides the avatar. Otherwise it is made visible again, since a
        // reused holder may still be hidden, and loaded through ImageLoader.loadAvatar with
        // bg_default_header_small.
        if (TextUtils.isEmpty(item.getExpert_img())) {
            vh.expertImgIv.setVisibility(View.GONE);
        } else {
            vh.expertImgIv.setVisibility(View.VISIBLE);
            ImageLoader.loadAvatar(item.getExpert_img(), vh.expertImgIv, R.drawable.bg_default_header_small);
        }
        vh.expertNameTv.setText(item.getExpertname());
        vh.timeTv.setText(item.getFormatCreateTime());
        vh.tagTv.setText(item.getTagSp(context));
        // Reset on each bind so the tag follows the recycled row's current item.
        vh.itemView.setTag(item);
        vh.itemView.setOnClickListener(clickListener);

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // "11" here and "13" in the image variant, so no expert item matches both delegates.
        return item instanceof ColumnListInfo.ListEntity && "11".equals(((ColumnListInfo.ListEntity) item).getDisplaymodel());
    }

    static class NewsHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img_iv)
        ImageView imgIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.tag_tv)
        TextView tagTv;
        @BindView(R.id.expert_name_tv)
        TextView expertNameTv;
        @BindView(R.id.expert_img_iv)
        ImageView expertImgIv;

        NewsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * A single instance, created with this delegate, handles every row.
     */
    private View.OnClickListener clickListener = new ExpertColumnClickListener(this);
}
