/*
 * Page model for viewing and editing a component's log configuration through a JMX MBean.
 * initializeData resolves an implementation class registered for the component type, takes its
 * attribute metadata, page description and MBean name with %COMP_NAME% substituted, then reads
 * current values into m_attrValueList. update writes that list back through the edit connection
 * after checking for a change-center manager. Component type, name and scope must be set before
 * initializeData runs.
 */
package oracle.sysman.emas.pagemodel.logcfg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.EMASConfigSessionObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg.AttributeMetaData;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logcfg.LogConfigMetaData;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.pagemodel.PageTemplateModel;
import oracle.sysman.emSDK.pagemodel.TemplateModelCustomization;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.logcfg.AttrValue;
import oracle.sysman.emas.model.logcfg.GenLogCfgJMXUtil;
import oracle.sysman.emas.model.logcfg.registration.GenLogCfgRegistrationInfo;

public class GenLogConfigPageModel extends EMASConfigSessionObject
                                   implements TemplateModelCustomization
{
  /**
   * Key under which this model is stored in view scope.
   */
  public final static String BEAN_NAME = "viewScope.emas_pagemodel_logcfg_GenLogConfigPageModel" ;

  private String m_compName ;
  private String m_compType ;
  private String m_scope ;
  /**
   * Replaced wholesale by the registered implementation's list during initialization.
   */
  private List<AttributeMetaData> m_attributeMetadata = new ArrayList<AttributeMetaData>();
  private String mBeanName = null;

  private static Logger m_log = Logger.getLogger("oracle.sysman.emas.pagemodel.logcfg.GenLogConfigPageModel", "oracle.sysman.emas.rsc.logcfg.LogConfigLogMsg");

  public String getMBeanName()
  {
    return mBeanName;
  }


  private HashMap<String,String> m_AttrMap = new HashMap<String, String>();
  private String m_pageDesc = null;

  private List<AttrValue> m_attrValueList;

  public GenLogConfigPageModel()
  {
  }

 public void setPageDesc(String pageDesc)
  {
    m_pageDesc = pageDesc;
  }

  public String getPageDesc()
  {
    return m_pageDesc;
  }

  public HashMap<String, String> getAttrMap()    {
    return m_AttrMap;
  }

  public void setAttributeMetadata(List<AttributeMetaData> m_AttributeMetadata)   {
    m_attributeMetadata = m_AttributeMetadata;
  }


  public List<AttributeMetaData> getAttributeMetadata()    {
    return m_attributeMetadata;
  }


  public void setCompName(String compName)
  {
    this.m_compName = compName;
  }

  public String getCompName()
  {
    return m_compName;
  }

  public void setCompType(String compType)
  {
    this.m_compType = compType;
  }

  public String getCompType()
  {
    return m_compType;
  }


  public void setScope(String scope)
  {
    this.m_scope = scope;
  }

  public String getScope()
  {
    return m_scope;
  }

  @Override
  public PageTemplateModel customizePageTemplateModel(PageTemplateModel pageTemplateModel)
  {
    // Always returns null, leaving the template unchanged.
    return null;
  }

  public void setAttrValueList(List<AttrValue> attrValueList)
  {
    this.m_attrValueList = attrValueList;
  }

  public List<AttrValue> getAttrValueList()
  {
    return m_attrValueList;
  }


  @Override
  public void initializeData() {
    super.initializeData();

       // Must precede the read below, since it fills mBeanName and m_attributeMetadata.
       initLogCfgTargetRegistration();
	
	GenLogCfgJMXUtil util = new GenLogCfgJMXUtil();
	
	// If registration failed, mBeanName is still null here and is passed as is.
	m_attrValueList = util.getAttrValue(mBeanName, m_attributeMetadata, getMasConn());

  }

  public void modifyDependentAttr(String newVal)
  {
	GenLogCfgJMXUtil util = new GenLogCfgJMXUtil();
	
	// Changes values inside the current list only; nothing reaches the MBean until update runs.
	util.modifyDependentAttr(newVal, m_attrValueList);
  }


	private void initLogCfgTargetRegistration()
	{
		GenLogCfgRegistrationInfo custMgr = GenLogCfgRegistrationInfo.getInstance();
		// Registration data is loaded once and then reused.
		if (!custMgr.isInitialized() ) 
		{
			GenLogCfgRegistrationInfo.init();
		}
		
		HashMap<String, String> m_nonEmTargetsRegMapCopy = GenLogCfgRegistrationInfo.getNonEmTargetRegMap();

		// An unregistered type yields null, so Class.forName throws, the catch only logs, and
		// mBeanName and the page description keep their earlier values.
		String m_implementationClassName = m_nonEmTargetsRegMapCopy.get(getCompType());
		
		String mBean = null;
		   
		try {
		   // The registered class needs a public no-argument constructor, as newInstance requires.
		   Class m_implclass = Class.forName(m_implementationClassName);
		
		   LogConfigMetaData LogConfigImpl = (LogConfigMetaData) m_implclass.newInstance();
		 
		   
		   m_attributeMetadata = LogConfigImpl.getAttributeMetaDataList();
                   mBean = LogConfigImpl.getMBeanName(getScope());
		   m_pageDesc = LogConfigImpl.getPageDescription(getLocale());
                 } 
                 catch (Exception e) 
                 {
		      m_log.warning("Exception occured: ",e);
                 }
		    
		 if (mBean != null)
		 {
		   // E.g. "...name=%COMP_NAME%" with component name "soa1" becomes "...name=soa1";
		   // replaceAll treats "$" and "\" in the name as special, and a null name throws.
		   mBeanName = mBean.replaceAll("%COMP_NAME%",getCompName());
		 }
	}


  @Override
  public Locale getLocale()
  {
    return EMExecutionContext.getExecutionContext().getLocale();
  }


  /* Implement changes on the cfg props if necessary */
  protected int update(Object context) throws Exception
  {
	  // Always 1 when no exception is thrown.
	  int updated = 1;
    m_attrValueList = getAttrValueList();
	
	  GenLogCfgJMXUtil util = new GenLogCfgJMXUtil();

		ChangeCenterManager manager = this.getChangeCenterManager();
		// A missing manager aborts before any value is written.
		if (manager == null) {
			throw new IllegalArgumentException("Unable to get ChangeCenterManager.");
		}
	util.setAttrValue(getMBeanName(), m_attrValueList, getEditMBeanConnection());
    
    return updated;
  }

}
