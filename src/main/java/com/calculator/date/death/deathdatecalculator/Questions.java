/*
 * Shows one question with three answer buttons per screen instance. Each creation raises the
 * shared index, builds string keys from it and resolves them to resources. The answer listeners
 * then decide whether another Questions screen or the result screen comes next.
 */
package com.calculator.date.death.deathdatecalculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

public class Questions extends AppCompatActivity {
    private TextView questionView;

    private Button answerButton1;
    private Button answerButton2;
    private Button answerButton3;

    /**
     * The key for question n is this prefix plus n, for example question3.
     */
    private final String questionPrefix = "question";
    /**
     * An answer key is this prefix, the question number, an underscore and the choice number, for
     * example answer_3_2 for the second choice of question 3.
     */
    private final String answerPrefix = "answer_";

    /**
     * Maps a built key to its string resource through a fixed switch that covers questions 1 to 5
     * with three answers each. There is no lookup by name, so a new question needs new cases here.
     */
    private String resolveStringKey(String key) {
        // -1 marks a key with no matching case. The keys passed in are built by concatenation and
        // so are never null, which a string switch requires.
        int textId = -1;
        switch (key) {
            case "question1":
                textId = R.string.question1;
                break;
            case "question2":
                textId = R.string.question2;
                break;
            case "question3":
                textId = R.string.question3;
                break;
            case "question4":
                textId = R.string.question4;
                break;
            case "question5":
                textId = R.string.question5;
                break;
            case "answer_1_1":
                textId = R.string.answer_1_1;
                break;
            case "answer_1_2":
                textId = R.string.answer_1_2;
                break;
            case "answer_1_3":
                textId = R.string.answer_1_3;
                break;
            case "answer_2_1":
                textId = R.string.answer_2_1;
                break;
            case "answer_2_2":
                textId = R.string.answer_2_2;
                break;
            case "answer_2_3":
                textId = R.string.answer_2_3;
                break;
            case "answer_3_1":
                textId = R.string.answer_3_1;
                break;
            case "answer_3_2":
                textId = R.string.answer_3_2;
                break;
            case "answer_3_3":
                textId = R.string.answer_3_3;
                break;
            case "answer_4_1":
                textId = R.string.answer_4_1;
                break;
            case "answer_4_2":
                textId = R.string.answer_4_2;
                break;
            case "answer_4_3":
                textId = R.string.answer_4_3;
                break;
            case "answer_5_1":
                textId = R.string.answer_5_1;
                break;
            case "answer_5_2":
                textId = R.string.answer_5_2;
                break;
            case "answer_5_3":
                textId = R.string.answer_5_3;
                break;
        }
        // An index beyond 5, such as question6, yields an empty string, so the screen shows blank
        // text instead of failing.
        if (textId == -1) {
            return "";
        }
        return this.getString(textId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);

        // The shared index goes up before any text is loaded, so the first screen shows question1.
        // A screen recreated after a rotation keeps its question. The answer listeners compare this
        // same index with Config.questionCount.
        if (savedInstanceState == null) {
            MainActivity.questionIndex++;
        }
        Log.i("test", "question_activity_number:" + MainActivity.questionIndex);

        questionView = findViewById(R.id.question);
        answerButton1 = findViewById(R.id.answer1);
        answerButton2 = findViewById(R.id.answer2);
        answerButton3 = findViewById(R.id.answer3);

        // With index 2 this requests question2.
        String questionText = resolveStringKey(questionPrefix + MainActivity.questionIndex);
        questionView.setText(questionText);

        // With index 2 the three answer keys are answer_2_1, answer_2_2 and answer_2_3.
        String answer1Text = resolveStringKey(answerPrefix + MainActivity.questionIndex + "_1");
        answerButton1.setText(answer1Text);

        String answer2Text = resolveStringKey(answerPrefix + MainActivity.questionIndex + "_2");
        answerButton2.setText(answer2Text);

        String answer3Text = resolveStringKey(answerPrefix + MainActivity.questionIndex + "_3");
        answerButton3.setText(answer3Text);

        // Each listener is bound to this activity so it can finish it before starting the next
        // screen. Only the second and third listeners add years.
        answerButton1.setOnClickListener(new Answer1ClickListener(this));
        answerButton2.setOnClickListener(new Answer2ClickListener(this));
        answerButton3.setOnClickListener(new Answer3ClickListener(this));
    }
}
