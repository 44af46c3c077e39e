/*
 * Spanish labels for the sixteen term operator codes. A locale such as es_MX also resolves here
 * when no more specific bundle exists, since getBundle tries es_MX, then es, then the base name.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

// This class must be public to be seen and loaded by the ResourceBundle
public class TermOperationTypesCatalog_es extends ListResourceBundle
{
  /**
   * Supplies the table that ListResourceBundle copies into its lookup map on the first key
   * request.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Pairs keep the base catalog's codes and order; only the second element of each row is shown to
   * users.
   */
  static final Object[][] contents =
  {
    {
      "isDayOfTheMonth",
       "es día del mes"
    },
    {
      "isWeekday",
       "es día laborable"
    },
    {
     "Contains",
     "contiene"
    },
    {
      "isNotMultipleOf" ,
        "no es múltiplo de"
    },
    {
     "isDayOfTheWeek",
     "es día de la semana"
    },
    {
     "isNotEqual",
     "es distinto de"
    },
    {
      "NotContains",
      "no contiene"
    },
    {
     "isWeekDayOfTheMonth",
     "es día laborable del mes"
    },
    {
     "isLessThan",
      "es menor que"
    },
      {
      "isLessThanOrEqual",
      "es menor o igual que" },

      {
      "isWeekend",
      "es fin de semana" },

      {
      "isEqual",
      "es igual que" },

      {
      "Between",
      "está entre" },

      {
      "isGreaterThan",
      "es mayor que" },

      {
      "isMultipleOf",
      "es múltiplo de" },

      {
      "isGreaterThanOrEqual",
      "es mayor o igual que" }
  };
}
