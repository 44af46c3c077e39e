/*
 * Reads the domain's JASPIC settings by walking from the domain MBean to SecurityConfiguration and
 * then to its JASPIC child, and copies them into a JaspicConfigGeneralBean the first time the
 * getter is called. update walks the same path and writes that cached bean back. Each path
 * resolves the domain handle from the model context first, and a null handle ends either one with
 * an IllegalArgumentException. update writes whatever the getter cached, so it relies on the
 * getter having run earlier.
 */
package oracle.sysman.as.wlsc.model.security.domain;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.domain.JaspicConfigGeneralBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.util.logging.Logger;

public class DomSecJaspicGeneralModelBean extends BaseTxModelBean
{

  private static final Logger LOG =
    Logger.getLogger(DomSecJaspicGeneralModelBean.class, "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

  public static final String BEAN_NAME = "viewScope.as_wlsc_DomSecJaspicGeneralModelBean";

  private JaspicConfigGeneralBean _jaspicConfigGeneralBean;

  @Override
  public void initializeData()
  {
    try
    {
      // Any failure in the base initialization is logged at severe level and swallowed, so callers
      // of initializeData never see it.
      super.initializeData();
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }

  public JaspicConfigGeneralBean getJaspicConfigGeneralBean()
    throws Exception
  {
    // The fetch runs lazily on first access. The field is set only at the end of the fetch, so a
    // failed fetch leaves it null and the next call tries again.
    if (_jaspicConfigGeneralBean == null)
    {
      _fetchJaspicConfigGeneralBean();
    }
    return _jaspicConfigGeneralBean;
  }

  private void _fetchJaspicConfigGeneralBean()
    throws Exception
  {
    WLSModelContext modelContext = getWLSModelContext();
    JMXHandle handle = JMXMBeanUtils.getDomainHandle(modelContext);
    if (handle == null)
    {
      throw new IllegalArgumentException("Handle is null");
    }
    JaspicConfigGeneralBean jaspicConfigGeneralBean = new JaspicConfigGeneralBean();

    final WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(modelContext, handle);
    final WLSMBeanWrapper securityConfigurationMBean = domainMBean.getAttributeMBean("SecurityConfiguration");
    // JASPIC hangs off SecurityConfiguration rather than the domain MBean itself, so two attribute
    // hops are needed.
    final WLSMBeanWrapper jaspicMBean = securityConfigurationMBean.getAttributeMBean("JASPIC");

    jaspicConfigGeneralBean = new JaspicConfigGeneralBean();

    JMXMBeanUtils.fetchProperties(modelContext, jaspicConfigGeneralBean, jaspicMBean);
    // The field is assigned only after fetchProperties returns, so no partly filled bean is ever
    // cached.
    _jaspicConfigGeneralBean = jaspicConfigGeneralBean;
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
    final WLSMBeanWrapper jaspicMBean = secConfigMBean.getAttributeMBean("JASPIC");

    // The MBean is the target and the cached bean is the source here, which is the reverse of the
    // argument order used by fetchProperties.
    JMXMBeanUtils.updateProperties(modelContext, jaspicMBean, _jaspicConfigGeneralBean);
  }
}
