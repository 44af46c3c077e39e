/*
 * Registers a two-file script collection, asks the fingerprinter for its public URI, and loads
 * that URI through the resource loader. The content must be the two files joined in registration
 * order. A made-up fingerprinted name must yield null.
 */
package oracle.sysman.sdkImpl.core.uifwk.ui.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import oracle.sysman.core.app.conf.ResourceCollectionDef;
import oracle.sysman.core.app.conf.ResourceDef;
import oracle.sysman.emInternalSDK.core.uifwk.ui.resource.ResourceFingerprinter;
import oracle.sysman.emSDK.app.ApplicationManager;

import org.junit.jupiter.api.Test;

/** A configured script collection served as one file under its fingerprinted name, as the resource servlet asks for it. */
class EMResourceLoaderTest
{
  @Test
  void collectionIsServedJoinedUnderItsFingerprintedUri() throws Exception
  {
    String dir = "oracle/sysman/sdkImpl/core/uifwk/ui/resource/";
    ApplicationManager.getInstance().registerResourceCollection(
        new ResourceCollectionDef("emrltest", "js", Arrays.asList(new ResourceDef(dir + "a.js"), new ResourceDef(dir + "b.js"))));
    String uri = ResourceFingerprinter.getFingerprintedResourceURI("emrltest", "js");
    // The name, an underscore, sixteen lowercase hex digits and the type as the extension. The uri
    // itself is the failure message.
    assertTrue(uri.matches("/emrltest_[0-9a-f]{16}\\.js"), uri);

    EMResourceLoader loader = new EMResourceLoader();
    URL url = loader.getResource(uri);
    try (InputStream in = url.openStream())
    {
      // trim ignores leading and trailing whitespace; both files' contents must appear in order,
      // separated by one line break.
      assertEquals("var a = 1;\nvar b = 2;", new String(in.readAllBytes(), StandardCharsets.UTF_8).trim());
    }
    assertNull(loader.getResource("/emrltest_0000000000000000.js"));
  }
}
