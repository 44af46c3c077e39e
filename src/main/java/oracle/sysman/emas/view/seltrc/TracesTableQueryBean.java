package oracle.sysman.emas.view.seltrc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adf.view.rich.event.QueryEvent;
import oracle.adf.view.rich.model.AttributeCriterion;
import oracle.adf.view.rich.model.ConjunctionCriterion;
import oracle.adf.view.rich.model.Criterion;
import oracle.adf.view.rich.model.FilterableQueryDescriptor;
import oracle.adf.view.rich.model.QueryDescriptor;
import oracle.sysman.emas.model.seltrc.LoggersInfo;
import oracle.sysman.emas.model.seltrc.TraceInfo;

/**
 * This class is for filtering and query descriptor related for page Active traces, page trace history
 * and the loggers table.
 * 
 */
public class TracesTableQueryBean {

	@SuppressWarnings("all")
	private QueryDescriptor m_activeTracesDescriptor = null;
	@SuppressWarnings("all")
	private QueryDescriptor m_traceHistoryDescriptor = null;
	@SuppressWarnings("all")
	private QueryDescriptor m_loggersDescriptor = null;
	
	public TracesTableQueryBean() {		
		// Each table gets its own descriptor instance, so a filter typed on one table never leaks
		// into the filter criteria of the others.
		m_activeTracesDescriptor = this.new TableQueryDescriptor();
		m_traceHistoryDescriptor = this.new TableQueryDescriptor();
		m_loggersDescriptor = this.new TableQueryDescriptor();
	}

	/**
	 * Gets the descriptor for active traces.
	 * 
	 * @return the corresponding descriptor.
	 */
	public QueryDescriptor getActiveTracesQueryDescriptor() {		
		return m_activeTracesDescriptor;
	}
	
	/**
	 * Gets the descriptor for trace history.
	 * 
	 * @return the corresponding descriptor.
	 */
	public QueryDescriptor getTraceHistoryQueryDescriptor() {
		return m_traceHistoryDescriptor;
	}
	
	/**
	 * Gets the descriptor for loggers.
	 * 
	 * @return the corresponding descriptor.
	 */
	public QueryDescriptor getLoggersQueryDescriptor() {		
		return m_loggersDescriptor;
	}
	
	/**
	 * This method is for filtering on Active and Trace history tables.
	 * @param event - Query event
	 * @param collModel - original table contents retrieved from backend.
	 * @return filtered data, or null if no filter value was set.
	 */
	public List<TraceInfo> processTracesTableFilter(QueryEvent event,List<TraceInfo> collModel) {
		
		FilterableQueryDescriptor descriptor = (FilterableQueryDescriptor)event.getDescriptor();
		// Stays null unless at least one non-null filter value is found. An empty or null criteria
		// map, or one holding only null values, makes the method return null rather than a list.
		List<TraceInfo> newList = null;
		Map<String, Object> filterCriteria=descriptor.getFilterCriteria();

		if(filterCriteria!=null && !filterCriteria.isEmpty()) {			
			Set<String> keySet=filterCriteria.keySet();
			
			for(String key:keySet)
			{
				Object filterValue=filterCriteria.get(key);
				if(filterValue!=null){
					// An empty string still counts as a value. showTraceRow accepts every row for
					// it, so the result is a full copy of collModel, not null.
					String criteria=filterValue.toString();
					boolean isCaseSensitive = isCaseSensitive(descriptor, key);
					// The first filter reads the full model and later ones narrow the previous
					// result, so the criteria combine as AND. For example, traceId "ab" plus
					// description "x" keeps only rows matching both.
					if(newList == null) {
						newList = filterTraceData(collModel,key,criteria, isCaseSensitive);
					}else{
						newList = filterTraceData(newList,key,criteria, isCaseSensitive);
					}
				}
			}
		}
		return newList;
	}

	/**
	 * This method is for filtering on Loggers table.
	 * @param event - Query event
	 * @param collModel - original table contents retrieved from backend.
	 * @return filtered data, or null if no filter value was set.
	 */
	public List<LoggersInfo> processLoggersTableFilter(QueryEvent event,List<LoggersInfo> collModel) {
		
		FilterableQueryDescriptor descriptor = (FilterableQueryDescriptor)event.getDescriptor();
		List<LoggersInfo> newList = null;
		Map<String, Object> filterCriteria=descriptor.getFilterCriteria();

		if(filterCriteria!=null && !filterCriteria.isEmpty()) {			
			Set<String> keySet=filterCriteria.keySet();
			
			for(String key:keySet)
			{
				Object filterValue=filterCriteria.get(key);
				if(filterValue!=null){
					String criteria=filterValue.toString();
					boolean isCaseSensitive = isCaseSensitive(descriptor, key);
					if(newList == null) {
						newList = filterLoggerData(collModel,key,criteria, isCaseSensitive);
					}else{
						newList = filterLoggerData(newList,key,criteria, isCaseSensitive);
					}
				}
			}
		}
		return newList;
	}
	
	/**
	 * Whether the filter search is case sensitive or not.
	 * @param descriptor - FilterableQueryDescriptor
	 * @param key - filter column
	 * @return true if the first filter feature of the column is CASE_SENSITIVE
	 */
	@SuppressWarnings("all")
	private boolean isCaseSensitive(FilterableQueryDescriptor descriptor,String key)
	{
		Map<String,Set<FilterableQueryDescriptor.FilterFeature>> features=descriptor.getFilterFeatures();
		
		if(features!=null && !features.isEmpty() && features.get(key)!=null) {
		Set<FilterableQueryDescriptor.FilterFeature> featureSet=features.get(key);

		// Only the first element of the feature set is checked, so the set's iteration order
		// decides the result when a column has several features.
		Object[]array=featureSet.toArray();
			if(array[0]==FilterableQueryDescriptor.FilterFeature.CASE_SENSITIVE) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Filter on Trace tables.
	 * @param collModel
	 * @param key
	 * @param criteria
	 * @param isCaseSensitive
	 * @return list of filtered data
	 */
	private List<TraceInfo> filterTraceData(List<TraceInfo> collModel,String key,String criteria,boolean isCaseSensitive)
	{
		List<TraceInfo> newList = new ArrayList<TraceInfo>();
		

		for (TraceInfo trace: collModel) 
		{					
			if( showTraceRow(trace, key, criteria, isCaseSensitive))
				newList.add(trace);
		}

		return newList;
	}
	
	private boolean showTraceRow(TraceInfo trace, String key, String criteria, boolean isCaseSensitive)
	{
		// An empty or null criterion matches every row.
		if(criteria == null || criteria.length()==0) {
			return true;
		}

		// A key not listed below leaves cellValue null, so every row is rejected for that key.
		String cellValue = null;
		
		if("attributeValue".equals(key))
		{
			cellValue = trace.getAttributeValue();
		}
		else
		if("description".equals(key))
		{
			cellValue = trace.getDescription();
		}
		else
		if("traceId".equals(key))
		{
			cellValue = trace.getTraceId();
		}
		else
		if("attributeDisplayName".equals(key))
		{
			cellValue = trace.getAttributeDisplayName();
		}
		else
		if("expirationTime".equals(key))
		{
			cellValue = trace.getExpirationTime();
		}
		else
		if("startTime".equals(key))
		{
			cellValue = trace.getStartTime();
		}
		else
		if("stopTime".equals(key))
		{
			cellValue = trace.getStopTime();
		}

		// Both sides are lowercased for a case-insensitive match. The test is a substring test, so
		// "ERR" matches "Error 42".
		if(!isCaseSensitive) {
			criteria = criteria.toLowerCase();
			if(cellValue != null) {
				cellValue = cellValue.toLowerCase();
			}
		}

		if(cellValue != null && cellValue.contains(criteria)) {
			return true;
		} else {
			return false;
		}
	}
	

	/**
	 * Filter on Logger table.
	 * @param collModel
	 * @param key
	 * @param criteria
	 * @param isCaseSensitive
	 * @return list of filtered data
	 */
	private List<LoggersInfo> filterLoggerData(List<LoggersInfo> collModel,String key,String criteria,boolean isCaseSensitive)
	{
		List<LoggersInfo> newList = new ArrayList<LoggersInfo>();

		for (LoggersInfo logger: collModel) 
		{
			if( showLoggerRow(logger, key, criteria, isCaseSensitive))
				newList.add(logger);
		}
		
		return newList;
	}
	
	private boolean showLoggerRow(LoggersInfo logger, String key, String criteria, boolean isCaseSensitive)
	{
		// An empty or null criterion matches every row.
		if(criteria == null || criteria.length()==0) {
			return true;
		}

		String cellValue = null;
		
		if("name".equals(key))
		{
			cellValue = logger.getName();
		}
		else
		if("statusDisplayName".equals(key))
		{
			cellValue = logger.getStatusDisplayName();
		}
		else
		if("enabledOnAllServers".equals(key))
		{
			// The boolean is compared as the text "true" or "false". For example, the filter "tru"
			// keeps loggers enabled on all servers.
			cellValue = String.valueOf(logger.isEnabledOnAllServers());
		}

		if(!isCaseSensitive) {
			criteria = criteria.toLowerCase();
			if(cellValue != null) {
				cellValue = cellValue.toLowerCase();
			}
		}

		if(cellValue != null && cellValue.contains(criteria)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Only the filter criteria are kept. The other QueryDescriptor operations do nothing and
	 * return null. Criteria stay null until setFilterCriteria is called, which the process methods
	 * treat as no filter.
	 */
	public class TableQueryDescriptor extends FilterableQueryDescriptor
	{
		@SuppressWarnings("all")
		Map<String,Object> _filterCriteria;
		public void addCriterion(String criterion) {			
		}

		public void changeMode(QueryMode queryMode) {
		}

		public ConjunctionCriterion getConjunctionCriterion() {
			return null;
		}

		public String getName() {
			return null;
		}

		public void removeCriterion(Criterion criterion) {			
		}
        @SuppressWarnings("all")
		public Map getUIHints() {
			return null;
		}

        @SuppressWarnings("all")
		public AttributeCriterion getCurrentCriterion() 
        {
        	return null;
        }

        @SuppressWarnings("all")
		public void setCurrentCriterion(AttributeCriterion attrCriterion) 
        {       	
        }
        
        @SuppressWarnings("unchecked")
		public Map<String,Object> getFilterCriteria() {
			return _filterCriteria;
		}

		public void setFilterCriteria(Map<String,Object> filterCriteria) {
			_filterCriteria=filterCriteria;
			} 
	}
}
