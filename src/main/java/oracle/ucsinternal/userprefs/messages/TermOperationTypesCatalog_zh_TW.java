/*
 * Supplies Traditional Chinese display text for term operation types, loaded for the zh_TW locale
 * through the suffix on the catalog base name.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

public class TermOperationTypesCatalog_zh_TW extends ListResourceBundle {
    /**
     * The public no-argument constructor lets ResourceBundle.getBundle create the class by
     * reflection when the locale matches.
     */
    public TermOperationTypesCatalog_zh_TW() {
    }

    public Object[][] getContents() {
        return contents;
    }


    static final Object[][] contents = {
        {"isDayOfTheMonth", "是當月天次"},
        {"isWeekday", "是工作日"},
        {"Contains", "包含"},
        {"isNotMultipleOf", "不是倍數"},
        {"isDayOfTheWeek", "是一週天次"},
        {"isNotEqual", "不等於"},
        {"NotContains", "不包含"},
        {"isWeekDayOfTheMonth", "是當月的工作日"},
        {"isLessThan", "小於"},
        {"isLessThanOrEqual", "小於或等於"},
        {"isWeekend", "是例假日"},
        {"isEqual", "等於"},
        {"Between", "介於"},
        {"isGreaterThan", "大於"},
        {"isMultipleOf", "是倍數"},
        {"isGreaterThanOrEqual", "大於或等於"}
    };
}
