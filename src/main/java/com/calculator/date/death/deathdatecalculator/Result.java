/*
 * Computes and shows an estimated death year from the shared birth date and deducted years, plus
 * the age reached then. The year and age are kept in fields so the share button can use them.
 */
package com.calculator.date.death.deathdatecalculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class Result extends AppCompatActivity {


    /**
     * TimeUnit.convert truncates, so a gap of 3 days and 23 hours gives 3 days.
     */
    public static long elapsedUnits(Date dateTimeMin, Date dateTimeMax, TimeUnit timeAs) {
        long diffInMilli = dateTimeMax.getTime() - dateTimeMin.getTime();
        return timeAs.convert(diffInMilli, TimeUnit.MILLISECONDS);
    }

    int targetYear;
    int ageYears;

    private TextView nameView;

    private TextView dateView;
    private TextView ageView;

    private Button restartButton;
    private Button shareButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        Date birthDate = MainActivity.birthDate;
        Date todayDate = Calendar.getInstance().getTime();

        // The cast applies to the day count before the integer division, so age is in whole
        // 365-day years: 10,000 days gives 27.
        int currentAge = (int)elapsedUnits(birthDate, todayDate, TimeUnit.DAYS) / 365;
        Calendar calendar = Calendar.getInstance();
        // Math.random() * 5 + 1 lies in [1, 6), so the cast subtracts 1 to 5 extra years. With age
        // 30, 12 years deducted and 3 drawn, 98 - 30 - 12 - 3 = 53.
        int yearToAdd = Config.lifeExpectancy - currentAge - MainActivity.yearsDeducted - (int)(Math.random() * 5 + 1);
        Log.i("agetest", "year_to_add:" + yearToAdd);
        calendar.add(Calendar.YEAR, yearToAdd);

        nameView = findViewById(R.id.result_name);
        nameView.setText(MainActivity.playerName);

        dateView = findViewById(R.id.result_date);
        ageView = findViewById(R.id.result_age);

        Calendar birthDateCalendar = Calendar.getInstance();
        birthDateCalendar.setTime(birthDate);
        targetYear = calendar.get(Calendar.YEAR);
        dateView.setText(birthDateCalendar.get(Calendar.YEAR) + "-" + targetYear);
        ageYears = calendar.get(Calendar.YEAR) - birthDateCalendar.get(Calendar.YEAR);
        ageView.setText(ageYears + " " + getResources().getString(R.string.age_label));

        restartButton = findViewById(R.id.restart);
        restartButton.setOnClickListener(new RestartClickListener(this));

        shareButton = findViewById(R.id.share);
        shareButton.setOnClickListener(new ShareClickListener(this));
    }
}
