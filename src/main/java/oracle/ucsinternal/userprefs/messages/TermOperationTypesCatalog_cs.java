/*
 * Maps the sixteen term operator codes to Czech labels. getBundle selects it for the cs locale,
 * and ListResourceBundle loads the pairs into its lookup table on first use.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

// This class must be public to be seen and loaded by the ResourceBundle
public class TermOperationTypesCatalog_cs extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {operator code, label}; a null in either slot would make ListResourceBundle throw
   * NullPointerException while building the table. Every code here matches the base catalog, so no
   * lookup falls through to it.
   */
  static final Object[][] contents =
  {
    {
      "isDayOfTheMonth",
       "je den v měsíci"
    },
    {
      "isWeekday",
       "je pracovní den"
    },
    {
     "Contains",
     "obsahuje"
    },
    {
      "isNotMultipleOf" ,
        "není násobek"
    },
    {
     "isDayOfTheWeek",
     "je den v týdnu"
    },
    {
     "isNotEqual",
     "není rovno"
    },
    {
      "NotContains",
      "neobsahuje"
    },
    {
     "isWeekDayOfTheMonth",
     "je pracovní den v měsíci"
    },
    {
     "isLessThan",
      "je menší než"
    },
      {
      "isLessThanOrEqual",
      "je menší nebo rovno" },

      {
      "isWeekend",
      "je víkendový den" },

      {
      "isEqual",
      "je rovno" },

      {
      "Between",
      "je mezi" },

      {
      "isGreaterThan",
      "je větší než" },

      {
      "isMultipleOf",
      "je násobek" },

      {
      "isGreaterThanOrEqual",
      "je větší nebo rovno" }
  };
}
