/*
 * Returns its input cast to byte[]; null passes, other types throw.
 */
package app.encoding;

public final class ByteArrayFunction implements p1.g_2 {
  @Override
  public final Object apply(final Object input) {
    return (byte[]) input;
  }
}
