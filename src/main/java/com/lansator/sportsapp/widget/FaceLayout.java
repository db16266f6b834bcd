/*
 * Builds the chat input entirely in code as a vertical layout: the input bar first, then a
 * seven-column face grid that starts hidden. Tapping a face looks up its text tag, wraps that tag
 * in an image span of the face's drawable and puts it at the cursor. The field therefore shows a
 * picture while its text still holds the tag. The send button reads the whole text, ignores blank
 * input, passes the text on and empties the field. The face button toggles the panel through
 * showPanel and hidePanel, which outside callers can use too.
 */
package com.lansator.sportsapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.sportsapp.util.ChatTextFormatter;

import java.util.List;

/**
 * Chat input: a bar with a face button, the text field and "发送", and under it a face panel
 * (shown by the face button or {@link #showPanel()}). A picked face goes into the text as its tag,
 * drawn as the picture; "发送" hands the text to the {@link OnSendTextInterface} and clears it.
 */
public class FaceLayout extends LinearLayout {

    /** Gets the text the user sends. */
    public interface OnSendTextInterface {
        /**
         * Receives the field's raw text, face tags included; it is never called with empty or
         * whitespace-only text.
         */
        void onSendText(String text);
    }

    private final LinearLayout inputBar;
    private final EditText input;
    /**
     * MyGridView measures the grid at the height of all its rows, so the panel lists every face
     * without scrolling inside itself.
     */
    private final MyGridView facePanel;
    /**
     * May stay null; sending then only clears the field.
     */
    private OnSendTextInterface sendTextInterface;

    public FaceLayout(Context context) {
        this(context, null);
    }

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        final float density = getResources().getDisplayMetrics().density;
        // Sizes are dp turned into pixels: at density 2, pad is 16 px, so the bar gets 16 px at
        // the sides and 8 px at top and bottom.
        int pad = (int) (8 * density);

        inputBar = new LinearLayout(context);
        inputBar.setOrientation(HORIZONTAL);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        inputBar.setBackgroundColor(Color.WHITE);
        inputBar.setPadding(pad, pad / 2, pad, pad / 2);

        TextView faceButton = new TextView(context);
        faceButton.setText("☺");
        faceButton.setTextSize(22);
        faceButton.setPadding(0, 0, pad, 0);
        faceButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel's own visibility is the toggle state; nothing else records whether it
                // is open.
                if (facePanel.getVisibility() == VISIBLE) {
                    hidePanel();
                } else {
                    showPanel();
                }
            }
        });
        inputBar.addView(faceButton);

        input = new EditText(context);
        // Width 0 with weight 1 gives the field whatever room the face button and the send button
        // leave.
        inputBar.addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView send = new TextView(context);
        send.setText("发送");
        send.setPadding(pad, 0, 0, 0);
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                // Trimming only decides whether there is anything to send; the untrimmed text goes
                // out. " hi " is sent with its spaces, while "   " is ignored and left in the
                // field.
                if (TextUtils.isEmpty(text.trim())) {
                    return;
                }
                if (sendTextInterface != null) {
                    sendTextInterface.onSendText(text);
                }
                // Runs whether or not a listener is set, so with no listener sending only clears
                // the field.
                input.setText("");
            }
        });
        inputBar.addView(send);
        addView(inputBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        facePanel = new MyGridView(context);
        facePanel.setNumColumns(7);
        facePanel.setBackgroundColor(Color.rgb(214, 211, 214));
        facePanel.setPadding(pad, pad, pad, pad);
        // Drawable resource ids; the same list backs the grid cells and the click lookup, so a
        // position maps to the same face in both.
        final List<Integer> faces = ChatTextFormatter.getFaceIds();
        facePanel.setAdapter(new ArrayAdapter<Integer>(context, 0, faces) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled cell when the grid offers an ImageView; each cell is 32 dp
                // square, which is 64 px at density 2.
                ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                int size = (int) (32 * density);
                iv.setLayoutParams(new AdapterView.LayoutParams(size, size));
                iv.setImageResource(getItem(position));
                return iv;
            }
        });
        facePanel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                insertFace(faces.get(position));
            }
        });
        // Hidden at start; only the bar shows until the face button or showPanel opens the panel.
        facePanel.setVisibility(GONE);
        addView(facePanel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void insertFace(int faceRes) {
        String tag = ChatTextFormatter.getFaceMap().get(faceRes);
        Drawable d = ContextCompat.getDrawable(getContext(), faceRes);
        // A face with no tag in the map, or whose drawable cannot be loaded, is skipped, and the
        // text is left unchanged.
        if (tag == null || d == null) {
            return;
        }
        // 20 dp rounded to the nearest pixel: at density 1.5 this is 30 + 0.5 = 30.5, cast to 30.
        int size = (int) (20 * getResources().getDisplayMetrics().density + 0.5f);
        d.setBounds(0, 0, size, size);
        SpannableString face = new SpannableString(tag);
        // EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the face out of the image
        // span.
        face.setSpan(new ImageSpan(d), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Editable text = input.getEditableText();
        int cursor = input.getSelectionStart();
        // selectionStart is -1 when the field has no selection; that case, and any index past the
        // end, appends the face instead of inserting it.
        if (cursor < 0 || cursor > text.length()) {
            text.append(face);
        } else {
            text.insert(cursor, face);
        }
    }

    public void setOnSendTextInterface(OnSendTextInterface sendTextInterface) {
        this.sendTextInterface = sendTextInterface;
    }

    /** The bar with the face button, the text field and "发送". */
    public View getInpuBarLayout() {
        return inputBar;
    }

    public EditText getInput() {
        return input;
    }

    /**
     * Only changes the panel's visibility; nothing here touches the soft keyboard or the field's
     * focus.
     */
    public void showPanel() {
        facePanel.setVisibility(VISIBLE);
    }

    public void hidePanel() {
        facePanel.setVisibility(GONE);
    }
}
