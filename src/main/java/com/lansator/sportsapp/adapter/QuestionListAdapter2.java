/*
 * Binds a list of questions, each row showing a numbered title and a grid of its answer options
 * backed by a new QuestionOptionAdapter. The grid has two columns unless an option description is
 * longer than 20 bytes, in which case it has one.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.Question;
import com.lansator.sportsapp.model.QuestionOptionItem;

import java.util.List;

public class QuestionListAdapter2 extends ImageBaseAdapter {
    private QuestionOptionAdapter dialogHolder;

    public QuestionListAdapter2(Context context, List<Question> items) {
        super(context);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Question item = (Question) items.get(position);
        List<QuestionOptionItem> answerlist = item.getOption();

        QuestionViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.question_item, null);
            holder = new QuestionViewHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.title_txt);
            holder.answerGrid = (GridView) convertView.findViewById(R.id.answer_gridview);
            convertView.setTag(holder);
        } else {
            holder = (QuestionViewHolder) convertView.getTag();
        }

        // position + 1 is added as integers before the string is joined, so position 0 shows "1,"
        // followed by the title.
        holder.titleText.setText(position + 1 + "," + item.getFTITLE());
        // Reset to two on every bind, because a recycled grid may still have one column from an
        // earlier question.
        holder.answerGrid.setNumColumns(2);

        for (int i = 0; i < answerlist.size(); i++) {
            // Length is counted in bytes of the default charset, so in UTF-8 seven CJK characters
            // take 21 bytes and force one column.
            if (answerlist.get(i).getFDESC().getBytes().length > 20) {
                holder.answerGrid.setNumColumns(1);
                break;
            }
        }
        dialogHolder = new QuestionOptionAdapter(context, answerlist);
        holder.answerGrid.setAdapter(dialogHolder);

        return convertView;
    }

    private static class QuestionViewHolder {
        TextView titleText;
        GridView answerGrid;
    }

}
