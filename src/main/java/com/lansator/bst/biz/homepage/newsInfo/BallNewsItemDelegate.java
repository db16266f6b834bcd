/*
 * Renders news rows whose display model is "1" in the normal row layout, with a thumbnail, title,
 * tag and time. The adapter routes an item here when isForViewType matches. The holder only binds
 * its views, and onBindViewHolder refills every field each time a row is reused.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.lansator.sportsapp.biz.image.FixedRadiusTransformation;

import java.util.List;

public class BallNewsItemDelegate extends BaseItemDelegate<ColumnListInfo.ListEntity,BallNewsItemDelegate.NewsHolder>{

    Context context;

    public BallNewsItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public NewsHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup root, int viewType) {

        View view = layoutInflater.inflate(R.layout.item_ball_news_normal, root, false);
        return new NewsHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ColumnListInfo.ListEntity item, RecyclerView.Adapter adapter, NewsHolder vh, int position) {
        // The thumbnail is loaded with the delegate's context, center-cropped and then given
        // FixedRadiusTransformation with 4; imgdefault covers both the wait and a failed load.
        Glide.with(context).load(item.getImage()).transform(new CenterCrop(context),new FixedRadiusTransformation(context,4)).placeholder(R.drawable.imgdefault)
                .error(R.drawable.imgdefault).crossFade().into(vh.imgIv);
        vh.titleTv.setText(item.getTitle());
        vh.tagTv.setText(item.getTagSp(context));
        vh.timeTv.setText(item.getFormatCreateTime());
        // Reset on every bind so that a recycled row's tag never keeps an earlier item.
        vh.itemView.setTag(item);
        vh.itemView.setOnClickListener(clickListener);

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The sibling delegates match "3", "2", "11" and "13", so none of them claims the same
        // item as this one; a null display model is simply rejected.
        return item instanceof ColumnListInfo.ListEntity && "1".equals(((ColumnListInfo.ListEntity) item).getDisplaymodel());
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

        NewsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * A single listener instance serves every row this delegate binds.
     */
    private View.OnClickListener clickListener = new ItemClickListener(this);
}
