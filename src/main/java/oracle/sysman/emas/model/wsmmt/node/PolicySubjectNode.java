package oracle.sysman.emas.model.wsmmt.node;

import javax.management.MBeanServerConnection;

import oracle.sysman.emas.model.wsm.SubjectPolicySetHelper;
import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;

/**
 * A policy subject as a node: its effective policies come from a policy set helper built for the
 * subject's resource pattern in the policy application. Building it fails when the policy
 * support cannot be reached; a node built by name only has no policies and is not ready for
 * attachment.
 */
public class PolicySubjectNode extends PolicyContainer
{
  private PolicySubjectInfo m_subjectInfo = null;
  private String m_constraintExpression = null;
  private boolean m_isReadyForAttachment = false;

  public PolicySubjectNode(String name)
  {
    super(name);
  }

  public PolicySubjectNode(MBeanServerConnection conn, String policyAppName, PolicySubjectInfo subjectInfo)
    throws Exception
  {
    super(subjectInfo.getName());
    m_subjectInfo = subjectInfo;
    SubjectPolicySetHelper helper =
      new SubjectPolicySetHelper(conn, subjectInfo.getServerName(), policyAppName,
                                 subjectInfo.getAbsolutePortableExpression());
    setSubjectPolicySetHelper(helper);
  }

  public void accept(IWSMMTNodeVisitor visitor)
  {
    super.acceptChildren(visitor);
  }

  public String getType()
  {
    return "policy_subject";
  }

  public PolicySubjectInfo getSubjectInfo()
  {
    return m_subjectInfo;
  }

  public String getResourcePattern()
  {
    return m_subjectInfo == null ? null : m_subjectInfo.getResourcePattern();
  }

  public String getMbeanObjectName()
  {
    return m_subjectInfo == null ? null : m_subjectInfo.getTargetMbeanName();
  }

  public String getConstraintExpression()
  {
    return m_constraintExpression;
  }

  public void setConstraintExpression(String expression)
  {
    m_constraintExpression = expression;
  }

  public boolean getIsReadyForAttachment()
  {
    return m_isReadyForAttachment;
  }

  public void setIsReadyForAttachment(boolean ready)
  {
    m_isReadyForAttachment = ready;
  }
}
