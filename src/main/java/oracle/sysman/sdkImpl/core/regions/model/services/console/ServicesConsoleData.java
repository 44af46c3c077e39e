/*
 * Reads Services Console data through stored procedures of the EM_SERVICES_CONSOLE database
 * package over Oracle JDBC. Every method follows one pattern: prepare a callable statement, bind
 * IN values (strings, timestamps, or SMP_EMD_STRING_ARRAY collections built from Java lists),
 * register an OUT name-value array or ref cursor, execute, map each returned row into a value
 * object, and close the statement and cursor in finally while leaving the connection to the
 * caller. The only shared state is the static logger, so calls need no particular order and each
 * filter can use a fresh instance. getServiceStateData is the one method that groups rows: it
 * collects consecutive rows per service GUID and hands them to SlmUtil to turn into state changes.
 */
package oracle.sysman.sdkImpl.core.regions.model.services.console;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sysman.emSDK.model.corrChart.StateChange;
import oracle.sysman.emSDK.tgt.Target;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.sdkImpl.core.regions.model.services.console.vo.ServiceAvailabilityInfo;
import oracle.sysman.sdkImpl.core.regions.model.services.console.vo.ServiceStateData;
import oracle.sysman.sdkImpl.core.regions.model.services.sla.data.SlmInfo;
import oracle.sysman.sdkImpl.core.regions.model.services.sla.data.StatusData;
import oracle.sysman.sdkImpl.core.regions.model.services.sla.util.SlmUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Package-private, with no instance fields; the static methods can be called without an instance.
 */
class ServicesConsoleData
{
	private static final String ALL_SERVICES_SUMMARY = "begin EM_SERVICES_CONSOLE.GET_ALL_SERVICES_SUMMARY(?); end;";
	private static final String GET_SERVICES_SUMMARY = "begin EM_SERVICES_CONSOLE.GET_SERVICES_SUMMARY(?,?); end;";
	/**
	 * Calls GET_SERVICES_STATUS with two placeholders, where GET_SERVICES_STATUS below passes
	 * four; this two-argument form is bound with a watch list array and a cursor.
	 */
	private static final String GET_WATCHLIST_STATUS = "begin EM_SERVICES_CONSOLE.GET_SERVICES_STATUS(?,?); end;";
	private static final String GET_SERVICES_STATUS = "begin EM_SERVICES_CONSOLE.GET_SERVICES_STATUS(?,?,?,?); end;";
	// Procedure for getting WATCH LIST details : get status, id
	private static final String GET_WATCHLIST_SERVICES = "begin EM_SERVICES_CONSOLE.GET_SERVICES(?,?); end;";
	// Procedure for search services : get status, id
	private static final String SEARCH_SERVICES = "begin EM_SERVICES_CONSOLE.GET_SERVICES(?,?); end;";
	// Procedure for getting services for a system as target member.
	private static final String GET_SERVICES_FOR_SYSTEM = "begin EM_SERVICES_CONSOLE.GET_SERVICES_FOR_SYSTEM(?,?,?); end;";
	private static final String GET_SERVICE_STATE_DATA = "begin EM_SERVICES_CONSOLE.GET_SERVICE_STATE_DATA(?,?,?,?); end;";
	private static final String TARGET_GUID_COLUMN = "TARGET_GUID";
	private static final String TARGET_NAME_COLUMN = "TARGET_NAME";
	private static final String TARGET_TYPE_COLUMN = "TARGET_TYPE";
	private static final String STATUS_COLUMN = "STATUS";
	private static final String DURATION_COLUMN = "DURATION";
	/**
	 * Database collection type names, used for the OUT name-value array and for the ARRAY
	 * descriptors of IN GUID lists; they must match types defined in the schema.
	 */
	private static final String SMP_EMD_NVPAIR_ARRAY = "SMP_EMD_NVPAIR_ARRAY";
	private static final String SMP_EMD_STRING_ARRAY = "SMP_EMD_STRING_ARRAY";
	private static Logger m_log = Logger.getLogger(ServicesConsoleData.class);
	

	/**
	 * Builds a map from availability status code to the number of services in that status, across
	 * all services. Each element of the OUT array is a STRUCT whose first two attributes are
	 * parsed as integers via toString, so a pair (1, 12) becomes the entry 1 -> 12; a non-numeric
	 * attribute throws NumberFormatException.
	 */
	Map<Integer, Integer> getAllServiceStatusSummary(Connection conn) throws SQLException
	{
		Map<Integer, Integer> statusSummary = new HashMap<Integer, Integer>();
		OracleCallableStatement stmt = null;
		ARRAY availStates = null;
		try
		{
			stmt = (OracleCallableStatement) conn.prepareCall(ALL_SERVICES_SUMMARY);
			stmt.clearParameters();
			int idx = 1;
			// OUT parameter - Service availability status and counts as an array of Name Value pairs.
			stmt.registerOutParameter(idx, Types.ARRAY, SMP_EMD_NVPAIR_ARRAY);
			stmt.execute();
			availStates = stmt.getARRAY(idx);
			// getArray materializes the collection as a Java array of STRUCT elements, one per
			// name-value pair.
			Object[] nameValArray = (Object[]) availStates.getArray();
			for (int i = 0; i < nameValArray.length; i++)
			{
				STRUCT nameValStruct = (STRUCT) nameValArray[i];
				Object[] nameValObj = nameValStruct.getAttributes();
				if ( nameValObj != null )
				{
					// Service availability type and count
					Integer status = new Integer(nameValObj[0].toString());
					Integer count = new Integer(nameValObj[1].toString());
					// A repeated status code replaces the earlier count rather than adding to it.
					statusSummary.put(status, count);
					m_log.info("The service status " + status + " : count : " + count, new Object[]{});
				}
			}
		}
		finally
		{
			// Closing in finally releases the statement even when execute or parsing throws; the
			// connection stays open for the caller.
			JDBCUtil.close(stmt);
		}
		return statusSummary;
	}




	/**
	 * Parses the result the same way as getAllServiceStatusSummary, but the procedure receives the
	 * given service GUIDs as an SMP_EMD_STRING_ARRAY, so the counts cover only those services. A
	 * null list throws NullPointerException at toArray before the call runs.
	 */
	public static Map<Integer, Integer> getServiceStatusSummary(Connection conn, List<String> services) throws SQLException
	{
		Map<Integer, Integer> statusSummary = new HashMap<Integer, Integer>();
		OracleCallableStatement stmt = null;
		ARRAY availStates = null;
		try
		{
			stmt = (OracleCallableStatement) conn.prepareCall(GET_SERVICES_SUMMARY);
			stmt.clearParameters();
			int idx = 1;

			// IN parameter - UUIDs of the services
			ArrayDescriptor guidArrayDesc = ArrayDescriptor.createDescriptor(SMP_EMD_STRING_ARRAY, conn);
			ARRAY guidArray = new ARRAY(guidArrayDesc, conn, services.toArray());
			stmt.setARRAY(idx++, guidArray);

			// OUT parameter - Service availability status and counts as an array of Name Value pairs.
			stmt.registerOutParameter(idx, Types.ARRAY, SMP_EMD_NVPAIR_ARRAY);
			stmt.execute();
			availStates = stmt.getARRAY(idx);
			Object[] nameValArray = (Object[]) availStates.getArray();
			for (int i = 0; i < nameValArray.length; i++)
			{
				STRUCT nameValStruct = (STRUCT) nameValArray[i];
				Object[] nameValObj = nameValStruct.getAttributes();
				if ( nameValObj != null )
				{
					// Service availability type and count
					Integer status = new Integer(nameValObj[0].toString());
					Integer count = new Integer(nameValObj[1].toString());
					statusSummary.put(status, count);
					m_log.info("The service status " + status + " : count : " + count, new Object[]{});
				}
			}
		}
		finally
		{
			JDBCUtil.close(stmt);
		}
		return statusSummary;
	}


	/**
	 * Returns, for each service that has rows, the state changes between startDate and endDate.
	 * Cursor rows must come grouped by TARGET_GUID, and every GUID must appear in services: an
	 * absent GUID makes indexOf return -1, and services.get then throws IndexOutOfBoundsException.
	 * Services with no rows get no entry, so the result can be shorter than the input list.
	 */
	public static List<ServiceStateData> getServiceStateData(Connection conn, List<String> services, Date startDate, Date endDate)
			throws SQLException, Exception
	{

		List<ServiceStateData> serviceStateDataList = new ArrayList<ServiceStateData>();
		OracleCallableStatement stmt = null;
		OracleResultSet rs = null;
		try
		{
			stmt = (OracleCallableStatement) conn.prepareCall(GET_SERVICE_STATE_DATA);
			stmt.clearParameters();
			// Positions are 1 for the GUID array, 2 for start, 3 for end and 4 for the cursor; a
			// null startDate or endDate throws NullPointerException when its Timestamp is built.
			int idx = 1;

			// IN parameter - UUIDs of the services
			ArrayDescriptor guidArrayDesc = ArrayDescriptor.createDescriptor(SMP_EMD_STRING_ARRAY, conn);
			ARRAY guidArray = new ARRAY(guidArrayDesc, conn, services.toArray());
			stmt.setARRAY(idx++, guidArray);

			// IN parameters - start date & end date of time range
			stmt.setTimestamp(idx++, new Timestamp(startDate.getTime()));
			stmt.setTimestamp(idx++, new Timestamp(endDate.getTime()));

			// OUT parameter - cursor over the state data rows of the services
			stmt.registerOutParameter(idx++, OracleTypes.CURSOR);
			stmt.execute();
			// The post-increment moved idx past the cursor to 5, so it is reset to the cursor's
			// position 4.
			idx = 4;
			rs = (OracleResultSet) stmt.getCursor(idx);

			//this should point to the first service
			int index = 0;
			String targetGuid = null;
			// With no rows, targetGuid stays null, the outer loop never runs and an empty list is
			// returned.
			if (rs.next())
				targetGuid = rs.getString(TARGET_GUID_COLUMN);

			while (rs != null && targetGuid != null && index < services.size())
			{
				ArrayList<SlmInfo> slmInfoList = new ArrayList<SlmInfo>();
				List<StateChange> stateChanges = new ArrayList<StateChange>();
				ServiceStateData serviceStateData = new ServiceStateData();
				serviceStateData.setTargetGuid(targetGuid);

				//this process will advance index to the current service we are processing in the request array.
				index = services.indexOf(targetGuid);
				// Consumes consecutive rows of the current GUID. Example: with services [A, B] and
				// rows A, A, B, index becomes 0, both A rows are added, and reading B ends this
				// loop; the next pass sets index to 1, adds B, finds no further row, sets
				// targetGuid to null and breaks, which also ends the outer loop.
				while (targetGuid.equals(services.get(index)))
				{
					Date stateStartDate = toDate(rs.getTimestamp("start_collection_timestamp"));
					Date stateEndDate = toDate(rs.getTimestamp("end_collection_timestamp"));
					// getInt yields 0 when the value column is SQL NULL.
					Integer status = rs.getInt("value");

					SlmInfo slmInfo = new SlmInfo(stateStartDate, stateEndDate, status.intValue());
					slmInfoList.add(slmInfo);
					if (rs != null && rs.next())
					{
						targetGuid = rs.getString(TARGET_GUID_COLUMN);
					}
					else
					{
						targetGuid = null; // if there is no more rs, we can set targetGuid to null here and break out
						break;
					}
				}
				if (slmInfoList.size() > 0)
				{
					// The end date of the last row collected for this service becomes the
					// StatusData date, so the row order within a group decides which date is used.
					StatusData statusData = new StatusData(slmInfoList.get(slmInfoList.size() - 1).getEndDate(), slmInfoList);
					// SlmUtil converts the collected intervals into state changes for the
					// requested range, using the caller's startDate and endDate.
					stateChanges.addAll(SlmUtil.processStatusDataToState(statusData, startDate, endDate));
					serviceStateData.setStateChanges(stateChanges);
					serviceStateDataList.add(serviceStateData);
				}
				// Logged once per grouped service, with the GUID that starts the next group, or
				// null after the last row.
				m_log.warning("Services Console ",  new Object[] { targetGuid });
			}
		}
		finally
		{
			JDBCUtil.close(stmt, rs);
		}
		return serviceStateDataList;
	}

	/**
	 * Returns the name, type, GUID and status of the services matched by searchLiteral, built with
	 * the four-argument constructor that takes the GUID directly; no duration is read.
	 */
	List<ServiceAvailabilityInfo> searchServices(Connection conn, String searchLiteral) throws SQLException
	{
		List<ServiceAvailabilityInfo> searchResults = new ArrayList<ServiceAvailabilityInfo>();
		ResultSet resultSet = null;
		OracleCallableStatement stmt = null;

		try
		{
			// Prepare the callable statement for getting the services.
			stmt = (OracleCallableStatement) conn.prepareCall(SEARCH_SERVICES);
			stmt.clearParameters();
			int idx = 1;
			// IN parameter
			stmt.setString(idx, searchLiteral);
			idx++;
			// OUT parameter
			stmt.registerOutParameter(idx, OracleTypes.CURSOR);
			stmt.execute();

			resultSet = stmt.getCursor(idx);
			// The null check guards against a missing cursor; rows map one to one onto results, in
			// cursor order.
			while ((resultSet != null) && resultSet.next())
			{
				// findColumn resolves each column index by name on every row, so the cursor's
				// column order does not matter.
				String targetName = resultSet.getString(resultSet.findColumn(TARGET_NAME_COLUMN));
				String targetType = resultSet.getString(resultSet.findColumn(TARGET_TYPE_COLUMN));
				String targetGuid = resultSet.getString(resultSet.findColumn(TARGET_GUID_COLUMN));
				Integer targetStatus = resultSet.getInt(resultSet.findColumn(STATUS_COLUMN));

				// No need to set target metric values, because in search only status and name
				// are to be shown.
				ServiceAvailabilityInfo service = new ServiceAvailabilityInfo(targetName, targetType, targetGuid, targetStatus);
				searchResults.add(service);
				m_log.info("The service " + targetName + " : " + targetType, new Object[]{});
			}
		}
		finally
		{
			JDBCUtil.close(stmt, resultSet);
		}
		return searchResults;
	}


	/**
	 * Return list of Service Metrics based on type and status.
	 * 
	 * @param conn
	 * 
	 * @param type -
	 *            Service Type or Application Type if application tab selected.
	 * @param status -
	 *            Availablity Status
	 * @param statusComplement -
	 *            Used at times when we need to return all services excluding up or down etc.
	 * 
	 * @return List of service metrics
	 * @throws SQLException
	 */

	List<ServiceAvailabilityInfo> getServicesStatus(Connection conn, String type, Integer status, Integer statusComplement) throws SQLException
	{
		List<ServiceAvailabilityInfo> servicesStatus = new ArrayList<ServiceAvailabilityInfo>();
		ResultSet resultSet = null;
		OracleCallableStatement stmt = null;
		try
		{
			// Binds positions 1 to 3 as type, status and complement, sending SQL NULL when an
			// argument is null, and also registers each for output at the same index; the cursor
			// is position 4. CriticalServicesFilter, for example, sends (NULL, NULL, 1).
			stmt = (OracleCallableStatement) conn.prepareCall(GET_SERVICES_STATUS);
			stmt.clearParameters();
			int idx = 1;
			// IN parameter - target type
			if (type != null)
				stmt.setString(idx, type);
			else
				stmt.setNull(idx, Types.VARCHAR);
			stmt.registerOutParameter(idx, Types.VARCHAR);
			idx++;
			// IN parameter - target status
			if (status != null)
				stmt.setInt(idx, status);
			else
				stmt.setNull(idx, Types.NUMERIC);
			stmt.registerOutParameter(idx, Types.NUMERIC);
			idx++;
			// IN parameter - status complement
			if (statusComplement != null)
				stmt.setInt(idx, statusComplement);
			else
				stmt.setNull(idx, Types.NUMERIC);
			stmt.registerOutParameter(idx, Types.NUMERIC);
			idx++;
			// Out parameter
			stmt.registerOutParameter(idx, OracleTypes.CURSOR);
			stmt.execute();
			resultSet = stmt.getCursor(idx);
			while ((resultSet != null) && resultSet.next())
			{
				String targetName = resultSet.getString(resultSet.findColumn(TARGET_NAME_COLUMN));
				String targetType = resultSet.getString(resultSet.findColumn(TARGET_TYPE_COLUMN));
				String targetGuid = resultSet.getString(resultSet.findColumn(TARGET_GUID_COLUMN));
				// getInt and getDouble return 0 and 0.0 for SQL NULL, so missing values show up as
				// zero rather than null.
				Integer targetStatus = resultSet.getInt(resultSet.findColumn(STATUS_COLUMN));
				Double targetDuration = resultSet.getDouble(resultSet.findColumn(DURATION_COLUMN));

				// This constructor takes status and duration; the GUID is set afterwards.
				ServiceAvailabilityInfo service = new ServiceAvailabilityInfo(targetName, targetType, targetStatus, targetDuration);
				service.setTargetGuid(targetGuid);
				m_log.info("The service " + targetName + " : " + targetType, new Object[]{});
				servicesStatus.add(service);
			}
		}
		finally
		{
			JDBCUtil.close(stmt, resultSet);
		}

		return servicesStatus;
	}


    /*
     * Function gets availability status for the services in the given watch lists.
     */
	List<ServiceAvailabilityInfo> getWatchListStatus(Connection conn, List<String> watchLists) throws SQLException
	{
		List<ServiceAvailabilityInfo> servicesStatus = new ArrayList<ServiceAvailabilityInfo>();
		ResultSet resultSet = null;
		OracleCallableStatement stmt = null;
		try
		{
			// Prepare the callable statement for getting the watch list status.
			stmt = (OracleCallableStatement) conn.prepareCall(GET_WATCHLIST_STATUS);
			stmt.clearParameters();
			int idx = 1;
			// IN parameter - list of watch list ids
			ArrayDescriptor guidArrayDesc = ArrayDescriptor.createDescriptor(SMP_EMD_STRING_ARRAY, conn);
			// The watch list ids go to the procedure as one SMP_EMD_STRING_ARRAY; an empty list
			// produces an empty collection and the call still runs.
			ARRAY guidArray = new ARRAY(guidArrayDesc, conn, watchLists.toArray());
			stmt.setARRAY(idx, guidArray);
			idx++;
			// OUT parameter - cursor over the service status rows
			stmt.registerOutParameter(idx, OracleTypes.CURSOR);
			stmt.execute();
			resultSet = stmt.getCursor(idx);
			// Maps each cursor row the same way as getServicesStatus, including DURATION.
			while ((resultSet != null) && resultSet.next())
			{
				String targetName = resultSet.getString(resultSet.findColumn(TARGET_NAME_COLUMN));
				String targetType = resultSet.getString(resultSet.findColumn(TARGET_TYPE_COLUMN));
				Integer targetStatus = resultSet.getInt(resultSet.findColumn(STATUS_COLUMN));
				Double targetDuration = resultSet.getDouble(resultSet.findColumn(DURATION_COLUMN));
				String targetGuid = resultSet.getString(resultSet.findColumn(TARGET_GUID_COLUMN));

				ServiceAvailabilityInfo service = new ServiceAvailabilityInfo(targetName, targetType, targetStatus, targetDuration);
				service.setTargetGuid(targetGuid);
				m_log.info("The service " + targetName + " : " + targetType, new Object[]{});
				servicesStatus.add(service);
			}
		}
		finally
		{
			JDBCUtil.close(stmt, resultSet);
		}
		return servicesStatus;
	}


	/**
	 * Returns the services of the given watch lists with name, type, GUID and status only. It uses
	 * the same procedure text as searchServices but binds an array instead of a string.
	 */
	List<ServiceAvailabilityInfo> getWatchListDetails(Connection conn, List<String> watchLists) throws SQLException
	{
		List<ServiceAvailabilityInfo> watchListDetails = new ArrayList<ServiceAvailabilityInfo>();
		ResultSet resultSet = null;
		OracleCallableStatement stmt = null;
		try
		{
			// Prepare the callable statement for getting the watch list services.
			stmt = (OracleCallableStatement) conn.prepareCall(GET_WATCHLIST_SERVICES);
			stmt.clearParameters();
			int idx = 1;
			// IN parameter
			ArrayDescriptor guidArrayDesc = ArrayDescriptor.createDescriptor(SMP_EMD_STRING_ARRAY, conn);
			ARRAY guidArray = new ARRAY(guidArrayDesc, conn, watchLists.toArray());
			stmt.setARRAY(idx, guidArray);
			idx++;
			// OUT parameter
			stmt.registerOutParameter(idx, OracleTypes.CURSOR);
			stmt.execute();

			resultSet = stmt.getCursor(idx);
			while ((resultSet != null) && resultSet.next())
			{
				String targetName = resultSet.getString(resultSet.findColumn(TARGET_NAME_COLUMN));
				String targetType = resultSet.getString(resultSet.findColumn(TARGET_TYPE_COLUMN));
				String targetGuid = resultSet.getString(resultSet.findColumn(TARGET_GUID_COLUMN));
				Integer targetStatus = resultSet.getInt(resultSet.findColumn(STATUS_COLUMN));

				// No need to set target metric values, because in watch list only status and name
				// are to be shown.
				ServiceAvailabilityInfo service = new ServiceAvailabilityInfo(targetName, targetType, targetGuid, targetStatus);
				m_log.info("The service " + targetName + " : " + targetType, new Object[]{});
				watchListDetails.add(service);
			}
		}
		finally
		{
			JDBCUtil.close(stmt, resultSet);
		}

		return watchListDetails;
	}




	/**
	 * Returns the services that have the given system target as a member. Unlike the other
	 * methods, it catches SQLException and any other Exception, logs them as severe and returns
	 * the targets gathered so far, which may be none or only some of them.
	 */
	public static ArrayList<Target> getServicesForSystem(Connection conn, String targetName, String targetType)
	{
		OracleCallableStatement ps = null;
		OracleResultSet rs = null;

		ArrayList<Target> targets = new ArrayList<Target>();
		try
		{
			String query;

			query = GET_SERVICES_FOR_SYSTEM;

			ps = (OracleCallableStatement)conn.prepareCall(query);
			int index = 1;
			ps.setString(index++, targetName);
			ps.setString(index++, targetType);
			ps.registerOutParameter(index++, OracleTypes.CURSOR);
			
			ps.execute();

			// The cursor is the third parameter; the post-increments had advanced index to 4.
			index = 3;
			rs = (OracleResultSet) ps.getCursor(index);

			while (rs != null && rs.next())
			{
				// Columns are read by lower-case name; JDBC matches column labels without regard
				// to case.
				String tn = rs.getString("target_name");
				String tp = rs.getString("target_type");
				String tg = rs.getString("target_guid");
				Target target = new Target();
				target.setName(tn);
				target.setType(tp);
				target.setGuid(tg);

				targets.add(target);
			}
		}
		catch (SQLException sqe)
		{
			m_log.severe("Services Console Region : ", sqe);
		}
		catch(Exception e){
			m_log.severe("Services Console Region : ", e);
		}
		finally
		{
			JDBCUtil.close(ps, rs);
		}
		return targets;
	}
	

	/**
	 * Converts a SQL timestamp to a java.util.Date with the same millisecond value, and passes
	 * null through for a NULL timestamp column.
	 */
	private static Date toDate(java.sql.Timestamp timestamp)
	{
		if ( timestamp == null )
			return null;

		return new java.util.Date(timestamp.getTime());
	}




}
