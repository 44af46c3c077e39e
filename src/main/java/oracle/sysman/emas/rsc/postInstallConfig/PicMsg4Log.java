package oracle.sysman.emas.rsc.postInstallConfig;

import java.util.ListResourceBundle;

/**
 * Resource bundle of the post-install configuration loggers. Their log calls pass texts already
 * formatted from PicMsg, which a logger prints as given when this bundle has no such key.
 */
public class PicMsg4Log extends ListResourceBundle
{
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = new Object[][] {
    // LOCALIZE THIS
  };
}
