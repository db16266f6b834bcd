/*
 * Shared view holder for standard news cards, used directly by the normal and roll delegates and
 * extended by the big-image holder. The constructor binds views and registers the holder as the
 * card's click listener. bind stores the entity and fills the title, thumbnail, play icon, tag and
 * read and comment counts, hiding each count that is empty. A click opens the detail screen for
 * the stored entity.
 */
package com.lansator.bst.biz.homepage.hot.item;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.biz.homepage.hot.detail.HotNewsDetailActivity;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

public class HotNewsNewsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.img_iv)
    ImageView mImgIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.play_iv)
    ImageView mPlayIv;
    @BindView(R.id.tag_tv)
    TextView mTagTv;
    @BindView(R.id.viewer_count_tv)
    TextView mViewerCountTv;
    @BindView(R.id.comment_count_tv)
    TextView mCommentCountTv;

    /**
     * Set by bind and read by onClick. It stays null until the first bind.
     */
    private ColumnListInfo.ListEntity entity;

    public HotNewsNewsHolder(View itemView) {
        super(itemView);
        // Butter Knife resolves bindings by the runtime class, so subclass @BindView fields are
        // filled by this call too.
        ButterKnife.bind(this, itemView);
        // The listener is registered once per holder. onClick reads the current entity at click
        // time rather than capturing one.
        itemView.setOnClickListener(this);
    }

    public void bind(ColumnListInfo.ListEntity entity) {
        // Must be stored before anything else so a click always opens the entity currently shown.
        this.entity = entity;
        Context context = itemView.getContext();

        //标题
        mTitleTv.setText(entity.getTitle());
        //缩略图
        ImageLoader.load(entity.getImage(), mImgIv, 4, R.drawable.shape_solid_gray);
        //如果有视频，则显示播放图标
        mPlayIv.setVisibility(TextUtils.isEmpty(entity.getVideourl()) ? View.GONE : View.VISIBLE);

        mTagTv.setText(entity.getTagSp(context));

        // An empty or null read count hides the view. Otherwise "120" is shown as "120 人浏览".
        if (TextUtils.isEmpty(entity.getReadCount())) {
            mViewerCountTv.setVisibility(View.GONE);
        } else {
            mViewerCountTv.setVisibility(View.VISIBLE);
            mViewerCountTv.setText(String.format("%s 人浏览", entity.getReadCount()));
        }

        // The comment count is shown verbatim, with no suffix, and hidden when empty or null.
        if (TextUtils.isEmpty(entity.getCommentCount())) {
            mCommentCountTv.setVisibility(View.GONE);
        } else {
            mCommentCountTv.setVisibility(View.VISIBLE);
            mCommentCountTv.setText(entity.getCommentCount());
        }
    }

    @Override
    public void onClick(View v) {
        // Guards clicks that arrive before any bind has stored an entity.
        if (entity != null) {
            Context context = v.getContext();
            // The detail screen is opened with the entity's id.
            context.startActivity(HotNewsDetailActivity.newIntent(context, entity.getId()));
        }
    }
}
