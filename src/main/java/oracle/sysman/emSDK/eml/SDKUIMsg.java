package oracle.sysman.emSDK.eml;

import java.util.ListResourceBundle;

/**
 * Base resource bundle of the console SDK's shared texts: availability states, common button
 * labels and messages. getBundle uses it for any locale that has no more specific bundle.
 */
public class SDKUIMsg extends ListResourceBundle
{
  static final Object[][] contents =
  { { "AVAILABILITY", "Availability" },
    { "AVAIL_UP", "Up" },
    { "AVAIL_DOWN", "Down" },
    { "AVAIL_ERROR", "Metric Collection Error" },
    { "AVAIL_AGENT_DOWN", "Agent Down" },
    { "AVAIL_UNREACHABLE", "Unreachable" },
    { "AVAIL_BLACKOUT", "Blackout" },
    { "AVAIL_UNKNOWN", "Status Pending" },
    { "AVAIL_COMBINED_UNKNOWN", "Unknown" },
    { "NOT_APPLICABLE_SHORT", "n/a" },
    { "NO_ITEMS_FOUND", "No items found" },
    { "TARGET_CONTEXT_HEADER_TEXT", "{0} ({1})" },
    { "CONTEXT_CHECK_ERROR",
      "Could not check the user context {2} of the menu item {0} {1}." },
    { "ENABLED", "Enabled" },
    { "DISABLED", "Disabled" },
    { "COPYRIGHT_PARAMETRIZED",
      "Copyright (c) {0}, {1}. All rights reserved." },
    { "YES", "Yes" },
    { "NO", "No" } };

  public Object[][] getContents()
  {
    return contents;
  }
}
