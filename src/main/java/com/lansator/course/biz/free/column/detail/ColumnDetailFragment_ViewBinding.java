/*
 * Binds ColumnDetailFragment's view fields to views under a layout root and sends clicks from
 * eight of those views to the fragment's onViewClicked(View). The constructor looks up each view
 * under source and stores it in the fragment's field. For each clickable view it also keeps a
 * private reference, so that unbind can detach the listener later. unbind must run once, on the UI
 * thread, after construction: it clears the fragment's fields, removes the listeners and drops the
 * target, so a second call throws.
 */
package com.lansator.course.biz.free.column.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.lansator.playVideo.PlayVideoView;

public class ColumnDetailFragment_ViewBinding<T extends ColumnDetailFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses its null value to detect a repeated
     * call.
     */
    protected T target;

    /**
     * These views got a click listener and are kept only so unbind can remove it. Seven of them
     * mirror a fragment field, while the expert layout has no field and is reachable only through
     * expertLayoutView.
     */
    private View likeView;
    private View againstView;
    private View videoPlayView;
    private View audioView;
    private View rewardView;
    private View editCommentView;
    private View commentCountView;
    private View expertLayoutView;

    /**
     * Each lookup throws IllegalStateException, quoting the description string, if the id is
     * missing from source or the view is not the expected class. A layout change that drops or
     * retypes one of these ids therefore fails when the binding is built rather than later.
     */
    @UiThread
    public ColumnDetailFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mExpertAvatarIv = Utils.findRequiredViewAsType(source, R.id.expert_avatar_iv, "field 'mExpertAvatarIv'", ImageView.class);
        target.mExpertNameTv = Utils.findRequiredViewAsType(source, R.id.expert_name_tv, "field 'mExpertNameTv'", TextView.class);
        // A view that is both a field and a click target is found once as a plain View and then
        // cast for the field. That way the same instance gets the listener and is remembered for
        // unbind.
        View view = Utils.findRequiredView(source, R.id.like_tv, "field 'mLikeTv' and method 'onViewClicked'");
        target.mLikeTv = Utils.castView(view, R.id.like_tv, "field 'mLikeTv'", TextView.class);
        this.likeView = view;
        // ButterKnife's debouncing listener ignores a click while a previously dispatched one is
        // still pending, so quick double taps across these views reach onViewClicked once; the
        // fragment tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This is the final constructor parameter captured by the listener, not
                // this.target, so the listener keeps calling the fragment even after unbind nulls
                // this.target; only removing the listener ends that.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.against_tv, "field 'mAgainstTv' and method 'onViewClicked'");
        target.mAgainstTv = Utils.castView(view, R.id.against_tv, "field 'mAgainstTv'", TextView.class);
        this.againstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mOddsContainerLayout = Utils.findRequiredViewAsType(source, R.id.odds_container_layout, "field 'mOddsContainerLayout'", LinearLayout.class);
        target.mOddsLayout = Utils.findRequiredViewAsType(source, R.id.odds_layout, "field 'mOddsLayout'", LinearLayout.class);
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", PlayVideoView.class);
        target.mVideoAvatarIv = Utils.findRequiredViewAsType(source, R.id.video_avatar_iv, "field 'mVideoAvatarIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.video_play_btn, "field 'mVideoPlayBtn' and method 'onViewClicked'");
        target.mVideoPlayBtn = Utils.castView(view, R.id.video_play_btn, "field 'mVideoPlayBtn'", ImageView.class);
        this.videoPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mVideoContainerLayout = Utils.findRequiredViewAsType(source, R.id.video_container_layout, "field 'mVideoContainerLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.audio_tv, "field 'mAudioTv' and method 'onViewClicked'");
        target.mAudioTv = Utils.castView(view, R.id.audio_tv, "field 'mAudioTv'", TextView.class);
        this.audioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTextContentTv = Utils.findRequiredViewAsType(source, R.id.text_content_tv, "field 'mTextContentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.reward_btn, "field 'mRewardBtn' and method 'onViewClicked'");
        target.mRewardBtn = Utils.castView(view, R.id.reward_btn, "field 'mRewardBtn'", Button.class);
        this.rewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRewardCountTv = Utils.findRequiredViewAsType(source, R.id.reward_count_tv, "field 'mRewardCountTv'", TextView.class);
        target.mProductRv = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'mProductRv'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", RefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.edit_comment_tv, "field 'mEditCommentTv' and method 'onViewClicked'");
        target.mEditCommentTv = Utils.castView(view, R.id.edit_comment_tv, "field 'mEditCommentTv'", TextView.class);
        this.editCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_count_tv, "field 'mCommentCountTv' and method 'onViewClicked'");
        target.mCommentCountTv = Utils.castView(view, R.id.comment_count_tv, "field 'mCommentCountTv'", TextView.class);
        this.commentCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mProductLayout = Utils.findRequiredViewAsType(source, R.id.product_layout, "field 'mProductLayout'", LinearLayout.class);
        target.mMoreRv = Utils.findRequiredViewAsType(source, R.id.more_rv, "field 'mMoreRv'", RecyclerView.class);
        target.mMoreLayout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'mMoreLayout'", LinearLayout.class);
        // The expert layout is only a click target with no fragment field, so its description
        // names just the method.
        view = Utils.findRequiredView(source, R.id.expert_layout, "method 'onViewClicked'");
        expertLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy lets the null check and the clearing work on one reference; null here means
        // unbind already ran.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fragment's fields lets the detached views be collected while the fragment
        // lives on; any later access through these fields gets null.
        target.mTitleTv = null;
        target.mExpertAvatarIv = null;
        target.mExpertNameTv = null;
        target.mLikeTv = null;
        target.mAgainstTv = null;
        target.mOddsContainerLayout = null;
        target.mOddsLayout = null;
        target.mVideoView = null;
        target.mVideoAvatarIv = null;
        target.mVideoPlayBtn = null;
        target.mVideoContainerLayout = null;
        target.mAudioTv = null;
        target.mTextContentTv = null;
        target.mRewardBtn = null;
        target.mRewardCountTv = null;
        target.mProductRv = null;
        target.mRefreshLayout = null;
        target.mEditCommentTv = null;
        target.mCommentCountTv = null;
        target.mProductLayout = null;
        target.mMoreRv = null;
        target.mMoreLayout = null;
        // Listeners are removed before the references are dropped because each anonymous listener
        // holds the fragment; a view that outlives the binding would otherwise still call
        // onViewClicked.
        this.likeView.setOnClickListener(null);
        this.likeView = null;
        this.againstView.setOnClickListener(null);
        this.againstView = null;
        this.videoPlayView.setOnClickListener(null);
        this.videoPlayView = null;
        this.audioView.setOnClickListener(null);
        this.audioView = null;
        this.rewardView.setOnClickListener(null);
        this.rewardView = null;
        this.editCommentView.setOnClickListener(null);
        this.editCommentView = null;
        this.commentCountView.setOnClickListener(null);
        this.commentCountView = null;
        this.expertLayoutView.setOnClickListener(null);
        this.expertLayoutView = null;

        // Nulling target last marks the binding as cleared, so a second unbind throws instead of
        // failing on the already-null view references.
        this.target = null;
    }
}
