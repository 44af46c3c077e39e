/*
 * Loads three targets into the shared TargetManager cache: a farm, a domain associated with that
 * farm and a domain with no farm. It checks how PrettyNameTargetApi picks a service URL for each
 * and which of them isPrettyMAS accepts. The cache is process-wide, so it is invalidated after
 * each test.
 */
package oracle.sysman.emas.sdk.discovery.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.repoless.TargetManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PrettyNameTargetApiTest
{
  @AfterEach
  void clear()
  {
    TargetManager.invalidateAllTargetsCache();
  }

  @Test
  void serviceUrlComesFromTheAssociatedFarmElseFromTheTargetItself()
  {
    TargetInstance farm = new TargetInstance("oracle_ias_farm", "Farm_base");
    farm.addProperty(new TargetProperty("serviceURL", "service:jmx:t3://host1:7001/masserver"));
    TargetInstance domain = new TargetInstance("weblogic_domain", "/Farm_base/base");
    domain.addProperty(new TargetProperty("serviceURL", "service:jmx:t3://host1:7001/domain"));
    // The farm association is what makes this domain resolve to the farm's service URL instead of
    // its own.
    domain.addAssocTargetInstance(new AssocTargetInstance("farm", "Farm_base", "oracle_ias_farm"));
    TargetInstance lone = new TargetInstance("weblogic_domain", "/lone/dom");
    lone.addProperty(new TargetProperty("serviceURL", "service:jmx:t3://host2:7001/domain"));
    TargetManager.getInstance().updateTarget(farm);
    TargetManager.getInstance().updateTarget(domain);
    TargetManager.getInstance().updateTarget(lone);

    assertEquals("service:jmx:t3://host1:7001/masserver",
                 PrettyNameTargetApi.getServiceURL("/Farm_base/base", "weblogic_domain"));
    // Of the three targets, only the farm-associated domain is expected to pass isPrettyMAS.
    assertTrue(PrettyNameTargetApi.isPrettyMAS("/Farm_base/base", "weblogic_domain"));
    assertEquals("service:jmx:t3://host2:7001/domain",
                 PrettyNameTargetApi.getServiceURL("/lone/dom", "weblogic_domain"));
    assertFalse(PrettyNameTargetApi.isPrettyMAS("/lone/dom", "weblogic_domain"));
    // A target missing from the cache yields null rather than an exception.
    assertEquals(null, PrettyNameTargetApi.getServiceURL("/none", "weblogic_domain"));
  }
}
