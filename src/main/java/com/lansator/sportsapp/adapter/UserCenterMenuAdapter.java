/*
 * Lists the user-center menu. Each item is a map holding a "name" string resource id and an "img"
 * drawable id. The first row instead shows a title and a switch label chosen by the current user
 * type, and rows 2 and 5 show a divider. Views are recycled through a holder stored in the tag,
 * and each row container gets a click listener built with this adapter and the row's map.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppConfig;

import java.util.HashMap;
import java.util.List;

public class UserCenterMenuAdapter extends BaseAdapter {
    /**
     * Holder of the row being bound; reassigned on each getView.
     */
    private MenuViewHolder currentHolder;
    /**
     * A null list gives a count of 0, but getItem and getView assume it is non-null.
     */
    private List<HashMap<String, Integer>> items;
    private String[] menuTitles = {"体验级", "会员级", "VIP级", "VIP级","白金级"};
    Context context;
    /**
     * Host callback from the constructor; nothing in this file calls it.
     */
    OnMenuActionListener listener;

    public UserCenterMenuAdapter(Context context, List<HashMap<String, Integer>> items, OnMenuActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            currentHolder = new MenuViewHolder();
            view = View.inflate(context, R.layout.menu_item, null);
            currentHolder.container = (RelativeLayout) view.findViewById(R.id.rl_goodballordfw);
            currentHolder.icon = (ImageView) view.findViewById(R.id.iv_goodballordfw);
            currentHolder.rightIcon = (ImageView) view.findViewById(R.id.iv_goodballordfw_right);
            currentHolder.title = (TextView) view.findViewById(R.id.tv_goodballordfw);
            currentHolder.change = (TextView) view.findViewById(R.id.tv_change);
            currentHolder.divider = view.findViewById(R.id.tv_xian);
            view.setTag(currentHolder);
        } else currentHolder = (MenuViewHolder) view.getTag();
        // Both keys must be present, because a missing one unboxes null and throws
        // NullPointerException. The Integer name resolves to setText(int), a string resource id.
        HashMap<String, Integer> map = items.get(i);
        currentHolder.title.setText(map.get("name"));
        currentHolder.icon.setImageResource(map.get("img"));
        // Only row 0 shows the switch label. userType 1 shows the good-ball title with a
        // switch-to-dfw label, and any other value shows the reverse pair.
        if (i == 0) {
            currentHolder.change.setVisibility(View.VISIBLE);
            if (AppConfig.userType == 1) {
                currentHolder.title.setText(R.string.usercenter_goodball);
                currentHolder.change.setText(R.string.usercenter_changedfw);
            } else {
                currentHolder.title.setText(R.string.usercenter_dfw);
                currentHolder.change.setText(R.string.usercenter_changegoodball);
            }
        } else
            currentHolder.change.setVisibility(View.GONE);
        // Only rows 2 and 5 show the divider view.
        if (i == 2 || i == 5)
            currentHolder.divider.setVisibility(View.VISIBLE);
        else
            currentHolder.divider.setVisibility(View.GONE);
        currentHolder.container.setOnClickListener(new MenuClickListener(this, map));
        return view;
    }

    private class MenuViewHolder {
        RelativeLayout container;
        ImageView icon;
        ImageView rightIcon;
        TextView title;
        TextView change;
        View divider;
    }

    /** The host redraws its user panel after the view mode was switched. */
    public interface OnMenuActionListener {
        void updateUserInfoView();
    }
}
