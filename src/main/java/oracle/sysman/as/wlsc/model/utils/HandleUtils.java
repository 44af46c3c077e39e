package oracle.sysman.as.wlsc.model.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.handles.AppDeploymentHandle;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.HandleConverter;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;

import org.apache.commons.beanutils.ConvertUtils;

import weblogic.utils.http.HttpParsing;

/**
 * Utilities for dealing with handles and handle conversion 
 */
public class HandleUtils 
{

  private static final Logger LOG = 
    Logger.getLogger(HandleUtils.class, "oracle.sysman.as.wlsc.model.rsc.WLSCommon");

  /**
   * Registers HandleConverter once, when the class loads, before any conversion below.
   */
  static 
  {
    ConvertUtils.register(new HandleConverter(), 
                          String.class );
  }

  /**
   * Convert an escaped handle, if currently an encoded String, to a Handle; 
   * if not, just return it
   * @param strHandle The handle as a string
   * @return The converted object as a handle
   * @see oracle.sysman.as.wlsc.model.handles.Handle
   */
  static public Handle getHandle(String strHandle)  
  {
    Handle handle = null;
    final String enc = "UTF-8";
    // Null or empty input returns null. Otherwise the string is URL-unescaped as UTF-8 before it
    // is converted.
    if( !weblogic.utils.StringUtils.isEmptyString(strHandle) )
    {
      strHandle = HttpParsing.unescape(strHandle, enc);
      handle = (Handle)ConvertUtils.convert(strHandle, Handle.class);
    }
 
    return handle;
  }
  
	static public Handle getAppDeploymentHandle(String targetName, String targetType)
	{
		Handle handle = null;
		try
		{
			// Any failure, including a missing target or a missing ObjectName property, is logged
			// and gives null.
			TargetManager tm = TargetManager.getInstance();

			// convert target name to object name
			TargetInstance ti = tm.getTargetInstance(targetName, targetType);
			String objectName = ti.getProperty("ObjectName");
			handle = new AppDeploymentHandle(objectName); // creates JMXHandle
                                                    // with appdep attribute
		}
		catch (Exception e)
		{
			LOG.warning( e.getMessage(), e );
		}
		return handle;
	}

	// Retrieving domain handle for a application deployments.
	static public Handle getDomainAppDeploymentHandle(String targetName, String targetType)
	{
		Handle handle = null;
		try
		{
			TargetManager tm = TargetManager.getInstance();
			// convert target name to object name
			TargetInstance ti = tm.getTargetInstance(targetName, targetType);
			Vector vi = ti.getMemberships();
			String pTargetName = null;
			// The first membership of type j2ee_application_domain is used. Without one, the
			// result is null.
			for (int i = 0; i < vi.size(); i++)
			{
				CompositeTarget ct = (CompositeTarget) vi.get(i);
				String type = ct.getType();
				if (type.equals("j2ee_application_domain"))
				{
					pTargetName = ct.getName();
					break;
				}
			}
			if (pTargetName != null)
			{
				ti = tm.getTargetInstance(pTargetName, "j2ee_application_domain");
				String objectName = ti.getProperty("ObjectName");
				handle = new AppDeploymentHandle(objectName); // creates
                                                      // JMXHandle with
                                                      // appdep
                                                      // attribute
			}
			return handle;
		}
		catch (Exception e)
		{
			LOG.warning(e.getMessage(), e);
		}
		return handle;
	}
  
  /**
   * Returns the declared name of the target.
   * @param targetName The target name.
   * @param targetType The target type.
   * @return The name.
   */
  static public String getNameOfTarget(String targetName, String targetType) 
  {
    String name = null;
    try
    {
      //convert target name to object name
      TargetManager tm = TargetManager.getInstance();
      TargetInstance ti = tm.getTargetInstance(targetName, targetType);
      // Returns the display name, not the target name, or null on failure.
      name = ti.getDisplayName();
    }
    catch(Exception e)
    {
      LOG.warning( e.getMessage(), e );
    }
    return name;
  }
  
  /**
   * Returns the ObjectName key properties with the segments of Parent, then Path, merged in. Path
   * segments overwrite same-named keys. For example, Path "Server[s1]/App[a]" adds Server=s1 and
   * App=a. Returns null when the handle has no ObjectName.
   */
  static public Map<String, String> getHandleMap(JMXHandle handle) throws Exception
  {
	  Map<String, String> handleMap = null;
	  String parentString = null;
	  String pathString = null;
	  
	  ObjectName handleObj = handle.getObjectName();
	  if(handleObj != null)
	  {
		  handleMap = handleObj.getKeyPropertyList();
		  parentString = handleMap.get("Parent");
		  pathString = handleMap.get("Path");
		  
		  if(null != parentString)
		  {
			  getStringMap(parentString, handleMap);
		  }
		  
		  if( null != pathString)
		  {
			  getStringMap(pathString, handleMap);
		  }
		   
	  }
	  return handleMap;	  
  }
  
  // Adds the key[value] segments of a '/'-separated path to the map
  private static void getStringMap(String propertyValue, Map<String, String> handleMap) 
  {
	  StringTokenizer parentStrToken = null;
	  
	  if(handleMap == null)
		  handleMap = new HashMap<String, String>();
	  
	  if(propertyValue != null)
	  {
		  parentStrToken = new StringTokenizer(propertyValue, "/");
		  // Tokens without "[", or without a "]" after it, are ignored. The value is the text between
		  // the first "[" and the first "]" after it, and an empty key is stored as "root". For
		  // example, "Domain[d1]/[r]" gives
		  // Domain=d1 and root=r.
		  while(parentStrToken.hasMoreTokens())
		  {
			  String parentToken = parentStrToken.nextToken();
			  if(parentToken.contains("["))
			  {
				  int indexLeft = parentToken.indexOf("[");
				  int indexRight = parentToken.indexOf("]", indexLeft);
				  if(indexRight < 0)
					  continue;
				  String key = parentToken.substring(0,parentToken.indexOf("["));
				  String value = parentToken.substring(indexLeft+1, indexRight);
                  if(key == null || key.equals(""))
    				key = "root";
				  handleMap.put(key, value);
			  }
		  }
	  }
  }
 
}
