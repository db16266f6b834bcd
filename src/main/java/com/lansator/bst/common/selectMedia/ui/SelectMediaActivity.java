/*
 * Builds its layout in code: a title row above a three-column grid, with the album panel stacked
 * over the grid. After the storage permission request, album groups arrive through onLoaded and
 * the first group fills the grid. A title tap toggles the panel, and the album picked there
 * refills the grid through onGroupSelected. Tapping a cell returns that MediaBean to the caller
 * and finishes, while back closes an open panel before leaving.
 */
package com.lansator.bst.common.selectMedia.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.common.media.MediaLoader;
import com.lansator.bst.common.selectMedia.bean.MediaBean;
import com.lansator.bst.common.selectMedia.bean.MediaGroup;
import com.lansator.lib.permission.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one image or video from the device. The type is 2 (videos), 4 (images) or 6 (both); the
 * chosen MediaBean comes back under RESULT_MEDIA. The title opens the album list.
 */
public class SelectMediaActivity extends BaseActivity implements MediaLoader.MediaLoadCallback, MediaPanel.Callback {

    public static final String KEY_TYPE = "type";
    public static final String RESULT_MEDIA = "result:media";

    /**
     * The load type, also the request code of the permission request.
     */
    int requestCode;

    private TextView titleTv;
    private MediaPanel panel;
    private final List<MediaBean> shown = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> gridAdapter;

    public static Intent newIntent(Context context, int type) {
        Intent intent = new Intent(context, SelectMediaActivity.class);
        intent.putExtra(KEY_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to TYPE_IMAGE.
        requestCode = getIntent().getIntExtra(KEY_TYPE, MediaLoader.TYPE_IMAGE);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleTv = new TextView(this);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        titleTv.setPadding(padding, padding, padding, padding);
        titleTv.setGravity(Gravity.CENTER);
        titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // panel is assigned further down in onCreate, but a click can only arrive after
                // onCreate returns, so it is set by then.
                panel.toggle();
            }
        });
        root.addView(titleTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout content = new FrameLayout(this);
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        gridAdapter = new MediaAdapter();
        grid.setAdapter(gridAdapter);
        content.addView(grid);
        panel = new MediaPanel(this);
        panel.callback = this;
        // Added after the grid, so inside the FrameLayout the panel is drawn on top of it.
        content.addView(panel.listView);
        // Height 0 with weight 1 lets the content take all the height left below the title.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        // What happens once access is granted or denied is decided by the two handlers, which both
        // receive this activity.
        new PermissionRequest.Builder(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .onGranted(new PermissionGrantedHandler(this))
                .onDenied(new PermissionDeniedHandler(this))
                .request();
    }

    @Override
    public void onLoaded(List<MediaBean> all, List<MediaGroup> groups) {
        panel.setGroups(groups);
        // With no groups the grid stays empty and the title shows a fixed notice instead of an
        // album name.
        if (groups.isEmpty()) {
            titleTv.setText("没有可选的文件");
        } else {
            // Opens the first group in the list, so a load with any groups fills the grid without
            // a tap.
            onGroupSelected(groups.get(0));
        }
    }

    @Override
    public void onGroupSelected(MediaGroup group) {
        titleTv.setText(group.getName());
        // The grid reads only shown, so replacing its contents and notifying the adapter is what
        // switches the album.
        shown.clear();
        shown.addAll(group.getMediaList());
        gridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPanelAnimationStart(boolean visible) {
    }

    @Override
    public void onPanelAnimationEnd(boolean visible) {
    }

    @Override
    public void onBackPressed() {
        // An open panel is closed first; only a second back press leaves the activity.
        if (panel.isShowing()) {
            panel.setVisible(false);
            return;
        }
        super.onBackPressed();
    }

    final void select(MediaBean media) {
        Intent data = new Intent();
        // Put under RESULT_MEDIA and paired with RESULT_OK, so the caller can tell a pick from a
        // cancel.
        data.putExtra(RESULT_MEDIA, media);
        setResult(RESULT_OK, data);
        finish();
    }

    private class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each cell is a square a third of the screen width, matching the three grid columns;
            // on a 1080-pixel-wide screen that is 360.
            int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
            view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final MediaBean media = shown.get(position);
            Glide.with(SelectMediaActivity.this).load(media.getPath()).into((ImageView) holder.itemView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(media);
                }
            });
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
