/*
 * Greek labels for the sixteen term operator codes, picked by ResourceBundle.getBundle for the el
 * locale and loaded into ListResourceBundle's lookup map on first use.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

// This class must be public to be seen and loaded by the ResourceBundle
public class TermOperationTypesCatalog_el extends ListResourceBundle
{
  /**
   * Hands the static table to ListResourceBundle, which reads it once per bundle instance.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The Greek text is stored as ordinary Java string literals, so this source must be compiled
   * with an encoding that reads these characters correctly, for instance javac -encoding UTF-8.
   */
  static final Object[][] contents =
  {
    {
      "isDayOfTheMonth",
       "είναι ημέρα του μήνα"
    },
    {
      "isWeekday",
       "είναι ημέρα εβδομάδας"
    },
    {
     "Contains",
     "περιέχει"
    },
    {
      "isNotMultipleOf" ,
        "δεν είναι πολλαπλάσιο του"
    },
    {
     "isDayOfTheWeek",
     "είναι ημέρα της εβδομάδας"
    },
    {
     "isNotEqual",
     "δεν ισούται με"
    },
    {
      "NotContains",
      "δεν περιέχει"
    },
    {
     "isWeekDayOfTheMonth",
     "είναι ημέρα εβδομάδας του μήνα"
    },
    {
     "isLessThan",
      "είναι μικρότερο από"
    },
      {
      "isLessThanOrEqual",
      "είναι μικρότερο από ή ίσο με" },

      {
      "isWeekend",
      "είναι σαββατοκύριακο" },

      {
      "isEqual",
      "είναι ίσο με" },

      {
      "Between",
      "είναι μεταξύ" },

      {
      "isGreaterThan",
      "είναι μεγαλύτερο από" },

      {
      "isMultipleOf",
      "είναι πολλαπλάσιο του" },

      {
      "isGreaterThanOrEqual",
      "είναι μεγαλύτερο από ή ίσο με" }
  };
}
