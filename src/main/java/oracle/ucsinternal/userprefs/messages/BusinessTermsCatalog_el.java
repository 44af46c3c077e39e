/*
 * Supplies display strings for a fixed set of business-term keys through java.util.ResourceBundle,
 * for locales whose language code is el. ResourceBundle.getBundle finds this class by its _el
 * suffix and creates it with the no-argument constructor. ListResourceBundle then calls
 * getContents once to build its key-to-value map. A key not listed here is looked up in the parent
 * chain, which ends at the base BusinessTermsCatalog.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

/**
 * The name must be the base bundle name plus the exact locale suffix, or getBundle will not pick
 * this class for that locale.
 */
public class BusinessTermsCatalog_el extends ListResourceBundle
{
  /**
   * Kept public and argument-free because getBundle creates bundle classes reflectively, and
   * loading fails without such a constructor.
   */
  public BusinessTermsCatalog_el()
  {
  }

  /**
   * Called when the first key is looked up; each row must hold a non-null String key and a
   * non-null value, or building the map throws NullPointerException.
   */
  public Object[][] getContents()
  {
    // Returns the same static array on every call, not a new one.
    return messages_;
  }

  static final Object[][] messages_ = {
      {"Date", "\u0397\u03bc\u03b5\u03c1\u03bf\u03bc\u03b7\u03bd\u03af\u03b1"},
      {"Time", "\u038f\u03c1\u03b1"},
      {"Priority", "\u03a0\u03c1\u03bf\u03c4\u03b5\u03c1\u03b1\u03b9\u03cc\u03c4\u03b7\u03c4\u03b1"},
      {"Application", "\u0395\u03c6\u03b1\u03c1\u03bc\u03bf\u03b3\u03ae"},
      {"Application Type", "\u03a4\u03cd\u03c0\u03bf\u03c2 \u03b5\u03c6\u03b1\u03c1\u03bc\u03bf\u03b3\u03ae\u03c2"},
      {"Expiration Date", "\u0397\u03bc\u03b5\u03c1\u03bf\u03bc\u03b7\u03bd\u03af\u03b1 \u03bb\u03ae\u03be\u03b7\u03c2"},
      {"From", "\u0391\u03c0\u03cc"}, {"To", "\u03a0\u03c1\u03bf\u03c2"},
      {"Subject", "\u0398\u03ad\u03bc\u03b1"},
      {"Organization", "\u039f\u03c1\u03b3\u03b1\u03bd\u03b9\u03c3\u03bc\u03cc\u03c2"},
      {"Customer Name", "\u038c\u03bd\u03bf\u03bc\u03b1 \u03c0\u03b5\u03bb\u03ac\u03c4\u03b7"},
      {"Customer Type", "\u03a4\u03cd\u03c0\u03bf\u03c2 \u03c0\u03b5\u03bb\u03ac\u03c4\u03b7"},
      {"Status", "\u039a\u03b1\u03c4\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7"},
      {"Amount", "\u03a0\u03bf\u03c3\u03cc"},
      {"Due Date", "\u0397\u03bc\u03b5\u03c1\u03bf\u03bc\u03b7\u03bd\u03af\u03b1 \u03bf\u03c6\u03b5\u03b9\u03bb\u03ae\u03c2"},
      {"Process Type", "\u03a4\u03cd\u03c0\u03bf\u03c2 \u03b4\u03b9\u03b1\u03b4\u03b9\u03ba\u03b1\u03c3\u03af\u03b1\u03c2"},
      {"Expense Type", "\u03a4\u03cd\u03c0\u03bf\u03c2 \u03b5\u03be\u03cc\u03b4\u03c9\u03bd"},
      {"Total Cost", "\u03a3\u03c5\u03bd\u03bf\u03bb\u03b9\u03ba\u03cc \u03ba\u03cc\u03c3\u03c4\u03bf\u03c2"},
      {"Processing Time", "\u03a7\u03c1\u03cc\u03bd\u03bf\u03c2 \u03b5\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2"},
      {"Order Type", "\u03a4\u03cd\u03c0\u03bf\u03c2 \u03c0\u03b1\u03c1\u03b1\u03b3\u03b3\u03b5\u03bb\u03af\u03b1\u03c2"},
      {"Service Request Type", "\u03a4\u03cd\u03c0\u03bf\u03c2 \u03b1\u03af\u03c4\u03b7\u03c3\u03b7\u03c2 \u03c0\u03b1\u03c1\u03bf\u03c7\u03ae\u03c2 \u03c5\u03c0\u03b7\u03c1\u03b5\u03c3\u03b9\u03ce\u03bd"},
      {"Group Name", "\u038c\u03bd\u03bf\u03bc\u03b1 \u03bf\u03bc\u03ac\u03b4\u03b1\u03c2"},
      {"Source", "\u03a0\u03c1\u03bf\u03ad\u03bb\u03b5\u03c5\u03c3\u03b7"},
      {"Classification", "\u03a4\u03b1\u03be\u03b9\u03bd\u03cc\u03bc\u03b7\u03c3\u03b7"},
      {"Duration", "\u0394\u03b9\u03ac\u03c1\u03ba\u03b5\u03b9\u03b1"},
      {"User", "\u03a7\u03c1\u03ae\u03c3\u03c4\u03b7\u03c2"},
      {"Role", "\u03a1\u03cc\u03bb\u03bf\u03c2"},
      {"Service Name", "\u038c\u03bd\u03bf\u03bc\u03b1 \u03c5\u03c0\u03b7\u03c1\u03b5\u03c3\u03af\u03b1\u03c2"},
      {"Process Name", "\u038c\u03bd\u03bf\u03bc\u03b1 \u03b4\u03b9\u03b1\u03b4\u03b9\u03ba\u03b1\u03c3\u03af\u03b1\u03c2"},
      {"System Code", "\u039a\u03c9\u03b4\u03b9\u03ba\u03cc\u03c2 \u03c3\u03c5\u03c3\u03c4\u03ae\u03bc\u03b1\u03c4\u03bf\u03c2"},
      {"Error Code", "\u039a\u03c9\u03b4\u03b9\u03ba\u03cc\u03c2 \u03c3\u03c6\u03ac\u03bb\u03bc\u03b1\u03c4\u03bf\u03c2"},
      {"Occurrence Count", "\u03a0\u03bb\u03ae\u03b8\u03bf\u03c2 \u03b5\u03bc\u03c6\u03b1\u03bd\u03af\u03c3\u03b5\u03c9\u03bd"},
      {"Presence", "\u03a0\u03b1\u03c1\u03bf\u03c5\u03c3\u03af\u03b1"},
      {"Presence.Available", "\u0394\u03b9\u03b1\u03b8\u03ad\u03c3\u03b9\u03bc\u03bf\u03c2/\u03b7"},
      {"Presence.Busy", "\u0391\u03c0\u03b1\u03c3\u03c7\u03bf\u03bb\u03b7\u03bc\u03ad\u03bd\u03bf\u03c2/\u03b7"},
      {"Presence.Unknown", "\u0386\u03b3\u03bd\u03c9\u03c3\u03c4\u03bf"},
  };

}
