// Stand-in for oracle.help.common: where a help topic lives.
package oracle.help.common;

import java.net.MalformedURLException;
import java.net.URL;

public class Target
{
  public Target(URL url)
  {
    _url = url;
  }

  /** The topic's URL; targets read from a book may fail to form one. */
  public URL getURL() throws MalformedURLException
  {
    return _url;
  }

  private final URL _url;
}
