/*
 * Checks the security properties page over a domain file holding one global property and two
 * property sets. After the page opens, the tree's first row is the props.db.1 set, and the
 * validators refuse an existing set name and a key beginning with a hyphen. The test then removes
 * a property from a set, adds a global property, applies, and reads the file back to see which
 * entries changed. Stop and MBean unregistering run in finally.
 */
package oracle.sysman.emas.view.security.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.faces.validator.ValidatorException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.sysman.emSDK.intg.ConsoleStart;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.config.PropertySetTreeNode;
import oracle.sysman.emas.pagemodel.security.config.PropertiesPageModel;

import org.apache.myfaces.trinidad.model.ChildPropertyTreeModel;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import weblogic.DomainFile;

/**
 * The security properties page, opened from the console start on a domain whose security
 * configuration (the stand-in administration server's, over a domain file) holds global properties
 * and property sets: the tree shows the sets, and applying writes the changes and persists them.
 */
class PropertiesPageTest
{
  @Test
  void applyWritesOnlyTheChangedPropertiesAndSets(@TempDir Path dir) throws Exception
  {
    Path file = dir.resolve("domain.txt");
    Files.writeString(file, String.join("\n",
        "security/properties/oracle.security.jps.enterprise.user.class = weblogic.security.principal.WLSUserImpl",
        "propertySet/props.db.1/server.type = DB_ORACLE",
        "propertySet/props.db.1/datasource.jndi.name = opssds",
        "propertySet/trust.provider.embedded/trust.clockSkew = 60"));
    MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
    List<ObjectName> names = DomainFile.read(file).register(mbs);
    ConsoleStart console = new ConsoleStart();
    console.start();
    try
    {
      console.openPage("/as/security/properties", "/Farm01/dom1", "weblogic_domain");
      PropertiesPageModel page = (PropertiesPageModel) AdfUtil.resolveVariable("emas_pagemodel_security_properties");
      PropertiesViewBean view = new PropertiesViewBean();
      ChildPropertyTreeModel tree = view.getPropertySetTreeModel();
      // Row 0 is props.db.1, whose two children are its two properties.
      tree.setRowIndex(0);
      PropertySetTreeNode dbSet = (PropertySetTreeNode) tree.getRowData();
      assertEquals("props.db.1 2", dbSet.getName() + " " + dbSet.getChildren().size());
      // A set name already in use is refused.
      assertThrows(ValidatorException.class, () -> view.validatePropSetName(null, null, "trust.provider.embedded"));
      assertThrows(ValidatorException.class, () -> view.validatePropKey(null, null, "-bad"));

      // With a child of the set selected, removing drops that property, so props.db.1 goes from
      // two entries to one after apply.
      page.setSelectedPropertySet(dbSet.getChildren().get(0));
      page.removePropertySet();
      // The new key and value are set before addNewProperty reads them; applyChanges then writes
      // everything at once.
      page.setNewPropKey("oracle.security.jps.db.useDSAdminMetadata");
      page.setNewPropValue("true");
      page.addNewProperty();
      page.applyChanges();
      DomainFile saved = DomainFile.read(file);
      assertEquals("{oracle.security.jps.enterprise.user.class=weblogic.security.principal.WLSUserImpl, "
                   + "oracle.security.jps.db.useDSAdminMetadata=true}", saved.attributes("security", "properties").toString());
      assertEquals(1, saved.attributes("propertySet", "props.db.1").size());
      // The untouched set keeps its single entry.
      assertEquals("{trust.clockSkew=60}", saved.attributes("propertySet", "trust.provider.embedded").toString());
    }
    finally
    {
      console.stop();
      for (ObjectName n : names)
        mbs.unregisterMBean(n);
    }
  }
}
