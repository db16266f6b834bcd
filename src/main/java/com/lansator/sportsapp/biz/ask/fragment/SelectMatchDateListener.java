/*
 * Applies a date picked on the wheel dialog to SelectMatchFM. It recomputes the leagues for that
 * date and, from the first league, the matches shown in the match wheel.
 */
package com.lansator.sportsapp.biz.ask.fragment;

class SelectMatchDateListener implements WheelPickerDialog.OnWheelSelectedListener {
    final WheelPickerDialog dialog;
    final SelectMatchFM fragment;

    SelectMatchDateListener(SelectMatchFM fragment, WheelPickerDialog wheelPickerDialog) {
        this.fragment = fragment;
        this.dialog = wheelPickerDialog;
    }

    @Override
    public void onWheelSelected(String item) {
        fragment.selectedDate = item;
        this.fragment.dateTv.setText(this.fragment.selectedDate);
        this.fragment.leagueNames = this.fragment.getLeagueNames(this.fragment.selectedDate);
        // When the date has no leagues, only the date label changes: the dialog stays open and the
        // previous league and matches remain.
        if (this.fragment.leagueNames != null && !this.fragment.leagueNames.isEmpty()) {
            fragment.selectedLeague = this.fragment.leagueNames.get(0);
            this.fragment.matchTv.setText(this.fragment.selectedLeague);
            this.fragment.matchEntities = this.fragment.getMatches(this.fragment.selectedDate, this.fragment.selectedLeague);
            this.fragment.matchNames = this.fragment.buildMatchNames(this.fragment.matchEntities);
            this.fragment.wheelView.setData(this.fragment.matchNames);
            // Calls the fragment's click handler with the match selector view, as if it had been
            // tapped, before the date dialog is dismissed.
            this.fragment.onClick(this.fragment.selMatchLl);
            this.dialog.dismiss();
        }
    }
}
