/*
 * Holds one row of the application deployments table. It carries identity, type, app and task
 * state, health and availability with their display forms, icon data, module and target trees, and
 * EM target links. Most members are plain accessors, and the logic lies in fallbacks. getName and
 * getDisplayType fall back to the id and the raw type when no display value is set. setHealth and
 * setAppState turn null into UNKNOWN and INSTALLED. The space-separated string of target labels is
 * built lazily from the target list and cached until setTargetList clears it.
 */
package oracle.sysman.as.wlsc.model.cvo.app.deployment;

import java.util.List;

import oracle.sysman.as.wlsc.model.cvo.ScopedConsoleValueObject;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;

public class ApplicationTableBean extends ScopedConsoleValueObject
{

	private String m_id;
	private String m_displayName;
	private String m_type;
	private String m_displayType;
	private String m_iconLabelId = null;
	private String m_iconLabel = null;
	private String m_iconPath = null;
	private boolean m_hasChildren = false;
	private String m_appState = "INSTALLED";
	private String m_displayAppState = ""; // key from resource bundle
	private String m_taskState = null;
	private String m_displayTaskState = ""; // key from resource bundle
	private String m_displayState = ""; // displayState of application TaskState is represented here irrespective of application state
	private String m_health = "UNKNOWN";
	private String m_displayHealth = ""; // key from resource bundle
	/**
	 * Status code and localized text both start from the same not-applicable AvailState, so they
	 * agree until either setter changes one of them.
	 */
	private int m_status = AvailState.AVAIL_STATE_NA.getStatusCode();
	private String m_displayStatus = AvailState.AVAIL_STATE_NA
			.getLocalizedStatus();
	private String m_deploymentOrder;
	private boolean m_isLibrary = false;
	private boolean m_isMsidApplication = false;
	private List<AbstractTreeNode> m_moduleTreeList = null;
	private List<DeploymentTargetBean> m_targetList = null;
	private String m_targetString = null;

	private List<AbstractTreeNode> _emDeploymentsTargetTree; // this holds tree
																														// for targets under
																														// specific emTargetType
																														// eg : ClusterName as
																														// parent and server name
																														// as children

	private String _domainAppTargetName;
	private String _domainAppTargetType;
	private String _tags;

	public List<AbstractTreeNode> getDeploymentsEMTargetTree()
	{
		return _emDeploymentsTargetTree;
	}

	public void setDeploymentsEMTargetTree(List<AbstractTreeNode> emDeploymentTargets)
	{
		_emDeploymentsTargetTree = emDeploymentTargets;
	}

	public String getHealth()
	{
		return m_health;
	}

	public void setHealth(String health)
	{
		// Null is reset to the same UNKNOWN default the field starts with, so getHealth never
		// returns null.
		if (health == null)
			m_health = "UNKNOWN";
		else
		{
			m_health = health;
		}
	}

	public String getDisplayHealth()
	{
		return m_displayHealth;
	}

	public void setDisplayHealth(String data)
	{
		m_displayHealth = data;
	}

	public String getDeploymentOrder()
	{
		return m_deploymentOrder;
	}

	public void setDeploymentOrder(String deploymentOrder)
	{
		m_deploymentOrder = deploymentOrder;
	}

	public String getAppState()
	{
		return m_appState;
	}

	public void setAppState(String state)
	{
		// As with health, null falls back to the INSTALLED starting value, so getAppState never
		// returns null.
		if (state == null)
			m_appState = "INSTALLED";
		else
		{
			m_appState = state;
		}
	}

	public String getDisplayState()
	{
		return m_displayState;
	}

	public void setDisplayState(String state)
	{
		m_displayState = state;
	}

	public int getStatus()
	{
		return m_status;
	}

	public void setStatus(int status)
	{
		m_status = status;
	}

	public String getDisplayStatus()
	{
		return m_displayStatus;
	}

	public void setDisplayStatus(String status)
	{
		m_displayStatus = status;
	}

	public String getIconLabelId()
	{
		return m_iconLabelId;
	}

	public void setIconLabelId(String iconLabelId)
	{
		m_iconLabelId = iconLabelId;
	}

	public String getIconLabel()
	{
		return m_iconLabel;
	}

	public void setIconLabel(String iconLabel)
	{
		m_iconLabel = iconLabel;
	}

	public String getIconPath()
	{
		return m_iconPath;
	}

	public void setIconPath(String iconPath)
	{
		m_iconPath = iconPath;
	}

	public boolean isHasChildren()
	{
		return m_hasChildren;
	}

	public void setHasChildren(boolean hasChildren)
	{
		m_hasChildren = hasChildren;
	}

	public String getType()
	{
		return m_type;
	}

	public void setType(String type)
	{
		m_type = type;
	}

	public String getDisplayType()
	{
		// This falls back to the raw type when no display type has been set. With neither set, the
		// result is null.
		return m_displayType == null ? m_type : m_displayType;
	}

	public void setDisplayType(String type)
	{
		m_displayType = type;
	}

	@Override
	public String getName()
	{
		// setName stores only the display name, so with no display name the id is shown instead.
		// If both are null, the result is null.
		return m_displayName == null ? m_id : m_displayName;
	}

	@Override
	public void setName(String name)
	{
		m_displayName = name;
	}

	public String getId()
	{
		return m_id;
	}

	public void setId(String id)
	{
		m_id = id;
	}

	public boolean isLibrary()
	{
		return m_isLibrary;
	}

	public void setLibrary(boolean data)
	{
		m_isLibrary = data;
	}

	public List<AbstractTreeNode> getModuleTreeList()
	{
		return m_moduleTreeList;
	}

	public void setModuleTreeList(List<AbstractTreeNode> data)
	{
		m_moduleTreeList = data;
	}

	public List<DeploymentTargetBean> getTargetList()
	{
		return m_targetList;
	}

	public void setTargetList(List<DeploymentTargetBean> targetList)
	{
		m_targetList = targetList;
		// Clearing the cached string here makes the next getTargetsString rebuild it from the new
		// list.
		m_targetString = null;
	}

	/**
	 * Returns the first deployment target, or null if there is none.
	 */
	public DeploymentTargetBean getFirstTarget()
	{
		if ((null != m_targetList) && (m_targetList.size() > 0))
			return m_targetList.get(0);
		else
			return null;
	}

	public String getTargetsString()
	{

		// After the first build the cached string is returned as is. Edits made to the same list
		// object afterwards do not show until setTargetList resets the cache.
		if (m_targetString != null)
			return m_targetString;

		// With a null list nothing is cached and null is returned, while an empty list yields and
		// caches an empty string.
		if (m_targetList != null)
		{
			StringBuffer buf = new StringBuffer();

			for (int i = 0; i < m_targetList.size(); i++)
			{
				buf.append(m_targetList.get(i).getLabel());
				// Each label is followed by one space, so targets labelled A and B give "A B "
				// with a trailing space.
				buf.append(" ");
			}

			m_targetString = buf.toString();
		}

		return m_targetString;
	}

	public int getDeployedOnCount()
	{

		// A null list counts as zero targets rather than failing.
		return m_targetList == null ? 0 : m_targetList.size();
	}

	public String getDomainAppTargetName()
	{
		return _domainAppTargetName;
	}

	public void setDomainAppTargetName(String domainAppTarget)
	{
		_domainAppTargetName = domainAppTarget;
	}

	public String getDomainAppTargeType()
	{
		return _domainAppTargetType;
	}

	public void setDomainAppTargetType(String domainAppTargetType)
	{
		_domainAppTargetType = domainAppTargetType;
	}

	public void setTags(String _tags)
	{
		this._tags = _tags;
	}

	public String getTags()
	{
		return _tags;
	}
	/**
	 * Unlike setAppState, this has no default, so a null task state stays null.
	 */
	public void setTaskState(String m_taskState)
	{
		this.m_taskState = m_taskState;
	}

	public String getTaskState()
	{
		return m_taskState;
	}

	/**
	 * The parameter shares its name with the m_displayState field, but the value goes to
	 * m_displayAppState. setDisplayState writes the separate m_displayState.
	 */
	public void setDisplayAppState(String m_displayState)
	{
		this.m_displayAppState = m_displayState;
	}

	public String getDisplayAppState()
	{
		return m_displayAppState;
	}
	public void setDisplayTaskState(String m_displayTaskState)
	{
		this.m_displayTaskState = m_displayTaskState;
	}

	public String getDisplayTaskState()
	{
		return m_displayTaskState;
	}

	public void setMsidApplication(boolean m_isMsidApplication)
	{
		this.m_isMsidApplication = m_isMsidApplication;
	}

	public boolean isMsidApplication()
	{
		return m_isMsidApplication;
	}

	/**
	 * This is kept apart from the scope's partition name returned by getPartition. It holds the EM
	 * target name and changes only through setPartitionEmName.
	 */
	private String _partitionEmName;

	/** @return the partition of the application (its scope's partition name) */
	public String getPartition()
	{
		return getPartitionName();
	}

	/** @return the EM target name of the application's partition */
	public String getPartitionEmName()
	{
		return _partitionEmName;
	}

	public void setPartitionEmName(String partitionEmName)
	{
		_partitionEmName = partitionEmName;
	}
}
