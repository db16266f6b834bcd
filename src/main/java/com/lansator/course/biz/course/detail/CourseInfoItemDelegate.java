/*
 * Supplies the basic info item of the course detail list: a RecyclerView delegate that claims
 * CourseDetailInfo.InfoEntity items, inflates item_course_detail_info, and fills it with
 * background, icon, name, summary, description, a label grid and remind, receive and attention
 * state. The adapter calls onCreateViewHolder and onBindViewHolder; binding passes the entity to
 * the holder, refreshes the state views, and gives the holder the delegate's InfoActionListener.
 * Taps on the three state views only report to that listener and change no view state themselves,
 * so the views show a new state once a later bind sees the updated entity.
 */
package com.lansator.course.biz.course.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.course.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.model.coach.CoachLabelItem;
import com.lansator.course.model.coach.CourseDetailInfo;
import com.lansator.course.widget.GridSpaceDecoration;

import java.util.List;

/**
 * 课程详情页的基础信息
 */

public class CourseInfoItemDelegate extends BaseItemDelegate {
    /**
     * Copied into each holder when it is bound, so a listener set later reaches an existing holder
     * only on that holder's next bind.
     */
    private InfoActionListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
        return createHolder(inflater, viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(List dataSource, Object item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int position) {
        // The casts hold because isForViewType accepts only InfoEntity items and every holder
        // comes from createHolder.
        bindHolder(dataSource, (CourseDetailInfo.InfoEntity) item, adapter, (InfoHolder) viewHolder, position);
    }

    public void setListener(InfoActionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isForViewType(@NonNull Object object) {
        return object instanceof CourseDetailInfo.InfoEntity;
    }

    static class InfoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bg_image_iv)
        ImageView mBgImageIv;
        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.remind_iv)
        ImageView mRemindIv;
        @BindView(R.id.receive_iv)
        ImageView mReceiveIv;
        @BindView(R.id.attention_tv)
        TextView mAttentionTv;
        @BindView(R.id.desc_ll)
        LinearLayout mDescLl;
        @BindView(R.id.desc_tv)
        TextView mDescTv;
        @BindView(R.id.labels_rv)
        RecyclerView mLabelsRv;
        @BindView(R.id.summary_tv)
        TextView mSummaryTv;
        @BindView(R.id.msg_ll)
        LinearLayout mMsgLl;

        /**
         * The last entity bound; bindInfo compares it by reference to skip redrawing the same
         * object.
         */
        private CourseDetailInfo.InfoEntity info;
        private MultiTypeAdapter labelAdapter;
        /**
         * Stays null until the first bind, and onViewClicked ignores taps while it is null.
         */
        private InfoActionListener listener;

        public InfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            Context context = itemView.getContext();

            // Labels sit four per row, with 15dp of spacing converted to pixels.
            mLabelsRv.setLayoutManager(new GridLayoutManager(context, 4));
            int margin = AbViewUtil.dip2px(context, 15.0F);
            mLabelsRv.addItemDecoration(new GridSpaceDecoration(margin, true, 0));

            // The label items are shown through this adapter with the ItemClickListener delegate
            // added to it.
            labelAdapter = new MultiTypeAdapter(false, null);
            labelAdapter.delegateManager.addDelegate(new ItemClickListener());
            mLabelsRv.setAdapter(labelAdapter);
        }

        @OnClick({R.id.remind_iv, R.id.attention_tv, R.id.receive_iv})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.remind_iv:
                    if (listener != null) {
                        listener.onRemindClick();
                    }
                    break;
                case R.id.receive_iv:
                    // Requests the opposite of the current flag, for example isReceive() true
                    // leads to onReceiveChanged(false); nothing is sent while no entity is bound.
                    if (listener != null && info != null) {
                        listener.onReceiveChanged(!info.isReceive());
                    }
                    break;
                case R.id.attention_tv:
                    if (listener != null) {
                        listener.onAttentionClick();
                    }
                    break;
                default:
                    break;
            }
        }

        private void bindInfo(CourseDetailInfo.InfoEntity info) {
            // Rebinding the same object skips refreshViews, so changes made in place on that
            // entity appear only through refreshStateViews, which bindHolder calls on every bind.
            if (this.info != info) {
                this.info = info;
                refreshViews();
            }
        }

        private void refreshViews() {
            ImageLoader.load(info.getBackground(), mBgImageIv);
            ImageLoader.load(info.getIcon(), mIconIv);
            mNameTv.setText(info.getName());
            mSummaryTv.setText(info.getSummary());
            mDescTv.setText(info.getDesc());

            // The state row is hidden when there is no product id or the entity is marked not to
            // display it.
            if (TextUtils.isEmpty(info.getProductId()) || !info.isDisplay()) {
                mMsgLl.setVisibility(View.GONE);
            } else {
                mMsgLl.setVisibility(View.VISIBLE);
                refreshStateViews();
            }

            List<CoachLabelItem> labels = info.getLabels();
            // An empty list hides the grid and leaves the adapter's earlier items unchanged.
            if (labels.isEmpty()) {
                mLabelsRv.setVisibility(View.GONE);
            } else {
                mLabelsRv.setVisibility(View.VISIBLE);
                labelAdapter.setItems(labels);
            }
        }

        private void refreshStateViews() {
            // This guard lets bindHolder call the method on every bind, even when no entity is
            // bound or the entity has no product id.
            if (info == null || TextUtils.isEmpty(info.getProductId())) {
                return;
            }

            mRemindIv.setSelected(info.isRemind());
            mReceiveIv.setSelected(info.isReceive());
            // The text and the selected state switch together, so the view's look follows the
            // attention flag.
            if (info.isAttention()) {
                mAttentionTv.setText("已关注");
                mAttentionTv.setSelected(true);
            } else {
                mAttentionTv.setText("+ 关注");
                mAttentionTv.setSelected(false);
            }
        }
    }

    public interface InfoActionListener {
        void onRemindClick();

        void onReceiveChanged(boolean check);

        void onAttentionClick();
    }

    /**
     * Inflates without attaching to the parent, since the RecyclerView adds the item view itself.
     */
    public InfoHolder createHolder(LayoutInflater inflater, ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_course_detail_info, viewGroup, false);
        return new InfoHolder(view);
    }

    public void bindHolder(List<?> dataSource, CourseDetailInfo.InfoEntity item, RecyclerView.Adapter adapter, InfoHolder holder, int position) {
        holder.bindInfo(item);
        // Runs after bindInfo because bindInfo skips its refresh for the same object, and this
        // keeps remind, receive and attention current anyway.
        holder.refreshStateViews();
        // Taps read this field when they happen, so taking the delegate's current listener on each
        // bind keeps the holder pointing at it.
        holder.listener = this.listener;
    }
}
