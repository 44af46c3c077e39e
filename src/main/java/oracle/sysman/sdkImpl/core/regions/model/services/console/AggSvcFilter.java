package oracle.sysman.sdkImpl.core.regions.model.services.console;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import oracle.sysman.sdkImpl.core.regions.model.services.console.vo.ServiceAvailabilityInfo;
import oracle.sysman.sdkImpl.core.regions.model.services.console.vo.UserPreference;

/**
 * Gets the service availability status for all Aggregate Services. Services Console Dashboard - Service Dashboard
 * Filter for Aggregate Services
 */
public class AggSvcFilter implements Filter
{
        public List<ServiceAvailabilityInfo> getServicesStatus(Connection conn,UserPreference userPref) throws SQLException
        {
            ServicesConsoleData dao = new ServicesConsoleData();
            // The user preference is ignored. The type "aggregate_service" is the only filter, and
            // the null status and complement are bound as SQL NULL.
            return dao.getServicesStatus(conn,"aggregate_service", null,null);
        }
}
