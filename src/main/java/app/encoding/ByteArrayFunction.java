/*
 * Returns its input cast to byte[]; null passes, other types throw.
 */
package app.encoding;

import com.google.android.datatransport.Transformer;

public final class ByteArrayFunction implements Transformer<byte[], byte[]> {
  @Override
  public final byte[] apply(final byte[] input) {
    return input;
  }
}
