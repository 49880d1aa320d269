/*
 * Start screen that asks for consent, loads an interstitial, and collects the name and birth year
 * before the questions begin. Its static fields are the state shared by every screen: Questions
 * raises questionIndex, the answer listeners add to yearsDeducted, and Result reads both along
 * with birthDate and playerName.
 */
package com.calculator.date.death.deathdatecalculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;

import com.ogury.consent.manager.ConsentManager;

import io.presage.interstitial.PresageInterstitial;

import java.util.Date;

public class MainActivity extends AppCompatActivity {
    public static String playerName;
    public static String birthDateText;
    public static Date birthDate;
    public static int questionIndex;
    public static int yearsDeducted;

    private Button consentButton;
    private Button startButton;
    EditText nameField;
    EditText ageField;

    PresageInterstitial adInterstitial;

    /**
     * The name and birth-year text are kept, so a restart prefills both fields, while the computed
     * date, index and deduction start fresh.
     */
    private void resetState() {
        birthDate = null;
        questionIndex = 0;
        yearsDeducted = 0;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        String publisherId = "OGY-000000000000";
        ConsentManager.ask(this, publisherId, new ConsentListenerImpl(this));

        adInterstitial = new PresageInterstitial(this);
        adInterstitial.setInterstitialCallback(new AdInterstitialCallback(this));
        adInterstitial.load();

        // Runs on every creation, including the return from the result screen, so each round of
        // questions starts at index 0.
        resetState();


        nameField = findViewById(R.id.name);
        if (playerName != null && !playerName.isEmpty()) {
            nameField.setText(playerName);
        }
        ageField = findViewById(R.id.age_date);
        if (birthDateText != null && !birthDateText.isEmpty()) {
            ageField.setText(birthDateText);
        }

        startButton = findViewById(R.id.start);
        startButton.setOnClickListener(new StartClickListener(this));

        consentButton = findViewById(R.id.consent);
        consentButton.setOnClickListener(new ConsentClickListener(this));
    }
}
