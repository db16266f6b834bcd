/*
 * Displays a list of experts whose select state is toggled by taps, and one entry may be a "common
 * reply" option. Each row binds its entry's select flag to the select view. Taps go to an
 * AskExpertClickListener built with this adapter, the entry and the holder. The selection queries
 * and clearSelection read and write the select flag on the shared AskExpert objects. None of them
 * notify the adapter, so the views stay as they are until the list is refreshed.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IViewHolder;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.bookask.AskExpert;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.Glide;

public class AskExpertAdapter extends RecyclerView.Adapter<AskExpertAdapter.AskExpertVH> {
    private Fragment fragment;
    private List<AskExpert> experts;
    Context context;
    int mode;
    /**
     * The context comes from the fragment, so the fragment must already be attached. The fragment
     * is also passed to Glide so that avatar loads follow its lifecycle.
     */
    public AskExpertAdapter(Fragment fragment, List<AskExpert> experts, int mode) {
        super();
        this.context = fragment.getContext();
        this.fragment = fragment;
        this.experts = experts;
        this.mode = mode;
    }

    public AskExpert getItem(int position) {
        return this.experts.get(position);
    }

    @Override
    public int getItemCount() {
        return experts.size();
    }

    /**
     * 清除选择， 不包含普通回复
     */
    final void clearSelection() {
        // Only the flags on the model objects change and nothing is notified, so the caller must
        // refresh the list before the cleared state shows on screen.
        for (AskExpert expert : experts) {
            if (expert.isSelect() && !expert.isCommonReply()) {
                expert.setSelect(false);
            }
        }
    }

    /**
     * Only the first common-reply entry is checked, and its flag is the result. If the list has no
     * such entry, the result is false.
     */
    final boolean isCommonReplySelected() {
        for (AskExpert expert : experts) {
            if (expert.isCommonReply()) {
                return expert.isSelect();
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(AskExpertVH holder, int position) {
        AskExpert expert = getItem(position);
        boolean isCommon = expert.isCommonReply();
        // A common-reply row hides the two counts and the badge. Background resource 0 removes the
        // avatar frame.
        holder.lookCountTv.setVisibility(isCommon ? View.GONE : View.VISIBLE);
        holder.messageCountTv.setVisibility(isCommon ? View.GONE : View.VISIBLE);
        holder.bigvIv.setVisibility(isCommon ? View.GONE : View.VISIBLE);
        holder.headerLayout.setBackgroundResource(isCommon ? 0 : R.drawable.bg_question_expert_avatar);
        holder.nameTv.setText(expert.getName());
        holder.descTv.setText(expert.getDescription());
        holder.selectTv.setSelected(expert.isSelect());

        if (isCommon) {
            holder.logoIv.setImageResource(R.drawable.common_reply);
        } else {
            // The count strings are parsed as doubles and printed with no decimals, so "12.0"
            // shows as "12" and "3.6" as "4". A null or non-numeric count throws here.
            holder.lookCountTv.setText(String.format(Locale.CHINESE, "%.0f", Double.parseDouble(expert.getLikedCount())));
            holder.messageCountTv.setText(String.format(Locale.CHINESE, "%.0f", Double.parseDouble(expert.getReplyCount())));
            Glide.with(fragment).load(expert.getHeadImage())
                    .centerCrop().dontAnimate()
                    .error(R.drawable.login_head)
                    .placeholder(R.drawable.login_head)
                    .into(holder.logoIv);
        }

        // A new listener is made on each bind so that it always holds the entry and holder for
        // this position.
        holder.itemView.setOnClickListener(new AskExpertClickListener(this, expert, holder));
    }

    @Override
    public AskExpertVH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_ask_expert, parent, false);
        return new AskExpertVH(view);
    }

    // 获取选择的专家
    public List<AskExpert> getSelectedExperts() {
        // Returns a new list on each call. The common-reply entry is never included, and the list
        // is empty when nothing is selected.
        List<AskExpert> experts = new ArrayList<>();
        for (AskExpert expert : this.experts) {
            if (expert.isSelect() && !expert.isCommonReply()) {
                experts.add(expert);
            }
        }
        return experts;
    }

    OnExpertClickListener listener;

    public void setOnExpertClickListener(OnExpertClickListener listener) {
        this.listener = listener;
    }

    public interface OnExpertClickListener {
        void onExpertClick(int position, AskExpertAdapter adapter);
    }

    public static class AskExpertVH extends IViewHolder {

        @BindView(R.id.bigv_iv)
        ImageView bigvIv;
        @BindView(R.id.header_layout)
        RelativeLayout headerLayout;
        @BindView(R.id.logo_iv)
        CircularImageView logoIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.desc_tv)
        TextView descTv;
        @BindView(R.id.look_count_tv)
        TextView lookCountTv;
        @BindView(R.id.message_count_tv)
        TextView messageCountTv;
        @BindView(R.id.select_tv)
        TextView selectTv;

        public AskExpertVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
