/*
 * Builds the content of three home page tiles for a partition cache target: a status image with a
 * word, a placeholder row for a top components chart, and key indicator rows that pair a value
 * with a label. generateTileContent drives the work. getNodeStatus and getMonLabelValues each
 * build one MetricQueryObject, run it through getMetricData and turn the returned row into tile
 * values. The target name and type live in this class's own fields, so the overriding setters must
 * be called before generateTileContent runs.
 */
package oracle.sysman.as.coherence.model.partition;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.coherence.model.common.CoherenceMetricUtil;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.as.coherence.model.common.MetricQueryObject;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class PartCacheHomeModel extends GenericCoherenceModel{


	private String targetName;
	private String targetType;

	public static final String BEAN_NAME =  "viewScope.emas_coherence_partCacheHomeModelBean";	
	private static final LoggerWrapper m_log =
		new LoggerWrapper(PartCacheHomeModel.class);
	
	private String tier = "back";
	private String m_summaryTileContent;
	private String m_summaryTileDesc;
	private String m_summaryTileLabel;
	/**
	 * Each row is a String[] holding the value first and then the label.
	 */
	private List<String[]> m_topCompTileContent = new ArrayList<String[]>();
	private List<String[]> m_keyIndTileContent = new ArrayList<String[]>();

	public PartCacheHomeModel() {

	}

	/**
	 * Fills the summary, top components and key indicator tiles.
	 */
	public void generateTileContent() {

		this.m_summaryTileDesc = CoherenceUtil.getNodeEmlResourceString("COH_NODE_STATUS_DESC");
		this.m_summaryTileLabel = CoherenceUtil.getNodeEmlResourceString("Status");


		// Status 1 shows the check mark and "Up", 0 shows the error image and "Down", and -1 or
		// any other value shows the warning image and "Unknown". Every branch overwrites the
		// description read from resources above. Each call to getNodeStatus runs its own metric
		// query, so reaching the else-if queries twice.
		if (this.getNodeStatus() == 1) {

			//Display node status images
			this.m_summaryTileContent = "/images/checkmark_status_48.png";
			m_summaryTileDesc = "Up";
		} else if (this.getNodeStatus() == 0) {

			this.m_summaryTileContent = "/images/error_status_48.png";
			m_summaryTileDesc = "Down";
		} else {

			this.m_summaryTileContent = "/images/warning_status_48.png";
			m_summaryTileDesc = "Unknown";
		}
		// Replaces the label set above with the cache resource string of the same key.
		this.m_summaryTileLabel = CoherenceUtil.getCacheEmlResourceString("Status");

		this.m_topCompTileContent.add(new String[] {"", "This tile shows bargraph for top components"});

		// The list is replaced rather than appended to, so it reflects only the latest query.
		this.m_keyIndTileContent = getMonLabelValues();
	}

	/**
	 * Returns 1 when the Response/Status value prints as "1.0", the text of Float.toString(1), and
	 * 0 when it prints as "0.0"; any other value, a missing row or a failed query gives -1 (Unknown).
	 */
	public int getNodeStatus(){
		s_log.info("CoherenceNodeModelBeanTest.getNodeStatus start");

		String metricGroup = "Response";

		int status = -1;
		MetricQueryObject qObj1 = new MetricQueryObject();

		qObj1.setTargetName(this.targetName);
		qObj1.setTargetType(this.targetType);
		qObj1.setMetricGroupName(metricGroup);		
		List<String> metricList = new ArrayList<String>();
		metricList.add("Status");		
		qObj1.setMetricList(metricList);
		List<MetricQueryObject> mqObjList = new ArrayList<MetricQueryObject>();
		mqObjList.add(qObj1);

		// The map is keyed by query object, so qObj1 itself is the key for the lookup below.
		Map<MetricQueryObject, Map<String, Object>> metricDataMap = getMetricData(mqObjList);		

		if (metricDataMap != null){
			int size = metricDataMap.size();
			Map<String, Object> metric1 = metricDataMap.get(qObj1);

			s_log.debug("Metric data read from util: " + metric1 + " --SIZE-- " + metricDataMap.size());

			if (metric1 != null){				
				// Status is compared as text, so the row must hold a Status entry, since toString
				// is called on it directly. A Float 1.0 prints "1.0" and matches, while an Integer
				// 1 prints "1" and falls through to -1.
				if (metric1.get("Status").toString().equals(Float.toString(1))){
					status = 1;
				} else if (metric1.get("Status").toString().equals(Float.toString(0))){
					status = 0;
				}
			}
		}

		s_log.info("CoherenceNodeModelBeanTest.getNodeStatus end");

		return status;
	}

	/**
	 * Queries TotalGetsDelta and TotalPutsDelta from the partition cache usage group for this
	 * target. Returns two rows of formatted value and cache resource label, in that order, or an
	 * empty list when no row comes back.
	 */
	public List<String[]> getMonLabelValues() {

		List<String[]> monLabelValuesList = new ArrayList<String[]>();

		String metricGroup = null;

			metricGroup = "COH_CACHE_PARTITION_CacheUsage";
   	
		// Always formats with two decimals in the model's locale, so 1234.5 becomes "1,234.50"
		// under US English.
		NumberFormat nf = NumberFormat.getInstance(getLocale());
		nf.setMaximumFractionDigits(2);
		nf.setMinimumFractionDigits(2);		

		MetricQueryObject qObj1 = new MetricQueryObject();

		qObj1.setTargetName(getTargetName());
		qObj1.setTargetType(getTargetType());
		qObj1.setMetricGroupName(metricGroup);		
		List<String> metricList = new ArrayList<String>();
		metricList.add("TotalGetsDelta");
		metricList.add("TotalPutsDelta");
		qObj1.setMetricList(metricList);
		List<MetricQueryObject> mqObjList = new ArrayList<MetricQueryObject>();
		mqObjList.add(qObj1);

		Map<MetricQueryObject, Map<String, Object>> metricDataMap = getMetricData(mqObjList);

		if (metricDataMap != null){
			int size = metricDataMap.size();
			Map<String, Object> metric1 = metricDataMap.get(qObj1);			

			if (metric1 != null){
				// A missing value shows as an empty string instead of reaching the format call.
				String[] metData1 = new String[] {metric1.get("TotalGetsDelta") == null ? "" : nf.format(metric1.get("TotalGetsDelta")).toString(),
	            		CoherenceUtil.getCacheEmlResourceString("TotalGetsDelta")};
				String[] metData2 = new String[] {metric1.get("TotalPutsDelta") == null ? "" : nf.format(metric1.get("TotalPutsDelta")).toString(),
	            		CoherenceUtil.getCacheEmlResourceString("TotalPutsDelta")};
				monLabelValuesList.add(metData1);
				monLabelValuesList.add(metData2);
			}
		}

		return monLabelValuesList;
	}


	/**
	 * Registers all query objects with one CoherenceMetricUtil, runs one query, then maps each
	 * object to a row of its results. Objects without rows get no entry. Any exception is logged
	 * and the map built so far is returned, so callers receive an empty or partial map, never
	 * null.
	 */
	public  Map<MetricQueryObject, Map<String, Object>> getMetricData(List<MetricQueryObject> objList){
		Map<MetricQueryObject, Map<String, Object>> metricDataMap = new HashMap<MetricQueryObject, Map<String, Object>>();

		CoherenceMetricUtil metUtil = new CoherenceMetricUtil();		

		try{

			metUtil.addToMetricInputList(objList);
			List<Map<String, Object>> objMetDataList;
			Map<String, Object> objMetData;

			metUtil.queryMetrics();

			for(MetricQueryObject obj : objList){
				
				objMetDataList = metUtil.getMetricData(obj);

				//each row overwrites the previous one, so only the last row is kept per query object
				if(objMetDataList != null && objMetDataList.size() > 0){					
					for(Map<String, Object> objMetDataMap : objMetDataList){
						metricDataMap.put(obj, objMetDataMap);
					}
				}

			}

		}catch(Exception e){
			s_log.error("CoherenceNodeModelBeanTest.getMetricData error - " , e);
		}

		return metricDataMap;
	}

	/**
	 * Overrides keep the target in this class's fields, which both metric queries read.
	 */
	@Override
	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	@Override
	public String getTargetName() {
		return targetName;
	}

	@Override
	public void setTargetType(String targetType) {
		this.targetType = targetType;
	}

	@Override
	public String getTargetType() {
		return targetType;
	}

	public void setSummaryTileContent(String m_summaryTileContent) {
		this.m_summaryTileContent = m_summaryTileContent;
	}

	public String getSummaryTileContent() {
		return m_summaryTileContent;
	}

	public void setSummaryTileDesc(String m_summaryTileDesc) {
		this.m_summaryTileDesc = m_summaryTileDesc;
	}

	public String getSummaryTileDesc() {
		return m_summaryTileDesc;
	}

	public void setSummaryTileLabel(String m_summaryTileLabel) {
		this.m_summaryTileLabel = m_summaryTileLabel;
	}

	public String getSummaryTileLabel() {
		return m_summaryTileLabel;
	}

	public List<String[]> getTopCompTileContent() {
		return m_topCompTileContent;
	}

	public void setKeyIndTileContent(List<String[]> m_keyIndTileContent) {
		this.m_keyIndTileContent = m_keyIndTileContent;
	}

	public List<String[]> getKeyIndTileContent() {
		return m_keyIndTileContent;
	}

	public void setTier(String tier) {
		this.tier = tier;
	}

	public String getTier() {
		return tier;
	}
}
