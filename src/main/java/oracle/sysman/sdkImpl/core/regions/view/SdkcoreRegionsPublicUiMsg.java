package oracle.sysman.sdkImpl.core.regions.view;

import java.util.ListResourceBundle;

/**
 * Public UI texts of the console SDK's reusable regions (topology region title and link).
 */
public class SdkcoreRegionsPublicUiMsg extends ListResourceBundle
{
  private static final Object[][] contents =
  {
    { "TOPOLOGY", "Topology" },
    { "FULL_TOPOLOGY_VIEW", "Full Topology View" },
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
