package oracle.sysman.sdkImpl.core.regions.model.services.sla.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.jdbc.OracleResultSet;
import oracle.sysman.emSDK.model.corrChart.StateChange;
import oracle.sysman.sdkImpl.core.regions.model.services.sla.data.SlmInfo;
import oracle.sysman.sdkImpl.core.regions.model.services.sla.data.StatusData;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * SLM Util class : This class contain utilities that makes it easier to process SLM information and
 * prepare it for display in the UI.
 */
public class SlmUtil
{
	/**
	 * This method processes information about different SLM events for a particular timeline and prepares
	 * a usable information structure for the Status Panel UI to consume easily.
	 * 
	 * @param statusData
	 * @param scopedStartDate
	 * @param scopedEndDate
	 * @return
	 */
	public static List<StateChange> processStatusDataToState(StatusData statusData, Date scopedStartDate, Date scopedEndDate)
	{
		// Builds the state changes in time order. Entries with code 515 fill the time before the
		// first event and any gap between events, and close the list at the current time. The
		// first list entry is taken as the earliest event.
		ArrayList<StateChange> stateChange = new ArrayList<StateChange>();
		ArrayList<SlmInfo> eventList = new ArrayList<SlmInfo>();
		// Only the list is new; the SlmInfo objects are shared, so setStartDate below changes the
		// caller's events.
		eventList.addAll(statusData.getEventList());

		if (eventList.size() > 0)
		{
			int firstIndex = 0;
			while ((firstIndex < eventList.size() - 1) && (eventList.get(firstIndex).getEndDate() != null)
					&& (scopedStartDate.compareTo(eventList.get(firstIndex).getEndDate()) >= 0))
			{
				firstIndex++;
			}
			SlmInfo firstInfo = eventList.get(firstIndex);
			Date firstStamp = firstInfo.getStartDate();
			if (scopedStartDate.compareTo(firstStamp) < 0)
			{
				stateChange.add(new StateChange(scopedStartDate, 515));
			}
		}
		else
		{
			stateChange.add(new StateChange(scopedStartDate, 515));
		}

	    Date lastEndDate = null;
	    for (SlmInfo info : eventList)
	    {
	    	if(info.getEndDate() != null)
	    	{
	    		// Events that ended at or before the window start are skipped. Events that overlap
	    		// the start are clipped to begin at it.
	    		if(scopedStartDate.compareTo(info.getEndDate()) >= 0)
	    			continue;
	    		if(scopedStartDate.compareTo(info.getStartDate()) > 0)
	    			info.setStartDate(scopedStartDate);
	    	}
	    	else
	    	{	    		
	    		// Open-ended events, with no end date, are clipped the same way and never skipped.
	    		if(scopedStartDate.compareTo(info.getStartDate()) > 0)
	    			info.setStartDate(scopedStartDate);
	    	}
	    	
	      // A gap after the previous event gets a 515 entry at that event's end. After an
	      // open-ended event lastEndDate is null, so no gap entry is added.
	      if ((lastEndDate != null) && (lastEndDate.compareTo(info.getStartDate()) < 0)) {
	        stateChange.add(new StateChange(lastEndDate, 515));
	      }

	      // The start date is copied, so later changes to the event do not move this entry.
	      stateChange.add(new StateChange(new Date(info.getStartDate().getTime()), info.getSeverity()));

	      lastEndDate = info.getEndDate();
	    }

	    // The list is only empty here when every event ended before the window, so the chart still
	    // gets an entry at the window start.
	    if (stateChange.size() == 0) {
	      stateChange.add(new StateChange(scopedStartDate, 515));
	    }
	    // The closing entry is always the current time; scopedEndDate is not read.
	    stateChange.add(new StateChange(new Date(System.currentTimeMillis()), 515));
		return stateChange;
	}
	
	/** This method checks whether the target type is a system and returns a boolean
	 * @param conn
	 * @param targetType
	 * @return boolean
	 * @SQLException
	 * @Exception
	 */
	 public static boolean isSystem(Connection conn, String targetType) throws SQLException, Exception
	  {
	    PreparedStatement ps = null;
	    OracleResultSet rs = null;
	    boolean value = false;

	    try
	    {
	      String query = SlmConstants.IS_SYSTEM;
	      ps = conn.prepareStatement(query);
	      int index = 1;
	      ps.setString(index++, targetType);
	      rs = (OracleResultSet) ps.executeQuery();
	      String p = null;
	      // Only the last row's value is kept. The query already filters on '1', so any row at all
	      // gives true.
	      while ((rs != null) && (rs.next())) {
	        p = rs.getString("property_value");
	      }
	      if ("1".equals(p))
	        value = true;
	    }
	    finally
	    {
	      // This runs even when the query throws, so the statement and result set are always
	      // released.
	      JDBCUtil.close(ps, rs);
	    }
	    return value;
	  }
	 
	 /** This method checks whether the target type is a service and return a boolean 
	  * depending upon the result 	
	 * @param conn
	 * @param targetType
	 * @return boolean
	 * @SQLException
	 * @Exception
	 */
	 public static boolean isService(Connection conn, String targetType) throws SQLException, Exception
	  {
	    PreparedStatement ps = null;
	    OracleResultSet rs = null;
	    boolean value = false;

	    try
	    {
	      String query = SlmConstants.IS_SERVICE;
	      ps = conn.prepareStatement(query);
	      int index = 1;
	      ps.setString(index++, targetType);
	      rs = (OracleResultSet) ps.executeQuery();
	      String p = null;
	      while ((rs != null) && (rs.next())) {
	        p = rs.getString("property_value");
	      }
	      if ("1".equals(p))
	        value = true;
	    }
	    finally
	    {
	      JDBCUtil.close(ps, rs);
	    }
	    return value;
	  }

	 /**
	  * Returns defaultValue when the bundle name, locale or nlsid is null, or when the bundle or
	  * key is missing. A MissingResourceException never reaches the caller.
	  */
	 public static final String evalNlsid(String bundle, String nlsid, Locale locale, String defaultValue)
	  {
	    String value = defaultValue;
	    if ((bundle != null) && (locale != null))
	      try
	      {
	        ResourceBundle rb = ResourceBundle.getBundle(bundle, locale);
	        if ((rb != null) && (nlsid != null))
	          value = rb.getString(nlsid);
	      }
	      catch (MissingResourceException e)
	      {
	      }
	    return value;
	  }

}
