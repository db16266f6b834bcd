/*
 * Handles taps on the buttons that GoodWaveAdapter inflates. It reads back the room id, url and
 * title that bindItem stored as view tags, then starts either the live chat screen or a web view
 * through the adapter's context.
 */
package com.lansator.sportsapp.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.dklivechatpage.DKLiveActivity;
import com.lansator.sportsapp.core.AppLog;

class ChatRoomClickListener2 implements View.OnClickListener{
     final GoodWaveAdapter adapter;

     ChatRoomClickListener2 (GoodWaveAdapter adapter) {
          this.adapter=adapter;
     }

     @Override
     public void onClick(View view) {
          TextView textView= (TextView) view;
          int roomid=(Integer)textView.getTag(R.id.roomid);
          String url= (String) textView.getTag(R.id.url);
          String title= (String) textView.getTag(R.id.title);
          // A nonzero room id opens the live screen through DKLiveActivity.newIntent; a zero id
          // falls back to the web page with the tagged title and url.
          if (roomid!=0) {
               adapter.context.startActivity(DKLiveActivity.newIntent(adapter.context,roomid));
          }else {
               Intent intent=new Intent(adapter.context,MyWebViewActivity.class);
               intent.putExtra("title", title);
               intent.putExtra("url", url);
               adapter.context.startActivity(intent);
          }
          AppLog.logInfo("aaaa","ChatRoomId>>>"+roomid);
     }
}
