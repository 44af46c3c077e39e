package oracle.help.web.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;

import oracle.help.web.config.PerLocaleConfiguration;
import oracle.help.web.data.BookBean;

/**
 * Maps topic files to the paths the servlet serves them under
 * ("/topics/&lt;book id&gt;/&lt;path in the book&gt;") and back, so that only
 * files inside a configured book can be reached.
 */
public class OHWUtils
{
  /**
   * Replaces each "${name}" in the configured location with the system
   * property of that name (left as it is if the property is not set).
   */
  public static String resolveConfigURLLocation(String location)
  {
    StringBuffer buf = new StringBuffer();
    int i = 0;
    while (i < location.length())
    {
      int start = location.indexOf("${", i);
      int end = (start >= 0) ? location.indexOf('}', start) : -1;
      if (start < 0 || end < 0)
      {
        buf.append(location.substring(i));
        break;
      }
      buf.append(location.substring(i, start));
      String value = System.getProperty(location.substring(start + 2, end));
      buf.append(value != null ? value : location.substring(start, end + 1));
      i = end + 1;
    }
    return buf.toString();
  }

  /** The encoded path of a topic URL, or null if no book holds it. */
  public static String encodeByContentLocation(PerLocaleConfiguration config, String url)
  {
    if (url == null)
      return null;
    for (Iterator it = config.getLibrary().getBooks().iterator(); it.hasNext();)
    {
      BookBean book = (BookBean) it.next();
      String base = book.getBaseURL().toExternalForm();
      if (url.startsWith(base))
        return book.getId() + "/" + url.substring(base.length());
    }
    return null;
  }

  public static URL decodeByContentLocation(PerLocaleConfiguration config, String encodedPath)
  {
    return decodeByContentLocation(config, encodedPath, true);
  }

  /**
   * The topic URL of an encoded path, or null when the path names no book,
   * leaves its book's folder, or (with mustExist) names no readable file.
   */
  public static URL decodeByContentLocation(PerLocaleConfiguration config, String encodedPath,
                                            boolean mustExist)
  {
    if (encodedPath == null)
      return null;
    String path = StringUtils.fixRelativePaths(encodedPath);
    while (path.startsWith("/"))
      path = path.substring(1);
    int slash = path.indexOf('/');
    if (slash <= 0)
      return null;
    String bookId = path.substring(0, slash);
    String rest = path.substring(slash + 1);
    if (rest.startsWith("..") || rest.indexOf("/../") >= 0)
      return null;
    for (Iterator it = config.getLibrary().getBooks().iterator(); it.hasNext();)
    {
      BookBean book = (BookBean) it.next();
      if (!bookId.equals(book.getId()))
        continue;
      try
      {
        URL url = new URL(book.getBaseURL(), rest);
        if (!url.toExternalForm().startsWith(book.getBaseURL().toExternalForm()))
          return null;
        if (mustExist && !_exists(url))
          return null;
        return url;
      }
      catch (MalformedURLException e)
      {
        return null;
      }
    }
    return null;
  }

  private static boolean _exists(URL url)
  {
    try
    {
      InputStream in = url.openStream();
      in.close();
      return true;
    }
    catch (IOException e)
    {
      return false;
    }
  }

  private OHWUtils()
  {
  }
}
