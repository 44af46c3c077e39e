/*
 * Holds the default English labels for the comparison and calendar operators used in terms, keyed
 * by operator code. ResourceBundle.getBundle uses it as the root parent, so a key missing from a
 * locale bundle falls back here.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

public class TermOperationTypesCatalog extends ListResourceBundle {

  public Object[][] getContents() {

    return contents;
  }

  /**
   * Sixteen pairs; the locale bundles repeat these exact, case-sensitive keys, such as isWeekday
   * beside isWeekDayOfTheMonth.
   */
  static final Object[][] contents = {

    {"isDayOfTheMonth", "is day of the month"}, 
    
    {"isWeekday", "is weekday"}, 
    
    {"Contains", "contains"}, 
    
    {"isNotMultipleOf", "is not multiple of"}, 
    
    {"isDayOfTheWeek", "is day of the week"}, 
    
    {"isNotEqual", "is not equal to"}, 
    
    {"NotContains", "does not contain"}, 
    
    {"isWeekDayOfTheMonth", "is weekday of the month"}, 
    
    {"isLessThan", "is less than"}, 
    
    {"isLessThanOrEqual", "is less than or equal to"}, 
    
    {"isWeekend", "is weekend"}, 
    
    {"isEqual", "is equal to"}, 
    
    {"Between", "is between"}, 
    
    {"isGreaterThan", "is greater than"}, 
    
    {"isMultipleOf", "is multiple of"}, 
    
    {"isGreaterThanOrEqual", "is greater than or equal to"} };

}
