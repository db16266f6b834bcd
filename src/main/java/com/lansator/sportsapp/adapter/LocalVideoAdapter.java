package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.ImageDisplayHelper;
import com.lansator.sportsapp.core.ImageLoaderHelper;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.VideoData;

import java.util.List;

/**
 * Lists local videos with a thumbnail, size, name and duration, and lets the user pick at most
 * one. The pick lives in selectedVideo, shared with VideoSelectClickListener. That listener
 * toggles the pick and calls notifyDataSetChanged, so every row redraws its check icon. setVideos
 * only swaps the list reference; rows change on the next redraw.
 */
public class LocalVideoAdapter extends ImageBaseAdapter {

    /**
     * Package-private so the click listener can change it; null means nothing is selected.
     */
    VideoData selectedVideo = null;

    public LocalVideoAdapter(Context context) {
        super(context);
    }

    public VideoData getSelectedVideo() {
        return selectedVideo;
    }

    public void setVideos(List<VideoData> videos) {
        this.items = videos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final VideoData videoData = (VideoData) items.get(position);
        AppLog.logInfo("aaa", "视频路径》》》" +((VideoData) items.get(position)).getPath());
        ViewHolder viewHolder;
        View v;
        if (null == convertView) {
            v = inflater.inflate(R.layout.item_local_video, null);
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        } else {
            v = convertView;
            viewHolder = (ViewHolder) v.getTag();
        }

        // The name view receives the video size, and the title view receives the name.
        viewHolder.name.setText(videoData.getSize());
        viewHolder.title.setText(videoData.getName());
        viewHolder.subtitle.setText("时长："+videoData.getDurationStr());
        ImageLoaderHelper.getInstance().displayFile(videoData.getThumbnailUrl(),viewHolder.image);

        // The checked state compares ids, so any entry whose id equals the selected one shows as
        // checked.
        if(selectedVideo!=null&&selectedVideo.getId()==videoData.getId()){
            viewHolder.checkIcon.setImageResource(R.drawable.cb_checked);
        }else {
            viewHolder.checkIcon.setImageResource(R.drawable.cb_unchecked);
        }

        // A fresh listener is made per bind, so a tap toggles the video now shown in the recycled
        // row.
        viewHolder.root.setOnClickListener(new VideoSelectClickListener(this,videoData));

        return v;
    }

    /**
     * Replaces the passed layoutParams with the view's own. It sets the width to the screen width
     * minus padding dp, split into num columns, and the height to that width times rate,
     * truncated. With a screen of 1080, padding at 30px and num 3, the width is 350; a rate of
     * 0.75 gives a height of 262.
     */
    private void resizeImage(ImageView IvHeader, ViewGroup.LayoutParams layoutParams, int padding, double rate, int num) {

        layoutParams = IvHeader.getLayoutParams();
        layoutParams.width = (MyApplication.screenWidth - ImageDisplayHelper.dip2px(context, padding)) / num;

        layoutParams.height = (int) (layoutParams.width * rate);
        IvHeader.setLayoutParams(layoutParams);
    }

    /**
     * Looks up each child view once per inflated row so rebinds avoid repeated findViewById calls.
     */
    private static class ViewHolder {
        ImageView image;
        ImageView playIcon;
        ImageView checkIcon;
        TextView name;
        TextView title;
        TextView subtitle;
        LinearLayout root;

        ViewHolder(View v) {
            image = (ImageView) v.findViewById(R.id.iv_image);
            playIcon = (ImageView) v.findViewById(R.id.iv_play);
            checkIcon = (ImageView) v.findViewById(R.id.iv_check);
            name = (TextView) v.findViewById(R.id.tv_name);
            title = (TextView) v.findViewById(R.id.tv_title);
            subtitle = (TextView) v.findViewById(R.id.tv_subtitle);
            root=(LinearLayout)v.findViewById(R.id.ll_root);
        }
    }
}
