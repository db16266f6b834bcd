/*
 * Renders expert column rows whose display model is "13": a large cover, the title text, an
 * optional expert avatar, the expert name, tag and time. Routing, holder creation and binding
 * follow the same path as the other delegates in this package. The holder sizes the cover once
 * from the screen width, and each bind decides whether the avatar is shown.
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

import com.ab.util.AbViewUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.biz.image.FixedRadiusTransformation;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.List;

public class ExpertColumnImgItemDelegate extends BaseItemDelegate<ColumnListInfo.ListEntity,ExpertColumnImgItemDelegate.NewsHolder>{

    Context context;

    public ExpertColumnImgItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public NewsHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup root, int viewType) {

        View view = layoutInflater.inflate(R.layout.item_ball_news_column_img, root, false);
        return new NewsHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ColumnListInfo.ListEntity item, RecyclerView.Adapter adapter, NewsHolder vh, int position) {
        // The cover is center-cropped and then passed through FixedRadiusTransformation with 4;
        // imgdefault stands in while loading and after a failure.
        Glide.with(context).load(item.getImage()).transform(new CenterCrop(context),new FixedRadiusTransformation(context,4)).placeholder(R.drawable.imgdefault)
                .error(R.drawable.imgdefault).crossFade().into(vh.imgIv);
        // getTitleText takes the context, unlike the plain getTitle used by the news delegates.
        vh.titleTv.setText(item.getTitleText(context));
        // TextUtils.isEmpty treats null and "" alike, and either one hides the avatar with GONE so
        // it takes no space.
        if (TextUtils.isEmpty(item.getExpert_img())) {
            vh.expertImgIv.setVisibility(View.GONE);
        } else {
            // Visibility has to be restored here, because a recycled holder may still be GONE from
            // an earlier item.
            vh.expertImgIv.setVisibility(View.VISIBLE);
            ImageLoader.loadAvatar(item.getExpert_img(), vh.expertImgIv, R.drawable.bg_default_header_small);
        }
        vh.tagTv.setText(item.getTagSp(context));
        vh.expertNameTv.setText(item.getExpertname());
        vh.timeTv.setText(item.getFormatCreateTime());
        vh.itemView.setTag(item);
        vh.itemView.setOnClickListener(clickListener);

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Display model "13"; putting the constant first makes a null model return false.
        return item instanceof ColumnListInfo.ListEntity && "13".equals(((ColumnListInfo.ListEntity) item).getDisplaymodel());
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
        private static final int TYPE_ONE=1;
        private static final int TYPE_TWO=2;
        NewsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            Context context=itemView.getContext();
            ViewGroup.LayoutParams params = imgIv.getLayoutParams();
            int screenWidth= ScreenUtil.getScreenWidth(context);
            int space= AbViewUtil.dip2px(context, 8*4);
            // Cover height is (screen width - 32 dp) / 2, computed once per holder. Example: 720
            // px wide with a 64 px space gives (720 - 64) * 1 / 2 = 328 px. Multiplying before the
            // integer divide keeps 1/2 from becoming 0.
            params.height=(screenWidth-space)*TYPE_ONE/TYPE_TWO;
        }
    }

    /**
     * One listener, built with this delegate, is shared by all rows.
     */
    private View.OnClickListener clickListener = new ExpertColumnImgClickListener(this);
}
