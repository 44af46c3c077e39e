/*
 * Supplies the connection-factory parts of the JMS resource creation flow run by
 * JMSResourceCreateModelBean: a name-uniqueness query and name seed key, localized labels and a
 * hint, choice lists for three client parameters, a default data bean, and create and delete
 * calls. getDataBean builds the defaults once and keeps them, so later calls return the same,
 * possibly edited, object. update creates the factory through the module's JMSResource MBean and
 * copies the data bean onto the factory and its ClientParams, LoadBalancingParams and
 * TransactionParams child MBeans. delete destroys a factory through the same MBean.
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
import oracle.sysman.as.wlsc.model.cvo.jms.resources.connfactory.JMSConnectionFactoryConfigGeneralBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class JMSResourceCreateConnFactoryHelper extends JMSResourceCreateHelperBaseImpl
{
   private static final Logger LOG = Logger.getLogger(JMSResourceCreateConnFactoryHelper.class);

   /**
    * Cache for getDataBean; once set, it is returned unchanged, so defaults are applied only on
    * the first call. When set, it holds a JMSConnectionFactoryConfigGeneralBean, which update
    * casts back to.
    */
   private JMSResourceTargetingBean _dataBean = null;

   public JMSResourceCreateConnFactoryHelper(BaseModelBean model)
   {
      super(model);

   }

   @Override
   public ObjectName getUniqueNameCheckQuery(String name)
   {
      try
      {
         // The trailing ,* lets the pattern match a connection factory with this Name in any
         // module and with any other key properties. A name that is not legal in an ObjectName
         // makes the constructor throw, and null is returned instead of a query.
         return new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.JMSConnectionFactoryBean,Name=" + name + ",*");
      }
      catch (Exception e)
      {
         if (LOG.isFineEnabled())
         {
            LOG.fine(e.getMessage(), e);
         }
         return null;
      }
   }

   @Override
   public String getUniqueNameSeed()
   {
      return "jms.connection.createconnectionfactory.name.seed";
   }

   @Override
   public String getResTypeIntro()
   {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
            "jms.resource.type.conn.factory.desc");
   }

   @Override
   public String getResTypeLabel()
   {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
            "jms.resource.type.conn.factory");
   }

   @Override
   public String getTargetingPolicyHint()
   {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
            "createconnectionfactory.target.hint");
   }

   public Object getClientIdPolicySelects()
   {
      // A TreeMap sorts entries by localized label, and its keySet and values iterate in that same
      // order, so labelarray[i] always pairs with valuearray[i]. For example, if the restricted
      // label sorts after the unrestricted one, index 0 holds the unrestricted label with value
      // Unrestricted. Two keys that localize to the same text would leave a single entry holding
      // the later value.
      Map<String, String> entry = new TreeMap<String, String>();
      entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
            "jms.connection.jmsconnectionfactoryconfigclientparams.clientidpolicy.restricted.label"), "Restricted");
      entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
            "jms.connection.jmsconnectionfactoryconfigclientparams.clientidpolicy.unrestricted.label"),
            "Unrestricted");
      String[] labelarray = entry.keySet().toArray(new String[0]);
      Object[] valuearray = entry.values().toArray();
      return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
   }

   public List<SelectItem> getSubscriptionSharingPolicySelects()
   {
      Map<String, String> entry = new TreeMap<String, String>();
      entry
            .put(
                  MessageUtils
                        .getLocalizedMessage(
                              "oracle.sysman.as.wlsc.model.rsc.jms",
                              "jms.connection.jmsconnectionfactoryconfigclientparams.subscriptionSharingPolicy.exclusive.label"),
                  "Exclusive");
      entry
            .put(
                  MessageUtils
                        .getLocalizedMessage(
                              "oracle.sysman.as.wlsc.model.rsc.jms",
                              "jms.connection.jmsconnectionfactoryconfigclientparams.subscriptionSharingPolicy.sharable.label"),
                  "Sharable");
      String[] labelarray = entry.keySet().toArray(new String[0]);
      Object[] valuearray = entry.values().toArray();
      return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
   }

   public List<SelectItem> getPrefetchModeSelects()
   {
      // Uses the same label-sorted pairing with three choices; the values disabled, enabled and
      // topicSubscriberOnly are the strings written to SynchronousPrefetchMode, and the default
      // set in getDataBean is disabled.
      Map<String, String> entry = new TreeMap<String, String>();
      entry
            .put(
                  MessageUtils
                        .getLocalizedMessage(
                              "oracle.sysman.as.wlsc.model.rsc.jms",
                              "jms.connection.jmsconnectionfactoryconfigclientparams.synchronousprefetchmode.disabled.label"),
                  "disabled");
      entry
            .put(
                  MessageUtils
                        .getLocalizedMessage(
                              "oracle.sysman.as.wlsc.model.rsc.jms",
                              "jms.connection.jmsconnectionfactoryconfigclientparams.synchronousprefetchmode.enabled.label"),
                  "enabled");
      entry
            .put(
                  MessageUtils
                        .getLocalizedMessage(
                              "oracle.sysman.as.wlsc.model.rsc.jms",
                              "jms.connection.jmsconnectionfactoryconfigclientparams.synchronousprefetchmode.topicsubscriberonly.label"),
                  "topicSubscriberOnly");
      String[] labelarray = entry.keySet().toArray(new String[0]);
      Object[] valuearray = entry.values().toArray();
      return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
   }

   @Override
   public ConsoleValueObject getDataBean(JMSResourceCreateModelBean model)
   {
      if (_dataBean != null)
      {
         return _dataBean;
      }
      JMSConnectionFactoryConfigGeneralBean dataBean = new JMSConnectionFactoryConfigGeneralBean();
      // The name is generated by the model from this resource bundle; the following lines set
      // defaults that match values offered by the choice lists above.
      dataBean.setName(model.getUniqueName("oracle.sysman.as.wlsc.model.rsc.jms"));
      dataBean.setClientIdPolicy("Restricted");
      dataBean.setSubscriptionSharingPolicy("Exclusive");
      dataBean.setSynchronousPrefetchMode("disabled");
      dataBean.setSynchronousPrefetchMode("disabled");
      // Numeric defaults are at most 10 messages and a transaction timeout of 3600, which update
      // later writes to ClientParams and TransactionParams.
      dataBean.setMessagesMaximum(10);
      dataBean.setLoadBalancingEnabled(true);
      dataBean.setServerAffinityEnabled(true);
      dataBean.setTransactionTimeout(3600L);
      dataBean.setXaConnectionFactoryEnabled(true);

      // By default non-UI field
      dataBean.setDefaultTargetingEnabled(true);
      _dataBean = dataBean;
      return _dataBean;
   }

   @Override
   public void update(WLSMBeanWrapper containingJMSModuleMBean, ConsoleValueObject data) throws Exception
   {
      try
      {
         WLSMBeanWrapper jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource");
         // The cast requires data to be the bean from getDataBean; any other type throws
         // ClassCastException, which is rethrown below before anything is created.
         JMSConnectionFactoryConfigGeneralBean dataBean = (JMSConnectionFactoryConfigGeneralBean) data;
         // Invoke createConnectionFactory
         WLSMBeanWrapper connFacMBean = jmsResMBean.invokeOperationMBean("createConnectionFactory",
               dataBean.getName());

         // Set Following attributes
         // 1. Name
         connFacMBean.setAttribute("Name", dataBean.getName());

         // 2. JNDI Name
         connFacMBean.setAttribute("JNDIName", dataBean.getJndiName());

         // 3. Notes
         connFacMBean.setAttribute("Notes", dataBean.getDescription());

         // 4. Client Parameter
         WLSMBeanWrapper clientParamsMBean = connFacMBean.getAttributeMBean("ClientParams");
         // Client parameters are written as the strings chosen from the select lists, for example
         // Restricted, Exclusive and disabled for an untouched data bean.
         clientParamsMBean.setAttribute("ClientIdPolicy", dataBean.getClientIdPolicy());
         clientParamsMBean.setAttribute("SubscriptionSharingPolicy", dataBean.getSubscriptionSharingPolicy());
         clientParamsMBean.setAttribute("SynchronousPrefetchMode", dataBean.getSynchronousPrefetchMode());
         clientParamsMBean.setAttribute("MessagesMaximum", dataBean.getMessagesMaximum());

         // 5. Set Load Balancing  COnfig
         WLSMBeanWrapper lbParamsMBean = connFacMBean.getAttributeMBean("LoadBalancingParams");
         lbParamsMBean.setAttribute("LoadBalancingEnabled", dataBean.getLoadBalancingEnabled());
         lbParamsMBean.setAttribute("ServerAffinityEnabled", dataBean.getServerAffinityEnabled());

         // 6. Transaction parameters
         WLSMBeanWrapper transParamsMBean = connFacMBean.getAttributeMBean("TransactionParams");
         transParamsMBean.setAttribute("XAConnectionFactoryEnabled", dataBean.isXaConnectionFactoryEnabled());
         // The timeout is boxed explicitly as a Long before it is passed as the attribute value.
         transParamsMBean.setAttribute("TransactionTimeout", Long.valueOf(dataBean.getTransactionTimeout()));

         // 7. DefaultTargetingEnabled
         if (dataBean.isDefaultTargetingEnabled())
         {
            // Default targeting takes precedence: when it is on, any SubDeploymentName in the data
            // bean is ignored.
            connFacMBean.setAttribute("DefaultTargetingEnabled", Boolean.TRUE);
         }
         else if (!GeneralUtil.isEmpty(dataBean.getSubDeploymentName()))
         {
            connFacMBean.setAttribute("DefaultTargetingEnabled", Boolean.FALSE);
            connFacMBean.setAttribute("SubDeploymentName", dataBean.getSubDeploymentName());
         }
         else
         {
            // Default targeting is off and no sub-deployment is selected. It is an invalid case, but has no
            // functional impact.
            connFacMBean.setAttribute("DefaultTargetingEnabled", Boolean.FALSE);
         }
      }
      catch (Exception e)
      {
         // The exception is rethrown unchanged; work already done, such as the created factory and
         // any attributes set before the failure, is not undone here.
         throw e;
      }

   }

   @Override
   public void delete(WLSMBeanWrapper containingJMSModuleMBean, ObjectName resourceMBean) throws Exception
   {
      try
      {
         WLSMBeanWrapper jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource");
         // Destroys the factory by passing its ObjectName to the same JMSResource child that
         // update used to create it.
         jmsResMBean.invokeOperation("destroyConnectionFactory", resourceMBean);
      }
      catch (Exception e)
      {
         throw e;
      }
   }
}
