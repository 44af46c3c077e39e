/*
 * German labels for the sixteen term operator codes, served by ResourceBundle.getBundle for the de
 * locale, with the base catalog as parent.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

// This class must be public to be seen and loaded by the ResourceBundle
public class TermOperationTypesCatalog_de extends ListResourceBundle
{
  /**
   * Every call returns the same table; the lookup map is built from it on the first getString or
   * getObject.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Values are plain strings, so the slash in the two combined comparisons needs no escaping; for
   * example, getString("isLessThanOrEqual") returns the text in that row unchanged.
   */
  static final Object[][] contents =
  {
    {
      "isDayOfTheMonth",
       "ist Tag des Monats"
    },
    {
      "isWeekday",
       "ist Wochentag"
    },
    {
     "Contains",
     "enthält"
    },
    {
      "isNotMultipleOf" ,
        "ist kein Vielfaches von"
    },
    {
     "isDayOfTheWeek",
     "ist Tag der Woche"
    },
    {
     "isNotEqual",
     "ist ungleich"
    },
    {
      "NotContains",
      "enthält nicht"
    },
    {
     "isWeekDayOfTheMonth",
     "ist Wochentag des Monats"
    },
    {
     "isLessThan",
      "ist kleiner als"
    },
      {
      "isLessThanOrEqual",
      "ist kleiner/gleich" },

      {
      "isWeekend",
      "ist Wochenende" },

      {
      "isEqual",
      "ist gleich" },

      {
      "Between",
      "ist zwischen" },

      {
      "isGreaterThan",
      "ist größer als" },

      {
      "isMultipleOf",
      "ist Vielfaches von" },

      {
      "isGreaterThanOrEqual",
      "ist größer/gleich" }
  };
}
