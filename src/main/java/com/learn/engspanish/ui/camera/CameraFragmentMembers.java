/*
 * Writes dependencies straight into a CameraFragment's fields: one method sets the analytics
 * tracker, the other sets the language preference store.
 */
package com.learn.engspanish.ui.camera;

import app.tracking.Tracker;

import com.learn.engspanish.domain.persistance.LanguageSharedPref;

public final class CameraFragmentMembers {
  public static void injectTracker(CameraFragment instance, Tracker firebase) {
    instance.analyticsApi = firebase;
  }

  public static void injectLanguageSharedPref(CameraFragment instance, LanguageSharedPref languagePref) {
    instance.languagePref = languagePref;
  }
}
