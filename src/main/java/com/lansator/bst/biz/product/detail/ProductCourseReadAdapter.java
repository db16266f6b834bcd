/*
 * Item delegate for the recommended-reading list. It claims composite product items with status 1
 * or 2. Each row shows the expert's avatar and name, either a read icon or a date, and the match
 * titles joined line by line. Tapping the row opens the analysis detail screen.
 */
package com.lansator.bst.biz.product.detail;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.adapter.BaseItemDelegate;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.List;

/**
 * 推荐阅读
 */
public class ProductCourseReadAdapter extends BaseItemDelegate<BstProductInfoItem, ProductCourseReadAdapter.CourseReadViewHolder> {

    @Override
    public CourseReadViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        final View itemView = inflater.inflate(R.layout.item_product_detail_course_read, parent, false);
        return new CourseReadViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> payloads, BstProductInfoItem model, RecyclerView.Adapter adapter, CourseReadViewHolder holder, int position) {
        ImageLoader.load(model.getExpertHead(), holder.avatarView, R.drawable.bg_default_header_small);

        holder.nameView.setText(model.getExpertName());

        // Status 1 shows the read icon. Because of isForViewType, the else branch is reached only
        // for status 2. Both views are set on every bind because holders are recycled.
        if (model.getStatus() == 1) {
            holder.readIcon.setVisibility(View.VISIBLE);
            holder.dateView.setVisibility(View.GONE);
        } else {
            holder.readIcon.setVisibility(View.GONE);
            holder.dateView.setVisibility(View.VISIBLE);
            holder.dateView.setText(model.getMatchTimeShort());
        }

        // getMatchList must not return null, since size is read on it; an empty list leaves the
        // title blank.
        List<BstProductInfoItem.MatchListModel> list = model.getMatchList();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // A newline goes before every entry after the first, even when that entry's title is
            // empty. So titles "A", "", "B" become "A", an empty line, then "B".
            if (i > 0) {
                sb.append("\n");
            }
            String title = list.get(i).getMatchTitle();
            if (!TextUtils.isEmpty(title)) {
                sb.append(title);
            }
        }
        holder.titleView.setText(sb.toString());
        // Set on each bind, so a reused holder opens the item it now shows.
        holder.item = model;
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        if (item instanceof BstProductInfoItem) {
            final BstProductInfoItem i = (BstProductInfoItem) item;
            // Both tests must pass: a status 1 item that is not composite is not claimed here.
            return (i.getStatus() == 1 || i.getStatus() == 2) && i.isComposite();
        }
        return false;
    }

    static class CourseReadViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CircleImageView avatarView;
        private TextView nameView;
        private TextView dateView;
        private TextView titleView;
        private ImageView readIcon;
        private BstProductInfoItem item;

        public CourseReadViewHolder(@NonNull View itemView) {
            super(itemView);

            avatarView = (CircleImageView) itemView.findViewById(R.id.product_iv);
            nameView = (TextView) itemView.findViewById(R.id.product_tv);
            dateView = (TextView) itemView.findViewById(R.id.date_tv);
            titleView = (TextView) itemView.findViewById(R.id.title_tv);
            readIcon = (ImageView) itemView.findViewById(R.id.read_iv);

            // 跳转到详情
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // item stays null until the first bind, so a tap before then does nothing.
            if (null != item) {
                Intent intent = AnalysisDetailActivity.newIntent(v.getContext(), String.valueOf(item.getMessageId()));
                v.getContext().startActivity(intent);
            }
        }
    }
}
