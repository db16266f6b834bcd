/*
 * Renders three-image news cards for display model "2". Each holder owns a nested three-column
 * grid with its own MultiTypeAdapter, built once in the constructor. onBindViewHolder sets the
 * title, tag and counts, and hands the image URLs to bindImages. bindImages only resets the nested
 * adapter when the list differs from the last one bound. Every card shares one click listener, and
 * the row's entity is stored as the item view's tag.
 */
package com.lansator.bst.biz.homepage.hot.item;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

/**
 * Des：传统图文三张图
 */
public class HotNewsThreeItemDelegate extends BaseItemDelegate<ColumnListInfo.ListEntity, HotNewsThreeItemDelegate.NewsHolder> {

    @Override
    public NewsHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_hot_news_three_img, parent, false);
        return new NewsHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ColumnListInfo.ListEntity item, RecyclerView.Adapter adapter, NewsHolder holder, int position) {
        holder.mTitleTv.setText(item.getTitle());
        Context context = holder.mTagTv.getContext();
        // The tag text comes from the entity and needs a Context, taken here from the tag view.
        holder.mTagTv.setText(item.getTagSp(context));

        holder.bindImages(item.getImg());

        // One listener instance serves every row. The entity is placed in the view's tag, which is
        // the only per-row data carried by the clicked view.
        holder.itemView.setOnClickListener(itemClickListener);
        holder.itemView.setTag(item);

        if (TextUtils.isEmpty(item.getReadCount())) {
            holder.mViewerCountTv.setVisibility(View.GONE);
        } else {
            holder.mViewerCountTv.setVisibility(View.VISIBLE);
            // Unlike HotNewsNewsHolder, the read count is shown as the raw string, without a
            // suffix.
            holder.mViewerCountTv.setText(item.getReadCount());
        }

        if (TextUtils.isEmpty(item.getCommentCount())) {
            holder.mCommentCountTv.setVisibility(View.GONE);
        } else {
            holder.mCommentCountTv.setVisibility(View.VISIBLE);
            holder.mCommentCountTv.setText(item.getCommentCount());
        }
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Only the exact string "2" matches, and a null display model yields false.
        return item instanceof ColumnListInfo.ListEntity && "2".equals(((ColumnListInfo.ListEntity) item).getDisplaymodel());
    }

    static class NewsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.list_rv)
        RecyclerView mListRv;
        @BindView(R.id.tag_tv)
        TextView mTagTv;
        @BindView(R.id.viewer_count_tv)
        TextView mViewerCountTv;
        @BindView(R.id.comment_count_tv)
        TextView mCommentCountTv;

        private MultiTypeAdapter adapter;
        private List<String> imageUrls;

        public NewsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context context = itemView.getContext();
            // The nested grid always lays images out three per row.
            mListRv.setLayoutManager(new GridLayoutManager(context, 3));
            // The 6dp gap is converted to pixels and rounded. If dip2px returns 16.5, the spacing
            // used is 17px.
            int spanSpace = Math.round(ScreenUtil.dip2px(context, 6));
            mListRv.addItemDecoration(new GridSpacingDecoration(spanSpace, false, 0));

            // The nested adapter is created once per holder and reused across binds, so rebinding
            // never rebuilds the grid's adapter.
            adapter = new MultiTypeAdapter(false, null);
            adapter.delegateManager.addDelegate(new NewsThreePicChildItemDelegate(context));
            mListRv.setAdapter(adapter);
        }

        void bindImages(List<String> imageUrls) {
            // Rebinding a recycled holder with an equal URL list skips the adapter reset and
            // layout work entirely.
            if (!ListUtil2.listsEqual(imageUrls, this.imageUrls)) {
                this.imageUrls = imageUrls;
                adapter.setItems(this.imageUrls);
                // Layout is unfrozen before the new items are laid out. The NewsListFreezer is
                // posted afterwards, so it runs on the UI thread only after this bind has
                // returned.
                mListRv.setLayoutFrozen(false);
                mListRv.post(new NewsListFreezer(this));
            }
        }
    }

    /**
     * 条目的点击监听
     */
    private View.OnClickListener itemClickListener = new NewsClickListener(this);
}
