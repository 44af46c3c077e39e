/*
 * Builds the input parameters for three credential regions on one page (hosts, the repository
 * database, the WebLogic domain) and validates what the user enters in them. The constructor fills
 * all three at once by reading other page-flow beans through their getCurrentInstance methods, so
 * those beans must be resolvable whenever this bean is created. Each region starts on preferred
 * credentials and switches to named credentials, with the preferred option disabled, when no
 * preferred credential of the needed set is stored for its targets. validateCred later checks the
 * host region always and the other two only when the flow uses them.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwCredRegionInputParam;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwCredRegionRowData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwCredRegionUIDisplayValueBean;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.fmwprov.WebtierBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.util.ValidationUtil;

public class CredentialModel extends FMWProvPageModel {
	// Map the Resource Bundle.
	public final String PAGEFLOW_MAP_FMW_RSC = "fmw_res_bundle";
	/**
	 * Expression that getCurrentInstance resolves; it has to match the name this bean is
	 * registered under, or the lookup will not find this instance.
	 */
	public static final String BEAN_NAME = "pageFlowScope.CredentialModelBean";
	private FmwCredRegionInputParam hostCredsParam = null;
	private FmwCredRegionInputParam dbCredParam = null;
	private FmwCredRegionInputParam domainCredParam = null;
	private StringBuffer msg = new StringBuffer();
	/**
	 * Filled in populateHostCredRegionParam with the list returned by the target selector, then
	 * appended with the domain host and webtier hosts; it also drives the row count and the
	 * preferred-credential check.
	 */
	private List<String> uniqueHosts = new ArrayList<String>();

	private final Logger logger = Logger
			.getLogger(CredentialModel.class);

	/**
	 * Host, database and domain regions are built in that order; each method reads its own source
	 * beans and sets its own field, so their order does not affect the results.
	 */
	public CredentialModel() {
		populateHostCredRegionParam();
		populateDbCredRegionParam();
		populateDomainCredRegionParam();
	}

	public static CredentialModel getCurrentInstance() {
		return (CredentialModel) CommonCode.getManagedBeanValue(BEAN_NAME);
	}


	/**
	 * One row for the domain target on the domain's host, with the per-target named-credential
	 * choice fixed and hidden since there is only one target.
	 */
	public void populateDomainCredRegionParam() {
		domainCredParam = new FmwCredRegionInputParam();
		domainCredParam
				.setDefaultCredOpt(FmwCredRegionInputParam.CredentialOption.PREFERRED);
		domainCredParam.setLocked(false);
		domainCredParam.setTemplateId("emT");
		domainCredParam.setRegionId("r3");
		domainCredParam.setUseHostTargetTypeForNamedCred(false);
		domainCredParam.setInstanceName("domainCred");
		domainCredParam.setShowTargetName(true);
		domainCredParam.setTargetType("weblogic_domain");
		domainCredParam
				.setDefaultNamedCredOption(FmwCredRegionInputParam.NamedCredOption.DIFF_FOR_EACH);
		domainCredParam
				.setNamedCredOptSelected(FmwCredRegionInputParam.NamedCredOption.DIFF_FOR_EACH);
		domainCredParam.setShowNamedCredOptions(false);
		List<FmwCredRegionRowData> fmwRowDataList = new ArrayList<FmwCredRegionRowData>(
				1);
		DomainDetails dd = DomainDetails.getCurrentInstance();
		String domain = dd.getDomainTargetName();
		FmwCredRegionRowData fmwRowData = new FmwCredRegionRowData();
		fmwRowData.setHostName(dd.getHostName());
		fmwRowData.setTargetName(domain);
		fmwRowDataList.add(fmwRowData);
		domainCredParam.setRowDataList(fmwRowDataList);
		// A null domain name skips the lookup, so the region keeps preferred credentials as its
		// default with that option still enabled.
		if (domain != null) {
			List<String> domains = new ArrayList<String>(1);
			domains.add(domain);
			boolean prefCredAvailable = FmwProvCommonPojoUtil
					.hasPreferredCredentials(domains,
							"weblogic_domain",
							"WLCredsNormal");
			if (!prefCredAvailable) {
				domainCredParam
						.setDefaultCredOpt(FmwCredRegionInputParam.CredentialOption.NAMED_CREDENTIALS);
				domainCredParam.setDisablePrefCredOpt(true);
			}
		}
		setDisplayStringsForCredRegion(domainCredParam);
	}

	/**
	 * Target type comes from the JDBC page, and the preferred check uses the DBCredsSYSDBA set for
	 * that type; the database name is added to the lookup list even when it is null.
	 */
	public void populateDbCredRegionParam() {
		JDBCModel jm = JDBCModel.getCurrentInstance();

		dbCredParam = new FmwCredRegionInputParam();
		dbCredParam
				.setDefaultCredOpt(FmwCredRegionInputParam.CredentialOption.PREFERRED);
		dbCredParam.setLocked(false);
		dbCredParam.setTemplateId("emT");
		dbCredParam.setRegionId("r2");
		dbCredParam.setUseHostTargetTypeForNamedCred(false);
		dbCredParam.setInstanceName("dbCred");
		dbCredParam.setShowTargetName(true);
		dbCredParam.setTargetType(jm.getDbType());
		dbCredParam
				.setDefaultNamedCredOption(FmwCredRegionInputParam.NamedCredOption.DIFF_FOR_EACH);
		dbCredParam
				.setNamedCredOptSelected(FmwCredRegionInputParam.NamedCredOption.DIFF_FOR_EACH);
		dbCredParam.setShowNamedCredOptions(false);
		List<FmwCredRegionRowData> fmwRowDataList = new ArrayList<FmwCredRegionRowData>(1);
		List<String> dbs = new ArrayList<String>(1);
		String db = jm.getDbTgtName();
		String host = jm.getDbHost();
		dbs.add(db);
		FmwCredRegionRowData fmwRowData = new FmwCredRegionRowData();
		fmwRowData.setHostName(host);
		fmwRowData.setTargetName(db);
		fmwRowDataList.add(fmwRowData);
		dbCredParam.setRowDataList(fmwRowDataList);
		boolean prefCredAvailable = FmwProvCommonPojoUtil
				.hasPreferredCredentials(dbs, jm.getDbType(), "DBCredsSYSDBA");
		// No stored SYSDBA preferred credential means the user must pick or enter a named
		// credential.
		if (!prefCredAvailable) {
			dbCredParam
					.setDefaultCredOpt(FmwCredRegionInputParam.CredentialOption.NAMED_CREDENTIALS);
			dbCredParam.setDisablePrefCredOpt(true);

		}
		setDisplayStringsForCredRegion(dbCredParam);
	}

	/**
	 * Initialize host credentials region instance variable
	 */
	public void populateHostCredRegionParam() {
		hostCredsParam = new FmwCredRegionInputParam();
		hostCredsParam
				.setDefaultCredOpt(FmwCredRegionInputParam.CredentialOption.PREFERRED);
		hostCredsParam.setLocked(false);
		hostCredsParam.setTemplateId("emT");
		hostCredsParam.setRegionId("r1");
		// Only this region passes true here; the database and domain regions pass false.
		hostCredsParam.setUseHostTargetTypeForNamedCred(true);
		hostCredsParam.setInstanceName("srcFMWHostcred");
		hostCredsParam.setShowTargetName(false);
		hostCredsParam.setTargetType("host");
		// Several hosts default to one named credential shared by all; the single-host case below
		// switches this back.
		hostCredsParam
				.setDefaultNamedCredOption(FmwCredRegionInputParam.NamedCredOption.SAME_FOR_ALL);
		hostCredsParam
				.setNamedCredOptSelected(FmwCredRegionInputParam.NamedCredOption.SAME_FOR_ALL);

		List<FmwCredRegionRowData> fmwRowDataList = new ArrayList<FmwCredRegionRowData>();
		FmwCredRegionRowData fmwRowData = null;

		TargetSelectorBean tsb = TargetSelectorBean.getCurrentInstance();
		uniqueHosts = tsb.getTargetNames();
		ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia.getCurrentInstance();

		// The domain's host needs credentials only when an existing domain is both provisioned and
		// extended.
		if (media.isProvisionDomain()
				&& media.isExtendDomain()) {

			String host = DomainDetails.getCurrentInstance().getHostName();
			// The contains check keeps hosts unique: selector hosts [h1, h2] plus domain host h1
			// stays [h1, h2].
			if (!uniqueHosts.contains(host))
				uniqueHosts.add(host);
		}
		
		// Webtier hosts are added only in the installation-media flow.
		if (SelectSourceModel.getCurrentInstance()
				.isInstMediaFlow()) {

			List<WebtierBean> webtiers = WebtierModel.getCurrentInstance()
					.getTargets();
			if (webtiers != null && !webtiers.isEmpty()) {
				for (WebtierBean bean : webtiers) {
					String host = bean.getHost();
					if (!uniqueHosts.contains(host)) {
						uniqueHosts.add(host);
					}
				}
			}
		}

		// Null names get no row but stay in uniqueHosts, so the size test and preferred lookup
		// below still count them: [h1, null] gives one row yet size 2, which keeps the
		// same-or-different choice visible.
		for (int i = 0; i < uniqueHosts.size(); i++) {
			if (uniqueHosts.get(i) != null) {
				fmwRowData = new FmwCredRegionRowData();
				fmwRowData.setHostName(uniqueHosts.get(i));
				fmwRowDataList.add(fmwRowData);
			}
		}

		hostCredsParam.setRowDataList(fmwRowDataList);

		// With one host the same-for-all versus different-for-each choice means nothing, so it is
		// hidden and set to per-host.
		if (uniqueHosts.size() == 1) {
			hostCredsParam.setShowNamedCredOptions(false);
			hostCredsParam
					.setDefaultNamedCredOption(FmwCredRegionInputParam.NamedCredOption.DIFF_FOR_EACH);
			hostCredsParam
					.setNamedCredOptSelected(FmwCredRegionInputParam.NamedCredOption.DIFF_FOR_EACH);

		}

		// Every collected host is passed to the HostCredsNormal check.
		boolean prefCredAvailable = FmwProvCommonPojoUtil
				.hasPreferredCredentials(uniqueHosts,
						"host",
						"HostCredsNormal");

		if (!prefCredAvailable) {
			hostCredsParam
					.setDefaultCredOpt(FmwCredRegionInputParam.CredentialOption.NAMED_CREDENTIALS);
			hostCredsParam.setDisablePrefCredOpt(true);
		}
		setDisplayStringsForCredRegion(hostCredsParam);
	}

	/**
	 * All three regions get the same four bundle strings; nothing is set when the parameter has no
	 * display data object.
	 */
	private void setDisplayStringsForCredRegion(
			FmwCredRegionInputParam credParam) {
		FmwCredRegionUIDisplayValueBean displayData = credParam
				.getDisplayData();
		if (displayData != null) {
			displayData.setAddNewCredentialsTitle(getBundle().getString("CRED_SRC_HOST_ADD_NEW_TITLE"));
			displayData.setCredNameColumnDisplayValue(getBundle().getString("CRED_SRC_HOST_TBL_CRED_COL"));
			displayData.setSameForAllDisplayValue(getBundle().getString("CRED_SRC_HOST_SAME_FOR_ALL_HOST"));
			displayData.setDiffForEachDisplayValue(getBundle().getString("CRED_SRC_HOST_DIFF_FOR_ALL_HOST"));
		}

	}

	public FmwCredRegionInputParam getHostCredsParam() {
		return hostCredsParam;
	}

	public String getMessage() {
		return msg.toString();
	}

	@Override
	public String getPageModelName() {
		return "Credential";
	}

	@Override
	public String getPageModelDescription() {
		return "Credential Page";
	}

	/**
	 * Each check is written first in its expression so it still runs, and posts its own messages,
	 * after an earlier check has failed; only the combined result is returned.
	 */
	public boolean validateCred() {
		boolean isValid = hostCredsParam.validateData();
		ChooseExistingInstallationMedia media = ChooseExistingInstallationMedia.getCurrentInstance();
		JDBCModel jdbc = JDBCModel.getCurrentInstance();
		
		// Database credentials matter only when schemas will be created, and domain credentials
		// only when a domain is extended.
		if(jdbc.isCreateSchemas())
			isValid = validateDbCred(jdbc) && isValid;

		if (media.isExtendDomain())
			isValid = domainCredParam.validateData() && isValid;

		return isValid;
	}

	/**
	 * @return the dbCredParam
	 */
	public FmwCredRegionInputParam getDbCredParam() {
		return dbCredParam;
	}

	/**
	 * @return the domainCredParam
	 */
	public FmwCredRegionInputParam getDomainCredParam() {
		return domainCredParam;
	}
	
	/**
	 * Runs the region's own validation, then reads the DBUserName attribute of the credential
	 * chosen for the database target and fails when ValidationUtil.isWithoutSpace rejects it. At
	 * most one error is posted, after the try block. When EMCredentialException is caught, its
	 * message is shown and the returned value is whatever validateData gave.
	 */
	private boolean validateDbCred(JDBCModel jdbc) {
		boolean valid = dbCredParam.validateData();
		// This local shadows the msg field, so the field is not changed here.
		String msg  = null;
		try {
			String dbUser = new String(dbCredParam
					.getCredentialReferenceForTarget(jdbc.getDbTgtName())
					.getCredential()
					.getAttributeValue("DBUserName"));

			 if (!ValidationUtil.isWithoutSpace(dbUser)) { 
				 	valid = false;
				 	msg = getBundle().getString("INVALID_DB_USER"); 
			 }
			 
		} catch (EMCredentialException e) {
			logger.severe("Unable to fetch credential details. "
					+ e.getMessage(), e);
			msg = e.getMessage();
		}
		
		// The same text goes in both message arguments.
		if(msg != null)
			FmwProvCommonUIUtil.addErrorMessage(null, msg, msg);
		
		return valid;
	}
}
