/*
 * Provides Arabic labels for the sixteen term operator codes, chosen by ResourceBundle.getBundle
 * for the ar locale.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

// This class must be public to be seen and loaded by the ResourceBundle
public class TermOperationTypesCatalog_ar extends ListResourceBundle
{
  /**
   * ListResourceBundle reads this once, on the first key lookup, and builds its lookup table from
   * the pairs.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys must stay spelled exactly as in the base catalog; a misspelled key is not found here, and
   * the lookup falls back to the parent bundle.
   */
  static final Object[][] contents =
  {
    {
      "isDayOfTheMonth",
       "يوم من الشهر"
    },
    {
      "isWeekday",
       "يوم من الأسبوع"
    },
    {
     "Contains",
     "يتضمن"
    },
    {
      "isNotMultipleOf" ,
        "ليس مضاعفًا لـ"
    },
    {
     "isDayOfTheWeek",
     "يوم من الأسبوع"
    },
    {
     "isNotEqual",
     "لا يساوي"
    },
    {
      "NotContains",
      "لا يتضمن"
    },
    {
     "isWeekDayOfTheMonth",
     "يوم بالأسبوع من الشهر"
    },
    {
     "isLessThan",
      "أصغر من"
    },
      {
      "isLessThanOrEqual",
      "أصغر من أو يساوي" },

      {
      "isWeekend",
      "نهاية الأسبوع" },

      {
      "isEqual",
      "يساوي" },

      {
      "Between",
      "بين" },

      {
      "isGreaterThan",
      "أكبر من" },

      {
      "isMultipleOf",
      "مضاعف لـ" },

      {
      "isGreaterThanOrEqual",
      "أكبر من أو يساوي" }
  };
}
