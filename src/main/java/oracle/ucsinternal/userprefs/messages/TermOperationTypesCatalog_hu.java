/*
 * Hungarian labels for the sixteen term operator codes, chosen by ResourceBundle.getBundle for the
 * hu locale and loaded into ListResourceBundle's map on the first lookup.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

// This class must be public to be seen and loaded by the ResourceBundle
public class TermOperationTypesCatalog_hu extends ListResourceBundle
{
  /**
   * Returns the static table itself; the bundle reads it once per instance.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The Between label ends in a colon that is part of the stored value. The keys keep the base
   * catalog's exact spelling, so a key spelled differently here would not be found and would
   * resolve through the parent.
   */
  static final Object[][] contents =
  {
    {
      "isDayOfTheMonth",
       "a hónap napja"
    },
    {
      "isWeekday",
       "hétköznap"
    },
    {
     "Contains",
     "tartalmazza"
    },
    {
      "isNotMultipleOf" ,
        "nem a következő többszöröse"
    },
    {
     "isDayOfTheWeek",
     "a hét napja"
    },
    {
     "isNotEqual",
     "nem egyenlő"
    },
    {
      "NotContains",
      "nem tartalmazza"
    },
    {
     "isWeekDayOfTheMonth",
     "a hónap hétköznapja"
    },
    {
     "isLessThan",
      "kisebb, mint"
    },
      {
      "isLessThanOrEqual",
      "kisebb vagy egyenlő, mint" },

      {
      "isWeekend",
      "hétvége" },

      {
      "isEqual",
      "egyenlő" },

      {
      "Between",
      "ezek közötti:" },

      {
      "isGreaterThan",
      "nagyobb, mint" },

      {
      "isMultipleOf",
      "a következő többszöröse" },

      {
      "isGreaterThanOrEqual",
      "nagyobb vagy egyenlő, mint" }
  };
}
