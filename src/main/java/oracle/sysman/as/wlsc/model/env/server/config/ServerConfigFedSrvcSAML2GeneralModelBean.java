/*
 * Reads a server's single sign-on services settings once into a cached value object that the page
 * edits; update writes that same object back to the bean, and reset clears the cache so the next
 * getter call reads again. Both the getter and update find the server through the page's handle
 * and fail with a localized message when there is none.
 */
package oracle.sysman.as.wlsc.model.env.server.config;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.env.server.config.ServerConfigFederationServicesSAML20GeneralBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;

/**
 * Model of a server's SAML 2.0 federation services general settings: read from the server's
 * single sign-on services bean into the page's value object, and written back on save.
 */
public class ServerConfigFedSrvcSAML2GeneralModelBean extends BaseTxModelBean
{
  private static final long serialVersionUID = 1L;

  public static final String BEAN_NAME =
      "viewScope.oracle_sysman_as_wlsc_model_env_server_config_ServerConfigFedSrvcSAML2GeneralModelBean";

  /**
   * Cached value object; null until the first read and again after reset.
   */
  private ServerConfigFederationServicesSAML20GeneralBean _bean;

  public ServerConfigFederationServicesSAML20GeneralBean getServerConfigFederationServicesSAML20GeneralBean()
      throws Exception
  {
    // Built once, so later calls return the same object and the page's edits survive until update.
    if (_bean == null)
    {
      WLSModelContext context = getWLSModelContext();
      JMXHandle handle = getServerHandle();
      ServerConfigFederationServicesSAML20GeneralBean bean = new ServerConfigFederationServicesSAML20GeneralBean();
      bean.setHandle(handle);
      bean.setName(handle.getDisplayName());
      JMXMBeanUtils.fetchProperties(context, bean, getSingleSignOnServices(context, handle));
      // Cached only after the fetch returns, so a failed read leaves the field null and the next
      // call tries again.
      _bean = bean;
    }
    return _bean;
  }

  /** Drops the values read, so that the next access reads the server's settings again. */
  @Override
  public void reset()
  {
    super.reset();
    _bean = null;
  }

  @Override
  protected void update(Object context) throws Exception
  {
    WLSModelContext modelContext = getWLSModelContext();
    // If nothing was read yet, the getter reads first, so the values written are the ones just
    // read.
    JMXMBeanUtils.updateProperties(modelContext, getSingleSignOnServices(modelContext, getServerHandle()),
                                   getServerConfigFederationServicesSAML20GeneralBean());
  }

  private JMXHandle getServerHandle()
  {
    JMXHandle handle = (JMXHandle) getJMXHandle();
    if (handle == null)
    {
      throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                             "handle.mustbe.specified"));
    }
    return handle;
  }

  private static WLSMBeanWrapper getSingleSignOnServices(WLSModelContext context, JMXHandle handle) throws Exception
  {
    return JMXMBeanUtils.getMBean(context, handle).getAttributeMBean("SingleSignOnServices");
  }
}
