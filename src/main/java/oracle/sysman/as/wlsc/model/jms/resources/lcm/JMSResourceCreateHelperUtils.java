/*
 * Builds localized choice lists for the JMS resource creation pages and picks the creation helper
 * that matches a selected resource type. The three select methods resolve message keys from the
 * same resource bundle. Each sorts the localized labels alphabetically through a TreeMap and hands
 * parallel label and value arrays to GeneralUtil to make SelectItem lists. getHelper maps either a
 * short type name or a fully qualified descriptor bean name to one of twelve helper classes, each
 * constructed with the caller's model bean. Beyond constant tables, no state is shared between
 * calls.
 */
package oracle.sysman.as.wlsc.model.jms.resources.lcm;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class JMSResourceCreateHelperUtils
{
  private static final Logger LOG = Logger.getLogger(JMSResourceCreateHelperUtils.class);

  /**
   * Each row pairs a message key in column 0 with the attribute value in column 1 that the choice
   * submits; only column 0 is localized.
   */
  private static final String[][] LOAD_BALANCING_PROPERTY_NAMES =
    { { "jms.distributeddestinations.jmsdistributedqueueconfiggeneral.loadbalancingpolicy.roundrobin.label", "Round-Robin" }, 
      { "jms.distributeddestinations.jmsdistributedqueueconfiggeneral.loadbalancingpolicy.random.label", "Random" } };

  /**
   * Gets the pair list of load balancing policy attributes
   * 
   * @return A pairList of strings.  First is an NLS label,
   *          second is a WLC value for an attribute
   */
  public static List<SelectItem> getLoadBalancingPolicySelects()
  {
    // The map is keyed by the localized label, so the list appears in alphabetical order of the
    // translated text rather than table order. If two keys translated to the same label, they
    // would collapse into one entry and the later row's value would win.
    final Map<String, String> entry = new TreeMap<String, String>();
    for (int i = 0; i < LOAD_BALANCING_PROPERTY_NAMES.length; i++)
    {
      entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", LOAD_BALANCING_PROPERTY_NAMES[i][0]), LOAD_BALANCING_PROPERTY_NAMES[i][1]);
    }

    // keySet and values of one TreeMap iterate in the same key order, so index i of labelarray
    // matches index i of valuearray; for example, labels "Random" and "Round-Robin" would yield
    // values in that same order.
    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();
    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }

  // the following deals with JMS uniform distributed topics
  private static final String[][] UNIT_OF_ORDER_ROUTING_NAMES =
    { { "jms.uniform.distributeddestinations.jmsdistributedtopicconfiggeneral.unitoforderrouting.hash.label", "Hash" }, 
      { "jms.uniform.distributeddestinations.jmsdistributedtopicconfiggeneral.unitoforderrouting.pathservice.label", "PathService" } };

  /**
   * Gets the pair list of unit of order routing attributes
   * 
   * @return A pairList of strings.  First is an NLS label,
   *          second is a WLC value for an attribute
   */
  public static List<SelectItem> getUnitOfOrderRoutingSelects()
  {
    // Same label-sorted pairing as the load balancing list, so the order of the rows in
    // UNIT_OF_ORDER_ROUTING_NAMES does not control display order.
    final Map<String, String> entry = new TreeMap<String, String>();
    for (int i = 0; i < UNIT_OF_ORDER_ROUTING_NAMES.length; i++)
    {
      entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", UNIT_OF_ORDER_ROUTING_NAMES[i][0]), UNIT_OF_ORDER_ROUTING_NAMES[i][1]);
    }

    // The two arrays stay index-aligned because both come from the same sorted map.
    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();
    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }

  /**
   * Rows pair a forwarding policy message key with the value submitted for the attribute, in the
   * same layout as the other tables.
   */
  private static final String[][] FORWARDING_POLICY_NAMES =
    { { "jms.uniform.distributeddestinations.jmsdistributedtopicconfiggeneral.forwardingpolicy.partitioned.label", "Partitioned" }, 
      { "jms.uniform.distributeddestinations.jmsdistributedtopicconfiggeneral.forwardingpolicy.replicated.label", "Replicated" } };

  /**
   * Gets the pair list of forward policy attributes
   * 
   * @return A pairList of strings.  First is an NLS label,
   *          second is a WLC value for an attribute
   */
  public static List<SelectItem> getForwardingPolicySelects()
  {
    // Sorting by localized label means display order can differ between locales while each label
    // keeps its own value.
    final Map<String, String> entry = new TreeMap<String, String>();
    for (int i = 0; i < FORWARDING_POLICY_NAMES.length; i++)
    {
      entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", FORWARDING_POLICY_NAMES[i][0]), FORWARDING_POLICY_NAMES[i][1]);
    }

    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();
    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }

  /**
   * Returns a new helper on every call, bound to the given model; matching is exact and
   * case-sensitive against the listed strings.
   */
  public static JMSResourceCreateHelper getHelper(String _selectedResourceType, BaseModelBean model)
  {
    // Only a null type yields null, so callers must check for it; an unrecognized non-null type
    // instead gets a connection factory helper.
    if (_selectedResourceType == null)
    {
      return null;
    }

    // Every branch accepts two spellings of the same type: a short lowercase name or the
    // descriptor bean class name, so both forms select the same helper.
    if ("connectionfactory".equals(_selectedResourceType)
     || "weblogic.j2ee.descriptor.wl.ConnectionFactory".equals(_selectedResourceType))
    {
      return new JMSResourceCreateConnFactoryHelper(model);
    }
    else if ("template".equals(_selectedResourceType)
     || "weblogic.j2ee.descriptor.wl.TemplateBean".equals(_selectedResourceType))
    {
      return new JMSResourceCreateTemplateHelper(model);
    }
    else if ("destinationkey".equals(_selectedResourceType)
     || "weblogic.j2ee.descriptor.wl.DestinationKeyBean".equals(_selectedResourceType))
    {
      return new JMSResourceCreateDestKeyHelper(model);
    }
    else if ("quota".equals(_selectedResourceType)
     || "weblogic.j2ee.descriptor.wl.QuotaBean".equals(_selectedResourceType))
    {
      return new JMSResourceCreateQuotaHelper(model);
    }
    else if ("queue".equals(_selectedResourceType)
     || "weblogic.j2ee.descriptor.wl.QueueBean".equals(_selectedResourceType))
    {
      // The plain queue, uniform distributed queue, topic and uniform distributed topic each map
      // to their own helper class, so the order of these branches does not matter.
      return new JMSResourceCreateQueueHelper(model);
    }
    else if ("uniformdistributedqueue".equals(_selectedResourceType)
     || "weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean".equals(_selectedResourceType))
    {
      return new JMSResourceCreateUDQueueHelper(model);
    }
    else if ("topic".equals(_selectedResourceType)
     || "weblogic.j2ee.descriptor.wl.TopicBean".equals(_selectedResourceType))
    {
      return new JMSResourceCreateTopicHelper(model);
    }
    else if ("uniformdistributedtopic".equals(_selectedResourceType)
     || "weblogic.j2ee.descriptor.wl.UniformDistributedTopicBean".equals(_selectedResourceType))
    {
      return new JMSResourceCreateUDTopicHelper(model);
    }
    else if ("foreignserver".equals(_selectedResourceType)
     || "weblogic.j2ee.descriptor.wl.ForeignServerBean".equals(_selectedResourceType))
    {
      return new JMSResourceCreateForeignSvrHelper(model);
    }
    else if ("saferrorhandler".equals(_selectedResourceType)
     || "weblogic.j2ee.descriptor.wl.SAFErrorHandlingBean".equals(_selectedResourceType))
    {
      // The three store-and-forward types (error handling, imported destinations, remote context)
      // each have a separate helper.
      return new JMSResourceCreateSAFErrorHandlingHelper(model);
    }
    else if ("safimporteddestination".equals(_selectedResourceType)
     || "weblogic.j2ee.descriptor.wl.SAFImportedDestinationsBean".equals(_selectedResourceType))
    {
      return new JMSResourceCreateSAFImportDestHelper(model);
    }
    else if ("safremotecontext".equals(_selectedResourceType)
     || "weblogic.j2ee.descriptor.wl.SAFRemoteContextBean".equals(_selectedResourceType))
    {
      return new JMSResourceCreateRemoteSAFContextHelper(model);
    }

    // default create conn factory
    return new JMSResourceCreateConnFactoryHelper(model);
  }

}
