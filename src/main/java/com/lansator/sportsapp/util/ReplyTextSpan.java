/*
 * A clickable span that puts its stored text into the holder's content view when tapped. It keeps
 * the link styling from ClickableSpan but removes the underline.
 */
package com.lansator.sportsapp.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class ReplyTextSpan extends ClickableSpan {
    final String text;
    final ConsultQuestionHolder holder;

    ReplyTextSpan(ConsultQuestionHolder consultQuestionHolder, String text) {
        this.holder = consultQuestionHolder;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        this.holder.contentTv.setText(this.text);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
