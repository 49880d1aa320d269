/*
 * Opens the system share chooser with plain text built from the result screen's targetYear and
 * ageYears fields.
 */
package com.calculator.date.death.deathdatecalculator;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final Result activity;

    ShareClickListener(Result activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, this.activity.getResources().getString(R.string.app_name));
        // The text is share_text, the target year, share_text2, the age and age_label separated by
        // spaces, then a blank line, then share_credits followed directly by a fixed store URL
        // with no space between them.
        shareIntent.putExtra(Intent.EXTRA_TEXT, this.activity.getResources().getString(R.string.share_text) + " " + this.activity.targetYear + " " + this.activity.getResources().getString(R.string.share_text2) + " " + this.activity.ageYears + " " + this.activity.getResources().getString(R.string.age_label) + "\n\n" + this.activity.getResources().getString(R.string.share_credits) + "https://play.google.com/store/apps/details?id=com.calculator.date.death.deathdatecalculator");

        this.activity.startActivity(Intent.createChooser(shareIntent, "Share"));
    }

}
