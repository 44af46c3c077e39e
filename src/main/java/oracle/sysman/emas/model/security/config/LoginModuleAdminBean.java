package oracle.sysman.emas.model.security.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.model.security.JpsOpenTypeUtil;
import oracle.sysman.emas.rsc.security.SecurityLogMsg;

/**
 * Model of the create and edit login module pages: the names of the domain's login modules and,
 * on the edit page, the module chosen on the security configuration page (page flow parameter
 * "loginModuleName"), read from the security configuration MBean like the security home page
 * reads them. Saving creates or updates the module there (its options as a portable map) and
 * persists the configuration.
 */
public class LoginModuleAdminBean extends EMJpsASObject
{
  public static final String BEAN_NAME = "viewScope.emas_model_security_LoginModule";
  /** Page flow parameter naming the login module the edit page opens. */
  public static final String PARAM_LOGINMODULE_NAME = "loginModuleName";
  private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security", "oracle.sysman.emas.rsc.security.SecurityLogMsg");

  private List<String> loginModuleNames = new ArrayList<String>();
  private LoginModuleInfo loginModule;

  @Override
  public void initializeData()
  {
    super.initializeData();
    try
    {
      MBeanServerConnection mbconn = getMasConn();
      ObjectName objName = JpsMXBeanUtil.queryJPSConfigObjectName(mbconn, getTargetName(), getTargetType());
      String[] names = (String[]) mbconn.getAttribute(objName, "AllLoginModuleNames");
      loginModuleNames = names == null ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(names));
      String name = (String) AdfUtil.pageFlowScope().get(PARAM_LOGINMODULE_NAME);
      loginModule = name == null ? null : fetchLoginModule(mbconn, objName, name);
    }
    catch (Exception e)
    {
      s_log.severe("EM-01051", e);
      throwsEMSystemException(loadResourceBundle(SecurityLogMsg.class.getName()).getString("EM-01051"), e);
    }
  }

  private static LoginModuleInfo fetchLoginModule(MBeanServerConnection mbconn, ObjectName objName, String name)
    throws Exception
  {
    CompositeData lm = (CompositeData) mbconn.invoke(objName, "getLoginModule", new Object[] { name },
                                                     new String[] { "java.lang.String" });
    if (lm == null)
      return null;
    LoginModuleInfo info = new LoginModuleInfo();
    info.setName((String) lm.get("LoginModuleName"));
    info.setClassName((String) lm.get("ClassName"));
    info.setControlFlag((String) lm.get("LoginModuleControlFlag"));
    info.setDescription("");
    CompositeData options = (CompositeData) lm.get("options");
    CompositeData[] props = options == null ? null : (CompositeData[]) options.get("options");
    if (props != null)
      for (CompositeData prop : props)
      {
        if ("description".equals(prop.get("Key")))
        {
          info.setDescription((String) prop.get("Value"));
          continue;
        }
        PropertyKeyValuePair p = new PropertyKeyValuePair();
        p.setKey((String) prop.get("Key"));
        p.setValue((String) prop.get("Value"));
        info.addProperty(p);
      }
    return info;
  }

  /** Whether the domain has a login module of this name. */
  public boolean containsLoginModuleName(String name)
  {
    return name != null && loginModuleNames.contains(name.trim());
  }

  /** The module the edit page opened; null on the create page. */
  public LoginModuleInfo getLoginModule()
  {
    return loginModule;
  }

  /**
   * Creates the login module (or, when edit, updates the one of its name) with its description
   * and properties as options, and persists the configuration.
   */
  public void saveLoginModule(LoginModuleInfo info, boolean edit) throws Exception
  {
    Map<String, String> options = new LinkedHashMap<String, String>();
    if (info.getDescription() != null && info.getDescription().length() > 0)
      options.put("description", info.getDescription());
    for (PropertyKeyValuePair p : info.getProperties())
      options.put(p.getKey(), p.getValue());
    MBeanServerConnection mbconn = getMasConn();
    ObjectName objName = JpsMXBeanUtil.queryJPSConfigObjectName(mbconn, getTargetName(), getTargetType());
    mbconn.invoke(objName, edit ? "updateLoginModule" : "createLoginModule",
                  new Object[] { info.getName(), info.getClassName(), info.getControlFlag(),
                                 JpsOpenTypeUtil.createPortablMapCompositeData(options) },
                  new String[] { "java.lang.String", "java.lang.String", "java.lang.String", CompositeData.class.getName() });
    mbconn.invoke(objName, "persist", new Object[0], new String[0]);
    if (!loginModuleNames.contains(info.getName()))
      loginModuleNames.add(info.getName());
    loginModule = info;
  }
}
