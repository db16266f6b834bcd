/*
 * Supplies the coach row kind for a recycler list: it accepts CoachListItem objects, inflates a
 * coach row, and fills in the avatar, name, summary, two count texts and a flow of label tags. A
 * click listener set on the delegate is copied into each holder at bind time together with the
 * item, and a tap hands that item back through onCoachClick. The labels come from a LabelAdapter
 * built on each bind, which inflates one tag view per label.
 */
package com.lansator.course.biz.main.home.coach;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;
import com.lansator.course.model.coach.CoachListItem;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.widget.CircleImageView;
import com.lansator.sportsapp.widget.RecyclerFlowLayout;

import java.util.List;

public class HomeCoachItemDelegate extends BaseItemDelegate {

    /**
     * May stay null; holders bound while it is null ignore taps.
     */
    private CoachClickListener listener;

    public void setListener(CoachClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return createCoachHolder(layoutInflater, viewGroup, i);
    }

    @Override
    public boolean isForViewType(@NonNull Object o) {
        return o instanceof CoachListItem;
    }

    @Override
    public void onBindViewHolder(List list, Object o, RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int i) {
        // The casts rely on isForViewType having accepted the item and on the holder coming from
        // createCoachHolder.
        bindCoachItem(list, (CoachListItem) o, adapter, (CoachHolder) viewHolder, i);
    }

    public CoachHolder createCoachHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        View v = layoutInflater.inflate(R.layout.item_home_coach_list, viewGroup, false);
        return new CoachHolder(v);
    }

    public void bindCoachItem(List<?> list, CoachListItem item, RecyclerView.Adapter adapter, CoachHolder vh, int position) {

        Context context = vh.itemView.getContext();

        ImageLoader.loadAvatar(item.getHead(), vh.mHeadIv);
        vh.mNameTv.setText(item.getExpertName());
        // Both count texts are built by the item from the row's context.
        vh.mCourseCountTv.setText(item.getArticleTotalSp(context));
        vh.mUserCountTv.setText(item.getBuyTotalSp(context));
        vh.mSummaryTv.setText(item.getSummary());
        // A fresh adapter on each bind replaces whatever labels a recycled row showed before.
        vh.mLabelRfl.setAdapter(new LabelAdapter(vh.itemView.getContext(), item.getLabels()));
        // Because the listener is copied here, a later setListener call reaches a row only when
        // that row is bound again.
        vh.listener = listener;
        vh.item = item;
    }

    static class CoachHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.summary_tv)
        TextView mSummaryTv;
        @BindView(R.id.course_count_tv)
        TextView mCourseCountTv;
        @BindView(R.id.user_count_tv)
        TextView mUserCountTv;
        @BindView(R.id.label_rfl)
        RecyclerFlowLayout mLabelRfl;

        CoachListItem item;
        CoachClickListener listener;

        public CoachHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Both must be set: an unbound holder, or one bound with no listener, drops the tap.
            if (item != null && listener != null) {
                listener.onCoachClick(item);
            }
        }
    }

    static class LabelAdapter extends ArrayAdapter<String> implements RecyclerFlowLayout.FlowAdapter {

        public LabelAdapter(@NonNull Context context, @NonNull List<String> objects) {
            // The resource id passed here does not matter for rows, because getView is overridden
            // to build each item view through createItemView.
            super(context, 0, objects);
        }

        @Override
        public View createItemView(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            return inflater.inflate(R.layout.item_home_coach_label_tag, parent, false);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A recycled convertView is reused; otherwise a tag view is inflated, and its root
            // must be a TextView for the cast below.
            if (convertView == null) {
                convertView = createItemView(parent);
            }
            TextView tv = (TextView) convertView;
            String label = getItem(position);

            // A null label leaves the view's existing text in place.
            if (label != null) {
                tv.setText(label);
            }

            return convertView;
        }
    }
}
