/*
 * Shows a horizontally scrollable row of title tabs and draws a selection indicator, a bottom
 * underline and dividers between tabs. setTitles builds one wrapper LinearLayout per title inside
 * tabContainer, each holding a TitleTextView. Drawables, backgrounds, margins and tabParams are
 * read only while tabs are being built, so they must be set before setTitles or rebuildTabs.
 * Selection lives in selectedPosition: tab clicks go through setCurrentTab, which toggles it and
 * notifies listeners, and onDraw copies it onto every tab's selected state before drawing.
 */
package com.lansator.course.widget.pagertitle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.course.R;

/**
 * 标题tab栏
 */

public class PagerTitleStrip extends HorizontalScrollView {
    //LinearLayout的用参来处理Tab，每一页一个Tab，每个Tab是个文本
    private LinearLayout tabContainer;
    //记录新加入的Title数量
    private int tabCount;

    public ViewGroup getTabContainer() {
        return tabContainer;
    }

    //绘制指示器的画笔
    private Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //绘制底部线条的画笔
    private Paint underlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //绘制分隔线的画笔
    private Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    //指示器颜色
    private int indicatorColor = 0xFF666666;
    //底部线条颜色
    private int underlineColor = 0x1A000000;
    //分隔线的颜色
    private int dividerColor = 0x1A000000;
    //分隔线的上下间距
    private int dividerPadding = 12;
    //制表页边距
    private int tabPadding = 18;
    //指示器的高度
    private int indicatorHeight = 6;
    //底边的线条高度
    private int underlineHeight = 1;
    //tab之间的距离
    private int tabMarginLeft;
    //tab的背景
    private int tabBackgrounds;
    //是否充满
    private boolean expandTabs = false;
    //文本颜色
    private int textColorRes;
    //文本大小
    private int tabTextSize = 14;

    // tab 默认选中
    public void setSelectPosition(int selectPosition) {
        // Stores the position without invalidating, so it appears at the next redraw; no listener
        // is notified.
        this.selectedPosition = selectPosition;
    }

    //选中的位置
    private int selectedPosition = -1;
    private float density;
    //tab的布局参数
    private LinearLayout.LayoutParams wrapParams, weightParams;
    /**
     * Layout params for the title inside each wrapper; when null, the title fills the wrapper.
     */
    private LinearLayout.LayoutParams tabParams;
    private String[] titles;

    /**
     * Drawables and their gravities are indexed by tab position, so when set, both arrays must be
     * at least as long as titles.
     */
    private int[] drawables;
    private int[] drawableGravities;
    private int drawablePadding;
    /**
     * Per-tab background resources; tabs past the end of this array get none.
     */
    private int[] tabBackgrounds2;

    public void setDrawablePadding(int drawablePadding) {
        this.drawablePadding = drawablePadding;
    }

    public void setDrawableGravitys(int[] drawableGravitys) {
        this.drawableGravities = drawableGravitys;
    }

    public void setDrawables(int[] drawables) {
        this.drawables = drawables;
    }

    //tab背景色
    public void setTabBackgrounds(int... tabBackgrounds2) {
        this.tabBackgrounds2 = tabBackgrounds2;
    }

    //tab点击效果 true 默认点击
    private boolean tabEffect = true;

    /**
     * @param attrs   自定义属性
     */
    public PagerTitleStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor, construction stops here and leaves tabContainer and the paints
        // unconfigured.
        if (isInEditMode()) {
            return;
        }
        //重绘
        setFillViewport(true);
        // setFillViewport(true) stretches the container to the view's width when the tabs are
        // narrower, and setWillNotDraw(false) makes onDraw run so the indicator, underline and
        // dividers get painted.
        setWillNotDraw(false);
        //屏幕密度
        density = getResources().getDisplayMetrics().density;
        //创建存放tab的容器
        tabContainer = new LinearLayout(getContext());
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setLayoutParams(
                new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT));
        // These two params objects are shared by every tab. expandTabs picks weightParams so that
        // tabs split the width; otherwise each tab wraps its content.
        wrapParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        weightParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        addView(tabContainer);
        DisplayMetrics disPlayMetrics = this.getResources().getDisplayMetrics();
        // Defaults are converted from dp or sp to pixels first: a 6 dp indicator at density 2
        // becomes 12 px. The XML attributes read below replace these defaults when present.
        indicatorHeight =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorHeight,
                        disPlayMetrics);
        underlineHeight =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, underlineHeight,
                        disPlayMetrics);
        dividerPadding =
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerPadding,
                        disPlayMetrics);
        tabPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabPadding,
                disPlayMetrics);
        tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, tabTextSize,
                disPlayMetrics);
        // 获取自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PagerTabStrip);
        // Attributes are read by their index in the PagerTabStrip styleable, and each missing
        // attribute keeps the pixel default computed above.
        indicatorColor = a.getColor(2, indicatorColor);
        underlineColor = a.getColor(10, underlineColor);
        dividerColor = a.getColor(0, dividerColor);
        indicatorHeight =
                a.getDimensionPixelSize(3,
                        indicatorHeight);
        underlineHeight =
                a.getDimensionPixelSize(11,
                        underlineHeight);
        dividerPadding =
                a.getDimensionPixelSize(1, dividerPadding);
        //文本间距
        tabPadding = a.getDimensionPixelSize(6, tabPadding);
        //设置背景
        tabBackgrounds = a.getResourceId(5, tabBackgrounds);
        //是否充满
        expandTabs = a.getBoolean(4, expandTabs);
        //选中的文本颜色
        textColorRes = a.getResourceId(7, R.color.white);
        //文本大小
        tabTextSize = a.getDimensionPixelSize(9, tabTextSize);
        //设置指示器画笔颜色
        indicatorPaint.setColor(indicatorColor);
        //设置画笔宽度
        indicatorPaint.setStrokeWidth(indicatorHeight);
        //设置底部指示器画笔
        underlinePaint.setColor(underlineColor);
        underlinePaint.setStrokeWidth(underlineHeight);
        //设置分隔符颜色
        dividerPaint.setColor(dividerColor);
        // Dividers are drawn 1 px wide.
        dividerPaint.setStrokeWidth(1);
        // The TypedArray must be recycled once all reads are done.
        a.recycle();
    }

    public PagerTitleStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerTitleStrip(Context context) {
        this(context, null);
    }

    /**
     * 绘制指示器，分割线
     */
    @Override
    protected void onDraw(final Canvas canvas) {
        //调用父类进行必要的绘制
        super.onDraw(canvas);
        // In the layout editor the container was never created and tabCount is still 0, so drawing
        // stops here.
        if (isInEditMode() && tabCount == 0) {
            return;
        }
        //容器即子元素的高
        final int height = getHeight();
        // 更新选中状态
        tabCount = tabContainer.getChildCount();
        // Selected state is reapplied to every wrapper and its title on each draw, so any state
        // set elsewhere is overwritten to match selectedPosition.
        for (int i = 0; i < tabCount; i++) {
            View view = tabContainer.getChildAt(i);
            boolean isSelect = i == selectedPosition;
            view.setSelected(isSelect);
            if (view instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) view;
                if (vg.getChildCount() > 0) {
                    vg.getChildAt(0).setSelected(isSelect);
                }
            }
        }
        //绘制底部指示器
        if (selectedPosition != -1 && selectedPosition < tabCount) {
            View currentTab = tabContainer.getChildAt(selectedPosition);
            // The indicator is inset on both sides by the title's left offset inside its wrapper.
            // A tab spanning 100 to 300 whose title starts 20 px in gives a bar from 120 to 280.
            // The tab must be a ViewGroup, as addTab builds it.
            int lineLeft = currentTab.getLeft();
            ViewGroup lv = (ViewGroup) currentTab;
            //内置文本视图
            float lineLeft2 = lineLeft + lv.getChildAt(0).getLeft();
            float lineRight2 = currentTab.getRight() - lv.getChildAt(0).getLeft();
            System.out.println("left=" + lineLeft2);
            System.out.println("right=" + lineRight2);
            // The bar fills the bottom indicatorHeight pixels.
            canvas.drawRect(lineLeft2, height - indicatorHeight, lineRight2, height,
                    indicatorPaint);
        }
        // 绘制下划线
        if (expandTabs) {
            // With expandTabs the underline spans the screen width; otherwise it spans only the
            // tabs' total width.
            canvas.drawRect(0, height - underlineHeight, getResources().getDisplayMetrics().widthPixels, height,
                    underlinePaint);
        } else {
            canvas.drawRect(0, height - underlineHeight, tabContainer.getWidth(), height,
                    underlinePaint);
        }
        //绘制分隔线
        for (int i = 0; i < tabCount - 1; i++) {
            // A divider goes at the right edge of every tab except the last, so 3 tabs get 2
            // lines, each inset dividerPadding from the top and bottom.
            View tab = tabContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding,
                    dividerPaint);
        }
    }


    public TextView getTabTextView(int pos) {
        // Returns null when the position has no child or the child is not a wrapper.
        View tab = tabContainer.getChildAt(pos);
        if (tab instanceof ViewGroup) {
            return (TextView) ((ViewGroup) tab).getChildAt(0);
        }
        return null;
    }

    public void setTitles(String[] titles) {
        // Null or empty titles are rejected with a RuntimeException.
        if (titles == null || titles.length == 0) {
            throw new RuntimeException("does not titles instance .");
        }
        this.titles = titles;
        rebuildTabs();

    }

    public void rebuildTabs() {
        // All tabs are recreated from titles, so earlier click listeners and styling are replaced,
        // while selectedPosition is kept. titles must already be set.
        tabContainer.removeAllViews();
        int size = titles.length;
        for (int i = 0; i < size; i++) {
            addTab(i);
        }
    }


    public void clearSelection() {
        // onDraw then clears the selected state of every tab.
        selectedPosition = -1;
        invalidate();
    }

    public void deselectTab(int position) {
        // The selection is cleared only if it is this tab. The wrapper is unselected at once,
        // without a redraw. The position must have a child.
        if (selectedPosition == position) {
            selectedPosition = -1;
        }
        View currentTab = tabContainer.getChildAt(position);
        currentTab.setSelected(false);
    }

    /**
     * 添加tab
     */
    private void addTab(final int position) {
        TitleTextView tabTitleView = new TitleTextView(getContext());
        tabTitleView.setText(titles[position]);
        tabTitleView.setFocusable(false);
        // Drawables are applied only when both the drawable array and the gravity array are set.
        if (this.drawableGravities != null && this.drawables != null) {
            applyDrawable(position, tabTitleView);
        }
        if (this.tabBackgrounds2 != null && this.tabBackgrounds2.length > position) {
            tabTitleView.setBackgroundResource(this.tabBackgrounds2[position]);
        }
        tabTitleView.setPadding(tabPadding, 0, tabPadding, 0);
        tabTitleView.setGravity(Gravity.CENTER);
        LinearLayout ll = new LinearLayout(getContext());
        ll.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // With tabEffect on, a click goes through setCurrentTab and may change the
                // selection. With it off, only the item listener hears the click, with false, and
                // the selection stays.
                if (tabEffect) {
                    setCurrentTab(position);
                } else {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, false);
                    }
                }
            }
        });
        // tabBackgrounds comes from XML, and a value of 0 sets no background.
        ll.setBackgroundResource(tabBackgrounds);
        ll.setGravity(Gravity.CENTER);
        ll.addView(tabTitleView, tabParams == null ? new ViewGroup.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT) : tabParams);
        // A nonzero margin is written into the shared params, so it applies to this tab and all
        // later ones.
        if (tabMarginLeft != 0) {
            weightParams.leftMargin = tabMarginLeft;
            wrapParams.leftMargin = tabMarginLeft;
        }
        // Each tab is inserted at its own position, so rebuilding in order keeps the title order.
        tabContainer.addView(ll, position, expandTabs ? weightParams : wrapParams);
    }


    public void setTabMarginLeft(int tabMarginLeft) {
        this.tabMarginLeft = tabMarginLeft;
    }


    public void setTabParams(LinearLayout.LayoutParams tabParams) {
        this.tabParams = tabParams;
    }

    public void setTabEffect(boolean tabEffect) {
        this.tabEffect = tabEffect;
    }

    /**
     * 绘制给文本指定的drawable
     */
    private void applyDrawable(int position, TitleTextView tab) {
        // Only the plain LEFT, TOP, RIGHT and BOTTOM gravities are handled; any other value leaves
        // the title without a drawable.
        int gravity = this.drawableGravities[position];
        int res = drawables[position];
        switch (gravity) {
            case Gravity.LEFT:
                tab.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
                break;
            case Gravity.TOP:
                tab.setCompoundDrawablesWithIntrinsicBounds(0, res, 0, 0);
                break;
            case Gravity.RIGHT:
                tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
                break;
            case Gravity.BOTTOM:
                tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, res);
                break;
        }

    }

    private class TitleTextView extends AppCompatTextView {
        public TitleTextView(Context context) {
            //调用父类进行初始化
            super(context);
            // tabTextSize is already in pixels, hence COMPLEX_UNIT_PX. The color state list lets
            // the text color follow the selected state that onDraw sets.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            //把颜色设置为“选择色”
            setTextColor(getResources().getColorStateList(textColorRes));
        }


    }

    /**
     * When true, tapping the selected tab again deselects it.
     */
    private boolean canCancelState = true;

    public void setCanCancelState(boolean canCancelState) {
        this.canCancelState = canCancelState;
    }

    /**
     * 设置当前tab
     */
    public void setCurrentTab(int position) {
        // When the already selected tab is tapped and canCancelState is on, the selection is
        // cleared and -1 goes to the page listener and false to the item listener. With
        // canCancelState off, nothing happens.
        if (selectedPosition == position) {
            if (canCancelState) {
                selectedPosition = -1;
                invalidate();
                if (pageListener != null) {
                    pageListener.onPageSelected(-1);
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, false);
                }
            }
            return;
        }
        // The new position is selected first; then both listeners are told, the item listener with
        // true.
        setCurrentIndicator(position);
        if (pageListener != null) {
            pageListener.onPageSelected(position);
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, true);
        }
    }


    public void setTabTextSelected(int position, boolean isSelected) {
        // Only the title changes, and the next onDraw resets it to match selectedPosition.
        TextView textView = getTabTextView(position);
        if (textView != null) {
            textView.setSelected(isSelected);
        }
    }

    /**
     * 设置当前指示
     *
     * @param position 指示那页的tab
     */
    public void setCurrentIndicator(int position) {
        // Redraws with the new position without notifying any listener.
        this.selectedPosition = position;
        invalidate();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    private OnPageSelectListener pageListener;

    public void setOnPageSelectListener(OnPageSelectListener pageListener) {
        this.pageListener = pageListener;
    }

    public interface OnPageSelectListener {
        void onPageSelected(int position);
    }

    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        /**
         * isSelectOrUn is true when the click selected the tab, and false when it deselected it or
         * tabEffect is off.
         */
        void onItemClick(int position, boolean isSelectOrUn);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
