/*
 * Returns its input cast to byte[]; null passes, other types throw.
 */
package app.encoding;

import com.google.android.datatransport.Transformer;

public final class ByteArrayFunction implements Transformer {
  @Override
  public final Object apply(final Object input) {
    return (byte[]) input;
  }
}
