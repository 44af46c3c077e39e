package oracle.sysman.emas.sdk.picFramework.deploy;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.common.FileUtils;

/**
 * Small helpers shared by the deployment and configuration pages: blank checks, messages of
 * exceptions, select-choice items for the pages' drop-downs, string and file helpers.
 */
public class GeneralUtil
{
  protected GeneralUtil()
  {
  }

  /** True for null, or a string that holds only white space. */
  public static boolean isEmpty(String value)
  {
    return value == null || value.trim().length() == 0;
  }

  /**
   * True for null, a blank string, an empty array or an empty collection, and for an object whose
   * text is blank.
   */
  public static boolean isEmpty(Object value)
  {
    if (value == null)
      return true;
    if (value instanceof String)
      return isEmpty((String)value);
    if (value.getClass().isArray())
      return Array.getLength(value) == 0;
    if (value instanceof Collection)
      return ((Collection<?>)value).isEmpty();
    return isEmpty(value.toString());
  }

  /** True for null or an empty array. */
  public static boolean isEmpty(Object[] values)
  {
    return values == null || values.length == 0;
  }

  /**
   * The message of an exception: its own message, else that of the first cause that has one,
   * else the exception's class name.
   */
  public static String getMessage(Throwable e)
  {
    if (e == null)
      return null;
    for (Throwable t = e; t != null; t = t.getCause())
    {
      String msg = t.getLocalizedMessage();
      if (!isEmpty(msg))
        return msg;
      if (t.getCause() == t)
        break;
    }
    return e.getClass().getName();
  }

  /**
   * The messages of an exception and of all its causes, one a line, leaving out a message that
   * repeats the one before it.
   */
  public static String getNestedMessage(Throwable e)
  {
    if (e == null)
      return null;
    StringBuilder sb = new StringBuilder();
    String last = null;
    for (Throwable t = e; t != null; t = (t.getCause() == t ? null : t.getCause()))
    {
      String msg = t.getLocalizedMessage();
      if (isEmpty(msg))
        msg = t.getClass().getName();
      if (last != null && last.contains(msg))
        continue;
      if (sb.length() > 0)
        sb.append('\n');
      sb.append(msg);
      last = msg;
    }
    return sb.toString();
  }

  /** Select items whose labels are also their values. */
  public static List<SelectItem> getSelectChoiceUIData(String[] labels)
  {
    return getSelectChoiceUIData(labels, labels);
  }

  /**
   * Select items from labels and values of the same index. With no values, each label is its
   * own value; with no labels, the list is empty.
   */
  public static List<SelectItem> getSelectChoiceUIData(Object[] labels, Object[] values)
  {
    List<SelectItem> items = new ArrayList<SelectItem>();
    if (labels == null)
      return items;
    for (int i = 0; i < labels.length; i++)
    {
      Object value = values == null ? labels[i] : values[i];
      items.add(new SelectItem(value, labels[i] == null ? null : labels[i].toString()));
    }
    return items;
  }

  /** As getSelectChoiceUIData(Object[], Object[]), from lists. */
  public static List<SelectItem> getSelectChoiceUIData(List<?> labels, List<?> values)
  {
    return getSelectChoiceUIData(labels == null ? null : labels.toArray(),
                                 values == null ? null : values.toArray());
  }

  /** Select items (SelectItem) from the labels and values of two lists of the same index. */
  public static List constuctSelectChoiceUIData(List<?> labels, List<?> values)
  {
    return getSelectChoiceUIData(labels, values);
  }

  /**
   * The value of the first item of a select-choice list, that a drop-down shows selected when
   * nothing else is; null for an empty list.
   */
  public static Object getDefaultSelection(List<?> items)
  {
    if (items == null || items.isEmpty())
      return null;
    Object first = items.get(0);
    return first instanceof SelectItem ? ((SelectItem)first).getValue() : first;
  }

  /** True when the two values differ; both null counts as unchanged. */
  public static boolean valueChanged(Object oldValue, Object newValue)
  {
    if (oldValue == null)
      return newValue != null;
    return !oldValue.equals(newValue);
  }

  /**
   * True when the two strings differ, where null and a blank string count as the same (no
   * value), and surrounding white space is ignored.
   */
  public static boolean valueChangedIgnorNull(String oldValue, String newValue)
  {
    String o = isEmpty(oldValue) ? "" : oldValue.trim();
    String n = isEmpty(newValue) ? "" : newValue.trim();
    return !o.equals(n);
  }

  /** The string without surrounding white space; null for null or a blank string. */
  public static String trimString(String value)
  {
    if (isEmpty(value))
      return null;
    return value.trim();
  }

  /** True when text contains part, ignoring case; false when either is null. */
  public static boolean containsIgnoreCase(String text, String part)
  {
    if (text == null || part == null)
      return false;
    return text.toLowerCase().contains(part.toLowerCase());
  }

  /** True when the array holds an element equal to value. */
  public static boolean contains(Object[] values, Object value)
  {
    if (values == null)
      return false;
    for (Object v : values)
    {
      if (v == null ? value == null : v.equals(value))
        return true;
    }
    return false;
  }

  /**
   * Breaks a long string (a file path) so that the page can wrap it: wherever a line would grow
   * beyond maxLength characters, the break text is put after the last separator of that line
   * (or at the limit when the line has no separator).
   */
  public static String breakLongString(String value, char separator, int maxLength, String lineBreak)
  {
    if (value == null || maxLength <= 0 || value.length() <= maxLength)
      return value;
    StringBuilder result = new StringBuilder();
    StringBuilder line = new StringBuilder();
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      line.append(c);
      if (line.length() >= maxLength && i < value.length() - 1)
      {
        int cut = line.lastIndexOf(String.valueOf(separator)) + 1;
        if (cut <= 0)
          cut = line.length();
        result.append(line, 0, cut).append(lineBreak);
        line.delete(0, cut);
      }
    }
    result.append(line);
    return result.toString();
  }

  /** The elements joined by ", ", in iteration order; an empty string for none. */
  public static String getConcatenateString(Collection<?> values)
  {
    StringBuilder sb = new StringBuilder();
    if (values != null)
    {
      for (Iterator<?> it = values.iterator(); it.hasNext(); )
      {
        sb.append(it.next());
        if (it.hasNext())
          sb.append(", ");
      }
    }
    return sb.toString();
  }

  /**
   * The text of a value for a page: an array or collection shows its elements joined by line
   * breaks, other values their text, null an empty string.
   */
  public static String getExpandedStringVal(Object value)
  {
    if (value == null)
      return "";
    if (value.getClass().isArray())
    {
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < Array.getLength(value); i++)
      {
        if (i > 0)
          sb.append('\n');
        sb.append(getExpandedStringVal(Array.get(value, i)));
      }
      return sb.toString();
    }
    if (value instanceof Collection)
      return getExpandedStringVal(((Collection<?>)value).toArray());
    return value.toString();
  }

  /** Escapes a text for display in HTML output; line breaks become <br>. */
  public static String formatStringForUI(String value)
  {
    if (value == null)
      return "";
    StringBuilder sb = new StringBuilder();
    for (char c : value.toCharArray())
    {
      switch (c)
      {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\n': sb.append("<br>"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * The trimmed text of the index-th (from 0) element named tag in an XML text; null when there
   * is no such element.
   */
  public static String getTextForXMLTag(String xml, String tag, int index)
  {
    if (xml == null || tag == null)
      return null;
    String open = "<" + tag + ">";
    String close = "</" + tag + ">";
    int from = 0;
    for (int i = 0; ; i++)
    {
      int start = xml.indexOf(open, from);
      if (start < 0)
        return null;
      int end = xml.indexOf(close, start + open.length());
      if (end < 0)
        return null;
      if (i == index)
        return xml.substring(start + open.length(), end).trim();
      from = end + close.length();
    }
  }

  /**
   * Splits a path (with '/' or '\' separators) into its file name, at index 0, and the directory
   * that holds it, at index 1 (null when the path has none).
   */
  public static String[] getFilename(String path)
  {
    if (path == null)
      return new String[] { null, null };
    int pos = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
    if (pos < 0)
      return new String[] { path, null };
    return new String[] { path.substring(pos + 1), path.substring(0, pos) };
  }

  /** The file name of a path without its directory and without its extension. */
  public static String getTrimmedFileName(String fileName)
  {
    String name = getFilename(fileName)[0];
    if (name == null)
      return null;
    int dot = name.lastIndexOf('.');
    return dot > 0 ? name.substring(0, dot) : name;
  }

  /** Writes the stream to the file, replacing what the file held; closes the stream. */
  public static void saveToFile(InputStream in, File file) throws IOException
  {
    OutputStream out;
    try
    {
      out = new FileOutputStream(file);
    }
    catch (IOException e)
    {
      FileUtils.silentClose(in);
      throw e;
    }
    try
    {
      saveToOutputStream(in, out);
    }
    finally
    {
      out.close();
    }
  }

  public static void saveToFile(byte[] data, File file) throws IOException
  {
    saveToFile(new ByteArrayInputStream(data), file);
  }

  /** Copies the stream to the output stream and closes the input stream; the output stays open. */
  public static void saveToOutputStream(InputStream in, OutputStream out) throws IOException
  {
    try
    {
      byte[] buffer = new byte[8192];
      int n;
      while ((n = in.read(buffer)) > 0)
        out.write(buffer, 0, n);
      out.flush();
    }
    finally
    {
      in.close();
    }
  }

  public static void saveToOutputStream(byte[] data, OutputStream out) throws IOException
  {
    saveToOutputStream(new ByteArrayInputStream(data), out);
  }
}
