/*
 * Drives the app's screens under Robolectric: entry form, five question screens and result screen.
 * The screens are chained by taking each screen's next started intent and building the named
 * activity from it. MainActivity keeps quiz state in static fields, and the consent and ad classes
 * record their calls in static or singleton fields, so clearState resets several of them before
 * every test. Helpers launch the entry screen, submit a name and year, answer questions by button
 * id, and open the result for a fixed answer sequence.
 */
package com.calculator.date.death.deathdatecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ogury.consent.manager.ConsentManager;
import com.ogury.consent.manager.util.consent.ConsentException;

import io.presage.Presage;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The one id the tests expect for the consent request, the consent edit and the ad start.
     */
    private static final String PUBLISHER_ID = "OGY-000000000000";

    @Before
    public void clearState() {
        MainActivity.playerName = null;
        MainActivity.birthDateText = null;
        ConsentManager.askedPublisherId = null;
        ConsentManager.editedPublisherId = null;
        Presage.getInstance().startedWith = null;
    }

    private static MainActivity launch() {
        // setup runs the activity through creation and resume, so onCreate's consent request and
        // ad loading have happened before get returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Intent start(MainActivity main, String name, String year) {
        main.nameField.setText(name);
        main.ageField.setText(year);
        main.findViewById(R.id.start).performClick();
        // Returns null when the click started nothing, which the invalid-input test relies on.
        return shadowOf(main).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checks that the intent targets the expected activity before building it, so a wrong
        // screen chain fails here rather than later.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Answers the five questions with the given answer buttons and returns the intent that follows. */
    private static Intent answer(Intent next, int... answerIds) {
        for (int answerId : answerIds) {
            Questions questions = open(Questions.class, next);
            questions.findViewById(answerId).performClick();
            next = shadowOf(questions).getNextStartedActivity();
        }
        return next;
    }

    private static Result result(String name, String year) {
        // Answers 1, 2, 3, 3, 1; after the first four, yearsDeducted is 20, and the fifth adds
        // nothing, as the deduction test shows.
        Intent next = answer(start(launch(), name, year), R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer3, R.id.answer1);
        return open(Result.class, next);
    }

    @Test
    public void entryScreenAsksConsentStartsAdsAndShowsInterstitial() {
        MainActivity main = launch();
        assertEquals(PUBLISHER_ID, ConsentManager.askedPublisherId);
        assertEquals(PUBLISHER_ID, Presage.getInstance().startedWith);
        // shown is true because load reports a loaded ad at once and AdInterstitialCallback then
        // calls show.
        assertTrue(main.adInterstitial.shown);

        // Clearing startedWith first shows that a consent error also starts the ads, with the same
        // id.
        Presage.getInstance().startedWith = null;
        new ConsentListenerImpl(main).onError(new ConsentException("no network"));
        assertEquals(PUBLISHER_ID, Presage.getInstance().startedWith);
    }

    @Test
    public void consentButtonEditsWithSamePublisherId() {
        launch().findViewById(R.id.consent).performClick();
        assertEquals(PUBLISHER_ID, ConsentManager.editedPublisherId);
    }

    @Test
    public void startOpensFirstQuestion() {
        MainActivity main = launch();
        Questions questions = open(Questions.class, start(main, "Ann", "1990"));
        assertEquals("Ann", MainActivity.playerName);
        assertEquals("1990", MainActivity.birthDateText);
        Calendar birth = Calendar.getInstance();
        birth.setTime(MainActivity.birthDate);
        assertEquals(1990, birth.get(Calendar.YEAR));
        assertEquals(questions.getString(R.string.question1), text(questions, R.id.question));
        assertEquals(questions.getString(R.string.answer_1_1), text(questions, R.id.answer1));
        assertEquals(questions.getString(R.string.answer_1_2), text(questions, R.id.answer2));
        assertEquals(questions.getString(R.string.answer_1_3), text(questions, R.id.answer3));
    }

    @Test
    public void invalidInputShowsErrorAndOpensNothing() {
        String nextYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1);
        // Cases are an empty name, an empty year, a non-numeric year, the year 1000, and next
        // year; each must show input_error and start no activity.
        String[][] inputs = {{"", "1990"}, {"Ann", ""}, {"Ann", "19x0"}, {"Ann", "1000"}, {"Ann", nextYear}};
        for (String[] input : inputs) {
            MainActivity main = launch();
            // Reset on every pass so the toast checked comes from this click only.
            ShadowToast.reset();
            // input[1] is the assertion message, naming the year of the failing case.
            assertNull(input[1], start(main, input[0], input[1]));
            assertEquals(main.getString(R.string.input_error), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void fiveAnswersDeductYearsThenOpenResult() {
        Intent next = answer(start(launch(), "Ann", "1990"), R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer3);
        // After four answers questionIndex is 4, and the next intent still targets Questions.
        assertEquals(4, MainActivity.questionIndex);
        assertEquals(20, MainActivity.yearsDeducted);
        assertEquals(Questions.class.getName(), next.getComponent().getClassName());
        // A rotation recreates the screen; it still shows question 5 and its answer opens Result.
        ActivityController<Questions> fifth = Robolectric.buildActivity(Questions.class, next).setup().recreate();
        assertEquals(5, MainActivity.questionIndex);
        assertEquals(fifth.get().getString(R.string.question5), text(fifth.get(), R.id.question));
        fifth.get().findViewById(R.id.answer1).performClick();
        open(Result.class, shadowOf(fifth.get()).getNextStartedActivity());
        // yearsDeducted is still 20 after the fifth answer, so answer1 on question 5 adds no
        // deduction here.
        assertEquals(20, MainActivity.yearsDeducted);
    }

    @Test
    public void resultShowsNameYearsAndAge() {
        Result result = result("Ann", "1990");
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        int age = thisYear - 1990;
        // The test accepts any of the five years from latest - 4 to latest. For example, with
        // lifeExpectancy 80 and age 30, latest is thisYear + 80 - 30 - 20 - 1, that is thisYear +
        // 29.
        int latest = thisYear + Config.lifeExpectancy - age - 20 - 1;
        assertTrue(result.targetYear <= latest && result.targetYear >= latest - 4);
        assertEquals("Ann", text(result, R.id.result_name));
        assertEquals("1990-" + result.targetYear, text(result, R.id.result_date));
        // The age shown is targetYear minus the birth year, followed by the age_label string.
        assertEquals((result.targetYear - 1990) + " " + result.getString(R.string.age_label), text(result, R.id.result_age));
    }

    @Test
    public void shareSendsResultText() {
        Result result = result("Ann", "1990");
        result.findViewById(R.id.share).performClick();
        // Sharing goes through a chooser that wraps an ACTION_SEND intent, so the send intent is
        // read from EXTRA_INTENT.
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(result.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("The calculator says I will die in " + result.targetYear + " when I am " + result.ageYears
                + " years old\n\nFind out your own date: "
                + "https://play.google.com/store/apps/details?id=com.calculator.date.death.deathdatecalculator",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void restartRefillsFieldsAndResetsQuiz() {
        Result result = result("Ann", "1990");
        result.findViewById(R.id.restart).performClick();
        // Restart finishes the result screen and opens MainActivity with the earlier name and year
        // filled in, while birthDate, questionIndex and yearsDeducted are reset.
        assertTrue(result.isFinishing());
        MainActivity main = open(MainActivity.class, shadowOf(result).getNextStartedActivity());
        assertEquals("Ann", main.nameField.getText().toString());
        assertEquals("1990", main.ageField.getText().toString());
        assertNull(MainActivity.birthDate);
        assertEquals(0, MainActivity.questionIndex);
        assertEquals(0, MainActivity.yearsDeducted);
    }
}
