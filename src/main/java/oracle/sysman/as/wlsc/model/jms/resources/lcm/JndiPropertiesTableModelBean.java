/*
 * Holds the JNDI property rows shown in a table. A caller can pass in an existing list through the
 * setter; otherwise getCollection creates an empty list on its first call and returns that same
 * list afterwards, so rows built from new PropertyBean entries end up in it.
 */
package oracle.sysman.as.wlsc.model.jms.resources.lcm;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.properties.PropertyBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * table model for the JNDI properties list
 * 
 */
public class JndiPropertiesTableModelBean 
  extends BaseTableModelBean
{
  private static final Logger LOG = Logger.getLogger(JndiPropertiesTableModelBean.class);
  
  public static final String BEAN_NAME = "viewScope.as_wlsc_model_jms_resources_lcm_JndiPropertiesTableModelBean";
  
  private List<ConsoleValueObject> _propertyList = null;
  
  public JndiPropertiesTableModelBean()
  {
    super();
  }
  
  public void setPropertyList(List<ConsoleValueObject> propertyList) 
  {
    _propertyList = propertyList;
  }
  
  public List<ConsoleValueObject> getPropertyList() 
  {
    return _propertyList;
  }
  
  @Override
  public List<ConsoleValueObject> getCollection() throws Exception
  {
    // A list that was never set, or was set to null, is replaced here by an empty one, so the
    // table always gets a non-null collection and later calls share that instance.
    if(_propertyList == null)
    {
      _propertyList = new ArrayList<ConsoleValueObject>();
    }
    return _propertyList;
  }
  
  /**
   * get a new row entry of the current page table
   * 
   * @return a new PropertyBean of the current page
   */
  @Override
  protected ConsoleValueObject getNewRowEntry()
  {
    return new PropertyBean();
  }

}
