/*
 * Keeps one Random per thread, made on the thread's first get.
 */
package app.random;

import java.util.Random;

final class RandomHolder extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
