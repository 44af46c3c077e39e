/*
 * Supplies the SAF error-handling parts of creating a JMS resource: a uniqueness query, localized
 * texts, choice lists for the policy and the error destination, a cached data bean, and the create
 * and destroy MBean calls. Values pass from the page into the data bean and _logFormatList. save
 * folds the log-format rows into one comma-separated string on the bean when the policy is Log,
 * and update creates the MBean and writes only values that are set or differ from the default.
 * getSafDestSelects reads the module's SAF imported destinations over the edit connection and
 * caches the list it builds.
 */
package oracle.sysman.as.wlsc.model.jms.resources.lcm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.faces.model.SelectItem;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.saferrorhandler.JMSSAFErrorHandlerConfigGeneralBean;
import oracle.sysman.as.wlsc.model.cvo.properties.PropertyBean;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class JMSResourceCreateSAFErrorHandlingHelper extends JMSResourceCreateHelperBaseImpl 
{
  private final static Logger LOG = Logger.getLogger(JMSResourceCreateSAFErrorHandlingHelper.class);

  /**
   * Typed generically, but getDataBean only ever assigns a JMSSAFErrorHandlerConfigGeneralBean.
   */
  private ConsoleValueObject   _dataBean = null; 

  /**
   * Constructor.
   * 
   * @param bean The host model bean.
   */
  public JMSResourceCreateSAFErrorHandlingHelper(BaseModelBean bean) 
  {
    super(bean);
  }
  
  @Override 
  public ObjectName getUniqueNameCheckQuery(String uniqueName)
  {
    try
    {
      // Matches any SAFErrorHandlingBean with this name; a name the ObjectName constructor rejects
      // yields null after fine-level logging.
      return new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.SAFErrorHandlingBean,Name="+uniqueName+",*");
    }
    catch(Exception e)
    {
      if(LOG.isFineEnabled())
      {
        LOG.fine(e.getMessage(), e);
      }
      return null;
    }
  }
  
  @Override  
  public String getUniqueNameSeed()
  {
    return "jms.createerrorhandling.name.seed";
  }  
  
  @Override  
  public String getResTypeIntro()
  {
    return BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.saf.error.desc");
  }  
  
  @Override  
  public String getResTypeLabel()
  {
    return BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.saf.error");
  }
  
  @Override
  public boolean isTargetable()
  {
    return false;
  }
  
  /*
   * Get the policy select items.
   * 
   * @return The policy select items.
   */
  // KEY-VALUE pairs
  private final static String[][] POLICIES_NAME = { 
    {"jms.createerrorhandling.policy.discard.label",          "Discard"},              
    {"jms.createerrorhandling.policy.discardandlog.label",    "Log"},                  
    {"jms.createerrorhandling.policy.redirect.label",         "Redirect"},           
    {"jms.createerrorhandling.policy.alwaysforward.label",    "Always-Forward"},        
  };

  /**
   * Each POLICIES_NAME row pairs a message key with the value stored as Policy. LinkedHashMap
   * keeps the row order of Discard, Log, Redirect and Always-Forward instead of sorting by label.
   * If two rows translate to the same label, the later value replaces the earlier one in the
   * earlier position.
   */
  public List<SelectItem> getPolicySelects()
  {
    Map<String, String> entry = new LinkedHashMap<String, String>(); 

    for(int i=0; i<POLICIES_NAME.length; i++)
    {
      entry.put(BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", POLICIES_NAME[i][0]), POLICIES_NAME[i][1]);
    }
    
    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();
    
    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }
  
  @Override 
  public ConsoleValueObject getDataBean(JMSResourceCreateModelBean model)
  {
    if(_dataBean != null)
    {
      return _dataBean;
    }
    
    JMSSAFErrorHandlerConfigGeneralBean dataBean = new JMSSAFErrorHandlerConfigGeneralBean();
    dataBean.setName(model.getUniqueName("oracle.sysman.as.wlsc.model.rsc.jms"));
    // Discard is the starting policy, and update writes Policy only when the chosen value differs
    // from it.
    dataBean.setPolicy("Discard");  

    _dataBean = dataBean;
    
    return _dataBean;
  }
  
  /**
   * Once built, the list is reused for the helper's lifetime, so destinations added later do not
   * show up in it.
   */
  private Object _safDestSelects;
  
  /*
   * Get the SAF queues and topics of the SAF imported destinations on the
   * current module to be used as saf error destination.
   */
  public Object getSafDestSelects()
  {
    if(_safDestSelects != null)
    {
      return _safDestSelects;
    }
    
    // A missing model returns null without caching anything, so a later call tries again.
    JMSResourceCreateModelBean model = (JMSResourceCreateModelBean)getModel();
    if(model==null)
    {
      return null;
    }
    
    List<String> labels = new ArrayList<String>();
    List<Object> values = new ArrayList<Object>();

    // The first choice has a null value, meaning no error destination, and update then skips
    // SAFErrorDestination.
    labels.add(BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon","none.data.label"));
    values.add(null);  
    
    // Without a containing module name, the cached list holds only the none choice.
    if(model.getContainingJMSModuleMBeanName() != null)
    {
      try 
      {
        MBeanServerConnection conn = model.getEditMBeanConnection();
        WLSMBeanWrapper containingJMSModuleMBean = new WLSMBeanWrapper(conn,new ObjectName(model.getContainingJMSModuleMBeanName()));
        WLSMBeanWrapper jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource"); 
        
        WLSMBeanWrapper[] safDests = jmsResMBean.getAttributeMBeanArray("SAFImportedDestinations");
        
        // Sorted by name, so a queue and a topic with the same name, or same-named entries across
        // imported destinations, collapse into one choice holding the last ObjectName read.
        Map<String,Object> safDestsMap = new TreeMap<String,Object>();
        
        if(safDests != null)
        {
          for(int i=0; i<safDests.length;i++)
          {
            WLSMBeanWrapper[] safQueues = safDests[i].getAttributeMBeanArray("SAFQueues");
            WLSMBeanWrapper[] safTopics = safDests[i].getAttributeMBeanArray("SAFTopics");
            
            if(safQueues != null)
            {  
              for(int j=0; j<safQueues.length;j++)
              {
                safDestsMap.put(safQueues[j].getName(), safQueues[j].getObjectName());
              }
            }
            
            if(safTopics != null)
            {  
              for(int j=0;j<safTopics.length;j++)
              {
                safDestsMap.put(safTopics[j].getName(), safTopics[j].getObjectName());
              }
              
            }
          }
        }
        
        labels.addAll(safDestsMap.keySet());
        values.addAll(safDestsMap.values());
      } 
      catch (Exception e) 
      {
        // The labels are added only at the end of the try, so after a failure the list keeps just
        // the none choice, and that list is cached.
        if(LOG.isFineEnabled())
        {
          LOG.fine(e.getMessage(), e);
        }              
      }
    }
    
    _safDestSelects = GeneralUtil.constuctSelectChoiceUIData(labels, values);
    
    return _safDestSelects;
  }
  
  /*
   * Output log format.
   */
  private List<ConsoleValueObject>     _logFormatList = new ArrayList<ConsoleValueObject>();

  /**
   * Returns the live list, so rows the page adds or edits are the ones save reads.
   */
  public List<ConsoleValueObject> getLogFormatList()
  {
    return _logFormatList;
  }

  public void setLogFormatList(List<ConsoleValueObject> logFormatList) 
  {
    this._logFormatList = logFormatList;
  } 
  
  @Override
  public void save(ConsoleValueObject data) throws Exception
  {
    JMSSAFErrorHandlerConfigGeneralBean dataBean = (JMSSAFErrorHandlerConfigGeneralBean)data;
    
    //**********************************
    // LOG FORMAT
    //**********************************    
    
    if("Log".equals(dataBean.getPolicy()) && _logFormatList != null)
    {
      // Only runs for the Log policy; the set skips rows already used, and empty rows are skipped
      // too, so rows "a", "", "a", "b" give "a,b".
      Set<String> logFormats = new HashSet<String>();
      
      StringBuilder builder = new StringBuilder();
      for(int i=0; i<_logFormatList.size(); i++)
      {
        // Every row must be a PropertyBean, or the cast throws ClassCastException.
        PropertyBean entry = (PropertyBean)_logFormatList.get(i);
        String val = entry.getValue();
        if(!GeneralUtil.isEmpty(val) && !logFormats.contains(val))
        {
          logFormats.add(val);
          
          String value = entry.getValue();
          if(builder.length()>0)
          {
            builder.append(",");
          }
          builder.append(value);
        }
      }
      // Replaces any earlier log format; with no usable rows it becomes the empty string, which
      // update then leaves unwritten.
      dataBean.setLogFormat(builder.toString());
    } 
  }
  
  @Override 
  public void update(WLSMBeanWrapper containingJMSModuleMBean, ConsoleValueObject data) throws Exception
  {
    try
    {      
      WLSMBeanWrapper jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource"); 
      
      JMSSAFErrorHandlerConfigGeneralBean dataBean = (JMSSAFErrorHandlerConfigGeneralBean)data;
      // createSAFErrorHandling returns a wrapper for the new MBean, and its attributes are set
      // afterwards.
      WLSMBeanWrapper safErrMBean = jmsResMBean.invokeOperationMBean("createSAFErrorHandling", dataBean.getName());
      
      safErrMBean.setAttribute("Name",dataBean.getName());
      safErrMBean.setAttribute("Notes",dataBean.getDescription());
      
      // With Discard chosen, Policy is not written and the MBean keeps whatever value it already
      // has.
      if(GeneralUtil.valueChangedIgnorNull("Discard",dataBean.getPolicy()))
      {
        safErrMBean.setAttribute("Policy",dataBean.getPolicy());
      }
      
      if(!GeneralUtil.isEmpty(dataBean.getLogFormat()))
      {
        safErrMBean.setAttribute("LogFormat",dataBean.getLogFormat());
      }
      
      // Null when the none choice was picked.
      if(dataBean.getSAFErrorDestinationMBean() != null) 
      {
        safErrMBean.setAttribute("SAFErrorDestination",dataBean.getSAFErrorDestinationMBean());
      }
    }
    catch (Exception e)
    {  
      throw e;
    }    
  }
  
  @Override
  public void delete(WLSMBeanWrapper containingJMSModuleMBean, ObjectName resourceMBean) throws Exception
  {
    try
    {
      WLSMBeanWrapper jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource"); 
      // The error handling to remove is identified by its ObjectName.
      jmsResMBean.invokeOperation("destroySAFErrorHandling",resourceMBean);
    }
    catch (Exception e)
    {  
      throw e;
    }    
  }
}
