/*
 * Hebrew text for the five MBean description keys, in the bundle named with the iw language code.
 */
package oracle.sdpinternal.messaging.management.em.resources;

import java.util.ListResourceBundle;

public class Messages_iw extends ListResourceBundle
{
  /**
   * Values mix Hebrew with Latin terms such as MBean and EM. Keys stay ASCII and identical to the
   * base bundle, and the literals need compiling with the saved encoding.
   */
  private static final Object[][] messages_ = 
                            {                               
                                {"oracle.sdp.messaging.server.description",
                                 "MBean זמן ריצה לגילוי יעד של EM שרת העברת הודעות"}, 
                                {"oracle.sdp.messaging.server.name",
                                 "שם שרת העברת הודעות"},
                                {"oracle.sdp.messaging.server.emtargettype",
                                 "סוג יעד שרת העברת הודעות"},
                                {"oracle.sdp.messaging.server.eminstanceprops",
                                 "מאפייני מופע שרת העברת הודעות"},
                                {"oracle.sdp.messaging.server.parent",
                                 "שרת העברת הודעות נפרס ב-"}
                            };

  @Override
  public Object[][] getContents()
  {
    return messages_;
  }
}
