package oracle.sysman.emSDK.util.search;

/**
 * Settings of the console's searches and lists of targets.
 */
public class SearchUtil
{
  /** Setting that caps the rows a search or target list fetches. */
  public static final String MAX_NUM_ROWS_PROPERTY = "oracle.sysman.emSDK.search.maxNumRows";

  /** The most rows a search or list shows, as the setting gives it; 0 when there is no cap. */
  public static int getMaxNumRows()
  {
    return Integer.getInteger(MAX_NUM_ROWS_PROPERTY, 0).intValue();
  }
}
