// Stand-in for oracle.cabo.share.io: resolves names as resources of the servlet context, under an optional base path.
package oracle.cabo.share.io;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

public class ServletNameResolver implements NameResolver
{
  public ServletNameResolver(ServletRequest request, ServletContext context)
  {
    this(request, context, "");
  }

  private ServletNameResolver(ServletRequest request, ServletContext context, String basePath)
  {
    _request = request;
    _context = context;
    _basePath = basePath;
  }

  public InputStreamProvider getProvider(String name) throws IOException
  {
    URL url = getURL(name);
    if (url == null)
      throw new FileNotFoundException(name);
    return new URLInputStreamProvider(url);
  }

  public NameResolver getResolver(String name)
  {
    return this;
  }

  /** A resolver whose names are relative to the base path; it still asks this object's getURL. */
  public NameResolver getRootResolver(String basePath)
  {
    final String base = basePath.endsWith("/") ? basePath : basePath + "/";
    final ServletNameResolver outer = this;
    return new NameResolver()
    {
      public InputStreamProvider getProvider(String name) throws IOException
      {
        return outer.getProvider(base + (name.startsWith("/") ? name.substring(1) : name));
      }

      public NameResolver getResolver(String name)
      {
        return this;
      }
    };
  }

  protected URL getURL(String name)
  {
    if (_context == null)
      return null;
    String path = _basePath + (name.startsWith("/") ? name : "/" + name);
    try
    {
      return _context.getResource(path);
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  private final ServletRequest _request;
  private final ServletContext _context;
  private final String _basePath;
}
