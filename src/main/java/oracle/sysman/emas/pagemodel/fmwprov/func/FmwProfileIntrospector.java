/*
 * Reads a stored domain profile and writes it back out as a normalized configuration plan.
 * readProfile fetches the profile through ComponentIntrospector on the given connection, records
 * WebLogic folder and size details from its middleware home, and parses the domain plan into an
 * admin server bean, a domain bean and server, cluster and machine models held in fields.
 * writeProfile then overwrites hosts, ports, credentials and homes on those objects and serializes
 * them line by line into finalPlan, so it must follow readProfile. The map constructor instead
 * fills finalPlan directly through GenericWriter.
 */
package oracle.sysman.emas.pagemodel.fmwprov.func;

import java.io.File;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.fmwprov.exception.FMWProvException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.fmwprov.AdminServerBean;
import oracle.sysman.emas.model.fmwprov.DomainBean;
import oracle.sysman.emas.model.fmwprov.FMWProvBean;
import oracle.sysman.emas.model.fmwprov.MachinesBean;
import oracle.sysman.emas.model.fmwprov.ServerBean;
import oracle.sysman.emas.model.fmwprov.entity.FMWHome;
import oracle.sysman.emas.model.fmwprov.entity.FMWProvisioningArtifact;
import oracle.sysman.emas.model.fmwprov.entity.OracleHome;
import oracle.sysman.emas.model.fmwprov.entity.WLSDomain;
import oracle.sysman.emas.model.fmwprov.swlib.ComponentIntrospector;
import oracle.sysman.emas.model.fmwprov.util.PlanFileParser;
import oracle.sysman.emas.pagemodel.fmwprov.ClusterModel;
import oracle.sysman.emas.pagemodel.fmwprov.FMWProvResourceMapper;
import oracle.sysman.emas.pagemodel.fmwprov.GenericWriter;
import oracle.sysman.emas.pagemodel.fmwprov.MachineModel;
import oracle.sysman.emas.pagemodel.fmwprov.ServerModel;

public class FmwProfileIntrospector
{

  /**
   * Software-library path of the profile component that readProfile looks up.
   */
  private String profileCompPath = null;

  private Connection conn = null;

  AdminServerBean asb = null;

  DomainBean db = null;

  ServerModel sm = null;

  ClusterModel cm = null;

  MachineModel mm = null;

  private ServerBean msBean = null;

  /**
   * Plan text, rebuilt from scratch by writeProfile or produced by GenericWriter in the map
   * constructor.
   */
  StringBuffer finalPlan = null;

  private String securePropertyString = "#";

  /**
   * Set only by readFMWGoldImage, in the form mw_home_size=...,work_dir_size=....
   */
  private String size_string = null;

  /**
   * Folder name of the WebLogic home; readProfile sets a default before reading the gold image,
   * which may overwrite it.
   */
  private String wlsName = null;

  private static final Logger logger = Logger
      .getLogger(FmwProfileIntrospector.class);

  private static final String DEFAULT_WLS_FOLDER_NAME = "wlserver_10.3";

  private FmwProfileIntrospector()
  {
    super();
  }

  public FmwProfileIntrospector(String profile, Connection conn)
  {
    this();
    profileCompPath = profile;
    this.conn = conn;
  }

  public FmwProfileIntrospector(
      Map<String, List<Map<String, String>>> attributes)
  {
    this();
    // Builds the plan straight from type-keyed attribute maps without readProfile, so the bean and
    // model getters return null for this instance.
    this.finalPlan = GenericWriter.writeDomain(attributes);
  }

  /**
   * The string getters return "" in place of null, so callers never receive null from them.
   */
  public String getWlsFolderName()
  {
    return wlsName == null ? "" : wlsName;
  }

  public String getConfigPlanObject()
  {
    return finalPlan == null ? "" : finalPlan.toString();
  }

  public String getSizeString()
  {
    return size_string == null ? "" : size_string;
  }

  public String getSecureProperties()
  {
    return securePropertyString == null ? "" : securePropertyString;
  }

  public AdminServerBean getAdminServerDetails()
  {
    return asb;
  }

  public DomainBean getDomainDetails()
  {
    return db;
  }

  public ServerModel getManagedServerDetails()
  {
    return sm;
  }

  public ClusterModel getClusterDetails()
  {
    return cm;
  }

  public MachineModel getMachineDetails()
  {
    return mm;
  }

  public ServerBean getManagedServerBean()
  {
    return msBean;
  }

  /**
   * Requires readProfile first and a plan holding all five types, since every bean and model is
   * dereferenced; only the first server and the first machine get the new host and ports.
   */
  public void writeProfile(String adminHost, String msHost, String adminPort,
      String adminSSLPort, String msPort, String msSSLPort, String nmPort,
      String domainName, String farmId, String wlsUser, String wlsPass,
      String fmwHome)
  {
    asb.setAdminServerInstanceHost(adminHost);
    asb.setAdminServerListenAddress(adminHost);
    asb.setAdminServerPort(adminPort);
    // A null or empty SSL port leaves the value read from the profile in place; the managed server
    // SSL port below follows the same rule.
    if (adminSSLPort != null && adminSSLPort.length() != 0)
    {
      asb.setAdminServerSSLPort(adminSSLPort);
    }
    db.setDomainName(domainName);
    db.setFarm(farmId);
    db.setFMWHome(fmwHome);
    db.setAdminUser(wlsUser);
    db.setPassword(wlsPass);
    db.setConfirmPassword(wlsPass);
    ((ServerBean) sm.getFMWProvBeansList().get(0)).setInstanceHost(msHost);
    ((ServerBean) sm.getFMWProvBeansList().get(0)).setListenAddress(msHost);
    ((ServerBean) sm.getFMWProvBeansList().get(0)).setListenPort(msPort);
    if (msSSLPort != null && msSSLPort.length() != 0)
    {
      ((ServerBean) sm.getFMWProvBeansList().get(0)).setListenSSLPort(msSSLPort);
    }
    ((MachinesBean) mm.getFMWProvBeansList().get(0))
        .setNMListenAddress(msHost);
    ((MachinesBean) mm.getFMWProvBeansList().get(0)).setNMListenPort(nmPort);

    // The admin server is put on the same machine as the first managed server.
    msBean = (ServerBean) sm.getFMWProvBeansList().get(0);
    if (msBean != null)
    {
      asb.setMachine(msBean.getMachine());
    }

    // Starts a new buffer, discarding any earlier plan; sections go in the order admin server,
    // domain, servers, clusters, machines.
    finalPlan = new StringBuffer();
    List beanList = new ArrayList();
    beanList.add(asb);
    appendToPlan(beanList, "AdminServer");
    // Cleared because the same list object is reused for the domain bean.
    beanList.clear();
    beanList.add(db);
    appendToPlan(beanList, "Domain");
    beanList.clear();
    beanList = sm.getFMWProvBeansList();
    appendToPlan(beanList, "Server");
    // Reassigned rather than cleared from here on, since beanList now refers to a model's own list
    // and clearing it would empty that model.
    beanList = cm.getFMWProvBeansList();
    appendToPlan(beanList, "Cluster");
    beanList = mm.getFMWProvBeansList();
    appendToPlan(beanList, "Machine");
    logger.info("Normalized config plan created, length = "
        + finalPlan.length());
  }

  private void appendToPlan(List beanList, String type)
  {
    // Each bean becomes one line such as Type:Server;Action:Set;Attributes[a:1~b:2]; the admin
    // server is labelled Server but its attributes are still looked up with type AdminServer.
    String typeString = "Type:" + type + ";";
    if (type.equals("AdminServer"))
    {
      typeString = "Type:Server;";
    }
    for (int beansIterator = 0; beansIterator < beanList.size(); beansIterator++)
    {
      FMWProvBean bean = (FMWProvBean) beanList.get(beansIterator);
      finalPlan.append(typeString);
      finalPlan.append(getBeanActionString(bean));
      finalPlan.append(getBeanAttribString(bean, type));
      finalPlan.append("\n");
    }
  }

  private String getBeanAttribString(FMWProvBean bean, String type)
  {
    String[] props = bean.getPropertiesForType(type);
    StringBuffer attribString = new StringBuffer();
    attribString.append("Attributes[");
    for (int propsIterator = 0; propsIterator < props.length; propsIterator++)
    {
      String value = null;

      // A property need not be a String; fall back to its string form.
      try
      {
        value = (String) bean.getProperty(props[propsIterator]);
      }
      catch (ClassCastException e)
      {
        value = "" + bean.getProperty(props[propsIterator]);
      }
      // A null from the cast or an all-blank string is written as empty, leaving nothing after the
      // colon.
      if (value == null || value.trim().length() <= 0)
      {
        value = "";
      }
      // A tilde goes before every pair but the first, so props [h, p] with values x and blank give
      // Attributes[h:x~p:].
      attribString.append(propsIterator == 0 ? "" : "~");
      attribString.append(props[propsIterator] + ":" + value);
    }
    attribString.append("]");
    return attribString.toString();
  }

  private String getBeanActionString(FMWProvBean bean)
  {
    String actionString = null;
    // The action follows isOld alone: Set for beans reporting old, Create for the rest.
    if (bean.isOld())
    {
      actionString = "Action:Set;";
    }
    else
    {
      actionString = "Action:Create;";
    }
    return actionString;
  }

  public void readProfile() throws FMWProvException
  {
    // Looks the component up through the stored connection; its type must be bundle, in any case,
    // or FMWProvException is thrown.
    ComponentIntrospector ci = new ComponentIntrospector(conn);
    FMWProvisioningArtifact swlibComponent = ci.getFMWComponentInfo(
        profileCompPath, true);
    WLSDomain domain;
    if (!swlibComponent.getType().equalsIgnoreCase("bundle"))
    {
      throw new FMWProvException("Invalid component");
    } else
    {
      domain = (WLSDomain) swlibComponent;
      FMWHome fmwHome = domain.getFusionHome();
      // Default folder name, kept unless the gold image names a WebLogic home.
      wlsName = DEFAULT_WLS_FOLDER_NAME;
      if (fmwHome != null)
      {
        readFMWGoldImage(fmwHome);
      }
    }
    String domainHome = domain.getPath();
    logger.info("domainHome=" + domainHome);

    String os = domain.getOs();
    logger.info("os=" + os);
    String platform = domain.getPlatform();
    logger.info("platform=" + platform);

    String planFileContent = domain.getDomainConfigPlan();
    logger.info("planFileContent length="
        + (planFileContent == null ? 0 : planFileContent.length()));
    String domainSize = domain.getDomainSize();
    logger.info("domainSize=" + domainSize);
    // Parsed into a map from type name to a list of attribute maps, one map per instance of that
    // type.
    PlanFileParser pfp = new PlanFileParser(planFileContent);
    Map domainTopology = pfp.processFile(false);
    Iterator i = domainTopology.keySet().iterator();
    FMWProvResourceMapper mapper = new FMWProvResourceMapper();
    FMWProvBean bean = null;
    while (i.hasNext())
    {
      String type = (String) i.next();
      List attribMapsList = (List) domainTopology.get(type);
      // Resolved for every type but used only for servers, clusters and machines; types other than
      // the five handled below are skipped.
      Class beanClass = mapper.getModel(type);
      if (type.equals("AdminServer"))
      {
        asb = new AdminServerBean();
        // Only the first attribute map is used for the admin server and, below, for the domain.
        asb.initialize((Map) attribMapsList.get(0));

        continue;
      }
      if (type.equals("Domain"))
      {
        db = new DomainBean();
        db.initialize((Map) attribMapsList.get(0));
        continue;
      }

      if (type.equals("Server"))
      {
        // A fresh model per Server entry replaces any earlier one; clusters and machines below
        // follow the same pattern.
        sm = new ServerModel();
        for (int attribIter = 0; attribIter < attribMapsList.size(); attribIter++)
        {
          try
          {
            // Reflective creation; on failure the error is logged and that entry dropped, so the
            // model can hold fewer beans than the plan lists.
            bean = (FMWProvBean) beanClass.newInstance();
            Map attribs = (Map) attribMapsList.get(attribIter);
            bean.initialize(attribs);
            // Loaded beans have their dirty flag cleared and are marked old, and
            // getBeanActionString reads isOld to choose Set over Create.
            bean.clearDirtyFlag();
            bean.setOld(true);
            sm.getFMWProvBeansList().add(bean);
          }
          catch (InstantiationException ie)
          {
            logger.severe(ie.getMessage(), ie);
          }
          catch (IllegalAccessException iae)
          {
            logger.severe(iae.getMessage(), iae);
          }
        }

        continue;
      }

      if (type.equals("Cluster"))
      {
        cm = new ClusterModel();
        for (int attribIter = 0; attribIter < attribMapsList.size(); attribIter++)
        {
          try
          {
            bean = (FMWProvBean) beanClass.newInstance();
            Map attribs = (Map) attribMapsList.get(attribIter);
            bean.initialize(attribs);
            bean.clearDirtyFlag();
            bean.setOld(true);
            cm.getFMWProvBeansList().add(bean);
          }
          catch (InstantiationException ie)
          {
            logger.severe(ie.getMessage(), ie);
          }
          catch (IllegalAccessException iae)
          {
            logger.severe(iae.getMessage(), iae);
          }
        }

        continue;
      }

      if (type.equals("Machine"))
      {
        mm = new MachineModel();
        for (int attribIter = 0; attribIter < attribMapsList.size(); attribIter++)
        {
          try
          {
            bean = (FMWProvBean) beanClass.newInstance();
            Map attribs = (Map) attribMapsList.get(attribIter);
            bean.initialize(attribs);
            bean.clearDirtyFlag();
            bean.setOld(true);
            mm.getFMWProvBeansList().add(bean);
          }
          catch (InstantiationException ie)
          {
            logger.severe(ie.getMessage(), ie);
          }
          catch (IllegalAccessException iae)
          {
            logger.severe(iae.getMessage(), iae);
          }
        }
      }
    }
  }

  /**
   * If several homes report being WebLogic homes, the last one in the array sets wlsName; with
   * none, wlsName keeps the default set by readProfile.
   */
  private void readFMWGoldImage(FMWHome fmwHome)
  {

    if (fmwHome == null)
    {
      return;
    }
    String mwHome = fmwHome.getPath();
    logger.info("mwHome=" + mwHome);

    String jdkLoc = fmwHome.getJavaHome();
    logger.info("jdkLoc=" + jdkLoc);

    String wlsHome = "";
    OracleHome[] oracleHomes = fmwHome.getHomes();
    logger.info("oracleHomes=" + oracleHomes);
    if (oracleHomes != null)
    {
      for (OracleHome oh : oracleHomes)
      {
        if (oh.isWebLogicHome())
        {
          wlsHome = oh.getPath();
          File wlsDir = new File(wlsHome);
          // File.getName gives the last path element, so a home at /u01/mw/wlserver_10.3 yields
          // wlserver_10.3.
          wlsName = wlsDir.getName();

        }
      }

    }
    logger.info("wlsHome=" + wlsHome);
    logger.info("wlsName=" + wlsName);
    String mwSize = fmwHome.getFusionSize();
    logger.info("mwSize=" + mwSize);
    String workDirSize = fmwHome.getWorkDirSize();
    logger.info("workDirSize=" + workDirSize);
    // Null sizes appear as the word null through concatenation, for example
    // mw_home_size=null,work_dir_size=2048.
    size_string = "mw_home_size=" + mwSize + "," + "work_dir_size="
        + workDirSize;
  }
}
