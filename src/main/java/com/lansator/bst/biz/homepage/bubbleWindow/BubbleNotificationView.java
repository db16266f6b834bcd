/*
 * Builds the expanded notification panel inside a container. It keeps only displayable items,
 * shows them in a horizontally looping banner with a circle indicator, and mirrors the snapped
 * banner item into a title and an option list. Snap events drive onPositionChanged, which swaps
 * the title and options. Tapping an option's get button calls onOptClick, which checks login,
 * posts a claim request, and on success asks the refresh listener to reload. The view is inflated
 * and attached during construction; show and hide only toggle its visibility.
 */
package com.lansator.bst.biz.homepage.bubbleWindow;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.homepage.home.HomeServerApi;
import com.lansator.bst.model.bubble.BubbleNotificationItem;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.sportsapp.widget.autoRecyclerView.SnapPositionHelper;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BubbleNotificationView implements BubbleView, View.OnClickListener, SnapPositionHelper.OnSnapPositionListener, BubbleOptAdapter.OptClickListener {
  private FrameLayout container;
  private List<BubbleNotificationItem> items;

  private HomeServerApi serverApi;
  Context context;

  private View contentView;
  private FrameLayout contentContainer;
  private TextView titleView;
  private LooperPageRecyclerView looperRecycler;
  private RecyclerViewCircleIndicator indicator;
  private RecyclerView optRecycler;

  private BubbleView.OnDismissListener dismissListener;
  BubbleView.OnRefreshListener refreshListener;
  private CardView optCard;

  private MultiTypeAdapter bannerAdapter;
  private MultiTypeAdapter optAdapter;

  /**
   * The data list must be non-null. Items with isDisplay false are dropped here, so every index
   * used later refers to the filtered list.
   */
  public BubbleNotificationView(FrameLayout container, List<BubbleNotificationItem> data) {
    context = container.getContext();
    this.container = container;

    items = new ArrayList<>();
    for (BubbleNotificationItem item : data) {
      if (item.isDisplay()) {
        items.add(item);
      }
    }
    // Inflation happens inside the constructor, so the content view is already added to the
    // container when construction returns.
    init();
  }

  private void inflateView() {
    contentView = LayoutInflater.from(context).inflate(R.layout.view_bubble_notification_content, container, false);
    contentView.findViewById(R.id.close_iv).setOnClickListener(this);
    contentContainer = (FrameLayout) contentView.findViewById(R.id.content_fl);
    titleView = (TextView) contentView.findViewById(R.id.title_tv);
    looperRecycler = (LooperPageRecyclerView) contentView.findViewById(R.id.looper_rv);
    indicator = (RecyclerViewCircleIndicator) contentView.findViewById(R.id.looper_indicator_rv);
    optRecycler = (RecyclerView) contentView.findViewById(R.id.opt_rv);
    optCard = (CardView) contentView.findViewById(R.id.opt_cv);

    // The banner adapter receives this view, and its only delegate renders the filtered
    // notifications.
    bannerAdapter = new BubbleBannerAdapter(this, false, null);
    LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    looperRecycler.setLayoutManager(manager);
    bannerAdapter.delegateManager.addDelegate(new BubbleNotificationAdapter());
    looperRecycler.setAdapter(bannerAdapter);
    // Each snap reports a raw position that onPositionChanged maps back onto the items.
    looperRecycler.addOnSnapPositionListener(this);
    // The indicator is hidden for a single item and is attached with the real item count when
    // there are two or more. With no items the banner is left empty.
    if (items != null && !items.isEmpty()) {
      bannerAdapter.setItems(items);
      if (items.size() == 1) {
        indicator.setVisibility(View.GONE);
      } else {
        indicator.setVisibility(View.VISIBLE);
        indicator.attachToLooperRecycler(items.size(), looperRecycler);
      }
    }

    optRecycler.setLayoutManager(new LinearLayoutManager(context));
    optRecycler.addItemDecoration(DividerDecoration.create(context));
    // Two names are in play: the field this.optAdapter is the list's MultiTypeAdapter, while the
    // local optAdapter is the BubbleOptAdapter delegate whose click listener is this view.
    optAdapter = new MultiTypeAdapter(false, null);
    BubbleOptAdapter optAdapter = new BubbleOptAdapter();
    optAdapter.setListener(this);
    this.optAdapter.delegateManager.addDelegate(optAdapter);
    optRecycler.setAdapter(this.optAdapter);

    container.addView(contentView);
    // The first item's title and options are filled in directly. Doing this only for a non-empty
    // list keeps the modulo in onPositionChanged away from a zero divisor.
    if (!items.isEmpty()) {
      onPositionChanged(manager, 0);
    }
  }

  @Override
  public boolean isShowing() {
    // Showing state is the content view's own visibility, which show and hide toggle.
    return contentView.getVisibility() == View.VISIBLE;
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.close_iv) {
      hide();
    }
  }

  @Override
  public void show() {
    contentView.setVisibility(View.VISIBLE);
  }

  private void init() {
    serverApi = new HomeServerApi(context);
    inflateView();
  }

  @Override
  public void hide() {
    contentView.setVisibility(View.GONE);
    // The dismiss listener is called without a null check, so setDismissListener must run before
    // hide, including before a close tap.
    dismissListener.onDismissed();
  }

  @Override
  public void setDismissListener(OnDismissListener dismissListener) {
    this.dismissListener = dismissListener;
  }

  @Override
  public void onPositionChanged(RecyclerView.LayoutManager manager, int position) {
    // The looping banner reports unbounded positions, so the index wraps onto the list. For
    // example, 3 items and position 7 give index 1. An empty list would throw ArithmeticException
    // here.
    int index = position % items.size();
    BubbleNotificationItem item = items.get(index);
    titleView.setText(item.getTitle());
    // getOpt must return a non-null list. An empty list hides the option card instead of binding
    // an empty adapter.
    if (item.getOpt().isEmpty()) {
      optCard.setVisibility(View.GONE);
    }else {
      optCard.setVisibility(View.VISIBLE);
      optAdapter.setItems(item.getOpt());
    }
  }

  @Override
  public void onOptClick(BubbleNotificationItem.OptEntity item) {
    // The context is cast to Activity, so the container must belong to an Activity. When the user
    // is not logged in, the claim is abandoned.
    if (!LoginChecker.checkLogin((Activity) context)) {
      return;
    }
    // The claim sends the option's oid as ticketId with the fixed type "7". ClaimCallback shows a
    // toast and triggers the refresh on success.
    Map<String, String> params = new ParamMap<>();
    params.put("ticketId", item.getOid());
    params.put("type", "7");
    serverApi.loadHomeDetail(params, new ClaimCallback(this));
  }

  public void setRefreshListener(OnRefreshListener refreshListener) {
    this.refreshListener = refreshListener;
  }
}
