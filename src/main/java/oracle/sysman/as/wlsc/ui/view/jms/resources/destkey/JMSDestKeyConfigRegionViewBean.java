/*
 * Backs the destination key configuration region. It hands the page the key configuration bean
 * held by the page-flow-scoped model, and it builds three drop-down option lists: message
 * property, key type and sort direction. Each list maps a localized label to a fixed value and is
 * rebuilt on every call, so a locale change shows on the next render. The data bean is fetched
 * through getModel(), which resolves the name from getModelBeanName. A missing model or any
 * exception yields null instead of reaching the page.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.destkey;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSDestinationKeyConfigBean;
import oracle.sysman.as.wlsc.model.jms.resources.destkey.JMSDestKeyConfigRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.util.GeneralUtil;

public class JMSDestKeyConfigRegionViewBean extends BaseConfigRegionViewBean {
  /**
   * Logs through the JMS message bundle, the same bundle that getMsgResourceClassName names for
   * this view's own messages.
   */
  private static final Logger LOG =
  Logger.getLogger(JMSDestKeyConfigRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
  public static final String BEAN_NAME =
    "backingBeanScope.as_wlsc_JMSQuotaGeneralConfigRegionViewBean";

  @Override
  public String getModelBeanName() {
    return "pageFlowScope.as_wlsc_JMSDestKeyConfigRegionModelBean";
  }

  /**
   * get the java bean that contains all the configurable fields of the destination key
   * config region
   */
  public JMSDestinationKeyConfigBean getJMSDestinationKeyConfigBean() {
    try {
    // A model of another type throws ClassCastException here, and the catch below turns it into a
    // logged null.
    final JMSDestKeyConfigRegionModelBean model = (JMSDestKeyConfigRegionModelBean)getModel();
    if (model == null) {
      return null;
    }
    return model.getJMSDestinationKeyConfigBean();
    } catch (Exception e) {
      // The error text comes from the shared common bundle rather than the JMS one, and the caller
      // gets no bean instead of an exception.
      LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
      return null;
    }
  }

  /**
   * Override this method to return the class name of JMSMsg.
   * @return String the class name
   */
  @Override
  public String getMsgResourceClassName() {
    return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
  }

  /**
   * The TreeMap sorts its keys in natural String order, so options appear ordered by localized
   * label, not in the order they are put. For example, labels "Priority" and "Expiration" would
   * list Expiration first. If two keys localize to the same label they collapse into one entry,
   * and the later put wins.
   */
  public List<SelectItem> getProperties() {
    Map<String, String> entry = new TreeMap<String, String>();
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmsdestinationkeyconfig.property.jmsmessageid.label"),
              "JMSMessageID");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmsdestinationkeyconfig.property.jmstimestamp.label"),
              "JMSTimestamp");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmsdestinationkeyconfig.property.jmscorrelationid.label"),
              "JMSCorrelationID");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmsdestinationkeyconfig.property.jmspriority.label"),
              "JMSPriority");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmsdestinationkeyconfig.property.jmsexpiration.label"),
              "JMSExpiration");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmsdestinationkeyconfig.property.jmstype.label"),
              "JMSType");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmsdestinationkeyconfig.property.jmsredelivery.label"),
              "JMSRedelivered");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmsdestinationkeyconfig.property.jmsdeliverytime.label"),
              "JMSDeliveryTime");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmsdestinationkeyconfig.property.jmsbeasize.label"),
              "JMS_BEA_Size");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmsdestinationkeyconfig.property.jmsbeaunitoforder.label"),
              "JMS_BEA_UnitOfOrder");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmsdestinationkeyconfig.userproperty.userdefined.label"),
              "User-Defined");
    // build the select items
    String[] labelarray = entry.keySet().toArray(new String[0]);
    // A TreeMap's keySet and values iterate in the same key order, so index i of both arrays holds
    // one label and its value, handed to getSelectChoiceUIData as parallel arrays.
    Object[] valuearray = entry.values().toArray();
    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }

  /**
   * Built the same label-sorted way as getProperties. The values are the fixed strings String
   * through Double, and the displayed order follows the labels rather than the order of the puts.
   */
  public List<SelectItem> getKeyTypes() {
    Map<String, String> entry = new TreeMap<String, String>();
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmsdestinationkeyconfig.keytype.string.label"),
              "String");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmsdestinationkeyconfig.keytype.boolean.label"),
              "Boolean");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmsdestinationkeyconfig.keytype.byte.label"),
              "Byte");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmsdestinationkeyconfig.keytype.short.label"),
              "Short");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmsdestinationkeyconfig.keytype.int.label"),
              "Int");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmsdestinationkeyconfig.keytype.long.label"),
              "Long");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmsdestinationkeyconfig.keytype.float.label"),
              "Float");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmsdestinationkeyconfig.keytype.double.label"),
              "Double");
    // build the select items
    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();
    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }

  /**
   * Two options, ordered by how their localized labels compare, which need not put Ascending
   * first.
   */
  public List<SelectItem> getSortOrders() {
    Map<String, String> entry = new TreeMap<String, String>();
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmsdestinationkeyconfig.direction.ascending.label"),
              "Ascending");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.destinations.jmsdestinationkeyconfig.direction.descending.label"),
              "Descending");
    // build the select items
    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();
    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }
}
