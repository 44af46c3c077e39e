/*
 * Loads the domain's EmbeddedLDAP MBean settings into a DomainConfigEmbeddedLDAPBean the first
 * time the getter is called, and seeds the confirm credential from the stored credential. update
 * writes the cached bean back only when the credential and its confirmation match; otherwise it
 * throws a localized EMSystemException and writes nothing. Both paths resolve the domain handle
 * first, and a null handle raises an IllegalArgumentException.
 */
package oracle.sysman.as.wlsc.model.security.domain;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.security.domain.DomainConfigEmbeddedLDAPBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;

public class EmbeddedLDAPModelBean extends BaseTxModelBean
{

  private static final Logger LOG =
    Logger.getLogger(EmbeddedLDAPModelBean.class, "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

  public static final String BEAN_NAME = "viewScope.as_wlsc_EmbeddedLDAPModelBean";

  private DomainConfigEmbeddedLDAPBean _embeddedLDAPBean;

  @Override
  public void initializeData()
  {
    try
    {
      // Base initialization errors are logged and swallowed rather than propagated.
      super.initializeData();
    }
    catch (Exception e)
    {
      LOG.severe(e.getMessage(), e);
    }
  }

  public DomainConfigEmbeddedLDAPBean getDomainConfigEmbeddedLDAPBean()
    throws Exception
  {
    if (_embeddedLDAPBean == null)
    {
      // The fetch runs only while nothing is cached. update reads the cached bean, so this getter
      // must run before it.
      _fetchDomainConfigEmbeddedLDAPBean();
    }
    return _embeddedLDAPBean;
  }

  private void _fetchDomainConfigEmbeddedLDAPBean()
    throws Exception
  {
    WLSModelContext modelContext = getWLSModelContext();
    JMXHandle handle = JMXMBeanUtils.getDomainHandle(modelContext);
    if (handle == null)
    {
      throw new IllegalArgumentException("Handle is null");
    }

    final WLSMBeanWrapper domainMBean = JMXMBeanUtils.getMBean(modelContext, handle);
    final WLSMBeanWrapper embeddedLDAPMBean = domainMBean.getAttributeMBean("EmbeddedLDAP");

    DomainConfigEmbeddedLDAPBean bean = new DomainConfigEmbeddedLDAPBean();
    // The handle is stored on the bean before its properties are copied from the EmbeddedLDAP
    // MBean.
    bean.setHandle(handle);
    JMXMBeanUtils.fetchProperties(modelContext, bean, embeddedLDAPMBean);
    // Seeding the confirmation lets an unedited credential pass the match check in update.
    bean.setConfirmCredential(bean.getCredential());
    // Stored only once filled, so a failed read leaves the getter free to fetch again.
    _embeddedLDAPBean = bean;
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
    final WLSMBeanWrapper embeddedLDAPMBean = domainMBean.getAttributeMBean("EmbeddedLDAP");

    final String credential = _embeddedLDAPBean.getCredential();
    // The comparison below is null safe: both null count as a match, while null against "x" or "a"
    // against "b" is rejected.
    final String confirmCredential = _embeddedLDAPBean.getConfirmCredential();

    // The update is rejected when the credential and its confirmation differ
    if ((credential == null) ? (confirmCredential != null) : (!credential.equals(confirmCredential)))
    {
      // The mismatch text comes from the security resource bundle, and the same text is used for
      // both the summary and the detail of the exception.
      final String msg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                                             "security.domain.domainconfigembeddedldap.embeddedldap.confirmcredential.valuemismatch");
      throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(msg), new LocalizedMessage(msg));
    }
    // This is reached only after the check passes, so the MBean is never written with mismatched
    // credentials.
    JMXMBeanUtils.updateProperties(modelContext, embeddedLDAPMBean, _embeddedLDAPBean);
  }
}
