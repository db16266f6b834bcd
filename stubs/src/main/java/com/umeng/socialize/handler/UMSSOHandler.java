// Stand-in for the Umeng share SDK's UMSSOHandler (not served): the per-platform handler type.
package com.umeng.socialize.handler;

public abstract class UMSSOHandler {
}
