/*
 * Backs a view-scoped bean for a WebLogic web service port: it builds a WLWebService tree with a
 * WLPortBuilder and works with the port's policies over JMX. updatePolicyRefStatus and
 * getIsOwsmAttachable follow the same steps: find the WSEE policy subject manager MBean, resolve
 * the port's ObjectName by querying the MAS connection, read its PolicySubjectResourcePattern
 * attribute, then invoke an operation on the manager with that subject. The object name is read
 * lazily from Util and can also be passed in encoded form.
 */
package oracle.sysman.emas.model.wsmmt.model.fmw;

import java.io.IOException;
import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectInstance;
import javax.management.ObjectName;

import oracle.sysman.emas.model.policyAttachment.PolicyAttachmentUtil;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.builder.fmw.WLPortBuilder;
import oracle.sysman.emas.model.wsmmt.exceptions.OwsmUnattachableException;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.node.WLPort;
import oracle.sysman.emas.model.wsmmt.node.WLWebService;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;

public class WLPortModel extends AbstractModel {
  public static final String BEAN_NAME = "viewScope.emas_model_wsmmt_wl_port_model";

  private WLPortBuilder m_builder = null;

  /**
   * May stay null if Util has no name; getMbeanObjectName fills it lazily.
   */
  private String m_mbeanObjectName = null;
  private String m_constraintExpression = null;

  public WLPortModel() {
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

  /**
   * Reads the builder directly, so concreteInitializeData must have run first.
   */
  public WLWebService getWebService() {
    return (WLWebService) m_builder.getResult();
  }

  public WLPort getPort() {
    return m_builder.getPort();
  }

  @Override
  public void concreteInitializeData() throws Exception {
    // A name still null after the Util fallback is passed to the builder as is instead of ending
    // the build.
    if (m_mbeanObjectName == null) {
      m_mbeanObjectName = Util.getMBeanObjectName();
    }

    m_builder = new WLPortBuilder(this, m_mbeanObjectName);
    m_builder.build();
  }


  @Override
  public void concreteReset() {
    // The builder is kept, so getRoot still returns the previous tree until the next build.
    m_mbeanObjectName = null;
    m_constraintExpression = null;
  }

  public String getMbeanObjectName() {
    if (m_mbeanObjectName == null) {
      m_mbeanObjectName = Util.getMBeanObjectName();
    }

    return m_mbeanObjectName;
  }

  /**
   * Encodes the stored field directly, without the Util fallback that getMbeanObjectName applies.
   */
  public String getEncodedMbeanObjectName() {
    return WsmUtil.encodeMbeanObjectName(m_mbeanObjectName);
  }

  /**
   * Sets the m_mbeanObjectName to the specified value
   *
   * @param mbeanObjectName The mbeanObjectName to set.
   */
  public void setMbeanObjectName(String mbeanObjectName) {
    if (mbeanObjectName != null) {
      m_mbeanObjectName = mbeanObjectName;
      Util.setMBeanObjectName(mbeanObjectName);
    }
  }

  /**
   * Decodes a value in the form produced by getEncodedMbeanObjectName; unlike setMbeanObjectName,
   * it does not hand the name to Util.
   */
  public void setEncodedMbeanObjectName(String mbeanObjectName) {
    if (mbeanObjectName != null) {
      m_mbeanObjectName = WsmUtil.decodeMbeanObjectName(mbeanObjectName);
    }
  }

  /**
   * Empty string before any build has created a builder.
   */
  public String getBaseURL() {
    if (m_builder != null) {
      return m_builder.getServerURL();
    } else {
      return "";
    }
  }

  public void updatePolicyRefStatus(final String polName, final boolean isEnabled) throws Exception {
    // get policy subject manager mbean. 
    ObjectName polSubjectMgr = null;

    try {
      // A failure to locate the manager MBean is rethrown unchecked before the port MBean is
      // looked up.
      polSubjectMgr = PolicyAttachmentUtil.getWseePolicySubjectMgrObjectName(super.getMasConn());
    } catch (Exception e) {
      throw new RuntimeException("Wsee Policy Subject Manager Mbean is not available", e);
    }

    // get port mbean. 
    String mbeanObjectName = this.getMbeanObjectName();
    ObjectName oName = null;

    try {
      // The stored name serves as a query pattern, and the first match's ObjectName replaces it,
      // so the attribute is read from a registered port MBean.
      oName = new ObjectName(mbeanObjectName);
    } catch (MalformedObjectNameException e) {
      throw new RuntimeException("Wsee Port Mbean is not available", e);
    }

    String policySubject = null;

    try {
      Set queryResult = super.getMasConn()
          .queryMBeans(oName, null);

      // get the obj name from the query result
      ObjectInstance objInst = (ObjectInstance) queryResult.iterator()
          .next();
      oName = objInst.getObjectName();
    } catch (IOException e) {
      throw new RuntimeException("Wsee Port Mbean is not available", e);
    }

    try {
      policySubject = (String) super.getMasConn()
          .getAttribute(oName, "PolicySubjectResourcePattern");
    } catch (Exception e) {
      throw new RuntimeException("Failed to access policy subject", e);
    }

    final String policyName = polName;
    try {
      // Passes the subject, policy name and enabled flag, with a signature naming String, String
      // and Boolean to match the manager operation's parameter types.
      super.getMasConn()
          .invoke(polSubjectMgr, "setPolicyRefStatus", new Object[] {policySubject, policyName,
                                                                     isEnabled},
              new String[] {String.class.getName(), String.class.getName(),
                            Boolean.class.getName()});
    } catch (Exception e) {
      // Logged and rethrown unchanged, so callers see the original exception.
      getLogger().severe("Failed to set policy reference status for: " + polName, e);
      throw e;
    }
  }

  public boolean getIsOwsmAttachable() throws Exception {
    Boolean result = null;
    ObjectName polSubjectMgr = null;

    // If nothing has been built yet, builds now; a root that is still null gives false.
    WLWebService node = (WLWebService) getRoot();
    if (node == null) {
      concreteInitializeData();
      node = (WLWebService) m_builder.getResult();
    }
    if (node == null) {
      return false;
    }
    // A non-JAX-WS service raises an OwsmUnattachableException with a message key instead of
    // returning false; the lookup failures below are reported the same way with their own keys.
    if (!node.getIsJaxWS()) {
      throw new OwsmUnattachableException("NON_JAX_WS_WEBSERVICE_IS_NOT_SUPPORTED");
    }
    // get policy subject manager mbean. 
    try {
      polSubjectMgr = PolicyAttachmentUtil.getWseePolicySubjectMgrObjectName(super.getMasConn());
    } catch (Exception e) {
      getLogger().severe("WseePolicySubjectManagerMbean not found in target J2EE runtime", e);
      throw new OwsmUnattachableException("WSEE_POLICY_SUBJECT_MGR_MBEAN_NOT_FOUND", e);
    }

    // get port mbean. 
    String mbeanObjectName = this.getMbeanObjectName();
    ObjectName oName = null;
    String policySubject = null;

    try {
      oName = new ObjectName(mbeanObjectName);
      Set queryResult = super.getMasConn()
          .queryMBeans(oName, null);

      // get the obj name from the query result
      ObjectInstance objInst = (ObjectInstance) queryResult.iterator()
          .next();
      oName = objInst.getObjectName();
    } catch (Exception e) {
      getLogger().severe("WseePortMbean " + mbeanObjectName + " not found in target J2EE runtime", e);
      throw new OwsmUnattachableException("EXPECTED_WSEE_PORT_MBEAN_NOT_FOUND", e);
    }

    try {
      policySubject = (String) super.getMasConn()
          .getAttribute(oName, "PolicySubjectResourcePattern");
    } catch (Exception e) {
      getLogger().severe("Failed to access policy subject for port mbean: " + mbeanObjectName, e);
      throw new OwsmUnattachableException("FAILED_TO_ACCESS_POLICY_SUBJECT_ATTRIBUTE", e);
    }

    try {
      // A failing isOWSMAttachable call counts as not attachable and is logged only at info level.
      result = (Boolean) super.getMasConn()
          .invoke(polSubjectMgr, "isOWSMAttachable", new Object[] {policySubject},
              new String[] {String.class.getName()});
    } catch (Exception e) {
      getLogger().info("Attachment operation is not allowed.", new Object[] {e});
      return false;
    }

    return result.booleanValue();
  }


  public String getConstraintExpression() {
    return m_constraintExpression;
  }

  public void setConstraintExpression(String strValue) {
    m_constraintExpression = strValue;
  }
}
