/*
 * Page-flow-scoped model for the create-mail-session page. After construction, initializeData runs
 * and logs any failure instead of throwing it. On submit, update hands the submitted context to a
 * fresh general-region bean in "new" mode. That bean gets this bean's target name, target type and
 * handle, so it talks to the same server. The scope selector is built on first use and then
 * reused.
 */
package oracle.sysman.as.wlsc.model.mailsession;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.mailsession.config.MailSessionConfigGeneralRegionModelBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;

/**
 * Default Bean for mailSessionCreate
 *
 */
public class MailSessionCreateModelBean extends BaseTxModelBean {
  public static final String  BEAN_NAME = "pageFlowScope.as_wlsc_mailSessionCreateModelBean";

  private static final Logger LOG       = Logger.getLogger(MailSessionCreateModelBean.class);

  private ScopeSelectorDataBean _scopeDataBean;

  @Override
  @PostConstruct
  public void initializeData()
  {
    try {
      super.initializeData();
    } catch (Exception e) {
      // The failure is logged as a warning and the bean stays usable, so the page still opens with
      // whatever state the base class managed to set.
      LOG.warning("Exception occurs during initializeData", e);
    }
  }

  public ScopeSelectorDataBean getScopeDataBean()
  {
    if (_scopeDataBean == null) {
      // Built once from the object name behind the handle, which is treated as the parent MBean;
      // later calls return the cached instance.
      _scopeDataBean = ScopeSelectorDataBean.getNewInstanceByParentMBean(getObjectNameFromHandle());
    }
    return _scopeDataBean;
  }

  @Override
  protected void update(Object context) throws Exception
  {
    MailSessionConfigGeneralRegionModelBean createBean = new MailSessionConfigGeneralRegionModelBean();
    createBean.setTargetName(getTargetName());
    createBean.setTargetType(getTargetType());
    createBean.setHandle(getHandle());
    createBean.setMailSessionType("new");
    // createMailSession casts the context to MailSessionConfigBean, so the context must be that
    // type; a null context creates nothing.
    createBean.createMailSession(context);
  }
}
