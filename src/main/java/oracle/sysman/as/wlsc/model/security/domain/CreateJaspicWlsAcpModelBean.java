package oracle.sysman.as.wlsc.model.security.domain;

import java.util.Properties;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.domain.JaspicWlsAcpConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Model for creating a WLS auth config provider under the domain's SecurityConfiguration.JASPIC
 * MBean. Form values are held in a JaspicWlsAcpConfigBean until update commits them.
 */
public class CreateJaspicWlsAcpModelBean extends BaseTxModelBean
{

  private static final Logger LOG = Logger.getLogger(CreateJaspicWlsAcpModelBean.class, "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

  public static final String BEAN_NAME = "viewScope.as_wlsc_CreateJaspicWlsAcpModelBean";

  private JaspicWlsAcpConfigBean _createWlsAcp;

  private String _selectedTab;

  public CreateJaspicWlsAcpModelBean()
  {
    super();
  }

  public void setSelectedTab(String _selectedTab) {
    this._selectedTab = _selectedTab;
  }

  public String getSelectedTab() {
    return _selectedTab;
  }

  /**
   *  Initializes model data. Override this method as needed.
   */
  public void initializeData()
  {
    try {
      super.initializeData();
    } catch (Exception e) {
      LOG.severe(e.getMessage(), e);
    }
  }

  /**
   *  Provides access to the Bean that represents Jaspic WLS ACP resources.
   *
   *  @return the Bean representing a Jaspic WLS ACP resources
   *  @see #_fetchData()
   */
  public JaspicWlsAcpConfigBean getJaspicWlsAcpConfigBean()
  {
    // The bean is built only once. Later calls return the same object, so the user's edits are
    // still there when update reads them.
    if(_createWlsAcp == null)
    {
      try
      {
        _fetchData();
      }
      catch(Exception e)
      {
        // Returns null when building the bean fails. The field stays null, so the next call tries
        // again.
        return null;
      }
    }
    return _createWlsAcp;
  }

  /**
   *  Performs initial fetch and populate data to the _createWlsAcp Bean
   *
   *  @see #getJaspicWlsAcpConfigBean()
   */
  private void _fetchData()
  {
	try
    {
      //  Get the Domain JMX handle
	  WLSModelContext modelContext = this.getWLSModelContext();
	  JMXHandle handle = JMXMBeanUtils.getDomainHandle(modelContext);

      // This exception is caught below and only logged. _createWlsAcp stays null and the getter
      // returns null.
      if (handle == null) {
        throw new  IllegalArgumentException("Handle is null");
      }

      // Created only after a domain handle exists, so a failed lookup leaves the field null for a
      // later retry.
      _createWlsAcp = new JaspicWlsAcpConfigBean();
      
	  // The default name is built from a seed key in the security message bundle.
	  _createWlsAcp.setName(getUniqueName("security.domain.jaspic.wlsacp.create.name.seed", "oracle.sysman.as.wlsc.model.rsc.security.securityMsg"));
	  // Empty strings rather than null, so the form starts blank and update always has a string to
	  // pass to stringToProperties.
	  _createWlsAcp.setClassName("");
	  _createWlsAcp.setAuthModuleProperties("");
	  
    }
    catch(Exception e)
    {
      LOG.severe("Exception occured while creating WLS ACP.", e);
    }
  }

  /*
   * Checks the name against all existing auth config providers listed in the
   * "AuthConfigProviders" attribute of the domain's SecurityConfiguration.JASPIC MBean.
   */
  @Override
  protected boolean isUniqueName(String acpName)
  {
   //  Get the Domain JMX handle
    WLSModelContext modelContext = this.getWLSModelContext();;
    JMXHandle handle = JMXMBeanUtils.getDomainHandle(modelContext);

    try
    {
      WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(modelContext, handle);
      WLSMBeanWrapper secConfMBean = domainMBean.getAttributeMBean("SecurityConfiguration");
      WLSMBeanWrapper jaspicMBean = secConfMBean.getAttributeMBean("JASPIC");
      WLSMBeanWrapper[] authConfigProviders = jaspicMBean.getAttributeMBeanArray("AuthConfigProviders");
      
      // An exact, case-sensitive match against every existing provider name, custom or WLS.
      for(WLSMBeanWrapper acpMBean: authConfigProviders)
      {
        String name = acpMBean.<String>getAttributeString("Name");
        if(name.equals(acpName))
        {
          return false;
        }
      }
    }
    catch (Exception e)
    {
      // Any failure during the lookup is logged and the name is reported as unique, so update goes
      // on to the create operation.
      LOG.severe(e.getMessage(),e);
      return true;
    }

    return true;
  }

  /**
   *  The implementation to commit the Jaspic WLS ACP configuration changes.
   *
   *  Invokes 'createWLSAuthConfigProvider(name)' operation in SecurityConfiguration.JASPIC MBean
   *  followed by setting the auth module attributes of the just created provider
   *
   *  @param option - optional object (or null) to parameterize behavior (ignored)
   *
   *  @throws Exception when the name is already in use or the MBean operation or attribute update fails
   */
  @Override
  public void update(Object option) throws Exception
  {
    WLSModelContext modelContext = this.getWLSModelContext();;
    JMXHandle handle = JMXMBeanUtils.getDomainHandle(modelContext);

    try
    {
    	// Requires getJaspicWlsAcpConfigBean to have built _createWlsAcp first.
    	String acpName = _createWlsAcp.getName();
        // Checked before anything is created, so a duplicate name stops the commit with no change
        // on the server.
        if (! isUniqueName(acpName))
        {                  
      	  LocalizedMessage errMsg = new LocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.jaspic.acp.name.duplicate");
      	  throw new EMSystemException(MessageType.ERROR, errMsg, errMsg);
        }

        //  Get the Domain bean for initial handle, and then set initial attribute values
        WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(modelContext, handle);
        WLSMBeanWrapper secConfMBean = domainMBean.getAttributeMBean("SecurityConfiguration");
        WLSMBeanWrapper jaspicMBean = secConfMBean.getAttributeMBean("JASPIC");

        // The provider must exist before its AuthModule child can be set. If a later step throws,
        // the provider created here already exists.
        WLSMBeanWrapper wlsAuthConfigProviderMBean = jaspicMBean.invokeOperationMBean("createWLSAuthConfigProvider", acpName);
        WLSMBeanWrapper authModule = wlsAuthConfigProviderMBean.getAttributeMBean("AuthModule");
        authModule.setAttribute("ClassName", _createWlsAcp.getClassName());
        // The properties text from the form is converted to java.util.Properties; the accepted
        // format is defined by StringUtils.
        Properties props = StringUtils.stringToProperties(_createWlsAcp.getAuthModuleProperties());
        authModule.setAttribute("Properties", props);
    }
    catch (EMSystemException emse)
    {
      // Rethrown without logging, so the localized duplicate-name message reaches the caller
      // unchanged.
      throw emse;
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
      throw e;
    }

  }
}
