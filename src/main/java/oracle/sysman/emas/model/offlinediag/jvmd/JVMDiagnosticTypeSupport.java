/*
 * Plugs JVM Diagnostics (JVMD) traces into the offline diagnostics framework. It hands out
 * task-flow ids and input beans for the create, view and analyze regions, and moves trace rows
 * between the repository and zip streams. Per-collection state is shared by every method:
 * initialize stores name, description, owner and mode and, outside modes 1 and 2, loads the stored
 * start and end times; targets come from the create region's output bean or from setImportTargets.
 * Each per-target trace is stored and looked up under the collection name, the owner and a 1-based
 * sequence string, so generation, import, export and the analyze links all depend on that
 * numbering.
 */
package oracle.sysman.emas.model.offlinediag.jvmd;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;
import java.util.zip.ZipOutputStream;

import oracle.sysman.e2e.view.ad4j.utils.UIUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticCollectionException;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticCollectionInstance;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticCollectionUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticSummaryInstance;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticType;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.DiagnosticTypeSupport;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.TargetInstance;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.regions.AnalyzeDiagTypeInputBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.regions.AnalyzeDiagTypeInputBeanImpl;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.regions.AnalyzeLink;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.regions.CreateDiagTypeInputBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.regions.CreateDiagTypeInputBeanImpl;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.regions.CreateDiagTypeOutputBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.regions.CreateDiagTypeOutputBeanImpl;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.regions.ViewDiagTypeInputBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.offlinediag.regions.ViewDiagTypeInputBeanImpl;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;

public class JVMDiagnosticTypeSupport extends DiagnosticTypeSupport
{

	//**************** Task flow ids of the regions
	private static final String CREATE_DIAG_TYPE_REGION_TASKFLOW_ID = "/WEB-INF/config/adfc/emas-offlinediag-task-flow-definition.xml#create-diagtype";
	private static final String VIEW_DIAG_TYPE_REGION_TASKFLOW_ID = "/WEB-INF/config/adfc/emas-offlinediag-task-flow-definition.xml#view-diagtype";
	private static final String ANALYZE_DIAG_TYPE_REGION_TASKFLOW_ID = "/WEB-INF/config/adfc/emas-offlinediag-task-flow-definition.xml#analyze-diagtype";

	//**************** Diagnostic collection instance
	private String m_collectionName;
	private String m_collectionDescription;
	private String m_collectionOwner;
	/**
	 * Epoch milliseconds, filled only by updateCollectionInfo; stays 0 until a load succeeds, and
	 * then feeds error messages, imports and analyze links.
	 */
	private long m_collectionStartTime;
	private long m_collectionEndTime;
	/**
	 * Replaced wholesale by whichever of setCreateDiagTypeRegionOutputBean or setImportTargets ran
	 * last.
	 */
	private List<TargetInstance> m_targets;

	//**************** common stuff
	private DiagnosticType m_diagType;
	/**
	 * -1 until initialize runs; modes 1 and 2 mean the collection's stored times are not loaded.
	 */
	private int m_mode = -1;

	//**************** Models from task flow
	private CreateDiagTypeInputBeanImpl  m_createDiagTypeInputBeanImpl;
	private CreateDiagTypeOutputBeanImpl m_createDiagTypeOutputBeanImpl;
	private ViewDiagTypeInputBeanImpl    m_viewDiagTypeInputBeanImpl;
	private AnalyzeDiagTypeInputBeanImpl    m_analyzeDiagTypeInputBeanImpl;
  
  /**
   * Pattern handed to UIUtil.getStringFromDate when the two bounds are put into an error message.
   */
  private static String DATE_FORMATE = "EEE, d MMM yyyy HH:mm:ss a z";

	//**************** Util
	private final static Logger m_log = Logger.getLogger("oracle.sysman.emas.offlinediag.jvmd.JVMDiagnosticTypeSupport");

	public JVMDiagnosticTypeSupport()
  {
  }

  public void setDiagnosticType(DiagnosticType dType)
  {
    m_diagType = dType;
  }

	public String getDisplayName()
	{
		return JVMDUtil.getResourceBundleMsg(getClientLocale(), "TYPE_DISPLAY_NAME", null);
	}

	public String getCreateDiagTypeRegionTaskFlowId()
	{
		return CREATE_DIAG_TYPE_REGION_TASKFLOW_ID;
	}

	/**
	 * The bean is built once, so the diagnostic type it holds is the one set before the first
	 * call; title and instructions are re-read on every call, so they follow the current client
	 * locale.
	 */
	public CreateDiagTypeInputBean getCreateDiagTypeRegionBean()
	{
		if (null == m_createDiagTypeInputBeanImpl)
		{
			m_createDiagTypeInputBeanImpl = new CreateDiagTypeInputBeanImpl();
      m_createDiagTypeInputBeanImpl.setDiagType(m_diagType);
		}
		m_createDiagTypeInputBeanImpl.setTitle(JVMDUtil.getResourceBundleMsg(getClientLocale(), "TYPE_DISPLAY_NAME", null));
		m_createDiagTypeInputBeanImpl.setInstructionMsg(JVMDUtil.getResourceBundleMsg(getClientLocale(), "CREATE_DESCRIPTION", null));

		//No target initialization is done as of now
		return m_createDiagTypeInputBeanImpl;
	}

	/**
	 * The cast only succeeds when the framework passes a CreateDiagTypeOutputBeanImpl; the
	 * selected targets replace any targets set earlier.
	 */
	public void setCreateDiagTypeRegionOutputBean(CreateDiagTypeOutputBean outputBean)
	{

		m_createDiagTypeOutputBeanImpl = (CreateDiagTypeOutputBeanImpl) outputBean;
		m_targets = outputBean.getSelectedTargets();
	}

	public String getViewDiagTypeRegionTaskFlowId()
	{
		return VIEW_DIAG_TYPE_REGION_TASKFLOW_ID;
	}

	/**
	 * Name and owner are captured at the first call only, so initialize must run before this bean
	 * is first requested.
	 */
	public ViewDiagTypeInputBean getViewDiagTypeRegionBean()
	{
		if (null == m_viewDiagTypeInputBeanImpl)
		{
			m_viewDiagTypeInputBeanImpl = new ViewDiagTypeInputBeanImpl();
			m_viewDiagTypeInputBeanImpl.setDiagType(m_diagType);
			m_viewDiagTypeInputBeanImpl.setCollection(m_collectionName, m_collectionOwner);
		}
		m_viewDiagTypeInputBeanImpl.setTitle(JVMDUtil.getResourceBundleMsg(getClientLocale(), "TYPE_DISPLAY_NAME", null));
		m_viewDiagTypeInputBeanImpl.setInstructionMsg(JVMDUtil.getResourceBundleMsg(getClientLocale(), "VIEW_DESCRIPTION", null));
		return m_viewDiagTypeInputBeanImpl;
	}

	public String getAnalyzeDiagTypeRegionTaskFlowId()
	{
		return ANALYZE_DIAG_TYPE_REGION_TASKFLOW_ID;
	}

	/**
	 * Summary rows and detail links are computed only on the first call; getDetailedViewLinks
	 * queries the repository, so later changes to the collection do not reach an existing bean.
	 */
	public AnalyzeDiagTypeInputBean getAnalyzeDiagTypeRegionBean()
	{
		if (null == m_analyzeDiagTypeInputBeanImpl)
		{
			m_analyzeDiagTypeInputBeanImpl = new AnalyzeDiagTypeInputBeanImpl();
			m_analyzeDiagTypeInputBeanImpl.setDiagType(m_diagType);
			m_analyzeDiagTypeInputBeanImpl.setCollection(m_collectionName, m_collectionOwner);
			m_analyzeDiagTypeInputBeanImpl.setSummaryInstances(getSummaryInstances());
			m_analyzeDiagTypeInputBeanImpl.setDetailedViewLinks(getDetailedViewLinks());
		}
		m_analyzeDiagTypeInputBeanImpl.setTitle(JVMDUtil.getResourceBundleMsg(getClientLocale(), "TYPE_DISPLAY_NAME", null));
		m_analyzeDiagTypeInputBeanImpl.setInstructionMsg(JVMDUtil.getResourceBundleMsg(getClientLocale(), "ANALYZE_SUMMARY_DESCRIPTION", null));
		return m_analyzeDiagTypeInputBeanImpl;
	}

	public void initialize(String collectionName, String collectionDescription, String collectionOwner, int mode) throws DiagnosticCollectionException
	{
		m_collectionName = collectionName;
		m_collectionDescription = collectionDescription;
		m_collectionOwner = collectionOwner;
		m_mode = mode;
		// In modes 1 and 2 the start and end times keep whatever values they already had, which is
		// 0 on a fresh instance.
		if (m_mode == 1 || m_mode == 2)
		{
			// collection info is not loaded in these modes
		}
		else
		{
			updateCollectionInfo(collectionName);
		}

	}

	/**
	 * Extra create parameters are accepted and ignored.
	 */
	public void setAdditionalCreateParameters(Map<Object, Object> additionalCreateParams)
	{

	}

	public void setImportTargets(List<TargetInstance> importTargets)
	{
		m_targets = importTargets;
	}

	public String getInvalidTargets(List<TargetInstance> invalidTargets) throws DiagnosticCollectionException
	{
		// Reports no invalid targets by returning null, whatever list is passed.
		return null;
	}
  
  /**
   * The absolute difference is used, so the order of the two bounds does not matter. A span of
   * zero is rejected, and minutes are rounded up before the 60-minute check: 3,600,000 ms gives
   * exactly 60 and passes, while 3,600,001 ms gives 60.0000167, rounds up to 61 and fails.
   */
  private boolean isDiagnosticAllowed(long startTime, long endTime)
  {
    long diffTime = java.lang.Math.abs(endTime - startTime);
   
    if(diffTime > 0)
    {
      double diffTimeMin = (double)diffTime/(1000*60); //Time diff in minutes
      diffTimeMin = Math.ceil(diffTimeMin); 

      //at most one hour is allowed
      if(diffTimeMin <= 60)
      {
        return true;
      }
    }

    // Reached for both rejection causes, a zero span and one over 60 minutes.
    m_log.warning("Trying to generate collection for JVMD targets for a time period "+ startTime+" : "+ endTime,new Object[]{});
    return false;
  }

  /**
   * Never returns normally. msg is an NLS key resolved by UIUtil.getNLSString, and the two
   * formatted dates fill placeholders {0} and {1}.
   */
  private void throwErrorMsg(String msg, long fromTime, long toTime)throws DiagnosticCollectionException
  {
    Date fromDate = new Date(fromTime); 
    Date toDate = new Date(toTime); 

    String fromStr = UIUtil.getStringFromDate(fromDate, DATE_FORMATE); 
    String toStr = UIUtil.getStringFromDate(toDate, DATE_FORMATE); 

    throw new DiagnosticCollectionException(MessageFormat.format(UIUtil.getNLSString(msg), fromStr, toStr) );
  }

	/**
	 * A zero bound fails with CREATE_DIAG_ERR1, and a span failing isDiagnosticAllowed fails with
	 * CREATE_DIAG_ERR2. Otherwise one export per JVMD id runs, and the empty string is returned.
	 */
	public String generateCollection(long durationFrom, long durationTo) throws DiagnosticCollectionException
	{
		String partialErrorMsg="";
		ArrayList<String> jvmIDList=new ArrayList<String>();

    if (durationFrom == 0 || durationTo == 0)
    {
      //display error on create diagnostic page
      throwErrorMsg("CREATE_DIAG_ERR1", m_collectionStartTime, m_collectionEndTime);
    }
    else if(!isDiagnosticAllowed(durationFrom, durationTo))
    {
      throwErrorMsg("CREATE_DIAG_ERR2", durationFrom, durationTo);
    }
    else
    {
      int targetCount = 1;

      //Traces of each target are exported to the DB separately
      ArrayList<String> targetJVMIdsList = JVMDUtil.getJVMDIdListForTargets(m_targets);
      // With no id list nothing is exported and no error is raised.
      if(targetJVMIdsList == null)
      {
        return partialErrorMsg;
      }

      for(String targetJVMDId : targetJVMIdsList)
      {
        // The one list object is reused across iterations, so clearing it keeps each export down
        // to a single JVMD id.
        jvmIDList.clear(); //needed to empty list
        jvmIDList.add(0,targetJVMDId);

        // The sequence string tags each trace, so the third id is stored under "3"; the export,
        // view and import paths look traces up by this number.
        JVMDExportImportUtils.exportTraceToDB(jvmIDList, durationFrom, durationTo, m_collectionName, m_collectionDescription, String.valueOf(targetCount), m_collectionOwner);

        targetCount++;
      }
    }
    return partialErrorMsg;
	}

	/**
	 * Deletes the traces of the collection from the repository
	 *
	 * @throws DiagnosticCollectionException
	 */
	public boolean deleteCollection() throws DiagnosticCollectionException
	{
		// A null id list means there is nothing to delete, which counts as success.
		Vector traceIdList = JVMDUtil.getTraceIDList(m_collectionName, m_collectionOwner);

		if(traceIdList == null)
			return true;

		try
		{
			for(int traceCnt=0; traceCnt < traceIdList.size(); traceCnt++)
			{
				String traceId = traceIdList.get(traceCnt).toString().trim();

				if(traceId == null || traceId.equals(""))
					continue;

				// Ids failing the parameter check are skipped with a warning and their rows are
				// left in place.
				if (!JVMDUtil.isValidSqlParam(traceId))
				{
					m_log.warning("deleteCollection: Invalid traceId. It cannot contain characters other than alphanumeric, whitespace and underscore",new Object[]{});
					continue;
				}

				//Data from table JAM_TRACE
				JVMDUtil.doDBOperation("delete from jam_trace where trace_id = ?", new String[]{traceId}, new String[]{"L"});

				//Data from table JAM_TRACESUM
				JVMDUtil.doDBOperation("delete from jam_tracesum where trace_id = ?", new String[]{traceId}, new String[]{"L"});

				//Data from table JAM_TRACESNAP
				JVMDUtil.doDBOperation("delete from jam_tracesnap where trace_id = ?", new String[]{traceId}, new String[]{"L"});

				//Data from table JAM_TRACESTACK
				JVMDUtil.doDBOperation("delete from jam_tracestack where trace_id = ?", new String[]{traceId}, new String[]{"L"});
				
				//Data from table JAM_COLLECTION_TRACE
				JVMDUtil.doDBOperation("delete from jam_collection_trace where jam_trace_id = ?", new String[]{traceId}, new String[]{"L"});
			}
		} 
		catch (Throwable t)
		{
			// Any failure in the loop, including a database error, is wrapped, so the caller sees
			// a single exception type.
			throw new DiagnosticCollectionException("Delete JVMD Snapshost failed",t);	
		}

		return true;
	}

	/**
	 * One fixed, untranslated summary row, built without reading the repository.
	 */
	private List<DiagnosticSummaryInstance> getSummaryInstances()
	{
		List<DiagnosticSummaryInstance> summaryInstances = new ArrayList<DiagnosticSummaryInstance>();

		summaryInstances.add(new DiagnosticSummaryInstance(
				" Details of the monitored JVMD data collected for the selected target and for the specified time interval", " "));

		return summaryInstances;
	}

	private List<AnalyzeLink> getDetailedViewLinks()
	{
		List<AnalyzeLink> links = new ArrayList<AnalyzeLink>();
		DiagnosticCollectionInstance instance = null;

		try
		{
			// If the lookup throws, the error is logged and an empty link list is returned instead
			// of failing the analyze region.
			instance = DiagnosticCollectionUtil.getCollection(m_collectionName, m_collectionOwner, null);
		} 
		catch (Throwable t)
		{
			m_log.severe("failed to retrieve the collection instance for name: " + m_collectionName + ", owner: " + m_collectionOwner, t);			
		}

		if (null == instance)
			return links;

		List<TargetInstance> targets = instance.getTargets();
		int targetCount =  0;
		String text = JVMDUtil.getResourceBundleMsg(getClientLocale(), "MORE_DETAILS_LINK_NAME", null);

		for (TargetInstance targetInfo : targets)
		{
			// Non-JVM targets are skipped without taking a sequence number, so the numbers count
			// JVM targets only.
			if (!"java_virtual_machine".equals(targetInfo.getTargetType()))
				continue;

			String targetName = targetInfo.getTargetName();

			// Every JVM target, with a trace or not, takes the next 1-based sequence number, the
			// same one used when the collection was generated.
			targetCount++;
			String traceId=JVMDUtil.getTraceID(m_collectionName,String.valueOf(targetCount),m_collectionOwner);

			// A target with no name or no trace is logged and skipped, but it has already used its
			// sequence number, so later targets still line up with their traces.
			if (null ==  targetName || null == traceId)
			{
				m_log.severe("No trace available for target : " + targetName,new Object[]{});
				continue;
			}

			Map<String, String> queryParams = new HashMap<String, String>();


			// If the target no longer exists, the link opens the JVM pools view across all JVM
			// targets instead.
			if(JVMDUtil.isTargetExist(targetName,"java_virtual_machine"))
			{
				queryParams.put("target", targetName);
				queryParams.put("type", "java_virtual_machine");
			}
			else // Target is deleted
			{
				//Show JVM Pools
				queryParams.put("target", "JVM Pools");
				queryParams.put("type","java_virtual_machine_alltargets");
			}      

			queryParams.put("traceview", "true");
			queryParams.put("traceId", traceId);
			// These bounds come from updateCollectionInfo and are "0" when the times were never
			// loaded.
			queryParams.put("startTime", "" + m_collectionStartTime);
			queryParams.put("endTime", "" + m_collectionEndTime);

			AnalyzeLink link = new AnalyzeLink(AnalyzeLink.TYPE.ADF);
			// The label and the target name are joined with no separator, so any spacing must come
			// from the resource text.
			link.setName(text + targetName);
			link.setText(text + targetName);
			link.setAdfAction("goto_e2e/ad4j/wlsJvmActivityMonitor");
			link.setQueryParams(queryParams);

			links.add(link);
		}

		return links;
	}

	public String getExportFileNameSuffix()
	{
		return "txt";
	}

	/**
	 * Exports the collection named collectionName from the repository.
	 * A collection may be associated with one or more targets. Write the zip file of
	 * binary data to the OutputStream out.
	 *
	 * @throws DiagnosticCollectionException
	 */
	public void exportCollection(OutputStream out) throws DiagnosticCollectionException
	{
		// Exports are built in a temporary zip that is copied into out only after the zip is
		// closed, so a failure part-way never leaves a partial archive in out. out itself is not
		// closed here.
		DiagnosticCollectionInstance instance = null;
		ZipOutputStream outStream = null;
		File zipTmpFile = null;

		try
		{
			instance = DiagnosticCollectionUtil.getCollection(m_collectionName, m_collectionOwner, null);
			// The zip is built in a temporary file of its own under jamtracefilepath and copied
			// into out afterwards. If the collection or that file cannot be opened, an exception
			// is thrown and nothing is written to out.
			zipTmpFile = File.createTempFile("traceactive.jvmd_offlinedata", ".zip", new File(JVMDUtil.jamtracefilepath));
			outStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipTmpFile)));
		}
		catch (Exception exp)
		{
			m_log.severe(exp.getMessage(),exp);
			if (null != zipTmpFile)
				zipTmpFile.delete();
			throw new DiagnosticCollectionException("Failed to export JVMD traces",exp);
		}

		try
		{
			List<TargetInstance> allTargets = instance.getTargets();

			// With no target list the method returns early; the finally block still closes and
			// deletes the temp file, and out receives nothing.
			if (null == allTargets)
				return;

			int targetCount = 0;

			for (TargetInstance targetInfo : allTargets)
			{
				if (!"java_virtual_machine".equals(targetInfo.getTargetType()))
					continue;

				// Every JVM target, with a trace or not, takes the next 1-based sequence number.
				targetCount++;
				// Numbering matches getDetailedViewLinks: a JVM target without a trace still takes
				// a number, and the loop simply moves on.
				String traceId=JVMDUtil.getTraceID(m_collectionName,String.valueOf(targetCount),m_collectionOwner);

				if(traceId == null)
					continue;

				try
				{
					// Each trace becomes entries named from its sequence number, for example
					// "jvmd_offlinedata2". A non-numeric trace id makes parseLong throw, and that
					// is reported as an export failure.
					JVMDExportImportUtils.exportTraceToFile("jvmd_offlinedata"+targetCount,outStream,Long.parseLong(traceId));
				}
				catch(Exception exp)
				{
					m_log.severe("Not able to export JVMD traces", exp);
					throw new DiagnosticCollectionException("Failed to export JVMD traces",exp);
				}
			}

			try
			{
				// Closing before the copy finishes the zip and flushes the buffered file stream;
				// copying an unclosed zip would give out a truncated archive.
				outStream.close();
			}
			catch(Exception e)
			{
				m_log.severe("Not able to export JVMD traces", e);
				throw new DiagnosticCollectionException("Failed to export JVMD traces",e);
			}

			try
			{
				// Copies the finished temp file into the caller's stream.
				Files.copy(zipTmpFile.toPath(), out);
			} 
			catch (IOException e)
			{
				m_log.severe("Exception in write to text file",e);
				throw new DiagnosticCollectionException("Failed to export JVMD traces",e);
			}
		}
		finally
		{
			// Runs on every exit after the temp file was created: the repeat close is ignored and
			// the temp file is always removed.
			try { outStream.close(); } catch (Exception e) { }
			zipTmpFile.delete();
		}
	}

	/**
	 * Imports a collection from the ZIP file to the repository
	 *
	 * @param inputStream The input stream containing the collection. It is expected to be in and understandable by the entity implementing this method
	 * @throws DiagnosticCollectionException
	 */
	public String importCollection(long durationFrom, long durationTo,InputStream inputStream) throws DiagnosticCollectionException
	{
		// Each import writes to the same fixed file name, traceactive.jvmd.zip, under
		// jamtracefilepath.
		String partialErrorMsg="";
		String zipName = JVMDUtil.jamtracefilepath + "/"+"traceactive."+ "jvmd"+".zip";
		//put into temp zip
		JVMDUtil.createZipFileInTmpDir(zipName,inputStream);

		try
		{
			int targetCount = 1;

			// The same zip is imported once per JVM target, and each import gets the next sequence
			// number, so the second JVM target is imported under "2". Non-JVM targets neither
			// import nor take a number. The stored collection times, not the method's arguments,
			// are passed as bounds.
			for (TargetInstance targetInfo : m_targets)
			{
				if (!"java_virtual_machine".equals(targetInfo.getTargetType()))
					continue;

				JVMDExportImportUtils.importTraceToDB(zipName,m_collectionName,m_collectionDescription,m_collectionStartTime,m_collectionEndTime,String.valueOf(targetCount),m_collectionOwner);

				targetCount++;
			}
		}
		catch (Exception e)
		{
			// Import failures are logged and reported to the caller as an exception.
			m_log.severe("Import collection failed",e);
			throw new DiagnosticCollectionException("Import collection failed",e);
		}

		return partialErrorMsg;
	}

	private void updateCollectionInfo(String collectionName)
	{
		// A null or empty name is logged at fine level and leaves the stored times unchanged.
		if(collectionName == null || "".equals(collectionName) )
		{
			m_log.fine("Collection Name is null");
			return;
		}

		m_collectionName=collectionName;
		//Fetching collection info from DB
		Vector infoData = new Vector();
		try
		{
			// The query's first two values are read in order as start then end, each parsed as
			// "yyyy-MM-dd HH:mm:ss" in JVMDUtil.TIME_ZONE.
			JVMDUtil.getDBData("","select unique duration_start_time, duration_end_time from jam_collection_trace where collection_name = ?", infoData, new String[]{collectionName}, new String[]{"S"});

			if(infoData != null && infoData.size() > 0)
			{
				try
				{
					SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					dateFormat.setTimeZone(TimeZone.getTimeZone(JVMDUtil.TIME_ZONE));
					Date parsedDate = dateFormat.parse(((infoData.elementAt(0)).toString()).trim());
					//Get start and end times from result set
					m_collectionStartTime=parsedDate.getTime();

					//Second Entry
					parsedDate = dateFormat.parse(((infoData.elementAt(1)).toString()).trim());
					m_collectionEndTime=parsedDate.getTime();

				}
				catch(Exception pe)
				{
					// A parse failure is only logged; if the end value fails after the start
					// parsed, the start time is updated and the end time keeps its earlier value.
					m_log.severe("Got Exception " + pe.getMessage(),new Object[]{});
				}

			}
		}
		catch(Exception e)
		{
			m_log.severe("Got Exception " + e.getMessage(),new Object[]{});
		}
	}

	//The get client Locale method returns the requests locale for i18n messaging.
	private Locale getClientLocale()
	{
		Locale locale = NLSUtil.getClientLocale();
		if (locale == null)
		{
			// if the client locale is unavailable,
			// use the current default locale
			locale = Locale.getDefault();
		}
		return locale;
	}
}
