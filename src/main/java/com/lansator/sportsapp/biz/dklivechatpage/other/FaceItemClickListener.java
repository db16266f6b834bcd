/*
 * Handles taps in the emoji grid, where each cell's tag holds a drawable resource id. The delete
 * cell removes the last emoji from the field, and any other cell inserts that emoji's text code
 * drawn as an image.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ChatTextFormatter;

final class FaceItemClickListener implements AdapterView.OnItemClickListener {
    final EditText editText;
    final Context context;

    FaceItemClickListener(EditText editText, Context context) {
        this.editText = editText;
        this.context = context;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tag must be an Integer; a null or non-Integer tag throws here.
        int face = (Integer) view.getTag();
        if (face == R.drawable.selector_face_del_icon) {
            FacePanelHelper.deleteLastEmoji(editText);
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                    face);
            ImageSpan imageSpan = new ImageSpan(context, bitmap);
            // The face map turns the drawable id back into the emoji's text code, so the field's
            // text keeps the code while the span draws the picture.
            String emoji = ChatTextFormatter.getFaceMap().get(face);
            SpannableString spannableString = new SpannableString(emoji);
            spannableString.setSpan(imageSpan, 0, emoji.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            int index = editText.getSelectionStart();
            Editable mEditable = editText.getEditableText();
            // getSelectionStart returns -1 when there is no cursor, so the emoji is appended; with
            // text "ab" and the cursor at 1, it lands between a and b.
            if (index < 0 || index > mEditable.length()) {
                mEditable.append(spannableString);
            } else {
                mEditable.insert(index, spannableString);
            }
        }
    }
}
