/*
 * Forwards every AppCompatDelegate call to a wrapped delegate and changes only attachBaseContext2.
 * There, the language stored by PreferencesManager becomes the locale of a new configuration
 * context, which is handed to the wrapped delegate. Every other method is a one-line pass-through,
 * so the wrapped delegate keeps all the state: action bar, content view, window features and night
 * mode. The locale therefore reaches the activity only through the context it is attached with.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

import java.util.Locale;

import app.common.PreferencesManager;

/**
 * Wraps an activity's AppCompatDelegate so that its base context speaks the language chosen in the settings.
 */
public class BaseContextWrappingDelegate extends AppCompatDelegate {
    /**
     * The wrapped delegate owns all state; this class adds none of its own.
     */
    private final AppCompatDelegate delegate;

    public BaseContextWrappingDelegate(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Context attachBaseContext2(Context context) {
        // The language is read each time a context is attached. A new choice therefore takes
        // effect only when the activity attaches a context again, for example after it is
        // recreated.
        String language = new PreferencesManager(context).getSelectedLanguage();
        // When the stored language is empty, the incoming context goes on unchanged and the system
        // locale applies.
        if (!language.isEmpty()) {
            // The resources' configuration is copied so that the original context's configuration
            // stays untouched.
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            // new Locale(language) with a code such as "es" gives a locale with a language and no
            // country.
            configuration.setLocale(new Locale(language));
            context = context.createConfigurationContext(configuration);
        }
        // The context must be localised before this call, because the wrapped delegate attaches
        // whatever context it receives.
        return delegate.attachBaseContext2(context);
    }

    @Override public ActionBar getSupportActionBar() { return delegate.getSupportActionBar(); }
    @Override public void setSupportActionBar(Toolbar toolbar) { delegate.setSupportActionBar(toolbar); }
    @Override public MenuInflater getMenuInflater() { return delegate.getMenuInflater(); }
    @Override public void onCreate(Bundle savedInstanceState) { delegate.onCreate(savedInstanceState); }
    @Override public void onPostCreate(Bundle savedInstanceState) { delegate.onPostCreate(savedInstanceState); }
    /**
     * The new configuration is passed on unchanged; the stored language is applied only in
     * attachBaseContext2.
     */
    @Override public void onConfigurationChanged(Configuration newConfig) { delegate.onConfigurationChanged(newConfig); }
    @Override public void onStart() { delegate.onStart(); }
    @Override public void onStop() { delegate.onStop(); }
    @Override public void onPostResume() { delegate.onPostResume(); }
    @Override public void setTheme(int themeResId) { delegate.setTheme(themeResId); }
    @Override public <T extends View> T findViewById(int id) { return delegate.findViewById(id); }
    @Override public void setContentView(View v) { delegate.setContentView(v); }
    @Override public void setContentView(int resId) { delegate.setContentView(resId); }
    @Override public void setContentView(View v, ViewGroup.LayoutParams lp) { delegate.setContentView(v, lp); }
    @Override public void addContentView(View v, ViewGroup.LayoutParams lp) { delegate.addContentView(v, lp); }
    @Override public void setTitle(CharSequence title) { delegate.setTitle(title); }
    @Override public void invalidateOptionsMenu() { delegate.invalidateOptionsMenu(); }
    @Override public void onDestroy() { delegate.onDestroy(); }
    @Override public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() { return delegate.getDrawerToggleDelegate(); }
    @Override public boolean requestWindowFeature(int featureId) { return delegate.requestWindowFeature(featureId); }
    @Override public boolean hasWindowFeature(int featureId) { return delegate.hasWindowFeature(featureId); }
    @Override public ActionMode startSupportActionMode(ActionMode.Callback callback) { return delegate.startSupportActionMode(callback); }
    /**
     * View inflation still goes through the wrapped delegate's factory, so AppCompat widget
     * substitution is unaffected.
     */
    @Override public void installViewFactory() { delegate.installViewFactory(); }
    @Override public View createView(View parent, String name, Context context, AttributeSet attrs) { return delegate.createView(parent, name, context, attrs); }
    @Override public void setHandleNativeActionModesEnabled(boolean enabled) { delegate.setHandleNativeActionModesEnabled(enabled); }
    @Override public boolean isHandleNativeActionModesEnabled() { return delegate.isHandleNativeActionModesEnabled(); }
    @Override public void onSaveInstanceState(Bundle outState) { delegate.onSaveInstanceState(outState); }
    /**
     * Day/night handling stays entirely with the wrapped delegate.
     */
    @Override public boolean applyDayNight() { return delegate.applyDayNight(); }
    @Override public void setLocalNightMode(int mode) { delegate.setLocalNightMode(mode); }
    @Override public int getLocalNightMode() { return delegate.getLocalNightMode(); }
}
