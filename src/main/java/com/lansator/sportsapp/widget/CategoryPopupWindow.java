package com.lansator.sportsapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lansator.sportsapp.adapter.PopupMenuAdapter;
import com.lansator.sportsapp.model.Menu;

import java.util.List;

/**
 * A drop-down list of filter choices (category, sort order, period...) under its button. The
 * chosen entry gets the check mark; picking one closes the list and tells the listener with the
 * tag the list was made with (its button's id), the position and the entry's value.
 */
public class CategoryPopupWindow extends PopupWindow {

    public interface DropDownListener {
        void onItemSelected(int tag, int position, String key);
    }

    private final List<Menu> menus;
    private final PopupMenuAdapter adapter;

    public CategoryPopupWindow(Context context, final DropDownListener listener, final List<Menu> menus,
                               int width, final int tag) {
        super(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.menus = menus;
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        adapter = new PopupMenuAdapter(context, menus);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select(position);
                dismiss();
                if (listener != null) {
                    listener.onItemSelected(tag, position, menus.get(position).getValue());
                }
            }
        });
        setContentView(listView);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** The screens fill the choices from the server, so each showing lists them as they are now. */
    @Override
    public void showAsDropDown(View anchor) {
        adapter.notifyDataSetChanged();
        super.showAsDropDown(anchor);
    }

    /** Moves the check mark to the entry at {@code position}. */
    private void select(int position) {
        for (int i = 0; i < menus.size(); i++) {
            Menu menu = menus.get(i);
            if (menu.getIsSelected() != (i == position)) {
                menus.set(i, new Menu(menu.getName(), menu.getValue(), i == position));
            }
        }
        adapter.notifyDataSetChanged();
    }
}
