/*
 * Backs a view-scoped WebLogic server page by reading the current target's name, split on "/", and
 * its properties. The last name token is looked up as a server on the admin server's domain MBean
 * to get its server template handle, its cluster membership and a localized description. The first
 * two tokens are rebuilt into a template target name. Each getter resolves the target again on
 * every call, and any exception is logged and replaced by a default value.
 */
package oracle.sysman.as.wlsc.model.env.server.config;

import java.util.StringTokenizer;

import javax.annotation.PostConstruct;

import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.ServerTemplateMBean;

public class DynamicServerAdminModelBean extends BaseTxModelBean
{
  /**
   * Logger
   */
  private final static Logger LOG = Logger.getLogger(DynamicServerAdminModelBean.class,
      "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg");

  /**
   * EL Name
   */
  public final static String BEAN_NAME =
      "viewScope.oracle_sysman_as_wlsc_model_env_server_config_DynamicServerAdminModelBean";

  /**
   * Initializes the data
   *
   */
  @Override
  @PostConstruct
  public void initializeData()
  {
    // A failure in base initialization is logged at severe level and not rethrown, so the bean is
    // still created.
    try {
      super.initializeData();
    }
    catch (Exception e) {
      LOG.severe("Exception while Machine initializeData ", e);
    }

  }

  public boolean isVisible()
  {
    boolean _visible = false;
    try {
      TargetManager tm = TargetManager.getInstance();
      String name = TargetUtil.currentTargetInstance().getName();
      String type = TargetUtil.currentTargetInstance().getType();
      TargetInstance ts = tm.getTargetInstance(name, type);
      // A missing "Type" property makes the comparison below throw, which lands in the catch and
      // leaves the result false.
      String serverType = ts.getProperty("Type");
      // The match ignores case, so "configured" also makes the menu visible.
      if (serverType.equalsIgnoreCase("Configured")) {
        _visible = true;
      }
    }
    catch (Exception e) {
      if (LOG.isLoggable(Level.WARNING)) {
        LOG.warning("Exception occured in Dynamic Server menu. ", e);
      }
    }
    return _visible;
  }

  public String getSvrTemplateHandle()
  {
    // Empty string is the fallback when the target cannot be resolved, the server is not found or
    // it has no template.
    String handle = "";
    try {
      WLSModelContext modelContext = getWLSModelContext();
      String tName = null;
      // Only the last token is kept: a target named "/a/b/c" gives the server name "c". A name
      // with no tokens leaves tName null.
      StringTokenizer str = new StringTokenizer(TargetUtil.currentTargetInstance().getName(), "/");
      while (str.hasMoreTokens()) {
        tName = str.nextToken();
      }
      ServerMBean sMBean = MBeanUtils.getDomainMBeanOnAdminServer(modelContext).lookupServer(
          tName);
      // If lookupServer finds nothing, sMBean is null and this throws, so the empty handle is
      // returned.
      ServerTemplateMBean mBean = sMBean.getServerTemplate();
      handle = new JMXHandle(mBean).toString();
    }
    catch (Exception e) {
      if (LOG.isLoggable(Level.WARNING)) {
        LOG.warning("Exception occured in Dynamic Server Template Handle. ", e);
      }
    }
    return handle;
  }

  public String getOutputText()
  {
    // Stays null on any failure, unlike the other getters, which return empty values.
    String outPutText = null;
    try {
      WLSModelContext modelContext = getWLSModelContext();
      String tName = null;
      StringTokenizer str = new StringTokenizer(TargetUtil.currentTargetInstance().getName(), "/");
      while (str.hasMoreTokens()) {
        tName = str.nextToken();
      }
      ServerMBean sMBean = MBeanUtils.getDomainMBeanOnAdminServer(modelContext).lookupServer(
          tName);
      ServerTemplateMBean mBean = sMBean.getServerTemplate();
      // The message arguments are the server name, its cluster name and its template name. A
      // server with no cluster throws at getCluster().getName(), so the result stays null.
      outPutText = MessageUtils.getLocalizedMessage(
          "oracle.sysman.as.wlsc.model.rsc.env.server.serverMsg", "server.template.configuration",
          tName, sMBean.getCluster().getName(), mBean.getName());
    }
    catch (Exception e) {
      if (LOG.isLoggable(Level.WARNING)) {
        LOG.warning("Exception occured in Dynamic Server Output Text. ", e);
      }
    }
    return outPutText;
  }

  public String getSvrTempTargetName()
  {
    String targetName = "";
    try {
      StringTokenizer str = new StringTokenizer(TargetUtil.currentTargetInstance().getName(), "/");
      // Takes the first two tokens, so "/a/b/c" becomes "/a/b". With fewer than two tokens
      // nextToken throws and the empty name is returned.
      String token1 = str.nextToken();
      String token2 = str.nextToken();
      StringBuffer sb = new StringBuffer();
      sb.append("/");
      sb.append(token1);
      sb.append("/");
      sb.append(token2);
      targetName = sb.toString();
    }
    catch (Exception e) {
      if (LOG.isLoggable(Level.WARNING)) {
        LOG.warning("Exception occured in Dynamic Server Template Target Name. ", e);
      }
    }
    return targetName;
  }

  public boolean getClusterMember()
  {
    try {
      WLSModelContext modelContext = getWLSModelContext();
      String tName = null;
      StringTokenizer str = new StringTokenizer(TargetUtil.currentTargetInstance().getName(), "/");
      while (str.hasMoreTokens()) {
        tName = str.nextToken();
      }
      ServerMBean sMBean = MBeanUtils.getDomainMBeanOnAdminServer(modelContext).lookupServer(
          tName);
      // True only when the server exists and belongs to a cluster. Lookup failures are logged and
      // give false.
      if (sMBean != null && sMBean.getCluster() != null) {
        return true;
      }
    }
    catch (Exception e) {
      if (LOG.isLoggable(Level.WARNING)) {
        LOG.warning("Exception occured in Dynamic Server Output Text. ", e);
      }
    }
    return false;
  }
}
