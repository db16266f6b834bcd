/*
 * Shows a single notification as a small popup card inside a container: an icon, an optional
 * title, optional highlighted content, and an arrow when a url exists. Construction inflates,
 * binds and attaches the card at once. The close button hides it and notifies an optional dismiss
 * listener. A tap on a view with the content_fl id opens the item's url.
 */
package com.lansator.bst.biz.homepage.bubbleWindow;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.bst.model.bubble.BubbleNotificationItem;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.SpanUtil;

public class BubblePopupView implements BubbleView, View.OnClickListener {
  private FrameLayout container;
  private Context context;
  private BubbleNotificationItem item;

  private View rootView;
  private ImageView iconView;
  private TextView titleView;
  private TextView contentView;
  private ImageView arrowView;

  private BubbleView.OnDismissListener dismissListener;

  /**
   * The item must be non-null; it is read during init, before the constructor returns.
   */
  public BubblePopupView(FrameLayout container, BubbleNotificationItem item) {
    this.container = container;
    context = container.getContext();
    this.item = item;

    init();
  }

  private void init() {
    rootView = LayoutInflater.from(context).inflate(R.layout.view_bubble_notification_pop, container, false);
    rootView.findViewById(R.id.close_iv).setOnClickListener(this);
    rootView.setOnClickListener(this);
    iconView = (ImageView) rootView.findViewById(R.id.icon_iv);
    titleView = (TextView) rootView.findViewById(R.id.title_tv);
    contentView = (TextView) rootView.findViewById(R.id.content_tv);
    arrowView = (ImageView) rootView.findViewById(R.id.arrow_iv);

    // The data is bound before the view is attached, so the card never appears unfilled.
    bindData();
    container.addView(rootView);
  }

  private void bindData() {
    ImageLoader.load(item.getIcon(), iconView, 0);
    // The title and content are each hidden when empty, so the card shrinks to the fields that are
    // present.
    if (TextUtils.isEmpty(item.getTitle())) {
      titleView.setVisibility(View.GONE);
    }else {
      titleView.setVisibility(View.VISIBLE);
      titleView.setText(item.getTitle());
    }
    if (TextUtils.isEmpty(item.getContent())) {
      contentView.setVisibility(View.GONE);
    }else {
      contentView.setVisibility(View.VISIBLE);
      Spanned spanned = SpanUtil.highlight(item.getContent(), new int[]{ContextCompat.getColor(context, R.color.main_color)});
      contentView.setText(spanned);
    }
    // The arrow signals that a tap can navigate and appears only when a url is set.
    arrowView.setVisibility(TextUtils.isEmpty(item.getUrl()) ? View.GONE : View.VISIBLE);
  }

  @Override
  public void hide() {
    rootView.setVisibility(View.GONE);
    // Unlike the notification panel, this hide tolerates a missing dismiss listener.
    if (dismissListener != null) {
      dismissListener.onDismissed();
    }
  }

  @Override
  public boolean isShowing() {
    // The result is the container's visibility, not the visibility that show and hide set on
    // rootView.
    return container.getVisibility() == View.VISIBLE;
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.close_iv) {
      hide();
    } else if (id == R.id.content_fl && !TextUtils.isEmpty(item.getUrl())) {
      ProfileNavigator.navigate(context, item.getUrl());
    }
  }

  @Override
  public void show() {
    rootView.setVisibility(View.VISIBLE);
  }

  @Override
  public void setDismissListener(OnDismissListener dismissListener) {
    this.dismissListener = dismissListener;
  }
}
