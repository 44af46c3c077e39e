/*
 * Supplies Simplified Chinese display text for term operation types, loaded for the zh_CN locale
 * by the suffix on the catalog base name.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

public class TermOperationTypesCatalog_zh_CN extends ListResourceBundle {
    public TermOperationTypesCatalog_zh_CN() {
    }

    public Object[][] getContents() {
        return contents;
    }


    /**
     * Holds the same sixteen keys as the other locale catalogs. getOperationTypes reads one entry
     * per valid operation of the term's type.
     */
    static final Object[][] contents = {
        {"isDayOfTheMonth", "是每月几号"},
        {"isWeekday", "是工作日"},
        {"Contains", "包含"},
        {"isNotMultipleOf", "不是倍数"},
        {"isDayOfTheWeek", "是每周星期几"},
        {"isNotEqual", "不等于"},
        {"NotContains", "不包含"},
        {"isWeekDayOfTheMonth", "是每月星期几"},
        {"isLessThan", "小于"},
        {"isLessThanOrEqual", "小于等于"},
        {"isWeekend", "是周末"},
        {"isEqual", "等于"},
        {"Between", "介于"},
        {"isGreaterThan", "大于"},
        {"isMultipleOf", "是倍数"},
        {"isGreaterThanOrEqual", "大于等于"}
    };
}
