/*
 * Builds the page-menu entry that starts WebLogic domain provisioning and runs it when chosen.
 * getMenuItem turns the menu id into an action and checks the license, the domain version against
 * a supported list, the procedure list and writable software-library storage, then sets the item's
 * disabled and visible flags. execute copies the page's target type and name, plus the action read
 * from the result's parameters, into a map and launches the interview for the first listed
 * procedure. The static version cache and storage flag are shared by every instance and every
 * request.
 */
package oracle.sysman.emas.pagemodel.fmwprov.menu;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emInternalSDK.core.patch.util.ProvisionContextImpl;
import oracle.sysman.emInternalSDK.core.provapp.datahandler.exception.ProvAppMissingDataException;
import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.FmwProvCommonMetadataManager;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emInternalSDK.sdkas.fmwprov.FMWProcedureInfo;
import oracle.sysman.emInternalSDK.sdkas.fmwprov.FMWProvAdapter;
import oracle.sysman.emInternalSDK.sdkas.fmwprov.exception.FMWProvException;
import oracle.sysman.emSDK.app.EMExecutionContext;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.license.LicenseUtil;
import oracle.sysman.emSDK.pagemodel.ContextObject;
import oracle.sysman.emSDK.pagemodel.EMContext;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuCommandResult;
import oracle.sysman.emSDK.pagemodel.menu.EMMenuItem;
import oracle.sysman.emSDK.pagemodel.menu.EMNavigationMenuCommand;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.swlib.context.ProvisionContext;
import oracle.sysman.emSDK.swlib.context.ProvisioningRequest;
import oracle.sysman.emSDK.swlib.storage.StorageManager;
import oracle.sysman.emSDK.swlib.storage.StorageManagerFactory;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Navigates to the FMW provisioning page.
 */
public class FMWNavigationMenuCommand extends EMNavigationMenuCommand {

	private final Logger logger = Logger
			.getLogger(FMWNavigationMenuCommand.class);

	/**
	 * Process-wide cache holding only the "versionList" entry; each single get or put is
	 * synchronized, but the check-then-put in verifyWlsVersion is not, so two callers may both
	 * fetch and the last put wins.
	 */
	private static Map<String, Object> localCache = Collections
			.synchronizedMap(new HashMap<String, Object>());
	/**
	 * Static and unsynchronized; once true it stays true for the life of the class, while false
	 * every getMenuItem call re-checks storage.
	 */
	private static boolean swlibSetup = false;

	@Override
	public EMMenuCommandResult execute(EMContext emContext) {
		// The superclass result supplies the parameter map; fmwProvAction is read from it, so if
		// absent the interview receives a null action.
		EMMenuCommandResult result = super.execute(emContext);
		ContextObject con = emContext.getPageContext();
		String targetType = con.getType();
		String targetName = con.getName();
		Map<String, String> paramsMap = null;
		Map<String, String> customMap = null;
		try {
			paramsMap = result.getParamsMap();
			customMap = new HashMap<String, String>();
			// paramsMap drives the procedure lookup, while customMap is the separate set of values
			// handed to the interview.
			paramsMap.put("fmwTargetType", targetType);
			customMap.put("fmwTargetType", targetType);
			customMap.put("fmwProvAction", paramsMap.get("fmwProvAction"));
			customMap.put("fmwTargetName", targetName);
			customMap.put("RETURN_URL", "/em/faces/as-fmwhome-fmwHome");
			// The returned context is not used; only the connection fetched next is.
			EMSecurityContext.getSecurityContext();
			Connection conn = EMSecurityContext.getConnection();
			FMWProvAdapter fmwProvAdaptor = FMWProvAdapter
					.getCurrentInstance(conn);
			@SuppressWarnings("unchecked")
			List<FMWProcedureInfo> procList = FMWProvAdapter
					.getFMWProcedureInfoList(paramsMap);
			// Throws when the list is empty or its first entry is null, which lands in the catch
			// and skips the launch.
			FMWProcedureInfo proc = fetchOutOfBoxDP(procList);
			fmwProvAdaptor.launchInterview(proc, customMap,
					FmwProvCommonUIUtil.getRequest());
		} catch (Exception e) {
			// Failures are only logged; the result is still returned, so navigation goes ahead
			// without a launched interview.
			this.logger.severe("Launching from menu failed with: "
					+ e.getMessage(), e);
		}
		return result;
	}

	@Override
	public EMMenuItem getMenuItem(EMContext emContext) {
		EMMenuItem mi = super.getMenuItem(emContext);
		ContextObject con = emContext.getPageContext();
		boolean fmwConsoleLicensed = false;
		boolean visible = false;
		String id = mi.getId();
		String targetType = con.getType();
		String targetName = con.getName();
		String action = "PROVISION_DOMAIN";
		// create is tested before scale_up, so an id containing both gets CREATE_PROFILE; e.g.
		// "x_weblogic_domain_scale_up" gives SCALE_UP and any other id keeps PROVISION_DOMAIN.
		if (id.contains("weblogic_domain_create")) {
			action = "CREATE_PROFILE";
		} else if (id.contains("weblogic_domain_scale_up")) {
			action = "SCALE_UP";
		}
		Map<String, String> paramsMap = new HashMap<String, String>(3);
		paramsMap.put("fmwTargetType", targetType);
		paramsMap.put("fmwProvAction", action);
		paramsMap.put("fmwTargetName", targetName);

		try {
			// If this call throws, the flag stays false and the item ends up both hidden and
			// disabled.
			fmwConsoleLicensed = oracle.sysman.emSDK.license.LicenseUtil
					.isLicensed(FmwProvCommonUIUtil.getRequest(),
							"/emas-fmwprov-fmwProvConsole",
							new Vector<String>());
			visible = verifyWlsVersion(emContext);
			if (visible) {
				Connection conn = EMSecurityContext.getConnection();
				FMWProvAdapter.getCurrentInstance(conn);
				@SuppressWarnings("unchecked")
				List<FMWProcedureInfo> procList = FMWProvAdapter
						.getFMWProcedureInfoList(paramsMap);
				FMWProcedureInfo oobProc = fetchOutOfBoxDP(procList);
				// fetchOutOfBoxDP never returns null; with no supplied procedure it throws and the catch
				// hides the item.
				visible = ((oobProc != null) ? true : false);
				// While storage is not yet found writable, a provisioning context is set so the
				// storage manager can be queried on this request.
				if (!swlibSetup) {
					ProvisionContext provContext = new ProvisionContextImpl(
							conn, EMExecutionContext.getExecutionContext()
							.getEMUser());
					ProvisioningRequest.setContext(provContext);
					StorageManagerFactory smf = StorageManagerFactory
							.getInstance();
					StorageManager sm = smf.getStorageManager();
					swlibSetup = sm.isWriteableStorageConfigured();
				}
				// Visible needs a supported version, a procedure and writable storage all
				// together.
				visible = swlibSetup && visible;
			}
		} catch (Exception e) {
			visible = false;
			this.logger.info("Creation of menu item " + id
					+ " failed with: " + e.getMessage(), new Object[] { e });
		} finally {
			// Runs on every path, including when no context was set because the version check
			// failed.
			ProvisioningRequest.clearContext();
		}
		// Licensing only disables the item; visibility is decided separately above.
		mi.setDisabled(!fmwConsoleLicensed);
		if (LicenseUtil.isShowPackMsg()) {
			Map<String,String> licPacks = new HashMap<String,String>(1);
			licPacks.put("licMenuPackAbbr", "(WLSEE,SOAM)");
			mi.setLicAbbrParam(licPacks);
		}
		mi.setVisible(visible);
		return mi;
	}

	/*
	 * Verify whether this wls version supports our provisioning advisors
	 */
	private boolean verifyWlsVersion(EMContext emContext)
			throws TargetException, FMWProvException, SQLException {
		boolean valid = false;
		String name = emContext.getPageContext().getName();
		String type = emContext.getPageContext().getType();
		// Any type other than "weblogic_domain" returns false before any target or metadata
		// lookup.
		if (!type.equals("weblogic_domain")) { // only FMW targets of type
			// 'weblogic_domain' are supported
			return valid;
		}
		List<String> supportedVersions = null;
		TargetManager tgtMgr = TargetManager.getInstance();
		TargetInstance inst = tgtMgr.getTargetInstance(name, type);
		// Compared below by exact string equality with the list entries.
		String version = inst.getProperty("version");
		// retrieve the supported version list
		if (localCache.get("versionList") == null) { // fetch the supported
			// version lists
			FmwProvCommonMetadataManager metadataMgr = FmwProvCommonMetadataManager
					.getInstance(EMExecutionContext.getExecutionContext()
							.getConnection());
			supportedVersions = metadataMgr.getSupportedWlsVersions();
			localCache.put("versionList", supportedVersions);
		} else { // this has already been pre-fetched
			supportedVersions = (List<String>) localCache.get("versionList");
		}
		// perform the version check
		if ((supportedVersions != null) && (supportedVersions.size() != 0) && (supportedVersions.contains(version))) {
			valid = true;
		}
		return valid;
	}

	/*
	 * Fetch the out of the box deployment procedure (the first one listed, when it is a supplied one)
	 */
	private FMWProcedureInfo fetchOutOfBoxDP(List<FMWProcedureInfo> procList)
			throws ProvAppMissingDataException, FMWProvException {
		// Only the first listed procedure is used, so list order decides which one launches. An
		// empty list, a null first entry or a first entry that is not a supplied one throws rather
		// than returning null.
		FMWProcedureInfo outOfBoxDP = null;
		Iterator<FMWProcedureInfo> iterator = procList.iterator();
		if (iterator.hasNext()) {
			FMWProcedureInfo dp = iterator.next();
			outOfBoxDP = dp;
		}
		if (outOfBoxDP == null) {
			throw new ProvAppMissingDataException(
					"No out of box deployment procedure found for the given action.");
		}
		// The adapter call's return value is ignored; any exception it throws propagates to the
		// caller.
		FMWProvAdapter.fetchOutOfBoxDP(Collections.unmodifiableList(procList));
		return outOfBoxDP;
	}
}
