/*
 * Builds a domain with one server hosting two versions of app1, one active and one not, and runs
 * performPostProcessing with application versions switched off. The result keeps the domain, the
 * server and only the active version, renamed to the simple name. The server's member list is
 * rewritten to match, and the domain gets DiscoverAppVersions set to "false".
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;

import org.junit.jupiter.api.Test;

/** Post-processing of discovered WebLogic targets when application versions are not kept. */
class WLDiscoveryTest
{
  /**
   * Builds an application target named under the server with the given versioned name, with
   * simpleAppName always "app1", a runtime state flag and a parent link to the server.
   */
  private static TargetInstance app(String name, String state)
  {
    TargetInstance t = new TargetInstance("j2ee_application", "/F_d/d/AS/" + name);
    t.addProperty(new TargetProperty("simpleAppName", "app1"));
    t.addProperty(new TargetProperty("appName", name));
    t.addProperty(new TargetProperty("AppRuntimeState", state));
    t.addMembership(new CompositeTarget("weblogic_j2eeserver", "/F_d/d/AS", "parent"));
    return t;
  }

  @Test
  void keepsOnlyTheActiveVersionUnderItsSimpleName() throws Exception
  {
    TargetInstance domain = new TargetInstance("weblogic_domain", "/F_d/d");
    TargetInstance server = new TargetInstance("weblogic_j2eeserver", "/F_d/d/AS");
    domain.addMember(new Member(server.getType(), server.getName(), "member"));
    server.addMembership(new CompositeTarget(domain.getType(), domain.getName(), "parent"));
    // Only the first version is running ("true"), so it is the one kept.
    TargetInstance active = app("app1#1.0", "true");
    TargetInstance retired = app("app1#2.0", "false");
    for (TargetInstance a : new TargetInstance[] { active, retired })
      server.addMember(new Member(a.getType(), a.getName(), "member"));
    Vector targets = new Vector();
    targets.add(domain);
    targets.add(server);
    targets.add(active);
    targets.add(retired);

    WLDiscovery wl = new WLDiscovery(new DiscoveryInputOMSBeanBase(), null);
    wl.setDiscoverDownServers(true);
    wl.setDiscoverAppVersions(false);
    // The result keeps the input order with the inactive version removed, and "/F_d/d/AS/app1#1.0"
    // becomes "/F_d/d/AS/app1".
    Vector result = wl.performPostProcessing(targets, null);

    List<String> names = new ArrayList<String>();
    for (Object o : result)
      names.add(((TargetInstance) o).getName());
    assertEquals(List.of("/F_d/d", "/F_d/d/AS", "/F_d/d/AS/app1"), names);
    List<String> members = new ArrayList<String>();
    for (Object o : server.getMembers())
      members.add(((Member) o).getName());
    // The server's own member list changes too, from the two versioned names to the single simple
    // name.
    assertEquals(List.of("/F_d/d/AS/app1"), members);
    assertEquals("false", domain.getProperty("DiscoverAppVersions"));
  }
}
