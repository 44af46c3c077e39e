/*
 * Implements Filter by asking a new ServicesConsoleData for services of any type, sending the
 * status argument as SQL NULL and 1 as the complement.
 */
package oracle.sysman.sdkImpl.core.regions.model.services.console;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import oracle.sysman.sdkImpl.core.regions.model.services.console.vo.ServiceAvailabilityInfo;
import oracle.sysman.sdkImpl.core.regions.model.services.console.vo.UserPreference;

public class CriticalServicesFilter implements Filter
{
	public List<ServiceAvailabilityInfo> getServicesStatus(Connection conn,UserPreference userPref) throws SQLException
	{
		ServicesConsoleData dao = new ServicesConsoleData();
		// excludes services whose status is up
		Integer upStatus = new Integer(1);
		// The type goes to the procedure as SQL NULL, and userPref is not used.
		return dao.getServicesStatus(conn, null,null,upStatus);
	}
}
