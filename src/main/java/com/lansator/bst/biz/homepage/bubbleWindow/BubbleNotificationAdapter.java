/*
 * Supplies the banner pages of the bubble notification panel. It inflates one content card per
 * notification and binds its text. A tap on that text opens the notification's url. Each holder
 * also builds a nested option list backed by BubbleOptAdapter.
 */
package com.lansator.bst.biz.homepage.bubbleWindow;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.bubble.BubbleNotificationItem;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ProfileNavigator;

import java.util.List;

public class BubbleNotificationAdapter extends BaseItemDelegate<BubbleNotificationItem, BubbleNotificationAdapter.ContentViewHolder> {
  @Override
  public ContentViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int type) {
    View itemView = inflater.inflate(R.layout.item_bubble_notification_content, parent, false);
    return new ContentViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(List<?> items, BubbleNotificationItem item, RecyclerView.Adapter adapter, ContentViewHolder holder, int type) {
    // The content and the stored item are set again on every bind because RecyclerView reuses
    // holders across positions.
    holder.contentView.setText(item.getContent());
    holder.bindOpts(item.getOpt());
    // The item is kept on the holder so that onClick reads the url of whichever notification is
    // currently bound.
    holder.item = item;
  }

  @Override
  public boolean isForViewType(@NonNull Object item) {
    // Notifications whose isDisplay is false match no view type here, so this delegate never
    // renders them.
    return item instanceof BubbleNotificationItem && ((BubbleNotificationItem) item).isDisplay();
  }

  /**
   * The holder owns its nested option RecyclerView and adapter, which are created once per holder
   * rather than once per bind.
   */
  static class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView contentView;
    RecyclerView optRecycler;
    CardView optCard;

    private MultiTypeAdapter optAdapter;
    private BubbleNotificationItem item;

    public ContentViewHolder(@NonNull View itemView) {
      super(itemView);
      Context context = itemView.getContext();
      contentView = (TextView) itemView.findViewById(R.id.content_tv);
      optRecycler = (RecyclerView) itemView.findViewById(R.id.opt_rv);
      optCard = (CardView) itemView.findViewById(R.id.opt_cv);

      // The nested list uses a vertical linear layout and one BubbleOptAdapter delegate. Its
      // option rows have no click listener set here, so their get button reaches no handler.
      optRecycler.setLayoutManager(new LinearLayoutManager(context));
      optAdapter = new MultiTypeAdapter(false, null);
      optAdapter.delegateManager.addDelegate(new BubbleOptAdapter());
      optRecycler.setAdapter(optAdapter);

      // Only the content text is clickable; taps elsewhere on the card do nothing.
      contentView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      // The item is null until the first bind. A missing or empty url makes the tap a no-op.
      if (item != null && !TextUtils.isEmpty(item.getUrl())) {
        ProfileNavigator.navigate(view.getContext(), item.getUrl());
      }
    }

    private void bindOpts(List<BubbleNotificationItem.OptEntity> opt) {
    }
  }
}
