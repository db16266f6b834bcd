package com.lansator.sportsapp.widget.dataActuary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The pay wall over actuary data the user has not bought: a picture and a description, then up to
 * two offers (this match's data, and all data for a period), each a button with the offer's name
 * and price. A tap on the first offer goes to {@link OnBuyListener#onBuyInfoClick()}, on the
 * second to {@link OnBuyListener#onBuyAllClick()}. A missing offer hides its button.
 */
public class DataActuaryFeeLayout extends LinearLayout {

    /**
     * Told which offer was tapped. The screens name the two taps differently; each name falls
     * through to the next, so a listener overrides the pair it uses.
     */
    public interface OnBuyListener {
        /** The first offer (this match). */
        default void onBuyInfoClick() {
            onFirstBuyClick();
        }

        /** The second offer (all data). */
        default void onBuyAllClick() {
            onSecondBuyClick();
        }

        default void onFirstBuyClick() {
            onFirstBuy();
        }

        default void onSecondBuyClick() {
            onSecondBuy();
        }

        default void onFirstBuy() {
        }

        default void onSecondBuy() {
        }
    }

    /** An {@link OnBuyListener} naming the first offer's tap onBuyClick. */
    public interface BuyActionListener extends OnBuyListener {
        void onBuyClick();

        @Override
        void onBuyAllClick();

        @Override
        default void onBuyInfoClick() {
            onBuyClick();
        }
    }

    private final ImageView imageView;
    private final TextView descView;
    private final TextView firstButton;
    private final TextView secondButton;
    private OnBuyListener onBuyListener;
    private DataActuaryBuyInfo firstInfo;
    private DataActuaryBuyInfo secondInfo;
    private String aiType;

    public DataActuaryFeeLayout(Context context) {
        this(context, null);
    }

    public DataActuaryFeeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(16);
        setPadding(pad, pad, pad, pad);

        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setVisibility(GONE);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(120)));

        descView = new TextView(context);
        descView.setGravity(Gravity.CENTER);
        descView.setTextColor(Color.parseColor("#666666"));
        descView.setText("购买后即可查看完整数据");
        LayoutParams descLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        descLp.topMargin = dp(8);
        addView(descView, descLp);

        firstButton = button(context);
        firstButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBuyListener != null) {
                    onBuyListener.onBuyInfoClick();
                }
            }
        });
        secondButton = button(context);
        secondButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBuyListener != null) {
                    onBuyListener.onBuyAllClick();
                }
            }
        });
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private TextView button(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.WHITE);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FF6A3C"));
        bg.setCornerRadius(dp(20));
        tv.setBackground(bg);
        tv.setPadding(dp(24), dp(8), dp(24), dp(8));
        tv.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(12);
        addView(tv, lp);
        return tv;
    }

    private static void showOffer(TextView button, DataActuaryBuyInfo info) {
        if (info == null || (TextUtils.isEmpty(info.getName()) && TextUtils.isEmpty(info.getPrice()))) {
            button.setVisibility(GONE);
            return;
        }
        String name = info.getName() == null ? "" : info.getName();
        String price = info.getPrice() == null ? "" : info.getPrice();
        button.setText(TextUtils.isEmpty(price) ? name : name + "  " + price);
        button.setVisibility(VISIBLE);
    }

    /** Shows the two offers (either may be null). */
    public void setBuyInfo(DataActuaryBuyInfo first, DataActuaryBuyInfo second) {
        this.firstInfo = first;
        this.secondInfo = second;
        showOffer(firstButton, first);
        showOffer(secondButton, second);
        DataActuaryBuyInfo withImage = first != null && !TextUtils.isEmpty(first.getImg()) ? first
                : second != null && !TextUtils.isEmpty(second.getImg()) ? second : null;
        if (withImage != null) {
            imageView.setVisibility(VISIBLE);
            ImageLoader.getInstance().displayImage(withImage.getImg(), imageView);
        } else {
            imageView.setVisibility(GONE);
        }
    }

    public void setBuyData(DataActuaryBuyInfo first, DataActuaryBuyInfo second) {
        setBuyInfo(first, second);
    }

    /** The offers with the data's own description above them; aiType is the AI model bought. */
    public void setBuyData(String desc, DataActuaryBuyInfo first, DataActuaryBuyInfo second, String aiType) {
        this.aiType = aiType;
        setDesc(desc);
        setBuyInfo(first, second);
    }

    public void bind(DataActuaryBuyInfo first, DataActuaryBuyInfo second) {
        setBuyInfo(first, second);
    }

    /** The text above the offers; an empty text keeps the current one. */
    public void setDesc(String desc) {
        if (!TextUtils.isEmpty(desc)) {
            descView.setText(desc);
        }
    }

    /** Space (dp) above the content, e.g. to clear a header laid over it. */
    public void setPaddingTop(int topDp) {
        setPadding(getPaddingLeft(), dp(topDp), getPaddingRight(), getPaddingBottom());
    }

    public void setOnBuyListener(OnBuyListener listener) {
        this.onBuyListener = listener;
    }

    public DataActuaryBuyInfo getFirstInfo() {
        return firstInfo;
    }

    public DataActuaryBuyInfo getSecondInfo() {
        return secondInfo;
    }

    public String getAiType() {
        return aiType;
    }
}
