// Stand-in for the old WeChat SDK's ConstantsAPI (com.tencent.mm.sdk, not served): command types.
package com.tencent.mm.sdk.constants;

public interface ConstantsAPI {
    int COMMAND_SENDAUTH = 1;
    int COMMAND_GETMESSAGE_FROM_WX = 3;
    int COMMAND_PAY_BY_WX = 5;
}
