package oracle.sysman.sdkImpl.core.regions.model.services.console;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import oracle.sysman.sdkImpl.core.regions.model.services.console.vo.ServiceAvailabilityInfo;
import oracle.sysman.sdkImpl.core.regions.model.services.console.vo.UserPreference;

/**
 * Filter class to get all service level status for Aggregate Services. Services Console Dashboard - Service Dashboard
 * Filter to get status for Critical Aggregate Services
 */
public class CriticalAggSvcFilter implements Filter
{
    public List<ServiceAvailabilityInfo> getServicesStatus(Connection conn,UserPreference userPref) throws SQLException
    {
    	ServicesConsoleData dao = new ServicesConsoleData();
    	// excludes services whose status is up
    	Integer upStatus = new Integer(1);
		// Uses the same type filter as AggSvcFilter, but 1 is passed as the status complement
		// rather than the status, so rows with status 1 are left out.
		return dao.getServicesStatus(conn, "aggregate_service", null,upStatus);
        
    }
}
