/*
 * Collects metric query requests, runs them together as one real-time batch query, and then serves
 * the rows for each request. Callers add MetricQueryObject requests with addToMetricInputList,
 * call queryMetrics once, and then read results with getMetricData or getMetricDataList. The read
 * methods return null until queryMetrics has finished without error, because they depend on the
 * hasBatchProviderExecuted flag.
 */
package oracle.sysman.as.coherence.model.common;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.core.metricabs.MetricBatchProvider;
import oracle.sysman.emInternalSDK.core.metricabs.MetricQueryInput;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;

public class CoherenceMetricUtil 
{
	/**
	 * Pending query inputs, one per request added. queryMetrics sends them all in a single batch.
	 */
	private List<MetricQueryInput>  metricQueryInputList              = null;	
	private MetricBatchProvider     batchProvider;
	
  /**
   * Becomes true only after the batch query returns without throwing. Replacing the provider
   * through setBatchProvider does not change it.
   */
  private boolean hasBatchProviderExecuted = false;
	
	public CoherenceMetricUtil()
	{
		metricQueryInputList = new ArrayList<MetricQueryInput> ();
		
	}
		
	/**
	 * Converts each request into a query input that carries its metric group, metric list, keys
	 * map and one target. A null or empty list adds nothing.
	 */
	public void addToMetricInputList (List<MetricQueryObject> qObjList)
	{
		if (qObjList != null && qObjList.size() > 0)
		{
		 for (MetricQueryObject obj : qObjList)
		 {
			 MetricQueryInput input =  new MetricQueryInput (obj.getMetricGroupName(),
					                                           obj.getMetricList(),
					                                           obj.getKeysMap());
			 input.addTarget(obj.getTargetName(), obj.getTargetType());
			 metricQueryInputList.add(input);
		 }	
    }
	}
	
	
	/**
	 * Single-request form. A null object is ignored, and a null keys map is passed on as null.
	 */
	public void addToMetricInputList (MetricQueryObject obj)
	{
		if(obj != null)
		{		
      MetricQueryInput input = null;
  	  if (obj.getKeysMap() != null)
  	  {
  	    input =  new MetricQueryInput (obj.getMetricGroupName(),
  	                                     obj.getMetricList(),
  	                                     obj.getKeysMap());  			
  	  }
  	  else
  	  {
  		  input =  new MetricQueryInput (obj.getMetricGroupName(),
                                         obj.getMetricList(),
                                         null);  	
  	  }
  	  
  	 input.addTarget(obj.getTargetName(), obj.getTargetType());
  	 metricQueryInputList.add(input);
		}	
	}
	
	
	
	/**
	 * Does nothing when no inputs are pending. Otherwise it asks MetricUtil for a REALTIME
	 * provider over every pending input and runs them as one query.
	 */
	public void queryMetrics () throws Exception
	{
		if (metricQueryInputList.size() > 0)
		{
				 
		batchProvider = MetricUtil.getMetricBatchProvider
		                           (MetricUtil.Duration.REALTIME, metricQueryInputList);
		// A null provider means the inputs could not be turned into a query. The exception stops
		// the run before the flag is set.
		if ( batchProvider == null )
		{
			throw new Exception
			("BatchProvider object could not be obtained due to some issue in the MetricQueryInput");
		}
	 	
		try{					
    		batchProvider.setDoublePrecision(false);
      	batchProvider.setStrColDataReqd(false);
      	batchProvider.queryMultiMetricsByAssocOneQuery();
      	// Set last, so a failure in any of the three provider calls leaves the read methods
      	// returning null.
      	hasBatchProviderExecuted = true;
		}
		catch (Exception e)
		{		
    	throw e;
    }
	 }
  }
	
	
	
	/**
	 * Looks up rows by metric group, target name and target type. The object passed in must
	 * describe a request that was included in the batch.
	 */
	public List<Map<String,Object>> getMetricData (MetricQueryObject obj)
	{
		List<Map<String,Object>> metricData = null;
		if (hasBatchProviderExecuted)
		{
		 metricData = 
			  batchProvider.getMetricRows(obj.getMetricGroupName(),
         obj.getTargetName(), obj.getTargetType()); 
		
		 }
		return metricData;
	}
	
	
	/**
	 * Returns null for a null or empty list, or before a successful query. Otherwise the result
	 * holds one row list per request, in the same order as objList.
	 */
	public List<List<Map<String,Object>>> getMetricDataList (List<MetricQueryObject> objList)
	{
		List<List<Map<String,Object>>> metricDataList = null;
		List<Map<String,Object>> metricData = null;
		if ( objList != null && objList.size () > 0 && hasBatchProviderExecuted)
		{
		 metricDataList = new ArrayList<List<Map<String,Object>>> ();
		 
		 for (MetricQueryObject obj : objList)
		 {
			 metricData = 
		   batchProvider.getMetricRows(obj.getMetricGroupName(),
         obj.getTargetName(), obj.getTargetType()); 
		 
		  metricDataList.add(metricData);
		 }		
		 
		 
		}
		
		
		return metricDataList;
	}

	
	/**
	 * The add and query methods use this list directly, so it must not be null.
	 */
	public void setMetricQueryInputList(List<MetricQueryInput> metricQueryInputList)
	{
		this.metricQueryInputList = metricQueryInputList;
	}

	public List<MetricQueryInput> getMetricQueryInputList()
	{
		return metricQueryInputList;
	}

	public void setBatchProvider(MetricBatchProvider batchProvider)
	{
		this.batchProvider = batchProvider;
	}

	public MetricBatchProvider getBatchProvider()
	{
		return batchProvider;
	}

	
	
}
