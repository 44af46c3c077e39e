package oracle.sysman.emas.view.policymgr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import oracle.sysman.emas.model.policymgr.AssertionInfo;
import oracle.sysman.emas.model.policymgr.ConfigPropertyInfo;
import oracle.wsm.policy.model.IProperty;
import oracle.wsm.policy.model.IPropertySet;
import oracle.wsm.policy.model.impl.AssertionBindings;
import oracle.wsm.policy.model.impl.Config;
import oracle.wsm.policy.model.impl.Property;
import oracle.wsm.policy.model.impl.PropertySet;
import oracle.wsm.policy.model.impl.SimpleAssertion;

import org.junit.jupiter.api.Test;

/** Saving an edited assertion of a policy: the page's configuration rows go back into the assertion's property sets. */
class AssertionEditTest
{
  @Test
  void putsEachConfigurationRowIntoItsOwnPropertySet()
  {
    SimpleAssertion rm = new SimpleAssertion(new QName("http://docs.oasis-open.org/ws-rx/wsrmp/200702", "RMAssertion"));
    Config config = new Config();
    config.setName("rm");
    for (String set : new String[] { "delivery", "sequence" })
    {
      PropertySet ps = new PropertySet();
      ps.setName(set);
      ps.addProperty(new Property("old", "string"));
      config.addPropertySet(ps);
    }
    AssertionBindings bindings = new AssertionBindings();
    bindings.addConfig(config);
    rm.setBindings(bindings);

    AssertionInfo ai = new AssertionInfo(rm);
    ai.setName("reliable messaging");
    ai.getConfigs().add(row("delivery", "assurance", "ExactlyOnce"));
    ai.getConfigs().add(row("sequence", "expiry", "PT1H"));
    ai.getConfigs().add(row("retry", "count", "3"));

    new PolicyUsageViewBean().updateAssertion(ai);

    List<IPropertySet> sets = config.getPropertySets();
    assertEquals(3, sets.size());
    assertEquals("[assurance=ExactlyOnce]", contents(sets.get(0)));
    assertEquals("[expiry=PT1H]", contents(sets.get(1)));
    assertEquals("retry", sets.get(2).getName());
    assertEquals("[count=3]", contents(sets.get(2)));
    assertEquals("reliable messaging", rm.getName());
  }

  private static ConfigPropertyInfo row(String set, String name, String value)
  {
    ConfigPropertyInfo row = new ConfigPropertyInfo();
    row.setPropsetName(set);
    row.setPropName(name);
    row.setPropType("string");
    row.setValue(value);
    row.setContentType("optional");
    return row;
  }

  private static String contents(IPropertySet set)
  {
    List<String> l = new ArrayList<String>();
    for (IProperty p : set.getProperties())
      l.add(p.getName() + "=" + p.getValue());
    return l.toString();
  }
}
