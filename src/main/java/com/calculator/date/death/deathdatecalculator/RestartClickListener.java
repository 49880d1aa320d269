/*
 * Returns to the start screen after finishing the result screen. MainActivity.onCreate then clears
 * the index and deduction but keeps the name and birth-year text.
 */
package com.calculator.date.death.deathdatecalculator;

import android.content.Intent;
import android.view.View;

class RestartClickListener implements View.OnClickListener {
    final Result activity;

    RestartClickListener(Result activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);

        this.activity.finish();
        this.activity.startActivity(intent);
    }
}
