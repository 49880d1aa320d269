/*
 * Handles the third answer choice: it adds 8 years to the shared deduction, the largest of the
 * three, and moves on.
 */
package com.calculator.date.death.deathdatecalculator;

import android.content.Intent;
import android.view.View;

class Answer3ClickListener implements View.OnClickListener {
    final Questions activity;

    Answer3ClickListener(Questions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent nextStepIntent;
        if (MainActivity.questionIndex < Config.questionCount) {
            nextStepIntent = new Intent(this.activity.getApplicationContext(), Questions.class);
        } else {
            nextStepIntent = new Intent(this.activity.getApplicationContext(), Result.class);
        }
        MainActivity.yearsDeducted += 8;
        // Finishing first removes this question screen from the back stack, so Back can't return
        // to an answered question.
        this.activity.finish();
        this.activity.startActivity(nextStepIntent);
    }
}
