package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.content.Context;

/**
 * The second banner block of the home data (typeId 13); shown and opened like the carousel.
 */
public class BannerItemDelegate extends NewBannerItemDelegate {

    public BannerItemDelegate(Context context) {
        super(context);
    }

    @Override
    protected int typeId() {
        return 13;
    }
}
