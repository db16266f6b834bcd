/*
 * Renders news rows whose display model is "3" as a large image with title, tag and time. The
 * list's adapter calls isForViewType to route each item here. onCreateViewHolder inflates the row
 * and sizes its image once per holder, and onBindViewHolder fills the row on every bind, with one
 * click listener shared by all rows.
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

import com.ab.util.AbViewUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.image.FixedRadiusTransformation;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class BallNewsImgItemDelegate extends BaseItemDelegate<ColumnListInfo.ListEntity,BallNewsImgItemDelegate.NewsHolder>{

    /**
     * Owner-supplied context, kept for the delegate's lifetime and used on every bind for the
     * Glide request and the tag text.
     */
    Context context;

    public BallNewsImgItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public NewsHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup root, int viewType) {

        View view = layoutInflater.inflate(R.layout.item_ball_news_img, root, false);
        return new NewsHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ColumnListInfo.ListEntity item, RecyclerView.Adapter adapter, NewsHolder vh, int position) {
        // Glide center-crops first and then applies FixedRadiusTransformation with 4; imgdefault
        // shows while loading and also when the load fails.
        Glide.with(context).load(item.getImage()).transform(new CenterCrop(context),new FixedRadiusTransformation(context,4)).placeholder(R.drawable.imgdefault)
                .error(R.drawable.imgdefault).crossFade().into(vh.imgIv);
        vh.titleTv.setText(item.getTitle());
        vh.tagTv.setText(item.getTagSp(context));
        // The tag is set again on every bind because holders are recycled, so it always holds the
        // item the row now shows.
        vh.itemView.setTag(item);
        vh.itemView.setOnClickListener(clickListener);
        vh.timeTv.setText(item.getFormatCreateTime());

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The constant goes first so a null display model gives false instead of throwing.
        return item instanceof ColumnListInfo.ListEntity && "3".equals(((ColumnListInfo.ListEntity) item).getDisplaymodel());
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
        private static final int TYPE_ONE=1;
        private static final int TYPE_TWO=2;
        NewsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            Context context=itemView.getContext();
            ViewGroup.LayoutParams params = imgIv.getLayoutParams();
            int screenWidth= ScreenUtil.getScreenWidth(context);
            int space= AbViewUtil.dip2px(context, 8*4);
            // Height is (screen width - 32 dp) / 2, set once per holder. The multiply runs before
            // the integer divide, because 1/2 alone would truncate to 0. Example: a 1080 px screen
            // with a 96 px space gives (1080 - 96) * 1 / 2 = 492 px.
            params.height=(screenWidth-space)*TYPE_ONE/TYPE_TWO;
        }
    }

    /**
     * Built with this delegate when the delegate is constructed, then reused for every row.
     */
    private View.OnClickListener clickListener = new ImgItemClickListener(this);
}
