package com.learn.engspanish.core.common.android.navigation;

/**
 * Two constants, SOURCE and TARGET, for telling one language side from the other in navigation.
 */
public enum LanguageArgType {

    SOURCE,

    TARGET

}
