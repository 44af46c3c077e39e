/*
 * Runs the extended storage selector against H2 storage location rows of two types, one of them
 * inactive. initializeData, given an empty param, opens on the OMS type and lists only its active
 * location. Picking a row writes it into the shared param. refreshStorageType, given a lower-case
 * type string, then lists that type's locations and clears the earlier pick from the param.
 */
package oracle.sysman.sdkImpl.core.swlib.ui.pagemodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Collections;

import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.core.swlib.pojo.StorageSelectorParam;
import oracle.sysman.emSDK.swlib.storage.StoragePluginType;

import org.junit.jupiter.api.Test;

/**
 * The storage selector on the library's storage locations in the repository: writable storage
 * opens on the active shared file system locations, switching the type lists that type's
 * locations and drops the earlier pick.
 */
class StorageSelectorExtPageModelTest
{
  @Test
  void listsTheActiveLocationsOfTheChosenType() throws Exception
  {
    Connection conn = DriverManager.getConnection("jdbc:h2:mem:StorageSelectorExtPageModelTest;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (Statement st = conn.createStatement())
    {
      st.execute("RUNSCRIPT FROM 'classpath:/oracle/sysman/swlib/common/swlib.sql'");
      // There are two OMS rows, one of them INACTIVE, and one AGENT row. The inactive row is why
      // the OMS list has size 1.
      st.execute("INSERT INTO SWLIB_STORAGE_LOCATIONS (NAME, STORAGE_TYPE, LOCATION, STATUS) VALUES "
                 + "('oms1', 'OMS', '/swlib/oms1', 'ACTIVE'), ('old', 'OMS', '/swlib/old', 'INACTIVE'), "
                 + "('ag1', 'AGENT', 'host1:/swlib', 'ACTIVE')");
    }
    EMExecutionContext ctx = new EMExecutionContext();
    ctx.setConnection(conn);
    ctx.setEMUser("ann");
    EMExecutionContext.setExecutionContext(ctx);

    StorageSelectorParam param = new StorageSelectorParam();
    StorageSelectorExtPageModel pm = new StorageSelectorExtPageModel();
    pm.setSelectorParam(param);
    // No type is set in the param, yet initialization settles on OMS.
    pm.initializeData();

    assertEquals(StoragePluginType.OMS, pm.getStorageType());
    assertEquals(1, pm.getStorageLocations().size());
    assertEquals("/swlib/oms1", pm.getStorageLocations().get(0).getLocation());
    // The pick is passed as a list, and its first element ends up as the param's storage location.
    pm.setSelectedLocation(Collections.singletonList(pm.getStorageLocations().get(0)));
    assertEquals("oms1", param.getStorageLocation().getName());

    // The type is given as lower-case text, and getStorageTypeStr returns it exactly as given. The
    // list switches to the AGENT row.
    pm.refreshStorageType("agent");
    assertEquals("agent", pm.getStorageTypeStr());
    assertEquals("ag1", pm.getStorageLocations().get(0).getName());
    // The OMS pick made above does not survive the type change.
    assertNull(param.getStorageLocation());
  }
}
