/*
 * Builds the credential-store lookup map for the current MDS repository target. The public
 * getRepositoryAliasAndKey puts the alias "default" into the map on every call. It then resolves
 * the target from getTargetName and getTargetType and parses that target's ObjectName property.
 * With the database flag fixed to false, the returned map holds only the alias and the FILE type.
 */
package oracle.sysman.emai.model.mds.menu;

import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emai.model.mds.RepositoryInfo;

public class CredentialStoreNavigationModel extends EMASObject {

  public static final String BEAN_NAME = "viewScope.emai_mds_credential_store_navigation_model";
  private static final String ALIAS = "map";
  private static final String KEY = "key";
  private static final String TYPE = "type";
  public static final String CREDENTIAL_STORE_KEY = "CREDENTIAL_STORE_KEY";
  /**
   * Overwritten on each public getRepositoryAliasAndKey call, so it holds the target that was
   * looked up last.
   */
  private TargetInstance reposTarget;

  /**
   * Returns a map which has the alias, the repository type and, for database repositories, the key.
   *
   * @param reposName repository name
   * @return map of alias, key and type
   * @throws MalformedObjectNameException
   */
  public Map<String,String> getRepositoryAliasAndKey(String reposName) throws MalformedObjectNameException {
    Map<String,String> map = new HashMap<String,String>();
    map.put(ALIAS, "default");

    MBeanServerConnection conn = getMasConn();
    reposTarget = TargetUtil.getTargetInstance(getTargetName(), getTargetType());
    // Parsing throws the declared MalformedObjectNameException if the property is not a valid JMX
    // object name. A missing property makes the ObjectName constructor throw NullPointerException.
    String reposObjectName = reposTarget.getProperty("ObjectName");
    ObjectName reposON = new ObjectName(reposObjectName);
    
    boolean is_MDSDBRepository = false;
    if ( is_MDSDBRepository ) {


      String key = null;
      map.put(KEY, key);
      map.put(TYPE, RepositoryInfo.TYPE.DATABASE.toString());
    } else {
      // The type is stored as the enum constant's toString value, so readers of the map compare
      // against RepositoryInfo.TYPE.FILE.toString().
      map.put(TYPE, RepositoryInfo.TYPE.FILE.toString());
    }

    return map;
  }
  
  /**
   * Calls the MBean's no-argument getInternalID operation and casts the result to String.
   */
  private String getInternalId(MBeanServerConnection conn, ObjectName on) {
    return (String) JMXUtil.invokeOperation(conn, on, "getInternalID", new String[0], new String[0]);
  }

  private HashMap<String,String> getRepositoryAliasAndKey(MBeanServerConnection conn, 
                                                          ObjectName reposON) throws MalformedObjectNameException {
    ObjectName schemaON = null;
    String key = getInternalId(conn, schemaON);
    HashMap<String,String> map = new HashMap<String,String>();
    map.put(CREDENTIAL_STORE_KEY, key);
    return map;
  }

  private boolean isSchemaON(ObjectName on) {

    return true;

  }

  private ObjectName getRepositoryON(String reposName, MBeanServerConnection conn) {
    return null;
  }
  
}
