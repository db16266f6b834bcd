package com.lansator.sportsapp.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Builder for a {@link FloatingActionMenu}.
 *
 * Items added with tags use this builder as their click listener: a click closes
 * the menu and passes the clicked button to the callback.
 */
public class FloatingActionMenuBuilder implements View.OnClickListener {
    Context context;
    com.lansator.sportsapp.core.ValueCallback2 callback;
    FloatingActionMenu menu = new FloatingActionMenu();

    public FloatingActionMenuBuilder(com.lansator.sportsapp.core.ValueCallback2 callback) {
        this.callback = callback;
    }

    /**
     * Inits menu and attaches it to given root
     *
     * @param root root view for menu
     * @return this builder
     */
    public FloatingActionMenuBuilder attach(Context owner, FrameLayout root) {
        // This sets context, which addItemsWithTags and addIcons need to load drawables, so it
        // must come before them.
        menu.init(owner, root);
        context = owner;
        return this;
    }

    /**
     * Closes the menu and passes the clicked button to the callback
     * @param v Button which was clicked
     */
    @Override
    public void onClick(View v) {
        // The menu closes first and the click is reported afterwards. The callback receives the
        // clicked view, whose tag identifies the item.
        menu.buildCloseAnimation().start();
        callback.onValue(v);
    }


    /**
     * tags must be at least as long as icons. Each tag is stored on its button, and this builder
     * is the listener for every item.
     */
    public FloatingActionMenuBuilder addItemsWithTags(int[] icons, Object[] tags) {
        // Binds each icon with one of the tags. You can receive tag in listener
        for (int i = 0; i < icons.length; i++) {
            menu.addItem(
                    ContextCompat.getDrawable(context, icons[i]),
                    this,
                    tags[i]);
        }
        return this;
    }

    /**
     * Arrays of any other length add nothing.
     */
    public FloatingActionMenuBuilder addIcons(int[] icons) {
        // Adds icons without tags, max two for main menu button
        if(icons.length == 1) {
            // If array contains one icon use it as a main icon
            menu.addButton(ContextCompat.getDrawable(context, icons[0]));
        } else if(icons.length == 2) {
            // If two icons are provided use as a [btn, expanded]
            menu.addMainButton(
                    ContextCompat.getDrawable(context, icons[0]),
                    ContextCompat.getDrawable(context, icons[1]));
        }
        return this;
    }
}
