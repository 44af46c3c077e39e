/*
 * Turns a policy set object into editable fields and builds a new policy set back from those
 * fields. The converting constructor decodes the source object's status, attach-to and applies-to
 * expressions, constraint, version data and mixed reference list into separate fields. The setters
 * then change those fields. The createPolicySet overloads read another instance's getters to
 * rebuild a fresh policy set. The clone method creates a copy whose list fields are the same list
 * objects as the source, so changes to a list through one instance are visible through the other.
 * A static counter is shared by all instances and supplies version numbers when none is set.
 */
package oracle.sysman.emas.model.policymgr.policyset;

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
import oracle.sysman.emas.model.policymgr.policyset.util.Util;
import oracle.sysman.emas.model.wsm.GpaUtil;
import oracle.sysman.emas.model.wsm.config.OverridePropertyInfo;
import oracle.wsm.policy.schema.sca11.ObjectFactory;
import oracle.wsm.policy.schema.sca11.PolicySet;
import oracle.wsm.policy.schema.sca11.PolicySetReference;
import oracle.wsm.policy.schema.wsp15.Policy;
import oracle.wsm.policy.schema.wsp15.PolicyReference;
import oracle.wsm.policy.util.ResourcePattern;

/**
 * Class for encapsulation of a wsm policy set
 */
public class PolicySetInfo extends EMASObject implements Comparable, PolicyMgrConstants {
	/**
	 * One logger is shared by all instances and returned through getLogger.
	 */
	private static Logger s_log = Logger.getLogger(PolicySetInfo.class);
	
    /**
     * The source policy set. It is set by the converting constructor or by setWsmPolicySet, and
     * createPolicySet does not read it.
     */
    PolicySet m_wsmPolicySet;
    
    String m_name = "";
    String m_description = null;
    String m_version = "0";
    boolean m_isEnabled = false;
    List<AttachToExpressionElementInfo> m_attachToList = null;
    String m_domainNamePattern = null;
    String m_appliesTo = null;
    String m_appliesToDisplayName = null;
    AppliesToExpressionElementInfo m_appliesToExpressionElementInfo = null;
    String m_constraint = "";
    /**
     * Parsed constraint elements. Both the no-argument constructor and setConstraint keep at least
     * one blank element in this list when nothing is parsed.
     */
    List<ConstraintExpressionElementInfo> m_ConstraintElemInfoList = null;
    ConstraintExpressionElementInfo m_selectedConstraintExpressionElementInfo = null;
    boolean m_isConstraintEnabled = false;
    
    String m_versionDate = "";
    String m_versionDateRaw = "";
    String m_versionComments = "";
    String m_versionCreator = "";
    
    /**
     * The history version currently chosen from m_historyVersions. It is only stored and returned
     * here.
     */
    PolicySetInfo m_selectedHistoryVersion;
    List<PolicySetInfo> m_historyVersions;
    List<PolicyReference> m_policyRefList = null;
    List<Policy> m_policyList = null;
    List<PolicySetReference> m_policySetRefList = null;

    // Tracks the page mode, e.g. COPY
    String m_pageMode="COPY"; 
    

    // Containers for Policy Set override properties
    Map<String,OverridePropertyInfo>  m_allOverrideProperties = new HashMap<String,OverridePropertyInfo>(); // names-to-override_props mappings
    List<OverridePropertyInfo> m_overridePropList = new ArrayList<OverridePropertyInfo>(); // a list of all override props in this Policy Set
    
    /**
     * This counter is static, so it is shared by every instance. It is read and incremented only
     * by getVersion when m_version is null.
     */
    static int m_versionCount = 0;
    
    private boolean m_readOnly = false;
    
    /**
     * Constructor for creating a new, empty Policy set
     */
    public PolicySetInfo() 
    {        
        // Starts with one blank selected constraint, which is also the single entry of the list,
        // so callers always find one element to show.
        m_selectedConstraintExpressionElementInfo = new ConstraintExpressionElementInfo(null, "", "");
        m_ConstraintElemInfoList = new ArrayList<ConstraintExpressionElementInfo>();  
        m_ConstraintElemInfoList.add(m_selectedConstraintExpressionElementInfo);
    }
    
    /**
     * Constructor for new PolicyInfo object with a specific WSM Policy Set
     * @param psObj Given WSM Policy Set
     */
    public PolicySetInfo(PolicySet psObj)
    {
        this(psObj, null, null);    	
    }
    
    /**
     * constructor for creating PolicySetInfo with the owner of the policy set info
     * @param psObj
     * @param targetName
     * @param targetType
     */
    public PolicySetInfo(PolicySet psObj, String targetName, String targetType)
    {
    	this(psObj, targetName, targetType, false);
    }

    /**
     * constructor for creating PolicySetInfo with the owner of the policy set info
     * @param psObj
     * @param targetName
     * @param targetType
     * @param isReadOnly
     */
    public PolicySetInfo(PolicySet psObj, String targetName, String targetType, boolean isReadOnly)
    {
    	// The connection comes from the base class. It is used here only to convert the attach-to
    	// expression for the given target name and type.
    	MBeanServerConnection mbeanServerConnection = getMasConn();     
    	
        m_wsmPolicySet = psObj;
        m_name = m_wsmPolicySet.getName();
        m_description = m_wsmPolicySet.getDescription();
        
        m_isEnabled = Util.convertStatusToIsEnabled(m_wsmPolicySet.getStatus());

		// Must run before getDomainNamePattern below, because that method derives the pattern from
		// this list.
		m_attachToList = GpaUtil.convertAttachToExpressionToElements(mbeanServerConnection, m_wsmPolicySet.getAttachTo(), targetName, targetType);

		// m_domainNamePattern is still null at this point, so the getter scans the attach-to list
		// and caches the value of the first DOMAIN term, or leaves null if there is none.
		m_domainNamePattern = getDomainNamePattern();

        m_appliesTo = Util.covertAppliesToExpressionToDisplayValue(m_wsmPolicySet.getAppliesTo());
        m_appliesToExpressionElementInfo = GpaUtil.getApplyToExpFromMap(m_appliesTo);
        // When the applies-to value has no matching element info, the display name falls back to
        // the converted applies-to string.
        m_appliesToDisplayName = (m_appliesToExpressionElementInfo != null ? m_appliesToExpressionElementInfo.getDisplayName() : m_appliesTo);

        m_constraint  = m_wsmPolicySet.getConstraint();
        m_ConstraintElemInfoList =  GpaUtil.getConstraintElemInfoList(m_constraint);
        // A constraint counts as enabled only when it is non-null and non-empty. For example, an
        // empty string gives false.
        m_isConstraintEnabled = (m_constraint == null || m_constraint.isEmpty()) ? false : true;
        // The first parsed element becomes the selected constraint. When nothing parses, it is
        // null, unlike the no-argument constructor, which uses a blank element.
        m_selectedConstraintExpressionElementInfo = m_ConstraintElemInfoList.isEmpty()? null: m_ConstraintElemInfoList.get(0);
        
        m_version = psObj.getVersionNumber();
        m_versionDateRaw = psObj.getVersionTime();
        // The raw version time is parsed as epoch milliseconds and formatted in the default
        // locale. A value that is not numeric makes Long.parseLong throw NumberFormatException.
        m_versionDate = getFormattedDateFromLongString(m_versionDateRaw);
        m_versionCreator = psObj.getVersionCreator();
        m_historyVersions = null;        

        // Keeps only the PolicyReference entries of the mixed list. Policy set references are
        // pulled out separately just below.
        m_policyRefList = getPolicyReferenceList(m_wsmPolicySet.getPolicySetReferenceOrIntentMapOrPolicyReference());
        // Policies are not loaded here. They stay null until setPolicyList is called.
        m_policyList = null;
        m_policySetRefList = Util.getPolicySetReferenceList(m_wsmPolicySet.getPolicySetReferenceOrIntentMapOrPolicyReference());

        m_readOnly = isReadOnly;
    }
    
    public PolicySet getWsmPolicySet()
    {
        return m_wsmPolicySet;
    }

    public void setWsmPolicySet(PolicySet wsmPolicySet)
    {
        this.m_wsmPolicySet = wsmPolicySet;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    public void setDescription(String description)
    {
        m_description = description;
    }

    public String getDescription()
    {
        return m_description;
    }

    public String getDescriptionTruncatedAtColWidth()
    {
    	String rt = "";
    	if (m_description != null)
    	{
    		// Descriptions of up to 30 characters are returned whole. Longer ones are cut to 26
    		// characters plus "...", so a 40-character description shows as 29 characters.
    		rt = (m_description.length() <= 30 ?  m_description : m_description.substring(0, 26) + "...");
    	}
    	
    	return rt;
    }
    
    public void setVersion(String version)
    {
        m_version = version;
    }

    public String getVersion()
    {
    	// A missing version takes the current shared counter value, which is then incremented. For
    	// example, with the counter at 0, the first such call yields "0" and leaves the counter at
    	// 1.
    	if (m_version == null)
    		setVersion(""+m_versionCount++);
    	
        return m_version;
    }

    public void setIsEnabled(boolean isEnabled)
    {
        m_isEnabled = isEnabled;
    }

    public boolean getIsEnabled()
    {
        return m_isEnabled;
    }

    public void setAttachToList(List<AttachToExpressionElementInfo> attachToList)
    {
        this.m_attachToList = attachToList;
    }

    public List<AttachToExpressionElementInfo> getAttachToList()
    {
        return m_attachToList;
    }

	public String getDomainNamePattern()
	{
		// The pattern is computed only once. After a non-null value is cached, later changes to
		// the attach-to list do not change what this returns.
		if (m_domainNamePattern == null && m_attachToList != null && !m_attachToList.isEmpty())
		{
			Iterator it = m_attachToList.iterator();
			while (it.hasNext())
			{
				AttachToExpressionElementInfo attachToInfo = (AttachToExpressionElementInfo) it.next();
				ResourcePattern.Term term = attachToInfo.getTerm();
				if (term.equals(ResourcePattern.Term.DOMAIN))
				{
					// The DOMAIN term's value is trimmed, and the scan stops at the first match.
					m_domainNamePattern = attachToInfo.getValue().trim();
					break;
				}
			}
		}
		return m_domainNamePattern;
	}

    public void setAppliesTo(String appliesTo)
    {
        m_appliesTo = appliesTo;
        // The element info is looked up again from the new value, but the display name is not
        // updated here.
        m_appliesToExpressionElementInfo = GpaUtil.getApplyToExpFromMap(m_appliesTo);
    }

    public String getAppliesTo()
    {
        return m_appliesTo;
    }
    
    public void setAppliesToDisplayName(String displayName)
    {
        m_appliesToDisplayName = displayName;
    }

    public String getAppliesToDisplayName()
    {
        return m_appliesToDisplayName;
    }
    
    public void setAppliesToExpressionElementInfo(AppliesToExpressionElementInfo appliesToExpressionElementInfo)
    {
        m_appliesToExpressionElementInfo = appliesToExpressionElementInfo;
        // The argument is dereferenced, so it must not be null. The applies-to string and display
        // name are both replaced from it to keep the three fields consistent.
        m_appliesTo = m_appliesToExpressionElementInfo.getAppliesTo();
        m_appliesToDisplayName = m_appliesToExpressionElementInfo.getDisplayName();
    }
    
    public AppliesToExpressionElementInfo getAppliesToExpressionElementInfo()
    {
        return m_appliesToExpressionElementInfo;
    }
    
    public void setConstraint(String constraint)
    {
        m_constraint = constraint;
        // Replaces the whole element list with a newly parsed one, so any list set earlier through
        // setConstraintElemInfoList is discarded.
        m_ConstraintElemInfoList = GpaUtil.getConstraintElemInfoList(m_constraint);
        if (m_ConstraintElemInfoList == null || m_ConstraintElemInfoList.isEmpty())
        {
        	// With nothing parsed, the selected constraint becomes a new blank element and the
        	// constraint is marked disabled.
        	m_selectedConstraintExpressionElementInfo = new ConstraintExpressionElementInfo(null, "", "");
            m_isConstraintEnabled = false;
        }
        else
        {
        	// Otherwise the first parsed element is selected and the constraint is marked enabled.
        	m_selectedConstraintExpressionElementInfo = m_ConstraintElemInfoList.get(0);// take first constraint 
        	m_isConstraintEnabled = true;
        }
        
	    //This code should reside after setting m_selectedConstraintExpressionElementInfo
        if (m_ConstraintElemInfoList.isEmpty()) 
        	m_ConstraintElemInfoList.add(m_selectedConstraintExpressionElementInfo);
    }

    public String getConstraint()
    {
        return m_constraint;
    }
    
    public void setConstraintElemInfoList(List<ConstraintExpressionElementInfo> constraintElemInfoList)
    {
        this.m_ConstraintElemInfoList = constraintElemInfoList;
    }

    public List<ConstraintExpressionElementInfo> getConstraintElemInfoList()
    {
        return m_ConstraintElemInfoList;
    }
    
    public ConstraintExpressionElementInfo getSelectedConstraintExpressionElementInfo()
    {
        return m_selectedConstraintExpressionElementInfo;
    }

    public void setSelectedConstraintExpressionElementInfo(ConstraintExpressionElementInfo l_selectedConstraintExpressionElementInfo)
    {
        m_selectedConstraintExpressionElementInfo = l_selectedConstraintExpressionElementInfo;
    }
    
    public void resetConstraint()
    {
        // Only the selected element and the constraint text are reset. The element list and the
        // enabled flag keep their current values.
        ConstraintExpressionElementInfo ceei = new ConstraintExpressionElementInfo(null,"","");
        ceei.setInverted(false);
        m_selectedConstraintExpressionElementInfo = ceei;
        m_constraint = "";
    }
    
    public void setConstraintEnabled(boolean constraintEnabled)
    {
        this.m_isConstraintEnabled = constraintEnabled;
    }

    public boolean isConstraintEnabled()
    {
        return m_isConstraintEnabled;
    }

    public String getVersionDate()
    {
        return m_versionDate;
    }

    public void setVersionDate(String dateStr)
    {
        m_versionDate = dateStr;
    }
    
    /**
     * Returns the unformatted epoch-millisecond string, not the formatted date kept in
     * m_versionDate.
     */
    public String getVersionDateTaw()
    {
        return m_versionDateRaw;
    }

    public void setVersionCreator(String versionCreator)
    {
        this.m_versionCreator = versionCreator;
    }

    public String getVersionCreator()
    {
        return m_versionCreator;
    }

    public void setVersionComments(String versionComments)
    {
        this.m_versionComments = versionComments;
    }

    public String getVersionComments()
    {
        return m_versionComments;
    }

    public List<PolicyReference> getPolicyRefList()
    {
        return m_policyRefList;
    }

    public void setPolicyRefList(List<PolicyReference> policyRefList)
    {
        this.m_policyRefList = policyRefList;
    }
    
    public List<Policy> getPolicyList()
    {
        return m_policyList;
    }

    public void setPolicyList(List<Policy> policyList)
    {
        this.m_policyList = policyList;
    }
    
    public List<PolicySetReference> getPolicySetRefList()
    {
        return m_policySetRefList;
    }

    public void setPolicySetRefList(List<PolicySetReference> policySetRefList)
    {
        this.m_policySetRefList = policySetRefList;
    }

    public void setHistoryVersions(List<PolicySetInfo> policySetList)
    {
        this.m_historyVersions = policySetList;
    }

    public List<PolicySetInfo> getHistoryVersions()
    {
        return m_historyVersions;
    }

    public void setSelectedHistoryVersion(PolicySetInfo piObj)
    {
        this.m_selectedHistoryVersion = piObj;
    }

    public PolicySetInfo getSelectedHistoryVersion()
    {
        return m_selectedHistoryVersion;
    }

    @Override
    public PolicySetInfo clone()
    {
        // When the copied constraint yields no elements, setConstraint gives the copy a new blank
        // selected constraint.
        PolicySetInfo ret = new PolicySetInfo();

        // The copy holds the same policy set object, not a duplicate of it.
        ret.setWsmPolicySet(this.getWsmPolicySet());
        ret.setName(this.getName());
        // getVersion is called on the source, so a null version there is first filled from the
        // shared counter. The copy then receives that same value.
        ret.setVersion(this.getVersion());
        ret.setVersionCreator(this.getVersionCreator());
        ret.setVersionDate(this.getVersionDate());
        ret.setIsEnabled(this.getIsEnabled());
        ret.setAppliesTo(this.getAppliesTo());
        // Order matters because this call replaces the applies-to value set just before and
        // supplies the display name; without element info the display name is copied as it is.
        if (this.getAppliesToExpressionElementInfo() != null)
            ret.setAppliesToExpressionElementInfo(this.getAppliesToExpressionElementInfo());
        else
            ret.setAppliesToDisplayName(this.getAppliesToDisplayName());
        // This and the other list setters below share the source's list objects with the copy.
        ret.setAttachToList(this.getAttachToList());
        ret.setDescription(this.getDescription());
        // Re-parsing the constraint rebuilds the copy's element list, selected element and enabled
        // flag from the text alone. It does not copy the source's current selection or flag.
        ret.setConstraint(this.getConstraint());
        ret.setPolicyRefList(this.getPolicyRefList());
        ret.setPolicyList(this.getPolicyList());
        ret.setPolicySetRefList(this.getPolicySetRefList());
        ret.setTargetName(this.getTargetName());
        ret.setTargetType(this.getTargetType());
        ret.setFarmName(this.getFarmName());
        
        return ret;
    }
    
    public void setupFileds()
    {
    }

    /**
     * Builds the policy set from psi, not from this instance, using the connection from the base
     * class and no target name or type.
     */
    public PolicySet createPolicySet(PolicySetInfo psi)
    {
        MBeanServerConnection mbeanServerConnection = getMasConn();     
        PolicySet ret = this.createPolicySet(psi, mbeanServerConnection);
        
        return ret;
    }
    
    public PolicySet createPolicySet( PolicySetInfo psi, 
    		                          MBeanServerConnection mbeanServerConnection
    		                        )
    {
    	return createPolicySet(psi, mbeanServerConnection, null, null);
    }
    
    /**
     * Builds a new policy set from psi's getters. Optional parts such as the description,
     * applies-to, attach-to, constraint and references are added only when present.
     */
    public PolicySet createPolicySet(PolicySetInfo psi, MBeanServerConnection mbeanServerConnection, String targetName, String targetType)
    {
        ObjectFactory factory = new ObjectFactory();
        PolicySet polSet = factory.createPolicySet();
    
        polSet.setName(psi.getName());
        
        if (psi.getDescription() != null)
            polSet.setDescription(psi.getDescription());

        // The status is always set, because it comes from the boolean enabled flag.
        polSet.setStatus(Util.convertIsEnabledToStatus(psi.getIsEnabled()));

        if (psi.getAppliesTo() != null)
        {
            // The applies-to value from the element info takes precedence over the plain
            // applies-to string. The plain string is used only when the element info or its value
            // is null.
            if (psi.getAppliesToExpressionElementInfo() != null && psi.getAppliesToExpressionElementInfo().getAppliesTo() != null)
                polSet.setAppliesTo(Util.convertAppliesToDisplayValueToExpression(psi.getAppliesToExpressionElementInfo().getAppliesTo()));
            else
                polSet.setAppliesTo(Util.convertAppliesToDisplayValueToExpression(psi.getAppliesTo()));
        }

        if (psi.getAttachToList() != null)
        {
        	// Blank attach-to rows are removed before the rows are turned into one expression for
        	// the given target.
        	List<AttachToExpressionElementInfo> attachToList = Util.removeBlanksFromAttachToList(psi.getAttachToList());
            polSet.setAttachTo(GpaUtil.convertAttachToElementsToExpression(mbeanServerConnection, attachToList, targetName, targetType));
        }

        // An empty constraint is treated the same as no constraint, so it is never written.
        if (psi.getConstraint() != null && !psi.getConstraint().isEmpty())
            polSet.setConstraint(psi.getConstraint());

        // Policy references are appended first and policy set references second, all into the same
        // mixed list of the new policy set.
        if (psi.getPolicyRefList() != null)
            polSet.getPolicySetReferenceOrIntentMapOrPolicyReference().addAll(convertFromPSIPolRefListToPSPolRefListTo(psi.getPolicyRefList()));

        if (psi.getPolicySetRefList() != null)
            polSet.getPolicySetReferenceOrIntentMapOrPolicyReference().addAll(psi.getPolicySetRefList());
 
        return polSet;
    }

    /**
     * Filters the mixed reference list down to PolicyReference entries and keeps their order. A
     * null or empty input gives an empty list, never null.
     */
    private List<PolicyReference> getPolicyReferenceList(List<Object> objList)
    {
        List<PolicyReference>ret = new ArrayList<PolicyReference>();
            
        if (objList != null && objList.size() > 0)
        {
            for (Object obj : objList)
            {
                PolicyReference policyRef = null;                  
                // The null check is redundant with instanceof but harmless, because instanceof is
                // already false for null.
                if (obj != null && obj instanceof PolicyReference)
                {                  
                    policyRef = (PolicyReference)obj;
                    ret.add(policyRef);
                }                           
            } // for
        }
        return ret;
    }
    
    /**
     * Returns a new list holding the same references, so the caller's list is not the one added to
     * the policy set. A null or empty input gives an empty list.
     */
    private List<PolicyReference> convertFromPSIPolRefListToPSPolRefListTo(List<PolicyReference> polRefList)
    {
    	List<PolicyReference > ret = new ArrayList<PolicyReference >();
    	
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
     * Sets the page mode based on what action user is carrying out
     * @param pageMode
     */
    public void setPageMode(String pageMode)
    {
    	m_pageMode = pageMode;
    }
    
    /**
     * Gets the page mode based on what action user is carrying out
     * @return String representing the page mode
     */
    public String getPageMode()
    {
    	return m_pageMode;
    }

    /**
     * method to convert the string from long to formatted date/time.
     * @param longStr
     * @return the formatted date/time, or null for a null or empty string
     */
    private String getFormattedDateFromLongString(String longStr)
    {
        // Callers get null rather than an empty string when there is no raw time, so m_versionDate
        // may be null after construction.
        if (longStr == null || longStr.isEmpty())
            return null;
        
        long versionDateRaw = Long.parseLong(longStr.trim());
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
        return df.format(versionDateRaw);
    }
    
    protected Logger getLogger() 
    {
    	return s_log;
    }
    
	@Override
	public int compareTo(Object other) {
        // Orders instances by name using String.compareTo. A non-PolicySetInfo argument makes the
        // cast throw ClassCastException.
        return this.getName().compareTo(((PolicySetInfo)other).getName());
	}

    /** Getters and setters for PROCESS OVERRIDE PROPERTY features */
    public List<OverridePropertyInfo> getOverrideProperties()
    {
        return m_overridePropList;
    }

    public void setOverrideProperties(List<OverridePropertyInfo> opiList)
    {
        m_overridePropList = opiList;
    }
    
    public boolean getHasOverrideProperties()
    {
        // The list starts empty, so the result is false until properties are set.
        return getOverrideProperties().size() > 0;
    }

    /**
     * Overrides the read-only flag that the four-argument constructor set. The no-argument
     * constructor leaves it false.
     */
    public void setReadOnly(boolean m_readOnly) {
		this.m_readOnly = m_readOnly;
	}

	public boolean isReadOnly() {
		return m_readOnly;
	}

}
