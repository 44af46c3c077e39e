/*
 * Holds one policy set as an editable model. The PolicySet constructor unpacks a PolicySet into
 * name, status, attach-to terms, applies-to value, constraint, version data and reference lists,
 * the setters let a page edit them, and createPolicySet packs a model back into a new PolicySet.
 * Several setters keep paired fields in step: setAppliesTo refreshes the element info,
 * setAppliesToExpressionElementInfo refreshes the text and display name, and setConstraint
 * rebuilds the constraint rows and enabled flag. Instances sort by name, and getVersion draws from
 * a counter shared by all instances when the version is null.
 */
package oracle.sysman.emas.model.policymgr.policyset.gc;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.policymgr.PolicyMgrConstants;
import oracle.sysman.emas.model.policymgr.policyset.ConstraintExpressionElementInfo;
import oracle.sysman.emas.model.policymgr.policyset.util.GCUtil;
import oracle.sysman.emas.model.wsm.GCGpaUtil;
import oracle.sysman.emas.model.wsm.config.OverridePropertyInfo;
import oracle.sysman.wsm.attachment.policy.schema.sca11.ObjectFactory;
import oracle.sysman.wsm.attachment.policy.schema.sca11.PolicySet;
import oracle.sysman.wsm.attachment.policy.schema.sca11.PolicySetReference;
import oracle.sysman.wsm.attachment.policy.schema.wsp15.Policy;
import oracle.sysman.wsm.attachment.policy.schema.wsp15.PolicyReference;
import oracle.sysman.wsm.attachment.policy.util.ResourcePattern;

public class GCPolicySetInfo extends EMASObject implements Comparable, PolicyMgrConstants
{
  private static Logger   s_log                             = Logger.getLogger(GCPolicySetInfo.class);

  /**
   * The PolicySet this model was read from; clone shares this same object with the copy instead of
   * copying it.
   */
  PolicySet               m_wsmPolicySet;

  String                  m_name                            = "";

  String                  m_description                     = null;

  /**
   * Starts as "0"; getVersion only assigns a counter value once this has become null.
   */
  String                  m_version                         = "0";

  boolean                 m_isEnabled                       = false;

  List<GCAttachToExpressionElementInfo> m_attachToList      = null;

  String                  m_domainNamePattern               = null;

  String                  m_appliesTo                       = null;

  String                  m_appliesToDisplayName            = null;

  GCAppliesToExpressionElementInfo m_appliesToExpressionElementInfo = null;

  String                  m_constraint                      = "";

  /**
   * Parsed rows of m_constraint. The no-argument constructor starts it with one blank row, and
   * setConstraint adds one when parsing yields none.
   */
  List<ConstraintExpressionElementInfo> m_ConstraintElemInfoList        = null;

  ConstraintExpressionElementInfo m_selectedConstraintExpressionElementInfo = null;

  boolean                 m_isConstraintEnabled             = false;

  String                  m_versionDate                     = "";

  /**
   * The version time as read from the PolicySet, a millisecond count held as a string;
   * m_versionDate is its formatted form.
   */
  String                  m_versionDateRaw                  = "";

  String                  m_versionComments                 = "";

  String                  m_versionCreator                  = "";
  
  GCPolicySetInfo         m_selectedHistoryVersion = null;

  List<GCPolicySetInfo>   m_historyVersions = null;
  
  List<PolicyReference>   m_policyRefList                   = null;

  List<Policy>            m_policyList                      = null;

  List<PolicySetReference> m_policySetRefList               = null;

  /**
   * Defaults to "COPY"; clone does not carry it over, so every copy gets this default.
   */
  String                  m_pageMode                        = "COPY";

  Map<String, OverridePropertyInfo> m_allOverrideProperties = new HashMap<String, OverridePropertyInfo>();
  
  List<OverridePropertyInfo>        m_overridePropList      = new ArrayList<OverridePropertyInfo>();
  
  /**
   * Shared by every instance and only advanced under the class lock in getVersion.
   */
  static int              m_versionCount                    = 0;

  public GCPolicySetInfo()
  {

    // A blank constraint row is both the selection and the only list entry, so a new model has a
    // row to edit before any constraint is set.
    m_selectedConstraintExpressionElementInfo = new ConstraintExpressionElementInfo(null, "", "");
    m_ConstraintElemInfoList = new ArrayList<ConstraintExpressionElementInfo>();
      m_ConstraintElemInfoList.add(m_selectedConstraintExpressionElementInfo);
  }

  public GCPolicySetInfo(PolicySet policySet)
  {
      // Connection from getMasConn, used by the attach-to conversion below.
      MBeanServerConnection mbeanServerConnection = getMasConn();
      m_wsmPolicySet = policySet;
      m_name = m_wsmPolicySet.getName();
      m_description = m_wsmPolicySet.getDescription();
      m_isEnabled = GCUtil.convertStatusToIsEnabled(m_wsmPolicySet.getStatus());
      m_attachToList = GCGpaUtil.convertAttachToExpressionToElements(mbeanServerConnection,m_wsmPolicySet.getAttachTo());
      // The attach-to list must be filled before this call, because getDomainNamePattern scans it
      // for the domain term; m_domainNamePattern is still null here, so the scan runs.
      m_domainNamePattern = this.getDomainNamePattern();
      // The raw applies-to expression is turned into its display form before the lookup; when the
      // lookup finds no element info, the display name falls back to that display form.
      m_appliesTo = GCUtil.covertAppliesToExpressionToDisplayValue(m_wsmPolicySet.getAppliesTo());
      m_appliesToExpressionElementInfo = GCGpaUtil.getApplyToExpFromMap(m_appliesTo);
      m_appliesToDisplayName = m_appliesToExpressionElementInfo != null ? m_appliesToExpressionElementInfo
                .getDisplayName() : m_appliesTo;
      m_constraint = m_wsmPolicySet.getConstraint();
      m_ConstraintElemInfoList = GCGpaUtil.getConstraintElemInfoList(m_constraint);
      // Enabled exactly when the constraint text is non-null and non-empty. Unlike setConstraint,
      // no blank row is added when the parsed list is empty, and the selection is then null.
      m_isConstraintEnabled = (m_constraint != null && !m_constraint.isEmpty());
      m_selectedConstraintExpressionElementInfo = m_ConstraintElemInfoList.isEmpty() ? null
                : m_ConstraintElemInfoList.get(0);
      m_version = policySet.getVersionNumber();
      m_versionDateRaw = policySet.getVersionTime();
      // A null or empty raw time leaves the formatted date null.
      m_versionDate = this.getFormattedDateFromLongString(m_versionDateRaw);
      m_versionCreator = policySet.getVersionCreator();

      // History and the policy list are not loaded here; only the PolicyReference and
      // PolicySetReference entries are split out of the mixed reference list.
      m_historyVersions = null;

      m_policyRefList = getPolicyReferenceList(m_wsmPolicySet.getPolicySetReferenceOrIntentMapOrPolicyReference());
      m_policyList = null; 
      m_policySetRefList = GCUtil.getPolicySetReferenceList(m_wsmPolicySet.getPolicySetReferenceOrIntentMapOrPolicyReference());
  }
  
  // getter/setter methods

  public PolicySet getWsmPolicySet()
  {
    return m_wsmPolicySet;
  }

  public void setWsmPolicySet(PolicySet wsmPolicySet)
  {
    this.m_wsmPolicySet = wsmPolicySet;
  }

  public void setName(String strValue)
  {
    m_name = strValue;
  }

  public String getName()
  {
    return m_name;
  }

  public void setDescription(String strValue)
  {
    m_description = strValue;
  }

  public String getDescription()
  {
    return m_description;
  }
  
  public String getDescriptionTruncatedAtColWidth()
  {
    // Descriptions of up to 30 characters pass unchanged. A 40-character description becomes its
    // first 26 characters plus "...", 29 characters in all. A null description gives an empty
    // string.
    if(m_description == null)
        return "";
    
    // truncate the description text
    String l_desc = m_description.length() <= 30 ? m_description : m_description.substring(0, 26) + "...";
    return l_desc;
  }

  public void setVersion(String strVal)
  {
    m_version = strVal;
  }

  public String getVersion()
  {
      // A null version is replaced with the next counter value under the class lock, so concurrent
      // calls cannot take the same value; for example, with the counter at 4 the version becomes
      // "4" and the counter becomes 5.
      if(m_version == null)
          synchronized (GCPolicySetInfo.class) { setVersion("" + m_versionCount++); }
    return m_version;
  }
  
  public void setIsEnabled(boolean bValue)
  {
    m_isEnabled = bValue;
  }

  public boolean getIsEnabled()
  {
    return m_isEnabled;
  }
  
  public void setAttachToList(List<GCAttachToExpressionElementInfo> strValueList)
  {
    m_attachToList = strValueList;
  }

  public List<GCAttachToExpressionElementInfo> getAttachToList()
  {
    return m_attachToList;
  }

  public String getDomainNamePattern()
  {
    // Once found, the cached pattern is returned. With no attach-to list the result is null. While
    // no domain term has been found, the scan repeats on each call.
    if (m_domainNamePattern != null || m_attachToList == null || m_attachToList.isEmpty()) {
        return m_domainNamePattern;
    }
    for (Iterator iterator = m_attachToList.iterator(); iterator.hasNext();) {
        GCAttachToExpressionElementInfo attachToInfo = (GCAttachToExpressionElementInfo)iterator.next();
        ResourcePattern.Term term = attachToInfo.getTerm();
        // Only the first DOMAIN term counts and its value is trimmed. A term built from a Term has
        // a value that starts as "", so it yields an empty pattern, which is then cached.
        if (term.equals(ResourcePattern.Term.DOMAIN)) {
            m_domainNamePattern = attachToInfo.getValue().trim();
            break;
        }
    }

    return m_domainNamePattern;
  }
  
  
  
  public void setAppliesTo(String strValue)
  {
    m_appliesTo = strValue;
    // Keeps the element info in step with the new text; the display name is not touched here, so
    // callers set it separately.
    m_appliesToExpressionElementInfo = GCGpaUtil.getApplyToExpFromMap(m_appliesTo);
  }

  public String getAppliesTo()
  {
    return m_appliesTo;
  }
  
  public void setAppliesToDisplayName(String strValue)
  {
    m_appliesToDisplayName = strValue;
  }
  
  public String getAppliesToDisplayName()
  {
    return m_appliesToDisplayName;
  }  
  
  public void setAppliesToExpressionElementInfo(GCAppliesToExpressionElementInfo strValue)
  {
    m_appliesToExpressionElementInfo = strValue;
    // The argument must be non-null; its applies-to value and display name overwrite both text
    // fields.
    m_appliesTo = m_appliesToExpressionElementInfo.getAppliesTo();
    m_appliesToDisplayName = m_appliesToExpressionElementInfo.getDisplayName();; 
  }

  public GCAppliesToExpressionElementInfo getAppliesToExpressionElementInfo()
  {
    return m_appliesToExpressionElementInfo;
  }
  
  public void setConstraint(String strValue)
  {
    m_constraint = strValue;
    // The element list is rebuilt from the new text each time. On an empty result a blank
    // selection is made and added below, so the list still shows one row.
    m_ConstraintElemInfoList = GCGpaUtil.getConstraintElemInfoList(m_constraint);
    if(m_ConstraintElemInfoList == null || m_ConstraintElemInfoList.isEmpty()) {
        m_selectedConstraintExpressionElementInfo = new ConstraintExpressionElementInfo(null, "", "");
        m_isConstraintEnabled = false;
    }
    else {
        m_selectedConstraintExpressionElementInfo = m_ConstraintElemInfoList.get(0);
        m_isConstraintEnabled =  true;

    }

    if(m_ConstraintElemInfoList.isEmpty()){
        m_ConstraintElemInfoList.add(m_selectedConstraintExpressionElementInfo);
    }
  }
  
  public String getConstraint()
  {
    return m_constraint;
  }

  public void setConstraintElemInfoList(List<ConstraintExpressionElementInfo> strValueList)
  {
    m_ConstraintElemInfoList = strValueList;
  }

  public List<ConstraintExpressionElementInfo> getConstraintElemInfoList()
  {
    return m_ConstraintElemInfoList;
  }

  public ConstraintExpressionElementInfo getSelectedConstraintExpressionElementInfo()
  {
    return m_selectedConstraintExpressionElementInfo;
  }

  public void setSelectedConstraintExpressionElementInfo(
    ConstraintExpressionElementInfo l_selectedConstraintExpressionElementInfo)
  {
    m_selectedConstraintExpressionElementInfo = l_selectedConstraintExpressionElementInfo;
  }
  
  public void resetConstraint(){
    // Clears only the text and the selection; the parsed row list and the enabled flag keep their
    // current values.
    ConstraintExpressionElementInfo ceei = new ConstraintExpressionElementInfo(null, "", "");   
    ceei.setInverted(false);
    m_selectedConstraintExpressionElementInfo = ceei;
    m_constraint = "";
  }

  public void setConstraintEnabled(boolean bValue)
  {
    m_isConstraintEnabled = bValue;
  }

  public boolean isConstraintEnabled()
  {
    return m_isConstraintEnabled;
  }

  /**
   * @return the versionDate
   */
  public String getVersionDate()
  {
    return m_versionDate;
  }

  public void setVersionDate(String dateStr)
  {
    m_versionDate = dateStr;
  }
  
  public String getVersionDateTaw()
  {
    // Returns the unformatted millisecond string, not the display date.
    return m_versionDateRaw;
  }
  public void setVersionCreator(String strVal)
  {
    m_versionCreator = strVal;
  }

  public String getVersionCreator()
  {
    return m_versionCreator;
  }

  public void setVersionComments(String strVal)
  {
    m_versionComments = strVal;
  }

  public String getVersionComments()
  {
    return m_versionComments;
  }

  /**
   * @return the policyRefList
   */
  public List<PolicyReference> getPolicyRefList()
  {
    return m_policyRefList;
  }

  /**
   * @param policyRefList
   *          the policyRefList to set
   */
  public void setPolicyRefList(List<PolicyReference> policyRefList)
  {
    this.m_policyRefList = policyRefList;
  }

  /**
   * @return the policyList
   */
  public List<Policy> getPolicyList()
  {
    return m_policyList;
  }

  /**
   * @param policyList
   *          the policyList to set
   */
  public void setPolicyList(List<Policy> policyList)
  {
    this.m_policyList = policyList;
  }

  /**
   * @return the policySetRefList
   */
  public List<PolicySetReference> getPolicySetRefList()
  {
    return m_policySetRefList;
  }

  /**
   * @param policySetRefList
   *          the policySetRefList to set
   */
  public void setPolicySetRefList(List<PolicySetReference> policySetRefList)
  {
    this.m_policySetRefList = policySetRefList;
  }
  
  public void setHistoryVersions(List<GCPolicySetInfo> policySetList) {
      m_historyVersions = policySetList;
  }
    
    
  public List<GCPolicySetInfo> getHistoryVersions() {
      return m_historyVersions;
  }
  
  public void setSelectedHistoryVersion(GCPolicySetInfo piObj) {
      m_selectedHistoryVersion = piObj;
  }
      
  public GCPolicySetInfo getSelectedHistoryVersion() {
      return m_selectedHistoryVersion ;
  }

  // method for cloning a new policy set info object from the currently selected one
  @Override
  public GCPolicySetInfo clone()
  {
    // Shallow copy: the PolicySet, the attach-to list and the three reference lists are shared
    // with this object, while setConstraint rebuilds the constraint rows from the text. History,
    // override properties, version comments and page mode are not copied and keep their defaults.
    GCPolicySetInfo ret = new GCPolicySetInfo();
    ret.setWsmPolicySet(this.getWsmPolicySet());

    ret.setName(this.getName());
    // getVersion may first assign a counter value to this object if its version is null.
    ret.setVersion(this.getVersion());    
    ret.setVersionCreator(this.getVersionCreator());
    ret.setVersionDate(this.getVersionDate());
    ret.setIsEnabled(this.getIsEnabled());
    ret.setAppliesTo(this.getAppliesTo());
    // This runs after setAppliesTo and, when the element info is present, overwrites the applies-to
    // value and display name from it.
    if (this.getAppliesToExpressionElementInfo() != null)
      ret.setAppliesToExpressionElementInfo(this.getAppliesToExpressionElementInfo());
    else
      ret.setAppliesToDisplayName(this.getAppliesToDisplayName());
    ret.setAttachToList(this.getAttachToList());
    ret.setDescription(this.getDescription());
    ret.setConstraint(this.getConstraint());
    ret.setPolicyRefList(this.getPolicyRefList());
    ret.setPolicyList(this.getPolicyList());
    ret.setPolicySetRefList(this.getPolicySetRefList());
    // Target name, target type and farm name are the EMASObject fields.
    ret.setTargetName(this.getTargetName());  
    ret.setTargetType(this.getTargetType());
    ret.setFarmName(this.getFarmName());
    return ret;
  }

  public void setupFileds(){
  }

  /** Converts a GCPolicySetInfo model to a PolicySet. */
  public PolicySet createPolicySet(GCPolicySetInfo psi)
  {
      // Uses the connection from getMasConn; the overload below does the work.
      MBeanServerConnection mbeanServerConnection = getMasConn();
        return createPolicySet(psi, mbeanServerConnection);
  }
  
  public PolicySet createPolicySet(GCPolicySetInfo psi,MBeanServerConnection mbeanServerConnection)
  {
    // Builds a fresh PolicySet from the model's fields; fields that are null or empty in the model
    // are left unset on the new object.
    ObjectFactory factory = new ObjectFactory();
    PolicySet polSet = factory.createPolicySet();
    polSet.setName(psi.getName());
    if (psi.getDescription() != null)
      polSet.setDescription(psi.getDescription());
    polSet.setStatus(GCUtil.convertIsEnabledToStatus(psi.getIsEnabled()));
    // This check governs the whole if/else below, so a null applies-to text writes no applies-to
    // at all. Otherwise the element info's expression is preferred over the text.
    if (psi.getAppliesTo() != null)
      
      // convert the displayAppliesToValue to actual Applies to
      if (psi.getAppliesToExpressionElementInfo() != null && psi.getAppliesToExpressionElementInfo().getAppliesTo() != null)
      {
        polSet.setAppliesTo(GCUtil.convertAppliesToDisplayValueToExpression(psi.getAppliesToExpressionElementInfo().getAppliesTo()));
      }
      else
      {
        polSet.setAppliesTo(GCUtil.convertAppliesToDisplayValueToExpression(psi.getAppliesTo()));
      }
    if (psi.getAttachToList() != null)
    {
        // remove blank rows of the attach-to list
        List<GCAttachToExpressionElementInfo> attachToList = GCUtil.removeBlanksFromAttachToList(psi.getAttachToList());

      polSet.setAttachTo(GCGpaUtil.convertAttachToElementsToExpression(mbeanServerConnection,attachToList));
    }
    // Empty constraint text is treated as no constraint.
    if (psi.getConstraint() != null && !psi.getConstraint().isEmpty())
      polSet.setConstraint(psi.getConstraint());
    // Policy references are added before policy set references, so the mixed list holds them in
    // that order; the model's m_policyList is not written.
    if (psi.getPolicyRefList() != null)
      polSet.getPolicySetReferenceOrIntentMapOrPolicyReference()
          .addAll(convertFromPSIPolRefListToPSPolRefListTo(psi.getPolicyRefList())); // copy of the list
    if (psi.getPolicySetRefList() != null)
      polSet.getPolicySetReferenceOrIntentMapOrPolicyReference().addAll(psi.getPolicySetRefList());
    
    return polSet;
  }


  private List<PolicyReference> getPolicyReferenceList(List<Object> objList)
  {
    // Keeps only the PolicyReference entries, in their original order; null or empty input gives
    // an empty list, never null.
    List<PolicyReference> ret = new ArrayList<PolicyReference>();

    if (objList != null && objList.size() > 0)
    {
      for (Object obj : objList)
      {
        PolicyReference policyRef = null;
        if (obj != null && obj instanceof PolicyReference)
        {
          policyRef = (PolicyReference)obj;
          ret.add(policyRef);
        }
      }
    }
    return ret;
  }

  private List<PolicyReference> convertFromPSIPolRefListToPSPolRefListTo(List<PolicyReference> polRefList)
  {
    // Returns a new list with the same elements in the same order; the list is empty for null or
    // empty input.
    List<PolicyReference> ret = new ArrayList<PolicyReference>();

    if (polRefList != null && polRefList.size() > 0)
    {
      for (PolicyReference policyRef : polRefList)
      {
        ret.add(policyRef);
      }
    }
    return ret;
  }


  /**
   * @return the pageMode
   */
  public String getPageMode()
  {
    return m_pageMode;
  }

  /**
   * @param strVal
   *          the pageMode to set
   */
  public void setPageMode(String strVal)
  {
    this.m_pageMode = strVal;
  }
  
  private String getFormattedDateFromLongString(String longStr) {
      String formattedDate = null;
      if(longStr != null && !longStr.isEmpty()) {
          // After trimming, the raw value must be a decimal millisecond count; otherwise
          // Long.parseLong throws NumberFormatException.
          long versionDateRaw =  Long.parseLong(longStr.trim());
          // Formats date and time in MEDIUM style, using the default locale and time zone.
          DateFormat df1 = DateFormat.getDateTimeInstance( DateFormat.MEDIUM, DateFormat.MEDIUM);
          formattedDate =  df1.format(versionDateRaw );
      }
        return formattedDate;
}


    protected Logger getLogger()
    {
        return s_log;
    }

    @Override
    public int compareTo(Object other)
    {
        // Orders by name in String order, which is case sensitive, so "Zeta" precedes "alpha". The
        // argument must be a GCPolicySetInfo.
        return this.getName().compareTo(((GCPolicySetInfo)other).getName());
    }
    
    public List<OverridePropertyInfo> getOverrideProperties()
    {
        return this.m_overridePropList;
    }
    
    public void setOverrideProperties(List<OverridePropertyInfo> opiList)
    {
        this.m_overridePropList = opiList;
    }
    
    public boolean getHasOverrideProperties()
    {
        // True when at least one override property is listed; the list starts empty, not null.
        return (getOverrideProperties().size() > 0);
    }
}
