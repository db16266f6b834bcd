/*
 * Maps the three tab radio buttons to media types 1, 2 and 3: each selection records the type in
 * the adapter's selectedTab and sends a request map carrying it through the adapter's callback.
 */
package com.lansator.sportsapp.adapter;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;
import android.widget.RadioGroup;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppLog;

class TabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final ExpertLiveAdapter2 owner;

    TabCheckListener(ExpertLiveAdapter2 expertLiveAdapter2) {
        this.owner = expertLiveAdapter2;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        SimpleArrayMap obj = new ArrayMap<>();
        // selectedTab is set before the request goes out; any other checked id changes nothing and
        // sends no request.
        if (checkedId == R.id.radio_expert) {
            AppLog.debug("aaa", "视频");
            this.owner.selectedTab = 1;
            obj.put("type", Integer.valueOf(1));
            this.owner.callback.request(obj);
        } else if (checkedId == R.id.radio_doyen) {
            this.owner.selectedTab = 2;
            obj.put("type", Integer.valueOf(2));
            this.owner.callback.request(obj);
            AppLog.debug("aaa", "音频");
        } else if (checkedId == R.id.radio_photo) {
            this.owner.selectedTab = 3;
            obj.put("type", Integer.valueOf(3));
            this.owner.callback.request(obj);
            AppLog.debug("aaa", "音频");
        }
    }
}
