package com.lansator.bst.biz.dk.liveroom;

/**
 * The number is kept as text in both the label and fragment.count, and is not parsed.
 */
class PropListSideCountCallback implements NumberSelectPopup.OnNumberSelectListener {
    final PropListSideFragment fragment;

    final NumberSelectPopup loader;

    PropListSideCountCallback(PropListSideFragment fragment, NumberSelectPopup loader) {
        this.fragment = fragment;
        this.loader = loader;
    }

    @Override
    public void onNumberSelected(String number) {
        fragment.mCountTv.setText(number);
        fragment.count = number;
        // The popup closes once the choice has been stored.
        loader.dismissPopup();
    }
}
