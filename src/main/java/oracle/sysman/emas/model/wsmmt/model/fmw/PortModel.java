/*
 * Backs a view-scoped bean that builds a web service and port tree for one MBean object name,
 * choosing a builder by the kind of MBean server: WebLogic, WebSphere or JBoss. initializeData
 * throttles refreshes by a block interval, clears maps, builds through concreteInitializeData and
 * then sets up the access map and permissions. getWebService and getPort read the built tree,
 * while getIsSOA, getIsOSB and getIsESS use the builder's JMX domain, the object name or the
 * resource pattern, returning false in repository mode. The object name is shared with Util so
 * that a build with no name set can pick it up.
 */
package oracle.sysman.emas.model.wsmmt.model.fmw;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emas.model.wsm.WsmSubjectResourcePattern;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.IBuilder;
import oracle.sysman.emas.model.wsmmt.builder.fmw.JBossJRFPortBuilder;
import oracle.sysman.emas.model.wsmmt.builder.fmw.JRFPortBuilder;
import oracle.sysman.emas.model.wsmmt.builder.fmw.WASJRFPortBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.node.Port;
import oracle.sysman.emas.model.wsmmt.node.WebService;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

public class PortModel extends AbstractModel {
  public static final String BEAN_NAME = "viewScope.emas_model_wsmmt_port_model";

  /**
   * Holds the builder chosen for the server type; concreteReset does not clear it, so it can
   * outlive a reset.
   */
  private IBuilder m_builder = null;

  private String m_constraintExpression;
  private String m_resourcePattern;
  private String m_mbeanObjectName;

  /**
   * Time the last initializeData pass ended, whether it succeeded or failed; zero lets the first
   * call through.
   */
  private long m_lastFinishTime = 0;
  private String m_mode = "edit";

  public PortModel() {
    super();
  }

  public String getBeanName() {
    return BEAN_NAME;
  }

  @Override
  public WSMMTNode getRoot() {
    if (m_builder == null) {
      return null;
    }

    return m_builder.getResult();
  }

  public WebService getWebService() {
    if (m_builder == null || m_builder.getResult() == null) {
      return null;
    }

    return (WebService) m_builder.getResult();
  }

  public Port getPort() {
    if (m_builder == null || m_builder.getResult() == null) {
      return null;
    }

    // An oracle.wsm.metadata name yields a port as the root itself; other names yield a web
    // service root whose first child is the port. A builder exists only after a non-null name was
    // set, so the name is non-null here.
    if (m_mbeanObjectName.startsWith("oracle.wsm.metadata")) {
      return (Port) m_builder.getResult();
    } else {
      // A web service root without a child list yields null rather than a port.
      if (m_builder.getResult().getChildren() == null) {
        return null;
      }

      return (Port) m_builder.getResult()
          .getChildren()
          .get(0);
    }
  }

  @Override
  public void initializeData() {
    try {
      // Calls within getBlockInterval milliseconds of the previous finish return at once and keep
      // the old data; with an interval of 1000 and a finish 400 ms ago, nothing is rebuilt.
      if (System.currentTimeMillis() - m_lastFinishTime < this.getBlockInterval()) {
        return;
      }
      // Maps are cleared before the rebuild, and the access map and permissions are set up only
      // after the build returns normally, since an exception skips them.
      cleanUpMap();
      concreteInitializeData();

      initAccessMap();

      super.initPermission();
    }

    catch (EMSystemException emas) {
      // don't log the stack for known exception EMSystemException
      throw emas;
    } catch (Throwable e) {
      // log the stack. Otherwise the stack could be lost here.
      Util.getLogger()
          .severe("Error occurs for getting data", e);
      // Any other failure is logged with its stack and rethrown unchecked with the original as its
      // cause.
      throw new RuntimeException("Error occurs for getting data: [" + e.toString() + "]", e);
    } finally {
      // Stamped even on failure, so a failing build is not retried until the block interval has
      // passed.
      m_lastFinishTime = System.currentTimeMillis();
    }
  }

  @Override
  public void concreteInitializeData() throws Exception {
    if (m_mbeanObjectName == null) {
      m_mbeanObjectName = Util.getMBeanObjectName();
      if (m_mbeanObjectName == null) {
        return;
      }
    }

    // Only WebLogic distinguishes oracle.wsm.metadata names and passes the resource pattern;
    // WebSphere and JBoss builders get the name alone.
    if (super.getMbeanServerType() == WsmUtil.MBeanServerType.weblogic) {
      if (m_mbeanObjectName.startsWith("oracle.wsm.metadata:")) {

        m_builder = new JRFPortBuilder(this,
            m_mbeanObjectName, m_resourcePattern);
      } else {
        m_builder = new JRFPortBuilder(this,
            m_mbeanObjectName);
      }
    } else if (super.getMbeanServerType() == WsmUtil.MBeanServerType.websphere) {

      m_builder = new WASJRFPortBuilder(this,
          m_mbeanObjectName);
    } else if (super.getMbeanServerType() == WsmUtil.MBeanServerType.jboss) {

      m_builder = new JBossJRFPortBuilder(this,
          m_mbeanObjectName);
    }
    // With no builder for this server type and none left from an earlier pass, nothing is built.
    if (m_builder == null) {
      return;
    }

    WSMMTNode node = m_builder.build();

    // For SOA the builder's own object name replaces the stored one, so later getPort and getIsSOA
    // calls use it.
    if (node != null && m_builder != null) {
      if (((JRFPortBuilder) m_builder).getJmxDomain()
          .equals("oracle.soa.config")) {
        this.m_mbeanObjectName = ((JRFPortBuilder) m_builder).getMbeanObjectName();
      }

    }

  }


  public String getConstraintExpression() {
    return m_constraintExpression;
  }

  public void setConstraintExpression(String strValue) {
    m_constraintExpression = strValue;
  }

  public String getResourcePattern() {
    return m_resourcePattern;
  }

  public void setResourcePattern(String strValue) {
    m_resourcePattern = strValue;
  }

  public boolean getHasResourcePattern() {
    return m_resourcePattern != null;
  }

  @Override
  public void concreteReset() {
    // Only the constraint expression is cleared; the builder, name and pattern survive, so getRoot
    // still returns the last tree.
    m_constraintExpression = null;
  }

  public String getMbeanObjectName() {
    return m_mbeanObjectName;
  }

  public String getMode() {
    return m_mode;
  }

  public void setMode(String strValue) {
    m_mode = strValue;
  }

  public boolean getIsSOA() {

    // In repository mode each of the three type checks returns false before looking at the builder
    // or the name.
    if (WsmUtil.isRepositoryMode()) {
      return false;
    }

    // A known builder domain decides alone; the object name is searched as a substring only when
    // there is no builder or no domain.
    if (m_builder != null && ((JRFPortBuilder) m_builder).getJmxDomain() != null) {
      return ((JRFPortBuilder) m_builder).getJmxDomain()
          .equals("oracle.soa.config");
    }

    if (m_mbeanObjectName != null) {
      return m_mbeanObjectName.indexOf("oracle.soa.config") > -1;
    }

    return false;
  }

  public boolean getIsOSB() {

    if (WsmUtil.isRepositoryMode()) {
      return false;
    }

    if (m_builder != null) {
      String jmxDomain = ((JRFPortBuilder) m_builder).getJmxDomain();

      if (jmxDomain != null && jmxDomain.equals("com.oracle.osb")) {
        return true;
      }

      // This also runs when the domain is known but is not com.oracle.osb: the pattern is resolved
      // against the target's partitionName over this model's MAS connection, and any of the six
      // business or proxy service types counts as OSB.
      if (m_resourcePattern != null) {
        String partitionName = TargetUtil.getTargetProperty("partitionName",
            getTargetName(), getTargetType());
        WsmSubjectResourcePattern rp = new WsmSubjectResourcePattern(getMasConn(), m_resourcePattern, partitionName);

        String subjectType = rp.getSubjectResourceType()
            .getName();

        return subjectType.equals("BIZ_SERVICE")
            || subjectType.equals("BIZ_JCA_SERVICE")
            || subjectType.equals("BIZ_REST_SERVICE")
            || subjectType.equals("PROXY_SERVICE")
            || subjectType.equals("PROXY_JCA_SERVICE")
            || subjectType.equals("PROXY_REST_SERVICE");
      }
    }

    return false;
  }

  public boolean getIsESS() {

    if (WsmUtil.isRepositoryMode()) {
      return false;
    }

    if (m_builder != null) {
      String jmxDomain = ((JRFPortBuilder) m_builder).getJmxDomain();

      if (jmxDomain != null) {
        // Only oracle.wsm.metadata ports with a pattern are checked; job invoke or job callback
        // subjects count as ESS.
        if (jmxDomain.equals("oracle.wsm.metadata") && m_resourcePattern != null) {

          String partitionName = TargetUtil.getTargetProperty("partitionName",
              getTargetName(), getTargetType());
          WsmSubjectResourcePattern rp = new WsmSubjectResourcePattern(getMasConn(), m_resourcePattern, partitionName);

          String subjectType = rp.getSubjectResourceType()
              .getName();

          return subjectType.equals("JOB_INVOKE")
              || subjectType.equals("JOB_CALLBACK");
        }
      }
    }

    return false;
  }

  /**
   * Sets the m_mbeanObjectName to the specified value
   *
   * @param mbeanObjectName The mbeanObjectName to set.
   */
  public void setMbeanObjectName(String mbeanObjectName) {
    // Null is ignored; a non-null name is also handed to Util, where concreteInitializeData looks
    // when the name is missing.
    if (mbeanObjectName != null) {
      m_mbeanObjectName = mbeanObjectName;
      Util.setMBeanObjectName(mbeanObjectName);
    }
  }

}
