/*
 * Builds the rows of a table from which a JMS module is chosen. The list is filled in the
 * post-construct initializeData and, if it is still null, by getCollection. Each module name that
 * JMXJMSUtils.getJMSModules returns for the handle's object name over the edit connection becomes
 * a JMSModuleTableBean holding its Name key, a JMXHandle and scope data, unless WLSMTUtils reports
 * it as inherited.
 */
package oracle.sysman.as.wlsc.model.jms.resources.lcm;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.modules.JMSModuleTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Table model listing the JMS modules available for selection.
 * 
 */
public class JMSModuleSelectTableModelBean extends BaseTableModelBean
{

   public final static String BEAN_NAME = "viewScope.as_wlsc_model_jms_resources_lcm_JMSModuleSelectTableModelBean";

   private static final Logger LOG = Logger.getLogger(JMSModuleSelectTableModelBean.class);

   private List<ConsoleValueObject> _jmsModuleTableModel;

   /**
    * No Action Constructor
    */
   public JMSModuleSelectTableModelBean()
   {

   }

   @Override
   @PostConstruct
   public void initializeData()
   {
      try
      {
         super.initializeData();
         // Runs only after the base initialization succeeds; if super.initializeData throws, this
         // line is skipped, the list stays null, and getCollection builds it on first use.
         _initJMSModuleTableModel();
      }
      catch (Exception e)
      {
         LOG.warning("Exception occurs during initializeData", e);
      }
   }

   @Override
   public List<ConsoleValueObject> getCollection() throws Exception
   {
      if (_jmsModuleTableModel == null)
      {
         _initJMSModuleTableModel();
      }
      return _jmsModuleTableModel;
   }

   private void _initJMSModuleTableModel() throws Exception
   {
      // The list is assigned before any query, so an empty result leaves an empty, non-null list.
      // A failure partway leaves the rows already added, and getCollection then returns that list
      // without rebuilding it.
      _jmsModuleTableModel = new ArrayList<ConsoleValueObject>();
      MBeanServerConnection conn = getEditMBeanConnection();
      Set<ObjectName> modules = JMXJMSUtils.getJMSModules(conn, getObjectNameFromHandle());
      if (modules == null || modules.size() == 0)
      {
         return;
      }

      for (ObjectName bean : modules)
      {
         if (!WLSMTUtils.isInherited(bean, getEditMBeanConnection()))
         {
            JMSModuleTableBean tableBean = new JMSModuleTableBean();
            tableBean.setName(bean.getKeyProperty("Name"));

            // Set Handle
            tableBean.setHandle(new JMXHandle(bean));

            WLSMTUtils.populateScopeData(conn, bean, tableBean);
            _jmsModuleTableModel.add(tableBean);
         }
      }
   }

}
