/*
 * Holds one collection item as a mutable bean: plain attributes with defaults, plus ordered lists
 * of nested elements (metric collections, valid-if rules, collection triggers, supplemental data)
 * that callers fill through add methods and read back through getters. The nested static classes
 * model the parts of an item: ValidIf maps property names to choices, MetricColl groups a metric's
 * filters, conditions, item properties and row limit, and LimitRows, Filter, ItemProperty,
 * CollectionTrigger and SupplementalData are the pieces it holds. Only two setters affect each
 * other: setUpload and setUploadEvery, so the order in which they are called changes the final
 * state. Getters for the lists return the backing lists themselves, so callers share that state
 * with the item.
 */
package oracle.sysman.emSDK.agent.client;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Use this class to model or represent a collection item in the XML file.
 */
public class TMCollectionItem {
	/**
	 * Start values for the three upload flags at the field declarations below, so a new item has
	 * upload on fetch, upload on trigger and atomic upload all switched off.
	 */
	public static final boolean UPLOADONFETCH_DEFAULT =
		false;
	public static final boolean UPLOADONTRIGGER_DEFAULT =
		false;
	public static final boolean UPLOADATOMIC_DEFAULT =
		false;
	/**
	 * Start value of m_proxyTargetTZ; it stays -1 until setProxyTargetTZ is called, and neither
	 * the setter nor the getter checks or converts it.
	 */
	public static final int PROXYTARGETTZ_DEFAULT =
		-1;
	/**
	 * Start value of m_initialUploads, so a new item reports 2 until setInitialUploads replaces
	 * it.
	 */
	public static final int INITIALUPLOADS_DEFAULT =
		2;



	/**
	 * create a new instance
	 * 
	 */
	public TMCollectionItem(){
	}

	public String getCollName()
	{
		return m_collName;
	}
	public void setCollName(String collName)
	{
		this.m_collName = collName;
	}
	public String getLevelName()
	{
		return m_levelName;
	}
	public void setLevelName(String levelName)
	{
		this.m_levelName = levelName;
	}
	public String getAgentMode()
	{
		return m_agentMode;
	}
	public void setAgentMode(String agentMode)
	{
		this.m_agentMode = agentMode;
	}
	public boolean isUpload()
	{
		return this.m_upload;
	}
	/**
	 * Turning upload off also zeroes m_uploadEvery, so the pair stays consistent. Turning it back
	 * on does not restore the old count: setUpload(false) then setUpload(true) leaves
	 * getUploadEvery at 0.
	 */
	public void setUpload(boolean upload)
	{
		this.m_upload = upload;
		// cascade upload to multiple upload
		if( !upload){
			this.m_uploadEvery = 0;
		}
	}
	public int getUploadEvery()
	{
		return m_uploadEvery;
	}
	/**
	 * Any count above zero forces upload on; zero or a negative count leaves m_upload as it was.
	 * The order of calls matters: setUploadEvery(5) then setUpload(false) ends with 0 and false,
	 * while setUpload(false) then setUploadEvery(5) ends with 5 and true.
	 */
	public void setUploadEvery(int uploadEvery)
	{
		this.m_uploadEvery = uploadEvery;
		// cascade multiple upload to upload
		if( uploadEvery > 0){
			this.m_upload = true;
		}
	}
	public boolean isUploadOnFetch()
	{
		return m_uploadOnFetch;
	}
	public boolean isUploadOnTrigger()
	{
		return m_uploadOnTrigger;
	}
	public void setUploadOnFetch(boolean uploadOnFetch)
	{
		this.m_uploadOnFetch = uploadOnFetch;
	}
	public void setUploadOnTrigger(boolean uploadOnTrigger)
	{
		this.m_uploadOnTrigger = uploadOnTrigger;
	}
	public boolean isUploadAtomic()
	{
		return m_uploadAtomic;
	}
	public void setUploadAtomic(boolean uploadAtomic)
	{
		this.m_uploadAtomic = uploadAtomic;
	}
	public void setDisabled(boolean disabled)
	{
		this.m_disabled = disabled;
	}
	public boolean isDisabled()
	{
		return this.m_disabled;
	}
	public void setRequired(boolean required)
	{
		this.m_required = required;
	}
	public boolean isRequired()
	{
		return this.m_required;
	}
	public String getPostloadProc()
	{
		return m_postloadProc;
	}
	public void setPostloadProc(String postloadProc)
	{
		this.m_postloadProc = postloadProc;
	}
	public String getPreloadProc()
	{
		return this.m_preloadProc;
	}
	public void setPreloadProc(String preloadProc)
	{
		this.m_preloadProc = preloadProc;
	}
	public boolean isConfigCollection()
	{
		return this.m_configCollection;
	}
	public void setConfigCollection(boolean configCollection)
	{
		this.m_configCollection = configCollection;
	}
	public String getConfigVersion()
	{
		return this.m_configVersion;
	}
	public void setConfigVersion(String configVersion)
	{
		this.m_configVersion = configVersion;
	}
	public int getTimeout()
	{
		return this.m_timeout;
	}
	public void setTimeout(int timeout)
	{
		this.m_timeout = timeout;
	}
	public boolean isCollectWhenDown()
	{
		return this.m_collectWhenDown;
	}
	public void setCollectWhenDown(boolean collectWhenDown)
	{
		this.m_collectWhenDown = collectWhenDown;
	}
	public boolean isCollectWhenNoRepos()
	{
		return this.m_collectWhenNoRepos;
	}
	public void setCollectWhenNoRepos(boolean collectWhenNoRepos)
	{
		this.m_collectWhenNoRepos = collectWhenNoRepos;
	}
	public boolean isCollectWhenAltSkip()
	{
		return this.m_collectWhenAltSkip;
	}
	public void setCollectWhenAltSkip(boolean collectWhenAltSkip)
	{
		this.m_collectWhenAltSkip = collectWhenAltSkip;
	}
	public void setCombineWithOtherCollection(boolean combineWithOtherCollection)
	{
		this.m_combineWithOtherCollection = combineWithOtherCollection;
	}
	public boolean isCombineWithOtherCollection()
	{
		return this.m_combineWithOtherCollection;
	}
	public void setProxyTargetName(String proxyTargetName)
	{
		this.m_proxyTargetName = proxyTargetName;
	}
	public String getProxyTargetName()
	{
		return m_proxyTargetName;
	}
	public void setProxyTargetType(String proxyTargetType)
	{
		this.m_proxyTargetType = proxyTargetType;
	}
	public String getProxyTargetType()
	{
		return this.m_proxyTargetType;
	}
	public void setProxyTargetTZ(int proxyTargetTZ)
	{
		this.m_proxyTargetTZ = proxyTargetTZ;
	}
	public int getProxyTargetTZ()
	{
		return m_proxyTargetTZ;
	}
	public void setProxyTargetTZRegion(String proxyTargetTZRegion)
	{
		this.m_proxyTargetTZRegion = proxyTargetTZRegion;
	}
	public String getProxyTargetTZRegion()
	{
		return m_proxyTargetTZRegion;
	}
	public void setInitialUploads(int initialUploads)
	{
		this.m_initialUploads = initialUploads;
	}
	public int getInitialUploads()
	{
		return m_initialUploads;
	}	
	public boolean isBlackoutExempt()
	{
		return this.m_blackoutExempt;
	}
	public void setBlackoutExempt(boolean blackoutExempt)
	{
		this.m_blackoutExempt = blackoutExempt;
	}

	public boolean isPriorityUpload()
	{
		return this.m_priorityUpload;
	}
	public void setPriorityUpload(boolean priorityUpload)
	{
		this.m_priorityUpload = priorityUpload;
	}

	
	public boolean isNoData(){
		return m_nodata; 
	}

	/**
	 * Returns the item's own list, so changes the caller makes are seen by the item.
	 * addCollectionTrigger appends in call order and does not reject null or duplicate entries.
	 */
	public List<CollectionTrigger> getCollectionTrigger(){
		return m_collectionTrigger;
	}
	public void addCollectionTrigger(CollectionTrigger collectionTrigger)
	{
		this.m_collectionTrigger.add(collectionTrigger);
	}

	public List<SupplementalData> getSupplementalData(){
		return m_supplementalData;
	}
	public void addSupplementalData(SupplementalData supplementalData)
	{
		this.m_supplementalData.add(supplementalData);
	}
	public void setNoData(boolean nodata){
		this.m_nodata = nodata;
	}

	public String getCollectionGroup()
	{
		return this.m_collectionGroup;
	}
	public void setCollectionGroup(String collectionGroup){
		m_collectionGroup = collectionGroup;
	}

	public void setSchedule(TMCollectionSchedule schedule){
		m_schedule = schedule;
	}
	public TMCollectionSchedule getSchedule(){
		return m_schedule;
	}

	/**
	 * Maps each category property name to its choices string. Putting the same name again replaces
	 * the earlier choices. The Map constructor copies the entries, so later changes to the
	 * caller's map are not seen.
	 */
	public static class ValidIf{
		public ValidIf(String name, String choices){
			putCategoryPropChoices(name, choices);
		}
		public ValidIf(Map<String,String> categoryProps)	{
			m_categoryProps.putAll(categoryProps);
		}
		/**
		 * Returns the HashMap's live key view in no fixed order; removing a name from it also
		 * removes that entry.
		 */
		public Set<String> getCategoryPropNames(){
			return m_categoryProps.keySet();
		}
		/**
		 * Returns null for a name that was never put.
		 */
		public String getCategoryPropChoices(String name){
			return m_categoryProps.get(name);
		}
		public void putCategoryPropChoices(String name, String choices){
			m_categoryProps.put(name, choices);
		}

		private final Map<String,String> m_categoryProps	= new HashMap<String,String>();
	};
	/**
	 * Rules are kept in insertion order; getValidIfs returns the same list, typed only as a
	 * Collection.
	 */
	public void addValidIf(ValidIf validIf){
		m_validIfs.add(validIf);
	}
	public Collection<ValidIf> getValidIfs(){
		return m_validIfs;
	}
	/**
	 * The four conditional fields (metric name, column name, column value, operator) are stored as
	 * free strings with no checks, and each stays null until set.
	 */
	public String getConditionalMetricName()
	{
		return this.m_metric;
	}
	public void  setConditionalMetricName(String metric)
	{
		this.m_metric = metric;
	}
	public String getConditionalColumnName()
	{
		return this.m_columnName;
	}
	public void  setConditionalColumnName(String columnName)
	{
		this.m_columnName = columnName;
	}
	public String getConditionalColumnValue()
	{
		return this.m_columnValue;
	}
	public void  setConditionalColumnValue(String columnValue)
	{
		this.m_columnValue = columnValue;
	}
	public String getConditionalOperator()
	{
		return this.m_operator;
	}
	public void    setConditionalOperator(String operator)
	{
		this.m_operator = operator;
	}

	/**
	 * CHANGE_ONLY is the value MetricColl uses when none is given.
	 */
	public enum UploadIf {CHANGE_ONLY, WARNING, CRITICAL}

	/**
	 * representation of the metric collection "limit-rows" XML element
	 */
	public static class LimitRows{
		public enum SortOrder {ASCEND, DESCEND, NO_ORDER}

		/**
		 * Goes through the setters so that the same rules apply as for later updates: a null sort
		 * order becomes NO_ORDER and a negative limit throws IllegalArgumentException before the
		 * object is returned. The column name is not checked. Example: new LimitRows("c", null, 0)
		 * gives NO_ORDER with a limit of 0.
		 */
		public LimitRows(String columnName, SortOrder sortOrder, int limitTo){
			m_columnName = columnName;
			setSortOrder(sortOrder);
			setLimitTo(limitTo);
		}
		public void setColumnName(String columnName)	{
			this.m_columnName = columnName;
		}
		public String getColumnName()  {	
			return m_columnName;
		}
		public SortOrder getSortOrder()	{
			return this.m_sortOrder;
		}
		public void setSortOrder(SortOrder sortOrder){
			this.m_sortOrder = (sortOrder == null) ? SortOrder.NO_ORDER:sortOrder;
		}
		public int getLimitTo()	{
			return m_limitTo;
		}
		public void setLimitTo(int limitTo)	{
			if (limitTo < 0) {
				throw new IllegalArgumentException("limitTo < 0");
			}
			this.m_limitTo = limitTo;
		}

		private String m_columnName;
		private SortOrder m_sortOrder = SortOrder.NO_ORDER;
		private int m_limitTo;			//default is 0
	};

	/**
	 * m_encrypted has three states: null means neither sensitive nor encrypted, false means
	 * sensitive but not encrypted, and true means both. After any call to setEncrypted,
	 * isSensitive stays true, because the field can never go back to null.
	 */
	public static class ItemProperty implements Encryptable{
		public void setName(String name){
			this.m_name = name;
		}
		public String getName(){
			return this.m_name;
		}
		public  void setValue(String value){
			this.m_value = value;
		}
		public String getValue(){
			return this.m_value;
		}
		
		@Override
		public void setEncrypted(boolean encrypted){
			this.m_encrypted = encrypted;
		}
		@Override
		public boolean isEncrypted(){
			return m_encrypted!=null && m_encrypted.booleanValue();
		}
		@Override
		public boolean isSensitive(){
			return m_encrypted!=null;
		}

		public void setPreservingCR(boolean flag) {
			this.m_preservingCR = flag;
		}

		public boolean isPreservingCR() {
			return this.m_preservingCR;
		}

		private String m_name;
		private String m_value;
		private Boolean m_encrypted;
		private boolean m_preservingCR = false;
		
	}	
	/**
	 * Carries only a name, which is null until setName is called.
	 */
	public static class SupplementalData{
		public String getName()
		{
			return this.m_Name;
		}
		public void setName(String Name)
		{
			this.m_Name = Name;
		}
		private String m_Name;
	}

	/**
	 * All six fields are free strings that are not checked and stay null until set. They are
	 * independent of the outer item's conditional fields.
	 */
	public static class CollectionTrigger{

		public String getCollectionItemName()
		{
			return this.m_collectionItemName;
		}
		public void  setCollectionItemName(String itemName)
		{
			this.m_collectionItemName =  itemName;
		}
		public String getAssocTarget()
		{
			return this.m_assocTarget;
		}
		public void    setAssocTarget(String target)
		{
			this.m_assocTarget = target;
		}
		public String getColumnName()
		{
			return this.m_columnName;
		}
		public void    setColumnName(String columnName)
		{
			this.m_columnName = columnName;
		}
		public String getColumnValue()
		{
			return this.m_columnValue;
		}
		public void    setColumnValue(String columnValue)
		{
			this.m_columnValue = columnValue;
		}
		public String getOperator()
		{
			return this.m_operator;
		}
		public void    setOperator(String operator)
		{
			this.m_operator = operator;
		}

		public String getMetricColl()
		{
			return this.m_metricColl;
		}
		public void    setMetricColl(String metricColl)
		{
			this.m_metricColl = metricColl;
		}

//private data member
		private String m_collectionItemName;
		private String m_assocTarget;
		private String m_metricColl;		
		private String m_columnName;
		private String m_columnValue;
		private String m_operator;

	}
	/**
	 * representation of the metric collection "filter" XML element
	 */
	public static class Filter{

		public void setOperator(TMComparisonOperator operator){
			this.m_operator = operator;
		}
		public TMComparisonOperator getOperator(){
			return m_operator;
		}
		public void setColumnName(String columnName){
			this.m_columnName = columnName;
		}
		public String getColumnName(){
			return m_columnName;
		}
		public void setValue(String value){
			this.m_value = value;
		}
		public String getValue(){
			return m_value;
		}
		public void setAfterSeverityChecking(boolean afterSeverityChecking){
			this.m_afterSeverityChecking = afterSeverityChecking;
		}
		public boolean isAfterSeverityChecking(){
			return m_afterSeverityChecking;
		}

		/**
		 * Starts as INVALID rather than null, so getOperator returns null only if
		 * setOperator(null) was called.
		 */
		private TMComparisonOperator m_operator = TMComparisonOperator.INVALID;
		private String m_columnName;
		private String m_value;
		private boolean m_afterSeverityChecking = false;

	};
	/**
	 * representation of the metric-coll XML element of the collItem element
	 *
	 */
	public static class MetricColl{
		public MetricColl(){}
		public void setMetricName(String metricName){
			m_metricName = metricName; 		
		}
		public String getMetricName(){
			return m_metricName;
		}
		/**
		 * The parameter is named _transient because transient is a reserved word in Java.
		 */
		public void setTransient(boolean _transient){
			m_transient = _transient; 
		}
		public boolean isTransient(){
			return m_transient;
		}

		/**
		 * Used both as the field's start value and as the replacement for null in setUploadIf, so
		 * getUploadIf never returns null.
		 */
		public static final UploadIf UPLOADIF_DEFAULT =				UploadIf.CHANGE_ONLY;

		public void setUploadIf(UploadIf uploadIf){
			this.m_uploadIf = (uploadIf == null) ? UPLOADIF_DEFAULT:uploadIf;
		}
		public UploadIf getUploadIf(){
			return m_uploadIf;
		}	
		/**
		 * No default is given; getLimitRows returns null until a LimitRows is set.
		 */
		public void setLimitRows(LimitRows limitRows){
			this.m_limitRows = limitRows;
		} 
		public LimitRows getLimitRows(){
			return m_limitRows;
		}
		public void addCondition(TMCondition condition)
		{
			this.m_conditions.add(condition);
		}
		public List<TMCondition> getConditions(){
			return m_conditions;
		}
		public void addItemProperty(ItemProperty itemProperty)
		{
			this.m_itemProperties.add(itemProperty);
		}
		public List<ItemProperty> getItemProperties(){
			return m_itemProperties;
		}
		public void    addFilter(Filter filter)	{
			this.m_filters.add(filter);
		}
		public List<Filter>    getFilters()	{
			return this.m_filters;
		}
		/**
		 * The value is stored as given. isUpload treats only -1 as unset, so setUpload(0) makes
		 * isUpload return true.
		 */
		public void setUpload(int upload){
			m_upload = upload;
		}
		public int getUpload(){
			return m_upload;
		}
		public boolean isUpload(){
			return m_upload != -1;
		}
		
		
		private boolean m_transient = false;
		/**
		 * -1 marks that no upload value was set. This per-metric setting is separate from the
		 * outer item's boolean m_upload.
		 */
		private int m_upload = -1;
		private String m_metricName;
		private UploadIf m_uploadIf = UPLOADIF_DEFAULT;
		private LimitRows m_limitRows;
		private final List<TMCondition> m_conditions = new LinkedList<TMCondition>();
		private final List<ItemProperty> m_itemProperties = new LinkedList<ItemProperty>();
		private final List<Filter>  m_filters	= new LinkedList<Filter>();
	};

	
	/**
	 * Metric collections keep the order in which they are added; getMetricColls hands back that
	 * same list.
	 */
	public void addMetricColl(MetricColl metricColl){
		m_metricColls.add(metricColl);		
	}
	public List<MetricColl> getMetricColls(){
		return m_metricColls;
	}
	
	
	// collItem's attributes
	private String m_collName;
	private String m_levelName;
	private String m_agentMode;
	
	
	/**
	 * These start values agree with the cascade rule in setUploadEvery: an interval of 1 is above
	 * zero and upload is on.
	 */
	private boolean m_upload =	true;
	private int m_uploadEvery =	1;		
	private boolean m_uploadOnFetch =				UPLOADONFETCH_DEFAULT;
	private boolean m_uploadOnTrigger =				UPLOADONTRIGGER_DEFAULT;
	private boolean m_uploadAtomic =				UPLOADATOMIC_DEFAULT;
	private boolean m_disabled =					false;
	private boolean m_required = false;
	private String m_postloadProc;
	private String m_preloadProc;
	private boolean m_configCollection =			false;
	private String m_configVersion;
	/**
	 * The setter stores any int, so -1 stays until a timeout is set.
	 */
	private int m_timeout =						-1;
	private boolean m_collectWhenDown =			false;
	private boolean m_collectWhenNoRepos =			false;
	private boolean m_collectWhenAltSkip =			false;
	/**
	 * Starts true, unlike the other boolean flags of the item, which start false.
	 */
	private boolean m_combineWithOtherCollection =	true;
	private String m_proxyTargetName;
	private String m_proxyTargetType;
	private int m_proxyTargetTZ =					PROXYTARGETTZ_DEFAULT;
	private String m_proxyTargetTZRegion;
	private int m_initialUploads =					INITIALUPLOADS_DEFAULT;	

	
	private TMCollectionSchedule	m_schedule;
	/**
	 * These lists are final and created at construction, so the add methods and list getters never
	 * meet a null list.
	 */
	private final List<ValidIf>	m_validIfs		= new LinkedList<ValidIf>();
	private final List<MetricColl>	m_metricColls	= new LinkedList<MetricColl>();
	/**
	 * Stays null until setCollectionGroup is called.
	 */
	private String m_collectionGroup = null;	
	private boolean m_blackoutExempt = false;
	private boolean m_priorityUpload = false;
	private	final List<CollectionTrigger> m_collectionTrigger = new LinkedList<CollectionTrigger>();
	private	final List<SupplementalData> m_supplementalData = new LinkedList<SupplementalData>();
	private boolean m_nodata = false;	
	/**
	 * Backing fields for the getConditional and setConditional accessor pairs.
	 */
	private String m_metric;
	private String m_columnName;
	private String m_columnValue;
	private String m_operator;
}
