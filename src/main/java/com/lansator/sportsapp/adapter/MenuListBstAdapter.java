/*
 * Renders popup menu rows, each showing the menu name. The name is green when the Menu reports
 * itself selected and black otherwise. Selection lives in the Menu objects and is read on every
 * bind. To move the highlight, callers must update those flags and then refresh the list.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.Menu;

import java.util.List;

/**
 * 菜单列表的适配类
 */
public class MenuListBstAdapter extends ImageBaseAdapter {

    private ViewHolderTwo holder;


    public MenuListBstAdapter(Context context, List<Menu> listmenu) {
        super(context);
        this.items = listmenu;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewgroup) {
        Menu menu = (Menu) getItems().get(position);
        if (view == null) {
            view = inflater.inflate(R.layout.popupwindow_menu_item_two, null);
            holder = new ViewHolderTwo(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolderTwo) view.getTag();
        }
        // Both branches set a color explicitly, so a recycled row that last showed a selected item
        // does not stay green.
        if (menu.getIsSelected()) {
            holder.tvMenuitem.setTextColor(context.getResources().getColor(R.color.green_btn));
        } else {
            holder.tvMenuitem.setTextColor(context.getResources().getColor(R.color.black_text));
        }
        holder.tvMenuitem.setText(menu.getName());
        return view;
    }

    /**
     * ButterKnife binds the single text view from the row's view id when the holder is built.
     */
    static class ViewHolderTwo {
        @BindView(R.id.tv_menuitem)
        TextView tvMenuitem;

        ViewHolderTwo(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
