/*
 * Checks that ThreadRandom keeps one Random per thread: repeated getImpl calls on one thread
 * return the same instance, while a second thread, joined before the checks, gets its own.
 */
package app.random;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.quasarix.otoreport.AppTestBase;

import org.junit.Test;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public class ThreadRandomTest extends AppTestBase {

    @Test
    public void eachThreadGetsItsOwnRandom() throws InterruptedException {
        ThreadRandom source = new ThreadRandom();
        Random mine = source.getImpl();
        AtomicReference<Random> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(source.getImpl()));
        thread.start();
        thread.join();

        assertSame(mine, source.getImpl());
        assertNotSame(mine, other.get());
    }
}
