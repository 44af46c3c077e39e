package oracle.sysman.core.gccompliance.rsc;

import java.util.ListResourceBundle;

/**
 * UI texts of the compliance pages (the value a manual rule's violation shows in its context
 * columns).
 */
public class ComplianceProxyMsg extends ListResourceBundle
{
  private static final Object[][] contents =
  {
    { "MANUAL_DETAILS_VAL", "Manual rule: check the target by hand" },
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
