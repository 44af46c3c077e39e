/*
 * Wraps an int as an id whose string form is a fixed prefix followed by the number. parseString
 * reverses toString, and equals, hashCode and compareTo all use only the number.
 */
package oracle.viz.iview.util;

public class SysGeneratedId implements Comparable {
  private static String PREFIX = "SysGeneratedId";
  private int val;

  protected SysGeneratedId(int value) {
    val = value;
  }

  public int compareTo(Object o) {
    SysGeneratedId other = (SysGeneratedId)o;
    return val - other.val;
  }

  public boolean equals(Object o) {
    if (o instanceof SysGeneratedId && 
        ((SysGeneratedId)o).val == val)
      return true;
    return false;
  }

  public String toString() {
    return new String(PREFIX + Integer.toString(val));
  }

  static public SysGeneratedId parseString(String id) {
    // Returns null unless the text starts with the prefix and has more after it; a rest that is
    // not a number throws NumberFormatException.
    if (id.length() > PREFIX.length()
        && id.substring(0,PREFIX.length()).equals(PREFIX))
      return new SysGeneratedId(new Integer(id.substring(PREFIX.length())).intValue());
    return null;
  }

  public int hashCode() {
    return val;
  }
}
