// Stand-in for the Hyphenate (Easemob) IM SDK's EMCmdMessageBody (a command message), which is not
// served. Nothing here sends one; callers only test a body for this type.
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
}
