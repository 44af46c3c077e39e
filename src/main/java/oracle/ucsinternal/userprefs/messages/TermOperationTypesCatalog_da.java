/*
 * Danish labels for the sixteen term operator codes, returned through ResourceBundle lookups when
 * the locale resolves to da.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

// This class must be public to be seen and loaded by the ResourceBundle
public class TermOperationTypesCatalog_da extends ListResourceBundle
{
  /**
   * Returns the shared static table; ListResourceBundle puts its pairs into a map once, so later
   * lookups on the same bundle instance do not call this again.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * If a code appeared twice, the later row would replace the earlier one in that map; here each
   * of the sixteen codes appears once.
   */
  static final Object[][] contents =
  {
    {
      "isDayOfTheMonth",
       "er dag i månaden"
    },
    {
      "isWeekday",
       "er ugedag"
    },
    {
     "Contains",
     "indeholder"
    },
    {
      "isNotMultipleOf" ,
        "er ikke multiplum af"
    },
    {
     "isDayOfTheWeek",
     "er dag i ugen"
    },
    {
     "isNotEqual",
     "er ikke lig med"
    },
    {
      "NotContains",
      "indeholder ikke"
    },
    {
     "isWeekDayOfTheMonth",
     "er ugedag i månaden"
    },
    {
     "isLessThan",
      "er mindre end"
    },
      {
      "isLessThanOrEqual",
      "er mindre end eller lig med" },

      {
      "isWeekend",
      "er weekend" },

      {
      "isEqual",
      "er lig med" },

      {
      "Between",
      "er mellem" },

      {
      "isGreaterThan",
      "er større end" },

      {
      "isMultipleOf",
      "er multiplum af" },

      {
      "isGreaterThanOrEqual",
      "er større end eller lig med" }
  };
}
