package oracle.sysman.sdkImpl.core.regions.model.services.console;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import oracle.sysman.sdkImpl.core.regions.model.services.console.vo.ServiceAvailabilityInfo;
import oracle.sysman.sdkImpl.core.regions.model.services.console.vo.UserPreference;

/**
 * Picks the services the console lists, with their status, for one choice of the filter menu.
 */
public interface Filter
{
  List<ServiceAvailabilityInfo> getServicesStatus(Connection conn, UserPreference userPref) throws SQLException;
}
