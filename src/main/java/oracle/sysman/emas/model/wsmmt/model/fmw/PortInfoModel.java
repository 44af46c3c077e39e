/*
 * Backs a view-scoped page bean that builds a port-information node tree for one MBean object name
 * and reports which kind of target the port belongs to. concreteInitializeData resolves the object
 * name, falling back to the one kept in Util, hands it to a PortInfoBuilder, and getRoot exposes
 * the built tree. The getIsSOA, getIsOSB and getIsESS checks read the builder's JMX domain after a
 * build, and otherwise fall back to the object name or the resource pattern. Two names are kept:
 * the port name set by setMbeanObjectName, and a client name that a SOA build or
 * setClientObjectName may replace.
 */
package oracle.sysman.emas.model.wsmmt.model.fmw;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emas.model.wsm.WsmSubjectResourcePattern;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.fmw.PortInfoBuilder;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.util.Util;

public class PortInfoModel extends AbstractModel {
  /**
   * Key under which this model is registered as a view-scope bean; getBeanName returns it.
   */
  public static final String BEAN_NAME = "viewScope.emas_model_wsmmt_portinfo_model";

  /**
   * Null until concreteInitializeData creates it and again after concreteReset, so getRoot and the
   * type checks must cope with a missing builder.
   */
  private PortInfoBuilder m_builder = null;

  /**
   * Name used for building and reported as the client object name; it can differ from
   * m_portMbeanObjectName once a SOA build or setClientObjectName replaces it.
   */
  private String m_mbeanObjectName = null;
  /**
   * Set only through setMbeanObjectName and not cleared by concreteReset, so getMbeanObjectName
   * keeps returning it across resets.
   */
  private String m_portMbeanObjectName = null;
  private String m_constraintExpression = null;
  private String m_resourcePattern = null;
  /**
   * Defaults to edit; only stored and returned here.
   */
  private String m_mode = "edit";

  public PortInfoModel() {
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

  @Override
  public void concreteInitializeData() throws Exception {
    // A null name falls back to Util; if that is also null the method returns without creating a
    // builder, so getRoot still returns whatever an earlier builder produced, or null after a
    // reset.
    if (m_mbeanObjectName == null) {
      m_mbeanObjectName = Util.getMBeanObjectName();

      if (m_mbeanObjectName == null) {
        return;
      }
    }

    // Names in the oracle.wsm.metadata domain also pass the resource pattern: a name starting with
    // oracle.wsm.metadata: uses the three-argument constructor, any other name the two-argument
    // one.
    if (m_mbeanObjectName.startsWith("oracle.wsm.metadata:")) {

      m_builder = new PortInfoBuilder(this,
          m_mbeanObjectName, m_resourcePattern);
    } else {

      m_builder = new PortInfoBuilder(this,
          m_mbeanObjectName);
    }

    WSMMTNode node = m_builder.build();

    // For SOA ports the builder's own object name replaces the stored one, so later
    // getClientObjectName, getIsCallbackClient and isRestBinding calls see the builder's name
    // rather than the input.
    if (node != null && m_builder != null) {
      if (m_builder.getJmxDomain().equals("oracle.soa.config")) {
        this.m_mbeanObjectName = m_builder.getMbeanObjectName();
      }
    }

  }

  @Override
  public void concreteReset() {
    // Clearing the name makes the next initialization reread it from Util; the port name, pattern,
    // constraint expression and mode survive the reset.
    m_builder = null;
    m_mbeanObjectName = null;
  }

  public String getMbeanObjectName() {
    return m_portMbeanObjectName;
  }

  public String getClientObjectName() {
    return m_mbeanObjectName;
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

  /**
   * Exposed as a bean property; true for any non-null pattern, including an empty one.
   */
  public boolean getHasResourcePattern() {
    return m_resourcePattern != null;
  }


  /**
   * A null argument is ignored; a non-null name sets both the port and client names and is also
   * handed to Util, which is where concreteInitializeData looks when the name is null.
   */
  public void setMbeanObjectName(String mbeanObjectName) {
    if (mbeanObjectName != null) {
      m_portMbeanObjectName = mbeanObjectName;
      m_mbeanObjectName = mbeanObjectName;
      Util.setMBeanObjectName(mbeanObjectName);
    }
  }

  /**
   * Changes only the client name and does not touch Util, so the value does not survive
   * concreteReset.
   */
  public void setClientObjectName(String mbeanObjectName) {
    if (mbeanObjectName != null) {
      m_mbeanObjectName = mbeanObjectName;
    }
  }


  public String getMode() {
    return m_mode;
  }

  public void setMode(String strValue) {
    m_mode = strValue;
  }

  /**
   * determine if the target is a SOA target by looking at the JMX domain,
   * or else at the MBean object name
   */
  public boolean getIsSOA() {
    boolean isSoa = false;

    // A known builder domain decides alone; the object name is searched as a substring only when
    // there is no builder or its domain is null.
    if (m_builder != null && m_builder.getJmxDomain() != null) {
      isSoa =  m_builder.getJmxDomain()
          .equals("oracle.soa.config");
      return isSoa;
    }

    if (m_mbeanObjectName != null) {
      isSoa =
          m_mbeanObjectName.indexOf("oracle.soa.config") > -1;

      return isSoa;
    }

    return isSoa;
  }

  public boolean getIsOSB() {
    boolean isOsb = false;

    // An available builder domain decides; for example oracle.soa.config gives false here even
    // when a resource pattern is set.
    if (m_builder != null && m_builder.getJmxDomain() != null) {
      isOsb =  m_builder.getJmxDomain()
          .equals("com.oracle.osb");
      return isOsb;
    }

    // Without a domain, the pattern is resolved against the target's partitionName property over
    // the builder's MAS connection, and any of the six business or proxy service subject types
    // counts as OSB.
    if (m_builder != null && m_resourcePattern != null) {
      String partitionName = TargetUtil.getTargetProperty("partitionName",
          m_builder.getEMASObject().getTargetName(),
          m_builder.getEMASObject().getTargetType());
      WsmSubjectResourcePattern rp = new WsmSubjectResourcePattern(m_builder.getEMASObject().getMasConn(), m_resourcePattern, partitionName);

      String subjectType = rp.getSubjectResourceType().getName();

      return subjectType.equals("BIZ_SERVICE")
          || subjectType.equals("BIZ_JCA_SERVICE")
          || subjectType.equals("BIZ_REST_SERVICE")
          || subjectType.equals("PROXY_SERVICE")
          || subjectType.equals("PROXY_JCA_SERVICE")
          || subjectType.equals("PROXY_REST_SERVICE");
    }

    return false;
  }

  public boolean getIsESS() {
    if (m_builder != null) {
      String jmxDomain = m_builder.getJmxDomain();

      if (jmxDomain != null) {
        // Only oracle.wsm.metadata ports with a resource pattern are checked; the pattern is
        // resolved as in getIsOSB, and job invoke or job callback subjects count as ESS.
        if (jmxDomain.equals("oracle.wsm.metadata") && m_resourcePattern != null) {


          String partitionName = TargetUtil.getTargetProperty("partitionName",
              m_builder.getEMASObject().getTargetName(),
              m_builder.getEMASObject().getTargetType());
          WsmSubjectResourcePattern rp = new WsmSubjectResourcePattern(m_builder.getEMASObject().getMasConn(), m_resourcePattern, partitionName);

          String subjectType = rp.getSubjectResourceType().getName();

          return subjectType.equals("JOB_INVOKE")
              || subjectType.equals("JOB_CALLBACK");
        }
      }
    }

    return false;
  }

  public boolean getIsCallbackClient() {
    boolean isCallbackClient = false;

    // Substring test on the client name; false when no name has been set or read yet.
    if (m_mbeanObjectName != null) {
      isCallbackClient = m_mbeanObjectName.indexOf("WSAsyncCallbackClient") > -1;
      return isCallbackClient;
    }

    return isCallbackClient;
  }

  public boolean isRestBinding() {
    boolean restBinding = false;

    // True when the client name contains name=RestBinding anywhere, for example a name ending in
    // ,name=RestBinding.
    if (m_mbeanObjectName != null) {
      restBinding = m_mbeanObjectName.indexOf("name=RestBinding") > -1;
      return restBinding;
    }

    return restBinding;
  }

}
