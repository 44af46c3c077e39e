package oracle.sysman.as.wlsc.ui.view.jms.resources.template;

import oracle.sysman.as.wlsc.ui.view.BaseViewBean;

/**

 * Purpose: Bean class for the JMS template subdeployment configuration page

 */
public class JMSTemplateSubDeployConfigViewBean extends BaseViewBean {

  //The bean name in EL format, which may be used in JSF binding expressions.  In this style of usage,
  // this bean when view scoped will be available to any page in this region whose task flow imports
  // this page fragment as a managed bean.
  public static final String BEAN_NAME = "as_wlsc_JMSTemplateSubDeployConfigViewBean";
  /**
   * Holds only the last computed header. It is overwritten on every call to getPageHeader().
   */
  private String _pageHeader;

  public JMSTemplateSubDeployConfigViewBean() {
  }

  /**
   * getPageHeader
   *
   * @return The text of the page header
   */

  @Override

  public String getPageHeader() {

      try {
          // The header is rebuilt on every call from the JMX handle's display name. Any failure,
          // including a missing handle, gives an empty header instead of an exception.
          _pageHeader = getLocalizedMessage("jms.resource.template.subdeployment.page.header",

      new Object[] { getJMXHandle().getDisplayName() });

      } catch (Exception e) {
          _pageHeader = "";
      }

      return _pageHeader;

  }

  /**
   * Retrieves the beanName in EL format of the model beanName for this page in pageFlowScope or viewScope. Cannot return null.
   */

  @Override
  public String getModelBeanName() {
      return "viewScope.as_wlsc_JMSTemplateSubDeployConfigModelBean";
  }

  /**
   * Returns the name of the properties file containing localized messages for this page
   * Must be overridden. Cannot return null.
   */
  @Override
  public String getMsgResourceClassName() {
      return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
  }
}
