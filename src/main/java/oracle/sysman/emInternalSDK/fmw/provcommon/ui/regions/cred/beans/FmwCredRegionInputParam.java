package oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;

/**
 * State of a credentials region of a provisioning wizard: which hosts or targets it asks for,
 * whether preferred credentials (a credential set of the target type) or named credentials are
 * used, and for named ones whether one credential serves all rows or each row has its own. It
 * turns the choice into credential references.
 */
public class FmwCredRegionInputParam
{
  public enum CredentialOption { PREFERRED, NAMED_CREDENTIALS }

  public enum NamedCredOption { SAME_FOR_ALL, DIFF_FOR_EACH }

  private String m_regionId;
  private String m_templateId;
  private String m_instanceName;
  private String m_targetType;
  private String m_prefCredSetName;
  private boolean m_locked;
  private boolean m_isOperator;
  private boolean m_disablePrefCredOpt;
  private boolean m_showHostName;
  private boolean m_showTargetName;
  private boolean m_showNamedCredOptions;
  private boolean m_useHostTargetTypeForNamedCred;
  private CredentialOption m_defaultCredOpt = CredentialOption.PREFERRED;
  private NamedCredOption m_defaultNamedCredOption = NamedCredOption.SAME_FOR_ALL;
  private NamedCredOption m_namedCredOptSelected = NamedCredOption.SAME_FOR_ALL;
  private FmwProvCommonCredData m_sameForAllNamedCredData;
  private List<FmwCredRegionRowData> m_rowDataList = new ArrayList<FmwCredRegionRowData>();
  private final FmwCredRegionUIDisplayValueBean m_displayData = new FmwCredRegionUIDisplayValueBean();

  public void setRegionId(String id) { m_regionId = id; }
  public String getRegionId() { return m_regionId; }
  public void setTemplateId(String id) { m_templateId = id; }
  public String getTemplateId() { return m_templateId; }
  public void setInstanceName(String name) { m_instanceName = name; }
  public String getInstanceName() { return m_instanceName; }
  public void setTargetType(String type) { m_targetType = type; }
  public String getTargetType() { return m_targetType; }
  public String getPrefCredSetName() { return m_prefCredSetName; }
  public void setPrefCredSetName(String name) { m_prefCredSetName = name; }
  public boolean isLocked() { return m_locked; }
  public void setLocked(boolean locked) { m_locked = locked; }
  public void setIsOperator(boolean operator) { m_isOperator = operator; }
  public boolean getIsOperator() { return m_isOperator; }
  public void setDisablePrefCredOpt(boolean disable) { m_disablePrefCredOpt = disable; }
  public boolean getDisablePrefCredOpt() { return m_disablePrefCredOpt; }
  public void setShowHostName(boolean show) { m_showHostName = show; }
  public boolean getShowHostName() { return m_showHostName; }
  public void setShowTargetName(boolean show) { m_showTargetName = show; }
  public boolean getShowTargetName() { return m_showTargetName; }
  public void setShowNamedCredOptions(boolean show) { m_showNamedCredOptions = show; }
  public boolean getShowNamedCredOptions() { return m_showNamedCredOptions; }
  public void setUseHostTargetTypeForNamedCred(boolean b) { m_useHostTargetTypeForNamedCred = b; }
  public boolean getUseHostTargetTypeForNamedCred() { return m_useHostTargetTypeForNamedCred; }
  public CredentialOption getDefaultCredOpt() { return m_defaultCredOpt; }
  public void setDefaultCredOpt(CredentialOption opt) { m_defaultCredOpt = opt; }
  public NamedCredOption getDefaultNamedCredOption() { return m_defaultNamedCredOption; }
  public void setDefaultNamedCredOption(NamedCredOption opt) { m_defaultNamedCredOption = opt; }
  public NamedCredOption getNamedCredOptSelected() { return m_namedCredOptSelected; }
  public void setNamedCredOptSelected(NamedCredOption opt) { m_namedCredOptSelected = opt; }
  public FmwProvCommonCredData getSameForAllNamedCredData() { return m_sameForAllNamedCredData; }
  public void setSameForAllNamedCredData(FmwProvCommonCredData data) { m_sameForAllNamedCredData = data; }
  public List<FmwCredRegionRowData> getRowDataList() { return m_rowDataList; }
  public void setRowDataList(List<FmwCredRegionRowData> rows) { m_rowDataList = rows; }
  public FmwCredRegionUIDisplayValueBean getDisplayData() { return m_displayData; }

  private static boolean filled(FmwProvCommonCredData d)
  {
    return d != null && d.getCredName() != null && d.getCredName().length() > 0;
  }

  /**
   * True when a credential is chosen for every row: preferred credentials always count; a shared
   * named credential must be chosen, or else one for each row.
   */
  public boolean validateData()
  {
    if (m_defaultCredOpt == CredentialOption.PREFERRED)
      return true;
    if (m_namedCredOptSelected == NamedCredOption.SAME_FOR_ALL)
      return filled(m_sameForAllNamedCredData);
    if (m_rowDataList == null || m_rowDataList.isEmpty())
      return false;
    for (FmwCredRegionRowData row : m_rowDataList)
    {
      if (!filled(row.getCredData()))
        return false;
    }
    return true;
  }

  private EMCredentialReference toReference(FmwProvCommonCredData data) throws EMCredentialException
  {
    if (m_defaultCredOpt == CredentialOption.PREFERRED)
    {
      if (m_prefCredSetName == null)
        return null;
      return EMCredentialObjectFactory.createCredentialReferenceUsingSetName(
        m_targetType, m_prefCredSetName, EMCredentialObjectFactory.createEMCredsExtraInfo(new HashMap<String, String>()),
        EMCredentialObjectFactory.createDefaultActivity());
    }
    if (!filled(data))
      return null;
    return EMCredentialObjectFactory.createCredentialReferenceUsingNamedCred(
      data.getCredOwner(), data.getCredName(), EMCredentialObjectFactory.createEMCredsExtraInfo(new HashMap<String, String>()),
      EMCredentialObjectFactory.createDefaultActivity());
  }

  private FmwProvCommonCredData dataFor(String host, String target)
  {
    if (m_namedCredOptSelected == NamedCredOption.SAME_FOR_ALL)
      return m_sameForAllNamedCredData;
    if (m_rowDataList != null)
    {
      for (FmwCredRegionRowData row : m_rowDataList)
      {
        if ((host != null && host.equals(row.getHostName())) || (target != null && target.equals(row.getTargetName())))
          return row.getCredData();
      }
    }
    return null;
  }

  /**
   * The reference for the first row (or the shared one); null when nothing is chosen or no
   * reference can be made from what is chosen (the page callers take no checked exception).
   */
  public EMCredentialReference getCredentialReference()
  {
    FmwProvCommonCredData data = m_sameForAllNamedCredData;
    if (m_namedCredOptSelected == NamedCredOption.DIFF_FOR_EACH && m_rowDataList != null && !m_rowDataList.isEmpty())
      data = m_rowDataList.get(0).getCredData();
    try
    {
      return toReference(data);
    }
    catch (EMCredentialException e)
    {
      return null;
    }
  }

  /**
   * The reference for the row of this host; null when nothing is chosen for it or no reference
   * can be made from what is chosen.
   */
  public EMCredentialReference getCredentialReferenceForHost(String host)
  {
    try
    {
      return toReference(dataFor(host, null));
    }
    catch (EMCredentialException e)
    {
      return null;
    }
  }

  /**
   * The reference for the row of this target; null when nothing is chosen for it or no reference
   * can be made from what is chosen.
   */
  public EMCredentialReference getCredentialReferenceForTarget(String target)
  {
    try
    {
      return toReference(dataFor(null, target));
    }
    catch (EMCredentialException e)
    {
      return null;
    }
  }
}
