/*
 * Loads a domain configuration plan into the page-flow-scoped managed beans behind the
 * provisioning pages. getPlan picks the plan text: either the copy saved in the deployment
 * procedure config data, first passed through deNormalizeConfigPlan, or the content held by the
 * domain topology reader. It calls readPlan only when the reader's timestamp is newer than the
 * last load. readPlan parses the plan into per-type attribute maps, clears each page model's lists
 * and rebuilds beans from the maps, then adjusts names, addresses and machines for the cloned
 * domain.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.core.provcommon.util.ProvCommonProcedureUtil;
import oracle.sysman.emSDK.core.job.procedure.configuration.ConfigData;
import oracle.sysman.emas.model.fmwprov.AdminServerBean;
import oracle.sysman.emas.model.fmwprov.DomainBean;
import oracle.sysman.emas.model.fmwprov.FMWProvBean;
import oracle.sysman.emas.model.fmwprov.MachinesBean;
import oracle.sysman.emas.model.fmwprov.ServerBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.common.FMWConstants;
import oracle.sysman.emas.model.fmwprov.util.PlanFileParser;
import oracle.sysman.emas.model.fmwprov.util.TextUtil;

/**
 * This class is used to parse the configPlan and keep the datamodel for:
 * Domain
 * Admin Server
 *
 * The pageModel Class for Domain Home Model
 */

public class DomainHomeModel  {

    /**
     * Time of the last load done by getPlan; it is null until the first load, so the first call
     * that finds a reader timestamp always loads the plan.
     */
    Date timeStamp = null;

    /**
     * Marker that splits each plan line in deNormalizeConfigPlan; the text before it, marker
     * included, is kept unchanged.
     */
    private final String ATTRIB_STR = "Attributes";
    /**
     * Any key containing this text is dropped from the rewritten line, as tested by
     * containsPasswordEncrypted.
     */
    private final String PASSWORD_ENCRYPTED = "PasswordEncrypted";

	 public DomainHomeModel()
	 {
	 
	 }

    /**
     * This method gets the parsed out values from the PlanFileParser method
     * and sets the values in the appropriate managed bean
     *
     * @param planFile
     */
    public void readPlan(String planFile) {
        PlanFileParser pfp = new PlanFileParser(planFile);
        // Maps each component type to a list of attribute maps, one map per instance of that type
        // in the plan.
        Map domainTopology = pfp.processFile(true);

        Iterator iterator = domainTopology.keySet().iterator();
        FMWProvResourceMapper mapper = new FMWProvResourceMapper();
        ScheduleModel sm = ScheduleModel.getCurrentInstance();
        DomainBean domBean = (DomainBean) CommonCode.getManagedBeanValue("pageFlowScope.DomainBean");
        //Reset the islockSupported to true in case of retry  
        if (sm != null && domBean != null && sm.getIsLockSupported()) {
            domBean.setIsLockSupported(true);
        }
        //Reset the isSSLSupported to true in case of retry  
        if (sm != null && domBean != null && sm.getIsSSLSupported()) {
            domBean.setIsSSLSupported(true);
        }

        // Filled from the Domain entry. Server entries whose Name matches it go to the admin
        // server bean instead of the server list, so this depends on the Domain key being visited
        // before the Server key.
        String AdminServerName = null;
        while (iterator.hasNext()) {
            String type = (String)iterator.next();
            List attribMapsList = (List)domainTopology.get(type);
            String beanName = mapper.getPageModelBean(type);
            FMWProvPageModel pm = null;
            Class beanClass = mapper.getModel(type);
            // These types fill a single bean, so only the first attribute map is used and no list
            // is rebuilt. If the mapper gives no bean name, they fall through to the generic path.
            if (type.equals("RDBMSSecurityStore") || type.equals("Domain") || (type.equals("AdminServer")))
            {
                 if (beanName != null)
                {
                    FMWProvBean fb = (FMWProvBean) CommonCode.getManagedBeanValue(beanName);
                    fb.initialize((Map) attribMapsList.get(0));
                if (type.equals("Domain"))
                {
                   Map attribs = (Map)attribMapsList.get(0);
                   AdminServerName = (String)attribs.get("AdminServerName");
                }
						continue;
                }
            }

            // Existing entries are cleared before refilling, so a repeated load replaces the
            // previous plan's beans instead of appending to them. JMS stores and deployments clear
            // only the sub-list for this type, because one model holds several types.
            if (beanName != null) {
                pm = (FMWProvPageModel)CommonCode.getManagedBeanValue(beanName);

                if (type.equals("JMSServer")) {
                    JMSModel jm = (JMSModel)pm;
                    jm.getServersList().clear();

                } else if (type.equals("JDBCStore") || type.equals("FileStore")) {
                    JMSModel jm = (JMSModel)pm;
                    jm.clearStores(type);
                } else if (type.equals("AppDeployment") || type.equals("Library")) {
                    DeploymentsModel dm = (DeploymentsModel)pm;
                    dm.clearType(type.equals("AppDeployment") ? "Application" : type);
                } else if (type.equals("ShutdownClass") || type.equals("StartupClass")) {
                    String convertType = "";
                    if (type.equals("ShutdownClass")) {
                        convertType = "Shutdown";
                    }
                    if (type.equals("StartupClass")) {
                        convertType = "Startup";
                    }
                    ServiceModel dm = (ServiceModel)pm;
                    dm.clearType(type); //clear off beanList
                } else if (type.equals("RDBMSSecurityStore")) {
                    continue;
                } else {
                    pm.getFMWProvBeansList().clear();
                }
            }

            // Types with no model class are only cleared, never refilled.
            if (beanClass == null)
                continue;

            for (int attribIter = 0; attribIter < attribMapsList.size(); attribIter++) {
                try {
                    FMWProvBean bean = (FMWProvBean)beanClass.newInstance();
                    Map attribs = (Map)attribMapsList.get(attribIter);

                    // Extra fixed attributes from the mapper, written as key=value pairs separated
                    // by semicolons, are merged into the parsed map and override parsed keys of
                    // the same name; for example, "a=1;b=2" adds or replaces a and b.
                    String addlProps = mapper.getAddlProps(type);
                    if (addlProps != null) {
                        Map propsMap = TextUtil.CSVToMap(addlProps, ";", "=");
                        attribs.putAll(propsMap);
                    }
                    if (type.equals("Server")) {
                        String serverName = (String)attribs.get("Name");
                        if (serverName.equals(AdminServerName)) {
                            AdminServerBean admServMdl =
                                (AdminServerBean)CommonCode.getManagedBeanValue("pageFlowScope.AdminServerModel");

                            admServMdl.initialize(attribs);
                            continue;
                        }
                    }
                    bean.initialize(attribs);

                    // Only the action Create marks the bean as new; Set and every other action
                    // mark it as existing.
                    if (((String)attribs.get("action")).equals("Create") == true)
                        bean.setOld(false);
                    else if (((String)attribs.get("action")).equals("Set") == true)
                        bean.setOld(true);
                    else
                        bean.setOld(true);

                    if (beanName != null) {
                        if (pm != null) {
                            if (type.equals("JMSServer")) {
                                JMSModel jm = (JMSModel)pm;
                                jm.getServersList().add(bean);
                            } else if (type.equals("JDBCStore") || type.equals("FileStore")) {
                                JMSModel jm = (JMSModel)pm;
                                jm.getPersistenceStoresList().add(bean);
                            } else {
                                // Only beans in the generic list get their dirty flag cleared
                                // after initialization; JMS server and store beans keep whatever
                                // flag initialize left.
                                bean.clearDirtyFlag();
                                pm.getFMWProvBeansList().add(bean);
                            }
                        }
                    }

                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }

        AdminServerBean admServMdl =
            (AdminServerBean)CommonCode.getManagedBeanValue("pageFlowScope.AdminServerModel");
        // The admin server listen address from the plan is blanked here, and the managed server
        // and node manager addresses are blanked further down.
        admServMdl.setAdminServerListenAddress("");

        SelectSourceModel ssm = SelectSourceModel.getCurrentInstance();
        
        // Outside the installation media and software library flows, and when the MW home is not
        // reused, the domain name gets a Cloned suffix; for example, base_domain becomes
        // base_domainCloned. The contains check stops a repeated load from adding it twice.
        if (!(ssm.isInstMediaFlow() || ssm.isSwlibHomeFlow() || ssm.isSwlibHomeProfileFlow()) && !(domBean.isUseMWHome())) {
            if (domBean.getDomainName().contains("Cloned")) {
                
            } else {
                domBean.setDomainName(domBean.getDomainName() + "Cloned");

            }
        }

        SecurityProvidersModel spm = SecurityProvidersModel.getCurrentInstance();
        // A providers value of None, in any letter case, becomes an empty string.
        if (spm != null && spm.getProperties() != null && spm.getProperties().equalsIgnoreCase("None")) {
            spm.setProperties("");
        }
        
        // Clear admin server listen address field from Managed server 
        // list in cloned domain.
        List servers = (List)CommonCode.getManagedBeanValue("pageFlowScope.ServerModel.serverList");
        int j = 0;
        for (j = 0; j < servers.size(); j++) {
            ServerBean sb = (ServerBean)servers.get(j);
            sb.setListenAddress("");
        }

        // Update MachineModel from config data when in retry mode.
        ConfigData configData = sm.getConfigData();
        // Needs a current schedule model: its config data refreshes the machine beans, and node
        // manager homes are then defaulted from the target FMW home.
        MachineModel mm = MachineModel.getCurrentInstance();
        if (mm != null) {
            mm.updateBeanFromDPConfigData(configData);
            TargetSelectorBean tsb = TargetSelectorBean.getCurrentInstance();
            mm.defaultNmHomes(tsb.getTargetFMWHomeLocation());
        }

        // Make admin server machine null if new machine is not part of list.
        List machines = MachineModel.getMachineNamesList();
        if (machines == null || machines.size() == 0) {

        } else {
            String admMach = admServMdl.getMachine();
            // The admin server's machine is cleared when it names a machine missing from the
            // current machine names list. The no_machine value and an empty or null list leave it
            // unchanged.
            if (admMach != null && !"no_machine".equals(admMach)) {
                if (!machines.contains(admMach))
                    admServMdl.setMachine(null);
            }
        }
        // Clear NMAddress field from Nodemanager list in cloned domain.
        if (mm != null) {
            machines = mm.getMachinesList();
            for (int k = 0; k < machines.size(); k++) {
                MachinesBean mb = (MachinesBean)machines.get(k);
                mb.setNMListenAddress("");
            }
        }

        // In the installation media flow, data source usernames are refreshed from the schema
        // prefix, but only when at least one data source exists.
        if( SelectSourceModel.getCurrentInstance().isInstMediaFlow() ) {
            JDBCModel jdbc = JDBCModel.getCurrentInstance();
            List dataSources =  jdbc.getDataSourceList();
            if(dataSources == null || dataSources.size() == 0) {
                // Do Nothing
            }else {
                jdbc.updateUsernames(jdbc.getSchemaPrefix());
            }
        }
    }

    /**
     * Reads the config plan, either the one saved in the deployment procedure
     * config data or the one from the domain topology reader, and loads it
     * into the managed beans when it has changed since the last read.
     *
     * @return an empty string
     */
    public String getPlan() {
        // A current schedule model must exist, since its config data is read without a null check.
        ScheduleModel sm = ScheduleModel.getCurrentInstance();
        ConfigData configData = sm.getConfigData();
        // read the config plan saved in the config data
        String savedConfigPlanInDP = ProvCommonProcedureUtil.getConfigDataStr(configData, FMWConstants.SAVE_DP_VARIABLE.CONFIG_PLAN_OBJECT_DP_VARIABLE.name());

        String targetPlanFile = null;

        // A non-empty saved plan always takes precedence over the reader's content.
        if (savedConfigPlanInDP != null && savedConfigPlanInDP.equals("") != true) {
            targetPlanFile = savedConfigPlanInDP;
            targetPlanFile = deNormalizeConfigPlan(new StringBuffer(targetPlanFile));

        } else {

            targetPlanFile =
                    (String)CommonCode.getManagedBeanValue("pageFlowScope.DomainTopologyReader.planFileContent");
        }
        // When the reader has no timestamp, nothing is loaded and the Main outcome is left as it
        // is.
        Date ts = (Date)CommonCode.getManagedBeanValue("pageFlowScope.DomainTopologyReader.timeStamp");
        if (ts != null) {
            // Reloads only when the reader's timestamp is later than the last load time, so
            // repeated calls on an unchanged reader leave user edits in the beans.
            if ((timeStamp == null) || (ts.compareTo(timeStamp) > 0)) {
                readPlan(targetPlanFile);
                timeStamp = new Date();
            }
            MainPage main = (MainPage)CommonCode.getManagedBeanValue("pageFlowScope.Main");
            if (main != null)
                main.setOldOutCome(null);
        }
        return "";
    }

  /**
   * Turns a plan saved in config data back into parser input: each <BR> becomes a newline, every
   * line is rewritten pair by pair, and the rewritten lines are joined, each followed by a
   * newline.
   */
  private String deNormalizeConfigPlan(StringBuffer configPlan) {
     String deNormalizedString = "";
     int i = 0;
     // Each match is replaced in place and the search resumes at the inserted newline; once
     // indexOf returns -1, the loop stops.
     while ((i < configPlan.length()) && (i != -1)) {
        i = configPlan.indexOf("<BR>", i);
        if (i >= 0)
        {
           configPlan.delete(i, i+4);
           configPlan.insert(i, "\n");
        }
     } 

     BufferedReader planReader = new BufferedReader(new StringReader(configPlan.toString()));
     String line = null;
        while (true) {
             try {
                 line = planReader.readLine();
             } catch (IOException e) {
             }
             if (line == null) {
                 return deNormalizedString;
             }
             // Quote the value of each key:value pair after the attribute marker
             // and drop encrypted password entries
             String attributeString = ATTRIB_STR;
             // The line is split just after the marker text, so the marker stays in the first
             // part.
             int index = line.indexOf(attributeString);
             index = index + attributeString.length();
             String firstPart = line.substring(0,index);
             String secondPart = line.substring(index);
             //remove closing brackets (])
             secondPart = secondPart.replace("]", "");
             //split the entities separated by ~
             String [] splittedByTilde = secondPart.split("~");
             String allReplacedSubStrings = "";
             for (i = 0 ; i < splittedByTilde.length; i++) {
                 String keyValuepair =  splittedByTilde[i];
                 // Each pair separated by ~ gets a quote after its first colon and a closing quote
                 // plus backquote at the end; for example, Name:foo becomes Name:'foo'`.
                 String replacedKeyValuepair = keyValuepair.replaceFirst(":", ":\'");
                 if (!containsPasswordEncrypted(keyValuepair)) {
                    allReplacedSubStrings = allReplacedSubStrings + replacedKeyValuepair + "\'`";
                    }
             }
              // Closing brackets were stripped before splitting, so one is appended after the last
              // pair, and a colon is placed between the kept prefix and the pairs.
              allReplacedSubStrings = allReplacedSubStrings+ "]";
              String finalLine = firstPart + ":" +allReplacedSubStrings;
              deNormalizedString = deNormalizedString + finalLine+ "\n";
          }
      }

  /**
   * Only the text before the first colon is tested, so a value that contains PasswordEncrypted
   * does not cause the pair to be dropped.
   */
  private boolean containsPasswordEncrypted(String keyValuepair) {
      String [] keyValue = keyValuepair.split(":");
      String key = keyValue[0];
      if (key.contains(PASSWORD_ENCRYPTED)) {
         return true;
      } else {
         return false;
      }
  }
}
