/*
 * Arabic text for the same five keys as the base Messages bundle, chosen by ResourceBundle for
 * Arabic locales, with the base bundle as parent for any key it lacks.
 */
package oracle.sdpinternal.messaging.management.em.resources;

import java.util.ListResourceBundle;

public class Messages_ar extends ListResourceBundle
{
  /**
   * Keys stay in English and must equal the base keys. The Arabic literals need the source to be
   * compiled with the encoding it was saved in.
   */
  private static final Object[][] messages_ = 
                            {                               
                                {"oracle.sdp.messaging.server.description",
                                 "مكون MBean البرمجي في وقت التشغيل لاكتشاف هدف EM لخادم الرسائل"}, 
                                {"oracle.sdp.messaging.server.name",
                                 "اسم خادم الرسائل"},
                                {"oracle.sdp.messaging.server.emtargettype",
                                 "نوع هدف خادم الرسائل"},
                                {"oracle.sdp.messaging.server.eminstanceprops",
                                 "خصائص طبعة خادم الرسائل"},
                                {"oracle.sdp.messaging.server.parent",
                                 "تم توزيع خادم الرسائل في"}
                            };

  @Override
  public Object[][] getContents()
  {
    return messages_;
  }
}
