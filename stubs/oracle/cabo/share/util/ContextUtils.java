// Stand-in for oracle.cabo.share.util: servlet-context resource lookup.
package oracle.cabo.share.util;

import java.net.MalformedURLException;
import java.net.URL;

import javax.servlet.ServletContext;

public class ContextUtils
{
  public static URL getResource(ServletContext context, String path) throws MalformedURLException
  {
    return context.getResource(path);
  }
}
