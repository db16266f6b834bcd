package com.lansator.bst.biz.message.chat.face;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.common.span.FaceImageSpan;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ChatTextFormatter;
import com.lansator.sportsapp.widget.autoRecyclerView.RecyclerViewCircleIndicator;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Emoticon panel that pages through the emoticons and inserts the selected one into the input field
 */

public class FacePanelController implements FaceSelectListener {

    /**
     * Visibility is tracked in expanded, and only show() and hide() update it. Change panel
     * visibility only through them so toggle() stays correct.
     */
    private Context context;
    private EditText inputEdit;
    private LooperPageRecyclerView facePager;
    private RecyclerViewCircleIndicator indicator;

    private LinearLayout panelLayout;

    /**
     * 4 rows x 6 columns = 24 faces per page.
     */
    private static final int ROWS_PER_PAGE = 4;
    private static final int COLUMNS_PER_PAGE = 6;
    private boolean expanded = false;


    public FacePanelController(LinearLayout layout, EditText edit) {
        this.context = layout.getContext();
        this.panelLayout = layout;
        this.inputEdit = edit;

        facePager = (LooperPageRecyclerView) layout.findViewById(R.id.face_lrv);
        indicator = (RecyclerViewCircleIndicator) layout.findViewById(R.id.indicator_rv);

        setupPager();
    }

    /**
     * Clicking the delete button deletes the emoticon or character before the cursor
     */
    private void deleteLastEmoticon() {

        // getSelectionStart returns -1 with no selection. Zero or less means there is nothing
        // before the cursor to delete.
        int curCursor = inputEdit.getSelectionStart();

        if (curCursor <= 0) return;

        String body = inputEdit.getText().toString();

        if (TextUtils.isEmpty(body)) return;

        String beforeCursor = body.substring(0, curCursor);

        // Only the last "[" before the cursor is examined.
        int lastLeftBracketIndex = beforeCursor.lastIndexOf("[");

        // Check whether there are brackets in front of the cursor
        if (lastLeftBracketIndex != -1) {

            String str = beforeCursor.subSequence(lastLeftBracketIndex, curCursor).toString();

            // Whether to include "[]", and whether the word is emo, according to the above judgment
            boolean isEmoticon = str.length() == 8
                    && str.subSequence(0, 4).toString().equals("[emo");

            if (isEmoticon) {
                Editable edit = inputEdit.getEditableText();
                // Delete the emoticon
                edit.delete(lastLeftBracketIndex, curCursor);

                // The whole code is removed in one step, so no partial code is left in the text.
                return;
            }
        }

        // Delete last
        String start = beforeCursor.substring(0, beforeCursor.length() - 1);
        // Otherwise exactly one character before the cursor is removed, because start.length()
        // equals curCursor - 1.
        Editable edit = inputEdit.getEditableText();
        edit.delete(start.length(), curCursor);
    }

    /**
     * Set up the emoticon panel swipe control
     */
    private void setupPager() {

        // A horizontal layout makes each page scroll sideways.
        facePager.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        MultiTypeAdapter multiAdapter = new MultiTypeAdapter(false, null);
        FacePageAdapter facePageAdapter = new FacePageAdapter();
        facePageAdapter.setListener(this);
        multiAdapter.delegateManager.addDelegate(facePageAdapter);
        facePager.setAdapter(multiAdapter);

        // Pages are built once here, so later changes to the face map are not shown.
        List<List<Integer>> pages = buildFacePages();
        multiAdapter.setItems(pages);
        // The indicator is given the page count and must match the pages passed to the adapter.
        indicator.attachToLooperRecycler(pages.size(), facePager);
    }

    public void toggle() {
        if (expanded) {
            hide();
        } else {
            show();
        }
    }

    // Split all emoticons into pages
    public List<List<Integer>> buildFacePages() {
        // convert Map to list
        Map<Integer, String> map = ChatTextFormatter.getFaceMap();
        // Faces are laid out in the key set's iteration order.
        List<Integer> emojiResList = new ArrayList<>(map.keySet());

        int itemCountPerPage = ROWS_PER_PAGE * COLUMNS_PER_PAGE;
        int totalEmojisCount = map.size();

        // Ceiling division: 50 faces gives 50 / 24 = 2 with remainder 2, so 3 pages, the last
        // holding 2. Zero faces gives zero pages.
        int pageCount = totalEmojisCount / itemCountPerPage;

        int leftCount = totalEmojisCount % itemCountPerPage;

        if (leftCount > 0) {
            pageCount++;
        }

        int index = 0;
        List<List<Integer>> pages = new ArrayList<>();

        for (int i = 0; i < pageCount; i++) {   // Take out all the emoticon images
            List<Integer> pageItems = new ArrayList<>();

            // index carries across pages, and the size bound ends the last, partial page early.
            for (int i1 = 0; i1 < itemCountPerPage && index < emojiResList.size(); i1++, index++) {
                pageItems.add(emojiResList.get(index));
            }

            pages.add(pageItems);
        }

        return pages;
    }

    // Hide emoticon panel
    public void hide() {
        panelLayout.setVisibility(View.GONE);
        expanded = false;
    }

    public boolean isShowing() {
        return expanded;
    }

    // Show a panel of emoticons
    public void show() {
        panelLayout.setVisibility(View.VISIBLE);
        expanded = true;
    }

    @Override
    public void onFaceSelected(int faceRes) {
        // The delete icon is itself an item in the face grid and is intercepted here instead of
        // being inserted.
        if (faceRes == R.drawable.selector_face_del_icon) {
            deleteLastEmoticon();   // Clicking the delete button deletes the emoticon or character before the cursor
        } else {
            // A 20dp square so the image sits inline with the text.
            int size = AbViewUtil.dip2px(context, 20F);
            Drawable drawable = ContextCompat.getDrawable(context, faceRes);
            if (drawable != null) {
                drawable.setBounds(0, 0, size, size);
                FaceImageSpan imageSpan = new FaceImageSpan(drawable);
                // Add different emoticon characters based on the content and emoticons added to the list
                String key = ChatTextFormatter.getFaceMap().get(faceRes);
                SpannableString spannableString = new SpannableString(key);
                // The span covers the whole key, so the input text still holds the key and the
                // image is only drawn over it. deleteLastEmoticon depends on that key being
                // present.
                spannableString.setSpan(imageSpan, 0, key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // set spannableString
                int curCursor = inputEdit.getSelectionStart();
                // Insert the emoticon at the cursor position
                Editable edit = inputEdit.getEditableText();
                // An out-of-range cursor, such as -1 with no selection, falls back to appending at
                // the end.
                if (curCursor >= 0 && curCursor <= edit.length()) {
                    edit.insert(curCursor, spannableString);
                } else {
                    edit.append(spannableString);
                }
            }
        }
    }
}
