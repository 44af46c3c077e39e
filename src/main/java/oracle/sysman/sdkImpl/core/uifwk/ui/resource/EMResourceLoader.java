/*
 * Serves each configured resource collection as one combined response. For every collection from
 * the application manager it asks ResourceFingerprinter for the collection's URI and registers a
 * regex for that URI, with any number of leading slashes, against an EMScriptsResourceLoader. That
 * loader reads each of the collection's paths through an EMJavaScriptResourceLoader and joins the
 * results with newlines.
 */
package oracle.sysman.sdkImpl.core.uifwk.ui.resource;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.regex.Pattern;

import oracle.sysman.core.app.conf.ResourceCollectionDef;
import oracle.sysman.core.app.conf.ResourceDef;
import oracle.sysman.emInternalSDK.core.uifwk.ui.resource.ResourceFingerprinter;
import oracle.sysman.emSDK.app.ApplicationManager;

import org.apache.myfaces.trinidad.resource.AggregatingResourceLoader;
import org.apache.myfaces.trinidad.resource.RegexResourceLoader;

public class EMResourceLoader extends RegexResourceLoader
{
  public EMResourceLoader()
  {
    List<ResourceCollectionDef> rcds = ApplicationManager.getInstance().getResourceCollections();

    for (ResourceCollectionDef rcd : rcds) {
      String fprintedURI = ResourceFingerprinter.getFingerprintedResourceURI(rcd.getName(), rcd.getType());

      List<ResourceDef> rds = rcd.getResources();
      // The array keeps the collection's declared order, and the aggregate concatenates the parts
      // in that order.
      String[] paths = new String[rds.size()];
      for (int i = 0; i < rds.size(); i++)
      {
        ResourceDef rd = rds.get(i);
        paths[i] = rd.getPath();
      }
      // Pattern.quote makes dots and other regex characters in the URI match literally, and the
      // group wraps the whole match.
      register("(/*" + Pattern.quote(fprintedURI) + ")", new EMScriptsResourceLoader(fprintedURI, paths));
    }
  }

  protected URL findResource(String path)
    throws IOException
  {
    return super.findResource(path);
  }

  public static class EMScriptsResourceLoader extends AggregatingResourceLoader
  {
    private static final String _NEWLINE_SEPARATOR = "\n";

    public EMScriptsResourceLoader(String scriptsURI, String[] paths)
    {
      super(scriptsURI, paths, new EMJavaScriptResourceLoader());
      setSeparator("\n");
    }
  }
}
