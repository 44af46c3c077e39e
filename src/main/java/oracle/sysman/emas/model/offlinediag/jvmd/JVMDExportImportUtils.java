/*
 * Moves traces of JVM thread activity between the live sample tables, per-trace tables and a zip
 * of five text files. exportTraceToDB copies one JVM's thread, SQL and system samples for a time
 * window into jam_tracesum, jam_tracesnap, jam_sqltext, jam_trace_sys and jam_trace. The new trace
 * takes its id from jam_trace_s and is tied to a collection through jam_collection_trace.
 * exportTraceToFile reads such a trace back through getTraceData and writes summary, system, stack
 * detail, SQL and lock files, then zips them. importTraceToDB parses those files into a new trace,
 * using getHashRev to reuse or revise stored stacks and processLock with getLockHash to rebuild
 * the lock columns. Inserts are committed batch by batch, so a failure midway leaves the earlier
 * batches in the database.
 */
package oracle.sysman.emas.model.offlinediag.jvmd;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.sysman.common.FileUtils;
import oracle.sysman.e2e.model.ad4j.ui.MonitorRecent;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.util.logging.Logger;

/** This class is part of the JVM FE Trace Analyzer offline data
 *  support. The main purpose of this class is to support analysis
 *  of thread activity data traced online and viewing it in console
 *  at a later time.
 *  This class has utility functions to read the trace file and write
 * into the respective database tables, reconstruct the trace file
 * data by reading from the tables. 
 */

public class JVMDExportImportUtils
{

    /**
     * Upper bound on a database name's length. importTraceToDB stores any longer name as "Not
     * Defined". exportTraceToDB applies the same rule through a local variable of equal value that
     * hides this field.
     */
    public static final int MAX_DB_NAME_LENGTH = 40;
    /**
     * Number of sample numbers that exportTraceToDB covers with one thread-sample query. With 75
     * samples in the window, the buckets hold 30, 30 and 15 samples, so the query runs three
     * times.
     */
    private static final int SAMPLE_BUCKET_WIDTH = 30;
    /**
     * Flag shared between getHashRev and importTraceToDB. importTraceToDB clears it before each
     * getHashRev call. getHashRev sets it when a stack with the same hash, length and depth is
     * already stored. The caller then skips that stack's remaining detail rows. Because it is
     * static, every caller of this class shares the one value.
     */
    public static boolean skipThreadStack = false;
	private static final Logger m_log = Logger.getLogger(
			"oracle.sysman.emas.offlinediag.jvmd.JVMDExportImportUtils");

	// Illegal Character for separator in file
	static char JAMEOROW = 30;

	// Character string for row separator
	static String rowchar = new String(new char[]{JAMEOROW});

	/**
	 * Summary row for one stack revision. importTraceToDB binds hash, revision, length, state and
	 * the first frame's depth once per new hash. For each user frame (udepth 0) it then binds the
	 * relative depth, method, file and line.
	 */
	static String insHashSum	=
	"insert into jam_linehash_sum(hashvalue, revnum, length,\n"+
	"state, depth, udepth, method_name, file_name, line_no)\n"+
	"values(?, ?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * One row per stack frame, linking a hash revision, its depth and udepth to a jam_method id.
	 * importTraceToDB sends these rows in batches of 250.
	 */
	static String insHashNorm	=
	"insert into jam_linehash_norm(hashvalue, revnum, depth, udepth,\n"+
	"method_id) values(?, ?, ?, ?, ?)";

	// SQL for inserting into jam_method table
	static String insMethod		 =
	"insert into jam_method(method_id, method_name, file_name, line_no, method_hash) \n"+
	"values(?, ?, ?, ?, ?)";

	// SQL to get method id from method hash
	static String qryMethodId	 =
	"select method_id from jam_method where method_hash=?";

	// SQL to fetch latest jam_method id sequence
	static String qryNextId	 =
	"select jam_method_s.nextval from dual";

	// SQL to get max values of the line hash summary
	static String qryHashSum =
	"select count(*), max(revnum), max(length), max(depth), max(method_name),\n"+
	" max(file_name), max(line_no), max(last_update_ts) from jam_linehash_sum\n"+
	" where hashvalue = ?";

    // Get the Revision Number when hash and depth and length are equal
	static String qryHashRow =
	"select revnum, method_name, file_name, line_no, last_update_ts\n"+
	" from jam_linehash_sum where hashvalue = ? and length = ? and depth = ?";

	// Update the hashsum record time stamp with current system time.
	static String updateHashTimeSql =
	"update jam_linehash_sum set LAST_UPDATE_TS =\n"+
	" systimestamp where hashvalue = ? and length = ? and depth = ?";
	
	/**
	 * insertLockLine runs this query to turn a class hash, read from a stored lock column, back
	 * into a class name. Any text from the last @ of the result onward is dropped before use.
	 */
	static String ClassNameFromLockHash =
			"SELECT jam_classnamehash \n" +
			"FROM jam_classnamehash WHERE hash = ?";

	// SQL to get total jvmd thread samples.
	// The subquery on jam_linehash_norm supplies the depth of the
	// stack at which the sample was taken.
	private static final String JTS_SAMPLE_DATA =  
	"select sample_no,thread_name,user_name,request_name,user_host,thread_id, \n"+
	"method_name,file_name,line_no,state,dbname,sql_id,sql_hash,db_wait_state, \n"+
	"  sample_time,ecid, \n"+
	"rid,parent_rid,request_start,type, root_request, \n"+
	"server_name,linehash, linehashrev, \n"+
	"user_id, session_id, \n"+
	" lock_held, lock_waiting, HOST_PORT_SID_SERVICE, \n"+
	" sql_exec_start,SCHEMANAME, DB_SESSION_ID, b.depth \n"+
	"from jam_thread_samples \n"+
	"left outer join \n"+
	"(select depth,  hashvalue, revnum from jam_linehash_norm where udepth=0 ) \n"+
	"b on \n" +
	"(b.hashvalue = jam_thread_samples.linehash and b.revnum = jam_thread_samples.linehashrev) \n" +
	"where jvm_id = ? and sample_no between  ? and ? "+MonitorRecent.POLL_PREDICATE;

	/**
	 * Counts the distinct sample numbers that have thread rows in the window. exportTraceToDB
	 * stores this count as the trace's sample total. As with JTS_SAMPLE_DATA, the window bounds
	 * are bound twice after the JVM id: once for the between clause and once for the placeholders
	 * after it.
	 */
	private static final String QRY_GET_COUNT_SAMPLES = "select count(distinct(sample_no)) "+
			" from jam_thread_samples where jvm_id = ? and sample_no between ? and ? "+MonitorRecent.POLL_PREDICATE;

	/**
	 * Empty-string default for absent text columns. In lock handling it also marks a class name
	 * that could not be found.
	 */
	private static final String BLANK = "";
	

	/**
	 * This function copies the thread and system samples of a JVM in the
	 * given interval into the trace tables of the Database.
	 * @param jvmIDList List The first element is the JVM id
	 * @param startTime long Start time of trace data
	 * @param endTime long End time of trace data
	 * @param collectionName String Name of collection
	 * @param collectionDescription String Collection description.
	 * @param targetGuid String target guid of Collection.
	 * @param collectionOwner String Owner name of collection.
	 * @return boolean false on bad input or failure to set up the trace, true otherwise.
	 */

	public static boolean exportTraceToDB(List jvmIDList, long startTime, long endTime,
			String collectionName, String collectionDescription,
			String targetGuid, String collectionOwner)
	{
		 // Both bounds start as the requested window. enddate moves later whenever a thread
		 // sample's timestamp falls after it. Both values go into the jam_trace row written at the
		 // end.
		 Timestamp startdate = new Timestamp(startTime);
		 Timestamp enddate = new Timestamp(endTime);
		  ResultSet rs = null;
		  // Remembers each SQL hash whose text was already fetched, so the text is copied once per
		  // export however many samples share the hash.
		  Map sqlHashMap = new HashMap();
		  // Cleared when a batch reports a result count that differs from the number of rows
		  // queued on it.
		  boolean retcode = true;
		  String curline = null;
		  Connection conn = null;
		  PreparedStatement ps = null;
		  PreparedStatement prepStmt2 = null;
		  PreparedStatement ps_sql = null;
		  PreparedStatement ps_trace = null;
		  PreparedStatement ps_system = null;
		  long sqlhash = 0;
		  long maxheapsize = 0;
	   

		  // Parameters read from the trace
		  String JvmMachine = "Unknown";
		  String JvmPort = "Unknown";
		  String ThreadName = "Unknown";
		  String Description = "None";
		  String threadID = "Unknown";
		  String Request = "All";
		  String Method = "All";
		  String filterSqlHash = "-1";
		  String ThreadState = "Total";
		  String DbState = "ALL";
		  String ecid = "All";
		  int numcpu = 0;

		  // Id from jam_trace_s. Every row this export writes carries it, which groups the rows
		  // into one trace.
		  long traceID = 0;
		  int linenum = 0;
		  int call_depth = 1;
		  Long seqnum = 0L;
		  Long prevseq = -1L;
		  Timestamp t1 = null;
		  String currcol = null;
		  StringTokenizer fields = null;

		  // If we have too many rows, we should do this in a number of
		  // batch operations and commit.

		  int batchsize = 250;
		  int currow_det = 0;
		  // Rows queued on the jam_tracesum statement. The queue is flushed on reaching batchsize
		  // (250) and again at the end of each bucket.
		  int currow_sum = 0;
		  // Rows queued on the jam_sqltext statement. The queue is flushed on reaching batchsize
		  // and again after each thread row.
		  int currow_sql = 0;
		  int currow = 0;
		  String userHost = "";
		  String userName = "";
		  String reqName = "";
	   

		  int numSamples = 0;
		  int MAX_DB_NAME_LENGTH = 40;
		  String dbName = "";
		  int totSamples = 0;
		  
		  // Distinct sample numbers of the window in ascending order, one element per sample. The
		  // bucket loop walks it in steps of SAMPLE_BUCKET_WIDTH.
		  Vector jvmdata_sample = new Vector();

		  // Reused result buffer. It holds first the JVM's machine, port, CPU count and heap size,
		  // then SQL text pieces, and finally the system samples. It is cleared between uses.
		  Vector jvmdata = new Vector();
		// A missing JVM id, or a window bound of -1, ends the export with false before any
		// database work is done.
		if (jvmIDList == null || jvmIDList.get(0) == null) {
			return false;
		}
		if ((startTime    == -1 || endTime == -1 )) {
			return false;
		}
		// Only the first list element is used. It is parsed from its string form, and this happens
		// before the try block, so a non-numeric id throws NumberFormatException out of the
		// method.
		long jvmID = Long.parseLong(jvmIDList.get(0).toString());
		try {
			// First establish connection
			try{
				// If no connection can be obtained, the method returns false at once; nothing has
				// been written yet.
				conn = JVMDUtil.getMyConnection();
			} catch(Exception e) {
				m_log.severe("Exception getting Connection:", e);
				return false;
			}
			// Get a unique value for this trace session from the jam_trace_s sequence
			ps = conn.prepareStatement("select jam_trace_s.nextval from dual");
			// The jam_trace_s sequence supplies the trace id. If the query returns no row, the
			// export stops with false.
			rs = ps.executeQuery();
			if (!rs.next()) {
				m_log.severe("JVMDExportImportUtils:exportTraceDB(): get uniq val failed", new Object[0]);
				return false;
			}
			traceID = rs.getLong(1);
			rs.close();
			ps.close();


			// This will match the trace in the table with collection.
			ps = conn.prepareStatement(
								 "insert into jam_collection_trace "
								 + "(collection_name, duration_start_time, duration_end_time, jam_trace_id, target_guid, collection_owner)"
								 + "values (? ,? ,?, ?, ?, ?)");

			ps.setString(1, collectionName);

			// The window bounds are bound with a calendar for JVMDUtil.TIME_ZONE, which the driver
			// uses when it renders the timestamps.
			ps.setTimestamp(2, new Timestamp(startTime),
							java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone(JVMDUtil.TIME_ZONE)));
			ps.setTimestamp(3, new Timestamp(endTime),
							java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone(JVMDUtil.TIME_ZONE)));
			// In this table the trace id is stored as text, not as a number.
			ps.setString(4, new Long(traceID).toString());
			ps.setString(5, targetGuid);
			ps.setString(6, collectionOwner);
			ps.execute();
			ps.close();

			// This will have the sample detail info per thread
			ps = conn.prepareStatement(
								 "insert into jam_tracesum\n"+
								 "(trace_id, seq_no, snap_date, thread_name, user_name, request_name, \n"+
								 "user_host, thread_id, method_name, file_name, line_no, state, \n"+
								 "dbname, sql_hash, db_wait,sample_time,ecid,rid,parent_rid,request_start,type, \n"+
								 "root_request,server_name ,call_depth,sql_id, linehash, linehashrev, \n"+
								 "user_id, session_id, lock_held, lock_waiting,HOST_PORT_SID_SERVICE,sql_exec_start, SCHEMANAME, DB_SESSION_ID) \n"+
								 "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
			// One jam_tracesnap row per sample number. It is written for samples that have only
			// system data as well as for those with thread data.
			prepStmt2 = conn.prepareStatement(
								 "insert into jam_tracesnap\n"+
								 "(trace_id, seq_no, snap_date) values ( ?, ?, ?)");

			// This will have the SQL text for thread details
			ps_sql = conn.prepareStatement(
								 "insert into jam_sqltext\n"+
								 "(hash_value,piece,sql_text,sql_id)\n"+
								 "values (?, ?, ?, ?)");

			seqnum = 0L;
			linenum = 0;
			prevseq = -1L;
			seqnum = 0L;
			call_depth = 1;
			t1 = null;
			currcol = null;
			fields = null;
			currow_det = 0;
			currow_sum = 0;
			currow_sql = 0;
			currow = 0;
			// Records each distinct sample number met in the thread rows. Because it is a list,
			// each contains() call is a linear scan.
			List visitedSampleNo = new ArrayList();

		   

			// Fetch the JVM parameters of the trace.
			try
			{
				// Reads machine, external JVM id, CPU count and maximum heap size for the JVM. If
				// the query fails or finds no row, the vector stays empty and the elementAt calls
				// below throw, so the export ends in the outer catch.
				JVMDUtil.getDBData("adminDB",
										"select machine,ext_jvm_id,numcpu, maxheapsize from jam_jvm where jam_jvm_id = ?",
										jvmdata, new String[]{jvmID+""}, new String[]{"L"});
			}
			catch(Exception e)
			{
				m_log.severe("Trace Exception getting jvm info from jam_jvm", e);
			}
			JvmMachine = jvmdata.elementAt(0).toString();
			JvmPort = jvmdata.elementAt(1).toString();
			ThreadName = "All Active";
			Description = collectionDescription;

			// An unparsable CPU count or heap size is stored as 0 instead of stopping the export.
			try {
				numcpu = Integer.valueOf(jvmdata.elementAt(2).toString().trim());
			} catch (NumberFormatException e) {
				numcpu = 0;
			}
			try {
				maxheapsize = Long.parseLong(jvmdata.elementAt(3).toString().trim());
			} catch (NumberFormatException e) {
				maxheapsize = 0;
			}
			// A database export always stores these catch-all values in the filter columns of
			// jam_trace.
			Request = "All";
			Method = "All";
			filterSqlHash = "-1";
			ThreadState = "Total";
			DbState = "All";
			ecid = "All";
		   

			// Below fetches the sample numbers of given interval of a
			// given JVM. We use this to retrieve thread samples in
			// small bucket intervals.
			try
			{
				// The union merges sample numbers from thread samples and from system samples, so
				// a sample with only system data still gets a snapshot row. Bind values follow the
				// placeholders in order: JVM id and window for the first select, the window again
				// for POLL_PREDICATE, then JVM id and window for the second select.
				JVMDUtil.getDBData( "adminDB",
									"select distinct(sample_no) from jam_thread_samples where jvm_id = ? and sample_no between ? and ? "+
									MonitorRecent.POLL_PREDICATE + " union " +
									" select distinct(sample_no) from jam_jvm_sys_samples where jvm_id = ? and sample_no between ? and ? group by sample_no order by sample_no",
									jvmdata_sample,
									new String[]{jvmID+"", startTime+"", endTime+"", startTime+"", endTime+"", jvmID+"", startTime+"", endTime+""},
									new String[]{"L", "L", "L", "L", "L", "L", "L", "L"});
			}
			catch(SQLException e)
			{
				m_log.severe("Trace Exception in getting jvm info from jam_thread_samples", e);
			}

			// Fetch the sample details for the bucket of samples retrieved
			// as described above.
			int addColumn = SAMPLE_BUCKET_WIDTH;
			int sampleSize = jvmdata_sample == null ? 0 : jvmdata_sample.size();
			Long firstSampleNoInBucket = null;
			Long lastSampleNoInBucket = null;
			// Walks the sample list one bucket at a time. For 75 samples, i takes the values 0, 30
			// and 60, and the last bucket is cut down to 75 - 60 = 15 entries.
			for (int i = 0; i < sampleSize; i = i + addColumn) {
				firstSampleNoInBucket = null;
				lastSampleNoInBucket = null;
					// Identify the sample numbers bucket Start and End sample nos.
				int bucketSize = SAMPLE_BUCKET_WIDTH;
				if (sampleSize - i < SAMPLE_BUCKET_WIDTH) {
					bucketSize = sampleSize - i;
				}
				// Every sample number in the bucket gets its own jam_tracesnap row. The bucket's
				// first and last parsable numbers become the range of the thread query.
				for (int j = 0; j < bucketSize; j++) {
					String sampleNoStr = jvmdata_sample.elementAt(i+j) == null ? BLANK : jvmdata_sample.elementAt(i+j).toString();
					Long sample_no;
					try {
						// Unparsable entries are logged and skipped: they get no snapshot and do
						// not move the bucket's range.
						sample_no = Long.parseLong(sampleNoStr);
					} catch (NumberFormatException nfe) {
						m_log.severe("Number Format Exception", nfe);
						continue;
					}
					seqnum = sample_no;
					if (firstSampleNoInBucket == null) {
						firstSampleNoInBucket = sample_no;
					}
					lastSampleNoInBucket = sample_no;
					try {
						// The code treats sample numbers as epoch milliseconds. Each one becomes a
						// Timestamp, goes to its text form and is parsed back. A value that fails
						// this step skips its snapshot, but it still counts toward the bucket
						// range, which was already updated.
						t1 = Timestamp.valueOf( (new Timestamp(sample_no)).toString().trim() );
					} catch (IllegalArgumentException e) {
						m_log.severe("Bad Timestamp", e);
						continue;
					}
					// Update Snap information for every sample.
					prepStmt2.setLong(1, traceID);
					prepStmt2.setLong(2, seqnum);
					prepStmt2.setTimestamp(3, t1);
					prepStmt2.addBatch();
					int[] res = null;
					try {
						res = prepStmt2.executeBatch();
					} catch (BatchUpdateException buex) {
						m_log.severe("Error: Batch Execution Failed ");
						SQLException ex = buex.getNextException();
						if (ex != null) {
							m_log.severe("SQL Exception", ex);
							ex = ex.getNextException();
							throw buex;
						}
					}
					conn.commit();
				   
					prepStmt2.clearBatch();
				}
				// A bucket with no parsable sample number has no range to query, so it is skipped.
				if (firstSampleNoInBucket == null || lastSampleNoInBucket == null) {
					if (m_log.isFinerEnabled()) m_log.finer("Bad Bucket");
					continue;
				}
				// Fetch the thread samples of this bucket.
				Vector jvmdata_thread = new Vector();
				try
				{
					// One query per bucket fetches every thread row whose sample number lies in
					// the bucket's range. Each row is joined with the depth of its stack's first
					// user frame from jam_linehash_norm.
					JVMDUtil.getDBData("adminDB",
											JTS_SAMPLE_DATA,
								jvmdata_thread,
								new String[]{jvmID+"", firstSampleNoInBucket+"", lastSampleNoInBucket+"",
												 firstSampleNoInBucket+"", lastSampleNoInBucket+""},
								new String[]{"L", "L", "L", "L", "L"});
				}
				catch(SQLException e)
				{
					m_log.severe("Trace Exception getting jvm info from jam_thread_samples", e);
				}

				// JTS_SAMPLE_DATA selects 33 columns, so each thread row takes 33 consecutive
				// elements. Offsets follow its select list: j is the sample number, j+22 and j+23
				// are linehash and its revision, and j+32 is the joined depth.
				int samplecolumn = 33;
				// The bound j <= size - 33 stops the loop before a trailing partial row.
				for(int j = 0; j <= jvmdata_thread.size() - samplecolumn; j = j + samplecolumn) {
					// get sample no from vector and then set the values
					String sampleNoStr = jvmdata_thread.elementAt(j) == null ? BLANK : jvmdata_thread.elementAt(j).toString();
					Long sample_no;
					try	{
						sample_no = Long.parseLong(sampleNoStr);
						seqnum = sample_no;
					} catch (NumberFormatException nfe)	{
						m_log.severe("Number Format Exception", nfe);
						continue;
					}
					// For details of samples
					try	{
						t1 = Timestamp.valueOf( (new Timestamp(sample_no)).toString().trim() );
					} catch (IllegalArgumentException e) {
						m_log.severe("Bad Timestamp");
						continue;
					}
	   
					if (startdate == null) {
						startdate = t1;
						enddate = t1;
					}

					// enddate moves later for any sample after it, so the stored end covers the
					// last sample written.
					if (t1.after(enddate)) {
						enddate = t1;
					}

					if (!visitedSampleNo.contains(seqnum)) {
						visitedSampleNo.add(seqnum);
					}

					ps.setLong(1, traceID);
					ps.setLong(2, seqnum);

					ps.setTimestamp(3, t1);
					// A null column becomes a single space and is stored as is. Only an empty
					// string becomes "None" for user, request and host.
					String threadName = jvmdata_thread.elementAt(j+1) == null ? " " : jvmdata_thread.elementAt(j+1).toString();
					userName =  jvmdata_thread.elementAt(j+2)==null ? " ": jvmdata_thread.elementAt(j+2).toString();
					if(userName.equals("")){              
					   userName="None";
					}
					ps.setString(5, userName);   
					reqName = jvmdata_thread.elementAt(j+3)==null ?  " ": jvmdata_thread.elementAt(j+3).toString();
					if(reqName.equals("")){
						reqName="None";
					}                                                              
					ps.setString(6, reqName);
					userHost = jvmdata_thread.elementAt(j+4)==null ? " ": jvmdata_thread.elementAt(j+4).toString();
					if(userHost.equals("")){              
						userHost="None";
					}  
				   
					ps.setString(7, userHost);
					threadID = jvmdata_thread.elementAt(j+5)==null ? " ": jvmdata_thread.elementAt(j+5).toString();
					ps.setString(8, threadID);
					// The stored thread name carries the id. Thread "Worker-1" with id 42 is
					// stored as "Worker-1 (pid =42)", and exportTraceToFile strips this suffix
					// again.
					ps.setString(4, (threadName+" (pid =" +threadID +")"));
					ps.setString(9, ( jvmdata_thread.elementAt(j+6) == null ? " " : jvmdata_thread.elementAt(j+6).toString() ).trim());
					ps.setString(10, ( jvmdata_thread.elementAt(j+7) == null ? " " : jvmdata_thread.elementAt(j+7).toString() ).trim());
					// A null line number turns into a space, which trims to an empty string and
					// fails to parse, so a null or unparsable line number is stored as 0.
					currcol = ( jvmdata_thread.elementAt(j+8)== null ? " " : jvmdata_thread.elementAt(j+8).toString() ).trim();
					if(currcol.equals(" ")){
						linenum = 0;
					} else {
					try {
						linenum = Integer.valueOf(currcol);
					} catch (NumberFormatException e) {
						linenum = 0;
					}
			 }
					ps.setInt(11, linenum);
					currcol = ( jvmdata_thread.elementAt(j+9)== null ? " " : jvmdata_thread.elementAt(j+9).toString() ).trim();
					ps.setString(12, currcol);
					// sqlId stays blank unless the sample is in "DB Wait". sql_id and sql_hash are
					// read for every row because they drive the SQL text copy further down.
					String sqlId = BLANK;
					String sql_id = jvmdata_thread.elementAt(j+11)==null ? " ": jvmdata_thread.elementAt(j+11).toString();
					String sql_hash = jvmdata_thread.elementAt(j+12) == null ? " " : jvmdata_thread.elementAt(j+12).toString();
					// Database name, SQL hash and DB wait state are kept only for samples in state
					// "DB Wait". Other states store blank, 0 and blank in those columns.
					if (currcol.equals("DB Wait"))	{
						dbName = jvmdata_thread.elementAt(j+10) == null ? " " : jvmdata_thread.elementAt(j+10).toString();
						// A name longer than the limit is logged and replaced by "Not Defined", so
						// the value fits the column.
						if (dbName != null && dbName.length() > MAX_DB_NAME_LENGTH) {
							m_log.severe("DB name ["+dbName+"] exceeds max length of "+MAX_DB_NAME_LENGTH);
							dbName = "Not Defined";
						}
						ps.setString(13, dbName);                                         
						sqlId = jvmdata_thread.elementAt(j+11)==null ? " ": jvmdata_thread.elementAt(j+11).toString();
						try {
							// A null or non-numeric SQL hash is stored as 0.
							sqlhash = Long.parseLong(jvmdata_thread.elementAt(j+12)==null ? " " : jvmdata_thread.elementAt(j+12).toString());
						} catch (NumberFormatException e) {
							sqlhash = 0;
						}
						ps.setLong(14, sqlhash);                  
						ps.setString(15, ( jvmdata_thread.elementAt(j+13)== null ? " " : jvmdata_thread.elementAt(j+13).toString() ).trim() );

					} else {
						dbName = BLANK;
						ps.setString(13, BLANK);
						ps.setLong(14, 0L);
						ps.setString(15, BLANK);
					   
				}

				// A null sample time trims to an empty string and fails to parse, so both null and
				// unparsable values end up as 0 through the NumberFormatException path.
				currcol = ( jvmdata_thread.elementAt(j+14) == null ? " " : jvmdata_thread.elementAt(j+14).toString() ).trim();
					Long sample_time;
					if(currcol.equals(" ")){
						sample_time =0L;
					} else {
					try {
						sample_time = Long.valueOf(currcol).longValue();
					} catch (NumberFormatException e) {
						sample_time = 0L;
					}
				} 
					ps.setLong(16, sample_time);
					// Unlike the columns around it, the ecid is not trimmed. A null becomes the
					// empty string.
					currcol =  jvmdata_thread.elementAt(j+15) == null ? " " : jvmdata_thread.elementAt(j+15).toString();
					if (currcol.equals(" ")) { currcol = BLANK; }
					ps.setString(17, currcol);

					currcol = ( jvmdata_thread.elementAt(j+16)==null ? " " : jvmdata_thread.elementAt(j+16).toString() ).trim();
					if (currcol.equals(" ")) { currcol = BLANK; }
					ps.setString(18, currcol);

					currcol = ( jvmdata_thread.elementAt(j+17)==null ? " " : jvmdata_thread.elementAt(j+17).toString() ). trim();
					if (currcol.equals(" ")) { currcol = BLANK; }
					ps.setString(19, currcol);
					// request_start and request type follow the same rule as the sample time: 0
					// when the value is null or not numeric, with a log line for the non-numeric
					// case.
					currcol = ( jvmdata_thread.elementAt(j+18)==null ? " " : jvmdata_thread.elementAt(j+18).toString() ). trim();
					Long request_start;
					if(currcol.equals(" ")){
						request_start=0L;
					} else {
					try {
						request_start = Long.valueOf(currcol).longValue();
					} catch (NumberFormatException e) {
						m_log.severe("Bad request_start");
						request_start = 0L;
					}
			}
					ps.setLong(20, request_start);

					currcol = ( jvmdata_thread.elementAt(j+19)==null ? " " : jvmdata_thread.elementAt(j+19).toString() ). trim();
					Long request_type;
					if(currcol.equals(" ")){
						request_type=0L;
					} else {
					try {
						request_type = Long.valueOf(currcol).longValue();
					} catch (NumberFormatException e) {
						m_log.severe("Bad request_type");
						request_type = 0L;
					}
			}
					ps.setLong(21, request_type);
					currcol = ( jvmdata_thread.elementAt(j+20)==null ? " " : jvmdata_thread.elementAt(j+20).toString() ). trim();
					if (currcol.equals(" ")){ currcol = BLANK; }
					ps.setString(22, currcol);
					currcol =( jvmdata_thread.elementAt(j+21)==null ? " " : jvmdata_thread.elementAt(j+21).toString() ). trim();
					if (currcol.equals(" ")){ currcol = BLANK; }
					ps.setString(23, currcol);

					String linehash=BLANK, linehashrev=BLANK, callDepth = null;
					String lockHeld = BLANK, lockWaiting = BLANK;
					Long linehashLong = 0L, linehashrevLong = 0L;
					String userId = BLANK ;
					String sessionId = BLANK ;
					String hostPortSidService = BLANK ;
					Long sqlStartTime = 0L;
					String schemaName = BLANK;
					String dbSessionId = BLANK;

					// The remaining columns are read as text. linehash and linehashrev are parsed
					// below, with 0 on failure. A null sql_exec_start becomes 0, but a non-numeric
					// one throws NumberFormatException into the outer catch.
					linehash = (jvmdata_thread.elementAt(j+22)==null ? " " : jvmdata_thread.elementAt(j+22).toString()); 
					linehashrev = ( jvmdata_thread.elementAt(j+23)==null ? " " : jvmdata_thread.elementAt(j+23).toString());

					userId = ( jvmdata_thread.elementAt(j+24)==null ? "" : jvmdata_thread.elementAt(j+24).toString());
					sessionId = ( jvmdata_thread.elementAt(j+25)==null ? "" : jvmdata_thread.elementAt(j+25).toString());

					lockHeld = ( jvmdata_thread.elementAt(j+26)==null ? "" : jvmdata_thread.elementAt(j+26).toString());
					lockWaiting = ( jvmdata_thread.elementAt(j+27)==null ? "" : jvmdata_thread.elementAt(j+27).toString());
					hostPortSidService = ( jvmdata_thread.elementAt(j+28)==null ? "" : jvmdata_thread.elementAt(j+28).toString());
					sqlStartTime = ( jvmdata_thread.elementAt(j+29)==null ? 0L : Long.valueOf(jvmdata_thread.elementAt(j+29).toString()));
					schemaName = ( jvmdata_thread.elementAt(j+30)== null ? "" : jvmdata_thread.elementAt(j+30).toString());
					dbSessionId = (jvmdata_thread.elementAt(j+31) == null ? "" : jvmdata_thread.elementAt(j+31).toString());
					callDepth = ( jvmdata_thread.elementAt(j+32)== null ? "" : jvmdata_thread.elementAt(j+32).toString());


					try {
						linehashLong = Long.parseLong(linehash);
					} catch (NumberFormatException e) {
						linehashLong = 0L;
					}
					try {
						linehashrevLong = Long.parseLong(linehashrev);
					} catch (NumberFormatException e) {
						linehashrevLong = 0L;
					}

					// The stored call depth is the first user frame's depth minus one. Depth 5
					// gives 4, and an unparsable depth gives 2 - 1 = 1. A sample with no matching
					// norm row has a null depth and gets 0.
					if (callDepth != null && !callDepth.isEmpty()) {
						call_depth=2;
						try {
							call_depth = Integer.parseInt(callDepth);
						  }
						catch (NumberFormatException e) {
							 m_log.severe("Number Formate Exception ");
							 call_depth = 2;
						}
						call_depth--;
						ps.setInt(24, call_depth);
					} else	{
						call_depth = 0;
						ps.setInt(24, call_depth);	   
					}
					ps.setString(25, sqlId);
					ps.setLong(26, linehashLong);
					ps.setLong(27, linehashrevLong);

					ps.setString(28, userId);
					ps.setString(29, sessionId);
					ps.setString(30, lockHeld);
					ps.setString(31, lockWaiting);
					ps.setString(32, hostPortSidService);
					ps.setLong(33, sqlStartTime);
					ps.setString(34, schemaName);
					ps.setString(35, dbSessionId);


					ps.addBatch();

					// Thread rows go out in batches of batchsize. After each batch, the result
					// count is compared with the rows queued, and a mismatch clears retcode before
					// the commit.
					if (++currow_sum == batchsize)	{
						int[] res = null;
						try {
							res = ps.executeBatch();
						} catch (BatchUpdateException buex)	{
							m_log.severe("Error: batch Execution Failed:"+currow_sum );
							SQLException ex = buex.getNextException();
							if (ex != null) {
								m_log.severe("SQL exception:", ex);
								ex = ex.getNextException();
								throw buex;
							}
						}
						if (res.length != currow_sum){
							m_log.warning("Warn: Batch Execution result Erroneous currow_sum:"+currow_sum+"result length"+res.length );
							retcode = false;
						}
						conn.commit();
						currow_sum = 0;
						ps.clearBatch();
					}

					currow_det = 0;
					jvmdata.clear();
					// Any hash other than "0" is handled, including the single-space placeholder
					// for a null. Each hash is handled once per export, and sqlHashMap remembers
					// the hashes already done.
					if ( ( sql_hash.equals(" ") || !sql_hash.equals("0") ) && !sqlHashMap.containsKey(sql_hash) )
					{
				
						jvmdata.clear();
						sqlHashMap.put(sql_hash, "Y");
						try {
							// Store the SQL and other attributes corresponding to the thread sample.
						 JVMDUtil.getDBData("adminDB",
											 "select distinct(piece),hash_value,sql_text,sql_id from jam_sqltext where (sql_id is null or sql_id = ?) and hash_value = ? order by piece",
											 jvmdata, new String[]{sql_id, sql_hash}, new String[]{"S", "L"});
					 } catch (SQLException e) {
						m_log.severe( "Trace Exception getting jvm info from jam_thread_samples", e );
					 }

						currow_sql = 0;
						// Four columns per piece: piece, hash_value, sql_text and sql_id.
						for(int k = 0; k <= jvmdata.size() - 4; k=k+4) {
							Long hashValue = 0L;
							int piece = -1;
							Vector dbData = new Vector();
							try {
								hashValue = Long.valueOf(
									( jvmdata.elementAt(k+1)==null ? " " : jvmdata.elementAt(k+1).toString() ).trim()).longValue();
							} catch (NumberFormatException e) {
								hashValue = 0L;
							}
							try	{
						 // A piece is inserted only when no jam_sqltext row with its hash value
						 // exists. This check runs once per piece.
						 JVMDUtil.getDBData("admindb", "select distinct(hash_value) from jam_sqltext where hash_value = ?", 
										dbData, new String[]{hashValue+""}, new String[]{"L"});
					 }	catch(Exception e)	{
						m_log.severe("Trace Exception getting jvm info from jam_jvm_thread_samples", e);
					 }
						if (dbData.size() == 0) {
							try {
								// A null or unparsable piece number is stored as 0.
								piece = Integer.valueOf( (jvmdata.elementAt(k)==null ? "0" : jvmdata.elementAt(k).toString()).trim() );
							}	catch (NumberFormatException e) {
								piece = 0;
							}
							ps_sql.setLong(1, hashValue);
							ps_sql.setInt(2, piece);
							ps_sql.setString(3, ( jvmdata.elementAt(k+2)==null ? " " : jvmdata.elementAt(k+2).toString() ).trim() );
							ps_sql.setString(4, ( jvmdata.elementAt(k+3)==null ? " " : jvmdata.elementAt(k+3).toString() ).trim() );
							ps_sql.addBatch();
							if (++currow_sql == batchsize)	{
								int[] res = null;
								try {
									res = ps_sql.executeBatch();
								} catch (BatchUpdateException buex)	{
									m_log.severe("Error: currow_sql Batch Execution Failed"+currow_sql+" rows"+ " batchsize" + batchsize );
									SQLException ex = buex.getNextException();
									if (ex != null)	{
										m_log.severe("SQL exception:", ex);
										ex = ex.getNextException();
										throw buex;
									}
								}
								if (res.length != currow_sql){
									m_log.warning("Warn: currow_sql Batch execution result erroneous"+currow_sql+" rows"+" res.len " + res.length );
									retcode = false;
								}
								conn.commit();
								currow_sql = 0;
								ps_sql.clearBatch();
							}
						}
					}     
					// Any SQL rows still queued are flushed after each thread row, so an SQL batch
					// never spans two samples.
					if (currow_sql > 0)	{
						int[] res = null;
						try {
							res = ps_sql.executeBatch();
						} catch (BatchUpdateException buex)	{
							m_log.severe( "Error currow_sql Batch Execution Exception"+currow_sql+" rows" );
							SQLException ex = buex.getNextException();
							if (ex != null) {
								m_log.severe("SQL exception:", ex);
								ex = ex.getNextException();
								throw buex;
							}
						}
						if (res.length != currow_sql) {
							m_log.warning("Warn: currow_sql Batch Execution Result erroneous "+currow_sql+" rows"+" re.len "+res.length);
							retcode = false;
						}
						conn.commit();
						currow_sql = 0;
						ps_sql.clearBatch();
					}

					}
				}	 //	for (thread samples of the bucket)
				// Thread rows still queued at the end of a bucket are flushed before the next
				// bucket's query runs.
				if (currow_sum > 0)	{
					int[] res = null;
					try {
						res = ps.executeBatch();
					} catch (BatchUpdateException buex)	{
						m_log.severe("Error currow_sum BatchExecution Exception"+currow_sum+" rows");
						SQLException ex = buex.getNextException();
						if (ex != null) {
							m_log.severe("SQL exception:", ex);
							ex = ex.getNextException();
							throw buex;
						}
					}
					if (res.length != currow_sum)
					{
						m_log.warning("Warn: currow_sum batch Execution result erroneous "+currow_sum+" rows"+" res.len "+res.length);
						retcode = false;
					}
					conn.commit();
					currow_sum = 0;
					ps.clearBatch();
				}
		}	// (for sample buckets)

		// Final flush of any thread rows still queued after the last bucket.
		if (currow_sum > 0)	{
			int[] res = null;
			try	{
				res = ps.executeBatch();
			} catch (BatchUpdateException buex)	{
				m_log.severe("Error currow_sum Batch Execution failed"+currow_sum+" rows" );
				SQLException ex = buex.getNextException();
				if (ex != null)	{
					m_log.severe("SQL exception:", ex);
					ex = ex.getNextException();
					throw buex;
				}
			}
			if (res.length != currow_sum) {
				m_log.warning("Warn: currow_sum Batch execution result erroneous  "+currow_sum+" rows"+" res.leng "+res.length);
				retcode = false;
			}
			conn.commit();
			currow_sum = 0;
			ps.clearBatch();
		}

		jvmdata.clear();

		// Update system information for each sample no in the interval
		try {
			// System samples for the whole window, nine columns per row in sample order:
			// sample_no, CPU, JVM CPU, minor and major GC counts, minor and major GC times, heap
			// used and sample_cs.
			JVMDUtil.getDBData("adminDB", "select sample_no,cpu_utilization,jcpu_utilization,gc_minor,gc_major,minor_gctime,major_gctime,heap_used,sample_cs from jam_jvm_sys_samples where jvm_id = ? and  sample_no between ? and ? order by sample_no",
										jvmdata, new String[]{jvmID+"", startTime+"", endTime+""}, new String[]{"L", "L", "L"});
		}	catch(SQLException e)
		{
			m_log.severe("Trace Exception getting jvm info from jam_thread_samples");
		}	catch(Exception e)
		{
			m_log.severe("Trace Exception getting jvm info from jam_jvm_thread_samples");
		}

			// Initialize all variables which are used to store system samples.
			int	minor_gc = 0, major_gc = 0, heap_used = 0;
			long major_gctime = 0L, minor_gctime = 0L;                        
			long cpu_util = 0L, jcpu_util = 0L, sample_cs = 0L;

			ps_system = conn.prepareStatement(
					  "insert into jam_trace_sys\n" +
					   "(trace_id, seq_no, cpu_utilization, jcpu_utilization, gc_minor, gc_major\n" +
					   ",heap_used, minor_gctime, major_gctime, sample_cs)\n" +
					   "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");

			seqnum = 0L;
			linenum = 0;
			t1 = null;
			currcol = null;
			fields = null;
			currow = 0;

			// Store entire system information in this table.
			for(int k = 0; k <= jvmdata.size()- 9; k=k+9) {
				try {
					seqnum = Long.valueOf( (jvmdata.elementAt(k)==null ? "0" : jvmdata.elementAt(k).toString()).trim() ).longValue();
				}
				catch (NumberFormatException e) {
					m_log.warning("Bad seqnum, Skipping row:" + curline);
					continue;
				}
			   
				try {
					cpu_util  = Long.parseLong(( jvmdata.elementAt(k+1)==null ? "" : jvmdata.elementAt(k+1).toString()).trim());
				}
				 catch (NumberFormatException e) {
					m_log.warning("Bad CPU Util, Skipping row:" + curline);
					continue;
				}

				try	{
					jcpu_util  = Long.parseLong(( jvmdata.elementAt(k+2)==null ? "" : jvmdata.elementAt(k+2).toString()).trim());
				}
				catch (NumberFormatException e) {
					m_log.warning("Bad JCPU Util, Skipping row:" + curline);
					continue;
				}

				try {
					minor_gc = Integer.valueOf((jvmdata.elementAt(k+3)==null ? "" : jvmdata.elementAt(k+3).toString()).trim());
				}
				catch (NumberFormatException e) {
					m_log.warning("Bad Minro GC, Skipping row" + curline);
					continue;
				}

				try {
					major_gc = Integer.valueOf((jvmdata.elementAt(k+4)==null ? "" : jvmdata.elementAt(k+4).toString()).trim());
				}
				catch (NumberFormatException e)  {
					m_log.warning("Bad Major GC, Skipping row" + curline);
					continue;
				}

				try {
					// Heap used sits at offset 7 in the select list but is bound as parameter 7 of
					// the insert, ahead of the GC times.
					heap_used = Integer.valueOf((jvmdata.elementAt(k+7)==null ? "" : jvmdata.elementAt(k+7).toString()).trim());
				}
				catch (NumberFormatException e) {
					m_log.warning("Bad Heap Used, Skipping row:" + curline);
					continue;
				}

				try {
						minor_gctime = Long.parseLong(
											(jvmdata.elementAt(k+5)==null ? "" : jvmdata.elementAt(k+5).toString()).trim());
				}
				catch (NumberFormatException e) {
						minor_gctime = 0;
				}
				try {
					major_gctime = Long.parseLong(
												(jvmdata.elementAt(k+6)==null ? "" : jvmdata.elementAt(k+6).toString()).trim());
				}
				catch (NumberFormatException e) {
					major_gctime = 0;
				}
				try {
					sample_cs = Long.parseLong(
												(jvmdata.elementAt(k+8)==null ? "" : jvmdata.elementAt(k+8).toString()).trim());
				}
				catch (NumberFormatException e) {
					sample_cs = 0;
				}

				ps_system.setLong(1, traceID);
				ps_system.setLong(2, seqnum);
				ps_system.setLong(3, cpu_util);
				ps_system.setLong(4, jcpu_util);
				ps_system.setInt(5, minor_gc);
				ps_system.setInt(6, major_gc);
				ps_system.setInt(7, heap_used);
				ps_system.setLong(8, minor_gctime);
				ps_system.setLong(9, major_gctime);
				ps_system.setLong(10, sample_cs);
				ps_system.addBatch();
				// Each system row is sent and committed on its own.
				int[] res = null;
				try {
					res = ps_system.executeBatch();
				} catch (BatchUpdateException buex) {
					m_log.severe( "Error system Batch Execution exception" );
					SQLException ex = buex.getNextException();
					if (ex != null) {
						m_log.severe("SQL exception:");
						m_log.severe(" Message: " + ex.getMessage() );
						m_log.severe(" SQLSTATE: " + ex.getSQLState());
						m_log.severe(" Error code: " + ex.getErrorCode());
						ex = ex.getNextException();
						throw buex;
					}
				}
				conn.commit();
				currow = 0;
			}
			if (currow > 0) {
				int[] res = null;
				try {
					res = ps_system.executeBatch();
				} catch (BatchUpdateException buex) {
					m_log.severe( "Error system Batch Execution Exception processing " + currow +" rows" );
					SQLException ex = buex.getNextException();
					if (ex != null)	{
						m_log.severe("SQL exception:", ex);
						ex = ex.getNextException();
						throw buex;
					}
					throw buex;
				}
				if (res.length != currow) {
					m_log.warning( "Warn: system Batch Execution Result" + currow + " rows");
					retcode = false;
				}
				conn.commit();
				currow = 0;
			}

		// Finally, update the trace table in DB for every trace uploaded
		ps_trace = conn.prepareStatement(
						   "insert into jam_trace \n" +
							"(trace_id, machine,ext_jvm_id, start_date, end_date, thread_name, description, samples, numcpu, maxheapsize,request,method,sqlhash,thread_state,db_state,ecid)\n" +
							" values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?,?,?,?,?)");
		// The sample total stored in jam_trace is the number of distinct thread sample numbers in
		// the window, not the number of snapshot rows. It is 0 if the count cannot be parsed.
		Vector samplesCount = new Vector();
		JVMDUtil.getDBData("adminDB", QRY_GET_COUNT_SAMPLES, samplesCount,
									new String[]{jvmID+"", startTime+"", endTime+"", startTime+"", endTime+""},
									new String[]{"I", "L", "L", "L", "L"});
		if (samplesCount.size() > 0) {
			try {
				 totSamples = Integer.parseInt(samplesCount.get(0).toString());
			} catch (NumberFormatException excp) {
				  totSamples = 0;
				  m_log.severe("NumberFormat excp", excp);
			}
		}
		ps_trace.setLong(1, traceID);
		ps_trace.setString(2, JvmMachine);
		ps_trace.setString(3, JvmPort);
		ps_trace.setTimestamp(4, startdate);
		ps_trace.setTimestamp(5, enddate);
		ps_trace.setString(6, ThreadName);
		ps_trace.setString(7, Description);
		ps_trace.setInt(8, totSamples);
		ps_trace.setInt(9, numcpu);
		ps_trace.setLong(10, maxheapsize);  
		ps_trace.setString(11, Request);
		ps_trace.setString(12, Method);
		try
		{
				// filterSqlHash holds "-1" here, so -1 is stored. The catch binds the same value
				// if parsing ever fails.
				Long tmpsqlhash = Long.parseLong(filterSqlHash);
				ps_trace.setLong(13, tmpsqlhash);
		}
		catch(Exception e)
		{
			ps_trace.setLong(13, -1L);
		}
		ps_trace.setString(14, ThreadState);
		ps_trace.setString(15, DbState);
		ps_trace.setString(16, ecid);
		// jam_trace is written last, after all sample, SQL and system rows are committed.
		ps_trace.executeUpdate();
		conn.commit();
		ps_trace.close();

		// Close and free all prepared statements and connection.
		ps_system.close();
		ps_sql.close();
		ps.close();
		conn.close();
		conn = null;
		ps = null;
		ps_sql = null;
		ps_system = null;
		ps_trace = null;
	} catch (Exception e) {
		// Errors after setup are logged here. Rows already committed stay in the database.
		m_log.severe("Error processing ", e);
	} finally {
		try {
			
			JDBCUtil.close(ps_trace);		   
			JDBCUtil.close(ps_system);
			JDBCUtil.close(ps_sql);
			JDBCUtil.close(ps);
			JDBCUtil.close(prepStmt2);   
			JDBCUtil.close(rs);
			JDBCUtil.close(conn);
		} catch (Exception e) {
			m_log.severe("Error in Closing connection", e);
		}	 
	}
	return true;
	}

	/**
	 * Selects 33 columns of jam_tracesum in a fixed order. Rows are indexed by position in this
	 * list: 0 seq_no, 1 thread_name, 5 thread_id, 11 sql_id, 12 sql_hash, 22 call_depth, 23
	 * linehash, 24 linehashrev, 27 lock_held, 28 lock_waiting.
	 */
	private static String traceDataSql =
			" SELECT seq_no,    thread_name,    user_name,      request_name,   user_host,      thread_id,             \n" +
			" method_name,      file_name,      line_no,        state,          dbname,         sql_id,                \n" +
			" sql_hash,         db_wait,        sample_time,    ecid,           rid,            parent_rid,            \n" +
			" request_start,    type,           root_request,   server_name,    call_depth ,    linehash,              \n" +
			" linehashrev,      user_id,        session_id,     lock_held,      lock_waiting,   host_port_sid_service, \n" +
			" sql_exec_start,   schemaname,       db_session_id \n" +
			" FROM jam_tracesum WHERE trace_id = ? ";

	/**
	 * getTraceData appends this so that rows of one sample are next to each other, which its
	 * grouping needs.
	 */
	private static String orderBySeqNo = " ORDER BY seq_no";

	/**
	 * Narrows traceDataSql to one sample. exportTraceToFile uses it for a snapshot missing from
	 * the preloaded map.
	 */
	private static String addSeqNo = " and seq_no = ?";

	/**
	 * Loads every jam_tracesum row of a trace in one query and groups the rows by sample number.
	 * The flat result is cut into 33-element rows, and consecutive rows with the same seq_no are
	 * appended to one Vector stored under that seq_no's text. For rows (100,…), (100,…), (105,…),
	 * the map holds "100" with 66 elements and "105" with 33. Returns null if the query or the
	 * grouping throws.
	 */
	static HashMap<String, Vector> getTraceData(long traceId) {
		int columnCnt = 33;
		Vector traceData = new Vector();
		HashMap<String, Vector> traceDataMap = new HashMap<String, Vector>();
		try {
				JVMDUtil.getDBData( "adminDB", traceDataSql + orderBySeqNo,
										traceData, new String[]{String.valueOf(traceId)+""},
										new String[]{"L"});
				Vector rowData = new Vector();
				List<String> rowDataList = null;
				int rowNo = 1;
				int startIndex = 0;
				int endIndex = columnCnt;
				String prevSampleNo = "";
				if (traceData != null && traceData.size() > 0) {
					// Loops while a full row remains. endIndex is always rowNo * 33, so a trailing
					// partial row is dropped.
					while (traceData.size() >= endIndex) {
						rowDataList = traceData.subList(startIndex, endIndex);
						startIndex = endIndex;
						rowNo++;
						endIndex = rowNo * columnCnt;
						// A new Vector starts whenever seq_no changes. The first row also starts
						// one, since prevSampleNo begins as an empty string.
						if (prevSampleNo != null && !prevSampleNo.equals(rowDataList.get(0))) {
							rowData = new Vector();
						}
						rowData.addAll(rowDataList);
						prevSampleNo = (String)rowData.get(0);
						// The put runs for every row, so the map always points at the Vector that
						// is being filled.
						traceDataMap.put(prevSampleNo, rowData);
					}
				}
				return traceDataMap;
		}	catch(Exception e) {
			m_log.fine("Trace Exception in getting jvm info from jam_tracesum", e);
			return null;
		}
	}
	/**
	 * This function exports a trace from Database to  File
	 * @param fileName String The trace file name.
	 * @return boolean true on success, false on failure.
	 */

	public static boolean exportTraceToFile(String fileName, ZipOutputStream out, long traceID) {

		long traceId = -1;
		// Each SQL hash and each stack hash is written to its file only once per export, however
		// many samples refer to it.
		Map sqlHashMap = new HashMap();
		Map stackHashMap = new HashMap();

		String summaryFile = BLANK;
		String systemFile = BLANK;
		String detailsFile = BLANK;
		String sqlFile = BLANK;
		String lockFile = BLANK;
		BufferedWriter summaryWriter = null;
		BufferedWriter detailsWriter = null;
		BufferedWriter systemWriter = null;
		BufferedWriter sqlsWriter = null;
		BufferedWriter locksWriter = null;
		File traceDir = null;
		// Class names that insertLockLine has resolved, keyed by class hash, shared by all lock
		// lines of this export.
		HashMap<String,String> classHashCache = new HashMap<String,String>();

		traceId = traceID;
		// Each file is named traceactive.<kind>.<fileName>. An empty fileName leaves the names
		// blank, so opening the writers fails and the export returns false.
		if (!fileName.equals("") ) {
			m_log.info("Loading file " +"traceactive.sum."+fileName);
			summaryFile="traceactive.sum."+fileName;
			systemFile="traceactive.sys."+fileName;
			detailsFile="traceactive.det."+fileName;
			sqlFile="traceactive.sql."+fileName;
			lockFile="traceactive.lock."+fileName;
		}
		try {
			// The files are written to a directory of this export's own, so that exports running at
			// the same time do not write over each other's files.
			traceDir = Files.createTempDirectory(new File(JVMDUtil.jamtracefilepath).toPath(), "traceactive").toFile();
			// Each writer gets a 10240-character buffer. All five files are written in one pass
			// over the snapshots and closed before zipping.
			summaryWriter = new BufferedWriter(new FileWriter( traceDir + "/" + summaryFile), 10240);
			systemWriter = new BufferedWriter(new FileWriter( traceDir + "/" + systemFile), 10240);
			detailsWriter = new BufferedWriter(new FileWriter( traceDir + "/" + detailsFile), 10240);
			sqlsWriter = new BufferedWriter(new FileWriter( traceDir + "/" + sqlFile), 10240);
			locksWriter = new BufferedWriter(new FileWriter( traceDir + "/" + lockFile), 10240);

			// First insert Information data into File
			Vector jvmdata = new Vector();
			try	{
				// The INFO line comes from the trace's jam_trace row, not from jam_jvm.
				JVMDUtil.getDBData("adminDB",
										"select machine,ext_jvm_id,numcpu, maxheapsize from jam_trace where trace_id = ?",
										jvmdata, new String[]{traceId+""}, new String[]{"L"});
			}	catch(SQLException e) {
				m_log.severe("Trace Exception getting jvm info from jam_jvm" );
			}

			// Every field is followed by rowchar and a space. StringTokenizer drops empty fields
			// between adjacent delimiters, so the space keeps each empty value as its own token
			// and the positions stay aligned. Readers trim the space off.
			summaryWriter.write("INFO" + rowchar + " ");
			// The INFO line holds machine, external JVM id, thread name "All Active", an empty
			// description, CPU count and heap size. importTraceToDB reads the fields in this order
			// and skips the description.
			summaryWriter.write(jvmdata.elementAt(0).toString());
			summaryWriter.write(rowchar + " ");
			summaryWriter.write(jvmdata.elementAt(1).toString());
			summaryWriter.write(rowchar + " ");
			summaryWriter.write("All Active");
			summaryWriter.write(rowchar + " ");
			summaryWriter.write(BLANK);
			summaryWriter.write(rowchar + " ");
			summaryWriter.write(jvmdata.elementAt(2).toString());
			summaryWriter.write(rowchar + " ");
			summaryWriter.write(jvmdata.elementAt(3).toString());
			summaryWriter.write(rowchar + " ");
			// The six filter fields carry catch-all values: request "All", method "All", SQL hash
			// -1, thread state "Total", DB state "All" and ecid "All".
			summaryWriter.write("All"
								  + rowchar + "All"
								  + rowchar + "-1"
								  + rowchar + "Total"
								  + rowchar + "All"
								  + rowchar + "All"
								  + rowchar + " ");
			summaryWriter.newLine();

			// Fetch all the snapshots of the trace
			Vector jvmdata1 = new Vector();
			try {
			JVMDUtil.getDBData( "adminDB",
									"select seq_no,snap_date from jam_tracesnap where trace_id = ? order by seq_no",
									jvmdata1, new String[]{traceId+""}, new String[]{"L"});
			} catch(SQLException e) {
			m_log.severe("Trace Exception in getting jvm info from jam_thread_samples", e);
			}
			// Each snapshot takes two elements in the vector: seq_no and snap_date.
			int addColumn = 2;
			Map<String, Vector> traceData = null;
			// All sample rows are loaded once, up front. A per-sample query below serves only
			// snapshots missing from this map.
			traceData = getTraceData(traceId);

			for (int i = 0; i <= jvmdata1.size() - addColumn ; i = i + addColumn ) {
				String sampleNoStr = jvmdata1.elementAt(i) == null ? BLANK : jvmdata1.elementAt(i).toString();
				String snap_date = BLANK;
				Long sample_no;
				try {
					sample_no = Long.parseLong(sampleNoStr);
				} catch (NumberFormatException nfe) {
					continue;
				}
				// A SNAP line holds SNAP, the sample number and the snapshot date. importTraceToDB
				// turns it into a jam_tracesnap row, so the date text must suit Timestamp.valueOf.
				summaryWriter.write("SNAP" + rowchar + " ");
				summaryWriter.write(sample_no + rowchar + " ");
				// The lock file marks each snapshot with an S line, so the importer can tell which
				// sample the following T, H and W lines belong to.
				locksWriter.write("S"+rowchar + " " + sample_no+ rowchar +" \n");
				snap_date = jvmdata1.elementAt(i+1) == null ? " " : jvmdata1.elementAt(i+1).toString();
				summaryWriter.write(snap_date + rowchar + " ");
				summaryWriter.newLine();
				// Now we have all the required manipulation for the current sample now add the JVM details of
				// all active threads to file
				Vector jvmdata2 = traceData.get(sampleNoStr);

				// A snapshot missing from the map is fetched on its own with addSeqNo. If that
				// query fails, the snapshot gets no thread lines.
				if (jvmdata2 == null) {
					jvmdata2 = new Vector();
					try	{
						JVMDUtil.getDBData( "adminDB", 	traceDataSql + addSeqNo,
												jvmdata2, new String[]{traceId+"", sample_no+""},
												new String[]{"L", "L"});
					} catch(SQLException e) {
						m_log.severe("Trace Exception in getting jvm info from jam_thread_samples", e);
					}
				}
				// Each fetched row takes 33 elements, in traceDataSql order.
				int samplecolumn =  33 ;

				for(int j = 0; j <= jvmdata2.size() - samplecolumn; j=j+samplecolumn)
				{
					// A thread line starts with the sample number and snapshot date. The row's
					// columns follow in traceDataSql order, with three changes: the thread name
					// loses its pid suffix, sql_id and sql_hash are merged into one field, and
					// lock_held and lock_waiting are left for the lock file.
					summaryWriter.write(sample_no + rowchar + " ");
					String threadName = jvmdata2.elementAt(j+1) == null ? " " : jvmdata2.elementAt(j+1).toString();
					// Strips the suffix that exportTraceToDB appended: "Worker-1 (pid =42)"
					// becomes "Worker-1". A name without " (pid " makes lastIndexOf return -1, so
					// substring throws and the export returns false.
					threadName = threadName.substring( 0, threadName.lastIndexOf(" (pid ") ).trim();
					String threadID = jvmdata2.elementAt(j+5) == null ? " " : jvmdata2.elementAt(j+5).toString();
					summaryWriter.write(snap_date + rowchar + " ");
					summaryWriter.write(threadName + rowchar + " ");
					summaryWriter.write( ( jvmdata2.elementAt(j+2) == null ? " " : jvmdata2.elementAt(j+2).toString() ) + rowchar + " " );
					summaryWriter.write( ( jvmdata2.elementAt(j+3) == null ? " " : jvmdata2.elementAt(j+3).toString() ) + rowchar + " " );
					summaryWriter.write( ( jvmdata2.elementAt(j+4) == null ? " " : jvmdata2.elementAt(j+4).toString() ) + rowchar + " " );
					summaryWriter.write( threadID + rowchar + " " );
					summaryWriter.write( ( jvmdata2.elementAt(j+6) == null ? " " : jvmdata2.elementAt(j+6).toString() ) + rowchar + " " );
					summaryWriter.write( ( jvmdata2.elementAt(j+7) == null ? " " : jvmdata2.elementAt(j+7).toString() ) + rowchar + " " );
					summaryWriter.write( ( jvmdata2.elementAt(j+8) == null ? " " : jvmdata2.elementAt(j+8).toString() ) + rowchar + " " );
					summaryWriter.write( ( jvmdata2.elementAt(j+9) == null ? " " : jvmdata2.elementAt(j+9).toString() ) + rowchar + " " );
					
					summaryWriter.write( ( jvmdata2.elementAt(j+10) == null ? " " : jvmdata2.elementAt(j+10).toString() ) + rowchar + " " );
					String sql_id = jvmdata2.elementAt(j+11)==null ? " ": jvmdata2.elementAt(j+11).toString();
					String sql_hash = jvmdata2.elementAt(j+12) == null ? " " : jvmdata2.elementAt(j+12).toString();
					// SQL id and hash travel as one field joined by "-", for example
					// "abc123-98765". importTraceToDB splits the field at its first "-".
					String sqlidhash = sql_id + "-" + sql_hash;
					summaryWriter.write( sqlidhash + rowchar + " ");
					
					summaryWriter.write( ( jvmdata2.elementAt(j+13) == null ? " " : jvmdata2.elementAt(j+13).toString() ) + rowchar + " ");
					summaryWriter.write( ( jvmdata2.elementAt(j+14) == null ? " " : jvmdata2.elementAt(j+14).toString() ) + rowchar + " " );
					summaryWriter.write( ( jvmdata2.elementAt(j+15) == null ? " " : jvmdata2.elementAt(j+15).toString() ) + rowchar + " " );
					summaryWriter.write( ( jvmdata2.elementAt(j+16) == null ? " " : jvmdata2.elementAt(j+16).toString() ) + rowchar + " " );
					summaryWriter.write( ( jvmdata2.elementAt(j+17) == null ? " " : jvmdata2.elementAt(j+17).toString() ) + rowchar + " " );
					summaryWriter.write( ( jvmdata2.elementAt(j+18) == null ? " " : jvmdata2.elementAt(j+18).toString() ) + rowchar + " " );
					summaryWriter.write( ( jvmdata2.elementAt(j+19) == null ? " " : jvmdata2.elementAt(j+19).toString() ) + rowchar + " " );
					summaryWriter.write( ( jvmdata2.elementAt(j+20) == null ? " " : jvmdata2.elementAt(j+20).toString() ) + rowchar + " " );
					summaryWriter.write( ( jvmdata2.elementAt(j+21) == null ? " " : jvmdata2.elementAt(j+21).toString() ) + rowchar + " " );
					String linehash = BLANK, linehashrev = BLANK, lockHeld = BLANK, lockWaiting = BLANK;
					summaryWriter.write( ( jvmdata2.elementAt(j+22) == null ? " " : jvmdata2.elementAt(j+22).toString() ) + rowchar + " " );
					summaryWriter.write( ( jvmdata2.elementAt(j+23) == null ? " " : jvmdata2.elementAt(j+23).toString() ) + rowchar + " " );
					summaryWriter.write( ( jvmdata2.elementAt(j+24) == null ? " " : jvmdata2.elementAt(j+24).toString() ) + rowchar + " " );
					summaryWriter.write( ( jvmdata2.elementAt(j+25) == null ? " " : jvmdata2.elementAt(j+25).toString() ) + rowchar + " " );
					summaryWriter.write( ( jvmdata2.elementAt(j+26) == null ? " " : jvmdata2.elementAt(j+26).toString() ) + rowchar + " " );
					summaryWriter.write( ( jvmdata2.elementAt(j+29) == null ? " " : jvmdata2.elementAt(j+29).toString() ) + rowchar + " " );
					summaryWriter.write( ( jvmdata2.elementAt(j+30) == null ? " " : jvmdata2.elementAt(j+30).toString() ) + rowchar + " " );
					summaryWriter.write( ( jvmdata2.elementAt(j+31) == null ? " " : jvmdata2.elementAt(j+31).toString() ) + rowchar + " " );
					summaryWriter.write( ( jvmdata2.elementAt(j+32) == null ? " " : jvmdata2.elementAt(j+32).toString() ) + rowchar + " " );


					// The lock columns are kept out of the thread line. insertLockLine writes them
					// to the lock file instead.
					lockHeld = jvmdata2.elementAt(j+27) == null ? "" : jvmdata2.elementAt(j+27).toString();
					lockWaiting = jvmdata2.elementAt(j+28) == null ? "" : jvmdata2.elementAt(j+28).toString();

					linehash = jvmdata2.elementAt(j+23) == null ? " " : jvmdata2.elementAt(j+23).toString();
					linehashrev = jvmdata2.elementAt(j+24) == null ? " " : jvmdata2.elementAt(j+24).toString();

					// Put a new line after every sample is written
					summaryWriter.newLine();

					// Now check whether the load module exists or not
					// If yes, do not add anything;otherwise write to
					// details trace file.
					jvmdata.clear();
					// A stack hash's frames are written to the details file only the first time
					// that hash appears in this export.
					if (!stackHashMap.containsKey(linehash))
					{
						stackHashMap.put(linehash, linehash);
						try
						{
							// Fetch the length and state of the stack
							JVMDUtil.getDBData( "adminDB",
									"select length,state from jam_linehash_sum where hashvalue = ? and revnum = ? ",
									jvmdata, new String[]{linehash, linehashrev}, new String[]{"L", "L"});
						} catch(SQLException e) {
							m_log.severe("Trace Exception in  getting jvm info from jam_thread_samples", e);
						}
						String length = BLANK, state = BLANK;
						// Length and state come from the hash's summary row. If no row is found,
						// both stay blank on every frame line.
						if (jvmdata.size() > 1)
						{
							length = jvmdata.elementAt(0) == null ? " " : jvmdata.elementAt(0).toString();
							state = jvmdata.elementAt(1) == null ? " " : jvmdata.elementAt(1).toString();
							jvmdata.clear();
						}
						try
						{
							// Fetch the stack lines
							JVMDUtil.getDBData( "adminDB",
									"select udepth,depth,method_name,file_name,line_no from jam_linehash_view where hashvalue = ? and revnum = ? ",
									jvmdata, new String[]{linehash, linehashrev},
									new String[]{"L", "L"});
						} catch(SQLException e) {
							m_log.severe("Trace Exception in  getting jvm info from jam_thread_samples", e);
						}
						// One details line per frame: hash, revision, stack length, udepth, depth,
						// method, file, line number and state. importTraceToDB reads the same
						// order and ignores the revision.
						for (int k=0; k<= jvmdata.size() - 5; k=k+5)
						{
							detailsWriter.write(linehash + rowchar + " ");
							detailsWriter.write(linehashrev + rowchar + " ");
							detailsWriter.write(length + rowchar + " ");
							detailsWriter.write( ( jvmdata.elementAt(k)   == null ? "0" :
								jvmdata.elementAt(k).toString() )   + rowchar + " ");
							detailsWriter.write( ( jvmdata.elementAt(k+1) == null ? "0" :
								jvmdata.elementAt(k+1).toString() ) + rowchar + " ");
							detailsWriter.write( ( jvmdata.elementAt(k+2) == null ? " " :
								jvmdata.elementAt(k+2).toString() ) + rowchar + " ");
							detailsWriter.write( ( jvmdata.elementAt(k+3) == null ? " " :
								jvmdata.elementAt(k+3).toString() ) + rowchar + " ");
							detailsWriter.write( ( jvmdata.elementAt(k+4) == null ? "0" :
								jvmdata.elementAt(k+4).toString() ) + rowchar + " ");
							detailsWriter.write(state + rowchar + " ");
							detailsWriter.newLine();
						}
					}
					 
					// SQL text is written once per hash, and only for a real hash: blank, empty
					// and "0" are skipped.
					if ( ( !sql_hash.equals(" ") && !sql_hash.equals("0") && !sql_hash.equals("")) && !sqlHashMap.containsKey(sql_hash) )
					{
						jvmdata.clear();
						sqlHashMap.put(sql_hash, "Y");
						try
						{
							// Fetch the SQL text pieces for this hash
							JVMDUtil.getDBData("adminDB",
									"select distinct(piece),hash_value,sql_text,sql_id from jam_sqltext where (sql_id is null or sql_id = ?) and hash_value = ? order by piece",
									jvmdata,  new String[]{sql_id, sql_hash}, new String[]{"S", "L"});
						} catch(SQLException e) {
							m_log.severe("Trace Exception in getting jvm info from jam_thread_samples", e);
						}
						// An SQL line holds hash value, piece, text and sql_id. The first two
						// columns are swapped relative to the query, so the importer reads the
						// hash first.
						for (int k=0; k<= jvmdata.size() - 4; k=k+4)
						{
							sqlsWriter.write((jvmdata.elementAt(k+1) == null ? " " : jvmdata.elementAt(k+1).toString()) + rowchar + " ");
							sqlsWriter.write(( jvmdata.elementAt(k) == null ? " " : jvmdata.elementAt(k).toString() ) + rowchar + " ");
							sqlsWriter.write( ( jvmdata.elementAt(k+2) == null ? " " : jvmdata.elementAt(k+2).toString() ) + rowchar + " ");
							sqlsWriter.write( ( jvmdata.elementAt(k+3) == null ? " " : jvmdata.elementAt(k+3).toString() ) + rowchar + " ");
							sqlsWriter.newLine();
						}
					}

					// Write the thread name and ID for thread locks
					locksWriter.write("T"+rowchar + threadID + rowchar +" \n");
					// In case of lock data, all wainting and held data are stored in separte columns in the 
					// row that the sample was taken, hence to get the lock details of a lock, we need to split the lock data accordingly
					if(lockWaiting != null && !lockWaiting.equals(""))
					{
						// Waiting locks are written before held ones. insertLockLine parses the
						// stored column text and emits W or H lines after this thread's T line.
						insertLockLine(locksWriter,lockWaiting,true, classHashCache);
					}
					if(lockHeld != null && !lockHeld.equals(""))
					{		  
						insertLockLine(locksWriter,lockHeld,false, classHashCache);
					}
				}
			}

			jvmdata.clear();
			try
			{
			// Fetch information from jam_trace_sys
			JVMDUtil.getDBData("adminDB",
								"select seq_no,cpu_utilization,jcpu_utilization,gc_minor,gc_major,minor_gctime,major_gctime,heap_used,sample_cs from jam_trace_sys where trace_id = ? order by seq_no",
								jvmdata, new String[]{traceId+""}, new String[]{"L"});
			}
			catch(SQLException e)
			{
			m_log.severe("Trace Exception in getting jvm info from jam_thread_samples", e);
			}
			// A system line holds sample number, CPU, JVM CPU, minor and major GC counts, heap
			// used, minor and major GC times, and sample_cs. Heap used (offset k+7) is moved ahead
			// of the GC times to match the order in which importTraceToDB reads them.
			for(int k = 0; k <= jvmdata.size() - 9; k=k+9)
			{
				systemWriter.write( ( jvmdata.elementAt(k) == null ? "" : jvmdata.elementAt(k).toString() ) + rowchar + " " );
				systemWriter.write( ( jvmdata.elementAt(k+1) == null ? "" : jvmdata.elementAt(k+1).toString() ) + rowchar + " " );
				systemWriter.write( ( jvmdata.elementAt(k+2) == null ? "" : jvmdata.elementAt(k+2).toString() ) + rowchar + " " );
				systemWriter.write( ( jvmdata.elementAt(k+3) == null ? "" : jvmdata.elementAt(k+3).toString() ) + rowchar + " " );
				systemWriter.write( ( jvmdata.elementAt(k+4) == null ? "" : jvmdata.elementAt(k+4).toString() ) + rowchar + " " );
				systemWriter.write( ( jvmdata.elementAt(k+7) == null ? "" : jvmdata.elementAt(k+7).toString() ) + rowchar + " " );
				systemWriter.write( ( jvmdata.elementAt(k+5) == null ? "" : jvmdata.elementAt(k+5).toString() ) + rowchar + " ");
				systemWriter.write( ( jvmdata.elementAt(k+6) == null ? "" : jvmdata.elementAt(k+6).toString() ) + rowchar + " ");
				systemWriter.write( ( jvmdata.elementAt(k+8) == null ? "" : jvmdata.elementAt(k+8).toString() ) + rowchar + " ");
				systemWriter.newLine();
			} 
			// close all written files
			systemWriter.close();
			summaryWriter.close();
			detailsWriter.close();
			sqlsWriter.close();
			locksWriter.close();

			// Now add the written files to the zip stream
			try	{
				// Each file goes into the caller's zip stream as an entry with the file's own
				// name, copied 1000 bytes at a time. The zip stream itself is left open for the
				// caller.
				byte[] data = new byte[1000];
				String [] fileNameToZip = {"sum", "sys", "det", "sql", "lock"};
				for ( int i = 0; i <fileNameToZip.length; i++ )
				{
					 BufferedInputStream in = new BufferedInputStream(
									new FileInputStream(	traceDir
														+ "/" + "traceactive." + fileNameToZip[i]
														+ "." + fileName) );
					// Add zip entry to output stream.
					out.putNextEntry(new ZipEntry( "traceactive." + fileNameToZip[i] + "." + fileName ));
					// Transfer bytes from the file to the ZIP file
					int count;
					while ((count = in.read(data, 0, 1000)) != -1)
					{
						out.write(data, 0, count);
					}
					// Complete the entry
					out.closeEntry();
					in.close();
				}

				} catch (Exception e) {
				m_log.severe("Trace Exception i", e);
				return false;
				}

		} catch(Exception e) {
			m_log.severe("Trace Exception i", e);
			return false;
		} finally {
			closeQuietly(summaryWriter);
			closeQuietly(systemWriter);
			closeQuietly(detailsWriter);
			closeQuietly(sqlsWriter);
			closeQuietly(locksWriter);
			// The temporary directory is removed on every exit path, after the writers have been
			// closed.
			FileUtils.recursiveDelete(traceDir);
		}
		return true;

	}

	/**
	 * Closes a file stream, logging any failure.
	 */
	private static void closeQuietly(Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				m_log.severe("Exception closing file: " + e.getMessage());
			}
		}
	}

	/**
	 * This function writes the trace to Database from files in the same
	 * format returned by exportTraceToFile().
	 * @param zipFileName  String The zip format uploaded file.
	 * @param  collectionName String Name of the Collection.
	 * @param collectionDescription String Collection Description.
	 * @param startTime Long Start time of the Trace Data.
	 * @param endTime Long End time of the Trace Data.
	 * @param targetGuid String target guid of Collection.
	 * @param collectionOwner String Owner name of collection.
	 * @return boolean true on success, false on failure.
	 */

	public static boolean importTraceToDB(String zipFileName, String collectionName,
			String collectionDescription, long startTime, long endTime,
			String targetGuid, String collectionOwner) throws IOException
	{

		String summaryFile = BLANK;
		String detailsFile = BLANK;
		String systemFile = BLANK;
		String sqlFile = BLANK;
		String lockFile = BLANK;
		// Id from jam_trace_s. Every row this import writes carries it.
		long traceID = 0;
		// Counts rises in the sequence number across thread lines. It becomes the stored sample
		// total, since totSamples is never set otherwise.
		int numSamples = 0;
		int totSamples = 0;
		int numStackRows = 0;
		// Set when the summary file opens with an INFO line. Only then is a call-depth field read
		// from each thread line.
		boolean newTraceFormat = false;
		boolean saveDetails = true;
		// Stays true when the summary file has no SNAP line. Snapshots are then derived from
		// jam_tracesum after the details are loaded.
		boolean createSnaps = true;
		// Cleared when a batch's result count differs from the rows queued. It is returned on
		// normal completion.
		boolean retcode = true;

		BufferedReader in1 = null;
		BufferedReader in2 = null;
		BufferedReader in3 = null;
		BufferedReader in4 = null;
		BufferedReader lockFileHandle = null;
		String curline = null;
		Connection conn = null;
		PreparedStatement ps = null;
		PreparedStatement ps2 = null;
		PreparedStatement prepStmt2 = null;
		PreparedStatement ps3 = null;
		PreparedStatement ps4 = null;
		PreparedStatement ps5 = null;
		ResultSet rs = null;
		long sqlhash = 0;
		long maxheapsize = 0;
		Timestamp startdate = null;
		Timestamp enddate = null;
		boolean hasLockInfo = false;
		// Lock data gathered from the lock file, keyed by sample number, then by thread id. Each
		// value is a two-element array of held and waiting text.
		HashMap<Long,HashMap<String, StringBuffer[]>> lockMap = null;
		// Lock-name hashes already checked or registered in JAM_CLASSNAMEHASH during this import.
		HashMap<String,String> lockHashMap = null;

		// Parameters read from the trace
		String JvmMachine = "Unknown";
		String JvmPort = "Unknown";
		String ThreadName = "Unknown";
		String Description = "None";
		String threadID = "Unknown";
		String Request = "All";
		String Method = "All";
		String filterSqlHash = "-1";
		String ThreadState = "Total";
		String DbState = "ALL";
		String ecid = "All";
		String userId = BLANK ;
		String sessionId = BLANK ;
		String hostPortSidService = BLANK ;
		Long sqlStartTime = 0L;
		int numcpu = 0;


		// zipFileName is used only for the log line and the empty check. The files are looked up
		// in JVMDUtil.jamtracefilepath as traceactive.<kind>.jvmd_offlinedata<targetGuid>. These
		// names match what exportTraceToFile writes when its fileName is jvmd_offlinedata followed
		// by the same target GUID.
		JVMDUtil.unzip(zipFileName);
		if (!zipFileName.equals("") ) {
		   m_log.info("Loading file " +"traceactive.sum."+zipFileName);

		   summaryFile="traceactive.sum.jvmd_offlinedata"+targetGuid;
		   systemFile="traceactive.sys.jvmd_offlinedata"+targetGuid;
		   detailsFile="traceactive.det.jvmd_offlinedata"+targetGuid;
		   sqlFile="traceactive.sql.jvmd_offlinedata"+targetGuid;
		   lockFile="traceactive.lock.jvmd_offlinedata"+targetGuid;
		}


			  try
			{
				// A reader that fails to open is logged and left null, and its section below is
				// skipped.
				in1 = new BufferedReader(new FileReader(JVMDUtil.jamtracefilepath + "/" + summaryFile));
			}
			catch (IOException e)
			 {
				 m_log.severe( "jvmTraceActive:writeDB(): Exception opening file " +
				JVMDUtil.jamtracefilepath + "/" + summaryFile + ":" +	e.getMessage());
						in1=null;
			 }

		try
		{
			in3 = new BufferedReader(new FileReader(JVMDUtil.jamtracefilepath + "/" + systemFile));
		}
		catch (IOException e)
		 {
			 m_log.severe("jvmTraceActive:writeDB(): Exception opening file " +
			JVMDUtil.jamtracefilepath + "/" + systemFile + ":" + e.getMessage() );
			in3=null;
		 }
		try
		{
			in4 = new BufferedReader(new FileReader(JVMDUtil.jamtracefilepath + "/" + sqlFile));
		}
		catch (IOException e)
		 {
			 m_log.severe("jvmTraceActive:writeDB(): Exception opening file " +
			JVMDUtil.jamtracefilepath + "/" + sqlFile + ":" + e.getMessage());
			in4=null;
		 }

		try
		{
			if (saveDetails)
			{
			   in2 = new BufferedReader(new FileReader(JVMDUtil.jamtracefilepath + "/" + detailsFile));
			}
		}
		catch (IOException e)
		 {
			m_log.severe("jvmTraceActive:writeDB(): Exception opening file " +
			JVMDUtil.jamtracefilepath + "/" + detailsFile + ":" + e.getMessage()  );
			in2=null;
		 }
		try
		{
			if (saveDetails) {
			   lockFileHandle = new BufferedReader(new FileReader(JVMDUtil.jamtracefilepath + "/" + lockFile));
			   if (lockFileHandle != null) {
				hasLockInfo = true;
				lockMap = new HashMap<Long,HashMap<String, StringBuffer[]>>();
					lockHashMap = new HashMap<String,String> ();
			   }
			}
		} catch (IOException e) {
			m_log.severe("Offline Diag: Exception opening file " +
			JVMDUtil.jamtracefilepath + "/" + lockFile + ":" + e.getMessage() );
			lockFileHandle = null;
		}
		// The import goes ahead if any of the summary, details or system files opened. The SQL and
		// lock files alone are not enough.
		if (in1 == null && in2 == null && in3 == null) {
			m_log.severe( "Unable to open any of the files"   );
			return false;
		}

		try
		{
			// First establish connection
			conn = JVMDUtil.getMyConnection();

			// Get a unique value for this trace session from the jam_trace_s sequence
			ps = conn.prepareStatement("select jam_trace_s.nextval from dual");
			// The jam_trace_s sequence supplies the new trace id. If it returns no row, the method
			// returns false before anything is inserted.
			rs = ps.executeQuery();
			if (!rs.next())
			{
				m_log.severe("jvmTraceActive:writeDB(): get uniq val failed");
				return false;
			}
			traceID = rs.getLong(1);
			rs.close();
			ps.close();

			// This will match the trace in the table with collection.
			ps = conn.prepareStatement(
								 "insert into jam_collection_trace "
								 + "(collection_name, duration_start_time, duration_end_time, jam_trace_id, target_guid, collection_owner)"
								 + "values (? ,? ,?, ?, ?, ?)");

			ps.setString(1, collectionName);

			// The window bounds are bound with a calendar for JVMDUtil.TIME_ZONE, as in
			// exportTraceToDB.
			ps.setTimestamp(2, new Timestamp(startTime),
							java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone(JVMDUtil.TIME_ZONE)));
			ps.setTimestamp(3, new Timestamp(endTime),
							java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone(JVMDUtil.TIME_ZONE)));
			ps.setString(4, new Long(traceID).toString());
			ps.setString(5, targetGuid);
			ps.setString(6, collectionOwner);
			ps.execute();
			ps.close();


			// Summary file line types:
			//  The first line may be the INFO line with the trace parameters.
			//  SNAP lines start a snapshot:
			//       SNAP|seqnum|date:time
			//  Other rows are thread data rows; seqnum changes its value
			//  between blocks of thread info.


			int linenum = 0;
			int call_depth = 1;
			Long seqnum = 0L;
			Long prevseq = -1L;
			Timestamp t1 = null;
			String currcol = null;
			StringTokenizer fields = null;

			// If we have too many rows, we should do this in a number of
			// batch operations and commit.

			int batchsize = 250;
			int currow = 0;
			int snaprows = 0;
			String userHost = "";
			String userName = "";
			String reqName = "";
			if (in1 != null)
			{
				// This will have the sample detail info per thread
				ps = conn.prepareStatement(
									 "insert into jam_tracesum\n"+
									 "(trace_id, seq_no, snap_date, thread_name, user_name, request_name\n"+
									 ",user_host, thread_id, method_name, file_name, line_no, state\n"+
									 ",dbname, sql_hash, db_wait,sample_time,ecid,rid,parent_rid,request_start,type, root_request,"+
									 "server_name ,call_depth,sql_id, linehash, linehashrev, user_id, session_id,"+
									 "HOST_PORT_SID_SERVICE, sql_exec_start, SCHEMANAME, DB_SESSION_ID)\n"+
									 " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
				prepStmt2 = conn.prepareStatement(
									 "insert into jam_tracesnap\n"+
									 "(trace_id, seq_no, snap_date) values ( ?, ?, ?)");

				seqnum = 0L;
				linenum = 0;
				prevseq = -1L;
				seqnum = 0L;
				numSamples = 0;
				call_depth = 1;
				t1 = null;
				currcol = null;
				fields = null;
				currow = 0;
				// stackHash holds the thread line's stack hash, parsed as an int and stored as
				// linehash. stackHashRev is read from the line but not stored: the revision column
				// is written as 0 and set later from the details file.
				int stackHash = 0,stackHashRev=0;
				boolean firstLine = true;
				while ((curline = in1.readLine()) != null)
				{
					// Only the very first line may be the INFO header.
					if (firstLine) {
					   firstLine = false;
					   if (curline.indexOf("INFO") == 0) {
						   newTraceFormat = true;
						   fields = new StringTokenizer(curline, rowchar, false);
						   // The first token is the INFO tag itself, so the machine is taken from
						   // the second token.
						   JvmMachine = fields.nextToken();
						   JvmMachine = fields.nextToken();
						   JvmPort = fields.nextToken();
						   ThreadName = fields.nextToken();
						   fields.nextToken();	// skip the description field
						   Description = collectionDescription;
						   try {
							   numcpu = Integer.valueOf(fields.nextToken().trim());
						   } catch (NumberFormatException e) {
							   numcpu = 0;
						   }
						   try {
							   maxheapsize = Long.parseLong(fields.nextToken().trim());
						   } catch (NumberFormatException e) {
							   maxheapsize = 0;
						   }
						   // The six filter fields are read only when more than four tokens
						   // remain. Otherwise the defaults set above stay in place.
						   if (fields.countTokens() > 4) {
								   Request=fields.nextToken();
								   if (Request == null) { Request = "All"; } 
								   Method=fields.nextToken();
								   if (Method == null) { Method= "All"; } 
								   filterSqlHash=fields.nextToken();
								   if(filterSqlHash == null) { filterSqlHash = "-1"; }
								   ThreadState=fields.nextToken();
								   if (ThreadState == null) { ThreadState = "Total";}
								   DbState=fields.nextToken();
								   if (DbState == null) { DbState = "ALL"; }
								   ecid=fields.nextToken();
								   if ( ecid == null) { ecid = "All"; }
							   }
						   continue;
					   }
					}
					if (curline.indexOf("SNAP") == 0)
					{
					   // Any SNAP line means the file supplies its own snapshots, so none are
					   // derived afterwards.
					   createSnaps = false;
					   fields = new StringTokenizer(curline, rowchar, false);
					   fields.nextToken();
					   try {
						   seqnum = Long.valueOf(fields.nextToken().trim()).longValue();
					   } catch (NumberFormatException e) {
						   m_log.warning("Bad seqnum, Skipping row:" + curline);
						   continue;
					   }
					   try {
						   t1 = Timestamp.valueOf(fields.nextToken().trim());
					   } catch (IllegalArgumentException e) {
						   m_log.warning("Bad timestamp, Skipping row:");
						   continue;
					   }
					   prepStmt2.setLong(1, traceID);
					   prepStmt2.setLong(2, seqnum);
					   prepStmt2.setTimestamp(3, t1);
					   prepStmt2.addBatch();
					   // Snapshot rows are batched separately from thread rows. They are flushed
					   // at batchsize and again after the last line.
					   if (++snaprows == batchsize)
						{
						 int[] res = null;
						 try{
							res = prepStmt2.executeBatch();
							prepStmt2.clearBatch();
						 } catch (BatchUpdateException buex) {
						 m_log.severe( "Error processing " + snaprows + " rows");
						 SQLException ex = buex.getNextException();
								 if (ex != null) {
									 m_log.severe("SQL exception:");
									 m_log.severe(" Message: " + ex.getMessage() );
									 m_log.severe(" SQLSTATE: " + ex.getSQLState());
									 m_log.severe(" Error code: " + ex.getErrorCode());
							 ex = ex.getNextException();
							 throw buex;
								  } // end inner if

						   } //end catch

						if (res.length != snaprows)
						{
						   m_log.info( "Error processing " + snaprows + " rows");
						   retcode = false;
						}

						conn.commit();
						snaprows = 0;
					}
					continue;
					}

					fields = new StringTokenizer(curline, rowchar, false);
					// A thread line needs at least 14 tokens, enough to reach the DB-wait field.
					// Shorter lines are logged and skipped.
					if (fields.countTokens() < 14)
					{
						m_log.warning("Insufficient values:" + fields.countTokens());
						continue;
					}

					try
					{
					   seqnum = Long.valueOf(fields.nextToken().trim()).longValue();
					}
					catch (NumberFormatException e)
					{
					   m_log.warning("Bad seqnum, Skipping row:",e);
					   continue;
					}
					try
					{
					   t1 = Timestamp.valueOf(fields.nextToken().trim());
					} catch (IllegalArgumentException e)
					{
					   m_log.warning("Bad imestamp, Skipping row:", e);
					   continue;
					}
					// The trace's start is the first thread line's timestamp, and its end is the
					// latest timestamp seen, so the file's order decides the start.
					if (startdate == null)
					{
					   startdate = t1;
					   enddate = t1;
					}
					if (t1.after(enddate)) { enddate = t1; }
					// numSamples counts each rise in the sequence number. With values 100, 100,
					// 105, 103, 110 it reaches 3, because 103 is not above 105.
					if (seqnum > prevseq)
					{
					   prevseq = seqnum;
					   numSamples++;
					}

					ps.setLong(1, traceID);
					ps.setLong(2, seqnum);
					ps.setTimestamp(3, t1);
					String threadName = fields.nextToken().trim();
					userName = fields.nextToken().trim();
					if(userName.equals("")){              
					   userName="None";
					}
					ps.setString(5, userName);
					reqName = fields.nextToken().trim();
					if(reqName.equals("")){
						reqName="None";
					}                 
													  
					ps.setString(6, reqName);
					userHost = fields.nextToken().trim();
					if(userHost.equals("")){              
						userHost="None";
					}                                             
													  
					ps.setString(7, userHost);
					threadID = fields.nextToken().trim();
					ps.setString(8, threadID);
					// Rebuilds the name that exportTraceToDB stores, so "Worker-1" with id 42
					// becomes "Worker-1 (pid =42)" again.
					ps.setString(4, (threadName+" (pid =" +threadID +")"));
					ps.setString(9, fields.nextToken().trim());
					ps.setString(10, fields.nextToken().trim());
					// An empty or unparsable line number is stored as 0.
					currcol = fields.nextToken().trim();
					if (currcol.equals("")) {
						linenum = 0;
					} else {
						try {
							linenum = Integer.valueOf(currcol);
						} catch (NumberFormatException e) {
							m_log.warning("Bad Lineno. Defaulting to 0");
							linenum = 0;
						}
					}
					ps.setInt(11, linenum);
					currcol = fields.nextToken().trim();
					ps.setString(12, currcol);
					String sqlId = BLANK;
					String sql_exec_start = BLANK;
					String dbSchema = BLANK;
					String dbSessionId = BLANK;
					// In "DB Wait", the three fields after the state are the database name, the
					// combined SQL id and hash, and the DB wait state. In any other state these
					// three tokens are consumed and blanks are stored.
					if (currcol.equals("DB Wait"))
					{
						String dbName = fields.nextToken().trim();
						if (dbName != null && dbName.length() > MAX_DB_NAME_LENGTH) {
							m_log.severe("DB name ["+dbName+"] exceeds max length of "+MAX_DB_NAME_LENGTH);
							dbName = "Not Defined";
						}
						ps.setString(13, dbName);                                         
						// The combined field is split at its first "-". "abc123-98765" gives hash
						// 98765 and sql id "abc123". "-98765" gives hash 98765 and a blank id,
						// because the dash is at index 0. "Not Defined" gives hash 0.
						currcol = fields.nextToken().trim();
						if (currcol == null || currcol.equals("Not Defined")) {
							sqlhash = 0;
						}
						else if (currcol != BLANK)	{
						String sqlhashStringValue = currcol;
							int indexofsqlhash = currcol.indexOf("-");
							if (indexofsqlhash != -1) {
								sqlhashStringValue = currcol.substring(indexofsqlhash+1);
							}
							if (!BLANK.equals(sqlhashStringValue) && sqlhashStringValue != null ) {
								try {
										sqlhash = Long.parseLong(sqlhashStringValue);
								} catch (NumberFormatException e) {
										sqlhash = 0;
								}
							}
							if ( indexofsqlhash > 0 ) {
								sqlId = currcol.substring( 0, indexofsqlhash );
							} else {
									sqlId = BLANK;
							}

						}
						ps.setLong(14, sqlhash);
						ps.setString(15, fields.nextToken().trim());
					} else {
						ps.setString(13, BLANK);
						ps.setLong(14, 0L);
						ps.setString(15, BLANK);
						// Consume others
						fields.nextToken();
						fields.nextToken();
						fields.nextToken();
					}

					// The eight request fields, from sample time to server name, are read only
					// when more than six tokens remain. Shorter lines get zeros and blanks for all
					// eight.
					if (fields.countTokens() > 6) {
						currcol = fields.nextToken().trim();
						Long sample_time;
						if (currcol.equals("")) {
							sample_time = 0L;
						} else {
							try {
								sample_time = Long.valueOf(currcol).longValue();
							} catch (NumberFormatException e) {
								m_log.warning("Bad sampletime. Defaulting to 0", e);
								sample_time = 0L;
							}
						}
						ps.setLong(16, sample_time);
						currcol = fields.nextToken().trim();
						if (currcol == null) { currcol = BLANK; }
						ps.setString(17, currcol);

						currcol =  fields.nextToken().trim();
						if (currcol == null) { currcol = BLANK; }
						ps.setString(18, currcol);
						currcol =  fields.nextToken().trim();
						if (currcol == null) { currcol = BLANK; }
						ps.setString(19, currcol);
						currcol = fields.nextToken().trim();
						Long request_start;
						if(currcol.equals("")){
							request_start=0L;
						}
						else {
						try {
							request_start = Long.valueOf(currcol).longValue();
						} catch (NumberFormatException e) {
							m_log.warning("Bad requeststart. Defaulting to 0");
							request_start = 0L;
						}
					}
						ps.setLong(20, request_start);

						currcol = fields.nextToken().trim();
						Long request_type;
						if(currcol.equals("")){
							request_type=0L;
						}
						else {
						try {
							request_type = Long.valueOf(currcol).longValue();
						} catch (NumberFormatException e) {
							m_log.warning("Bad Lineno. Defaulting to 0");
							request_type = 0L;
						}
					}
						ps.setLong(21, request_type);
						currcol = fields.nextToken().trim();
						if (currcol == null) { currcol = BLANK; }
						ps.setString(22, currcol);
						currcol = fields.nextToken().trim();
						if (currcol == null) { currcol = BLANK; }
						ps.setString(23, currcol);
					} else	{
						ps.setLong(16, 0L);
						ps.setString(17, BLANK);
						ps.setString(18, BLANK);
						ps.setString(19, BLANK);
						ps.setLong(20, 0L);
						ps.setLong(21, 0L);
						ps.setString(22, BLANK);
						ps.setString(23, BLANK);
					}
					// Call depth and stack hashes are read only when the details file opened.
					// Without it, every row gets call depth 1 and linehash 0.
					if (in2 != null) {
						currcol = "1";
					// Lines from a file without an INFO line carry no call-depth field. The depth
					// then defaults to 1, and the next token is read as the stack hash.
					if (newTraceFormat)
						currcol = fields.nextToken().trim();
					if ("".equals(currcol))
						currcol = "1";
					 try
					 {
							 call_depth=Integer.valueOf(currcol);
						 }
						 catch (NumberFormatException e) 
						 {
								m_log.info("Bad call_depth . defaulting to 1");
								call_depth = 1;
						}
						currcol = fields.nextToken().trim();
						if ("".equals(currcol))
							currcol = "0";
						try
						{
							// An empty or unparsable stack hash becomes 0.
							stackHash = Integer.valueOf(currcol);
						}
						catch (NumberFormatException e)
						{
							m_log.info( "Bad stackHash " + currcol + " defaulting to 0");
							stackHash = 0;
						}
						currcol = fields.nextToken().trim();
						if ("".equals(currcol))
							currcol = "0";
						try
						{
							stackHashRev = Integer.valueOf(currcol);
						}
						catch (NumberFormatException e)
						{
							m_log.info( "Bad stackHash " + currcol + " defaulting to 0");
							stackHashRev = 0;
						}
					}
					ps.setInt(24, call_depth);
					ps.setString(25, sqlId);
					ps.setInt(26, stackHash);
					// Revision 0 is only a placeholder. The details section below updates
					// linehashrev for every row of this trace with a matching linehash.
					ps.setInt(27, 0);

					// A line lacking the user and session fields throws NoSuchElementException,
					// which is caught here. userId and sessionId are declared outside the loop, so
					// such a line keeps the previous line's values.
					try {
					  userId = fields.nextToken().trim();
					  sessionId = fields.nextToken().trim();
					  } catch (Exception e) {
						m_log.info( "Trace files of version older than 12gc3fmw");
					  }
					ps.setString(28, userId);
					ps.setString(29, sessionId);

					// Four trailing database fields: host/port/SID/service, SQL execution start,
					// schema and DB session id. A line that runs out partway keeps earlier values
					// for the rest. An unparsable start time becomes 0.
					try { 
						hostPortSidService = fields.nextToken().trim();
						currcol = fields.nextToken().trim();
						dbSchema = fields.nextToken().trim();
						dbSessionId = fields.nextToken().trim();
						try {
							sqlStartTime = Long.valueOf(currcol).longValue();
						} catch (NumberFormatException e) {
							m_log.info( "Bad SQL Start Time " + currcol + " defaulting to 0");
							sqlStartTime = 0L;
						}
					 } catch (Exception e) {
					 m_log.info( "Trace files of version older than 12gc5fmw");
				   }
					ps.setString(30, hostPortSidService);
					ps.setLong(31, sqlStartTime);
					ps.setString(32,dbSchema);
					ps.setString(33, dbSessionId);

					ps.addBatch();
					// Thread rows go out in batches of batchsize. A result count that differs from
					// the rows queued clears retcode.
					if (++currow == batchsize)
					{
						int[] res = null;
						try
						{
							res = ps.executeBatch();
						}
						catch (BatchUpdateException buex)
						{
							m_log.severe( "Error processing " + currow + " rows");
							SQLException ex = buex.getNextException();
							if (ex != null)
							{
							   m_log.severe("SQL exception:");
							   m_log.severe(" Message: " + ex.getMessage() );
							   m_log.severe(" SQLSTATE: " + ex.getSQLState());
							   m_log.severe(" Error code: " + ex.getErrorCode());
								   ex = ex.getNextException();
								   throw buex;
							}
						}
						if (res.length != currow)
						{
							m_log.severe( "Error processing " + currow + " rows");
							retcode = false;
						}
						conn.commit();
						currow = 0;
					}
				} // while more input

				// Flushes thread rows left after the last line, then the snapshot rows that are
				// still queued.
				if (currow > 0) {
					int[] res = null;
					try {
						res = ps.executeBatch();
					} catch (BatchUpdateException buex) {
						   m_log.severe ("Error processing " + currow + " rows");
						   SQLException ex = buex.getNextException();
						   if (ex != null) {
							   m_log.severe("SQL exception:");
							   m_log.severe(" Message: " + ex.getMessage() );
							   m_log.severe(" SQLSTATE: " + ex.getSQLState());
							   m_log.severe(" Error code: " + ex.getErrorCode());
							   ex = ex.getNextException();
							   throw buex;
						   }
					}
					if (res.length != currow)	{
							  m_log.warning( "Error processing " + currow + " rows");
						retcode = false;
					}
					conn.commit();
					currow = 0;
				}
				ps.close();

				if (snaprows > 0) {
					int[] res = null;
					try {
						res = prepStmt2.executeBatch();
					} catch (BatchUpdateException buex) {
						 m_log.severe( "Error processing " + snaprows + " rows");
						SQLException ex = buex.getNextException();
						if (ex != null) {
							m_log.severe("SQL exception:");
							m_log.severe(" Message: " + ex.getMessage() );
							m_log.severe(" SQLSTATE: " + ex.getSQLState());
							m_log.severe(" Error code: " + ex.getErrorCode());
							ex = ex.getNextException();
							throw buex;
						}
					}
					if (res.length != snaprows) {
						m_log.warning( "Error processing " + snaprows + " rows");
						retcode = false;
					}
					conn.commit();
					snaprows = 0;
				}
				prepStmt2.close();
			}           // 	if (*.sum file)


			// Stack details are loaded only when both the summary and details files opened,
			// because each new stack revision is written back into this trace's jam_tracesum rows.
			if (in2 != null && in1 != null) {
				// This will have the line hash summary
				ps = conn.prepareStatement(insHashSum);

				// This will have the stack norms
				ps2 = conn.prepareStatement(insHashNorm);

				ps3 = conn.prepareStatement(qryMethodId);

				ps4 = conn.prepareStatement(qryNextId);

				// This will have the method details per sample
				ps5 = conn.prepareStatement(insMethod);

				int stackDepth = 0;
				int lineHash = 0;
				// skipLineHash is the hash whose stack is already stored, and its remaining rows
				// are skipped. It starts at 0, so rows with hash 0 are also skipped until another
				// hash replaces it. addLineHash is the hash whose summary values are currently
				// bound on ps.
				int skipLineHash = 0;
				int addLineHash = 0;
				// Depth of the current hash's first frame. User frames store their depth relative
				// to it.
				int maxStackDepth = 0;
				int length = 0;
				int	udepth = 0;
				seqnum = 0L;
				linenum = 0;
				t1 = null;
				currcol = null;
				fields = null;
				currow = 0;
				int	revnum = 0;

				// Age in milliseconds after which a reused stack's last_update_ts is refreshed. It
				// is passed through to getHashRev.
				long hashsumInterval = JVMDUtil.getHashSumInterval();

				// Rows of one hash must be consecutive, as exportTraceToFile writes them. A new
				// hash is noticed only when a row's hash differs from the one being added.
				while ((curline = in2.readLine()) != null) {
					fields = new StringTokenizer(curline, rowchar, false);
					if (fields.countTokens() < 8) {
							m_log.info( "Insufficient values " + fields.countTokens() +
								 "/7, Skipping row: " + curline);
						continue;
					}
					try	{
						lineHash = Integer.valueOf(fields.nextToken().trim());
					}	catch (NumberFormatException e)	{
						m_log.info( "Bad Stack Hash, Skipping row: " + curline);
						continue;
					}

					// The file's revision is ignored. getHashRev decides the revision for this
					// database.
					fields.nextToken().trim();	      // skip the revision field
					try	{
						length = Integer.valueOf(fields.nextToken().trim());
					} catch (NumberFormatException e) {
						m_log.info( "Bad stack Length, Skipping row: " + curline);
						continue;
					}

					try {
						udepth = Integer.valueOf(fields.nextToken().trim());
					} catch (NumberFormatException e) {
						m_log.info( "Bad stackDepth, Skipping row: " + curline);
						continue;
					}
					try {
						stackDepth = Integer.valueOf(fields.nextToken().trim());
					} catch (NumberFormatException e) {
						m_log.info( "Bad user call depth in stack, Skipping row: " + curline);
						continue;
					}
					String methodName = fields.nextToken().trim();
					String fileName = fields.nextToken().trim();
					int lineNo = 0;
					try	{
						lineNo = Integer.valueOf(fields.nextToken().trim());
					} catch (NumberFormatException e) {
						lineNo = 0;
					}

					String state = fields.nextToken().trim();
					if (skipLineHash == lineHash) continue;

					if (addLineHash != lineHash) {  //get revision and add row, plus depth in normalized table
						skipThreadStack = false;
						// getHashRev returns the revision to use. It returns an existing one, and
						// sets skipThreadStack, if a stack with the same hash, length and depth is
						// stored. Otherwise it returns a new one.
						revnum = getHashRev( lineHash, length, stackDepth, hashsumInterval );
						//Assign Revision number in jam_tracesum
						String[] desc = {"L","L ", "L"};
						try {
							// Every jam_tracesum row of this trace with this hash gets the chosen
							// revision, replacing the 0 written while loading the summary. A
							// failure here is only printed.
							String[] bindvars = {revnum+"", traceID+"" , lineHash+""};
							JVMDUtil.doDBOperation( "update jam_tracesum set linehashrev = ? where trace_id = ? and linehash = ?",bindvars, desc);
						}  catch (Exception e) {
							e.printStackTrace();
						}

						// An already stored stack needs no new rows. Remembering the hash makes
						// the loop skip its remaining frames.
						if (skipThreadStack) {
							skipLineHash = lineHash;
							addLineHash = 0;
							maxStackDepth = 0;
							continue;
						}
						addLineHash = lineHash;
						// Summary values 1 to 5 are bound once per new hash. They stay bound for
						// every user-frame row added below.
						ps.setInt(1, lineHash);
						ps.setInt(2, revnum);
						ps.setInt(3, length);
						ps.setString(4, state);
						ps.setInt(5, stackDepth);
						maxStackDepth = stackDepth;
					} //got a revision and added to summary table

					// Each user frame (udepth 0) adds one jam_linehash_sum row, with the udepth
					// column set to the first frame's depth minus this frame's depth. With a first
					// depth of 12, a user frame at depth 9 stores 3. Each such row is sent and
					// committed at once.
					if (udepth == 0) {
						ps.setInt(6, maxStackDepth-stackDepth);
						ps.setString(7, methodName);
						ps.setString(8, fileName);
						ps.setInt(9, lineNo);
						ps.addBatch();
						int[] res = null;
							try {
							res = ps.executeBatch();
						} catch (BatchUpdateException buex) {
							m_log.info (  "Error processing "+currow+" rows" );
							SQLException ex = buex.getNextException();
							if (ex != null) {
								m_log.info("SQL exception:");
								m_log.info(" Message: " + ex.getMessage() );
								m_log.info(" SQLSTATE: " + ex.getSQLState());
								m_log.info(" Error code: " + ex.getErrorCode());
								ex = ex.getNextException();
								throw buex;
							}
						}
						conn.commit();
					}  //add stack line in h file if udepth is 0

					// jam_method is keyed by method_hash, the plain concatenation of method, file
					// and line: "run", "Task.java" and 42 give "runTask.java42".
					ResultSet result = null;
					int method_id = 0;
					try {
						ps3.setString(1, methodName+fileName+lineNo);
						result = ps3.executeQuery();
						if (result.next()) method_id = result.getInt( 1 );
					} catch (SQLException e) {
						m_log.info( "SQL exception with SQLSTATE: " + e.getSQLState() +
							", Error code: "+e.getErrorCode());
					} finally	{
						if ( result != null )
							try { result.close(); } catch (SQLException e) {}
					}

					try {
							//if select from JAM_METHOD is unsuccessful, which means the method is not there
						if (method_id <= 0) {
							result = ps4.executeQuery();
							if (result.next()) method_id = result.getInt( 1 );
							try {
								ps5.setInt(1, method_id);
								ps5.setString(2, methodName);
								ps5.setString(3, fileName);
								ps5.setInt(4, lineNo);
								ps5.setString(5, methodName+fileName+lineNo);
								ps5.executeUpdate();
							} catch (SQLException sqle) {
								if ( sqle.getErrorCode()==1 ) {
									  //check if unique constraint also got imposed.
									ResultSet result3 = null;
									try	{
										ps3.setString(1, methodName+fileName+lineNo);
										result3 = ps3.executeQuery();
										if (result3.next()) method_id = result3.getInt( 1 );
									}	catch (SQLException sqle1) {
									} finally {
										if ( result3 != null ) try { result3.close(); } catch (SQLException sqle1) {}
									}
								}
							}	finally {
							if ( result != null ) try { result.close(); } catch (SQLException sqle) {}
							}
						}
						// Every frame, user frame or not, adds a jam_linehash_norm row linking
						// hash, revision, depth and udepth to the method id. If no id could be
						// found, the id stays 0.
						ps2.setInt(1, lineHash);
						ps2.setInt(2, revnum);
						ps2.setInt(3, stackDepth);
						ps2.setInt(4, udepth);
						ps2.setInt(5, method_id);
						ps2.addBatch();
					} catch (SQLException e2) {
						m_log.info( "SQL exception with SQLSTATE: " + e2.getSQLState() +
							", Error code: "+e2.getErrorCode());
					}

					// Norm rows go out in batches of batchsize, and numStackRows keeps a running
					// total of the rows sent.
					if (++currow == batchsize) {
						int[] res = null;
						numStackRows += currow;
						try {
							res = ps2.executeBatch();
						} catch (BatchUpdateException buex) {
							m_log.severe( "Error processing " + currow + " rows");
							SQLException ex = buex.getNextException();
							if (ex != null) {
								m_log.severe("SQL exception:");
								m_log.severe(" Message: " + ex.getMessage() );
								m_log.severe(" SQLSTATE: " + ex.getSQLState());
								m_log.severe(" Error code: " + ex.getErrorCode());
								ex = ex.getNextException();
								throw buex;
							}
						}
						if (res.length != currow) {
							m_log.severe( "Error processing " + currow + " rows");
							retcode = false;
						}
						conn.commit();
						currow = 0;
					}
				}
				if (currow > 0)	{
					int[] res = null;
					numStackRows += currow;
					try {
						res = ps2.executeBatch();
					} catch (BatchUpdateException buex) {
						m_log.severe( "Error processing " + currow + " rows");
						SQLException ex = buex.getNextException();
						if (ex != null) {
						m_log.severe("SQL exception:");
						m_log.severe(" Message: " + ex.getMessage() );
						m_log.severe(" SQLSTATE: " + ex.getSQLState());
						m_log.severe(" Error code: " + ex.getErrorCode());
						ex = ex.getNextException();
						throw buex;
					  }
						throw buex;
				   }
				   if (res.length != currow) {
					  m_log.severe( "Error processing " + currow + " rows");
					  retcode = false;
				   }
				   conn.commit();
				   currow = 0;
			    }

			   if (ps3 != null) ps3.close();
			   if (ps4 != null) ps4.close();
			   if (ps5 != null) ps5.close();
			   ps2.close();
			   ps.close();

				// With no SNAP lines in the summary, one snapshot per sequence number is built
				// from jam_tracesum, using the earliest snap_date of that sequence.
				if (createSnaps) {
					// Add a snapshot for each seqnum...
					ps = conn.prepareStatement("insert into jam_tracesnap \n"+
						"(trace_id, seq_no, snap_date)\n"+
						" select trace_id, seq_no, min(snap_date)\n"+
						" from jam_tracesum where trace_id = ?\n"+
						" group by trace_id, seq_no");

					ps.setLong(1, traceID);
					if (ps.executeUpdate() > 0) conn.commit();
					ps.close();
				}
			}           // if in2

			// An SQL line holds hash, piece, text and sql_id. A line is skipped when its hash
			// already has any row in jam_sqltext. A null or unparsable hash or piece becomes 0.
			if (in4 != null ) {
				ps = conn.prepareStatement("insert into jam_sqltext\n"+
					"(hash_value,piece,sql_text,sql_id)\n"+
					"values (?, ?, ?, ?)");

				while ((curline = in4.readLine()) != null) {
					Long hashValue = 0L;
					int piece = -1;
					Vector dbData = new Vector();
					fields = new StringTokenizer(curline, rowchar, false);
					try {
						hashValue = Long.valueOf(fields.nextToken().trim()).longValue();
					} catch (NumberFormatException e) {
						hashValue = 0L;
					}
					try	{
						JVMDUtil.getDBData("admindb",
						"select distinct(hash_value) from jam_sqltext where hash_value = ?",
						dbData, new String[]{hashValue+""}, new String[]{"L"});
					} catch (Exception e) {
						m_log.severe( "Get Data from sqltext failed", e);
					}
					if (dbData.size() == 0) {
						try {
							piece = Integer.valueOf(fields.nextToken().trim());
						} catch ( NumberFormatException e ) {
							piece = 0;
						}
						ps.setLong(1, hashValue);
						ps.setInt(2, piece);
						ps.setString(3, fields.nextToken().trim());
						ps.setString(4, fields.nextToken().trim());
						ps.addBatch();
						if (++currow == batchsize) {
							int[] res = null;
							try {
								res = ps.executeBatch();
							} catch (BatchUpdateException buex) {
								m_log.severe( "Error processing " + currow + " rows");
								SQLException ex = buex.getNextException();
								if (ex != null) {
									m_log.severe("SQL exception:");
									m_log.severe(" Message: " + ex.getMessage() );
									m_log.severe(" SQLSTATE: " + ex.getSQLState());
									m_log.severe(" Error code: " + ex.getErrorCode());
									ex = ex.getNextException();
									throw buex;
								}
							}
							if (res.length != currow) {
								m_log.warning( "Error processing " + currow + " rows");
								retcode = false;
							}
							conn.commit();
							currow = 0;
						}
					}
			   }
		    }  //  if in 4
		  // Flushes SQL rows still queued once the SQL file has been read.
		  if (currow > 0) {
			   int[] res = null;
			try {
				res = ps.executeBatch();
			} catch (BatchUpdateException buex) {
				m_log.severe( "Error processing " + currow + " rows");
			   SQLException ex = buex.getNextException();
			   if (ex != null) {
				m_log.severe("SQL exception:");
				m_log.severe(" Message: " + ex.getMessage() );
				m_log.severe(" SQLSTATE: " + ex.getSQLState());
				m_log.severe(" Error code: " + ex.getErrorCode());
				ex = ex.getNextException();
				throw buex;
			}
			   throw buex;
		}
	  if (res.length != currow) {
		 m_log.warning( "Error processing " + currow + " rows");
		 retcode = false;
	 }
	  conn.commit();
	  currow = 0;
  }
  ps.close();

  if (in3 != null)
  {
	int   minor_gc = 0, major_gc = 0, heap_used = 0;
	long  major_gctime = 0, minor_gctime = 0;
	long  cpu_util = 0, jcpu_util = 0, sample_cs = 0;

	ps = conn.prepareStatement(
		 "insert into jam_trace_sys\n"+
		  "(trace_id, seq_no, cpu_utilization, jcpu_utilization, gc_minor, gc_major\n"+
		  ",heap_used, minor_gctime, major_gctime, sample_cs)\n"+
			  "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");

	seqnum = 0L;
	linenum = 0;
	t1 = null;
	currcol = null;
	fields = null;
	currow = 0;

	while ((curline = in3.readLine()) != null)
	{
		fields = new StringTokenizer(curline, rowchar, false);

		// A system line needs nine fields, in the order exportTraceToFile writes them. Shorter
		// lines are skipped.
		if (fields.countTokens() < 9)
		{
			m_log.warning("Insufficient values " + fields.countTokens() + "/9, Skipping row: " + curline) ;
			continue;
		}

		try
		{
			   // A row is skipped whole if its sample number, CPU figures, GC counts or heap size
			   // fail to parse. GC times and sample_cs fall back to 0 instead.
			   seqnum = Long.valueOf(fields.nextToken().trim()).longValue();
		}
		catch (NumberFormatException e)
		{
			m_log.warning("Bad seqnum, Skipping row:",e);
			continue;
		}

		try
		{
			cpu_util  = Long.parseLong(fields.nextToken().trim());
		}
		 catch (NumberFormatException e)
		{
			m_log.warning("Bad CPU Util, Skipping row:",e);
			continue;
		}
		try
		{
			jcpu_util  = Long.parseLong(fields.nextToken().trim());
		}
		 catch (NumberFormatException e)
		{
			m_log.warning("Bad JCPU Util, Skipping row:",e);
			continue;
		}

		try
		{
			minor_gc = Integer.valueOf(fields.nextToken().trim());
		}
		 catch (NumberFormatException e)
		{
			m_log.warning("Bad Minro GC,Skipping row:",e);
			continue;
		}


		try
		{
			major_gc = Integer.valueOf(fields.nextToken().trim());
		} catch (NumberFormatException e) {
		m_log.warning("Bad Major GC,Skipping row:",e);
		continue;
		}

		try
		{
			heap_used = Integer.valueOf(fields.nextToken().trim());
		}   catch (NumberFormatException e) {
			m_log.severe("Bad Heap Used", e);
			continue;
		}
		try
		{
				minor_gctime = Long.parseLong( fields.nextToken().trim());
		} catch (NumberFormatException e) {
				minor_gctime = 0;
		}
		try
		{
				 major_gctime = Long.parseLong( fields.nextToken().trim());
		} catch (NumberFormatException e) {
				major_gctime = 0;
		}
		try
		{
			  sample_cs = Long.parseLong( fields.nextToken().trim());
		} catch (NumberFormatException e)
		{
			sample_cs = 0;
		}
		ps.setLong(1, traceID);
		ps.setLong(2, seqnum);
		ps.setLong(3, cpu_util);
		ps.setLong(4, jcpu_util);
		ps.setInt(5, minor_gc);
		ps.setInt(6, major_gc);
		ps.setInt(7, heap_used);
		ps.setLong(8, minor_gctime);
		ps.setLong(9, major_gctime);
		ps.setLong(10, sample_cs);

		ps.addBatch();

		// System rows go out in batches of batchsize, with the same result-count check as the
		// other batches.
		if (++currow == batchsize)
		{
			int[] res = null;
			try
			{
			res = ps.executeBatch();
			}
			 catch (BatchUpdateException buex)
			{
				m_log.severe( "Error processing " + currow + " rows");
				SQLException ex = buex.getNextException();
				if (ex != null)
				{
					m_log.severe("SQL exception:");
					m_log.severe(" Message: " + ex.getMessage() );
					m_log.severe(" SQLSTATE: " + ex.getSQLState());
					m_log.severe(" Error code: " + ex.getErrorCode());
					ex = ex.getNextException();
					throw buex;
				}
			}
			if (res.length != currow)
			{
				m_log.severe( "Error processing " + currow + " rows");
				retcode = false;
			}
			conn.commit();
			currow = 0;
		}
	}              // while more input
	if (currow > 0)
	{
		int[] res = null;
			try
			{
				res = ps.executeBatch();
				}
				 catch (BatchUpdateException buex)
				{
				m_log.severe( "Error processing " + currow + " rows");
				SQLException ex = buex.getNextException();
				if (ex != null)
					{
					m_log.severe("SQL exception:" );
				  m_log.severe(" Message: " + ex.getMessage() );
				  m_log.severe(" SQLSTATE: " + ex.getSQLState());
				  m_log.severe(" Error code: " + ex.getErrorCode());
				  ex = ex.getNextException();
				  throw buex;
				}
				throw buex;
		}
		if (res.length != currow)
		{
			m_log.severe( "Error processing " + currow + " rows");
			retcode = false;
		}
		conn.commit();
	  currow = 0;
    }
	ps.close();
  }
	  // if in3

  if (lockFileHandle != null && hasLockInfo) {
	  String threadId=BLANK;
	  while ((curline = lockFileHandle.readLine()) != null)
	  {
		fields = new StringTokenizer(curline, rowchar, false);
		// Line types are told apart by their first character. Any other line is ignored.
		if(curline.indexOf("S") == 0) {
			fields.nextToken();
			try
			{
				seqnum = Long.valueOf(fields.nextToken().trim()).longValue();
			}
			catch (NumberFormatException e)
			{
				m_log.warning("Bad seqnum, Skipping row: " + curline, e);
				continue;
			}
		}
		else if(curline.indexOf("T") == 0)
		{
			fields.nextToken();
			threadId = fields.nextToken().trim();
		}
		else if(curline.indexOf("H") == 0)
			processLock(lockMap, lockHashMap,seqnum,threadId,fields,curline,false);
		else if(curline.indexOf("W") == 0)
			processLock(lockMap, lockHashMap,seqnum,threadId,fields,curline,true);
	  }
	  String lockHeldString  = BLANK,lockWaitingString  = BLANK;
	  StringBuffer lockQuery = new StringBuffer();
	  // One UPDATE per sample and thread, setting only the lock columns that have data.
	  if(!lockMap.isEmpty())
	  {
		  Iterator seqIter = lockMap.keySet().iterator();
		  Long seqNo = 0L;
		  HashMap seqLockMap = new HashMap();
		  while(seqIter.hasNext()) {
			  seqNo = (Long)seqIter.next();
			  seqLockMap = (HashMap)lockMap.get(seqNo);
			  Iterator threadIter = seqLockMap.keySet().iterator();
			  StringBuffer[] data = null;
			  String thread_id = BLANK;
			  while(threadIter.hasNext()) {
				  lockHeldString  = BLANK;lockWaitingString  = BLANK;
				  //need to do generation as per data availablility
				  lockQuery.append("UPDATE jam_tracesum SET \n");
				  thread_id = (String)threadIter.next();
				  data = (StringBuffer[]) seqLockMap.get(thread_id);
				  boolean heldLock = false;
				  if(data[0]!= null)
				  {
					lockHeldString = data[0].toString();
					lockQuery.append("lock_held = ? \n");
					heldLock = true;
				  }
				  if(data[1]!= null)
				  {
					lockWaitingString = data[1].toString();
					if(heldLock)
						lockQuery.append(",lock_waiting = ? \n");
					else
						lockQuery.append("lock_waiting = ? \n");
			    }
				lockQuery.append("WHERE trace_id = ? and thread_id = ? and seq_no = ?");
				ps = conn.prepareStatement(lockQuery.toString());
				// The builder is emptied right after the statement is prepared, so the next
				// thread's statement starts fresh.
				lockQuery.setLength(0);
				int colCount = 1;
				// A column's value is bound only when its text is non-empty, which matches the
				// placeholders added above.
				if(lockHeldString != null && !lockHeldString.equals(BLANK))
				  ps.setString(colCount++, lockHeldString);
				if(lockWaitingString != null && !lockWaitingString.equals(BLANK))
				  ps.setString(colCount++, lockWaitingString);
				ps.setLong(colCount++, traceID);
				ps.setString(colCount++, thread_id);
				ps.setLong(colCount++, seqNo);
				ps.executeUpdate();
				ps.close();
			  }
		  }
	  }
}

// Finally, write the trace table
   ps = conn.prepareStatement(
						"insert into jam_trace \n" +
						"(trace_id, machine,ext_jvm_id, start_date, end_date, thread_name, description, samples, numcpu, maxheapsize,request,method,sqlhash,thread_state,db_state,ecid)\n" +
						" values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?,?,?,?,?)");

	// With no other total available, the sample count is the number of sequence rises counted
	// while reading the summary file.
	if (totSamples == 0)
		totSamples = numSamples;

	// jam_trace is written last, after all sample, stack, SQL, system and lock data is stored.
	ps.setLong(1, traceID);
	ps.setString(2, JvmMachine);
	ps.setString(3, JvmPort);
	ps.setTimestamp(4, startdate);
	ps.setTimestamp(5, enddate);
	ps.setString(6, ThreadName);
	ps.setString(7, Description);
	ps.setInt(8, totSamples);
	ps.setInt(9, numcpu);
	ps.setLong(10, maxheapsize);  
	ps.setString(11, Request );  
	ps.setString(12, Method );  

	try
		{
				Long tmpsqlhash = Long.parseLong(filterSqlHash);
				ps.setLong(13, tmpsqlhash);
		}
		catch(Exception e)
		{
			ps.setLong(13, -1L);
		}

	ps.setString(14, ThreadState );  
	ps.setString(15, DbState );  
	ps.setString(16, ecid );  
										   
	ps.executeUpdate();
	conn.commit();
	ps.close();

}
	catch (SQLException e)
	{
		// An SQL error logs its message and stack trace and returns false. Rows already committed
		// stay in the database.
		m_log.severe( "writeDB(): SQL Exception " + e);
		StringWriter stringWriter = new StringWriter();
		e.printStackTrace(new PrintWriter(stringWriter, true));
		m_log.severe(stringWriter.toString());
		return false;
	}
	catch (IOException e)
	{
		// A read error returns the current retcode instead of false.
		m_log.severe("writeDB(): Exception opening file " + JVMDUtil.jamtracefilepath + "/" + summaryFile + ":" + e.getMessage());
		return retcode;
	}
	finally
	{
		if (in1 != null)
		{
			try
			{
				in1.close();
				in1 = null;
			}
			catch (IOException e)
			{
				m_log.severe("writeDB(): Exception closing file " +
				JVMDUtil.jamtracefilepath+ "/" + summaryFile+":"+e.getMessage() );
			}
		}
		if (in2 != null)
		{
			try
			{
				in2.close();
				in2 = null;
			}
			catch (IOException e)
			{
				m_log.severe("writeDB(): Exception closing file " + JVMDUtil.jamtracefilepath+
				"/"+summaryFile + ":" + e.getMessage() );
			}
		}
		if ( lockFileHandle != null ) {
			try
			{
				lockFileHandle.close();
				lockFileHandle = null;
			}
			catch (IOException e)
			{
				m_log.severe("writeDB(): Exception closing file " + JVMDUtil.jamtracefilepath+
				"/"+lockFile+":"+e.getMessage());
			}
		}
		// Statements, the result set, the connection and the remaining readers are closed on every
		// exit path.
		JDBCUtil.close(ps);
		JDBCUtil.close(prepStmt2);
		closeQuietly(in3);
		closeQuietly(in4);
		JDBCUtil.close(ps2);
		JDBCUtil.close(rs);
		JDBCUtil.close(conn);
		}
		return retcode;
	  }

	/**
	 * This function gets the hash revision for a particular hash value
	 * or line hash of thread stack.
	 */
	public static int getHashRev( int hashval, int len, int dep, long hashsumInterval ){
		// Hash 0 has no stored stack and gets revision -1.
		if (hashval == 0) return -1;
		Vector dbdata = new Vector();
		int revnum = 0;
		 try
		 {
			 // qryHashSum yields one row: the number of revisions, the highest revnum, length and
			 // depth, then the maxima of method, file, line and last update. Only count, revnum,
			 // length, depth and last_update_ts (index 7) are used.
			 JVMDUtil.getDBData( "adminDB", qryHashSum, dbdata,  new String[]{hashval+""}, new String[]{"I"});
		  } catch (SQLException e) {
			m_log.severe("Exception retrieving hash summary for [" + hashval + "]"  );
		  } catch (Exception e) {
			m_log.severe("Exception querying stack hash row for [" + hashval + "]");
		  }

			// Null columns become empty strings, so the comparisons and trims below never meet a
			// null.
			for ( int colnum=0 ; colnum<dbdata.size(); colnum++ )
				if ( dbdata.elementAt( colnum ) == null )
				dbdata.set(colnum,  "" );
		// With no row, or a count of "0", the stack is the hash's first and gets revision 0.
		if (dbdata.size() == 0) revnum = 0;
		else if (dbdata.elementAt(0).equals("0") ) revnum = 0;
		else if (dbdata.elementAt(0).equals("1")) {
			int dblen = 0;
			int dbdep = 0;
			try {
				dblen = Integer.parseInt( ((String)dbdata.elementAt(2)).trim() );
			} catch (NumberFormatException nfe) {
				dblen = 0;
			}
			try {
				dbdep = Integer.parseInt( ((String)dbdata.elementAt(3)).trim() );
			} catch (NumberFormatException nfe) {
				dbdep = 0;
			}
			if (len==dblen && dep==dbdep) {
				revnum = Integer.parseInt( ((String)dbdata.elementAt(1)).trim());
				if ( dbdata.elementAt(5) == null )
					dbdata.set(  5,  "" );
				// Tells importTraceToDB that this stack is already stored and its frames need no
				// rows.
				skipThreadStack = true;
				String tsStr = (String)dbdata.elementAt(7);
				// last_update_ts is refreshed only when it is missing or older than
				// hashsumInterval milliseconds, so repeated imports of the same stack do not
				// update it every time.
				Timestamp lastUpdate = (tsStr!=null && !tsStr.trim().equals("")) ? Timestamp.valueOf( tsStr.trim() ) : null;
				long current_time = System.currentTimeMillis();
				if ( lastUpdate == null
					 || ( (current_time-lastUpdate.getTime()) > hashsumInterval ))
					updateHashSumTime( hashval, len, dep );
				return revnum;
			} else {
				revnum = 1 + Integer.parseInt(((String)dbdata.elementAt(1)).trim() );
			}
		} else {  //there are multiple stack for this hashval
			revnum = 1 + Integer.parseInt( ((String)dbdata.elementAt(1)).trim() );
			dbdata.clear();
			try {
				JVMDUtil.getDBData( "adminDB",
					qryHashRow,
						dbdata, new String[]{hashval+"",len+"", dep+""},
						new String[]{"I", "I", "I"});
			} catch (SQLException e) {
				m_log.severe("Exception querying stack hash row for [" + hashval + "]");
			} catch (Exception e) {
				m_log.severe("Exception querying stack hash row for [" + hashval + "]");
			}
			if (dbdata.size()>0) {
				for ( int colnum=0 ; colnum<dbdata.size(); colnum++ )
					if ( dbdata.elementAt( colnum ) == null )
				dbdata.set(colnum,  "" );
				// The first matching row supplies the revision to reuse. As in the single-revision
				// case, the stack is marked as stored and its timestamp may be refreshed.
				revnum = Integer.parseInt( ((String)dbdata.elementAt(0)).trim());
				skipThreadStack = true;
				String tsStr = (String)dbdata.elementAt(4);
				Timestamp lastUpdate = (tsStr!=null && !tsStr.trim().equals("")) ? Timestamp.valueOf( tsStr.trim() ) : null;
				long current_time = System.currentTimeMillis();
				if ( lastUpdate == null
					 || ( (current_time-lastUpdate.getTime()) > hashsumInterval ))
					updateHashSumTime( hashval, len, dep );
				return revnum;
			}
		}
		return revnum;
	}

	/**
	 * Sets last_update_ts to the database's systimestamp on every jam_linehash_sum row matching
	 * the hash, length and depth. Failures are logged as warnings and never reach the caller.
	 */
	static void updateHashSumTime( int hashval, int len, int dep )
	{
		try {
			String[] desc = {"L","L","L"};
			String[] bindvars = {hashval+"", len+"", dep+""};
			JVMDUtil.doDBOperation ( updateHashTimeSql, bindvars, desc);
		} catch ( SQLException sqle ) {
			m_log.warning( "updateHashSumTime() SQLException processing updateHashTimeSql=" +updateHashTimeSql);
		} catch ( Exception e ) {
			m_log.warning( "updateHashSumTime() Exception processing updateHashTimeSql=" +updateHashTimeSql);
		}
	}
	
/**
 * Parses one lock_held or lock_waiting value and writes a lock-file line for each lock whose class
 * name can be resolved. The value is read as a run of signed integers: address and class hash for
 * waiting locks, plus a depth for held locks, so "(1234,77,3)," gives address 1234, class hash 77
 * and depth 3. Names come from classHashCache or jam_classnamehash and are cached. A lock without
 * a name is not written. At most 101 locks are read, and parsing stops once a number is missing.
 */
public static void insertLockLine(BufferedWriter locksWriter, String lock, boolean isWaiting, HashMap<String,String> classHashCache) {
	if(lock == null || lock.equals(""))
		return;
	String lockAddr = BLANK;
	String classHash = BLANK;
	String depth =BLANK;
	// The pattern matches signed integers, so the parentheses and commas that processLock writes
	// act only as separators.
	String regExp = "-?\\d+";
	Pattern p = Pattern.compile(regExp);
	Matcher m = p.matcher(lock);
	int lkCnt=0;
	Vector classNameData = new Vector();
	do { 
		lockAddr =BLANK;
		classHash = BLANK;
		depth =BLANK;
	if(m.find() == false) 
		return;
		lockAddr = lock.substring(m.start(),m.end());
		if(m.find() == false)
		return;
		classHash = lock.substring(m.start(),m.end());
	if(!isWaiting) { 
		if(m.find() == false)
		return;
		depth = lock.substring(m.start(),m.end());
		}
	if(classHash.equals(BLANK)) {
	  continue;
	 }
	// The cache is checked first. The database is queried only on a miss, and only a name that was
	// found is cached.
	String clsName = classHashCacheMap(classHash, classHashCache); 
			if (clsName.equals(BLANK)) {
		try {
			JVMDUtil.getDBData("adminDB", ClassNameFromLockHash, 
				classNameData, new String[]{classHash}, new String[]{"L"});
			 if ( classNameData.size() > 0 ) {
				clsName = classNameData.get(0).toString();
				// A stored name with an @ keeps only the part before its last @.
				if(clsName.contains("@")){
					clsName = clsName.substring( 0, clsName.lastIndexOf("@") );
				}
			}
			classNameData.clear();
			 if ( !clsName.equals(BLANK) ) {
				classHashCache.put(classHash,clsName);
			}
			} catch ( Exception e ) {
			m_log.warning (" Could not obtain ClassName for a given Hash", e );
		}
	}

	if( !clsName.equals(BLANK)) {
	// Lock names take the form class@address, for example java.lang.Object@1234. getLockHash
	// strips the @ part again when the file is imported.
	String lockName = (clsName+"@"+lockAddr);
	   
	 // W lines hold address and name; H lines add the stack depth. Each field is followed by
	 // rowchar and a space, like the other export files.
	 try {
			if(isWaiting)
				locksWriter.write("W"+rowchar + " " + lockAddr + rowchar + " " + lockName + rowchar + " \n");
			else
				locksWriter.write("H"+rowchar + " " + lockAddr + rowchar + " " + lockName + rowchar + " " + depth + rowchar +" \n");
	   } catch (Exception e) {
		   m_log.warning("Error Inserting Lock Line in Lock file for lock name: "+lockName, e);
		}
	  }
 } while (lkCnt++ < 100);
}

/**
 * Returns the cached class name for a hash, or BLANK when the hash has not been resolved. Callers
 * treat BLANK as a miss.
 */
public static String classHashCacheMap (String clsHash, HashMap<String,String> classHashCache){
  if( classHashCache.containsKey(clsHash) ){
  return classHashCache.get(clsHash);
  }
  return BLANK;
 }

 /**
  * Records one H or W lock-file line for the current sample and thread in lockMap. The line's type
  * tag is skipped; address and lock name follow, and a held lock also carries a stack depth (-1 if
  * unparsable). Held locks are appended as "(address,hash,depth),", and waiting locks as
  * "address,hash" with nothing between successive entries. For address 1234, hash 77 and depth 3,
  * the held text grows by "(1234,77,3),". The hash comes from getLockHash. Always returns 0.
  */
 public static int processLock(HashMap<Long,HashMap<String, StringBuffer[]>> lockMap,HashMap<String,String> lockHashMap,Long seqNo,String threadId,StringTokenizer fields,String curline,boolean isWaitingOnLock)
 {
	 int lockHash = 0;
	 fields.nextToken().trim();
	 String ObjAddr = fields.nextToken().trim();
String LockName = fields.nextToken().trim();
lockHash = getLockHash(LockName,lockHashMap);
int stackdepth =0;
// The nested maps are created on demand, the first time a sample or a thread appears.
HashMap<String, StringBuffer[]> seqLockMap = lockMap.get(seqNo);
if(seqLockMap == null)
{
	seqLockMap = new HashMap<String, StringBuffer[]>();
	lockMap.put(seqNo, seqLockMap);
}
// Slot 0 collects held locks and slot 1 waiting ones. Each slot is allocated only when needed, so
// a null slot means no lock of that kind and no column to update.
StringBuffer data[] = seqLockMap.get(threadId);
if(data == null)
{
	data = new StringBuffer[2];
	seqLockMap.put(threadId, data);
}
if(!isWaitingOnLock)
{ //held Lock
 try {stackdepth = Integer.valueOf(fields.nextToken().trim());}
  catch(NumberFormatException nfe){stackdepth = -1;}
	   if(data[0] == null)
		   data[0] = new StringBuffer (512);
			   data[0] .append("("+ObjAddr+","+lockHash+","+stackdepth+"),");
}
else
{ //Waiting
		   if(data[1] == null)
		data[1] = new StringBuffer (512);
			data[1] .append(ObjAddr+","+lockHash);
		}
return 0;
}

/**
 * Maps a lock name to the hash that JVMDUtil.computeHash gives for its class part, the text before
 * the last @. It also makes sure JAM_CLASSNAMEHASH holds that name with that hash, so
 * insertLockLine can later turn the hash back into a name. lockHashMap caches the hashes already
 * checked during this import. A failed lookup or insert is logged as a warning, and the hash is
 * still returned.
 */
public static int  getLockHash (String LockName, HashMap<String,String> lockHashMap)
{
 if(LockName.contains("@"))
  LockName = LockName.substring(0,LockName.lastIndexOf("@"));
 StringBuffer LockNameBuf = new StringBuffer(512);
LockNameBuf.append(LockName);
int lockhashvalue = JVMDUtil.computeHash(LockNameBuf);
// Access to the cache map is synchronized on the map itself. A hash already present skips the
// database entirely.
synchronized(lockHashMap)
{
	if(lockHashMap.containsKey(lockhashvalue+"") )
		return lockhashvalue;
}
Vector dbdata = new Vector();
try
{
 JVMDUtil.getDBData( "adminDB","select hash from JAM_CLASSNAMEHASH where JAM_CLASSNAMEHASH = ? and hash = ?", dbdata,  new String[]{LockName,lockhashvalue+""}, new String[]{"S","L"});    
 } catch (SQLException e) {
 m_log.warning("Exception retrieving lock hash summary for [" + lockhashvalue + "]");
} catch (Exception e) {
 m_log.warning("Exception querying lock hash row for [" + lockhashvalue + "]");
}
// If no row with this name and hash exists, one is inserted.
if(dbdata.size()<= 0)
{
try {
JVMDUtil.doDBOperation("insert into JAM_CLASSNAMEHASH (JAM_CLASSNAMEHASH,hash) values (?,?)", new String[]{LockName,lockhashvalue+""}, new String[]{"S","L"});
} catch (SQLException e) {
 m_log.warning("Exception inserting lock hash summary for [" + lockhashvalue + "]");
} catch (Exception e) {
 m_log.warning("Exception inserting lock hash row for [" + lockhashvalue + "]");
  }
}
synchronized(lockHashMap)
{
	// The hash is cached even when the insert failed, so later lines with the same name do not
	// query the database again.
	lockHashMap.put(lockhashvalue+"",lockhashvalue+"");
}
 return lockhashvalue;
}

}
