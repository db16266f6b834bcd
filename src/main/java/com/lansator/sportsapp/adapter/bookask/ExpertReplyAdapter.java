/*
 * Lists questions put to an expert, showing the asker, time, price, content and a status label in
 * each row. Each row is wired to an ExpertReplyClickListener keyed by that status. The adapter
 * keeps the application context for inflating rows, and the Activity for Glide loads and for the
 * listener's startActivity calls. The two state colors are resolved once in the constructor and
 * reused on every bind.
 */
package com.lansator.sportsapp.adapter.bookask;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IViewHolder;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.ask.AskLookerList;

import java.util.List;
import java.util.Locale;

public class ExpertReplyAdapter extends RecyclerView.Adapter<ExpertReplyAdapter.ExpertReplyVH> {

    /**
     * Application context of the Activity passed in, used only to inflate rows.
     */
    private Context context;

    private List<AskLookerList.QuestionsEntity> questions;

    private int bgColor;
    private int textColor;
    /**
     * Package-visible so ExpertReplyClickListener can start activities from it.
     */
    Activity activity;

    public ExpertReplyAdapter(Activity context, List<AskLookerList.QuestionsEntity> questions) {
        this.context = context.getApplicationContext();
        this.activity = context;
        this.questions = questions;
        // Pending rows use bgColor as their text color; textColor is the default for every other
        // status.
        bgColor = context.getResources().getColor(R.color.video_color_bg);
        textColor = context.getResources().getColor(R.color.third_text_color);
    }

    public AskLookerList.QuestionsEntity getItem(int position) {
        return questions.get(position);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public void onBindViewHolder(ExpertReplyVH holder, int position) {
        AskLookerList.QuestionsEntity entity = getItem(position);

        AskLookerList.UserEntity userEntity = entity.getUser();
        AskLookerList.EventInfoEntity eventInfoEntity = entity.getEventInfo();
        AskLookerList.ReplyInfoEntity replyInfoEntity = entity.getReplyInfo();

        // Each entity must have a non-null user. The event info and reply info are read but not
        // shown.
        holder.nameTv.setText(userEntity.getName());
        holder.timeTv.setText(entity.getCreateTime());
        // Appends V to the price string, e.g. "10" shows as "10V".
        holder.moneyTv.setText(String.format(Locale.CHINESE, "%sV", entity.getPriceStr()));

        // Glide.with(activity) ties the load to that Activity's lifecycle; login_head is shown
        // while loading and when the load fails.
        com.bumptech.glide.Glide.with(activity).load(userEntity.getHeadImage()).asBitmap().error(R.drawable.login_head).placeholder(R.drawable.login_head).centerCrop().into(holder.headerIv);

        holder.matchContentTv.setText(entity.getContent());

        int questionStatus = entity.getQuestionStatus();
        updateStateView(holder.stateTv, questionStatus);

        // A new listener is built on each bind with this row's entity and status, so a recycled
        // view opens the question now bound to it.
        holder.itemView.setOnClickListener(new ExpertReplyClickListener(this,questionStatus,entity));
    }

    @Override
    public ExpertReplyVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_expert_question, parent, false);

        return new ExpertReplyVH(itemView);
    }

    /**
     * Maps status 0, 1 and 2 to the pending, answered and expired labels, and only pending gets
     * bgColor. Any other status leaves stateText null, which clears the label and keeps the
     * default color.
     */
    private void updateStateView(TextView stateTv, int questionStatus) {
        String stateText = null;
        // This local copy shadows the field, so the field keeps its default color between calls.
        int textColor = this.textColor;
        switch (questionStatus) {
            case 0:
                stateText = "待回答";
                textColor = bgColor;
                break;
            case 1:
                stateText = "已回答";
                break;
            case 2:
                stateText = "已过期";
                break;
        }

        stateTv.setText(stateText);
        stateTv.setTextColor(textColor);
    }

    /**
     * Extends IViewHolder from irecyclerview; ButterKnife fills the fields from the
     * item_expert_question layout.
     */
    public static class ExpertReplyVH extends IViewHolder {
        @BindView(R.id.head_iv)
        CircularImageView headerIv;

        @BindView(R.id.name_tv)
        TextView nameTv;

        @BindView(R.id.match_content_tv)
        TextView matchContentTv;

        @BindView(R.id.state_tv)
        TextView stateTv;

        @BindView(R.id.time_tv)
        TextView timeTv;

        @BindView(R.id.money_tv)
        TextView moneyTv;


        public ExpertReplyVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


}
