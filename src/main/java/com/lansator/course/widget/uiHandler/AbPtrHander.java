/*
 * Draws a pull-to-refresh header that switches between a rotating arrow, a progress spinner and a
 * success icon, each with its own label, as a PtrFrameLayout reports the stages of a refresh.
 * Every constructor calls initView, which inflates the layout into this view, binds the holder and
 * loads the two rotation animations used while pulling. The frame layout drives it in order:
 * prepare shows the arrow, position changes rotate it and change the label while the finger is
 * down, begin shows the spinner, and complete shows the success icon.
 */
package com.lansator.course.widget.uiHandler;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.course.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 刷新视图
 */
public class AbPtrHander extends FrameLayout implements PtrUIHandler {

    private Animation rotateUpAnim;
    private Animation rotateDownAnim;
    private ViewHolder holder;

    public AbPtrHander(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AbPtrHander(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AbPtrHander(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout as children of this view and returns
        // this view itself, so the holder binds against it.
        final View view = LayoutInflater.from(context).inflate(R.layout.bst_refresh_headview, this);
        holder = new ViewHolder(view);

        // A single text colour tints the arrow, the success icon and the spinner so that all of
        // them match.
        int color = getResources().getColor(R.color.primary_text_color);

        rotateUpAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_up);
        rotateDownAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_down);

        holder.ivArrow.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        holder.ivSuccess.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        holder.progressbar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout layout) {
        // 默认状态：下拉刷新
        holder.ivArrow.setVisibility(VISIBLE);
        holder.ivSuccess.setVisibility(GONE);
        holder.progressbar.setVisibility(GONE);
        holder.tvRefresh.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout layout) {
        // 刷新中
        holder.ivArrow.clearAnimation();
        holder.ivArrow.setVisibility(GONE);
        holder.ivSuccess.setVisibility(GONE);
        holder.progressbar.setVisibility(VISIBLE);
        holder.tvRefresh.setText("正在刷新");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout layout) {
        // 刷新完成
        holder.ivArrow.clearAnimation();
        holder.ivArrow.setVisibility(GONE);
        holder.progressbar.setVisibility(GONE);
        holder.ivSuccess.setVisibility(VISIBLE);
        holder.tvRefresh.setText("刷新完成");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout layout, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        // Positions are pixel offsets of the pull. The label and the arrow change only when one
        // move crosses the refresh offset.
        int mOffsetToRefresh = layout.getOffsetToRefresh();
        int currentPos = indicator.getCurrentPosY();
        int lastPos = indicator.getLastPosY();
        // 状态 2 为准备刷新
        if (currentPos < mOffsetToRefresh && lastPos >= mOffsetToRefresh) {
            // Both branches act only on moves made while the finger is down and status is 2. With
            // an offset of 100, a move from 110 to 95 lands here.
            if (isUnderTouch && status == 2) {
                holder.tvRefresh.setText("下拉刷新");
                if (holder.ivArrow != null) {
                    // Clearing first lets the new rotation start at once, even if the opposite
                    // rotation is still running.
                    holder.ivArrow.clearAnimation();
                    holder.ivArrow.startAnimation(rotateDownAnim);
                }
            }
        } else if (currentPos > mOffsetToRefresh && lastPos <= mOffsetToRefresh) {
            // A move from 90 to 105 lands here. Landing exactly on the offset triggers neither
            // branch: a move from 95 to 100 does nothing, and the next move, from 100 to 105, then
            // counts as crossing upward.
            if (isUnderTouch && status == 2) {
                showReleaseHint(layout);
                if (holder.ivArrow != null) {
                    holder.ivArrow.clearAnimation();
                    holder.ivArrow.startAnimation(rotateUpAnim);
                }
            }
        }
    }

    @Override
    public void onUIReset(PtrFrameLayout layout) {

    }

    /**
     * The label changes only when layout.isPullToRefresh() is false; otherwise it keeps its current text.
     */
    private void showReleaseHint(PtrFrameLayout layout) {
        if (!layout.isPullToRefresh()) {
            holder.tvRefresh.setText("松开刷新");
        }
    }

    /**
     * Holds the four header views, which ButterKnife fills from the inflated layout through the
     * matching binding class.
     */
    static class ViewHolder {
        @BindView(R.id.progressbar)
        ProgressBar progressbar;
        @BindView(R.id.tvRefresh)
        TextView tvRefresh;
        @BindView(R.id.ivArrow)
        ImageView ivArrow;
        @BindView(R.id.ivSuccess)
        ImageView ivSuccess;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
