/*
 * Builds a WebView whose context, only on API 21 and 22, is replaced by one made from an empty
 * Configuration; every other level gets the caller's context unchanged.
 */
package com.learn.engspanish.ui.faq;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that is created with a fresh configuration context on API 21 and 22.
 */
public class LollipopFixedWebView extends WebView {
  public LollipopFixedWebView(Context context, AttributeSet attrs) {
    super(createLollipopSafeContext(context), attrs);
  }

  private static Context createLollipopSafeContext(Context context) {
    int sdkInt = Build.VERSION.SDK_INT;
    if (sdkInt == Build.VERSION_CODES.LOLLIPOP || sdkInt == Build.VERSION_CODES.LOLLIPOP_MR1) {
      // Only the exact levels 21 and 22 take this branch, so the view's context carries default
      // configuration values instead of the caller's.
      return context.createConfigurationContext(new Configuration());
    } else {
      return context;
    }
  }
}
