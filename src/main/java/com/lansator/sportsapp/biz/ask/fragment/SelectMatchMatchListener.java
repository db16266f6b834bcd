/*
 * Applies a league picked on the wheel dialog: the fragment's league is updated and shown, the
 * matches are rebuilt for the current date and that league, and the dialog closes.
 */
package com.lansator.sportsapp.biz.ask.fragment;

class SelectMatchMatchListener implements WheelPickerDialog.OnWheelSelectedListener {
    final WheelPickerDialog dialog;
    final SelectMatchFM fragment;

    SelectMatchMatchListener(SelectMatchFM fragment, WheelPickerDialog wheelPickerDialog) {
        this.fragment = fragment;
        this.dialog = wheelPickerDialog;
    }

    @Override
    public void onWheelSelected(String item) {
        fragment.selectedLeague = item;
        this.fragment.matchTv.setText(this.fragment.selectedLeague);
        this.fragment.matchEntities = this.fragment.getMatches(this.fragment.selectedDate, this.fragment.selectedLeague);
        this.fragment.matchNames = this.fragment.buildMatchNames(this.fragment.matchEntities);
        // Names and entities are replaced together, which keeps the pair that the wheel listener
        // indexes in step.
        this.fragment.wheelView.setData(this.fragment.matchNames);
        this.dialog.dismiss();
    }
}
