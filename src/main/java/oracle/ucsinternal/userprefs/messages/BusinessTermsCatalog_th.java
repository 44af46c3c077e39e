/*
 * Provides Thai display text for the business-term keys as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for the th locale by the class name's suffix. Lookups take the
 * English key and return that row's Thai string, or fall back to parent bundles when the key is
 * absent here. getString throws MissingResourceException if no bundle in that chain has the key.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

/**
 * Message catalog for business Terms
 */
public class BusinessTermsCatalog_th extends ListResourceBundle
{
  /**
   * The public override of the inherited protected method is legal Java. ListResourceBundle turns
   * the returned pairs into a hash map, so row order does not affect lookups.
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself, so all instances of this bundle read the same rows.
    return messages_;
  }

  static final Object[][] messages_ = {
    { "Date", "\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48" },
    { "Time", "\u0e40\u0e27\u0e25\u0e32" },
    { "Priority", "\u0e25\u0e33\u0e14\u0e31\u0e1a\u0e04\u0e27\u0e32\u0e21\u0e2a\u0e33\u0e04\u0e31\u0e0d" },
    { "Application", "\u0e41\u0e2d\u0e1b\u0e1e\u0e25\u0e34\u0e40\u0e04\u0e0a\u0e31\u0e19" },
    { "Application Type", "\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17\u0e41\u0e2d\u0e1b\u0e1e\u0e25\u0e34\u0e40\u0e04\u0e0a\u0e31\u0e19" },
    { "Expiration Date", "\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e2b\u0e21\u0e14\u0e2d\u0e32\u0e22\u0e38" },
    { "From", "\u0e08\u0e32\u0e01" },
    { "To", "\u0e16\u0e36\u0e07" },
    { "Subject", "\u0e40\u0e23\u0e37\u0e48\u0e2d\u0e07" },
    { "Organization", "\u0e2b\u0e19\u0e48\u0e27\u0e22\u0e07\u0e32\u0e19" },
    { "Customer Name", "\u0e0a\u0e37\u0e48\u0e2d\u0e25\u0e39\u0e01\u0e04\u0e49\u0e32" },
    { "Customer Type", "\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17\u0e25\u0e39\u0e01\u0e04\u0e49\u0e32" },
    { "Status", "\u0e2a\u0e16\u0e32\u0e19\u0e30" },
    { "Amount", "\u0e08\u0e33\u0e19\u0e27\u0e19\u0e40\u0e07\u0e34\u0e19" },
    { "Due Date", "\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48\u0e04\u0e23\u0e1a\u0e01\u0e33\u0e2b\u0e19\u0e14" },
    { "Process Type", "\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17\u0e01\u0e23\u0e30\u0e1a\u0e27\u0e19\u0e01\u0e32\u0e23" },
    { "Expense Type", "\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17\u0e04\u0e48\u0e32\u0e43\u0e0a\u0e49\u0e08\u0e48\u0e32\u0e22" },
    { "Total Cost", "\u0e15\u0e49\u0e19\u0e17\u0e38\u0e19\u0e23\u0e27\u0e21" },
    { "Processing Time", "\u0e40\u0e27\u0e25\u0e32\u0e1b\u0e23\u0e30\u0e21\u0e27\u0e25\u0e1c\u0e25" },
    { "Order Type", "\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17\u0e25\u0e33\u0e14\u0e31\u0e1a" },
    { "Service Request Type", "\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17\u0e04\u0e33\u0e02\u0e2d\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23" },
    { "Group Name", "\u0e0a\u0e37\u0e48\u0e2d\u0e01\u0e25\u0e38\u0e48\u0e21" },
    { "Source", "\u0e17\u0e35\u0e48\u0e21\u0e32" },
    { "Classification", "\u0e01\u0e32\u0e23\u0e08\u0e31\u0e14\u0e1b\u0e23\u0e30\u0e40\u0e20\u0e17" },
    { "Duration", "\u0e23\u0e30\u0e22\u0e30\u0e40\u0e27\u0e25\u0e32" },
    { "User", "\u0e1c\u0e39\u0e49\u0e43\u0e0a\u0e49" },
    { "Role", "\u0e1a\u0e17\u0e1a\u0e32\u0e17" },
    { "Service Name", "\u0e0a\u0e37\u0e48\u0e2d\u0e40\u0e0b\u0e2d\u0e23\u0e4c\u0e27\u0e34\u0e2a" },
    { "Process Name", "\u0e0a\u0e37\u0e48\u0e2d\u0e01\u0e23\u0e30\u0e1a\u0e27\u0e19\u0e01\u0e32\u0e23" },
    { "System Code", "\u0e23\u0e2b\u0e31\u0e2a\u0e02\u0e2d\u0e07\u0e23\u0e30\u0e1a\u0e1a" },
    { "Error Code", "\u0e23\u0e2b\u0e31\u0e2a\u0e02\u0e49\u0e2d\u0e1c\u0e34\u0e14\u0e1e\u0e25\u0e32\u0e14" },
    { "Occurrence Count", "\u0e08\u0e33\u0e19\u0e27\u0e19\u0e23\u0e32\u0e22\u0e01\u0e32\u0e23\u0e17\u0e35\u0e48\u0e1e\u0e1a" },
    { "Presence", "\u0e2a\u0e16\u0e32\u0e19\u0e30\u0e1c\u0e39\u0e49\u0e43\u0e0a\u0e49" },
    { "Presence.Available", "\u0e43\u0e0a\u0e49\u0e44\u0e14\u0e49" },
    { "Presence.Busy", "\u0e44\u0e21\u0e48\u0e27\u0e48\u0e32\u0e07" },
    { "Presence.Unknown", "\u0e44\u0e21\u0e48\u0e23\u0e39\u0e49\u0e08\u0e31\u0e01" },
  };
}
