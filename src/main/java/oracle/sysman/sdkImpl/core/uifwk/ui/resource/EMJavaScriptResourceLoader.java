package oracle.sysman.sdkImpl.core.uifwk.ui.resource;

import java.net.URLConnection;

import org.apache.myfaces.trinidad.resource.ClassLoaderResourceLoader;

/**
 * Loads the console's script files from the class path, by their path there, served as
 * JavaScript.
 */
public class EMJavaScriptResourceLoader extends ClassLoaderResourceLoader
{
  @Override
  protected String getContentType(URLConnection conn)
  {
    return "text/javascript";
  }
}
