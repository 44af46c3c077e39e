package oracle.sysman.sdkImpl.core.regions.model.services.console;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import oracle.sysman.sdkImpl.core.regions.model.services.console.vo.ServiceAvailabilityInfo;
import oracle.sysman.sdkImpl.core.regions.model.services.console.vo.UserPreference;

/**
 * Gets the service availability status for all Services. Services Console Dashboard - Service Dashboard Filter for All
 * Services
 */
public class AllSvcFilter implements Filter
{
        public List<ServiceAvailabilityInfo> getServicesStatus(Connection conn,UserPreference userPref) throws SQLException
        {
    		ServicesConsoleData dao = new ServicesConsoleData();
    		// Type, status and status complement all go in as SQL NULL, so the result is not
    		// narrowed by type or status. userPref is unused.
    		return dao.getServicesStatus(conn,null,null,null);
        }
}
