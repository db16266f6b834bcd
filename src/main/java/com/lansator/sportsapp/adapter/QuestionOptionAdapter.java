/*
 * Shows the answer options of one question as grid cells, reusing recycled cells and setting each
 * cell's text from the option at that position.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.QuestionOptionItem;

import java.util.List;

/**
 * The answer options of one question in QuestionListAdapter2's grid: one cell per option, showing
 * its text (FDESC).
 */
public class QuestionOptionAdapter extends ImageBaseAdapter {

    public QuestionOptionAdapter(Context context, List<QuestionOptionItem> items) {
        super(context);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled cell is reused as it is, so only the inflation is skipped; the text below
            // is set on every call.
            convertView = inflater.inflate(R.layout.question_option_item, parent, false);
        }
        TextView optionText = (TextView) convertView.findViewById(R.id.option_txt);
        // The items list is expected to hold only QuestionOptionItem entries, because each one is
        // cast to read its FDESC text.
        optionText.setText(((QuestionOptionItem) items.get(position)).getFDESC());
        return convertView;
    }
}
