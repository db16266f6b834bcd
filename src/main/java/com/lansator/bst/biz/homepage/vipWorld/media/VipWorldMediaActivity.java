/*
 * Hosts the VIP media list screen. A caller builds the launch Intent with newIntent, which carries
 * a parcelable VipInfo; onCreate reads it back and hands it to VipWorldMediaFragment. The nested
 * VipInfo holds a tips text, a VIP flag and a URL, and writes them to a Parcel in a fixed order
 * that its Parcel constructor reads back.
 */
package com.lansator.bst.biz.homepage.vipWorld.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

public class VipWorldMediaActivity extends BaseActivity {

    public static final String EXTRA_VIP = "VIP";

    public static Intent newIntent(Context context, VipInfo vipInfo) {
        Intent intent = new Intent(context, VipWorldMediaActivity.class);
        intent.putExtra(EXTRA_VIP, vipInfo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common_layout);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.tool_bar);

        ToolbarHelper helper = new ToolbarHelper(this, mToolbar, true);
        // This may be null when the Intent has no VIP extra; the fragment then ignores item
        // clicks.
        VipInfo vipInfo = getIntent().getParcelableExtra(EXTRA_VIP);

        helper.setTitle("");

        // The fragment is added only on first creation, because after a restore the fragment
        // manager already holds one and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, VipWorldMediaFragment.newInstance(vipInfo))
                    .commitAllowingStateLoss();
        }
    }

    public static class VipInfo implements Parcelable {
        private String tips;
        private boolean vip;
        private String url;

        public VipInfo(String tips, boolean vip, String url) {
            this.tips = tips;
            this.vip = vip;
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public String getTips() {
            return tips;
        }

        public boolean isVip() {
            return vip;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tips);
            // The flag is stored as one byte, 1 or 0, and is read back as true for any nonzero
            // byte.
            dest.writeByte(this.vip ? (byte) 1 : (byte) 0);
            dest.writeString(this.url);
        }

        /**
         * Fields must be read in the order writeToParcel wrote them: tips, flag, url. Changing one
         * order without the other shifts every field.
         */
        protected VipInfo(Parcel in) {
            this.tips = in.readString();
            this.vip = in.readByte() != 0;
            this.url = in.readString();
        }

        public static final Creator<VipInfo> CREATOR = new VipInfoCreator();
    }
}
