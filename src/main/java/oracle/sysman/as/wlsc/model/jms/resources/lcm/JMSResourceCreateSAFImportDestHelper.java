/*
 * Supplies the create-wizard behaviour for SAF imported destinations inside a JMS module: the name
 * query and seed for picking a unique name, localized labels, targeting rules, dropdown choices,
 * and the create and destroy calls. getDataBean builds the form bean once with defaults, the UI
 * fills it, and update reads it back to create the MBean under the module's JMSResource child.
 * update writes optional attributes only when they differ from those defaults. The remote SAF
 * context and error handling dropdowns are read over the model's edit MBean connection and cached
 * in fields, so each helper shows the module contents as they were at first use.
 */
package oracle.sysman.as.wlsc.model.jms.resources.lcm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSResourceTargetingBean;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.safimporteddest.JMSSAFImportedDestConfigGeneralBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * 
 * This is implementation for JMS Resource 'JMS SAF Imported Destinations'.
 * 
 */
public class JMSResourceCreateSAFImportDestHelper extends JMSResourceCreateHelperBaseImpl
{

   private static final Logger                        LOG          = Logger.getLogger(JMSResourceCreateSAFImportDestHelper.class);
   /**
    * Form bean created by getDataBean and returned on every later call, so values typed into the
    * wizard survive repeated page renders.
    */
   private JMSResourceTargetingBean _dataBean = null;

   public JMSResourceCreateSAFImportDestHelper(BaseModelBean model)
   {
      super(model);
   }

   @Override
   public ObjectName getUniqueNameCheckQuery(String name)
   {
      try {
         // The trailing ",*" makes this a pattern that matches any MBean of this descriptor type
         // with the given Name, whatever its other key properties. A name that makes the pattern
         // malformed lands in the catch and yields null.
         return new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.SAFImportedDestinationsBean,Name="
               + name + ",*");
      } catch (Exception e) {
         if (LOG.isFineEnabled()) {
            LOG.fine(e.getMessage(), e);
         }
         return null;
      }
   }

   @Override
   public String getUniqueNameSeed()
   {
      return "jms.safimporteddestination.createsafimporteddestination.name.seed";
   }

   @Override
   public String getResTypeIntro()
   {
      return BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
            "jms.resource.type.saf.import.dest.desc");
   }

   @Override
   public String getResTypeLabel()
   {
      return BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
            "jms.resource.type.saf.import.dest");
   }

   @Override
   public String getTargetingPolicyHint()
   {
      return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
            "createsafimporteddest.target.hint");
      
   }

   @Override 
   public boolean isTargetable()
   {
      return true;
   }
   
   @Override
   public String getSubdeploymentIncludedTargetTypes()
   {
      // Comma-separated MBean types the subdeployment target picker may offer; SAF agents are
      // listed alongside servers and clusters.
      return "Server,Cluster,SAFAgent";
   }



   // pairs of label message key and attribute value
   private static final String[][] UNITOFORDER_ROUTING = {
      {"saf.importeddestination.unitoforderrouting.hash.label", "Hash"},
      {"saf.importeddestination.unitoforderrouting.pathservice.label", "PathService"}
   };
   /**
    * Cached result of getRemoteSAFContextSelects; it stays null until a build finishes without an
    * exception.
    */
   private Object _remoteSAFContextSelects;
   /**
    * Cached result of getSAFErrorHandlingSelects, following the same rules as the remote context
    * cache.
    */
   private Object _safErrorHandlingSelects;
   public List<SelectItem> getUnitOfOrderRoutingSelects() {
      // The TreeMap is keyed on the localized label, so options come out sorted by label. Labels
      // and values are taken from the same map, so they stay paired, but two entries with the same
      // localized label would collapse into one.
      TreeMap<String, String> entry = new TreeMap<String, String>();
      for(int i = 0; i< UNITOFORDER_ROUTING.length; i++) {
         entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", UNITOFORDER_ROUTING[i][0]), UNITOFORDER_ROUTING[i][1]);
      }
      String[] labelarray = entry.keySet().toArray(new String[0]);
      Object[] valuearray = entry.values().toArray();
      return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
   }
   
   public Object getRemoteSAFContextSelects()
   {
      // The list is built once per helper and cached, unless a lookup failure left only the
      // "none" entry. A null model returns null and is not cached.
      if (_remoteSAFContextSelects != null) {
         return _remoteSAFContextSelects;
      }
      
      JMSResourceCreateModelBean model = (JMSResourceCreateModelBean) getModel();
      if (model == null) {
         return null;
      }
      // Labels and values are parallel lists. Index 0 is the localized "none" choice with a null
      // value, which lets the user leave the reference unset.
      List<String> labels = new ArrayList<String>();
      List<Object> values = new ArrayList<Object>();
      labels.add(BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon","none.data.label"));
      values.add(null);
      // With no containing module name the lookup is skipped, and the none-only list is cached
      // just like a full one.
      if (model.getContainingJMSModuleMBeanName() != null) {
         try {
            MBeanServerConnection conn = model.getEditMBeanConnection();
            // get safRemoteCtx mbeans
            WLSMBeanWrapper containingJMSModuleMBean = new WLSMBeanWrapper(conn, new ObjectName(model.getContainingJMSModuleMBeanName()));
            WLSMBeanWrapper jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource");
            WLSMBeanWrapper[] safRemoteCtxs = jmsResMBean.getAttributeMBeanArray("SAFRemoteContexts");
            // The TreeMap orders contexts by name, and a repeated name keeps only the last
            // ObjectName. keySet and values iterate in the same order, so appended labels and
            // values stay aligned.
            Map<String, Object> safRemoteCtxMap = new TreeMap<String, Object>();
            if (safRemoteCtxs != null) { 
               for(int i = 0; i< safRemoteCtxs.length; i++) {
                  safRemoteCtxMap.put(safRemoteCtxs[i].getName(), safRemoteCtxs[i].getObjectName());
               }
            }
            labels.addAll(safRemoteCtxMap.keySet());  
            values.addAll(safRemoteCtxMap.values());
         } catch (Exception e)  {
            if (LOG.isFineEnabled()) {
               LOG.fine(e.getMessage(), e);
            }
            // This result is not stored in the field, so a later call runs the MBean lookup again.
            return GeneralUtil.constuctSelectChoiceUIData(labels, values);
         }
      }

      _remoteSAFContextSelects = GeneralUtil.constuctSelectChoiceUIData(labels, values);
      return _remoteSAFContextSelects;
   }
   
   /**
    * Follows the same pattern as getRemoteSAFContextSelects but reads the module's
    * SAFErrorHandlings: a leading none choice with a null value, then error handlings sorted by
    * name, cached unless the model is null or the lookup throws.
    */
   public Object getSAFErrorHandlingSelects()
   {
      if (_safErrorHandlingSelects != null) {
         return _safErrorHandlingSelects;
      }
      JMSResourceCreateModelBean model = (JMSResourceCreateModelBean) getModel();
      if (model == null) {
         return null;
      }
      List<String> labels = new ArrayList<String>();
      List<Object> values = new ArrayList<Object>();
      labels.add(BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "none.data.label"));
      values.add(null);
      if (model.getContainingJMSModuleMBeanName() != null) {
         try {
            MBeanServerConnection conn = model.getEditMBeanConnection();
            // get safErrorHandling mbeans
            WLSMBeanWrapper containingJMSModuleMBean = new WLSMBeanWrapper(conn, new ObjectName(model.getContainingJMSModuleMBeanName()));
            WLSMBeanWrapper jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource");
            WLSMBeanWrapper[] safErrorHandlings = jmsResMBean.getAttributeMBeanArray("SAFErrorHandlings");
            Map<String, Object> safErrorHandlingMap = new TreeMap<String, Object>();
            if (safErrorHandlings != null) { 
                for(int i = 0; i< safErrorHandlings.length; i++) {
                   safErrorHandlingMap.put(safErrorHandlings[i].getName(), safErrorHandlings[i].getObjectName());
                 }
               }
            labels.addAll(safErrorHandlingMap.keySet());  
            values.addAll(safErrorHandlingMap.values());
         } catch (Exception e)  {
            if (LOG.isFineEnabled()) {
               LOG.fine(e.getMessage(), e);
            }
            return GeneralUtil.constuctSelectChoiceUIData(labels, values);
         }
      }
      
      _safErrorHandlingSelects = GeneralUtil.constuctSelectChoiceUIData(labels, values);
      return _safErrorHandlingSelects;
   }

   /*   (non-Javadoc)
    * @see oracle.sysman.as.wlsc.model.jms.resources.lcm.JMSResourceCreateHelperBaseImpl#getDataBean(oracle.sysman.as.wlsc.model.jms.resources.lcm.JMSResourceCreateModelBean)
    */
   @Override
   public ConsoleValueObject getDataBean(JMSResourceCreateModelBean model)
   {
      // The model is only read on the first call; after that the cached bean is returned whatever
      // model is passed.
      if (_dataBean != null) {
         return _dataBean;
      }
      JMSSAFImportedDestConfigGeneralBean dataBean = new JMSSAFImportedDestConfigGeneralBean();
      dataBean.setName(model.getUniqueName("oracle.sysman.as.wlsc.model.rsc.jms"));
      // set default value.
      dataBean.setTimeToLiveDefault(3600000);
      dataBean.setUseSAFTimeToLiveDefault(false);
      dataBean.setUnitOfOrderRouting("Hash");
      
      _dataBean = dataBean;
      return _dataBean;
   }

   /**
    * Create one JMS SAF imported destinations and its related bean.
    *
    * @param containingJMSModuleMBean
    * @param data
    * @throws Exception
    *
    */
   @Override
   public void update(WLSMBeanWrapper containingJMSModuleMBean, ConsoleValueObject data) throws Exception
   {
      try {
         WLSMBeanWrapper jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource");
         JMSSAFImportedDestConfigGeneralBean dataBean = (JMSSAFImportedDestConfigGeneralBean) data;
         // create jms -SAF imported destinations bean
         WLSMBeanWrapper safIDMBean = jmsResMBean.invokeOperationMBean("createSAFImportedDestinations", dataBean.getName());
         // set attr
         // mandatory attr
         safIDMBean.setAttribute("Name", dataBean.getName());
         // optional attr
         safIDMBean.setAttribute("Notes",dataBean.getDescription());
     
         // Empty text fields and unchosen dropdowns, whose none entry carries null, are skipped
         // rather than written.
         if(!GeneralUtil.isEmpty(dataBean.getJNDIPrefix())) {
            safIDMBean.setAttribute("JNDIPrefix", dataBean.getJNDIPrefix());
         }
         if(!GeneralUtil.isEmpty(dataBean.getSAFRemoteContext())) {
            safIDMBean.setAttribute("SAFRemoteContext", dataBean.getSAFRemoteContext());
         }
         if(!GeneralUtil.isEmpty(dataBean.getSAFErrorHandling())) {
            safIDMBean.setAttribute("SAFErrorHandling", dataBean.getSAFErrorHandling());
         }
         // Written only when it differs from the value getDataBean put in; leaving the field at
         // that value sends nothing.
         if(dataBean.getTimeToLiveDefault() != 3600000) {
            safIDMBean.setAttribute("TimeToLiveDefault", dataBean.getTimeToLiveDefault());
         }
         if(dataBean.isUseSAFTimeToLiveDefault()) {
            safIDMBean.setAttribute("UseSAFTimeToLiveDefault",dataBean.isUseSAFTimeToLiveDefault());
         }
         // Unit-of-order routing is sent only when GeneralUtil reports a change from "Hash", the
         // default set in getDataBean.
         if (GeneralUtil.valueChangedIgnorNull("Hash",dataBean.getUnitOfOrderRouting())) {
             safIDMBean.setAttribute("UnitOfOrderRouting", dataBean.getUnitOfOrderRouting());
         }
         // Default targeting takes precedence, and any subdeployment name is then ignored. When it
         // is off and no subdeployment is named, neither targeting attribute is set.
         if (dataBean.isDefaultTargetingEnabled()) {
            safIDMBean.setAttribute("DefaultTargetingEnabled", Boolean.TRUE);
         } else if (!GeneralUtil.isEmpty(dataBean.getSubDeploymentName())) {
            
            safIDMBean.setAttribute("SubDeploymentName", dataBean.getSubDeploymentName());
         }
      } catch (Exception e) {
         throw e;
      }
   }

   /**
    * @param containingJMSModuleMBean
    * @param resourceMBean
    * @throws Exception
    *
    */
   @Override
   public void delete(WLSMBeanWrapper containingJMSModuleMBean, ObjectName resourceMBean) throws Exception
   {
      try {
         WLSMBeanWrapper jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource");
         // Destroys the resource by its ObjectName through the module's JMSResource child, the
         // same MBean under which update creates it.
         jmsResMBean.invokeOperation("destroySAFImportedDestinations", resourceMBean);
      } catch (Exception e) {
         throw e;
      }
   }
}
