/*
 * Shows a generic drop-down list of choices in a PopupWindow. The constructor builds the view and
 * adapter, and each row is labelled with its item's toString. selectedIndex marks one row with the
 * selected state and a visible indicator. A row click is handed to FilterItemClickListener with
 * the adapter, position and item, and the adapter holds the caller's OnFilterSelectListener.
 */
package com.lansator.sportsapp.biz.ask;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 通用筛选弹窗
 */
public class CommonFilterPopWin<T> {
  private PopupWindow popupWindow;
  private Activity activity;
  private CommonFilterPopWin<T>.FilterAdapter adapter;
  public interface OnFilterSelectListener<T> {
    void onSelect(int position, T entity);
  }

  /**
   * Defaults to 0, so the first row is marked until set. It is read only when rows are bound, and
   * setSelectedIndex does not notify the adapter.
   */
  int selectedIndex;

  public CommonFilterPopWin(Activity context, List<T> list) {
    this.activity = context;
    initView(list);
  }

  /**
   * The adapter is created in the constructor, so it already exists when this runs.
   */
  public void setOnFilterSelectListener(OnFilterSelectListener<T> listener) {
    if (adapter != null){
      adapter.setListener(listener);
    }
  }

  public void setSelectedIndex(int selectIndex){
    this.selectedIndex = selectIndex;
  }

  private void initView(List<T> list) {
    View contentView = View.inflate(activity, R.layout.view_hot_topic_pop, null);
    RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.hot_topic_pop_recycler_view);

    // Lists of more than 8 items get a fixed height of 360dp so they scroll; shorter lists keep
    // the layout's own height.
    if (list.size() > 8){
      ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
      layoutParams.height = AbViewUtil.dip2px(activity, 360);
      recyclerView.setLayoutParams(layoutParams);
    }

    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    adapter = new FilterAdapter(activity, list);
    recyclerView.setAdapter(adapter);

    // Full width, with height following the content.
    popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // A transparent background, together with outside touch and focus, lets a tap outside or the
    // back key close the popup.
    popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
    popupWindow.setTouchable(true);
    popupWindow.setOutsideTouchable(true);
    popupWindow.setFocusable(true);
  }

  public PopupWindow showAsDropDown(View anchor) {
    // Returns null and shows nothing once the activity is finishing, so callers must handle a null
    // result.
    if (popupWindow != null && !activity.isFinishing()) {
      popupWindow.showAsDropDown(anchor);
      return popupWindow;
    }
    return null;
  }

  public void dismiss() {
    if (popupWindow != null) {
      popupWindow.dismiss();
    }
  }

  static class ContentHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_recommend_filter_txt_tv)
    TextView textTv;
    @BindView(R.id.item_recommend_filter_indicator_view)
    View indicator;

    /**
     * This field hides the ViewHolder's own itemView but holds the same view.
     */
    View itemView;

    public ContentHolder(View itemView) {
      super(itemView);
      this.itemView = itemView;
      ButterKnife.bind(this, itemView);
    }
  }

  class FilterAdapter extends RecyclerView.Adapter {
    OnFilterSelectListener<T> listener;
    /**
     * A reference to the enclosing popup, available to code that holds the adapter.
     */
    final CommonFilterPopWin<T> popWin = CommonFilterPopWin.this;
    private List<T> items = new ArrayList<>();
    private Context context;

    public FilterAdapter(Context context, List<T> list) {
      this.context = context;
      // The caller's list is kept by reference, replacing the empty default, so later changes to
      // it show up after a rebind.
      this.items = list;
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ContentHolder viewHolder = (ContentHolder) holder;
      T entity = items.get(position);
      String s = items.get(position).toString();
      viewHolder.textTv.setText(s);
      // Both the text's selected state and the indicator follow selectedIndex at bind time.
      viewHolder.textTv.setSelected(position == selectedIndex);
      viewHolder.indicator.setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
      // A new listener is made on each bind, capturing this row's position and item.
      viewHolder.itemView.setOnClickListener(new FilterItemClickListener(this, position, entity));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView = LayoutInflater.from(context).inflate(R.layout.item_recommend_filter, parent, false);
      return new ContentHolder(itemView);
    }

    public void setListener(OnFilterSelectListener<T> listener) {
      this.listener = listener;
    }
  }
}
