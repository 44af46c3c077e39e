package oracle.sysman.as.coherence.model.cache;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;

import oracle.sysman.as.coherence.model.bo.ICoherenceBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.CoherenceConstants;
import oracle.sysman.as.coherence.model.common.CoherenceDetailsQueryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.as.coherence.model.dao.CacheDetailsDAO;
import oracle.sysman.as.coherence.model.dvo.CacheInfo;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * The Class CacheDetailsModelBean is the controller class for
 * rt_cacheDetails.jsf providing the model with model.coherence.cacheList
 * binding information
 */
public class CacheDetailsModelBean extends GenericCoherenceModel {
	/** The Constant BEAN_NAME. */
	public static final String BEAN_NAME = "viewScope.emas_model_coherence_cacheDetailsModel";

	// Relation to be used in the "getMembers" or "getCaches" call
	/** The m_association. */
	private String m_association;

	// Status of the Caches, if any filter is to be applied
	/** The m_status. */
	private Integer m_status;

	// List of targetNames of the cacheList for which the details are to be
	// fetched
	/** The m_cache list. */
	private List m_cacheList;

	private CacheDetailsDAO cacheDetailsDAO;

	// Header for the table
	/** The header. */
	private String header;

	// Type of targets contained in the filteredTargetList
	/** The filtered target type. */
	private String filteredTargetType;

	private boolean isManagedCluster = false;

	/** The Constant m_log. */
	private static final LoggerWrapper m_log = new LoggerWrapper(
			CacheDetailsModelBean.class);

	/**
	 * Initialize data.
	 */
	@Override
	public void initializeData() {

		m_log.debug("++++++++++++++ Initialized CacheDetailsModelBean class +++++++++++++++++");
		super.initializeData();
		// Node targets use "deployed_on", and every other type, including a null type, uses
		// "application_contains".
		m_association = "application_contains";
		if(getTargetType() != null && getTargetType().equals("oracle_coherence_node")) {
			m_association = "deployed_on";
		}
		
		cacheDetailsDAO = new CacheDetailsDAO();
		// The managed-cluster flag and the header are computed once here. A later setStatus does
		// not rebuild the header.
		setIsManagedCluster(getIsManagedCluster(getTargetName(),getTargetType()));
		createHeader();
	}

	/**
	 * Gets the caches.
	 * 
	 * @return the caches
	 */
	public List<CacheInfo>  getCaches() {
		ICoherenceBO bo=null;
		try {
			TargetInstance target=getTargetInstance();
			bo=BOFactoryBean.getCoherenceBOBean("oracle_coherence_cache",target);
			
		} catch (TargetException e) {
			m_log.error("Error in fetching cache details",e);
			return Collections.emptyList();
		}
		// A new query bean is built on every call from the current field values, so setter changes
		// take effect on the next fetch.
		CoherenceDetailsQueryBean queryBean= new CoherenceDetailsQueryBean();
		queryBean.setAssociation(m_association);
		queryBean.setStatus(m_status);
		// The cache list and filtered type are passed as they stand and may be null when never
		// set.
		queryBean.setFilteredTargets(this.m_cacheList);
		queryBean.setFilteredTargetType(filteredTargetType);
		queryBean.setTargetName(getTargetName());
		queryBean.setTargetType(getTargetType());
	
		List<CacheInfo> cacheTableData=null;
		cacheTableData=bo.getCaches(queryBean);

		
		return cacheTableData;
	}

	/**
	 * Sets the association.
	 * 
	 * @param m_association
	 *            the new association
	 */
	public void setAssociation(String m_association) {
		this.m_association = m_association;
	}

	/**
	 * Gets the association.
	 * 
	 * @return the association
	 */
	public String getAssociation() {
		return m_association;
	}

	/**
	 * Sets the status.
	 * 
	 * @param m_status
	 *            the new status
	 */
	public void setStatus(Integer m_status) {

		this.m_status = m_status;
	}

	/**
	 * Gets the status.
	 * 
	 * @return the status
	 */
	public Integer getStatus() {

		return m_status;
	}

	/**
	 * Sets the cache list.
	 * 
	 * @param cacheList
	 *            the new cache list
	 */
	public void setCacheList(List cacheList) {
		m_cacheList = cacheList;
	}

	/**
	 * Gets the cache list.
	 * 
	 * @return the cache list
	 */
	public List getCacheList() {
		return m_cacheList;
	}
	
	/**
	 * Sets the header.
	 * 
	 * @param header
	 *            the new header
	 */
	public void setHeader(String header) {
		this.header = header;
	}

	/**
	 * Gets the header.
	 * 
	 * @return the header
	 */
	public String getHeader() {
		return header;
	}

	/**
	 * Creates the header.
	 */
	private void createHeader() {

		logTimeStamp("CacheDetailsModelBean::createHeader START --");
		header = CoherenceUtil.getResourceString("ALL_CACHES_DEFAULT");
		String displayTgtName = "";
		String statusMsg = "";
		if (getTargetType()!= null && getTargetType().equals("oracle_coherence")) {
			displayTgtName = getTargetName();
		} else if (getTargetType()!= null && 
				getTargetType().equals("oracle_coherence_node")) {
			try {
				TargetInstance tgtInstance = getTargetInstance();
				if(tgtInstance != null)
					displayTgtName = tgtInstance.getProperty("NodeMemberName");
			} catch (TargetException te) {
				m_log.error("Target instance did not get created for the target : "
						+ getTargetName(), te);
			}

		}

		if (m_status != null) {

			// Status 100 is shown with the UNKNOWN resource text. Every other status code is
			// turned into text through AvailState.
			if (m_status.intValue() != CoherenceConstants.UNKNOWN) {
				statusMsg = AvailState.getAvailState(m_status,
						AvailState.ANY_SUB_STATUS).getStatus();

			} else {
				statusMsg = CoherenceUtil.getResourceString("UNKNOWN");

			}
			// The status text is passed as the only argument to the category pattern.
			header = MessageFormat.format(CoherenceUtil.getResourceString("ALL_CACHES_TOT_CATEGORY"),
					new String[] { statusMsg });
		}
		logTimeStamp("CacheDetailsModelBean::createHeader END --");
	}

	/**
	 * Sets the filtered target type.
	 * 
	 * @param filteredTargetType
	 *            the new filtered target type
	 */
	public void setFilteredTargetType(String filteredTargetType) {
		this.filteredTargetType = filteredTargetType;
	}

	/**
	 * Gets the filtered target type.
	 * 
	 * @return the filtered target type
	 */
	public String getFilteredTargetType() {
		return filteredTargetType;
	}

	/**
	 * @param isManagedCluster the isManagedCluster to set
	 */
	public void setIsManagedCluster(boolean isManagedCluster) {
		this.isManagedCluster = isManagedCluster;
	}

	/**
	 * @return the isManagedCluster
	 */
	public boolean isIsManagedCluster() {
		return isManagedCluster;
	}
}
