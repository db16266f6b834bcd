/*
 * Builds a floating menu of buttons inside a FrameLayout and produces the animator sets that fan
 * the item buttons out and pull them back. init must run first, because it stores the context,
 * creates the button list and reads the spacing offset. The add methods then inflate buttons into
 * the container, and only the item buttons also join the list that the animation builders walk.
 * buildOpenAnimation and buildCloseAnimation return AnimatorSets that have listeners attached but
 * have not been started, so the caller starts them. Both builders share animator arrays that are
 * sized lazily, so all items should be added before the first build.
 */
package com.lansator.sportsapp.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.lansator.bstapplib.R;

import java.util.ArrayList;

public class FloatingActionMenu {


    /**
     * ITEM_DELAY is the per-position step for the scale animations, and ITEM_DURATION is the
     * per-position step for the translations; ITEM_DURATION is also the fixed length of both
     * rotations. Both are in milliseconds.
     */
    private static final int ITEM_DELAY = 100;
    private static final int ITEM_DURATION = 200;
    Context context;
    ImageButton mainButton;
    FrameLayout container;
    /**
     * Set to false as soon as a close animation is built, before that animation runs.
     */
    boolean isOpen;
    Drawable altIcon;
    Drawable mainIcon;

    /**
     * Pixel distance between neighbouring items, read from a dimension resource in init.
     */
    private int offset;

    RotateAnimation openRotation;
    RotateAnimation closeRotation;
    /**
     * Both arrays are sized once, at the first build, from the button count at that moment;
     * allAnimators holds three entries per button.
     */
    ObjectAnimator[] translateAnimators;
    ObjectAnimator[] allAnimators;
    ArrayList<View> buttons;
    /**
     * Scratch list that is cleared and refilled by each open build before being copied into
     * allAnimators.
     */
    ArrayList<ObjectAnimator> animators = new ArrayList<>();


    /**
     * Each button gets a translation away from its resting place plus an X and Y scale from 0 to
     * 1. All of them play together under an overshoot interpolator, so the items pass their target
     * and then settle back.
     */
    public AnimatorSet buildOpenAnimation() {
        animators.clear();
        AnimatorSet animationSet = null;
        if (translateAnimators == null) {
            initAnimatorArrays();
        }
        animationSet = new AnimatorSet();
        animationSet.setInterpolator(new OvershootInterpolator(2.5f));

        for (int i = 0; i < buttons.size(); i++) {
            translateAnimators[i] = createExpandAnimator(buttons.get(i), i);
            // The order for each button is translation, scaleX, scaleY, so entries 3*i to 3*i+2 of
            // allAnimators belong to button i.
            animators.add(createExpandAnimator(buttons.get(i), i));
            animators.add(createScaleXAnimator(buttons.get(i), i));
            animators.add(createScaleYAnimator(buttons.get(i), i));
        }

        for (int j = 0; j < animators.size(); j++) {
            // Collect all animators into the array
            allAnimators[j] = animators.get(j);
        }

        // An empty menu yields a zero-length array, and playing it is skipped.
        if (allAnimators.length > 0) {
            // Play animations together
            animationSet.playTogether(allAnimators);
        }

        animationSet.addListener(new UpdateDescCallback(this));

        return animationSet;
    }

    // 涨开
    private ObjectAnimator createExpandAnimator(View button, int i) {
        // Distance and duration both grow with distance from the end of the list. With 3 buttons
        // and an offset of 60 px, button 0 moves -180 over 600 ms and button 2 moves -60 over 200
        // ms, so the first-added item travels furthest.
        ObjectAnimator buttonAnim = null;
        // This will lay out the buttons vertically above the main button for the Y axis
        // Means width of layout (for the X axis)
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            // A negative Y translation moves the item up in portrait; in landscape the same
            // distance is applied leftwards along X instead.
            buttonAnim = ObjectAnimator.ofFloat(button, View.TRANSLATION_Y, 0, -offset * (buttons.size() - i)); // Create the Animator object
            buttonAnim.setRepeatCount(0); // Should be played once only
            buttonAnim.setDuration((buttons.size() - i) * ITEM_DURATION);
        } else {//横屏
            buttonAnim = ObjectAnimator.ofFloat(button, View.TRANSLATION_X, 0, -offset * (buttons.size() - i)); // Create the Animator object
            buttonAnim.setRepeatCount(0); // Should be played once only
            buttonAnim.setDuration((buttons.size() - i) * ITEM_DURATION);
        }
        return buttonAnim;
    }


    /**
     * Items added after this runs are not counted in the array sizes.
     */
    private void initAnimatorArrays() {
        translateAnimators = new ObjectAnimator[buttons.size()];
        allAnimators = new ObjectAnimator[buttons.size() * 3];
    }

    final void showButtons() {
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setVisibility(View.VISIBLE);
        }
    }

    final void hideButtons() {
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setVisibility(View.GONE);
        }
    }

    /**
     * Must precede every add and build call, because they all use the context, container and
     * button list set here; calling it again starts with an empty list.
     */
    public void init(Context context, FrameLayout container) {
        this.context = context;
        buttons = new ArrayList<>();
        this.container = container;
        offset = (int) (this.context.getResources().getDimension(R.dimen.data_llhigh));// 菜单偏移量
        initOpenRotation();
        initCloseRotation();
    }

    /**
     * Turns a view to 45 degrees about its own centre, and fill-after keeps it at that angle once
     * the animation ends; the close rotation turns it back to 0.
     */
    private void initOpenRotation() {
        // 开启旋转
        openRotation = new RotateAnimation(0, 45,// 开启角度
                Animation.RELATIVE_TO_SELF, 0.5f, // 点击旋转锚点
                Animation.RELATIVE_TO_SELF, 0.5f);// 点击旋转锚点
        openRotation.setFillAfter(true);
        openRotation.setFillEnabled(true);
        openRotation.setDuration(ITEM_DURATION);
    }

    private void initCloseRotation() {
        // 收起旋转
        closeRotation = new RotateAnimation(45, 0,// 收起角度
                Animation.RELATIVE_TO_SELF, 0.5f, // 点击旋转锚点
                Animation.RELATIVE_TO_SELF, 0.5f);// 点击旋转锚点
        closeRotation.setFillAfter(true);
        closeRotation.setFillEnabled(true);
        closeRotation.setDuration(ITEM_DURATION);
    }

    /**
     * Returns each item's translation to 0. The set's duration of 300 ms (3 * 200 / 2 in integer
     * arithmetic) overrides each child's own duration, so all items arrive together. Scale is not
     * animated, so the items stay at full size.
     */
    public AnimatorSet buildCloseAnimation() {
        AnimatorSet animationSet = null;
        isOpen = false;
        if (translateAnimators == null) {
            initAnimatorArrays();
        }

        animationSet = new AnimatorSet();
        animationSet.setDuration(3 * ITEM_DURATION / 2);

        for (int i = 0; i < buttons.size(); i++) {
            translateAnimators[i] = createCollapseAnimator(buttons.get(i), i);
        }

        if (translateAnimators.length > 0) {
            animationSet.playTogether(translateAnimators);
        }

        animationSet.addListener(new MenuCloseListener(this));

        return animationSet;
    }

    // 收拢
    private ObjectAnimator createCollapseAnimator(View button, int i) {
        ObjectAnimator buttonAnim = null;

        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            // Starts from the same position the expand animator ends at, so closing an open menu
            // causes no jump.
            buttonAnim = ObjectAnimator.ofFloat(button, View.TRANSLATION_Y, -offset * (buttons.size() - i), 0);
            buttonAnim.setRepeatCount(0);
            buttonAnim.setDuration((buttons.size() - i) * ITEM_DURATION);
        } else {// 横屏
            buttonAnim = ObjectAnimator.ofFloat(button, View.TRANSLATION_X, -offset * (buttons.size() - i), 0);
            buttonAnim.setRepeatCount(0);
            buttonAnim.setDuration((buttons.size() - i) * ITEM_DURATION);
        }

        return buttonAnim;
    }

    private ObjectAnimator createScaleXAnimator(View mButton, int j) {
        // Grows from 0 to full width through evenly spaced keyframes over (count - index) * 100
        // ms, so with three buttons the first one takes 300 ms.
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mButton, "scaleX", 0f, 0.2f, 0.3f, 0.4f, 0.6f, 0.8f, 1);
        scaleYAnimator.setDuration((buttons.size() - j) * ITEM_DELAY);
        return scaleYAnimator;
    }


    private ObjectAnimator createScaleYAnimator(View mButton, int j) {
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mButton, "scaleY", 0f, 0.2f, 0.3f, 0.4f, 0.6f, 0.8f, 1);
        scaleYAnimator.setDuration((buttons.size() - j) * ITEM_DELAY);
        return scaleYAnimator;
    }

    // 添加主菜单按钮
    public ImageButton addMainButton(Drawable dBig, Drawable dSmall) {
        // dBig is shown at once and dSmall is only stored in altIcon; the returned button also
        // becomes mainButton.
        this.altIcon = dSmall;
        this.mainIcon = dBig;
        ImageButton button = (android.widget.ImageButton) LayoutInflater.from(context).inflate(R.layout.main_promoted_action_button, container, false);
        button.setImageDrawable(mainIcon);
        button.setOnClickListener(new LikeCallback(this));
        container.addView(button);
        mainButton = button;
        return button;
    }

    public ImageButton addButton(Drawable drawable) {
        // Uses the same layout as the main button but takes one icon and a different click
        // handler. It also replaces mainButton and is not added to buttons, so it never animates.
        ImageButton button = (android.widget.ImageButton) LayoutInflater.from(context).inflate(R.layout.main_promoted_action_button, container, false);
        button.setImageDrawable(drawable);
        button.setOnClickListener(new ShowDataCallback(this));
        container.addView(button);
        mainButton = button;
        return button;
    }

    // 添加菜单按钮
    public void addItem(Drawable imageInfo, View.OnClickListener listener, Object o) {
        // Items use a separate layout from the main button and join buttons, so every later build
        // animates them.
        ImageButton promotedActionButton = (ImageButton) LayoutInflater.from(context).inflate(R.layout.promoted_action_button, container, false); // Create a new promoted action button
        promotedActionButton.setImageDrawable(imageInfo); // Set image
        promotedActionButton.setOnClickListener(listener); // Set button click listener
        promotedActionButton.setTag(o); // You can put additional info if you need to check for the button's tag
        buttons.add(promotedActionButton); // Add button to local list of promoted buttons which is later used to collapse all the buttons
        container.addView(promotedActionButton); // Add button to layout
    }

    /**
     * A custom view joins the same list, so it animates like the inflated items.
     */
    public void addCustomItem(View customView, Object o) {
        customView.setTag(o);
        buttons.add(customView);
        container.addView(customView);
    }
}
