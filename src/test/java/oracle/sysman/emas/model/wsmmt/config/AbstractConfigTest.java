/*
 * Checks that writeAttributes raises a RuntimeException when the configuration MBean it names is
 * not registered in its MBean server.
 */
package oracle.sysman.emas.model.wsmmt.config;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Hashtable;

import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.junit.jupiter.api.Test;

class AbstractConfigTest
{
  /** A port configuration whose MBean is gone: the write fails, and the caller hears of it. */
  @Test
  void failedWriteReachesTheCaller() throws Exception
  {
    // A newly made MBean server has no MBean under this name, so any attribute write has nothing
    // to reach.
    AbstractConfig config = new AbstractConfig(MBeanServerFactory.newMBeanServer(),
                                               new ObjectName("oracle.j2ee.config:Location=AdminServer,name=OrderPort"))
    {
      protected String[] getReadAttrsName() { return new String[0]; }
      // Transport is the only writable attribute, matching the map's single entry.
      protected String[] getWriteAttrsName() { return new String[] { "Transport" }; }
      protected String getChildConfigMBeanAttrName() { return null; }
    };
    Hashtable<String, Object> map = new Hashtable<String, Object>();
    map.put("Transport", "jms");
    assertThrows(RuntimeException.class, () -> config.writeAttributes(map));
  }
}
