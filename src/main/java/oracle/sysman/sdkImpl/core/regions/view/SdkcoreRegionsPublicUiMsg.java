package oracle.sysman.sdkImpl.core.regions.view;

import java.util.ListResourceBundle;

/**
 * Public UI texts of the console SDK's reusable regions (topology region title and link, the
 * availability region's status and member texts).
 */
public class SdkcoreRegionsPublicUiMsg extends ListResourceBundle
{
  private static final Object[][] contents =
  {
    { "TOPOLOGY", "Topology" },
    { "FULL_TOPOLOGY_VIEW", "Full Topology View" },
    { "STATUS_SINCE", "{0} since {1}" },
    { "NOT_APPLICABLE", "Not Applicable" },
    { "NO_MEMBERS", "No members" },
    { "NO_MEMBERS_WITH_STATUS", "No members with a status" },
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
