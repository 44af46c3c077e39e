/*
 * Checks how a driver's encoded parameter value is resolved. The first value,
 * "->UMSDriver.Mail.OutgoingPassword", reads back unchanged. Choosing a new-user indirect password
 * with key relay appends ".relay" to it. A later plain value replaces it outright. The data helper
 * builds CompositeData proxies that answer get from a map of the given pairs.
 */
package oracle.sysman.emai.model.sdp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.management.openmbean.CompositeData;

import org.junit.jupiter.api.Test;

/**
 * A driver's encoded credential as the driver configuration page handles it: read from the
 * messaging server's property, edited, and written back as the property value.
 */
class DriverInfoTest
{
  /**
   * Arguments alternate key and value, so an odd count throws ArrayIndexOutOfBoundsException;
   * every proxy method other than get answers null.
   */
  private static CompositeData data(Object... keysAndValues)
  {
    final Map<String, Object> m = new HashMap<String, Object>();
    for (int i = 0; i < keysAndValues.length; i += 2)
      m.put((String) keysAndValues[i], keysAndValues[i + 1]);
    return (CompositeData) Proxy.newProxyInstance(CompositeData.class.getClassLoader(),
        new Class<?>[] { CompositeData.class }, (proxy, method, args) ->
            "get".equals(method.getName()) ? m.get((String) args[0]) : null);
  }

  @Test
  void credentialPropertyKeepsItsStoreKeyAndTakesANewOne()
  {
    DriverInfo driver = new DriverInfo();
    driver.setDriverName("Mail");
    driver.addParameter(data("name", "OutgoingPassword", "type", "java.lang.String", "label", "Password",
                             "description", "", "mandatory", Boolean.FALSE, "readOnly", Boolean.FALSE,
                             "encoded", Boolean.TRUE));
    driver.setParameterValue(data("name", "OutgoingPassword", "value", "->UMSDriver.Mail.OutgoingPassword"));
    // The parameter's definition and value are combined here, so the value set just before is the
    // one read back.
    driver.composeParameterMap();
    assertEquals("->UMSDriver.Mail.OutgoingPassword", driver.getParameterValue("OutgoingPassword", "old"));

    PasswordInfo password = driver.composeParameterMap().get("OutgoingPassword").getPassword();
    password.setTypeOfPassword("indirectPwdNewUser");
    password.setIndirectPasswdKeyNew("relay");
    // Worked value: "->UMSDriver.Mail.OutgoingPassword" + "." + "relay" gives the expected string.
    assertEquals("->UMSDriver.Mail.OutgoingPassword.relay", driver.getParameterValue("OutgoingPassword", "old"));

    // A new value followed by recomposing drops the indirect-key form; "plain" is read back as is.
    driver.setParameterValue(data("name", "OutgoingPassword", "value", "plain"));
    driver.composeParameterMap();
    assertEquals("plain", driver.getParameterValue("OutgoingPassword", "old"));
  }
}
