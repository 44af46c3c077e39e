/*
 * Type names for the JDBC, file and replicated persistent stores, each paired with a com.bea:Type=
 * ObjectName string for that type.
 */
package oracle.sysman.as.wlsc.model.ps;

public class PSStoreConstants
{
  public static final String TYPE_JDBC_STORE = "JDBCStore";
  
  public static final String TYPE_FILE_STORE = "FileStore";
  
  public static final String TYPE_REPLICATED_STORE = "ReplicatedStore";
  
  public static final String FILESTORE_QUERY = 
    "com.bea:Type=" + TYPE_FILE_STORE;
  
  public static final String JDBCSTORE_QUERY = 
    "com.bea:Type=" + TYPE_JDBC_STORE;
  
  public static final String REPLICATEDSTORE_QUERY = 
    "com.bea:Type=" + TYPE_REPLICATED_STORE;

}
