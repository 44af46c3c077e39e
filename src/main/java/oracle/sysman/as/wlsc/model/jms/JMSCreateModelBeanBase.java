package oracle.sysman.as.wlsc.model.jms;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.servlet.ServletRequest;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.cvo.TargetedBean;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * Base model bean for JMS destination creation
 */
public abstract class JMSCreateModelBeanBase extends BaseTxModelBean {

	private static final Logger LOG = Logger.getLogger(JMSCreateModelBeanBase.class);
	/**
	 * Created lazily by getScopeDataBean. _selectedScopeMBean is assigned only in
	 * getPSStoreSelects. It stays null until that runs, then holds the scope that method last saw.
	 */
	private ScopeSelectorDataBean _scopeDataBean ;
	
	private Object _JMSServerTargetSelects;
	private Object _psstoreSelects;
	private ObjectName _selectedScopeMBean;
	private ObjectName _selectedPSStoreMBean;
	
	
	/**
	 * Check if the destination name is in-use in the scope
	 * @param name the destination name to be validated
	 * @return true if there is no destination with the same name in the selected scope
	 */
	@Override
	protected boolean isUniqueName(String name) {
		
		// Any failure ends in return true, so the name counts as unique. This includes a name that
		// cannot form a valid ObjectName.
		try {
			String queryString =getJMXQueryPattern();
			queryString += ",Name="+name;
			ObjectName objName = ScopeUtil.getInScopeJMXQuery(_selectedScopeMBean, queryString);
			// The canonical form of a property-list pattern ends in ",*". For example,
			// "d:Name=q1,Type=Queue,*" becomes "d:Name=q1,Type=Queue".
			String objNameStr = objName.getCanonicalName();
			// the query must match the exact name, so drop the wildcard
			objNameStr = objNameStr.replace(",*", "");
			ObjectName query = new ObjectName(objNameStr);
			Set<ObjectName> beans = getEditMBeanConnection().queryNames(query, null);
			 
			return !(beans != null && beans.size()>0);
		} catch (Exception e) {
			if(LOG.isFineEnabled())
			{
				LOG.fine(e.getMessage(), e);
			}
		}
		
		return true;
	}
	
	/**
	 * The returned text gets ",Name=" and the name appended as is.
	 */
	protected abstract String getJMXQueryPattern();
	
	
	
	public ScopeSelectorDataBean getScopeDataBean() {
		
		if(_scopeDataBean == null)
		{
			_scopeDataBean = ScopeSelectorDataBean.getNewInstanceByParentMBean(getObjectNameFromHandle());
		}
		
		return _scopeDataBean;
	}
	
	
	/**
	 * Sub-class can override this method to provide help message for the scope selector
	 * @return null
	 */	
	public String getScopeHelpMsg()
	{
		return null;
	}
	
	public void setSelectedPSStoreMBean(ObjectName selectedPSStoreMBean) {
		_selectedPSStoreMBean = selectedPSStoreMBean;
	}
	
	public ObjectName getSelectedPSStoreMBean() {
		return _selectedPSStoreMBean;
	}
	
	public String getSelectedPSStoreName() {
		return _selectedPSStoreMBean == null ? "" : _selectedPSStoreMBean.getKeyProperty("Name");
	}


	/**
	 * Sub-class can override to filter the persistent store types, by default all types of
	 * persistent store are returned.
	 * 
	 * @param psstoreMBean the persistent store to check
	 * @return true if the store may be offered
	 */
	protected boolean isValidPSStore(ObjectName psstoreMBean){
		return true;
	}
	
	/**
	 * Return true if there is an MT scope selected
	 */
	public boolean isMTScopeSelected()
	{
		// Reads the cached scope rather than the selector. False while that cache is null.
		// isGlobalResource asks the selector directly.
		if((_selectedScopeMBean != null) &&
		   ("ResourceGroupTemplate".equals(_selectedScopeMBean.getKeyProperty("Type")) ||
		     "ResourceGroup".equals(_selectedScopeMBean.getKeyProperty("Type"))))
		{
			return true;
		}
		return false;		
	}
	
	
	/**
	 * Initialize the message store selection list
	 * @return the select choice data for the persistent stores
	 */
	public Object getPSStoreSelects() {
		//when the scope changed, reload the list
		ObjectName currentSelectedScopeMBean = getScopeDataBean().getSelectedScopeMBean();
		// Checked before the cache, so a new scope discards both the list and the store chosen
		// under the old one.
		if(GeneralUtil.valueChanged(currentSelectedScopeMBean,_selectedScopeMBean))
		{
			_selectedScopeMBean = currentSelectedScopeMBean;
			_psstoreSelects = null;
			_selectedPSStoreMBean = null;
		}
		
		if(_psstoreSelects != null)
		{
			return _psstoreSelects;
		}
				
		try
		{
			ObjectName scopeMBean = getScopeDataBean().getSelectedScopeMBean();
			if(scopeMBean==null)
			{
				scopeMBean = getObjectNameFromHandle();
			}
			
            MBeanServerConnection conn = getEditMBeanConnection();
			// typeSufix[i] is the label key for psstoreQueries[i]. Keep both arrays the same
			// length and order.
			String[] psstoreQueries = {"FileStore",
                    			       "JDBCStore",
                    			       "ReplicatedStore"};
			
			String [] typeSufix = {"ps.store.filestore.type",
	                "ps.store.jdbcstore.type",
	                "ps.store.replicatedstore.type"};
						
			// Keyed by label, so options come out sorted by label. A store whose label equals an
			// earlier one replaces it.
			Map<String,ObjectName> stores = new TreeMap<String, ObjectName>();	
			boolean setDefault = false;
			
			
			for ( int i=0; i < psstoreQueries.length; i++ )
		    {
				ObjectName query = ScopeUtil.getResourceQueryInSelectedScope(getScopeDataBean(), psstoreQueries[i]);
				Set<ObjectName> psstores = conn.queryNames(query, null);
				for(Iterator<ObjectName> iter = psstores.iterator();iter.hasNext();)
				{
					ObjectName store = iter.next();
					if(!isValidPSStore(store))
					{
						continue;
					}
					
					String label = store.getKeyProperty("Name")+"("+getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", typeSufix[i])+")";
										
					WLSMBeanWrapper storeMBean = new WLSMBeanWrapper(getEditMBeanConnection(), store); 
					
					// if restricted distribution policies are defined, and the current store has a 
					// distribution policy other than the restricted distribution policies, then 
					// don't add it to the option list
					if ((getAllowedStoreDistributionPolicies() != null) &&
					    !getAllowedStoreDistributionPolicies().contains(storeMBean.getAttributeString("DistributionPolicy"))) {
						continue;
					}
					
					if (showDistributionPolicy()) {
						Map<String, String> dpMap = JMXJMSUtils.getDistributionPoliciesInfo();
						
						if (!StringUtils.isEmptyString(storeMBean.getAttributeString("DistributionPolicy"))) {
							label += dpMap.get(storeMBean.getAttributeString("DistributionPolicy"));
					} 
					}
						
					stores.put(label, store);
					
					// In a non-global scope the first accepted store becomes the default. That is
					// the first in query order (FileStore, JDBCStore, ReplicatedStore), not the
					// first in the sorted list.
					if(!setDefault && !ScopeUtil.isGlobalType(_selectedScopeMBean))
					{
						_selectedPSStoreMBean = store;
						setDefault = true;
					}
				}
		    }
			
			List<String> labels = new ArrayList<String>();
			List<ObjectName> values = new ArrayList<ObjectName>();
			
			if(ScopeUtil.isGlobalType(_selectedScopeMBean))//only offer the default store in GLOBAL scope
			{
				labels.add(this.getDefaultStoreLabel());
				values.add(null);
			}
			
			labels.addAll(stores.keySet());
			values.addAll(stores.values());
													
			_psstoreSelects = GeneralUtil.constuctSelectChoiceUIData(labels, values);
			
			/**
			 * Restore the selected PS store value saved in request scope
			 */
			ServletRequest request = AdfUtil.servletRequest();
			// Runs after the default is chosen, so a store kept in the request overrides it.
			ObjectName selectedPSStoreObjName = (ObjectName)request.getAttribute("selectedPSStore");
			if(selectedPSStoreObjName != null)
			{
				_selectedPSStoreMBean = selectedPSStoreObjName;
			}
				
			
		}
		catch(Exception e)
		{
			// If this fails before the list is built, the method returns null and the next call
			// queries again.
			if(LOG.isFineEnabled())
			{
				LOG.fine(e.getMessage(), e);
			}
		}
		
		return _psstoreSelects;
	}
	
	
	/**
	 * Clears only the list. In a non-global scope the next rebuild picks the default store again,
	 * replacing the current choice unless the request holds "selectedPSStore".
	 */
	public void refreshPSStoreSelects()
	{
		_psstoreSelects = null;
	}
	

	protected String getDefaultStoreLabel() {
		
		return BaseModelBean.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.ps.psMsg", "ps.store.defaultstore.type");
	}

	public Object getJMSServerTargetSelects() {
		
		try {
			Collection<TargetedBean> targets = null;
				
			ObjectName psstoreMBean = getSelectedPSStoreMBean();
			targets = JMXDeploymentUtils.getTargetsFromStore(new WLSMBeanWrapper(getEditMBeanConnection(), psstoreMBean));
			
			// The list starts with a "none" entry whose value is null, followed by each target's
			// config MBean. It is rebuilt on every call.
			if (targets != null && targets.size() > 0) {
				List<String> labels = new ArrayList<String>();
				List<Object> values = new ArrayList<Object>();
				
				labels.add(BaseModelBean.getLocalizedMessage(JMSConstants.WLS_COMMON_MSG_RSC, "none.data.label"));
				values.add(null);
				
				
				for (TargetedBean target : targets) {
					labels.add(target.getName());
					ObjectName mbean = WLSUtils.getConfigMBeanName(target.getTargetMBean());
					values.add(mbean);
				}
				
				return GeneralUtil.constuctSelectChoiceUIData(labels, values);
			}
			
		} catch (Exception e) {
			LOG.warning(e.getMessage(), e);
		}
		
		// Reached when the store has no targets or the lookup failed.
		this._JMSServerTargetSelects = JMXJMSUtils.getJMSServerTargetSelects(getWLSModelContext(), true);
		return this._JMSServerTargetSelects;
	}
	
	
	public void refreshJMSServerTargetSelects()
	{
		this._JMSServerTargetSelects = null;
	}
	
	/**
	 * If the selected scope is a global scope, which means this is the resource provider
	 */
	public boolean isGlobalResource()
	{
		boolean isGlobalResource = false;
		
			
		if(ScopeUtil.isGlobalType(getScopeDataBean().getSelectedScopeMBean())) {
			isGlobalResource = true;
		}
		
		return isGlobalResource;
	}
	
	/**
	 * Sub-classes define whether to show the distribution policy of the PS stores in the UI
	 * @return	boolean
	 */
	protected boolean showDistributionPolicy() {
		return true;
	}
	
	/**
	 * Return a set of allow distribution policies for persistent stores to be shown
	 * Thie value default to null, which means show all kinds of distribution policies
	 * Subclasses should overwrite this method to change the behaviour
	 */
	protected Set<String> getAllowedStoreDistributionPolicies() {
		return null;
	}
}
