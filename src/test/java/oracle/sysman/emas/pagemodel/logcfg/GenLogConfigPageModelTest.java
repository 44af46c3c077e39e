/*
 * Registers a DynamicMBean holding two log attributes in a fresh MBeanServer and points
 * PerRequestMASConnection at it. It then opens GenLogConfigPageModel for component type JMS and
 * name jms1. After initializeData the page is expected to name the bean and list its attribute
 * values, of which FileName is checked. The connection is closed at the end.
 */
package oracle.sysman.emas.pagemodel.logcfg;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import oracle.sysman.emas.model.logcfg.AttrValue;
import oracle.sysman.emas.sdk.model.mas.PerRequestMASConnection;

import org.junit.jupiter.api.Test;

/**
 * The generic log configuration page of a JMS server: the component type finds the registered
 * page description, whose logging bean (named after the component) gives the values shown.
 */
class GenLogConfigPageModelTest
{
  /** The JMS server's log file bean: the attributes it was given. */
  static class LogFile implements DynamicMBean
  {
    /**
     * Attributes by name; the test fills the map directly, and setAttribute writes to it as well.
     */
    final Map<String, Object> m = new HashMap<String, Object>();

    public Object getAttribute(String a) throws AttributeNotFoundException
    {
      // An unknown name throws AttributeNotFoundException, as JMX expects, instead of answering
      // null.
      if (!m.containsKey(a))
        throw new AttributeNotFoundException(a);
      return m.get(a);
    }

    /**
     * Bulk reads always answer an empty list; only getAttribute returns the stored values.
     */
    public AttributeList getAttributes(String[] names) { return new AttributeList(); }
    public void setAttribute(Attribute a) { m.put(a.getName(), a.getValue()); }
    public AttributeList setAttributes(AttributeList l) { return l; }
    public Object invoke(String op, Object[] p, String[] s) { return null; }
    /**
     * The MBeanInfo lists no attributes, operations or notifications, only the class name.
     */
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  @Test
  void showsTheLogSettingsOfTheRegisteredComponentType() throws Exception
  {
    MBeanServer mbs = MBeanServerFactory.newMBeanServer();
    LogFile bean = new LogFile();
    bean.m.put("FileName", "logs/jms1.log");
    bean.m.put("RotationType", "bySize");
    // The ObjectName carries jms1 as both Name and JMSServer, and the page is expected to find it
    // from component name jms1.
    mbs.registerMBean(bean, new ObjectName("com.bea:Name=jms1,Type=JMSMessageLogFile,JMSServer=jms1"));

    // The same server is passed as both arguments of setMasConn.
    PerRequestMASConnection.getInstance().setMasConn(mbs, mbs);
    GenLogConfigPageModel page = new GenLogConfigPageModel();
    page.setCompType("JMS");
    page.setCompName("jms1");
    // Called after both setters, so it works from type JMS and name jms1.
    page.initializeData();

    assertEquals("com.bea:Name=jms1,Type=JMSMessageLogFile,JMSServer=jms1", page.getMBeanName());
    Map<String, String> values = new HashMap<String, String>();
    for (AttrValue v : page.getAttrValueList())
      values.put(v.getAttrKey(), v.getAttrValue());
    assertEquals("logs/jms1.log", values.get("FileName"));
    PerRequestMASConnection.getInstance().closeMasConn();
  }
}
