/*
 * Source of a java.util.Random; ThreadRandom gives each thread its own.
 */
package app.random;

import java.util.Random;

public abstract class RandomSource {
    public abstract Random getRandom();
}
