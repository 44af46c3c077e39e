package oracle.javatools.parser.java.v2.internal.util;

import oracle.javatools.parser.java.v2.model.NodeBinding;
import oracle.javatools.parser.java.v2.util.OffsetPair;

/**
 * A region to reformat, as token index ranges in the file before (from) and after (to) a
 * change. An operation symbol keeps it as its binding of type 3.
 */
public class FormatRegion implements NodeBinding {

  public final OffsetPair fromIndices;

  public final OffsetPair toIndices;

  public FormatRegion(OffsetPair fromIndices, OffsetPair toIndices) {
    this.fromIndices = fromIndices;
    this.toIndices = toIndices;
  }

  public int getBindingType() {
    return 3;
  }
}
