package oracle.sysman.emInternalSDK.core.uifwk.ui.resource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.core.app.conf.ResourceCollectionDef;
import oracle.sysman.core.app.conf.ResourceDef;
import oracle.sysman.emSDK.app.ApplicationManager;

/**
 * The URIs the pages load resource collections under: "/" + name + "_" + fingerprint + "." +
 * type, the fingerprint being a digest of the collection's resources (their paths and content on
 * the class path), so a browser fetches a collection again once it changes.
 */
public final class ResourceFingerprinter
{
  private static final Map<String, String> s_uris = new HashMap<String, String>();

  private ResourceFingerprinter()
  {
  }

  /** The fingerprinted URI of the collection; computed once per collection and type. */
  public static synchronized String getFingerprintedResourceURI(String name, String type)
  {
    String key = name + "." + type;
    String uri = s_uris.get(key);
    if (uri == null)
    {
      uri = "/" + name + "_" + fingerprint(ApplicationManager.getInstance().getResourceCollection(name)) + "." + type;
      s_uris.put(key, uri);
    }
    return uri;
  }

  private static String fingerprint(ResourceCollectionDef collection)
  {
    try
    {
      MessageDigest digest = MessageDigest.getInstance("SHA-1");
      if (collection != null)
        for (ResourceDef rd : collection.getResources())
        {
          digest.update(rd.getPath().getBytes(StandardCharsets.UTF_8));
          InputStream in = ResourceFingerprinter.class.getClassLoader().getResourceAsStream(rd.getPath());
          if (in == null)
            continue;
          try
          {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0;)
              digest.update(buf, 0, n);
          }
          finally
          {
            in.close();
          }
        }
      StringBuilder hex = new StringBuilder();
      byte[] d = digest.digest();
      for (int i = 0; i < 8; i++)
        hex.append(String.format("%02x", d[i] & 0xff));
      return hex.toString();
    }
    catch (NoSuchAlgorithmException | IOException e)
    {
      throw new IllegalStateException("Cannot fingerprint the resource collection " + (collection == null ? null : collection.getName()), e);
    }
  }
}
