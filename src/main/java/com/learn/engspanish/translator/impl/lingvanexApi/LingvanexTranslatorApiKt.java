/*
 * Converts a list of Lingvanex languages into LanguageItem objects, one per input, in the same
 * order.
 */
package com.learn.engspanish.translator.impl.lingvanexApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import model.LanguageItem;

public final class LingvanexTranslatorApiKt {
    static final List<LanguageItem> mapToLanguageItem(List<LingvanexLanguage> languages) {
        Iterable<LingvanexLanguage> iterable = languages;

        // The list is presized from the input size, falling back to 10 when the iterable is not a
        // Collection.
        Collection<LanguageItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<LingvanexLanguage> iterator = iterable.iterator();

        while(iterator.hasNext()) {
            LingvanexLanguage language = iterator.next();
            String code = language.getCodeAlpha1();
            // A missing alpha-1 code or English name becomes an empty string rather than failing.
            if (code == null) {
                code = "";
            }

            String name = language.getEnglishName();
            if (name == null) {
                name = "";
            }

            String fullCode = language.getFullCode();
            // Lowercasing with Locale.ROOT keeps the result independent of the device locale.
            // After the hyphen replacement below, "en-GB" becomes "en-gb" and then "en_gb".
            fullCode = fullCode.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(fullCode, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            LanguageItem item = new LanguageItem(code, name, StringsKt.replace(fullCode, "-", "_", false));
            destination.add(item);
        }

        return (List<LanguageItem>) destination;
    }
}
