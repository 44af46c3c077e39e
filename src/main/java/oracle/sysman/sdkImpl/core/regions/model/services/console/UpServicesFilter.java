/*
 * Filter that ignores the user preference and asks ServicesConsoleData for services with 1 passed
 * as the third criterion and null for the other two; any SQLException reaches the caller.
 */
package oracle.sysman.sdkImpl.core.regions.model.services.console;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import oracle.sysman.sdkImpl.core.regions.model.services.console.vo.ServiceAvailabilityInfo;
import oracle.sysman.sdkImpl.core.regions.model.services.console.vo.UserPreference;

public class UpServicesFilter implements Filter {
    
    @Override
    public List<ServiceAvailabilityInfo>
                          getServicesStatus(Connection conn, 
                                            UserPreference userPref) throws SQLException {
        ServicesConsoleData dao = new ServicesConsoleData();
        Integer upStatus = new Integer(1);
        return dao.getServicesStatus(conn, null, upStatus, null);

    }

}
