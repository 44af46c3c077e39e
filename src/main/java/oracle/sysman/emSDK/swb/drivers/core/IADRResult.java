package oracle.sysman.emSDK.swb.drivers.core;

/**
 * The rows a query of a diagnostic repository relation returned, read one row at a time.
 */
public interface IADRResult
{
  /** Moves to the next row; false when there is none. */
  boolean next();

  /** The value of the column (counted from 1) in the current row; null when the row has none. */
  String getString(int colIndex);
}
