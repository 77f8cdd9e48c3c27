/*
 * Kotlin Random that takes its java.util.Random from RandomHolder on each getImpl call. A null
 * from the holder is rejected with a NullPointerException through Kotlin's null check.
 */
package app.random;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

import java.util.Random;

public final class ThreadRandom extends AbstractPlatformRandom {

    private final RandomHolder holder;

    public ThreadRandom() {
        this.holder = new RandomHolder();
    }

    @NonNull
    @Override
    public Random getImpl() {
        Random random = this.holder.get();
        Intrinsics.checkNotNullExpressionValue(random, "get(...)");
        return random;
    }
}
