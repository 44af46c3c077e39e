package oracle.sysman.sdkImpl.core.regions.view;

import java.util.ListResourceBundle;

/**
 * Public UI texts of the console SDK's reusable regions (topology region title and link, the
 * availability region's status and member texts, the event summary list's header, categories and
 * periods).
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
    { "EVT_LST_RGN_HDR", "Incidents {0}" },
    { "EVT_ALL_CATEGORIES", "All categories" },
    { "EVT_UPDATED_IN_LAST_24_HOURS", "Updated in last 24 hours" },
    { "EVT_UPDATED_IN_LAST_7_DAYS", "Updated in last 7 days" },
    { "EVT_UPDATED_IN_LAST_31_DAYS", "Updated in last 31 days" },
    { "EVT_UPDATED_IN_LAST_N_HOURS", "Updated in last {0} hours" },
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
