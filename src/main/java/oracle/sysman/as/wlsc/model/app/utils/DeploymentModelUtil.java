/*
 * Turns WebLogic application deployment data into console display material and looks up the
 * matching EM targets. The static tables below map deployment types, states, availability statuses
 * and health codes to message ids, icons and chart colours. Most methods scan one of these tables
 * and resolve labels through getLocalizedString, which tries several resource bundles in turn. The
 * pie-chart path runs from populateStatePieData or populateStatusPieData, which count beans by
 * key, into the populate*MapPieData methods, which look up each key's table row and fill three
 * index-aligned output lists. The EM methods query TargetManager and either build a target tree
 * whose beans get statuses in one batch call afterwards, or walk members to find a server-level
 * application target.
 */
package oracle.sysman.as.wlsc.model.app.utils;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;
import java.util.function.Function;

import javax.enterprise.deploy.shared.ModuleType;
import javax.faces.model.SelectItem;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.app.deployment.ApplicationDeploymentsEmTargetBean;
import oracle.sysman.as.wlsc.model.cvo.app.deployment.ApplicationTableBean;
import oracle.sysman.as.wlsc.model.cvo.app.deployment.DeploymentTargetBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.EMTargetManager;
import oracle.sysman.as.wlsc.model.utils.HandleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.TreeTableNode;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.graph.GraphConstants;
import oracle.sysman.emas.sdk.picFramework.deploy.AbstractTreeNode;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

import weblogic.deploy.api.shared.WebLogicModuleType;
import weblogic.health.HealthState;
import weblogic.management.configuration.TargetMBean;

/**
 * Utility methods for application deployment display data and EM target lookups.
 */

public class DeploymentModelUtil extends DeploymentUtils {
    /**
     * Logger bound to the application deployment message bundle, which is also the first bundle
     * getLocalizedString tries.
     */
    private static final Logger s_log = Logger.getLogger(DeploymentModelUtil.class, "oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg");
    private static final String _logPrefix = "## DeploymentModelUtil ##";
    public static final String J2EE_APPLICATION_TGTTYPE = "j2ee_application";
    public static final String J2EE_APPLICATION_DOMAIN_TGTTYPE = "j2ee_application_domain";
    public static final String J2EE_APPLICATION_PARTITION_TGTTYPE = "j2ee_application_partition";
    public final static String UNKNOWN = "UNKNOWN";// NOTRANS
    public final static String NA = "NA";// NOTRANS
    public static final String OTHER_PIE_SLICE = "Other";
    public static final String INSTALLED = "INSTALLED"; // NOTRANS
    public static final String INITIALIZING = "deploy Initializing"; // NOTRANS
    
    /**
     * Also a row key in APP_DEPLOYMENT_TYPES_DEF, so the type lookups resolve this id to the
     * library label and icon.
     */
    public static final String TYPE_LIBRARY = "app.deploymenttype.library"; //display id
    public static final String TYPE_NOT_LIBRARY = "app.deploymenttype.not.library"; //display id
    
    /**
     * Each row holds a type key, a message id and an icon path. Lookups compare the input with the
     * key's toString and stop at the first match, so row order decides which row wins if two keys
     * print the same.
     */
    public static final Object[][] APP_DEPLOYMENT_TYPES_DEF = {
        { ModuleType.EAR, "app.deploymenttype.EAR", "/as/images/ear.png" }, // NOTRANS
        { ModuleType.EJB, "app.deploymenttype.EJB", "/as/images/jar.png" }, // NOTRANS
        { ModuleType.RAR, "app.deploymenttype.CONNECTOR", "/as/images/rar.png" }, // NOTRANS
        { ModuleType.WAR, "app.deploymenttype.WEBAPP", "/as/images/war.png" }, // NOTRANS
        { WebLogicModuleType.JDBC, "app.deploymenttype.JDBC", "/as/images/jdbc_module.png" }, // NOTRANS
        { WebLogicModuleType.JMS, "app.deploymenttype.JMS", "/as/images/jms_module.png" }, // NOTRANS
        { WebLogicModuleType.GAR, "app.deploymenttype.GAR", "/as/images/gar.png" }, // NOTRANS
        { WebLogicModuleType.SCA_COMPOSITE, "app.deploymenttype.SCA_COMPOSITE", "/as/images/sca_composite.png" }, // NOTRANS
        { WebLogicModuleType.SCA_JAVA, "app.deploymenttype.SCA_JAVA", "/as/images/sca_java.png" }, // NOTRANS
        { WebLogicModuleType.SCA_SPRING, "app.deploymenttype.SCA_SPRING", "/as/images/sca_spring.png" }, // NOTRANS
        { WebLogicModuleType.SCA_BPEL, "app.deploymenttype.SCA_BPEL", "/as/images/sca_bepl.png" }, // NOTRANS
        { WebLogicModuleType.SCA_EXTENSION, "app.deploymenttype.SCA_EXTENSION", "/as/images/sca_extension.png" }, // NOTRANS

        // special
        { DeploymentModelUtil.UNKNOWN, DeploymentModelUtil.UNKNOWN, "" },
        { DeploymentModelUtil.TYPE_LIBRARY, DeploymentModelUtil.TYPE_LIBRARY, "/as/images/library.png"}
    };

    /**
     * Each row holds a state key, a chart Color and a message id. The INSTALLED row must stay
     * last, because getStatePieDefEntry returns the last row for any state that matches no key.
     */
    public static final Object[][] APP_DEPLOYMENT_STATS_DEF = {
        { "STATE_ACTIVE", GraphConstants.STATE_COLOR_ACTIVE, "app.deploymentstate.STATE_ACTIVE" }, // NOTRANS
        { "STATE_ADMIN", GraphConstants.STATE_COLOR_ADMIN, "app.deploymentstate.STATE_ADMIN" }, // NOTRANS
        { "STATE_FAILED", GraphConstants.STATE_COLOR_FAILED, "app.deploymentstate.STATE_FAILED" }, // NOTRANS
        { "STATE_NEW", GraphConstants.STATE_COLOR_NEW, "app.deploymentstate.STATE_NEW" }, // NOTRANS
        { "STATE_PREPARED", GraphConstants.STATE_COLOR_PREPARED, "app.deploymentstate.STATE_PREPARED" }, // NOTRANS
        { "STATE_RETIRED", GraphConstants.STATE_COLOR_RETIRED, "app.deploymentstate.STATE_RETIRED" }, // NOTRANS
        { "STATE_UPDATE_PENDING", GraphConstants.STATE_COLOR_UPDATE_PENDING, "app.deploymentstate.STATE_UPDATE_PENDING" }, // NOTRANS
        { INSTALLED, GraphConstants.STATE_COLOR_INSTALLED, "app.deploymentstate.installed" } // NOTRANS
    };

    /**
     * Each row holds an AvailState status code as a decimal string, a chart Color and the
     * AvailState whose localized text is shown. The AVAIL_STATE_NA row must stay last, because
     * getStatusPieDefEntry falls back to the last row.
     */
    public static final Object[][] APP_DEPLOYMENT_STATUS_DEF = {
        { Integer.toString(AvailState.AVAIL_DOWN.getStatusCode()), GraphConstants.STATE_COLOR_DOWN, AvailState.AVAIL_DOWN },
        { Integer.toString(AvailState.AVAIL_UP.getStatusCode()), GraphConstants.STATE_COLOR_UP, AvailState.AVAIL_UP },
        { Integer.toString(AvailState.AVAIL_UNKNOWN.getStatusCode()), GraphConstants.STATE_COLOR_UNKNOWN, AvailState.AVAIL_UNKNOWN },
        { Integer.toString(AvailState.AVAIL_STATE_NA.getStatusCode()), GraphConstants.COLOR_PALETTE.get(0), AvailState.AVAIL_STATE_NA },
        };

    // health codes: 0 ok, 1 warning, 2 critical, 3 failed, 4 overloaded
    public static final Object[][] APP_DEPLOYMENT_HEALTH_DEF = {
        { Integer.toString(HealthState.HEALTH_CRITICAL), GraphConstants.STATE_COLOR_ERROR, "core.domain.domainmonitoringhealth.healthfilter.critical.label" }, // NOTRANS
        { Integer.toString(HealthState.HEALTH_FAILED), GraphConstants.STATE_COLOR_DOWN, "core.domain.domainmonitoringhealth.healthfilter.failed.label" }, // NOTRANS
        { Integer.toString(HealthState.HEALTH_OK), GraphConstants.STATE_COLOR_UP, "core.domain.domainmonitoringhealth.healthfilter.ok.label" }, // NOTRANS
        { Integer.toString(HealthState.HEALTH_OVERLOADED), GraphConstants.STATE_COLOR_UNREACHABLE, "core.domain.domainmonitoringhealth.healthfilter.overloaded.label" }, // NOTRANS
        { Integer.toString(HealthState.HEALTH_WARN), GraphConstants.STATE_COLOR_WARNING, "core.domain.domainmonitoringhealth.healthfilter.warning.label" }, // NOTRANS
        // special
        { DeploymentModelUtil.UNKNOWN, GraphConstants.STATE_COLOR_UNKNOWN, "core.server.servermonitoringhealth.unknown" }, // NOTRANS
        { DeploymentModelUtil.NA, GraphConstants.COLOR_PALETTE.get(0), "server.table.notavailable" } // NOTRANS
    };
    
    //Global, ResouerceGroupAtDomain, ResouerceGroupInPartition, ResouerceGroupTemplate
    public static final Object[] APP_DEPLOYMENT_SCOPE_DEF = {
    	"Global", //NOTRANS
    	"ResouerceGroupAtDomain", //NOTRANS
    	"ResouerceGroupInPartition", //NOTRANS
    	"ResouerceGroupTemplate" //NOTRANS 
    };
    
    /**
     * Each status has a small icon and a 48-pixel image; getAppDeploymentHealthImage picks one of
     * each pair using its needFullSize flag.
     */
    private static final String STATUS_CHECKMARK_ICON = "/images/checkmark_status.png";
    private static final String STATUS_CHECKMARK_IMAGE = "/images/checkmark_status_48.png";

    private static final String STATUS_WARNING_ICON = "/images/warning_status.png";
    private static final String STATUS_WARNING_IMAGE = "/images/warning_status_48.png";

    private static final String STATUS_ERROR_ICON = "/images/error_status.png";
    private static final String STATUS_ERROR_IMAGE = "/images/error_status_48.png";
    
    private static final String[] _appTargetTypes = {  J2EE_APPLICATION_TGTTYPE,  //NOTRANS
            "fusion_apps_j2ee_app",  //NOTRANS
            "oracle_bam_server",  //NOTRANS
            "oracle_bam_web",  //NOTRANS
            "oracle_discoverer",  //NOTRANS
            "oracle_eps_server",  //NOTRANS
            "oracle_federation",  //NOTRANS
            "oracle_oaam",  //NOTRANS
            "oracle_oam",  //NOTRANS
            "oracle_oim",  //NOTRANS
            "oracle_portal",  //NOTRANS
            "oracle_repapp",  //NOTRANS
            "oracle_sdpmessagingdriver_email",  //NOTRANS
            "oracle_sdpmessagingdriver_proxy",  //NOTRANS
            "oracle_sdpmessagingdriver_smpp",  //NOTRANS
            "oracle_sdpmessagingdriver_voicexml",  //NOTRANS
            "oracle_sdpmessagingdriver_worklist",  //NOTRANS
            "oracle_sdpmessagingdriver_xmpp",  //NOTRANS
            "oracle_sdpmessagingserver",  //NOTRANS
            "oracle_soainfra",  //NOTRANS
            "oracle_webcenter",  //NOTRANS
            "oracle_apm",  //NOTRANS
            "oracle_ucm",  //NOTRANS
            "oracle_irm",  //NOTRANS
            "scheduler_service",  //NOTRANS
            "oracle_portaltools",  //NOTRANS
            };
    
    /**
     * Tries five bundles in a fixed order and returns the first lookup that does not throw. If the
     * same id exists in two bundles, the earlier one wins. When all five throw, the id itself is
     * returned, so callers always get a non-exception result that may be the raw key.
     */
    public static String getLocalizedString(String msgId) {
        try {
        	//Application Deployment related message id's will be resolved using special resource bundle
            return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.app.deployment.AppDeploymentMsg", msgId);
        } catch (Exception ex) {
            s_log.fine(ex.getMessage(), ex);
            try {
                return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.j2ee", msgId);
            } catch (Exception ex1) {
                s_log.fine(ex1.getMessage(), ex1);
                try {
                    return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.coreMsg", msgId);
                } catch (Exception ex2) {
                    s_log.fine(ex2.getMessage(), ex2);
                    try {
                        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.core", msgId);
                    } catch (Exception ex3) {
                        s_log.fine(ex3.getMessage(), ex3);
                        try {
                            return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", msgId);
                        } catch (Exception ex4) {
                            s_log.fine(ex4.getMessage(), ex4);
                            return msgId;
                        }
                    }
                }
            }
        }
    }

    /**
     * A TreeMap keyed by localized label sorts the options alphabetically in the current locale.
     * If two rows localize to the same label, the later row's value replaces the earlier one,
     * leaving a single option.
     */
    public static List<SelectItem> getAppDeploymentTypeOptions() {
        Map<String, String> entry = new TreeMap<String, String>();

        for (int i = 0; i < APP_DEPLOYMENT_TYPES_DEF.length; i++) {
            // The option value is the row key's toString, the same text getAppDeploymentTypeIcon
            // and getAppDeploymentTypeDisplayString match against.
            entry.put(getLocalizedString(APP_DEPLOYMENT_TYPES_DEF[i][1].toString()), APP_DEPLOYMENT_TYPES_DEF[i][0].toString());
        }

        // keySet and values of the same TreeMap iterate in the same key order, so each label stays
        // paired with its value at the same index.
        String[] labelarray = entry.keySet().toArray(new String[0]);
        Object[] valuearray = entry.values().toArray();

        return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    }
    
    public static String getAppDeploymentTypeLibraryDisplayString() {
    	return getLocalizedString(TYPE_LIBRARY);
    }
    
    /**
     * Same path as the TYPE_LIBRARY row of APP_DEPLOYMENT_TYPES_DEF, so the two must be changed
     * together.
     */
    public static String getAppDeploymentTypeLibraryIcon() {
    	return "/as/images/library.png";
    }

    /**
     * Labels go into a TreeSet, so health labels that localize to the same text appear once and
     * the list comes out sorted. Each label serves as both display text and value.
     */
    public static List<SelectItem> getAppDeploymentDisplayHealthOptions() {
        Set<String> labels = new TreeSet<String>();

        for (int i = 0; i < APP_DEPLOYMENT_HEALTH_DEF.length; i++) {
            labels.add(getLocalizedString(APP_DEPLOYMENT_HEALTH_DEF[i][2].toString()));
        }

        // The empty string sorts before every other string in natural order, so this blank choice
        // becomes the first option.
        labels.add("");
        String[] labelarray = labels.toArray(new String[0]);

        return GeneralUtil.getSelectChoiceUIData(labelarray, labelarray);
    }

    public static String getAppDeploymentTypeIcon(String moduleType) {
        // EJBCOMPONENT and WEBSERVICE have no row in APP_DEPLOYMENT_TYPES_DEF, so they are
        // answered before the table scan.
        if (moduleType.equals("EJBCOMPONENT")) //NOTRANS
            return "/as/images/jar.png";
        if (moduleType.equals("WEBSERVICE"))//NOTRANS
            return "/as/images/web_service.png";

        // Returns the icon of the first row whose key text equals moduleType. Unmatched types
        // return null, and the UNKNOWN row returns an empty path.
        for (int i = 0; i < APP_DEPLOYMENT_TYPES_DEF.length; i++) {
            if ((moduleType != null) && (moduleType.equals(APP_DEPLOYMENT_TYPES_DEF[i][0].toString()))) {
                return (String) APP_DEPLOYMENT_TYPES_DEF[i][2];
            }
        }
        return null;
    }
    
    /**
     * An empty partition gets the domain-level application icon; any other value gets the generic
     * target icon.
     */
    public static String getAppDeploymentScopeIcon(String partition) {
    	if(GeneralUtil.isEmpty(partition))
    		return "/as/images/domainapp_deploy_16_ena.png"; //NOTRANS
    	else
			return "/images/generictarget_ena.png"; //NOTRANS
    }

    /**
     * Resolution order: the two component types not in the table, then the table, then the input
     * itself unchanged.
     */
    public static String getAppDeploymentTypeDisplayString(String moduleType) {
        if (moduleType.equals("EJBCOMPONENT")) //NOTRANS
            return getLocalizedString("module.deploymenttype.EJB");
        if (moduleType.equals("WEBSERVICE")) //NOTRANS
            return getLocalizedString("module.deploymenttype.WEBSERVICE");

        for (int i = 0; i < APP_DEPLOYMENT_TYPES_DEF.length; i++) {
            if ((moduleType != null) && (moduleType.equals(APP_DEPLOYMENT_TYPES_DEF[i][0].toString()))) {
                    String messageId = APP_DEPLOYMENT_TYPES_DEF[i][1].toString();
                    // The EJB row is resolved from a separate deployment bundle under a different
                    // key rather than through getLocalizedString's chain.
                    // getAllAppDeploymentTypeDisplayStringMap applies the same rule, so both give
                    // the same text.
                    if (messageId.equalsIgnoreCase("app.deploymenttype.EJB")) //NOTRANS
                        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg", "app.deploymenttype.EJBAPP"); //NOTRANS
                    else
                        return getLocalizedString(messageId);
            }
        }
        // Unknown types fall through as the raw value, so callers display something even without a
        // table row.
        return moduleType;
    }

    /**
     * Only exact, case-sensitive matches against the state keys are localized; for example,
     * "STATE_ACTIVE" resolves the message id app.deploymentstate.STATE_ACTIVE.
     */
    public static String getAppDeploymentStateDisplayString(String state) {
        for (int i = 0; i < APP_DEPLOYMENT_STATS_DEF.length; i++) {
            if ((state != null) && (state.equals(APP_DEPLOYMENT_STATS_DEF[i][0].toString()))) {
                return getLocalizedString(APP_DEPLOYMENT_STATS_DEF[i][2].toString());
            }
        }

        // A null or unmatched state is returned as given, null included.
        return state;
    }

    /**
     * Task states have no lookup table and are shown exactly as given.
     */
    public static String getAppDeploymentTaskStateDisplayString(String state) {
        return state;
    }

    /**
     * The Integer is compared through its decimal text, because the table keys are stored as
     * strings.
     */
    public static String getAppDeploymentStatusDisplayString(Integer status) {
        for (int i = 0; i < APP_DEPLOYMENT_STATUS_DEF.length; i++) {
            if ((status != null) && (status.toString().equals(APP_DEPLOYMENT_STATUS_DEF[i][0]))) {
                String piestatus = ((AvailState) APP_DEPLOYMENT_STATUS_DEF[i][2]).getLocalizedStatus();
                return piestatus;
            }
        }

        // Null or unmatched status codes share one localized not-available label instead of
        // returning the raw value.
        return getLocalizedString("status.piechart.na");
    }

    /**
     * Keys are the decimal text of HealthState constants, plus the UNKNOWN and NA rows; anything
     * else is returned unchanged.
     */
    public static String getAppDeploymentHealthDisplayString(String health) {
        for (int i = 0; i < APP_DEPLOYMENT_HEALTH_DEF.length; i++) {
            if ((health != null) && (health.equals(APP_DEPLOYMENT_HEALTH_DEF[i][0].toString()))) {
                return getLocalizedString(APP_DEPLOYMENT_HEALTH_DEF[i][2].toString());
            }
        }
        return health;
    }

    /**
     * Parses the health code and maps it to one of three pictures: 0 gives the checkmark, 1 and 2
     * give the warning picture, and every other value gives the error picture.
     */
    public static String getAppDeploymentHealthImage(String health, boolean needFullSize) {
        // Starts at -1 so that text that does not parse, such as "NA" or "UNKNOWN", lands on the
        // default branch and shows the error picture.
        int healthInt = -1;
        try {
            healthInt = Integer.parseInt(health);
        } catch (NumberFormatException nfe) {
            s_log.fine("Could not fetch health for domain app");
        }
        // Pre-set to the error picture; the default branch below assigns the same value again.
        String image = needFullSize ? STATUS_ERROR_IMAGE : STATUS_ERROR_ICON;
        switch (healthInt) {
        case 0: // ok
            image = needFullSize ? STATUS_CHECKMARK_IMAGE : STATUS_CHECKMARK_ICON;
            break;

        case 1: // warning
        // Critical shares the warning picture with warning, not the error picture. For example,
        // "2" with needFullSize false returns the warning icon.
        case 2: // critical
            image = needFullSize ? STATUS_WARNING_IMAGE : STATUS_WARNING_ICON;
            break;

        case 3: // failed
        case 4: // overloaded
        default:
            image = needFullSize ? STATUS_ERROR_IMAGE : STATUS_ERROR_ICON;
            break;
        }
        return image;
    }

    /**
     * Keyed by the table's health keys and valued with localized labels, so a table cell can turn
     * a raw code into text with one map lookup.
     */
    public static Map<String, String> getAllAppDeploymentHealthDisplayStringMap() {
        Map<String, String> result = new HashMap<String, String>();
        for (int i = 0; i < APP_DEPLOYMENT_HEALTH_DEF.length; i++) {
            result.put(APP_DEPLOYMENT_HEALTH_DEF[i][0].toString(), getLocalizedString(APP_DEPLOYMENT_HEALTH_DEF[i][2].toString()));
        }
        return result;
    }
    
    /**
     * Each scope string is both the map key and the message id looked up in the multitenant scope
     * bundle.
     */
    public static Map<String, String> getAllAppDeploymentScopeDisplayStringMap() {
        Map<String, String> result = new HashMap<String, String>();
        for (int i = 0; i < APP_DEPLOYMENT_SCOPE_DEF.length; i++) {
        	String scopeStr = APP_DEPLOYMENT_SCOPE_DEF[i].toString();
        	// Called directly, without getLocalizedString's fallback chain, so an exception from
        	// this lookup leaves the method.
        	String localeScope = MessageUtils.getLocalizedMessage("oracle.sysman.emas.sdk.model.wls.mt.WLSMTScopeMsg", scopeStr);
            result.put(scopeStr, localeScope);
        }
        return result;
    }

    /**
     * Holds the same labels as getAppDeploymentTypeDisplayString for every table key, including
     * the EJB special case.
     */
    public static Map<String, String> getAllAppDeploymentTypeDisplayStringMap() {
        Map<String, String> result = new HashMap<String, String>();
        for (int i = 0; i < APP_DEPLOYMENT_TYPES_DEF.length; i++) {

            String messageId = APP_DEPLOYMENT_TYPES_DEF[i][1].toString();
            if (messageId.equalsIgnoreCase("app.deploymenttype.EJB")) //NOTRANS
                result.put(APP_DEPLOYMENT_TYPES_DEF[i][0].toString(), MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg", "app.deploymenttype.EJBAPP")); //NOTRANS
            else
                result.put(APP_DEPLOYMENT_TYPES_DEF[i][0].toString(), getLocalizedString(messageId));
        }
        // Adds the two component types that getAppDeploymentTypeDisplayString handles before its
        // table scan, so map lookups and single lookups agree.
        result.put("WEBSERVICE", getLocalizedString("module.deploymenttype.WEBSERVICE")); //NOTRANS
        result.put("EJBCOMPONENT", getLocalizedString("module.deploymenttype.EJB")); //NOTRANS
        return result;
    }

    /**
     * Keyed by the raw state key of each APP_DEPLOYMENT_STATS_DEF row, valued with its localized
     * label.
     */
    public static Map<String, String> getAllAppDeploymentStateDisplayStringMap() {
        Map<String, String> result = new HashMap<String, String>();
        for (int i = 0; i < APP_DEPLOYMENT_STATS_DEF.length; i++) {
            result.put(APP_DEPLOYMENT_STATS_DEF[i][0].toString(), getLocalizedString(APP_DEPLOYMENT_STATS_DEF[i][2].toString()));
        }
        return result;
    }

    /**
     * Wraps each TargetMBean in a DeploymentTargetBean that also receives the EM target manager,
     * keeping the array order.
     */
    public static List<DeploymentTargetBean> getTargetBeanList(TargetMBean[] targets, EMTargetManager emTargetManager) throws Exception {
        List<DeploymentTargetBean> result = new ArrayList<DeploymentTargetBean>();
        // A null array yields an empty list, and null entries are skipped below.
        if (targets == null)
        {
        	return result;
        }
        for (int i = 0; i < targets.length; i++) {
            if (targets[i] != null) {
                DeploymentTargetBean targetBean = new DeploymentTargetBean(targets[i], emTargetManager);
                result.add(targetBean);
            }
        }
        return result;
    }
    
    /**
     * Returns the EM name of the first target of the given type whose name or display name equals
     * targetShortName. Returns null when nothing matches or when any exception is raised during
     * the lookup, which is logged as a warning.
     */
    public static String getEMTargetNameByShortName(String targetShortName, String emTargetType) {
    	try {
    		TargetManager tm = TargetManager.getInstance();
    		Collection<TargetInstance> insts = tm.getTargetsByType(emTargetType);
    	   	for (TargetInstance inst: insts) {
    	   		// An exact name match is checked first; only if it fails is the display name
    	   		// compared, so a target named X matches before another target merely displayed as
    	   		// X.
    	   		if (inst.getName().equals(targetShortName)) {
    				return inst.getName();
				} else {
					String dispName = inst.getDisplayName();
					if (targetShortName != null && targetShortName.equals(dispName)) {
						return inst.getName();
					}
    	   		}
			}
		} catch (Exception e) {
			s_log.warning("Exception occurs while getting the EMTargetNameByShortName for "+ targetShortName, e);
		}
    	return null;
    }

    /**
     * Finds the EM target of the given type whose ObjectName property denotes the same MBean as
     * the handle. Returns null for a null handle, no match, or any exception, which is logged.
     */
    public static String getEMTargetByHandle(String handle, String emTargetType) {
    	ObjectName handleObject = null;
    	String appName = null;
        try {
            if (handle != null) {
            	JMXHandle jmxHandle = (JMXHandle) DeploymentModelUtil.getJMXHandle(handle);
            	handleObject = jmxHandle.getObjectName();
            	// Both sides go through getLocationLessObjectName, so the comparison ignores the
            	// location part that differs between a server's MBean name and the name stored on
            	// the target.
            	handleObject = handleObject == null ? null : JMXMBeanUtils.getLocationLessObjectName(handleObject);
        		TargetManager tm = TargetManager.getInstance();
        		Collection<TargetInstance> insts = tm.getTargetsByType(emTargetType);
        	   	for (TargetInstance inst: insts) {
					String targetObjectString=inst.getProperty("ObjectName");
					// Each target's ObjectName property is parsed here. A target whose property is
					// absent or malformed throws, and the exception ends the whole search with
					// null.
					ObjectName targetObjectName = JMXMBeanUtils.getLocationLessObjectName(new ObjectName(targetObjectString));
					if (targetObjectName.equals(handleObject)) {
						return inst.getName();
					}
				}
			}
		} catch (Exception e) {
			s_log.warning("Exception occurs while getting the EMTargetNameByShortName for "+ appName, e);
		}
    	return null;
    }

    /**
     * Turns a handle string into a Handle, first through HandleUtils and, if that throws, by
     * parsing the text as a plain JMX ObjectName. Returns null for null input or when both
     * attempts fail; failures are logged only at finest level.
     */
    public static Handle getJMXHandle(String handle) {
        Handle h = null;
        if (handle != null) {
            try {
                h = HandleUtils.getHandle(handle);
            } catch (Exception e) {
                if (s_log.isFinestEnabled()) {
                    s_log.finest(e.getMessage(), e);
                }
                try {
                    // Lets a bare ObjectName string, for example "com.bea:Name=x,Type=y", serve as
                    // a handle when HandleUtils does not accept it.
                    h = new JMXHandle(new ObjectName(handle));
                } catch (Exception e1) {
                    if (s_log.isFinestEnabled()) {
                        s_log.finest(e1.getMessage(), e1);
                    }
                    h = null;
                }
            }
        }
        return h;
    }

    /**
     * Always returns a one-element list whose root node is a synthetic "Deployments" row, with one
     * subtree per member of the row's EM target. Statuses are filled in afterwards with a single
     * batch call, not per node.
     */
    public static List<AbstractTreeNode> getEmDeploymentTargetForApp(EMTargetManager targetManager, ApplicationTableBean rowApp) {
        List<AbstractTreeNode> result = new ArrayList<AbstractTreeNode>();
        
        // The root row has no handle and only a localized name; it groups the children and does
        // not stand for a target.
        ApplicationTableBean rowBean = new ApplicationTableBean();
        rowBean.setHandle(null);
        rowBean.setName(getLocalizedString("SUBTREE_LABEL_DEPLOYMENTS"));
        TreeTableNode deploymentsNode = new TreeTableNode(rowBean.getName(), rowBean);
        try {
        	TargetManager tm = TargetManager.getInstance();
        	// If the row's target is not found, the exception is caught below, and the root is
        	// still returned with no children.
        	TargetInstance rowAppInst = tm.getTargetInstance(rowApp.getTargetName(), rowApp.getTargetType());
        	@SuppressWarnings("unchecked")
			Vector<Member> members = rowAppInst.getMembers();
        	
        	// Collects every bean created while the tree is built, so one status query can cover
        	// all of them. The tree nodes hold the same bean objects, so setting status here
        	// updates the displayed rows.
        	Map<TargetInstance,ApplicationDeploymentsEmTargetBean>  targetBeanMap=new HashMap<TargetInstance,ApplicationDeploymentsEmTargetBean>();
        	if (null != members)
        	{
        		Iterator it = members.iterator();
        		while (it.hasNext())
        		{
        			Object inst = it.next();
        	        if (null != inst && inst instanceof Member) {
        	            Member member = (Member)inst;
        	            TargetInstance ti = tm.getTargetInstance(member.getName(), member.getType());
        				deploymentsNode.addChild(buildAppNode(ti, targetBeanMap));
        	        }
        		}
        	}
        	// Now apply status
        	Map<TargetInstance,Integer> statusMap = targetManager.getEMTargetStatus(targetBeanMap.keySet());
        	if (statusMap != null) {
        		Iterator<TargetInstance>iter = targetBeanMap.keySet().iterator();
        		while (iter.hasNext()) {
        			TargetInstance key = iter.next();
        			Integer status = statusMap.get(key);
        			if (status != null) {
        				ApplicationDeploymentsEmTargetBean tBean = targetBeanMap.get(key);
        				tBean.setStatus(status);
        			}
        		}
        	}
		} catch (Exception e) {
			s_log.warning("Exception occurs from getEmDeploymentTargetForApp: "+ rowApp.getName(), e);
		}
        // Added even after an exception, so the caller gets the nodes built up to the failure.
        result.add(deploymentsNode);
        return result;
    }
    
    /**
     * Builds a node for ti and, depth-first, one child node per member, registering each created
     * bean in targetBeanMap. The map is keyed by TargetInstance, so if equal instances are reached
     * twice, only the bean put last receives a status.
     */
    private static TreeTableNode buildAppNode(TargetInstance ti, Map<TargetInstance, ApplicationDeploymentsEmTargetBean> targetBeanMap) throws TargetException {
		ApplicationDeploymentsEmTargetBean tBean = new ApplicationDeploymentsEmTargetBean(ti);
		// If status hasn't been set, it will get set below by the targetmanager call
		targetBeanMap.put(ti, tBean);
    	TreeTableNode appNode = new TreeTableNode(tBean.getLabel(), tBean);
		TargetManager tm = TargetManager.getInstance();
		@SuppressWarnings("unchecked")
		Vector<Member> members = ti.getMembers();
		if (null != members)
		{
			Iterator it = members.iterator();
			while (it.hasNext())
			{
				Object m = it.next();
				if (null != m && m instanceof Member) {
					Member member = (Member)m;
					TargetInstance t = tm.getTargetInstance(member.getName(), member.getType());
    				// A TargetException from a member lookup leaves this method and aborts the
    				// entire tree build in the caller's catch block.
    				appNode.addChild(buildAppNode(t, targetBeanMap));
				}
			}
		}
    	return appNode;
    }

    /*
    *    For domain app deployment we use the domain target appended with the application name
    */
    
    public static String getDomainAppTargetName(EMTargetManager targetManager, String appName) {
        // For example, a domain target named "dom" and the application "app1" give "dom/app1".
        // Without a domain target, the plain application name is returned.
        TargetInstance domainTarget = targetManager.getDomainEMTargetInstance(); 
    	if (domainTarget != null) {
            return domainTarget.getName() + "/" + appName;
        }
        return appName;
    }
    /**
     * True for exactly four types: the cluster, server, partition and domain application types;
     * null gives false.
     */
    public static boolean isApplicationEMTargetType(String targetType) {
        return (targetType != null && (targetType.equals("j2ee_application_cluster") || targetType.equals(J2EE_APPLICATION_TGTTYPE) || targetType.equals(J2EE_APPLICATION_PARTITION_TGTTYPE)
            | targetType.equals(J2EE_APPLICATION_DOMAIN_TGTTYPE)));
    }
    
    /**
     * Holds the member-walking function built by isMsidApplication. The function reads this field
     * to recurse into nested cluster targets, so it must be assigned before it is applied.
     */
    private static Function<TargetInstance , TargetInstance> fGetChildServerAppTarget = null;
    
    /**
     * Reports whether the target's DeploymentType property is "msid". For domain and cluster
     * application types, it first resolves the target down to a server-level application target
     * and reads the property there.
     */
    public static boolean isMsidApplication(String targetName, String targetType) throws Exception {
    	if (s_log.isFineEnabled()) {
    		s_log.fine(_logPrefix + " isMsidApplication : looking for target instance found for "+targetName+"/"+targetType);
    	}
    	boolean msidApp = false;
    	TargetManager tm = TargetManager.getInstance();
    	// Exceptions from this first lookup are not caught and reach the caller, whereas member
    	// lookups inside the walker are caught.
    	TargetInstance tinst = tm.getTargetInstance(targetName, targetType);
    	// Only aggregate types need the walk; server application targets carry the property
    	// themselves.
    	if (J2EE_APPLICATION_DOMAIN_TGTTYPE.equals(targetType)
    			|| "j2ee_application_cluster".equals(targetType)) {
    		// Scans the members in order and returns the first server application target. The
    		// first cluster member met ends the scan at this level with whatever its subtree
    		// yields, null included. A member whose lookup throws is logged and skipped.
    		fGetChildServerAppTarget = (targetInstance) -> {
    			if (targetInstance != null) {
    				@SuppressWarnings("unchecked")
					Vector<Member> members = targetInstance.getMembers();
    				if (members != null) {
    					Iterator<Member> iter = members.iterator();
    					while (iter.hasNext()) {
							try {
								Member member = iter.next();
								TargetInstance t = tm.getTargetInstance(member.getName(), member.getType());
								if (t != null) {
									if (J2EE_APPLICATION_TGTTYPE.equals(t.getType())) {
										return t;
									}
									if ("j2ee_application_cluster".equals(t.getType())) {
										// descend into the nested cluster application target
										return fGetChildServerAppTarget.apply(t);
									}
								}
							} catch (Exception e) {
								if (s_log.isFineEnabled()) {
									s_log.fine(e.getMessage(), e);
								}
							}
						}
    				}
    			}
    			return null;
    		};
    		// When no server-level target is found, the aggregate target itself is kept, so its
    		// own property decides the result.
    		TargetInstance ti = fGetChildServerAppTarget.apply(tinst);
    		tinst = ti == null ? tinst : ti;
			if (s_log.isFineEnabled()) {
	    		s_log.fine(_logPrefix + " isMsidApplication : child server application target : "+ti);
	    	}
    	}
    	if (tinst != null) {
    		// A missing property gives false, because the "msid" comparison is done on the
    		// constant side.
    		String type = tinst.getProperty("DeploymentType");
            if ("msid".equals(type)) {
            	msidApp = true;
            }
    	} else {
    		s_log.warning(_logPrefix + " isMsidApplication : No target instance found for "+targetName+"/"+targetType);
    	}
    	return msidApp;
    }
    
    /**
     * Reads the DeploymentConfigOverridden attribute of the AppRuntimeStateRuntime MBean. Any
     * failure, including a wrong attribute type, is logged and gives false.
     */
    public static boolean isMsidApplicationEnabled(MBeanServerConnection runtimeConn) {
        boolean enabled = false;
        try {
            ObjectName appStateRuntime = new ObjectName("com.bea:Name=AppRuntimeStateRuntime,Type=AppRuntimeStateRuntime");
            // The registration check returns false quietly on servers without this MBean instead
            // of logging an exception.
            if (!runtimeConn.isRegistered(appStateRuntime)) {
                return false;
            }
            enabled = ((Boolean) runtimeConn.getAttribute(appStateRuntime, "DeploymentConfigOverridden")).booleanValue();
        } catch (Exception e) {
            s_log.warning(e.getMessage(), e);
            enabled = false;
        }
        return enabled;
    }

    /**
     * Returns the table row for a state, or the INSTALLED row (the last) for null or unmatched
     * input, so it never returns null.
     */
    public static Object[] getStatePieDefEntry(String state) {
        for (int i = 0; i < APP_DEPLOYMENT_STATS_DEF.length; i++) {
            if ((state != null) && (state.equals(APP_DEPLOYMENT_STATS_DEF[i][0]))) {
                return APP_DEPLOYMENT_STATS_DEF[i];
            }
        }
        // Because of this fallback, counted states outside the table, such as the "Other" bucket,
        // are charted with the INSTALLED colour and label.
        return APP_DEPLOYMENT_STATS_DEF[APP_DEPLOYMENT_STATS_DEF.length-1];
    }

    /**
     * Returns the status row whose code text equals status. Null or unmatched codes get the last
     * row, the not-available one.
     */
    public static Object[] getStatusPieDefEntry(String status) {
        for (int i = 0; i < APP_DEPLOYMENT_STATUS_DEF.length; i++) {
            if ((status != null) && (status.equals(APP_DEPLOYMENT_STATUS_DEF[i][0]))) {
                return APP_DEPLOYMENT_STATUS_DEF[i];
            }
        }
        return APP_DEPLOYMENT_STATUS_DEF[APP_DEPLOYMENT_STATUS_DEF.length-1];
    }

    /**
     * Each state whose count is above zero adds three things at the same index: a chart row of
     * localized column header, slice label and count; the slice colour; and, if stateList is
     * given, the row's key. The output order follows the iteration order of stateMap.
     */
    public static void populateStateMapPieData(Map<String, Integer> stateMap, List<Object[]> statePieData,
        List<Color> statePieColors, List<String> stateList, boolean includeCountInLabel) {

        Iterator iter = stateMap.keySet().iterator();
        while (iter.hasNext()) {
            String state = (String) iter.next();
            Integer count = stateMap.get(state);
            // Zero and null counts are skipped so that empty slices are not drawn.
            if (null == count || count.intValue() == 0) {
                continue;
            }

            // The row found may be the fallback INSTALLED row, so the key added to stateList can
            // differ from the map key.
            Object[] pieDef = getStatePieDefEntry(state);
            if (pieDef == null || pieDef.length < 3) {
                continue;
            }

            // Every row carries the same series label, the localized state column header, so all
            // slices belong to one series.
            String stateLabel = getLocalizedString("DEPLOYMENT_TABLE_COL_HD_STATE");
            statePieData.add(new Object[] { stateLabel, formatStateLabel((String) pieDef[2], count.intValue(), includeCountInLabel), count });
            // Colours are added in step with the data rows; the chart pairs them by index.
            statePieColors.add((Color) pieDef[1]);

            if (null != stateList)
                stateList.add(pieDef[0].toString());
        }
    }
    
    /**
     * Same as populateStateMapPieData, but for availability codes. Unmatched codes fall back to
     * the not-available row, and the slice label comes from the row's AvailState.
     */
    public static void populateStatusMapPieData(Map<String, Integer> statusMap, List<Object[]> statusPieData,
            List<Color> statusPieColors, List<String> statusList, boolean includeCountInLabel) {

            Iterator iter = statusMap.keySet().iterator();
            while (iter.hasNext()) {
                String status = (String) iter.next();
                Integer count = statusMap.get(status);
                if (count == null || count.intValue() == 0) {
                    continue;
                }

                // Never null: unmatched codes get the last row of APP_DEPLOYMENT_STATUS_DEF.
                Object[] pieDef = getStatusPieDefEntry(status);
                if (pieDef == null || pieDef.length < 3) {
                    continue;
                }
                String statusLabel = getLocalizedString("DEPLOYMENT_TABLE_COL_HD_STATUS");
                // This text is already localized; formatStateLabel passes it to getLocalizedString
                // again, which returns it unchanged when no bundle has it as a key.
                String pieStatus = ((AvailState) pieDef[2]).getLocalizedStatus();
               
                statusPieData.add(new Object[] { statusLabel, formatStateLabel( pieStatus, count.intValue(), includeCountInLabel), count });
                statusPieColors.add((Color) pieDef[1]);

                if (null != statusList)
                	statusList.add(pieDef[0].toString());
            }
        }

    /**
     * Counts ApplicationTableBean entries by application state and hands the counts to
     * populateStateMapPieData; other value objects are ignored. For example, states ACTIVE, ACTIVE
     * and null give {STATE_ACTIVE=2, Other=1}, which produces two slices.
     */
    public static void populateStatePieData(List<ConsoleValueObject> deploymentsList, List<Object[]> statePieData,
            List<Color> statePieColors, List<String> stateList, boolean includeCountInLabel) {

        Map<String, Integer> stateMap = new HashMap<String, Integer>();

        for (ConsoleValueObject obj : deploymentsList) {
            if (obj instanceof ApplicationTableBean) {
                ApplicationTableBean deploymentInfo = (ApplicationTableBean) obj;

                String state = deploymentInfo.getAppState();
                // A null state is counted under "Other" so it still gets a slice.
                state = state == null ? OTHER_PIE_SLICE : state;
                Integer count = stateMap.get(state);
                if (null == count) {
                    count = new Integer(0);
                }
                // Increments the count, treating a missing entry as zero.
                stateMap.put(state, new Integer(count.intValue() + 1));
            }
        }

        populateStateMapPieData(stateMap, statePieData, statePieColors, stateList, includeCountInLabel);
    }
    
    /**
     * Counts ApplicationTableBean entries by availability status code and passes the counts to
     * populateStatusMapPieData.
     */
    public static void populateStatusPieData(List<ConsoleValueObject> deploymentsList, List<Object[]> statusPieData,
            List<Color> statusPieColors, List<String> statusList, boolean includeCountInLabel) {

        Map<String, Integer> statusMap = new HashMap<String, Integer>();

        for (ConsoleValueObject obj : deploymentsList) {
            if (obj instanceof ApplicationTableBean) {
                ApplicationTableBean deploymentInfo = (ApplicationTableBean) obj;

                // The int status becomes its decimal text so it can match the string keys of
                // APP_DEPLOYMENT_STATUS_DEF.
                String status = Integer.toString(deploymentInfo.getStatus());
                status = status == null ? OTHER_PIE_SLICE : status;
                Integer count = statusMap.get(status);
                if (null == count) {
                    count = new Integer(0);
                }
                statusMap.put(status, new Integer(count.intValue() + 1));
            }
        }

        populateStatusMapPieData(statusMap, statusPieData, statusPieColors, statusList, includeCountInLabel);
    }

    /**
     * Localizes the label. When the count is wanted, the localized label and the count become
     * arguments 0 and 1 of the localized general.piechart.labeltemplate pattern.
     */
    private static String formatStateLabel(String stateLabel, int count, boolean includeCountInLabel) {
        String label = getLocalizedString(stateLabel);
        if (includeCountInLabel)
            return MessageFormat.format(getLocalizedString("general.piechart.labeltemplate"), label, Integer.valueOf(count));
        else
            return label;
    }
}
