/*
 * Builds a paged emoji panel for an EditText and deletes emoji tags from it. setupFacePanel first
 * initializes ChatTextFormatter. It then creates one GridView and one indicator view per page, and
 * each grid is backed by a FaceGridAdapter over a slice of the face ids. Each page holds up to 23
 * faces plus a delete cell, filling 6 columns by 4 rows.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.dklivechatpage.adapter.GridPagerAdapter;
import com.lansator.sportsapp.core.ImageDisplayHelper;
import com.lansator.sportsapp.util.ChatTextFormatter;
import com.lansator.sportsapp.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FacePanelHelper {
    public static final int PADDING_DP = 4;
    public static final int GRID_COLUMNS = 6;
    /**
     * 23 faces per page: with the delete cell appended, each page has 24 cells, four full rows of
     * six.
     */
    public static final int FACES_PER_PAGE = GRID_COLUMNS * 3 + 5;

    static void deleteLastEmoji(EditText targetEdt) {
        // Works back from the caret, not from the end of the text; a caret at 0 deletes nothing.
        int length = targetEdt.getSelectionStart();
        if (length <= 0) {
            return;
        }

        String content = targetEdt.getText().toString();

        if (TextUtils.isEmpty(content)) {
            return;
        }

        String substring = content.substring(0, length);
        int len = substring.lastIndexOf("[");
        if (len != -1) {
            CharSequence subSequence = substring.subSequence(len, length);
            int subLen = subSequence.length();
            // A span of exactly 8 chars from the last "[" to the caret that begins with "[emo" is
            // treated as one tag. For example, text "ab[emoABCD" with the caret at 10 deletes
            // indices 2 to 10.
            if (subLen == 8) {
                //新表情
                CharSequence newTag = subSequence.subSequence(0, 4);
                if (newTag.equals("[emo")) {
                    targetEdt.getEditableText().delete(len, length);
                    return;
                }
            }
        }
        // Otherwise only the one char before the caret is deleted.
        targetEdt.getEditableText().delete(substring.length() - 1, length);
    }

    public static void setupFacePanel(Context context, LinearLayout layout, ViewPager pager, LinearLayout indicatorLayout, EditText targetEdt) {
        ChatTextFormatter.init();
        List<GridView> pages = new ArrayList<>();
        GridPagerAdapter adapter = new GridPagerAdapter(context, pages);
        pager.setAdapter(adapter);
        Map<Integer, String> map = ChatTextFormatter.getFaceMap();
        List<Integer> faces = new ArrayList<>();
        faces.addAll(map.keySet());

        int pageSize;
        // The page count is the ceiling of the face count over 23; for example, 50 faces give 2
        // full pages plus 1 page for the remaining 4.
        if (ChatTextFormatter.getFaceIds().size() % FACES_PER_PAGE == 0) {
            pageSize = ChatTextFormatter.getFaceIds().size() / FACES_PER_PAGE;
        } else {
            pageSize = ChatTextFormatter.getFaceIds().size() / FACES_PER_PAGE + 1;
        }

        for (int i = 0; i < pageSize; i++) {
            //添加指示器
            indicatorLayout.addView(View.inflate(context, R.layout.view_pager_indicator_layout, null));

            //添加GridView
            GridView faceGridView = new MyGridView(context);
            faceGridView.setAdapter(new FaceGridAdapter(context, i, faces));
            faceGridView.setNumColumns(GRID_COLUMNS);
            faceGridView.setBackgroundColor(Color.rgb(214, 211, 214));
            ViewPager.LayoutParams params = new ViewPager.LayoutParams();
            faceGridView.setPadding(0, ImageDisplayHelper.dpToPx(context, PADDING_DP), 0, 0);
            faceGridView.setLayoutParams(params);
            faceGridView.setOnItemClickListener(new FaceItemClickListener(targetEdt, context));
            pages.add(faceGridView);
            adapter.notifyDataSetChanged();
        }

        indicatorLayout.setBackgroundColor(Color.rgb(214, 211, 214));
        // The first indicator starts out selected; PagerIndicatorListener updates the indicators
        // on page changes.
        ImageView iv = (ImageView) indicatorLayout.getChildAt(0).findViewById(R.id.pager_indicator_iv);
        iv.setImageResource(R.drawable.shape_pager_indicator_selected);

        pager.addOnPageChangeListener(new PagerIndicatorListener(pageSize, indicatorLayout));

        // An offscreen limit equal to the page count keeps the grid of every page alive.
        pager.setOffscreenPageLimit(pages.size());
    }


    static class FaceGridAdapter extends BaseAdapter {

        private Context context;
        private List<Integer> faces;


        public FaceGridAdapter(Context context, int page, List<Integer> faces) {
            int start = page * FACES_PER_PAGE;
            int end = start + FACES_PER_PAGE;
            this.context = context;
            this.faces = new ArrayList<>();

            // Copies the slice from start up to the lesser of end and the list size; for example,
            // page 1 takes positions 23 to 45.
            for (int position = start; position < faces.size() && position < end; position++) {
                this.faces.add(faces.get(position));
            }

            // the last cell of every page is the delete button
            this.faces.add(R.drawable.selector_face_del_icon);
        }

        @Override
        public int getCount() {
            return faces.size();
        }

        @Override
        public Object getItem(int position) {
            return faces.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int faceId = faces.get(position);

            // Inflates a new view on each call without reusing convertView, and tags it with the
            // drawable id.
            View view = LayoutInflater.from(context).inflate(R.layout.item_face_grid, parent, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.face_grid_iv);

            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageResource(faceId);

            view.setTag(faceId);

            return view;
        }
    }

}
