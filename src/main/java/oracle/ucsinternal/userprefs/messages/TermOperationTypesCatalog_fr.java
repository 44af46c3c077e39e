/*
 * French labels for the sixteen term operator codes, selected by ResourceBundle.getBundle for the
 * fr locale and also used as the parent of more specific French bundles.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

// This class must be public to be seen and loaded by the ResourceBundle
public class TermOperationTypesCatalog_fr extends ListResourceBundle
{
  /**
   * ListResourceBundle reads this array once and answers later lookups from its own map.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The apostrophes are stored literally; they take on special meaning only if a caller passes the
   * text through MessageFormat, where a single quote starts a quoted section.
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
     "est différent de"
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
      "est un jour de week-end" },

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
