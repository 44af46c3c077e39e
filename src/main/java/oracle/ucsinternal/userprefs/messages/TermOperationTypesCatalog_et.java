/*
 * Estonian labels for the sixteen term operator codes, resolved by ResourceBundle.getBundle for
 * the et locale.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

// This class must be public to be seen and loaded by the ResourceBundle
public class TermOperationTypesCatalog_et extends ListResourceBundle
{
  /**
   * ListResourceBundle builds its map from this array once, on the first lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The trailing colon in the isNotEqual and isEqual labels is part of the stored text and is
   * returned as is, so getString("isEqual") yields the string ending in a colon.
   */
  static final Object[][] contents =
  {
    {
      "isDayOfTheMonth",
       "on päev kuus"
    },
    {
      "isWeekday",
       "on nädalapäev"
    },
    {
     "Contains",
     "sisaldab"
    },
    {
      "isNotMultipleOf" ,
        "pole korrutis arvust"
    },
    {
     "isDayOfTheWeek",
     "on päev nädalas"
    },
    {
     "isNotEqual",
     "ei võrdu:"
    },
    {
      "NotContains",
      "ei sisalda"
    },
    {
     "isWeekDayOfTheMonth",
     "on nädalapäev kuus"
    },
    {
     "isLessThan",
      "on väiksem kui"
    },
      {
      "isLessThanOrEqual",
      "on väiksem kui või võrdne" },

      {
      "isWeekend",
      "on nädalavahetus" },

      {
      "isEqual",
      "võrdub:" },

      {
      "Between",
      "on vahemikus" },

      {
      "isGreaterThan",
      "on suurem kui" },

      {
      "isMultipleOf",
      "on korrutis arvust" },

      {
      "isGreaterThanOrEqual",
      "on suurem kui või võrdne" }
  };
}
