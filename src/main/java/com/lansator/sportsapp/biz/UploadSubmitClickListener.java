/*
 * Validates the photo-album upload form and hands it to the media list screen. An empty title
 * shows a toast and focuses the title field. Otherwise, if the photo adapter has more than one
 * item, the photos, the title and a showTag of 2 go to MyMediaListActivity and the upload screen
 * finishes; if not, a toast asks for photos.
 */
package com.lansator.sportsapp.biz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.lansator.sportsapp.biz.bstpage.MyMediaListActivity;
import com.lansator.sportsapp.widget.datewidget.StringUtils;

import java.util.ArrayList;

//发布图集
class UploadSubmitClickListener implements View.OnClickListener {
    final UploadPhotoActivity activity;

    UploadSubmitClickListener(UploadPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String title = activity.titleEdit.getText().toString();
        //判断标题是否填写
        if (StringUtils.isEmpty(title)) {
            Toast.makeText(activity, "请输入标题!", Toast.LENGTH_SHORT).show();
            activity.titleEdit.requestFocus();
            return;
        }
        //判断是否添加了图片
        if (activity.photoAdapter.getItemCount() > 1) {
            //我的媒体列表Activity
            Intent myMediaList = new Intent(activity, MyMediaListActivity.class);
            //图片地址Bundle
            Bundle bundle = new Bundle();
            // The raw cast requires getPhotos() to return an ArrayList at runtime; any other List
            // type throws ClassCastException here.
            bundle.putParcelableArrayList("upload_photos", (ArrayList) activity.photoAdapter.getPhotos());
            myMediaList.putExtras(bundle);
            //图集标题
            myMediaList.putExtra("upload_photos_title", title);
            myMediaList.putExtra("showTag", 2);
            activity.startActivity(myMediaList);
            activity.finish();
        } else {
            Toast.makeText(activity, "请添加需要上传的图片", Toast.LENGTH_SHORT).show();
        }
    }
}
