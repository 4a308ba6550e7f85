package com.learn.engspanish.core.data;

/**
 * Two constants, SOURCE and TARGET, for telling one language side from the other in data code.
 */
public enum LanguageType {

    SOURCE,

    TARGET

}
