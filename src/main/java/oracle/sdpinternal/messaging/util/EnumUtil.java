package oracle.sdpinternal.messaging.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts lists of enum constants to and from comma separated names.
 */
public class EnumUtil {

  private EnumUtil() {
  }

  /** The constants' names joined by commas; null for a null list. */
  public static String listToString(List<? extends Enum<?>> list) {
    if (list == null) {
      return null;
    }
    StringBuilder sb = new StringBuilder();
    for (Enum<?> e : list) {
      if (sb.length() > 0) {
        sb.append(',');
      }
      sb.append(e.name());
    }
    return sb.toString();
  }

  /**
   * The constants named in a comma separated string (names trimmed, matched ignoring case, empty
   * entries skipped); an empty list for null.
   * @throws IllegalArgumentException for a name that is no constant of the type.
   */
  public static <E extends Enum<E>> List<E> stringToList(String str, Class<E> type) {
    List<E> list = new ArrayList<E>();
    if (str == null) {
      return list;
    }
    for (String s : str.split(",")) {
      String name = s.trim();
      if (name.length() > 0) {
        list.add(Enum.valueOf(type, name.toUpperCase()));
      }
    }
    return list;
  }
}
