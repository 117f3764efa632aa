/*
 * Declares two source-retained integer alignment constants for Java and Kotlin callers, BASELINE
 * as 0 and CENTER as 1. The nested companion class repeats the same two values as static fields
 * and holds a singleton instance.
 */
package com.rendalia.common.view.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface Align {
    int BASELINE = 0;
    int CENTER = 1;
    @NotNull
    AlignCompanion Companion = AlignCompanion.INSTANCE;

    final class AlignCompanion {
        public static final int BASELINE = 0;
        public static final int CENTER = 1;
        public static final AlignCompanion INSTANCE = new AlignCompanion();
    }
}
