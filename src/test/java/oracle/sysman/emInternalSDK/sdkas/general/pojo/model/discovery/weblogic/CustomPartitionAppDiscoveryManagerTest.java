/*
 * Checks how CustomPartitionAppDiscoveryManager retypes a partition application. A registration
 * file maps j2ee_application to a custom type, and the partition app reached through an
 * application's memberships takes that type only if metadata for it is registered with the
 * TargetManager singleton. discoveredApp writes the file, points the discovery home at the
 * temporary directory and builds the targets, and the property is cleared after each test. The
 * third test routes the membership through a cluster application.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.weblogic;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.FMWDiscoveryUtilRepoless;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetMetadata;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.repoless.TargetManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CustomPartitionAppDiscoveryManagerTest
{
  /**
   * JUnit gives each test a new directory, so registration files never carry over from one test to
   * the next.
   */
  @TempDir
  Path home;

  @AfterEach
  void clearHome()
  {
    System.clearProperty(FMWDiscoveryUtilRepoless.PROP_DISCOVERY_HOME);
  }

  /**
   * Both targets share appName shop and partitionName p1, and the server application lists the
   * partition application as a composite it is a member of; the list holds the server app first
   * and the partition app second.
   */
  private Vector discoveredApp(String customType) throws Exception
  {
    Path dir = Files.createDirectories(home.resolve("discovery").resolve("customPartitionApp"));
    Files.writeString(dir.resolve("reg.xml"),
      "<CustomPartitionAppCustomization TARGET_TYPE=\"j2ee_application\">" +
      "<CustomPartitionAppTargetType VALUE=\"" + customType + "\"/></CustomPartitionAppCustomization>");
    System.setProperty(FMWDiscoveryUtilRepoless.PROP_DISCOVERY_HOME, home.toString());

    TargetInstance app = new TargetInstance("j2ee_application", "/f/d/ms1/shop");
    TargetInstance partApp = new TargetInstance("j2ee_application_partition", "/f/d/p1/shop");
    for (TargetInstance t : new TargetInstance[] { app, partApp })
    {
      t.addProperty(new TargetProperty("appName", "shop"));
      t.addProperty(new TargetProperty("partitionName", "p1"));
    }
    app.addMembership(new CompositeTarget(partApp.getType(), partApp.getName(), "memberOf"));
    Vector list = new Vector();
    list.add(app);
    list.add(partApp);
    return list;
  }

  /**
   * Linear search by target name; returns null when no target has that name.
   */
  private static String typeOf(Vector targets, String name)
  {
    for (Object o : targets)
      if (((TargetInstance)o).getName().equals(name))
        return ((TargetInstance)o).getType();
    return null;
  }

  @Test
  void partitionAppTakesRegisteredTypeWhenItsMetadataIsKnown() throws Exception
  {
    Vector list = discoveredApp("shop_partition_app");
    // Without metadata for the custom type the partition app keeps its own type, as the next test
    // shows, so the metadata is registered before processing.
    TargetManager.getInstance().registerTargetMetadata(new TargetMetadata("shop_partition_app"));

    Vector out = new CustomPartitionAppDiscoveryManager(null).getProcessedPartitionAppTargets(list, null, "repoless");

    assertEquals(2, out.size());
    assertEquals("shop_partition_app", typeOf(out, "/f/d/p1/shop"));
    assertEquals("j2ee_application", typeOf(out, "/f/d/ms1/shop"));
  }

  @Test
  void partitionAppKeepsItsTypeWithoutMetadata() throws Exception
  {
    // A type name that no test registers, since metadata added to the TargetManager singleton by
    // other tests is not removed here.
    Vector list = discoveredApp("type_without_metadata");

    Vector out = new CustomPartitionAppDiscoveryManager(null).getProcessedPartitionAppTargets(list, null, "repoless");

    assertEquals("j2ee_application_partition", typeOf(out, "/f/d/p1/shop"));
  }

  @Test
  void partitionAppOfAClusterAppTakesRegisteredType() throws Exception
  {
    Vector list = discoveredApp("shop_partition_app");
    TargetManager.getInstance().registerTargetMetadata(new TargetMetadata("shop_partition_app"));
    TargetInstance app = (TargetInstance)list.get(0);
    TargetInstance clusterApp = new TargetInstance("j2ee_application_cluster", "/f/d/c1/shop");
    // Dropping the direct membership leaves the cluster application as the only link between the
    // server app and the partition.
    app.getMemberships().clear();
    app.addMembership(new CompositeTarget(clusterApp.getType(), clusterApp.getName(), "memberOf"));
    clusterApp.addMembership(new CompositeTarget("j2ee_application_partition", "/f/d/p1/shop", "memberOf"));
    list.add(clusterApp);

    Vector out = new CustomPartitionAppDiscoveryManager(null).getProcessedPartitionAppTargets(list, null, "repoless");

    assertEquals("shop_partition_app", typeOf(out, "/f/d/p1/shop"));
    // Only the partition app is retyped; the cluster application in between keeps its own type.
    assertEquals("j2ee_application_cluster", typeOf(out, "/f/d/c1/shop"));
  }
}
