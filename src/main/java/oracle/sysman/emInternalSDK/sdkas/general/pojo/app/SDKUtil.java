package oracle.sysman.emInternalSDK.sdkas.general.pojo.app;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.sysman.emSDK.app.exception.LocalizedMessage;

/**
 * Small helpers of the application-server pages: blank checks, collection builders, null-safe
 * text of objects and messages, and table heights.
 */
public class SDKUtil
{
  /** Pixel height of one table row, and of the column header. */
  public static final int TABLE_ROW_HEIGHT = 24;
  public static final int TABLE_HEADER_HEIGHT = 28;

  private SDKUtil()
  {
  }

  /** True for null or a string of white space only. */
  public static boolean isEmpty(String value)
  {
    return value == null || value.trim().length() == 0;
  }

  /** True for null or an empty collection. */
  public static boolean isEmpty(Collection<?> values)
  {
    return values == null || values.isEmpty();
  }

  @SafeVarargs
  public static <T> Set<T> newSet(T... elements)
  {
    return new HashSet<T>(Arrays.asList(elements));
  }

  public static <K, V> Map<K, V> newMap()
  {
    return new HashMap<K, V>();
  }

  public static <T> List<T> newArrayList(T[] elements)
  {
    List<T> list = new ArrayList<T>();
    if (elements != null)
      list.addAll(Arrays.asList(elements));
    return list;
  }

  /** The text of an object; "null" for null. */
  public static String toString(Object value)
  {
    return String.valueOf(value);
  }

  /** The text of a localized message in the client's language; null for null. */
  public static String getMessage(LocalizedMessage message)
  {
    return message == null ? null : message.getLocalizedMessage();
  }

  /**
   * The pixel height of a table that shows numRows rows, at most maxRows (and at least one,
   * for the empty-table text), with its column header when withHeader is set.
   */
  public static int getTableHeight(int numRows, int maxRows, boolean withHeader)
  {
    int rows = Math.max(1, Math.min(numRows, maxRows));
    return rows * TABLE_ROW_HEIGHT + (withHeader ? TABLE_HEADER_HEIGHT : 0);
  }
}
