/*
 * Supplies the quota-specific parts of creating a JMS resource: a JMX query pattern for
 * name-uniqueness checks, localized type texts, a cached data bean with defaults, and the MBean
 * calls that create or destroy a quota in a module's JMS resource. The boolean set/is pairs turn
 * radio-style choices into one sentinel value per choice in the data bean's byte and message
 * maximums, and the getters read the choice back from the stored number. getDataBean must run
 * before those pairs, because they cast _dataBean and only getDataBean ever assigns it. update
 * creates the quota by name, then copies each field onto the returned MBean.
 */
package oracle.sysman.as.wlsc.model.jms.resources.lcm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.JMSResourceTargetingBean;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.quota.JMSQuotaConfigGeneralBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class JMSResourceCreateQuotaHelper extends JMSResourceCreateHelperBaseImpl 
{
  private final static Logger LOG = Logger.getLogger(JMSResourceCreateQuotaHelper.class);

  /**
   * Declared with the targeting type, but getDataBean only ever assigns a
   * JMSQuotaConfigGeneralBean here, which every quota accessor casts back.
   */
  private JMSResourceTargetingBean   _dataBean = null; 
  
  /**
   * Constructor.
   * 
   * @param bean The host model bean.
   */
  public JMSResourceCreateQuotaHelper(BaseModelBean bean) 
  {
    super(bean);
  }
   
  @Override 
  public ObjectName getUniqueNameCheckQuery(String uniqueName)
  {
    try
    {
      // The trailing * lets other key properties vary, so any QuotaBean with this name matches; a
      // name with characters an ObjectName rejects makes the constructor throw, and the method
      // then logs at fine level and returns null.
      return new ObjectName("com.bea:Type=weblogic.j2ee.descriptor.wl.QuotaBean,Name="+uniqueName+",*");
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
    return "jms.quota.createquota.name.seed";
  }  
  
  @Override  
  public String getResTypeIntro()
  {
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.quota.desc");
  }
  
  @Override  
  public String getResTypeLabel()
  {
    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.resource.type.quota");
  }
  
  public void setMaxBytesNumber(boolean maxBytesNumber)
  {
    JMSQuotaConfigGeneralBean dataBean = (JMSQuotaConfigGeneralBean)_dataBean;
    // A false argument is ignored, so the stored maximum only changes when some option's setter
    // receives true.
    if(maxBytesNumber)
    {
      dataBean.setBytesMaximum(java.lang.Long.MAX_VALUE);
    }
  }
  
  public boolean isMaxBytesNumber()
  {
    JMSQuotaConfigGeneralBean dataBean = (JMSQuotaConfigGeneralBean)_dataBean;
    // Any positive maximum counts as this choice, so a typed 500 and the Long.MAX_VALUE default
    // both read true, while 0 and -1 select the other two options.
    return dataBean.getBytesMaximum() > 0;
  }       

  public void setMaxBytesNoExceeding(boolean maxBytesNoExceeding)
  {
    JMSQuotaConfigGeneralBean dataBean = (JMSQuotaConfigGeneralBean)_dataBean;
    if(maxBytesNoExceeding)
    {
      dataBean.setBytesMaximum(0);
    }
  }
  
  public boolean isMaxBytesNoExceeding()
  {
    JMSQuotaConfigGeneralBean dataBean = (JMSQuotaConfigGeneralBean)_dataBean;
    return dataBean.getBytesMaximum()==0;
  }         

  public void setMaxBytesNoLimit(boolean maxBytesNoLimit)
  {
    JMSQuotaConfigGeneralBean dataBean = (JMSQuotaConfigGeneralBean)_dataBean;
    if(maxBytesNoLimit)
    {
      // -1 is the no-limit sentinel that isMaxBytesNoLimit tests for exactly.
      dataBean.setBytesMaximum(-1);
    }  
  }
  
  public boolean isMaxBytesNoLimit()
  {
    JMSQuotaConfigGeneralBean dataBean = (JMSQuotaConfigGeneralBean)_dataBean;
    return dataBean.getBytesMaximum() == -1;
  }

  public void setMaxMessagesNumber(boolean maxMessagesNumber)
  {
    JMSQuotaConfigGeneralBean dataBean = (JMSQuotaConfigGeneralBean)_dataBean;
    if(maxMessagesNumber)
    {
      dataBean.setMessagesMaximum(java.lang.Long.MAX_VALUE);
    }  
  }  
  
  public boolean isMaxMessagesNumber()
  {
    JMSQuotaConfigGeneralBean dataBean = (JMSQuotaConfigGeneralBean)_dataBean;
    // A negative messages maximum makes both this getter and isMaxMessagesNoExceeding return
    // false.
    return dataBean.getMessagesMaximum() > 0;
  }     
  
  public void setMaxMessagesNoExceeding(boolean maxMessagesNoExceeding)
  {
    JMSQuotaConfigGeneralBean dataBean = (JMSQuotaConfigGeneralBean)_dataBean;
    if(maxMessagesNoExceeding)
    {
      dataBean.setMessagesMaximum(0);
    }  
  }  

  public boolean isMaxMessagesNoExceeding()
  {
    JMSQuotaConfigGeneralBean dataBean = (JMSQuotaConfigGeneralBean)_dataBean;
    return dataBean.getMessagesMaximum() == 0;
  }   
  
  @Override
  public boolean isTargetable()
  {
    return false;
  }
  
  /*
   * Get the policy select items. The select item label is localized and the
   * value is "FIFO" or "Preemptive".
   * 
   * @return The policy select items.
   */
  public List<SelectItem> getPolicySelects()
  {
    // TreeMap orders the choices by translated label, so their order follows the locale's
    // alphabetical order; keySet and values iterate in the same order, which keeps each label
    // paired with its value in the two arrays.
    Map<String, String> entry = new TreeMap<String, String>();
    
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.quota.policy.fifo.label"), "FIFO");
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.quota.policy.preemptive.label"), "Preemptive");
    String[] labelarray = entry.keySet().toArray(new String[0]);
    Object[] valuearray = entry.values().toArray();
    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }
  
  /*
   * Get the shared select items. The select item label is localized and the
   * value is Boolean.TRUE or Boolean.FALSE.
   * 
   * @return The shared select items.
   */
  public List<SelectItem> getSharedSelects()
  {
    // Sorted by localized label like the policy list, and two labels that translate identically
    // would collapse into one choice.
    Map<String, Boolean> entry = new TreeMap<String, Boolean>();
    
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.quota.shared.true.label"), Boolean.TRUE);
    entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.quota.shared.false.label"), Boolean.FALSE);
    
    List<String> labels = new ArrayList<String>();
    List<Object> values = new ArrayList<Object>();
    for(String key : entry.keySet())
    {
      labels.add(key);
      values.add(entry.get(key));
    }

    return GeneralUtil.constuctSelectChoiceUIData(labels, values);
  }
  
  @Override 
  public ConsoleValueObject getDataBean(JMSResourceCreateModelBean model)
  {
    // Later calls return the cached bean, so the unique name is generated only once and earlier
    // edits survive.
    if(_dataBean != null)
    {
      return _dataBean;
    }
    
    JMSQuotaConfigGeneralBean dataBean = new JMSQuotaConfigGeneralBean();
    dataBean.setName(model.getUniqueName("oracle.sysman.as.wlsc.model.rsc.jms"));
    // A positive default maximum makes the number option read as selected at first, for both bytes
    // and messages.
    dataBean.setBytesMaximum(java.lang.Long.MAX_VALUE);
    dataBean.setMessagesMaximum(java.lang.Long.MAX_VALUE);
    dataBean.setPolicy("FIFO");
    dataBean.setShared(true);
    _dataBean = dataBean;
    
    return _dataBean;
  }
  
  @Override 
  public void update(WLSMBeanWrapper containingJMSModuleMBean, ConsoleValueObject data) throws Exception
  {
    try
    {      
      WLSMBeanWrapper jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource"); 
      
      JMSQuotaConfigGeneralBean dataBean = (JMSQuotaConfigGeneralBean)data;
      // createQuota returns a wrapper for the new quota MBean, and every attribute below is set on
      // it afterwards.
      WLSMBeanWrapper quotaMBean = jmsResMBean.invokeOperationMBean("createQuota", dataBean.getName());
      quotaMBean.setAttribute("Name",dataBean.getName());
      quotaMBean.setAttribute("Notes",dataBean.getDescription());
      quotaMBean.setAttribute("Policy",dataBean.getPolicy());
      quotaMBean.setAttribute("Shared",dataBean.isShared());
      quotaMBean.setAttribute("BytesMaximum",Long.valueOf(dataBean.getBytesMaximum()));
      quotaMBean.setAttribute("MessagesMaximum",Long.valueOf(dataBean.getMessagesMaximum()));
    }
    catch (Exception e)
    {  
      // Rethrown unchanged, so the caller sees the original failure.
      throw e;
    }    
  }

  @Override
  public void delete(WLSMBeanWrapper containingJMSModuleMBean, ObjectName resourceMBean) throws Exception
  {
    try
    {
      WLSMBeanWrapper jmsResMBean = containingJMSModuleMBean.getAttributeMBean("JMSResource"); 
      // The quota to remove is identified by its ObjectName, not by its name.
      jmsResMBean.invokeOperation("destroyQuota",resourceMBean);
    }
    catch (Exception e)
    {  
      throw e;
    }    
  }
}
