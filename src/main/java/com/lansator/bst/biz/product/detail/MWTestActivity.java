/*
 * A screen that exercises custom widgets. It finds a split text view, two text views and a ring
 * view, sets the ring's text, and attaches a click listener to the name view. buildSplitText wraps
 * a text view's text into at most three lines by measured character width and ends it with a red,
 * underlined "查看更多" label. fillMatchList shows a popup of ten sample score pushes.
 */
package com.lansator.bst.biz.product.detail;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.widget.MoreSplitTextView;
import com.lansator.bst.widget.RingView;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.push.MatchScorePushData;
import com.lansator.sportsapp.util.MatchScorePopupWindow;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class MWTestActivity extends BaseActivity{

    List<MatchScorePushData> matchList = new ArrayList<>();

    private void fillMatchList() {
        for (int i = 0; i < 10; i++) {
            matchList.add(new MatchScorePushData("aaaa", "nnnnn"));
        }

        pushHelper.show(this);
        pushHelper.addPushes(matchList);
    }

    MoreSplitTextView splitTextView;
    TextView idView;
    TextView nameView;
    RingView ringView;

    MatchScorePopupWindow pushHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_mw_test);

        splitTextView = (MoreSplitTextView) findViewById(R.id.MoreSplitTextView);
        idView = (TextView) findViewById(R.id.id);
        nameView = (TextView) findViewById(R.id.name);
        ringView = (RingView) findViewById(R.id.RingView);

        pushHelper = new MatchScorePopupWindow();
        // The text is split on newlines once, at creation, so later changes to the text do not
        // update lines.
        lines = nameView.getText().toString().split("\n");

        nameView.setOnClickListener(new MWTestClickListener(this));
        ringView.setRingText("80%", "\u4fdd60%", 20);
    }

    SpannableStringBuilder buildSplitText(TextView tv) {
        String src = tv.getText().toString();
        Paint paint = tv.getPaint();

        // The usable width is the view's width minus its horizontal padding, so it is only
        // meaningful after layout.
        float width = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();

        StringBuilder tempStrBuilder = new StringBuilder();

        float textWidth = paint.measureText(src);
        if (textWidth <= width) {
            tempStrBuilder.append(src);
        } else {
            String element;
            int lineNum = 0;
            float tempWidth = 0;
            // Characters are added while the running width fits. On overflow the loop starts a new
            // line, resets the width and steps i back, so the same character is measured again on
            // the new line. After three breaks, the remaining characters are skipped.
            for (int i = 0; i != src.length(); ++i) {
                char c = src.charAt(i);
                element = String.valueOf(c);
                textWidth = paint.measureText(element);
                tempWidth += textWidth;
                if (lineNum < 3)
                    if (tempWidth <= width) {
                        tempStrBuilder.append(c);
                    } else {
                        ++lineNum;
                        tempStrBuilder.append("\n");
                        tempWidth = 0;
                        --i;
                    }
            }
        }

        // A break added by the last overflow would leave an empty final line, so it is dropped.
        if (tempStrBuilder.toString().endsWith("\n"))
            tempStrBuilder.deleteCharAt(tempStrBuilder.length() - 1);

        int moreLen = 0;
        try {
            // The label is 12 bytes in UTF-8 (four characters of three bytes each). A text longer
            // than 12 characters therefore has its last 12 characters replaced by the label, and a
            // shorter text has the label appended.
            moreLen = "查看更多".getBytes("utf-8").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (tempStrBuilder.toString().length() > moreLen) {
            tempStrBuilder.replace(tempStrBuilder.length() - moreLen, tempStrBuilder.length(), "查看更多");
        } else {
            tempStrBuilder.append("查看更多");
        }

        String tempStr = tempStrBuilder.toString();
        SpannableStringBuilder style = new SpannableStringBuilder(tempStr);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xffff0000);
        // In either branch the label ends the text, so both spans cover exactly its last four
        // characters.
        style.setSpan(colorSpan, tempStr.length() - 4, tempStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        style.setSpan(underlineSpan, tempStr.length() - 4, tempStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return style;
    }

    String[] lines;
}
