// Stand-in for the ChuangLan Shanyan SDK's OneKeyLoginListener (carrier one-key login, not served).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getPhoneCode(int code, String result);
}
