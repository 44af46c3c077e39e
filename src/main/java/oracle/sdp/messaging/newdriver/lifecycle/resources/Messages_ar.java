/*
 * Arabic versions of the discovery MBean descriptions, picked by the bundle lookup for an Arabic
 * locale and listing the same six keys as the default bundle.
 */
package oracle.sdp.messaging.newdriver.lifecycle.resources;

import java.util.ListResourceBundle;

/**
 * Messages for the messaging driver target discovery MBean.
 */
public class Messages_ar extends ListResourceBundle {
  
  /**
   * Repeats the shared base name, not this class's own name, since lookup starts from the base and
   * adds the locale suffix.
   */
  public static final String RESOURCE_BUNDLE_BASENAME = "oracle.sdp.messaging.newdriver.lifecycle.resources.Messages";

  @Override
  public Object[][] getContents() {
    return messages_;
  }
  
  /**
   * Keys must match the default bundle exactly; a missing key resolves through the parent, showing
   * English text.
   */
  private static final Object[][] messages_ = {

    { "oracle.sdp.messaging.driver.description",
      "مكون MBean البرمجي في وقت التشغيل والخاص باكتشاف هدف برنامج تشغيل الرسائل" },

    { "oracle.sdp.messaging.driver.name",
      "اسم برنامج تشغيل الرسائل" },

    { "oracle.sdp.messaging.driver.emtargettype",
      "نوع هدف برنامج تشغيل الرسائل" },

    { "oracle.sdp.messaging.driver.eminstanceprops",
      "خصائص طبعة برنامج تشغيل الرسائل" },

    { "oracle.sdp.messaging.driver.emmemberof",
      "تم توزيع برنامج تشغيل الرسائل في" },

    { "oracle.sdp.messaging.driver.parent",
      "تم توزيع برنامج تشغيل الرسائل في" },

  };

}
