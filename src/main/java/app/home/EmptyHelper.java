/*
 * Holds one static method whose body does nothing when called.
 */
package app.home;

public abstract class EmptyHelper {
    @SuppressWarnings({"RedundantSuppression", "EmptyMethod"})
    public static void noOp() {
        // Do nothing
    }
}
