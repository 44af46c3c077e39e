// Stand-in for oracle.cabo.share.io: a stream provider over a URL.
package oracle.cabo.share.io;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class URLInputStreamProvider implements InputStreamProvider
{
  public URLInputStreamProvider(URL url)
  {
    _url = url;
  }

  public InputStream openInputStream() throws IOException
  {
    return _url.openStream();
  }

  public String getDisplayName()
  {
    return _url.toExternalForm();
  }

  public Object getCachedResult()
  {
    return _cached;
  }

  public void setCachedResult(Object value)
  {
    _cached = value;
  }

  private final URL _url;
  private Object _cached;
}
