/*
 * Renders each option row of a notification: a title, optional highlighted content, and either a
 * navigation arrow (when a url exists) or a get button (when none does). Clicks on the get button
 * go to the registered OptClickListener, and clicks on the row with a url open that url. The
 * delegate holds one listener and copies it into each holder at bind time.
 */
package com.lansator.bst.biz.homepage.bubbleWindow;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.bubble.BubbleNotificationItem;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.List;

public class BubbleOptAdapter extends BaseItemDelegate<BubbleNotificationItem.OptEntity, BubbleOptAdapter.OptViewHolder> {
  public interface OptClickListener {
    void onOptClick(BubbleNotificationItem.OptEntity item);
  }

  /**
   * One listener serves every row this delegate binds. It may be null, in which case get taps are
   * ignored.
   */
  private OptClickListener listener;

  public void setListener(OptClickListener listener) {
    this.listener = listener;
  }

  @Override
  public OptViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
    View itemView = inflater.inflate(R.layout.item_bubble_content_opt, parent, false);
    return new OptViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(List<?> items, BubbleNotificationItem.OptEntity item, RecyclerView.Adapter adapter, OptViewHolder holder, int type) {
    holder.titleView.setText(item.getTitle());
    // Empty content hides the second line instead of leaving a blank gap.
    if (TextUtils.isEmpty(item.getContent())) {
      holder.contentView.setVisibility(View.GONE);
    }else {
      holder.contentView.setVisibility(View.VISIBLE);
      // Highlighting uses the app's main colour, resolved from the row's own context.
      Spanned spanned = SpanUtil.highlight(item.getContent(), new int[]{ContextCompat.getColor(holder.itemView.getContext(), R.color.main_color)});
      holder.contentView.setText(spanned);
    }

    // The two indicators are mutually exclusive: no url shows the get button and hides the arrow,
    // and a url shows the arrow and hides the button.
    if (TextUtils.isEmpty(item.getUrl())) {
      holder.arrowView.setVisibility(View.GONE);
      holder.getTextView.setVisibility(View.VISIBLE);
    }else {
      holder.getTextView.setVisibility(View.GONE);
      holder.arrowView.setVisibility(View.VISIBLE);
    }
    // Both the listener and the entity are reassigned per bind because the holder may be recycled
    // for a different option.
    holder.listener = listener;
    holder.entity = item;
  }

  @Override
  public boolean isForViewType(@NonNull Object item) {
    return item instanceof BubbleNotificationItem.OptEntity;
  }

  public static class OptViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    private TextView titleView;
    private TextView contentView;
    private TextView getTextView;
    private ImageView arrowView;
    private BubbleNotificationItem.OptEntity entity;
    private OptClickListener listener;

    public OptViewHolder(@NonNull View itemView) {
      super(itemView);
      titleView = (TextView) itemView.findViewById(R.id.title_tv);
      contentView = (TextView) itemView.findViewById(R.id.content_tv);
      getTextView = (TextView) itemView.findViewById(R.id.get_tv);
      arrowView = (ImageView) itemView.findViewById(R.id.arrow_iv);

      // The row and the get button share this handler, which tells them apart by view id.
      itemView.setOnClickListener(this);
      getTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      // The entity is null before the first bind, and taps arriving then are dropped.
      if (entity == null) {
        return;
      }
      int id = view.getId();
      // The get button fires the claim callback even when a url is present, although binding hides
      // the button in that case.
      if (id == R.id.get_tv) {
        if (listener != null) {
          listener.onOptClick(entity);
        }
      } else if (id == R.id.item_ll && !TextUtils.isEmpty(entity.getUrl())) {
        ProfileNavigator.navigate(view.getContext(), entity.getUrl());
      }
    }
  }
}
