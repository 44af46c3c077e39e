/*
 * Builds a fresh Properties holding each system property whose key starts with "mail", such as
 * mail.smtp.host; the prefix has no dot, so keys like "mailer.x" are copied too.
 */
package oracle.sdpinternal.messaging.driver.email.util;

import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class PropertiesUtil
{
  private static final String MAIL_PROPERTY_PREFIX = "mail";
  
  public static Properties getSessionProperties()
  {
    Properties sessionProps = new Properties();
    Properties sysProps = System.getProperties();
    Set<Map.Entry<Object, Object>> entrySet = sysProps.entrySet();
    for (Map.Entry<Object, Object> entry : entrySet)
    {
      Object key = entry.getKey();
      if (key.toString().startsWith("mail")) {
        sessionProps.put(key, sysProps.get(key));
      }
    }
    return sessionProps;
  }
}
