package oracle.sysman.as.coherence.model.cache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.ICacheBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.as.coherence.model.dao.CacheDAO;
import oracle.sysman.as.coherence.model.dvo.CacheConfigModel;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * CacheComponentsModelBean is the Model class for the cache components
 * page. It uses the cache BO to get the data and send it to the View.
 */
public class CacheComponentsModelBean extends
		GenericCoherenceModel {
	
	private String tier = "back";
	private CacheDAO dataModel=null;
	private ICacheBO cacheBO=null;
	public static String BEAN_NAME="pageFlowScope.as_cohcache_components_model";
	private List<Map> cacheTableList=null;
	private static final LoggerWrapper m_log = new LoggerWrapper(CacheComponentsModelBean.class);
	private String selectedTabId = "sdi1";
	private TargetInstance target=null;
	
	public void initializeData(String targetName, String targetType, String tier) { 
		super.initializeData();
		this.targetName=targetName;
		this.targetType=targetType;
		this.tier=tier;
		dataModel=new CacheDAO();
		try{
			target=getTargetInstance();
			// The "Tier" property is added before the BO is requested, so the BO is created from a
			// target that already carries the tier.
			TargetProperty prop= new TargetProperty("Tier", tier);
			target.addProperty(prop);
			cacheBO=(ICacheBO)BOFactoryBean.getCoherenceBOBean("oracle_coherence_cache", target);
		}catch (TargetException e) {
				m_log.error("CacheComponentsModelBean::Error while getting the target instance"
					, e);
		}
	}

	//Method which iterates the cacheConfiglist obtained from the source and appends
	//the map into the list which will be sent to the View.
	public void collectCacheTableData(){

		logTimeStamp("CoherenceCacheModel::collectCacheTableData START --");
		try
		{
			// A null cacheBO or any other failure is caught below and only logged. cacheTableList
			// then keeps its previous value, which is null before the first successful call.
			CacheTablesBean bean=cacheBO.getCacheTableData();
			List<CacheConfigModel> cachelist=bean.getCachelist();
			cacheTableList=getCacheConfigMapList(cachelist);
			
		}
		catch (Exception e) {
			m_log.error("CoherenceCacheModel::collectCacheTableData Error",e);
		}
		logTimeStamp("CoherenceCacheModel::collectCacheTableData END --");
	}
	
	//Converts each cache config model into a map of its parameters.
	private List<Map> getCacheConfigMapList(List<CacheConfigModel> modelList){
		// Keeps the order of the source list, one map per model. An empty list gives an empty
		// list.
		List<Map> mapList=new ArrayList<Map>();
		Iterator<CacheConfigModel> itr=modelList.iterator();
		while(itr.hasNext()){
			mapList.add(itr.next().toMap());
		}
		return mapList;
	}

	//Setter for the tier
	public void setTier(String tier) {
		this.tier = tier;
	}

	//Getter for the tier
	public String getTier() {
		return tier;
	}
	
	public void setCacheTableList(List<Map> cacheTableList) {
		this.cacheTableList = cacheTableList;
	}
	public List<Map> getCacheTableList() {
		return cacheTableList;
	}

	public void setSelectedTabId(String selectedTabId) {
		this.selectedTabId = selectedTabId;
	}

	public String getSelectedTabId() {
		return selectedTabId;
	}
	public void setTarget(TargetInstance target) {
		this.target = target;
	}

	public TargetInstance getTarget() {
		return target;
	}

	
}
