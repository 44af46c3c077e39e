/*
 * Canadian French labels for the sixteen term operator codes. For Locale fr_CA, getBundle loads
 * this class with the fr bundle and then the base catalog as parents, but every code is defined
 * here, so lookups stop at this class.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

// This class must be public to be seen and loaded by the ResourceBundle
public class TermOperationTypesCatalog_fr_CA extends ListResourceBundle
{
  /**
   * Provides the table from which ListResourceBundle builds its lookup map on first use.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows that differ from the fr bundle, such as isNotEqual and isWeekend, only take effect
   * because this class is found before fr in the lookup order.
   */
  static final Object[][] contents =
  {
    {
      "isDayOfTheMonth",
       "est un jour du mois"
    },
    {
      "isWeekday",
       "est un jour de semaine"
    },
    {
     "Contains",
     "contient"
    },
    {
      "isNotMultipleOf" ,
        "n'est pas un multiple de"
    },
    {
     "isDayOfTheWeek",
     "est un jour de la semaine"
    },
    {
     "isNotEqual",
     "n'est pas égal à"
    },
    {
      "NotContains",
      "ne contient pas"
    },
    {
     "isWeekDayOfTheMonth",
     "est un jour de semaine du mois"
    },
    {
     "isLessThan",
      "est inférieur à"
    },
      {
      "isLessThanOrEqual",
      "est inférieur ou égal à" },

      {
      "isWeekend",
      "est un jour de fin de semaine" },

      {
      "isEqual",
      "est égal à" },

      {
      "Between",
      "est compris entre" },

      {
      "isGreaterThan",
      "est supérieur à" },

      {
      "isMultipleOf",
      "est un multiple de" },

      {
      "isGreaterThanOrEqual",
      "est supérieur ou égal à" }
  };
}
