/*
 * Exposes the domain's connection logging flag, connection filter and connection filter rules from
 * the SecurityConfiguration MBean for editing through a DomainSecurityConfigFilterBean. The getter
 * fetches the values once and caches them. The rules array is joined into one string on read, and
 * update splits that string back into an array before writing all three attributes to the same
 * MBean. update reads the cached bean, so the getter must run before it.
 */
package oracle.sysman.as.wlsc.model.security.domain;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.domain.DomainSecurityConfigFilterBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

public class DomainSecurityFilterModelBean extends BaseTxModelBean
{

  /**
   * This logger takes its messages from the deployment resource bundle, not the security bundle
   * that the other model beans in this package use.
   */
  private static final Logger LOG =
    Logger.getLogger(DomainSecurityFilterModelBean.class,
                     "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  public static final String BEAN_NAME = "viewScope.as_wlsc_DomainSecurityFilterModelBean";

  private DomainSecurityConfigFilterBean _domainConfigFilterBean;

  @Override
  public void initializeData()
  {
    try
    {
      super.initializeData();
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }

  public DomainSecurityConfigFilterBean getDomainSecurityConfigFilterBean()
    throws Exception
  {
    if (_domainConfigFilterBean == null)
    {
      // The fetch runs only while the field is null, so later calls return the cached bean
      // unchanged.
      _fetchDomainConfigFilterBean();
    }
    return _domainConfigFilterBean;
  }

  private void _fetchDomainConfigFilterBean()
    throws Exception
  {
    WLSModelContext modelContext = getWLSModelContext();
    JMXHandle handle = JMXMBeanUtils.getDomainHandle(modelContext);
    if (handle == null)
    {
      throw new IllegalArgumentException("Handle is null");
    }

    final WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(modelContext, handle);
    final WLSMBeanWrapper secConfigMBean = domainMBean.getAttributeMBean("SecurityConfiguration");

    // The field is set before the attribute reads. If a read below throws, a partly filled bean
    // stays cached, and later getter calls return it without fetching again.
    _domainConfigFilterBean = new DomainSecurityConfigFilterBean();
    boolean connectionLoggerEnabled = secConfigMBean.getAttributeBoolean("connectionLoggerEnabled");
    _domainConfigFilterBean.setConnectionLoggerEnabled(connectionLoggerEnabled);
    String connectionFilter = secConfigMBean.getAttributeString("connectionFilter");
    _domainConfigFilterBean.setConnectionFilter(connectionFilter);
    String[] connFilterRules = secConfigMBean.getAttributeStringArray("ConnectionFilterRules");
    _domainConfigFilterBean.setConnectionFilterRules(StringUtils.stringArrayToString(connFilterRules));
  }

  @Override
  protected void update(final Object context)
    throws Exception
  {
    WLSModelContext modelContext = getWLSModelContext();
    JMXHandle handle = JMXMBeanUtils.getDomainHandle(modelContext);
    if (handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }

    final WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(modelContext, handle);
    final WLSMBeanWrapper secConfigMBean = domainMBean.getAttributeMBean("SecurityConfiguration");

    // All three attributes are written one by one to SecurityConfiguration; no bulk property copy
    // is used here.
    secConfigMBean.setAttribute("connectionLoggerEnabled", _domainConfigFilterBean.isConnectionLoggerEnabled());
    secConfigMBean.setAttribute("connectionFilter", _domainConfigFilterBean.getConnectionFilter());
    final String connFilterRules = _domainConfigFilterBean.getConnectionFilterRules();
    // The edited rules string is split back into an array before it is set on the MBean.
    secConfigMBean.setAttribute("connectionFilterRules", StringUtils.stringToStringArray(connFilterRules));
  }
}
