/*
 * Fills a list or grid from a fixed, shared table of share platforms in a set order. Each cell is
 * one TextView with the platform's icon drawn above its centred name, and getItem returns the
 * platform record at a position.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The platforms of the share panel, each its icon over its name: WeChat, WeChat moments, QQ and
 * QQ zone.
 */
public class umengShareAdapter extends BaseAdapter {

    /** A share platform with its name and icon. */
    public static final class Platform {
        public final SHARE_MEDIA media;
        public final String name;
        public final int icon;

        Platform(SHARE_MEDIA media, String name, int icon) {
            this.media = media;
            this.name = name;
            this.icon = icon;
        }
    }

    /**
     * Static, so every adapter shows the same four platforms; the array order is the display order
     * and the positions getItem takes.
     */
    private static final Platform[] PLATFORMS = {
            new Platform(SHARE_MEDIA.WEIXIN, "微信", R.drawable.btn_weixin_green),
            new Platform(SHARE_MEDIA.WEIXIN_CIRCLE, "朋友圈", R.drawable.btn_pengyouquan_green),
            new Platform(SHARE_MEDIA.QQ, "QQ", R.drawable.btn_qq_bule),
            new Platform(SHARE_MEDIA.QZONE, "QQ空间", R.drawable.btn_qqzone_yellow),
    };

    private final Context context;

    public umengShareAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return PLATFORMS.length;
    }

    @Override
    public Platform getItem(int position) {
        return PLATFORMS[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused only if it is a TextView, which every cell made here is.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        Platform platform = getItem(position);
        // 12dp in pixels, for example 24 at a density of 2; half of it, 12 pixels there, spaces
        // the icon from the name.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        // AbsListView.LayoutParams because the parent is a list or grid view, which takes children
        // with these params.
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, pad, 0, pad);
        view.setTextSize(12);
        view.setText(platform.name);
        view.setCompoundDrawablePadding(pad / 2);
        view.setCompoundDrawablesWithIntrinsicBounds(0, platform.icon, 0, 0);
        return view;
    }
}
