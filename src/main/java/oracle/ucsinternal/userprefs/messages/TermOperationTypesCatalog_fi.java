/*
 * Finnish labels for the sixteen term operator codes, returned through ResourceBundle lookups for
 * the fi locale.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

// This class must be public to be seen and loaded by the ResourceBundle
public class TermOperationTypesCatalog_fi extends ListResourceBundle
{
  /**
   * Returns the static table that ListResourceBundle turns into its lookup map the first time a
   * key is requested.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Lookups are case-sensitive: getString("Contains") finds the third row, while
   * getString("contains") matches nothing here or in the base catalog and throws
   * MissingResourceException.
   */
  static final Object[][] contents =
  {
    {
      "isDayOfTheMonth",
       "on kuukauden päivä"
    },
    {
      "isWeekday",
       "on viikonpäivä"
    },
    {
     "Contains",
     "sisältää"
    },
    {
      "isNotMultipleOf" ,
        "ei ole kerrannainen"
    },
    {
     "isDayOfTheWeek",
     "on viikon päivä"
    },
    {
     "isNotEqual",
     "eri suuri kuin"
    },
    {
      "NotContains",
      "ei sisällä"
    },
    {
     "isWeekDayOfTheMonth",
     "on kuukauden viikonpäivä"
    },
    {
     "isLessThan",
      "pienempi kuin"
    },
      {
      "isLessThanOrEqual",
      "pienempi tai yhtä suuri kuin" },

      {
      "isWeekend",
      "on viikonloppu" },

      {
      "isEqual",
      "on sama kuin" },

      {
      "Between",
      "on välillä" },

      {
      "isGreaterThan",
      "suurempi kuin" },

      {
      "isMultipleOf",
      "on kerrannainen" },

      {
      "isGreaterThanOrEqual",
      "suurempi tai yhtä suuri kuin" }
  };
}
