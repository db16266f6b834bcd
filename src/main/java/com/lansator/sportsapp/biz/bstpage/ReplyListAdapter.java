/*
 * Renders each comment row of the reply list from the list shared with ReplyListActivity. getView
 * reuses recycled rows through a tagged ViewHolder and loads the avatar with the base adapter's
 * image loader. It fills in name, time, content and praise count, and shows the cited-comment
 * block only when the entry quotes another comment.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.ImageBaseAdapter;
import com.lansator.sportsapp.model.NewsReplyModel;
import com.lansator.sportsapp.widget.CircleImageView;

import java.util.List;

public class ReplyListAdapter extends ImageBaseAdapter {

  /**
   * Holds the holder of the row bound most recently; each getView call overwrites it.
   */
  ViewHolder holder;

  public ReplyListAdapter(Context context, List<NewsReplyModel.DataEntity> comments) {
    super(context);
    // The caller's list itself is kept, not a copy, so later changes to it show after
    // notifyDataSetChanged.
    this.items = comments;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    NewsReplyModel.DataEntity entity = (NewsReplyModel.DataEntity) getItem(position);
    // A row is inflated and given a holder only when no recycled view is supplied; recycled rows
    // carry their holder as the tag.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_reply_list, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    imageLoader.displayImage(entity.getHeadImgUrl(), holder.ivAvatar, imageOptions);
    holder.tvName.setText(entity.getNickName());
    holder.tvTime.setText(entity.getCommentTime());
    holder.tvContent.setText(entity.getContent());
    // This child layout is hidden on every row; only the cited-comment block below changes between
    // rows.
    holder.llChildLayout.setVisibility(View.GONE);
    holder.tvZan.setText("" + entity.getPraiseCount());
    // A new listener is made on each bind, so a recycled row acts on the entry it currently shows.
    holder.tvZan.setOnClickListener(new PraiseClickListener(this, entity));
    // Visibility is set in both branches, so a recycled row cannot keep the cited block of its
    // previous entry.
    if (entity.getCiteComment() == null) {
      holder.llChild.setVisibility(View.GONE);
    } else {
      holder.llChild.setVisibility(View.VISIBLE);
      holder.tvCommenterChildName.setText(entity.getCiteComment().getNickName());
      holder.tvCommenterChildcontent.setText(entity.getCiteComment().getContent());
    }

    return convertView;
  }

  static class ViewHolder {
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView        tvName;
    @BindView(R.id.tv_time)
    TextView        tvTime;
    @BindView(R.id.tv_content)
    TextView        tvContent;
    @BindView(R.id.tv_zan)
    TextView        tvZan;
    @BindView(R.id.ll_child_layout1)
    LinearLayout    llChildLayout1;
    @BindView(R.id.tv_commenter1_name)
    TextView        tvCommenter1Name;
    @BindView(R.id.tv_commenter1content)
    TextView        tvCommenter1content;
    @BindView(R.id.ll_child_layout2)
    LinearLayout    llChildLayout2;
    @BindView(R.id.tv_commenter2_name)
    TextView        tvCommenter2Name;
    @BindView(R.id.tv_commenter2content)
    TextView        tvCommenter2content;
    @BindView(R.id.tv_more_comment)
    TextView        tvMoreComment;
    @BindView(R.id.ll_child_layout)
    LinearLayout    llChildLayout;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.ll_child)
    LinearLayout  llChild;
    @BindView(R.id.tv_commenter_child_name)
    TextView      tvCommenterChildName;
    @BindView(R.id.tv_commenter_childcontent)
    TextView      tvCommenterChildcontent;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
