/*
 * Handles the second answer choice: it adds 4 years to the shared deduction and moves on.
 */
package com.calculator.date.death.deathdatecalculator;

import android.content.Intent;
import android.view.View;

class Answer2ClickListener implements View.OnClickListener {
    final Questions activity;

    Answer2ClickListener(Questions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent nextStepIntent;
        // Questions.onCreate has already raised the index, so an index equal to
        // Config.questionCount means the last question was answered.
        if (MainActivity.questionIndex < Config.questionCount) {
            nextStepIntent = new Intent(this.activity.getApplicationContext(), Questions.class);
        } else {
            nextStepIntent = new Intent(this.activity.getApplicationContext(), Result.class);
        }
        MainActivity.yearsDeducted += 4;
        this.activity.finish();
        this.activity.startActivity(nextStepIntent);
    }
}
