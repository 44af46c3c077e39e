/*
 * Mutable holder that a diagnostic type support fills through setters and the analyze region reads
 * through the interface getters. Every field starts null, and each getter returns what its setter
 * last stored, so anything the support leaves unset reaches the region as null.
 */
package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.regions;

import java.util.List;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticSummaryInstance;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticType;

/**
 * The analyze region's input as a diagnostic type support fills it in.
 */
public class AnalyzeDiagTypeInputBeanImpl implements AnalyzeDiagTypeInputBean
{
  private DiagnosticType m_diagType;
  private String m_collectionName;
  private String m_collectionOwner;
  private String m_title;
  private String m_instructionMsg;
  /**
   * The setter stores the given list itself rather than a copy, so later changes by the caller
   * appear in the region.
   */
  private List<DiagnosticSummaryInstance> m_summaryInstances;
  private List<AnalyzeLink> m_detailedViewLinks;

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
   * Name and owner are set together because the pair identifies a snapshot; it is the same key
   * that DiagnosticCollectionUtil.getCollection takes.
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

  public List<DiagnosticSummaryInstance> getSummaryInstances()
  {
    return m_summaryInstances;
  }

  public void setSummaryInstances(List<DiagnosticSummaryInstance> summaryInstances)
  {
    m_summaryInstances = summaryInstances;
  }

  public List<AnalyzeLink> getDetailedViewLinks()
  {
    return m_detailedViewLinks;
  }

  /**
   * Each link's type, action and query parameters decide which detailed view it opens.
   */
  public void setDetailedViewLinks(List<AnalyzeLink> detailedViewLinks)
  {
    m_detailedViewLinks = detailedViewLinks;
  }
}
