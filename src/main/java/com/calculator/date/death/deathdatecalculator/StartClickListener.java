/*
 * Validates the name and birth year from the start screen, stores them in MainActivity's shared
 * fields and opens the first question. Any invalid input shows the input_error toast instead.
 */
package com.calculator.date.death.deathdatecalculator;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.util.Calendar;

class StartClickListener implements View.OnClickListener {
    final MainActivity activity;

    StartClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent questionIntent = new Intent(this.activity.getApplicationContext(), Questions.class);
        try {
            if (this.activity.nameField.getText().toString().isEmpty() || this.activity.ageField.getText().toString().isEmpty()) {
                // Empty input, a non-numeric year rejected by parseInt and an out-of-range year
                // all end in the single catch below.
                throw new Exception();
            }
            MainActivity.playerName = this.activity.nameField.getText().toString();
            int birthYear = Integer.parseInt(this.activity.ageField.getText().toString());
                Calendar birthDateCalender = Calendar.getInstance();
                // Accepted years run from 1001 to the current year.
                if (birthYear <= 1000 || birthYear > birthDateCalender.get(Calendar.YEAR)) {
                    throw new Exception();
                }
                // Only the year is replaced, so the birth date keeps today's month, day and time.
                birthDateCalender.set(Calendar.YEAR, birthYear);
                MainActivity.birthDate = birthDateCalender.getTime();
                MainActivity.birthDateText = this.activity.ageField.getText().toString();
            this.activity.startActivity(questionIntent);
        } catch (Exception e) {
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getText(R.string.input_error), Toast.LENGTH_LONG).show();
        }
    }
}
