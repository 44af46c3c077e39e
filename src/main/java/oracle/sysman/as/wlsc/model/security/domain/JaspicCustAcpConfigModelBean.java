/*
 * Edits one custom JASPIC auth config provider MBean, addressed directly by the handle the base
 * class holds rather than by walking down from the domain. The fetch copies the provider's
 * properties into a JaspicCustomAcpConfigBean and renders its Properties attribute as one editable
 * string. update writes back only ClassName and the Properties parsed from that string. The bean
 * is cached on first getter call and assigned only after every read succeeds, so a failed fetch is
 * retried on the next call.
 */
package oracle.sysman.as.wlsc.model.security.domain;

import java.util.Properties;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.domain.JaspicCustomAcpConfigBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

public class JaspicCustAcpConfigModelBean extends BaseTxModelBean
{
  private static final Logger LOG =
    Logger.getLogger(JaspicCustAcpConfigModelBean.class, "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

  public static final String BEAN_NAME = "viewScope.as_wlsc_JaspicCustAcpConfigModelBean";

  private JaspicCustomAcpConfigBean _jaspicCustomAcpConfigBean;

  @Override
  public void initializeData()
  {
    try
    {
      // Failures here are logged at severe level and not rethrown.
      super.initializeData();
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }

  public JaspicCustomAcpConfigBean getJaspicCustomAcpConfigBean()
    throws Exception
  {
    if (_jaspicCustomAcpConfigBean == null)
    {
      _fetchJaspicCustomAcpConfigBean();
    }
    return _jaspicCustomAcpConfigBean;
  }

  private void _fetchJaspicCustomAcpConfigBean()
    throws Exception
  {
    WLSModelContext modelContext = getWLSModelContext();
    // The handle from the base class points at the provider MBean itself, so no domain lookup is
    // needed.
    JMXHandle handle = (JMXHandle)super.getJMXHandle();
    if (handle == null)
    {
      throw new IllegalArgumentException("Handle is null");
    }
    JaspicCustomAcpConfigBean jaspicCustomAcpConfigBean = new JaspicCustomAcpConfigBean();

    final WLSMBeanWrapper customAuthConfigProviderMBean = JMXMBeanUtils.getMBean(modelContext, handle);
    JMXMBeanUtils.fetchProperties(modelContext, jaspicCustomAcpConfigBean, customAuthConfigProviderMBean);

    // Properties is read as a raw attribute and cast, because the provider's property set is
    // converted to text separately from the bulk copy.
    Properties authModuleProperties = (Properties)customAuthConfigProviderMBean.getAttribute("Properties");
    String authProps = StringUtils.propertiesToString(authModuleProperties);
    jaspicCustomAcpConfigBean.setAuthModuleProperties(authProps);
    // The field is set only after all reads succeed.
    _jaspicCustomAcpConfigBean = jaspicCustomAcpConfigBean;
  }

  /**
   * Unlike the other model beans in this package, this update is public. It reads the cached bean,
   * so the getter must run first.
   */
  @Override
  public void update(final Object obj)
    throws Exception
  {
    WLSModelContext modelContext = getWLSModelContext();
    JMXHandle handle = (JMXHandle)super.getJMXHandle();
    if (handle == null)
    {
      throw new IllegalArgumentException("handle must be specified");
    }

    final WLSMBeanWrapper customAuthConfigProviderMBean = JMXMBeanUtils.getMBean(modelContext, handle);
    // Only ClassName and Properties are written; other values copied in by fetchProperties are not
    // pushed back.
    customAuthConfigProviderMBean.setAttribute("ClassName", _jaspicCustomAcpConfigBean.getClassName());
    Properties authModuleProperties = StringUtils.stringToProperties(_jaspicCustomAcpConfigBean.getAuthModuleProperties());
    customAuthConfigProviderMBean.setAttribute("Properties", authModuleProperties);
  }
}
