/*
 * Tests a discovery plug-in that is registered by an XML file under the discovery home, which is
 * located through a system property. FMWDiscPluginInfoProvider.processDiscoveredTargetsList hands
 * the discovered targets to the plug-in. The nested plug-in tags every target it receives with its
 * registered name, so the DiscoveredBy property shows whether a plug-in ran and which one. The
 * first test checks when the plug-in applies: a target of a registered type must be in the list
 * and the mode must be repoless. The second checks the version patterns on the plug-in info, and
 * the third checks that the later of two plug-ins in one file is still loaded and run.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.FMWDiscoveryUtilRepoless;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A discovery plug-in registered in the discovery home, run by the discovery steps on the
 * discovered targets: it applies only when a target of its registered types was found.
 */
class FMWDiscPluginBaseTest
{
  /** A plug-in as an add-on writes one: it marks the discovered targets. */
  public static class MarkingPlugin extends FMWDiscPluginBase
  {
    /**
     * Answers true so the plug-in takes part in changing the discovered targets; the tests then
     * observe the effect of updateTargets.
     */
    public boolean shallUpdateDiscTargets() { return true; }

    public void updateTargets(FMWDiscTargetsModifier pFTM, Connection pCon)
    {
      // Every target passed in gets marked, not only those of the registered types, which is why
      // the server next to the cluster carries the mark too; the name comes from the info the
      // provider attached to the plug-in.
      for (TargetInstance t : pFTM.getTargets())
        t.addProperty(new TargetProperty("DiscoveredBy", getFMWDiscPluginInfo().getPluginName()));
    }
  }

  @Test
  void registeredPluginRunsOnlyWhenItsTypesWereFound(@TempDir Path home) throws Exception
  {
    // The provider looks for registration files in this directory below the discovery home, so the
    // directory must exist before the file is written into it.
    Path dir = home.resolve("discovery" + File.separator + FMWDiscPluginInfoProvider.DIR_PLUGINS);
    Files.createDirectories(dir);
    Files.writeString(dir.resolve("coh.xml"),
        "<FMWDiscoveryPluginsList AddOnName=\"coh\">"
        + "<FMWDiscoveryPlugin PluginName=\"cohContainers\" PluginClassName=\"" + MarkingPlugin.class.getName()
        + "\" TargetTypes=\"oracle_coherence, oracle_coherence_cache\">"
        + "<IsForRepoLessMode Value=\"true\"/></FMWDiscoveryPlugin></FMWDiscoveryPluginsList>");
    // System properties are shared by the whole JVM, so the old value is kept here and put back in
    // finally.
    String prev = System.getProperty(FMWDiscoveryUtilRepoless.PROP_DISCOVERY_HOME);
    System.setProperty(FMWDiscoveryUtilRepoless.PROP_DISCOVERY_HOME, home.toString());
    try
    {
      TargetInstance server = new TargetInstance("weblogic_j2eeserver", "/d1/ms1");
      TargetInstance cluster = new TargetInstance("oracle_coherence", "/d1/coh1");
      Vector<TargetInstance> found = new Vector<TargetInstance>();
      found.add(server);
      found.add(cluster);
      // The plug-in only adds properties, so the two targets passed in come back as two.
      assertEquals(2, FMWDiscPluginInfoProvider.processDiscoveredTargetsList(found, null, "repoless").size());
      assertEquals("cohContainers", cluster.getProperty("DiscoveredBy"));
      assertEquals("cohContainers", server.getProperty("DiscoveredBy"));

      // With no oracle_coherence or oracle_coherence_cache target in the list, the plug-in does
      // not apply and the lone server stays unmarked.
      TargetInstance alone = new TargetInstance("weblogic_j2eeserver", "/d1/ms2");
      FMWDiscPluginInfoProvider.processDiscoveredTargetsList(new Vector<TargetInstance>(List.of(alone)), null, "repoless");
      assertNull(alone.getProperty("DiscoveredBy"));
      TargetInstance cache = new TargetInstance("oracle_coherence_cache", "/d1/cache1");
      // The type matches the registration, but the mode is "repo" while the plug-in is flagged
      // only for repoless mode, so it is not run.
      FMWDiscPluginInfoProvider.processDiscoveredTargetsList(new Vector<TargetInstance>(List.of(cache)), null, "repo");
      assertNull(cache.getProperty("DiscoveredBy"));
    }
    finally
    {
      if (prev == null)
        System.clearProperty(FMWDiscoveryUtilRepoless.PROP_DISCOVERY_HOME);
      else
        System.setProperty(FMWDiscoveryUtilRepoless.PROP_DISCOVERY_HOME, prev);
    }
  }

  @Test
  void addOnVersionRules()
  {
    MarkingPlugin p = new MarkingPlugin();
    FMWDiscPluginInfo info = new FMWDiscPluginInfo("coh", "coh.xml", "cohContainers", MarkingPlugin.class.getName());
    p.setFMWDiscPluginInfo(info);
    // "12.1+" accepts 12.2.1 and rejects 12.0, acting as 12.1 or later; "12.1.*" keeps to the 12.1
    // line, and the dash range includes its upper end, so 12.1.3 passes and 12.2.1 fails.
    info.setPluginVersion("12.1+");
    assertEquals(true, p.isPluginVersionApplicable("12.2.1"));
    assertEquals(false, p.isPluginVersionApplicable("12.0"));
    info.setPluginVersion("12.1.*");
    assertEquals(false, p.isPluginVersionApplicable("12.2.1"));
    info.setPluginVersion("12.1.2-12.1.3");
    assertEquals(true, p.isPluginVersionApplicable("12.1.3"));
    assertEquals(false, p.isPluginVersionApplicable("12.2.1"));
  }

  @Test
  void everyPluginOfARegistrationFileIsLoaded(@TempDir Path home) throws Exception
  {
    Path dir = Files.createDirectories(home.resolve("discovery" + File.separator + FMWDiscPluginInfoProvider.DIR_PLUGINS));
    // One plug-in entry with two placeholders, for its name and its target types, filled in twice
    // below into the same file.
    String plugin = "<FMWDiscoveryPlugin PluginName=\"%s\" PluginClassName=\"" + MarkingPlugin.class.getName()
        + "\" TargetTypes=\"%s\"><IsForRepoLessMode Value=\"true\"/></FMWDiscoveryPlugin>";
    Files.writeString(dir.resolve("coh.xml"), "<FMWDiscoveryPluginsList AddOnName=\"coh\">"
        + String.format(plugin, "cacheOnly", "oracle_coherence_cache") + String.format(plugin, "cohContainers", "oracle_coherence")
        + "</FMWDiscoveryPluginsList>");
    System.setProperty(FMWDiscoveryUtilRepoless.PROP_DISCOVERY_HOME, home.toString());
    try
    {
      TargetInstance cluster = new TargetInstance("oracle_coherence", "/d1/coh1");
      FMWDiscPluginInfoProvider.processDiscoveredTargetsList(new Vector<TargetInstance>(List.of(cluster)), null, "repoless");
      // Only the second entry, cohContainers, is registered for oracle_coherence, so its name on
      // the cluster shows that this entry was loaded and run.
      assertEquals("cohContainers", cluster.getProperty("DiscoveredBy"));
    }
    finally
    {
      System.clearProperty(FMWDiscoveryUtilRepoless.PROP_DISCOVERY_HOME);
    }
  }
}
