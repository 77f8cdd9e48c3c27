package app.random;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadRandom extends RandomSource {

    private final RandomHolder holder;

    public ThreadRandom() {
        this.holder = new RandomHolder();
    }

    @NonNull
    @Override
    public Random getRandom() {
        Random random = (Random) this.holder.get();
        Intrinsics.checkNotNullExpressionValue(random, "get(...)");
        return random;
    }
}
