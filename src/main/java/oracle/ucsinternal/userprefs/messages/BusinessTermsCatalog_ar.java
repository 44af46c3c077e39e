/*
 * Arabic (ar) variant of the business-term catalog, with the same keys as the base
 * BusinessTermsCatalog and Arabic labels as values. ResourceBundle picks this class by its _ar
 * suffix for Arabic locales. For any key missing here, it falls back to the base bundle.
 */
package oracle.ucsinternal.userprefs.messages;

import java.util.ListResourceBundle;

/**
 * Arabic
 */

public class BusinessTermsCatalog_ar extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when it first loads the bundle and indexes the returned rows
     * by key.
     */
    public Object[][] getContents() {

         return messages_;
    }

   /**
    * Keys stay in English and must match the base bundle exactly, including case and spaces, or
    * lookups fall through to the English label. Only the second column is translated, and the
    * Presence.* keys give status labels.
    */
   static final Object[][] messages_ = {
        {"Date",                        "التاريخ"},
        {"Time",                        "الوقت"},
        {"Priority",                    "الأولوية"},
        {"Application",                 "الطلب"},
        {"Application Type",            "نوع الطلب"},
        {"Expiration Date",             "تاريخ انتهاء الصلاحية"},
        {"From",                        "من"},
        {"To",                          "إلى"},
        {"Subject",                     "الموضوع"},
        {"Organization",                "المؤسسة"},
        {"Customer Name",               "اسم العميل"},
        {"Customer Type",               "نوع العميل"},
        {"Status",                      "الحالة"},
        {"Amount",                      "المبلغ"},
        {"Due Date",                    "تاريخ الاستحقاق"},
        {"Process Type",                "نوع العملية"},
        {"Expense Type",                "نوع النفقات"},
        {"Total Cost",                  "التكلفة الإجمالية"},
        {"Processing Time",             "وقت المعالجة"},
        {"Order Type",                  "نوع الأمر"},
        {"Service Request Type",        "نوع طلب الخدمة"},
        {"Group Name",                  "اسم المجموعة"},
        {"Source",                      "المصدر"},
        {"Classification",              "التصنيف"},
        {"Duration",                    "المدة"},
        {"User",                        "المستخدم"},
        {"Role",                        "الدور"},
        {"Service Name",                "اسم الخدمة"},
        {"Process Name",                "اسم العملية"},
        {"System Code",                 "رمز النظام"},
        {"Error Code",                  "رمز الخطأ"},
        {"Occurrence Count",            "عدد التكرارات"},

        { "Presence",                "التواجد" },
        { "Presence.Available",      "متاح"},
        { "Presence.Busy",         "مشغول"},
        { "Presence.Unknown",        "غير معروف"      }
    };
}
