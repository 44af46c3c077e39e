/*
 * Provides the Arabic translations of the delivery-status descriptions, chosen by
 * ResourceBundle.getBundle for an Arabic locale under the StatusCatalog base name. It carries the
 * same 31 keys as the base bundle, in the same order, so each status resolves here first. The base
 * bundle, attached as parent by the loading mechanism, answers only for keys missing from this
 * table.
 */
package oracle.sdpinternal.messaging.messages;

import java.util.ListResourceBundle;

/**
 * The _ar suffix is what ties this class to the Arabic language code during bundle lookup.
 * Renaming the class or moving it out of the package breaks that match, and lookup then moves on
 * to other candidates, ending at the base bundle's English text.
 */
public class StatusCatalog_ar
    extends ListResourceBundle
{

  /**
   * Only the values are translated. Keys stay in English because they are the shared lookup
   * identifiers and must equal the base bundle's keys character for character; otherwise the
   * Arabic entry is never found and the English one is used instead.
   */
  static final Object[][] contents = {
      {"TIMEOUT", "انتهى وقت التسليم أثناء انتظار الإقرار باستلام الرسالة بنجاح من هذا المستلم."},
      {"DELIVERY_TO_GATEWAY_SUCCESS", "نجح تسليم الرسالة الصادرة إلى بوابة بعيدة."},
      {"DELIVERY_TO_CLIENT_PENDING", "تمت معالجة الرسالة الواردة بواسطة المشغل، ووضعها في قائمة انتظار ليتم جمعها بواسطة تطبيق عميل."},
      {"DELIVERY_TO_DRIVER_PENDING", "تمت معالجة الرسالة الصادرة بواسطة المشغل، ووضعها في قائمة انتظار ليتم جمعها بواسطة برنامج تشغيل."},
      {"READ_ACKNOWLEDGEMENT_SUCCESS", "نجح الإقرار بقراءة الرسالة الصادرة."},
      {"OVERALL_SUCCESS", "هذه الحالة نهائية توضح نجاح التسليم - لن يتم توليد أي حالات أخرى لهذا التسليم."},
      {"UNKNOWN_STATUS_TYPE", "تم استلام حالة غير معروفة من بوابة بعيدة"},
      {"DELIVERY_TO_GATEWAY_FAILURE", "فشل تسليم الرسالة الصادرة إلى بوابة بعيدة."},
      {"CANCEL_ACKNOWLEDGEMENT_SUCCESS", "نجح الإقرار بإلغاء الرسالة الصادرة."},
      {"ENGINE_PROCESSING_FAILURE", "حدث خطأ أثناء معالجة الرسالة في المشغل."},
      {"ENGINE_BLACKLIST_SUCCESS", "أحد المستلمين مدرج بقائمة حظر أو غير موجود بقائمة سماح."},
      {"READ_ACKNOWLEDGEMENT_FAILURE", "فشل الإقرار بقراءة الرسالة الصادرة."},
      {"REPLACE_ACKNOWLEDGEMENT_FAILURE", "فشل الإقرار باستبدال الرسالة الصادرة. "},
      {"DELIVERY_TO_CLIENT_FAILURE", "فشل تسليم الرسالة الواردة إلى تطبيق العميل."},
      {"DELIVERY_TO_DRIVER_FAILURE", "فشل تسليم الرسالة الصادرة إلى برنامج التشغيل."},
      {"INTERMEDIATE_NOTIFICATION", "الرسالة قيد المعالجة بواسطة المشغل."},
      {"CANCEL_ACKNOWLEDGEMENT_FAILURE", "فشل الإقرار بإلغاء الرسالة الصادرة."},
      {"OVERALL_PENDING", "تسليم الرسالة في حالة تعليق - قد تكون الرسالة في قائمة الانتظار أو قيد المعالجة بواسطة المشغل."},
      {"UNKNOWN_FAILURE", "حدث خطأ غير متوقع أثناء معالجة الرسالة."},
      {"DELIVERY_TO_DEVICE_SUCCESS", "نجح تسليم الرسالة الصادرة من بوابة بعيدة إلى جهاز المستلم."},
      {"REPLACE_ACKNOWLEDGEMENT_SUCCESS", "نجح الإقرار باستبدال الرسالة الصادرة."},
      {"DELIVERY_TO_CLIENT_SUCCESS", "نجح تسليم الرسالة الواردة لتطبيق العميل."},
      {"USER_REPLY_ACKNOWLEDGEMENT_SUCCESS", "نجح الإقرار برد المستخدم على الرسالة الصادرة."},
      {"DELIVERY_TO_DRIVER_SUCCESS", "نجح تسليم الرسالة الصادرة إلى برنامج التشغيل."},
      {"OVERALL_FAILURE", "هذا الفشل نهائي - لن يتم توليد أي حالات أخرى لهذا التسليم."},
      {"DELIVERY_TO_DEVICE_FAILURE", "فشل تسليم الرسالة الصادرة من بوابة بعيدة إلى جهاز المستلم."},
      {"USER_REPLY_ACKNOWLEDGEMENT_FAILURE", "فشل الإقرار برد المستخدم على الرسالة الصادرة."},
      {"INVALID_MESSAGE_FAILURE", "الرسالة غير صالحة. إشارة إلى فشل نهائي - لن يتم إنشاء حالات أخرى لهذا التسليم."},
      {"INVALID_ADDRESS_FAILURE", "العنوان الخاص بالرسالة المكتشفة بواسطة برنامج التشغيل غير صالح."},
      {"DRIVER_PROCESSING_FAILURE", "حدث فشل أثناء معالجة الرسالة في برنامج التشغيل."},
      {"DELIVERY_TO_GATEWAY_PENDING", "تمت معالجة الرسالة بواسطة برنامج التشغيل، وفي انتظار جمع الرسالة بواسطة جيت واي."}};

  /**
   * Returns the table that ListResourceBundle loads into its lookup map on first use. Each row
   * must hold a String key and a non-null value.
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
