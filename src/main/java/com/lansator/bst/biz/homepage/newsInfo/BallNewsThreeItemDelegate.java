/*
 * Renders news rows whose display model is "2" as a title, tag and time over a three-column grid
 * of pictures. Each holder owns a nested RecyclerView with its own MultiTypeAdapter and a
 * NewsThreePicChildItemDelegate. onBindViewHolder hands the item's image list to setImages, which
 * reloads the grid only when the list has changed.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.biz.homepage.home.itemDelegate.news.NewsThreePicChildItemDelegate;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ListUtil2;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;

import java.util.List;

public class BallNewsThreeItemDelegate extends BaseItemDelegate<ColumnListInfo.ListEntity, BallNewsThreeItemDelegate.NewsHolder> {

    @Override
    public NewsHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup root, int viewType) {

        View view = layoutInflater.inflate(R.layout.item_ball_news_three_img, root, false);
        return new NewsHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ColumnListInfo.ListEntity item, RecyclerView.Adapter adapter, NewsHolder vh, int position) {
        vh.mTitleTv.setText(item.getTitle());
        // This delegate keeps no context field, so the context comes from the bound view.
        Context context = vh.mTagTv.getContext();
        vh.mTagTv.setText(item.getTagSp(context));
        vh.mTimeTv.setText(item.getFormatCreateTime());
        vh.setImages(item.getImg());

        vh.itemView.setOnClickListener(clickListener);
        vh.itemView.setTag(item);

    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ColumnListInfo.ListEntity && "2".equals(((ColumnListInfo.ListEntity) item).getDisplaymodel());
    }


    static class NewsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.tag_tv)
        TextView mTagTv;
        @BindView(R.id.list_rv)
        RecyclerView mListRv;

        private MultiTypeAdapter adapter;

        public NewsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();

            // Built once per holder: a 3-column grid with 6 dp spacing rounded to whole pixels,
            // and an adapter made with false and null.
            mListRv.setLayoutManager(new GridLayoutManager(context, 3));
            int spacing = Math.round(ScreenUtil.dip2px(context, 6.0F));
            mListRv.addItemDecoration(new GridSpacingDecoration(spacing, false, 0));

            adapter = new MultiTypeAdapter(false, null);
            adapter.delegateManager.addDelegate(new NewsThreePicChildItemDelegate(context));

            mListRv.setAdapter(adapter);
        }

        /**
         * The list last bound to this holder; setImages compares against it, so rebinding the same
         * item costs nothing.
         */
        private List<String> imageUrls;

        void setImages(List<String> imageUrls) {
            // When ListUtil2.listsEqual reports no change, nothing is done and the grid is left as
            // it is.
            if (!ListUtil2.listsEqual(imageUrls, this.imageUrls)) {
                this.imageUrls = imageUrls;
                adapter.setItems(this.imageUrls);

                // The grid is unfrozen so it can lay out the new images, and NewsHolderFreezeTask
                // is posted to the view's message queue to run after this call returns.
                mListRv.setLayoutFrozen(false);

                mListRv.post(new NewsHolderFreezeTask(this));
            }
        }
    }


    private View.OnClickListener clickListener = new BallNewsThreeItemClickListener(this);

}
