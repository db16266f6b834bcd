/*
 * Sets up an AppCompat Toolbar as the activity's action bar and adds its own views to it: an
 * optional back button, a centred single-line title and text or icon action buttons. The
 * constructor must run first, since it stores the toolbar, context and activity that the other
 * methods use and sets the default title colour. The back button uses BackNavListener, which reads
 * this helper's activity field when clicked. Action views get ids so setViewVisibility can find
 * them later through the toolbar.
 */
package com.lansator.sportsapp.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;

/**
 * 自定义Toolbar的辅助类
 */

public class ToolbarHelper {
    private Toolbar toolbar;
    private TextView titleView;
    private Context context;
    // 标题默认颜色
    @ColorInt
    private int titleColor;

    /**
     * The context comes from the toolbar so views added to it use the toolbar's theme.
     */
    public ToolbarHelper(AppCompatActivity activity, Toolbar toolbar, boolean showBack) {
        this.toolbar = toolbar;
        this.context = toolbar.getContext();

        this.activity = activity;
        // Removing the content insets lets added views reach the toolbar's edges.
        toolbar.setContentInsetsRelative(0, 0);
        // An empty built-in title keeps the framework from showing the activity label next to the
        // custom centred titleView.
        toolbar.setTitle("");
        activity.setSupportActionBar(toolbar);
        // 获取默认标题颜色
        titleColor = ContextCompat.getColor(activity, R.color.top_bar_text);
        if (showBack) {
            // 默认显示返回按钮
            setBackIcon(R.drawable.icon_nav_back);
        }
    }

    /**
     * 设置返回按钮图标
     *
     * @param backIcon 图标res
     */
    public void setBackIcon(@DrawableRes int backIcon) {
        toolbar.setNavigationIcon(backIcon);
        toolbar.setNavigationOnClickListener(new BackNavListener(this));
    }

    /**
     * Package-private so BackNavListener can call onBackPressed on it.
     */
    AppCompatActivity activity;

    /**
     * 添加文本Action按钮
     *
     * @param tips     提示
     * @param id       控件ID,方便后期通过ID获取
     * @param clickLis 点击监听
     */
    public void addTextAction(String tips, int id, View.OnClickListener clickLis) {
        // An icon resource of 0 means no compound drawable, so only the text shows.
        addActionView(0, tips, id, clickLis);
    }

    /**
     * 添加图标Action按钮
     *
     * @param icon     图标ID
     * @param id       控件ID,方便后期通过ID获取
     * @param clickLis 点击监听
     */
    public void addIconAction(@DrawableRes int icon, int id, View.OnClickListener clickLis) {
        // The empty text leaves only the icon visible.
        addActionView(icon, "", id, clickLis);
    }

    /**
     * 添加集合Action按钮
     *
     * @param iconRes  图标
     * @param tips     提示
     * @param id       控件ID,方便后期通过ID获取
     * @param clickLis 点击监听
     */
    public void addActionView(@DrawableRes int iconRes, String tips, int id, View.OnClickListener clickLis) {
        addAlignedActionView(iconRes, tips, id, false, clickLis);
    }

    public void addAlignedActionView(@DrawableRes int iconRes, String tips, int id, boolean isLeft, View.OnClickListener clickLis) {
        // Padding is 10 dp on the start side and 16 dp on the end, whatever the variable names
        // say; at density 2.0, 16 dp becomes 32 px.
        int padding_24 = dpToPx(16);
        int dp15 = dpToPx(10);
        TextView actionTView = new TextView(context);
        actionTView.setText(tips);
        actionTView.setTextColor(titleColor);
        actionTView.setTextSize(14);
        actionTView.setPadding(dp15, 0, padding_24, 0);
        // 使用标准波纹效果
        ViewCompat.setBackground(actionTView, getSelectableBackground());

        // The icon is drawn to the left of the text; 0 means no icon.
        actionTView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);

        actionTView.setId(id);
        actionTView.setOnClickListener(clickLis);
        // MATCH_PARENT height makes the touch and ripple area span the full toolbar height.
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        actionTView.setGravity(Gravity.CENTER);
        // Views are added in call order, so several right-aligned actions stack toward the end in
        // that order.
        params.gravity = isLeft ? Gravity.START : Gravity.END;
        toolbar.addView(actionTView, params);
    }

    /**
     * 设置控件的显隐性
     *
     * @param id         控件ID
     * @param visibility 显示隐藏常量
     */
    public void setViewVisibility(int id, int visibility) {
        // An id with no matching view is ignored instead of throwing.
        View view = toolbar.findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private Drawable getSelectableBackground() {
        Drawable drawable = null;
        try {
            TypedValue outValue = new TypedValue();

            // The theme attribute is first resolved to a resource id, and the drawable is then
            // read from that resource.
            context.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.selectableItemBackgroundBorderless, outValue, true);

            int[] attribute = new int[]{android.support.v7.appcompat.R.attr.selectableItemBackgroundBorderless};

            TypedArray array = context.getTheme().obtainStyledAttributes(outValue.resourceId, attribute);

            drawable = array.getDrawable(0);
            array.recycle();
        } catch (Exception ignored) {
        }
        // Any failure yields null, so the action view ends up with no background.
        return drawable;
    }

    /**
     * 设置标题内容(使用17号字,颜色使用默认的标题颜色)
     *
     * @param title 标题内容
     */
    public void setTitle(String title) {
        showTitle(title, 17, titleColor);
    }

    /**
     * 设置标题内容
     *
     * @param title 内容
     * @param color 颜色
     */
    public void setTitleWithColor(String title, @ColorInt int color) {
        showTitle(title, 17, color);
    }

    /**
     * 设置标题内容
     *
     * @param title 内容
     * @param size  字体大小
     * @param color 颜色
     */
    public void showTitle(String title, int size, @ColorInt int color) {
        // 显示TitleView
        if (titleView == null) {
            // The title view is created on the first call only; later calls reuse it, so only one
            // title is ever added.
            titleView = new TextView(context);

            titleView.setMaxLines(1);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            toolbar.addView(titleView, params);
        }
        // setTextSize with one argument uses sp units, so 17 follows the user's font scale.
        titleView.setTextSize(size);
        titleView.setTextColor(color);
        titleView.setText(title);
    }

    private int dpToPx(float dp) {
        // Rounds to the nearest pixel; at density 1.5, 10 dp gives 15 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources()
                .getDisplayMetrics()));
    }
}
