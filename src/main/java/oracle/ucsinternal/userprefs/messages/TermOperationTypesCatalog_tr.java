/*
 * Supplies Turkish display text for term operation types, chosen by ResourceBundle.getBundle
 * through the _tr suffix of the shared catalog base name.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

public class TermOperationTypesCatalog_tr extends ListResourceBundle {
    public TermOperationTypesCatalog_tr() {
    }

    /**
     * Returns the static array itself, from which ListResourceBundle builds its lookup. A key
     * absent here makes getString throw MissingResourceException unless a parent bundle holds it.
     */
    public Object[][] getContents() {
        return contents;
    }


    static final Object[][] contents = {
        {"isDayOfTheMonth", "ayın günüdür"},
        {"isWeekday", "iş günüdür"},
        {"Contains", "içeriği"},
        {"isNotMultipleOf", "çarpanı değildir"},
        {"isDayOfTheWeek", "haftanın günüdür"},
        {"isNotEqual", "eşit değildir"},
        {"NotContains", "içermez"},
        {"isWeekDayOfTheMonth", "ayın iş günüdür"},
        {"isLessThan", "küçüktür"},
        {"isLessThanOrEqual", "küçüktür veya eşittir"},
        {"isWeekend", "hafta sonudur"},
        {"isEqual", "eşittir"},
        {"Between", "arasında"},
        {"isGreaterThan", "büyüktür"},
        {"isMultipleOf", "çarpanıdır"},
        {"isGreaterThanOrEqual", "büyüktür veya eşittir"}
    };
}
