package oracle.sysman.emai.model.mds.purge;

/**
 * This is a POJO class which holds information about labels.
 */
public class LabelInfo {
	/**
	 * Plain holder for one metadata label as listed by the domain runtime MBean.
	 */
	private String mName; 

	private String mDescription;

	private long mCreationTime;

	private boolean mSandboxAssociated;

	private String[] mSandboxNames; 

	private boolean mIsDeploymentLabel;
	
	//--- Multi tenancy properties ---//
	private String mTenantName;
	/**
	 * Stays 0, with a null tenant name, when built by the six-argument constructor.
	 */
	private long mTenantId;

	/**
	 * Constructor without tenant information
	 * @param name
	 * @param description
	 * @param creationTime
	 * @param isSandboxAssociated
	 * @param sandboxNames
	 * @param isDeployedLabel
	 */
	public LabelInfo(String name, String description, long creationTime, boolean isSandboxAssociated, String[] sandboxNames, boolean isDeployedLabel) {
		// For labels without tenant data, the tenant name is null and the tenant id is 0.
		this(name, description, creationTime, isSandboxAssociated, sandboxNames, isDeployedLabel, null, 0);
	}
	
	/**
	 * Constructor
	 * @param name
	 * @param description
	 * @param creationTime
	 * @param isSandboxAssociated
	 * @param sandboxNames
	 * @param isDeployedLabel
	 * @param tenantName
	 * @param tenantId
	 */
	public LabelInfo(String name, String description, long creationTime, boolean isSandboxAssociated, String[] sandboxNames, boolean isDeployedLabel, String tenantName, long tenantId) {
		this.mName = name;
		this.mDescription = description;
		this.mCreationTime = creationTime;
		this.mSandboxAssociated = isSandboxAssociated;
		// Stores the caller's array itself, so later changes to it show through getSandboxes.
		this.mSandboxNames = sandboxNames;
		this.mIsDeploymentLabel = isDeployedLabel;
		this.mTenantName = tenantName;
		this.mTenantId = tenantId;
	}

	/**
	 * Get Name
	 * @return name
	 */
	public String getName() {
		return mName;
	}

	/**
	 * Get description
	 * @return description
	 */
	public String getDescription() {
		return mDescription;
	}

	/**
	 * Get creationTime
	 * @return creationTime
	 */
	public long getCreationTime() {
		return mCreationTime;
	}

	/**
	 * Get sandbox association information
	 * @return boolean true if label is associated with a sandbox, false otherwise
	 */
	public boolean getSandboxAssociation() {
		return this.mSandboxAssociated;
	}

	/**
	 * Is this deployment label?
	 * @return true if this is a deployment label, false otherwise.
	 */
	public boolean getIsDeploymentLabel() {
		return mIsDeploymentLabel;
	}

	/**
	 * Get sandbox names associated with this labels.
	 * @return sandboxNames
	 */
	public String[] getSandboxes() {
		// Returns the stored array, not a copy, so callers can change this label's sandbox list.
		return this.mSandboxNames;
	}
	
	//--- Multi-tenancy related getters ---//
	/**
	 * Get the tenant name associated with the label
	 * @return mTenantName
	 */
	public String getTenantName() {
		return mTenantName;
	}
	
	/**
	 * Get the Tenant id associated with the label
	 * @return tenant id
	 */
	public long getTenantId() {
		return mTenantId;
	}
	
}
