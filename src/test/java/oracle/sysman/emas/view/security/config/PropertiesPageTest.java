package oracle.sysman.emas.view.security.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.validator.ValidatorException;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.JpsOpenTypeUtil;
import oracle.sysman.emas.model.security.config.PropertySetTreeNode;
import oracle.sysman.emas.pagemodel.security.config.PropertiesPageModel;

import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.junit.jupiter.api.Test;

/**
 * The security properties page, opened from the console start on a domain whose security
 * configuration (a stand-in MBean) holds global properties and property sets: the tree shows the
 * sets, and applying writes only what changed.
 */
class PropertiesPageTest
{
  static class JpsConfig implements DynamicMBean
  {
    final Map<String, String> props = new TreeMap<String, String>(Map.of("oracle.security.jps.enterprise.user.class", "weblogic.security.principal.WLSUserImpl"));
    final Map<String, Map<String, String>> sets = new TreeMap<String, Map<String, String>>(Map.of(
        "props.db.1", Map.of("server.type", "DB_ORACLE", "datasource.jndi.name", "opssds"),
        "trust.provider.embedded", Map.of("trust.clockSkew", "60")));
    final List<String> calls = new ArrayList<String>();

    public Object getAttribute(String a) throws AttributeNotFoundException
    {
      if ("Properties".equals(a))
        return JpsOpenTypeUtil.createPortablMapCompositeData(props);
      if ("AllPropertySetNames".equals(a))
        return sets.keySet().toArray(new String[0]);
      throw new AttributeNotFoundException(a);
    }

    public Object invoke(String op, Object[] p, String[] sig)
    {
      calls.add(op + " " + (p.length > 0 ? p[0] : ""));
      if (op.equals("getPropertySet"))
      {
        CompositeData opts = JpsOpenTypeUtil.createPortablMapCompositeData(sets.get(p[0]));
        try
        {
          return new CompositeDataSupport(new CompositeType("set", "set", new String[] { "Options" }, new String[] { "Options" },
              new OpenType<?>[] { opts.getCompositeType() }), new String[] { "Options" }, new Object[] { opts });
        }
        catch (Exception e)
        {
          throw new IllegalStateException(e);
        }
      }
      return null;
    }

    public void setAttribute(Attribute a) { }
    public AttributeList getAttributes(String[] a) { return new AttributeList(); }
    public AttributeList setAttributes(AttributeList a) { return a; }
    public MBeanInfo getMBeanInfo() { return new MBeanInfo(getClass().getName(), "", null, null, null, null); }
  }

  @Test
  void applyWritesOnlyTheChangedPropertiesAndSets() throws Exception
  {
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    ObjectName name = new ObjectName("com.oracle.jps:type=JpsConfig");
    JpsConfig config = new JpsConfig();
    mbs.registerMBean(config, name);
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      console.openPage("/as/security/properties", "/Farm01/dom1", "weblogic_domain");
      PropertiesPageModel page = (PropertiesPageModel) AdfUtil.resolveVariable("emas_pagemodel_security_properties");
      PropertiesViewBean view = new PropertiesViewBean();
      ChildPropertyTreeModel tree = view.getPropertySetTreeModel();
      tree.setRowIndex(0);
      PropertySetTreeNode dbSet = (PropertySetTreeNode) tree.getRowData();
      assertEquals("props.db.1 2", dbSet.getName() + " " + dbSet.getChildren().size());
      assertThrows(ValidatorException.class, () -> view.validatePropSetName(null, null, "trust.provider.embedded"));
      assertThrows(ValidatorException.class, () -> view.validatePropKey(null, null, "-bad"));

      page.setSelectedPropertySet(dbSet.getChildren().get(0));
      page.removePropertySet();
      page.setNewPropKey("oracle.security.jps.db.useDSAdminMetadata");
      page.setNewPropValue("true");
      page.addNewProperty();
      config.calls.clear();
      page.applyChanges();
      assertEquals(List.of("updateProperty oracle.security.jps.db.useDSAdminMetadata", "updatePropertySet props.db.1", "persist "),
                   config.calls);
    }
    finally
    {
      console.stop();
      mbs.unregisterMBean(name);
    }
  }
}
