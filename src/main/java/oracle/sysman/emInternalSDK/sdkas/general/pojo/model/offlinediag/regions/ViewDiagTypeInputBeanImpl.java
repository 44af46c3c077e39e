/*
 * Setter-filled holder for the view region's input. It holds the analyze bean's fields except the
 * summary lines and detailed-view links. Each getter returns null until its setter runs.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.regions;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticType;

/**
 * The view region's input as a diagnostic type support fills it in.
 */
public class ViewDiagTypeInputBeanImpl implements ViewDiagTypeInputBean
{
  private DiagnosticType m_diagType;
  private String m_collectionName;
  private String m_collectionOwner;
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

  public String getCollectionName()
  {
    return m_collectionName;
  }

  public String getCollectionOwner()
  {
    return m_collectionOwner;
  }

  /**
   * Name and owner are stored together because only the pair identifies a stored snapshot; setting
   * one without the other is not possible here.
   */
  public void setCollection(String name, String owner)
  {
    m_collectionName = name;
    m_collectionOwner = owner;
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
