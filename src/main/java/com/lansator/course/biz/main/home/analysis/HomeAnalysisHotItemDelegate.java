/*
 * Renders course list items as cards in the hot grid and opens a course's detail screen when a
 * card is tapped. isForViewType claims every CourseListItem, and the bind path casts the item and
 * holder on that basis. Each holder sizes its image for a two-column grid when created. Binding
 * stores the item on the holder so the click handler can read its product and course ids.
 */
package com.lansator.course.biz.main.home.analysis;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.biz.course.detail.CourseDetailActivity;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.course.model.course.CourseListItem;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.utils.ScreenUtil;

import java.util.List;

/**
 * <h3>Description</h3>
 * 首页-分析-精华
 */
public class HomeAnalysisHotItemDelegate extends BaseItemDelegate {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return createHotHolder(inflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(List items, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        // The casts rely on isForViewType having accepted the item and on this delegate having
        // created the holder.
        bindHotItem(items, (CourseListItem) item, adapter, (HotHolder) holder, position);
    }

    public HotHolder createHotHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_home_analysis_hot, parent, false);
        return new HotHolder(rootView);
    }

    public void bindHotItem(List<?> items, CourseListItem item, RecyclerView.Adapter adapter, HotHolder holder, int position) {
        // A gray placeholder shape is shown until the image loads.
        ImageLoader.load(item.getImg(), holder.mImgIv, R.drawable.shape_solid_gray);
        holder.mNameTv.setText(item.getName());
        holder.mDescTv.setText(item.getDesc());

        // A null or empty price hides the price view entirely. Because holders are reused, the
        // VISIBLE branch has to restore the view.
        if (TextUtils.isEmpty(item.getPrice())) {
            holder.mPriceTv.setVisibility(View.GONE);
        } else {
            holder.mPriceTv.setVisibility(View.VISIBLE);
            holder.mPriceTv.setText(item.getPrice());
        }

        // The new-lesson count is inserted inside brackets in this text before the text is
        // colorized.
        String target = String.format("今天更新课时：[%s]", item.getNewCount());
        holder.mNewCountTv.setText(SpanUtil.colorize(target, new int[]{Color.parseColor("#fc4801")}));

        // Stored so onClick opens the item last bound to this reused holder.
        holder.boundItem = item;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof CourseListItem;
    }

    static class HotHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        static final int VIEW_TYPE_ONE = 1;
        static final int VIEW_TYPE_TWO = 2;
        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.new_count_tv)
        TextView mNewCountTv;

        /**
         * Null until the first bind. onClick ignores taps until then.
         */
        CourseListItem boundItem;

        public HotHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context context = itemView.getContext();
            ViewGroup.LayoutParams vp1 = mImgIv.getLayoutParams();
            int screenWidth = ScreenUtil.getScreenWidth(context);
            //因为spanCount=2
            int width = (screenWidth - AbViewUtil.dip2px(context, 46)) / 2;
            vp1.height = width * 1 / 2;
            mImgIv.setLayoutParams(vp1);

            // The holder is its own click listener, so the whole card is tappable.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (boundItem != null) {
                // Starts the detail screen from the clicked view's context, passing the bound
                // item's product and course ids.
                v.getContext().startActivity(CourseDetailActivity.newIntent(v.getContext(), boundItem.getProductId(), boundItem.getCourseId()));
            }

        }
    }
}
