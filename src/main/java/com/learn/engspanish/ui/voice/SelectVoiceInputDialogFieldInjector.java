/*
 * Sets the analytics tracker and language preference of a SelectVoiceInputDialog by assigning its
 * fields directly; the two setters are independent and each replaces the field's previous value.
 */
package com.learn.engspanish.ui.voice;

import com.learn.engspanish.domain.persistance.LanguageSharedPref;

import app.tracking.Tracker;

/**
 * Injector for SelectVoiceInputDialog.
 */
public final class SelectVoiceInputDialogFieldInjector {
  public static void injectTracker(SelectVoiceInputDialog selectVoiceInputDialog,
      Tracker analyticsApi) {
    // Direct assignment needs the dialog's field to be visible within this package.
    selectVoiceInputDialog.analyticsApi = analyticsApi;
  }

  public static void injectLanguageSharedPref(SelectVoiceInputDialog selectVoiceInputDialog,
      LanguageSharedPref languagePref) {
    selectVoiceInputDialog.languagePref = languagePref;
  }
}
