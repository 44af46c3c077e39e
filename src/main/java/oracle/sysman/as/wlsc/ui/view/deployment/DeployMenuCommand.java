/*
 * Decides whether one navigation menu item is shown for the deployment the current page targets.
 * getMenuItem copies the page context's target name and type into a DeploymentModelBean and reads
 * four things from it: the deployment type, MT scope, partition-user login and the MSID flag. It
 * then takes the parent's menu item and passes it to one helper chosen by that type. Each helper
 * shows the item only when its command id belongs to the id set for the type, and then hides some
 * ids by substring under MT scope or for a partition user. The non-EJB id sets are static and
 * built once when the class loads, while the EJB set is rebuilt on every call because it depends
 * on persistence visibility.
 */
package oracle.sysman.as.wlsc.ui.view.deployment;

import java.util.Set;

import oracle.sysman.as.wlsc.model.deployment.DeploymentModelBean;
import oracle.sysman.as.wlsc.model.deployment.ejb.config.EJBConfigModelBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.SDKUtil;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommand;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.util.logging.Logger;

public class DeployMenuCommand extends EMNavigationMenuCommand {
	private static Logger log = Logger.getLogger(DeployMenuCommand.class);
	
	/**
	 * Shared by all instances and only read afterwards, through contains in buildMenu; each set
	 * holds the command ids allowed for one deployment type.
	 */
	private static final Set<String> earPaths, rarPaths, jdbcPaths, webappPaths, jmsPaths, garPaths, otherPaths;
	static {
		earPaths = SDKUtil.newSet("j2ee_application_domain_control_wlsc_earinitcache", "j2ee_application_domain_config_wlsc_ear_gnrl","j2ee_application_domain_config_wlsc_ear_wrkld","j2ee_application_domain_config_wlsc_ear_instr","j2ee_application_domain_config_wlsc_ear_tags","j2ee_application_domain_config_wlsc_ear_targets","j2ee_application_domain_config_wlsc_ear_security","j2ee_application_domain_config_wlsc_ear_notes");
		rarPaths = SDKUtil.newSet("j2ee_application_domain_control_wlsc_rar", "j2ee_application_domain_control_wlsc_rarconnpools", "j2ee_application_domain_config_wlsc_rar_gnrl", "j2ee_application_domain_config_wlsc_rar_props", "j2ee_application_domain_config_wlsc_rar_outconnpools",
		    "j2ee_application_domain_config_wlsc_rar_admobj", "j2ee_application_domain_config_wlsc_rar_wrkld", "j2ee_application_domain_config_wlsc_rar_instr", "j2ee_application_domain_config_wlsc_rar_tags", "j2ee_application_domain_config_wlsc_rar_targets", "j2ee_application_domain_config_wlsc_rar_security",
		    "j2ee_application_domain_config_wlsc_rar_notes");
		jdbcPaths = SDKUtil.newSet("j2ee_application_domain_control_wlsc_datasources", "j2ee_application_domain_config_wlsc_jdbc_general", "j2ee_application_domain_config_wlsc_jdbc_connectionpool", "j2ee_application_domain_config_wlsc_jdbc_oracle", "j2ee_application_domain_config_wlsc_jdbc_ons",
		    "j2ee_application_domain_config_wlsc_jdbc_transactions", "j2ee_application_domain_config_wlsc_jdbc_diag", "j2ee_application_domain_config_wlsc_jdbc_tags", "j2ee_application_domain_config_wlsc_jdbc_targets", "j2ee_application_domain_config_wlsc_jdbc_security", "j2ee_application_domain_config_wlsc_jdbc_notes");
		
		webappPaths=SDKUtil.newSet( "j2ee_application_domain_config_wlsc_webapp_gnrl","j2ee_application_domain_config_wlsc_webapp_logging", "j2ee_application_domain_config_wlsc_webapp_wrkld", "j2ee_application_domain_config_wlsc_webapp_instr",
		    "j2ee_application_domain_config_wlsc_webapp_tags", "j2ee_application_domain_config_wlsc_webapp_targets", "j2ee_application_domain_config_wlsc_webapp_security", "j2ee_application_domain_config_wlsc_webapp_notes");
		
		jmsPaths= SDKUtil.newSet("j2ee_application_domain_config_wlsc_jms_gnrl", "j2ee_application_domain_config_wlsc_jms_targets", "j2ee_application_domain_config_wlsc_jms_tags", "j2ee_application_domain_config_wlsc_jms_notes");
		
		garPaths=SDKUtil.newSet("j2ee_application_domain_config_wlsc_coherence_gnrl", "j2ee_application_domain_config_wlsc_coherence_tags", "j2ee_application_domain_config_wlsc_coherence_targets", "j2ee_application_domain_config_wlsc_coherence_notes");
		
		// Built from no ids, so an unrecognized or unknown deployment type leaves every command id
		// unmatched.
		otherPaths = SDKUtil.newSet();
	};

	@Override
	public EMMenuItem getMenuItem(EMContext emContext) {
		// Start time for the elapsed-milliseconds value logged at fine level just before
		// returning.
		long current = System.currentTimeMillis();
		// These defaults are what the dispatch sees if the model lookup fails: a null type falls
		// to the otherPaths branch and false flags add no extra hiding.
		String deploymentType = null;
		boolean isMTScope = false;
		boolean isPartitionUser = false;
    boolean isMsidApp = false;

		ContextObject co = emContext.getPageContext();
		String targetName = co.getName();
		String targetType = co.getType();
		// A failure part way through keeps whatever values were assigned before it; the exception
		// is logged and the menu item is still built.
		try {
			DeploymentModelBean model = new DeploymentModelBean();
			model.setTargetName(targetName);
			model.setTargetType(targetType);
			deploymentType = model.getDeploymentType();
			isMTScope = model.isMTScope();
			isPartitionUser = model.isPartitionUserLogin();
      isMsidApp = model.isMsidApplication();
		} catch (Exception ex) {
			log.severe("getMenuItem() for ConfigureMDSConnectionsMenuCommand failed " + ex.getMessage(),ex);
		}

		EMMenuItem menuItem = super.getMenuItem(emContext);

    // An MSID application hides the item whatever its type, returning before any id set is
    // consulted.
    if (isMsidApp){
      menuItem.setVisible(false);
      return (menuItem); 
    }

		// Calling equals on the literal copes with a null deploymentType. Example: type "JDBC"
		// with command id j2ee_application_domain_config_wlsc_jdbc_targets under MT scope is first
		// shown by membership and then hidden by the "targets" check.
		if ("EAR".equals(deploymentType)) {
			buildMenu(menuItem, earPaths, isMTScope, isPartitionUser);
		} else if ("EJB".equals(deploymentType)) {
			buildEjbMenuItems(menuItem, emContext, isMTScope, isPartitionUser);
		} else if ("CONNECTOR".equals(deploymentType)) {
			buildMenu(menuItem, rarPaths, isMTScope, isPartitionUser);
		} else if ("JDBC".equals(deploymentType)) {
			buildMenu(menuItem, jdbcPaths, isMTScope, isPartitionUser);
		} else if ("WEBAPP".equals(deploymentType)) {
			buildMenu(menuItem, webappPaths, isMTScope, isPartitionUser);
		} else if ("JMS".equals(deploymentType)) {
			buildMenu(menuItem, jmsPaths, isMTScope, isPartitionUser);
		} else if ("GAR".equals(deploymentType)) {
			buildMenu(menuItem, garPaths, isMTScope, isPartitionUser);
		} else {
			buildMenu(menuItem, otherPaths, isMTScope, isPartitionUser);
		}
    log.fine("Time taken to check for MDS Config..." +(System.currentTimeMillis() - current));
    return (menuItem);
	}

	/**
	 * Visibility is settled in order: set membership first, then the hiding rules, which can only
	 * turn the item off. The partition-user rule runs whether or not the id was in the set.
	 */
	private void buildMenu(EMMenuItem menuItem, Set<String> deployTypePaths, boolean isMTScope, boolean isPartitionUser) {
		EMMenuCommand cmd = menuItem.getMenuCommand();
		if (deployTypePaths.contains(cmd.getId())) {
			menuItem.setVisible(true);
			// A substring test, so any id containing "targets" is hidden under MT scope, not only
			// one exact entry.
			if (isMTScope && cmd.getId().contains("targets")) {
				menuItem.setVisible(false);
			}
		} else {
			menuItem.setVisible(false);
		}

		if (isPartitionUser) {
			// Also a substring test, so a partition user loses every id containing "tags" or
			// "instr".
			if (cmd.getId().contains("tags") || cmd.getId().contains("instr")) {
				menuItem.setVisible(false);
			}
		}
	}

	/**
	 * Creates a fresh EJBConfigModelBean from the same page target on each call. Unlike buildMenu,
	 * the partition-user rule here hides only ids containing "tags", not "instr".
	 */
	private void buildEjbMenuItems(EMMenuItem menuItem, EMContext emContext, boolean isMTScope, boolean isPartitionUser) {
		boolean isPersistenceVisible = false;
		Set<String>  ejbPathsConfig = null;

		ContextObject co = emContext.getPageContext();
		String targetName = co.getName();
		String targetType = co.getType();

		EJBConfigModelBean ejbConfigBean = new EJBConfigModelBean();
		ejbConfigBean.setTargetType(targetType);
		ejbConfigBean.setTargetName(targetName);

		isPersistenceVisible = ejbConfigBean.isPersistenceVisible();

		EMMenuCommand cmd = menuItem.getMenuCommand();
		// The two sets differ only by the persistence id, which is allowed only when the model
		// reports persistence as visible.
		if (!(isPersistenceVisible)) {
			ejbPathsConfig = SDKUtil.newSet("j2ee_application_domain_config_wlsc_ejb_general", "j2ee_application_domain_config_wlsc_ejb_tags", "j2ee_application_domain_config_wlsc_ejb_targets", "j2ee_application_domain_config_wlsc_ejb_security", "j2ee_application_domain_config_wlsc_ejb_notes");
        } else {
			ejbPathsConfig = SDKUtil.newSet("j2ee_application_domain_config_wlsc_ejb_general", "j2ee_application_domain_config_wlsc_ejb_persistence", "j2ee_application_domain_config_wlsc_ejb_tags", "j2ee_application_domain_config_wlsc_ejb_targets", "j2ee_application_domain_config_wlsc_ejb_security",
			    "j2ee_application_domain_config_wlsc_ejb_notes");
		}
		if (ejbPathsConfig.contains(cmd.getId())) {
			menuItem.setVisible(true);

			if (isMTScope && cmd.getId().contains("targets")) {
				menuItem.setVisible(false);
			}
		} else {
			menuItem.setVisible(false);
		}

		if (isPartitionUser) {
			if (cmd.getId().contains("tags")) {
				menuItem.setVisible(false);
			}
		}
	}
}
