/*
 * Provides Russian display text for the business-term keys as a ListResourceBundle that
 * ResourceBundle.getBundle selects for the ru locale by the class name's suffix. Callers look a
 * term up by its English key and get back the string built from that row's escapes. A key missing
 * here falls through to the parent bundles, and getString throws MissingResourceException when
 * none of them defines it.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

/**
 * Message catalog for business Terms
 */
public class BusinessTermsCatalog_ru extends ListResourceBundle
{
  /**
   * Overrides the inherited protected abstract method as public, which Java allows.
   * ListResourceBundle reads the returned pairs to build its map; each key must be a String, and a
   * repeated key would keep only its last value.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every instance of this bundle shares
    // the same rows.
    return messages_;
  }

  static final Object[][] messages_ = {
    { "Date", "\u0414\u0430\u0442\u0430" },
    { "Time", "\u0412\u0440\u0435\u043C\u044F" },
    { "Priority", "\u041F\u0440\u0438\u043E\u0440\u0438\u0442\u0435\u0442" },
    { "Application", "\u041F\u0440\u0438\u043B\u043E\u0436\u0435\u043D\u0438\u0435" },
    { "Application Type", "\u0422\u0438\u043F \u043F\u0440\u0438\u043B\u043E\u0436\u0435\u043D\u0438\u044F" },
    { "Expiration Date", "\u041E\u043A\u043E\u043D\u0447\u0430\u043D\u0438\u0435 \u0441\u0440\u043E\u043A\u0430 \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044F" },
    { "From", "\u041E\u0442 \u043A\u043E\u0433\u043E" },
    { "To", "\u041A\u043E\u043C\u0443" },
    { "Subject", "\u0422\u0435\u043C\u0430" },
    { "Organization", "\u041E\u0440\u0433\u0430\u043D\u0438\u0437\u0430\u0446\u0438\u044F" },
    { "Customer Name", "\u0418\u043C\u044F \u0437\u0430\u043A\u0430\u0437\u0447\u0438\u043A\u0430" },
    { "Customer Type", "\u0422\u0438\u043F \u0437\u0430\u043A\u0430\u0437\u0447\u0438\u043A\u0430" },
    { "Status", "\u0421\u043E\u0441\u0442\u043E\u044F\u043D\u0438\u0435" },
    { "Amount", "\u0412\u0435\u043B\u0438\u0447\u0438\u043D\u0430" },
    { "Due Date", "\u0421\u0440\u043E\u043A" },
    { "Process Type", "\u0422\u0438\u043F \u043F\u0440\u043E\u0446\u0435\u0441\u0441\u0430" },
    { "Expense Type", "\u0422\u0438\u043F \u0440\u0430\u0441\u0445\u043E\u0434\u043E\u0432" },
    { "Total Cost", "\u041E\u0431\u0449\u0438\u0435 \u0437\u0430\u0442\u0440\u0430\u0442\u044B" },
    { "Processing Time", "\u0412\u0440\u0435\u043C\u044F \u043E\u0431\u0440\u0430\u0431\u043E\u0442\u043A\u0438" },
    { "Order Type", "\u0422\u0438\u043F \u0437\u0430\u043A\u0430\u0437\u0430" },
    { "Service Request Type", "\u0422\u0438\u043F \u0437\u0430\u043F\u0440\u043E\u0441\u0430 \u043D\u0430 \u043E\u0431\u0441\u043B\u0443\u0436\u0438\u0432\u0430\u043D\u0438\u0435" },
    { "Group Name", "\u0418\u043C\u044F \u0433\u0440\u0443\u043F\u043F\u044B" },
    { "Source", "\u0418\u0441\u0442\u043E\u0447\u043D\u0438\u043A" },
    { "Classification", "\u041A\u043B\u0430\u0441\u0441\u0438\u0444\u0438\u043A\u0430\u0446\u0438\u044F" },
    { "Duration", "\u0414\u043B\u0438\u0442\u0435\u043B\u044C\u043D\u043E\u0441\u0442\u044C" },
    { "User", "\u041F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044C" },
    { "Role", "\u0420\u043E\u043B\u044C" },
    { "Service Name", "\u0418\u043C\u044F \u0441\u043B\u0443\u0436\u0431\u044B" },
    { "Process Name", "\u0418\u043C\u044F \u043F\u0440\u043E\u0446\u0435\u0441\u0441\u0430" },
    { "System Code", "\u041A\u043E\u0434 \u0441\u0438\u0441\u0442\u0435\u043C\u044B" },
    { "Error Code", "\u041A\u043E\u0434 \u043E\u0448\u0438\u0431\u043A\u0438" },
    { "Occurrence Count", "\u0427\u0438\u0441\u043B\u043E \u0441\u043B\u0443\u0447\u0430\u0435\u0432" },
    { "Presence", "\u041F\u0440\u0438\u0441\u0443\u0442\u0441\u0442\u0432\u0438\u0435" },
    { "Presence.Available", "\u0414\u043E\u0441\u0442\u0443\u043F\u043D\u043E" },
    { "Presence.Busy", "\u0417\u0430\u043D\u044F\u0442" },
    { "Presence.Unknown", "\u041D\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043D\u043E" },
  };
}
