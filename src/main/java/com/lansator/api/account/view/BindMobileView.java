package com.lansator.api.account.view;

/**
 * SMS code result of the bind phone screen: the same result the bind dialogs get.
 */
public interface BindMobileView extends com.lansator.api.callback.OddsApi.BindMobileView {
}
