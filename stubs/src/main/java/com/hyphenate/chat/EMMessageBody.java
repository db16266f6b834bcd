// Stand-in for the Hyphenate (Easemob) IM SDK's EMMessageBody, which is not served.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
