package com.lansator.sportsapp.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.CommentCallback;
import com.lansator.sportsapp.core.ResultCallback;
import com.lansator.sportsapp.model.Menu;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.widget.CategoryPopupWindow;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * The screens' ready-made dialogs: comment boxes for news, salon posts and products, the date
 * list of the score pages, and the filter drop-downs of the expert lists.
 */
public final class CommentDialogs {

    private CommentDialogs() {
    }

    /** The comment box of a news item, posting to the news comments. */
    public static void showNewsCommentDialog(Context context, int theme, int newsId, int goldType,
                                             CommentCallback callback) {
        new com.lansator.sportsapp.widget.CommentDialog(context, theme, newsId, goldType, callback).show();
    }

    /** The reply box of a salon post. */
    public static void showSalonCommentDialog(Context context, int theme, int newsId, int goldType,
                                              CommentCallback callback) {
        new NewsCommentDialog(context, theme, newsId, goldType, callback).show();
    }

    /** The comment box of a news item whose gold type comes as text; text that is no number counts as 0. */
    public static void show(Context context, int theme, int newsId, String goldType, CommentCallback callback) {
        int type = 0;
        try {
            type = Integer.parseInt(goldType == null ? "" : goldType.trim());
        } catch (NumberFormatException e) {
            // 0 is the plain news type
        }
        showNewsCommentDialog(context, theme, newsId, type, callback);
    }

    /** The comment box of a shop product. */
    public static void show(Context context, int theme, int productId, CommentCallback callback) {
        new ProductCommentDialog(context, theme, productId, callback).show();
    }

    /** The list of match days; the chosen day's index goes to the callback. */
    public static void showDateDialog(Activity activity, int theme, List<String> dates, int selectedIndex,
                                      final ResultCallback callback) {
        final Dialog dialog = new Dialog(activity, theme);
        ListView listView = new ListView(activity);
        listView.setBackgroundColor(Color.WHITE);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, dates));
        listView.setItemChecked(selectedIndex, true);
        listView.setSelection(selectedIndex);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onResult(position);
                }
            }
        });
        dialog.setContentView(listView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /** A drop-down as wide as its button. */
    public static CategoryPopupWindow createPopup(Activity activity, CategoryPopupWindow.DropDownListener listener,
                                                  List<Menu> menus, int width, int tag) {
        return new CategoryPopupWindow(activity, listener, menus, width, tag);
    }

    /** A drop-down across the screen. */
    public static CategoryPopupWindow createMenuPopup(Activity activity, CategoryPopupWindow.DropDownListener listener,
                                                      List<Menu> menus, int tag) {
        return new CategoryPopupWindow(activity, listener, menus, ViewGroup.LayoutParams.MATCH_PARENT, tag);
    }

    /** Posts the comment on a product as the signed-in user (user id 0 when signed out). */
    private static class ProductCommentDialog extends CommentDialog {

        ProductCommentDialog(Context context, int theme, int productId, CommentCallback callback) {
            super(context, theme, productId, 0, callback);
        }

        @Override
        protected void buildUrl() {
            User user = AppState.user;
            String userId = user == null ? "0" : user.getUserId();
            String comment = commentInput.getText().toString();
            try {
                comment = URLEncoder.encode(comment, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always available
            }
            url = ApiUrls.postProductCommentUrl + "?productId=" + newsId + "&memberId=" + userId
                    + "&content=" + comment;
        }
    }
}
