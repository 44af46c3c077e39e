/*
 * Supplies Thai display text for term operation types. ResourceBundle.getBundle picks this class
 * by its _th suffix when getOperationTypes in AbstractBusinessRuleTerm asks for a Thai locale. It
 * then reads each valid operation by its toString key.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

public class TermOperationTypesCatalog_th extends ListResourceBundle {
    public TermOperationTypesCatalog_th() {
    }

    public Object[][] getContents() {
        return contents;
    }


    static final Object[][] contents = {
        {"isDayOfTheMonth", "\u0E40\u0E1B\u0E47\u0E19\u0E27\u0E31\u0E19\u0E02\u0E2D\u0E07เดือน"},
        {"isWeekday", "\u0E40\u0E1B\u0E47\u0E19\u0E27\u0E31\u0E19ทำการ"},
        {"Contains", "ประกอบด้วย"},
        {"isNotMultipleOf", "\u0E44\u0E21\u0E48\u0E43\u0E0A\u0E48ผลคูณของ"},
        {"isDayOfTheWeek", "\u0E40\u0E1B\u0E47\u0E19\u0E27\u0E31\u0E19ของสัปดาห์"},
        {"isNotEqual", "\u0E44\u0E21\u0E48เท่ากับ"},
        {"NotContains", "\u0E44\u0E21\u0E48\u0E21\u0E35"},
        {"isWeekDayOfTheMonth", "เป็นวันทำการของเดือน"},
        {"isLessThan", "น้อยกว่า"},
        {"isLessThanOrEqual", "น้อยกว่าหรือเท่ากับ"},
        {"isWeekend", "เป็นวันสุดสัปดาห์"},
        {"isEqual", "เท่ากับ"},
        {"Between", "อยู่ระหว่าง"},
        {"isGreaterThan", "มากกว่า"},
        {"isMultipleOf", "เป็นผลคูณของ"},
        {"isGreaterThanOrEqual", "มากกว่าหรือเท่ากับ"}
    };
}
