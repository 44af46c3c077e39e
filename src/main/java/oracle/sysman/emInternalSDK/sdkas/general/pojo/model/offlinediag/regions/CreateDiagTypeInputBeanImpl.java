/*
 * Setter-filled holder for the create region's input: the type, its title and its instruction
 * text. It carries no snapshot name or owner, matching the create mode, in which the snapshot is
 * not stored yet. Each field is null until its setter runs.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.regions;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticType;

/**
 * The create region's input as a diagnostic type support fills it in.
 */
public class CreateDiagTypeInputBeanImpl implements CreateDiagTypeInputBean
{
  private DiagnosticType m_diagType;
  private String m_title;
  private String m_instructionMsg;

  public DiagnosticType getDiagType()
  {
    return m_diagType;
  }

  public void setDiagType(DiagnosticType diagType)
  {
    m_diagType = diagType;
  }

  public String getTitle()
  {
    return m_title;
  }

  public void setTitle(String title)
  {
    m_title = title;
  }

  public String getInstructionMsg()
  {
    return m_instructionMsg;
  }

  public void setInstructionMsg(String instructionMsg)
  {
    m_instructionMsg = instructionMsg;
  }
}
