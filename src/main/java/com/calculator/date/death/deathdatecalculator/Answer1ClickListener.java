/*
 * Handles the first answer choice: it moves on without adding any years to the deduction.
 */
package com.calculator.date.death.deathdatecalculator;

import android.content.Intent;
import android.view.View;

class Answer1ClickListener implements View.OnClickListener {
    final Questions activity;


    Answer1ClickListener(Questions activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent nextStepIntent;
        // With 5 questions, the screen for question 5 has index 5, so 5 < 5 fails and the result
        // screen opens.
        if (MainActivity.questionIndex < Config.questionCount) {
            nextStepIntent = new Intent(this.activity.getApplicationContext(), Questions.class);
        } else {
            nextStepIntent = new Intent(this.activity.getApplicationContext(), Result.class);
        }
        this.activity.finish();
        this.activity.startActivity(nextStepIntent);
    }
}
