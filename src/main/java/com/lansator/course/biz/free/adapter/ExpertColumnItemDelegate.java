/*
 * Shows each ColumnListInfo.ListEntity as one list row and opens ColumnDetailActivity when the row
 * is tapped. onCreateViewHolder inflates the row layout, and the NewsHolder it creates binds its
 * views through ButterKnife. onBindViewHolder fills those views and stores the entity on the row
 * view as its tag. One shared click listener reads that tag to find the column id.
 */
package com.lansator.course.biz.free.adapter;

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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.biz.free.column.detail.ColumnDetailActivity;
import com.lansator.course.model.freeArea.ColumnListInfo;
import com.lansator.sportsapp.biz.image.RoundedCornersTransformation;

import java.util.List;

public class ExpertColumnItemDelegate extends BaseItemDelegate<ColumnListInfo.ListEntity, ExpertColumnItemDelegate.NewsHolder> {

    private Context context;

    public ExpertColumnItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public boolean isForViewType(@NonNull Object data) {
        // The delegate claims a row only by the data's type, so any ListEntity in the list gets
        // this layout.
        return data instanceof ColumnListInfo.ListEntity;
    }

    @Override
    public NewsHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
        // attachToRoot must be false here, because RecyclerView attaches the row view to the
        // parent itself.
        View itemView = inflater.inflate(R.layout.item_ball_news_column, parent, false);
        return new NewsHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, ColumnListInfo.ListEntity item, RecyclerView.Adapter adapter, NewsHolder holder, int position) {
        // Glide applies the crops in order: it center-crops first, then rounds the corners with a
        // radius of 4. The same default drawable is shown while the image loads and when the load
        // fails.
        Glide.with(context).load(item.getImage()).transform(new BitmapTransformation[]{new CenterCrop(context), new RoundedCornersTransformation(context, 4)}).placeholder(R.drawable.imgdefault).error(R.drawable.imgdefault).crossFade().into(holder.imgIv);

        holder.titleTv.setText(item.getTitleText(context));

        ImageLoader.load(item.getExpert_img(), holder.expertImgIv, 18, R.drawable.bg_default_header_small);

        // The expert name and the date are joined by one space. For example, name "A" and date "B"
        // give "A B".
        holder.expertNameTv.setText(String.format("%s %s",item.getExpertname(),item.getDate()));

        // The row's current entity is stored as the view's tag. This lets the single listener
        // below serve every row, even when views are recycled.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(clickListener);


    }

    static class NewsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_iv)
        ImageView imgIv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.expert_img_iv)
        ImageView expertImgIv;
        @BindView(R.id.expert_name_tv)
        TextView expertNameTv;

        NewsHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The instanceof check skips a view with no tag or with a tag of some other type, so a
            // null tag causes no crash.
            if (v.getTag() instanceof ColumnListInfo.ListEntity) {
                ColumnListInfo.ListEntity item = (ColumnListInfo.ListEntity) v.getTag();

                context.startActivity(ColumnDetailActivity.createIntent(context, item.getId()));

            }
        }
    };
}
