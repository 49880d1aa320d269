package com.calculator.date.death.deathdatecalculator;

/**
 * Settings for the questionnaire and the result calculation.
 */
public class Config {
  /**
   * Number of questions shown before the result.
   */
  public static int questionCount = 5;
  /**
   * Age in years from which the remaining years are calculated.
   */
  public static int lifeExpectancy = 98;
}
