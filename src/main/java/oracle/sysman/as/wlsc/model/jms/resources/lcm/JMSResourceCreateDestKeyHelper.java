/*
 * Supplies the create-pane behaviour for a JMS destination key: default form values, sorted
 * drop-down choices, a unique-name lookup pattern, and the MBean calls that create or destroy the
 * key inside a JMS module's JMSResource. getDataBean builds the form bean once and caches it. The
 * page then edits that bean and the flag that chooses between a listed key property and a
 * user-defined one. update copies the bean onto a newly created DestinationKey MBean, using the
 * free-text property instead when the user-defined flag is set. Unlike the base default, this
 * resource type reports itself as not targetable.
 */
package oracle.sysman.as.wlsc.model.jms.resources.lcm;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSResourceTargetingBean;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destkey.JMSDestKeyConfigGeneralBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * Create helper for JMS destination key.
 */
public class JMSResourceCreateDestKeyHelper extends JMSResourceCreateHelperBaseImpl {
  private static final Logger LOG = Logger.getLogger(JMSResourceCreateDestKeyHelper.class);

  /**
   * Cached form bean, created on the first getDataBean call. It is assigned a
   * JMSDestKeyConfigGeneralBean, so that class is a JMSResourceTargetingBean.
   */
  private JMSResourceTargetingBean _dataBean = null;

  /**
   * Create helper for JMS destination key.
   *
   * @param model
   */
  public JMSResourceCreateDestKeyHelper(BaseModelBean model) {
    super(model);
  }

  @Override
  public ObjectName getUniqueNameCheckQuery(String name) {
    try {
      // Builds a pattern name ending in ",*", so any DestinationKeyBean with the given Name
      // matches whatever other key properties it has. For example, "Key1" gives
      // "com.bea:Type=weblogic.j2ee.descriptor.wl.DestinationKeyBean,Name=Key1,*". A name
      // containing characters not allowed in an ObjectName value makes the constructor throw,
      // which leads to the null return below.
      return new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.DestinationKeyBean" + ",Name=" + name + ",*");
    }
    catch (Exception e) {
      if (LOG.isFineEnabled()) {
        LOG.fine(e.getMessage(), e);
      }
    }
    // Reached only when the ObjectName could not be built; the failure is logged only at fine
    // level.
    return null;
  }

  @Override
  public String getUniqueNameSeed() {
    return "jms.destinationkey.createdestinationkey.name.seed";
  }

  @Override
  public String getResTypeIntro() {
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.dest.key.desc");
  }

  @Override
  public String getResTypeLabel() {
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.dest.key");
  }

  @Override
  public boolean isTargetable() {
    // Overrides the base default of true, so destination keys report themselves as not targetable.
    return false;
  }

  /**
   * Each row pairs a message key for the option's display label with the value the option carries.
   */
  private static final String[][] SORT_KEY_PROPERTY_NAMES = {
    {"jms.destinations.jmsdestinationkeyconfig.property.jmsmessageid.label", "JMSMessageID"},
    {"jms.destinations.jmsdestinationkeyconfig.property.jmstimestamp.label", "JMSTimestamp"},
    {"jms.destinations.jmsdestinationkeyconfig.property.jmscorrelationid.label", "JMSCorrelationID"},
    {"jms.destinations.jmsdestinationkeyconfig.property.jmspriority.label", "JMSPriority"},
    {"jms.destinations.jmsdestinationkeyconfig.property.jmsexpiration.label", "JMSExpiration"},
    {"jms.destinations.jmsdestinationkeyconfig.property.jmstype.label", "JMSType"},
    {"jms.destinations.jmsdestinationkeyconfig.property.jmsredelivery.label", "JMSRedelivered"},
    {"jms.destinations.jmsdestinationkeyconfig.property.jmsdeliverytime.label", "JMSDeliveryTime"},
    {"jms.destinations.jmsdestinationkeyconfig.property.jmsbeasize.label", "JMS_BEA_Size"},
    {"jms.destinations.jmsdestinationkeyconfig.property.jmsbeaunitoforder.label", "JMS_BEA_UnitOfOrder"}};

  /**
   * Same two-column layout as the property table: the label message key first, then the key type
   * value.
   */
  private static final String[][] SORT_KEY_PROPERTY_TYPES = {
    {"jms.destinations.jmsdestinationkeyconfig.keytype.string.label", "String"},
    {"jms.destinations.jmsdestinationkeyconfig.keytype.boolean.label", "Boolean"},
    {"jms.destinations.jmsdestinationkeyconfig.keytype.byte.label", "Byte"},
    {"jms.destinations.jmsdestinationkeyconfig.keytype.short.label", "Short"},
    {"jms.destinations.jmsdestinationkeyconfig.keytype.int.label", "Int"},
    {"jms.destinations.jmsdestinationkeyconfig.keytype.float.label", "Float"},
    {"jms.destinations.jmsdestinationkeyconfig.keytype.long.label", "Long"},
    {"jms.destinations.jmsdestinationkeyconfig.keytype.double.label", "Double"}};

  private static final String[][] SORT_ORDERS = {
    {"jms.destinations.jmsdestinationkeyconfig.direction.ascending.label", "Ascending"},
    {"jms.destinations.jmsdestinationkeyconfig.direction.descending.label", "Descending"}};

  /**
   * Constructs the valid choices for selecting the destination key property.
   *
   * @return labels map of options that will be shown to the user.
   */
  public List<SelectItem> getPropertySelects() {
    // Keyed by the localized label, so options appear in alphabetical label order for the current
    // locale rather than in table order. Two rows that localize to the same label would collapse
    // into one, keeping the later row's value.
    Map<String, String> entry = new TreeMap<String, String>();
    for (int i = 0; i < SORT_KEY_PROPERTY_NAMES.length; i++) {
      entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", SORT_KEY_PROPERTY_NAMES[i][0]),
          SORT_KEY_PROPERTY_NAMES[i][1]);
    }
    // A TreeMap's keySet and values iterate in the same key order, so labelarray[i] always lines
    // up with valuearray[i].
    String[] labelarray = entry.keySet().toArray(new String[] {});
    Object[] valuearray = entry.values().toArray();
    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }

  /**
   * Constructs the valid choices for selecting the key property type.
   *
   * @return labels map of options that will be shown to the user.
   */
  public List<SelectItem> getKeyTypeSelects() {
    // Same label-sorted construction as getPropertySelects, applied to the key type table.
    Map<String, String> entry = new TreeMap<String, String>();
    for (int i = 0; i < SORT_KEY_PROPERTY_TYPES.length; i++) {
      entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", SORT_KEY_PROPERTY_TYPES[i][0]),
          SORT_KEY_PROPERTY_TYPES[i][1]);
    }
    String[] labelarray = entry.keySet().toArray(new String[] {});
    Object[] valuearray = entry.values().toArray();
    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }

  /**
   * Constructs the valid choices for selecting the sort order.
   *
   * @return labels map of options that will be shown to the user.
   */
  public List<SelectItem> getSortOrderSelects() {
    // Same label-sorted construction, applied to the two sort directions.
    Map<String, String> entry = new TreeMap<String, String>();
    for (int i = 0; i < SORT_ORDERS.length; i++) {
      entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", SORT_ORDERS[i][0]),
          SORT_ORDERS[i][1]);
    }
    String[] labelarray = entry.keySet().toArray(new String[] {});
    Object[] valuearray = entry.values().toArray();
    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }

  @Override
  public ConsoleValueObject getDataBean(JMSResourceCreateModelBean model) {
    // Returning the cached bean keeps page edits across repeated calls on the same helper
    // instance.
    if (_dataBean != null) {
      return _dataBean;
    }
    JMSDestKeyConfigGeneralBean dataBean = new JMSDestKeyConfigGeneralBean();

    // Set uniqueName name
    dataBean.setName(model.getUniqueName("oracle.sysman.as.wlsc.model.rsc.jms"));
    // The defaults match the first row of each choice table (JMSMessageID, String, Ascending),
    // with the user-defined key mode off.
    dataBean.setProperty("JMSMessageID");
    dataBean.setKeyType("String");
    dataBean.setSortOrder("Ascending");
    dataBean.setUserDefinedKey(false);

    _dataBean = dataBean;
    return _dataBean;
  }

  /**
   * Mode flag choosing between the listed properties and a free-text key; in this class only
   * update reads it.
   */
  private boolean _userDefinedKey = false;
  private String _userDefinedKeyValue = null;

  public boolean isUserDefinedKey() {
    return _userDefinedKey;
  }

  public void setUserDefinedKey(boolean data) {
    _userDefinedKey = data;
  }

  /**
   * Inverse view of _userDefinedKey, so both bindings write the same field and stay consistent.
   * For example, setSelectedKey(true) sets _userDefinedKey to false, and isUserDefinedKey then
   * returns false.
   */
  public boolean isSelectedKey() {
    return !_userDefinedKey;
  }

  public void setSelectedKey(boolean data) {
    _userDefinedKey = !data;
  }

  public String getUserDefinedKeyValue() {
    return _userDefinedKeyValue;
  }

  public void setUserDefinedKeyValue(String data) {
    _userDefinedKeyValue = data;
  }

  @Override
  public void update(WLSMBeanWrapper containingJMSModuleMBean, ConsoleValueObject data) throws Exception {
    try {
      WLSMBeanWrapper jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource");
      JMSDestKeyConfigGeneralBean dataBean = (JMSDestKeyConfigGeneralBean)data;
      // In user-defined mode, the free-text value replaces the property chosen from the drop-down.
      // The data bean itself is changed, not only the MBean, and a null free-text value is passed
      // through as is.
      if (_userDefinedKey) {
        dataBean.setProperty(_userDefinedKeyValue);
      }
      // The key must be created before its attributes can be set, so creation comes first. The
      // returned wrapper then receives every setAttribute call that follows.
      WLSMBeanWrapper destKeyMBean = jmsResMBean.invokeOperationMBean("createDestinationKey", dataBean.getName());
      destKeyMBean.setAttribute("Name", dataBean.getName());
      destKeyMBean.setAttribute("Notes", dataBean.getDescription());
      destKeyMBean.setAttribute("Property", dataBean.getProperty());
      destKeyMBean.setAttribute("KeyType", dataBean.getKeyType());
      destKeyMBean.setAttribute("SortOrder", dataBean.getSortOrder());
    }
    catch (Exception e) {
      throw e;
    }
  }

  @Override
  public void delete(WLSMBeanWrapper containingJMSModuleMBean, ObjectName resourceMBean) throws Exception {
    try {
      WLSMBeanWrapper jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource");
      // Removal goes through the module's JMSResource, the same owner that update creates the key
      // under.
      jmsResMBean.invokeOperation("destroyDestinationKey", resourceMBean);
    }
    catch (Exception e) {
      throw e;
    }
  }
}
