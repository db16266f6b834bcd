// Stand-in for the carrier one-key login SDK's OnCustomViewListener (com.sdk.base, not served):
// a listener for a custom view on the authorization screen, registered by tag.
package com.sdk.base.api;

public interface OnCustomViewListener {
}
