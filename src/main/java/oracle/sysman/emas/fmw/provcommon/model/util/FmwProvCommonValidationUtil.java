package oracle.sysman.emas.fmw.provcommon.model.util;

/**
 * Input checks of the provisioning wizards.
 */
public class FmwProvCommonValidationUtil
{
  /** A host name made of dot-separated labels of letters, digits and inner hyphens. */
  public static boolean isValidHostName(String host)
  {
    if (host == null || host.length() == 0 || host.length() > 255)
      return false;
    return host.matches("([A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)(\\.[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?)*");
  }
}
