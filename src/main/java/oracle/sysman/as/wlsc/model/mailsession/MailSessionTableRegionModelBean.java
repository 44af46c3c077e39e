/*
 * Builds the rows of the mail session table. initializeTableData asks getMailSessionTableBeans for
 * rows. That method gets the wrapped MailSession MBeans in the current scope from
 * getMailSessionMBeans, which queries the edit MBean server. It copies name, JNDI name, session
 * user name, scope data, flattened mail properties and a JMX handle from each one into a
 * MailSessionTableBean. When the scope query or its result is missing, the table is empty rather
 * than null. Row deletion goes through the destroyMailSession operation name returned here.
 */
package oracle.sysman.as.wlsc.model.mailsession;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseResourceTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.mailsession.MailSessionTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Bean for mailSessionTableRegion
 *
 */
public class MailSessionTableRegionModelBean extends BaseResourceTableTxModelBean {

  private static final Logger LOG       = Logger.getLogger(MailSessionTableRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  public static final String BEAN_NAME = "as_wlsc_mailSessionTableRegionModelBean";

  private static final String MAIL_QUERY        = "com.bea:Type=MailSession";

  public MailSessionTableRegionModelBean()
  {}

  @Override
  public void initializeData() {
    try {
      super.initializeData();
    } catch (Exception e) {
      if (LOG.isLoggable(Level.SEVERE)) {
        // The error is logged only when SEVERE is enabled, and is not rethrown, so table setup
        // failures leave the page open.
        LOG.severe(e.getMessage(), e);
      }
    }
  }

  @Override
  protected List<ConsoleValueObject> initializeTableData() throws Exception {
    List<ConsoleValueObject> mailList = getMailSessionTableBeans();
    // Falls back to an empty list so the table always gets a non-null row list.
    if (mailList != null) {
      return mailList;
    }
    return new ArrayList<ConsoleValueObject> ();
  }

  private List<ConsoleValueObject> getMailSessionTableBeans() throws Exception{
    WLSModelContext wlsModelContext = getWLSModelContext();
    getJMXHandle();
    List<WLSMBeanWrapper> mailSessionMBeans = null;
    JMXMBeanUtils.getDomainMBean(wlsModelContext);
    mailSessionMBeans = getMailSessionMBeans(wlsModelContext);

    List<ConsoleValueObject> mailSessionBeans = new ArrayList<ConsoleValueObject> ();
    // Null here means getMailSessionMBeans could not build a scoped query or got no result set,
    // and this yields an empty table.
    if (mailSessionMBeans == null) {
      return mailSessionBeans;
    }
    for (WLSMBeanWrapper mailSessionMBean : mailSessionMBeans) {
      MailSessionTableBean tableBean = new MailSessionTableBean();
      mailSessionMBean.getAttributeMBean("Parent");
      tableBean.setName(mailSessionMBean.getAttributeString("Name"));
      tableBean.setJndiName(mailSessionMBean.getAttributeString("JNDIName"));
      tableBean.setSessionUsername(mailSessionMBean.getAttributeString("SessionUsername"));
      Properties properties = (Properties)mailSessionMBean.getAttribute("Properties");
      // The handle wraps the MBean's object name, so later row actions such as delete or edit can
      // find the same MBean.
      tableBean.setHandle(new JMXHandle(mailSessionMBean.getObjectName()));
      // Fills the row's scope columns by looking up the MBean on the domain edit connection.
      WLSMTUtils.populateScopeData(wlsModelContext.getDomainEditMBeanServerConnection(),mailSessionMBean.getObjectName(),tableBean);
      // Sessions without a Properties attribute leave the row's mail property text unset instead
      // of empty.
      if (properties != null) {
        tableBean.setMailProperties(propertiesToString(properties));
      }
      tableBean.setMBeanObjectName(mailSessionMBean.getObjectName());
      mailSessionBeans.add(tableBean);
    }
    return mailSessionBeans;
  }

  /**
   * Joins entries as name=value pairs separated by one space, skipping any entry whose name or
   * value is empty. Order follows the Hashtable key enumeration, not insertion or sort order.
   * Example: {mail.host=smtp, mail.debug=""} gives "mail.host=smtp".
   */
  private String propertiesToString(Properties properties) {
    StringBuffer buffer = new StringBuffer();
    if (properties != null) {
      Enumeration keys = properties.keys();
      while (keys.hasMoreElements()) {
        String name = (String) keys.nextElement();
        String value = (String) properties.get(name);
        if (!StringUtils.isEmptyString(name) && !StringUtils.isEmptyString(value)) {
          // The separator is added only before the second and later kept entries, so the text has
          // no leading or trailing space.
          if (buffer.length() > 0) {
            buffer.append(" ");
          }
          buffer.append(name + "=" + value);
        }
      }
    }
    return buffer.toString();
  }

  @Override
  protected String getDeleteOperationName()
  {
    // Supplies destroyMailSession as the operation name this table bean uses when deleting a row.
    return "destroyMailSession";
  }

  private List<WLSMBeanWrapper> getMailSessionMBeans(WLSModelContext wlsModelContext) throws Exception {
    List<WLSMBeanWrapper> mailSessionMBeans = null;
    // getInScopeJMXQuery narrows the MailSession pattern to the selected scope; a null result
    // means no query can run.
    ObjectName query = this.getInScopeJMXQuery(MAIL_QUERY);
    if (query == null) {
      return mailSessionMBeans;
    }
    MBeanServerConnection conn = this.getEditMBeanConnection();
    // A null query filter returns every name matching the scoped pattern.
    Set<ObjectName> objectNames = conn.queryNames(query, null);
    if (objectNames == null) {
      return mailSessionMBeans;
    }
    mailSessionMBeans = new ArrayList<WLSMBeanWrapper>();
    for(ObjectName objectName : objectNames){
      // Each object name is wrapped through the model context; the wrappers keep the order of the
      // returned set.
      WLSMBeanWrapper msMBean = JMXMBeanUtils.getMBean(wlsModelContext, objectName);
      mailSessionMBeans.add(msMBean);
    }
    return mailSessionMBeans;
  }


}
