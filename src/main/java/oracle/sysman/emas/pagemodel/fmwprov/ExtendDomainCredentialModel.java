/*
 * Page model for the credential step of extending a domain. It builds two credential-region
 * parameter sets: one for the hosts involved and one for the domain target. Both sets read the
 * "domainInfo" bean from pageFlowScope and start from preferred credentials. Either set switches
 * to named credentials, with the preferred option disabled, when no preferred credentials are
 * found. The constructor fills both sets before the page renders, and validateCred later checks
 * the host region's data.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwCredRegionInputParam;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwCredRegionRowData;
import oracle.sysman.emInternalSDK.fmw.provcommon.ui.regions.cred.beans.FmwCredRegionUIDisplayValueBean;
import oracle.sysman.emas.model.fmwprov.CommonUtil;
import oracle.sysman.emas.model.fmwprov.WebtierBean;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.rsc.fmwprov.ScaleUpMsg;

public class ExtendDomainCredentialModel extends FMWProvPageModel {

    public final static String PAGEFLOW_MAP_FMW_RSC = "fmw_res_bundle";
    /**
     * Name that getCurrentInstance uses to fetch this model from pageFlowScope.
     */
    public final static String BEAN_NAME = "pageFlowScope." + "ExtendDomainCredentialModelBean";

    public ExtendDomainCredentialModel() {
        super();
        // The null field initializers run right after super() and before these calls, so they do
        // not overwrite the parameters built here.
        populateHostCredRegionParam();
        populateDomainRegionInputParam();
    }

    private FmwCredRegionInputParam hostCredsParam = null;
    private FmwCredRegionInputParam domainCredsParam = null;
    private StringBuffer msg;

    public static ExtendDomainCredentialModel getCurrentInstance() {
        return (ExtendDomainCredentialModel)CommonCode.getManagedBeanValue(BEAN_NAME);
    }

    public void populateHostCredRegionParam() {
        // A set, so that a host shared by the admin server, a web tier and a new managed server
        // gets one credential row. Rows follow the set's iteration order, not insertion order.
        Set<String> uniqueHosts= new HashSet<String>();

        DomainInfo domainInfo = (DomainInfo) CommonUtil.getManagedBeanValue("domainInfo", "pageFlowScope");
        // Add the admin server host to the list of hosts
        uniqueHosts.add(domainInfo.getAdminHostName());

        WebtierModel webtierModel = WebtierModel.getCurrentInstance();
        List<WebtierBean> webtiers = webtierModel.getTargets();

        if (webtiers != null) {
            for (WebtierBean webtier : webtiers) {
                String host = webtier.getHost();
                uniqueHosts.add(host);
            }
        }

        // Only managed servers marked as new add their hosts. The host of an existing server gets
        // a row only if it is also the admin or a web-tier host.
        List<ServerInfo> serverList = domainInfo.getServerInfoList();
        for (ServerInfo serverInfo : serverList) {
          if (serverInfo.isIsNew()) {
            uniqueHosts.add(serverInfo.getManagedServerHost());
          }
        }
        hostCredsParam = new FmwCredRegionInputParam();
        hostCredsParam.setDefaultCredOpt(FmwCredRegionInputParam.CredentialOption.PREFERRED);
        hostCredsParam.setLocked(false);
        hostCredsParam.setTemplateId("emT"); // EM Template
        hostCredsParam.setRegionId("r1");
        hostCredsParam.setUseHostTargetTypeForNamedCred(true);
        hostCredsParam.setInstanceName("srcFMWHostcred");
        hostCredsParam.setShowTargetName(false);
        hostCredsParam.setTargetType("host");
        hostCredsParam.setDefaultNamedCredOption(FmwCredRegionInputParam.NamedCredOption.SAME_FOR_ALL);

        List<FmwCredRegionRowData> fmwRowDataList = new ArrayList<FmwCredRegionRowData>();
        FmwCredRegionRowData fmwRowData = null;
        for (String host : uniqueHosts) {
            fmwRowData = new FmwCredRegionRowData();
            fmwRowData.setHostName(host);
            fmwRowDataList.add(fmwRowData);
        }

        // With a single host, the choice between same-for-all and different-for-each does not
        // apply. The options are hidden and different-for-each is selected, replacing the
        // SAME_FOR_ALL default set above.
        if (uniqueHosts.size() == 1) {
            hostCredsParam.setShowNamedCredOptions(false);
            hostCredsParam.setDefaultNamedCredOption(FmwCredRegionInputParam.NamedCredOption.DIFF_FOR_EACH);
            hostCredsParam.setNamedCredOptSelected(FmwCredRegionInputParam.NamedCredOption.DIFF_FOR_EACH);
        }

        List<String> hosts = new ArrayList<String>();
        hosts.addAll(uniqueHosts);
        // Checks the HostCredsNormal preferred credentials over the same hosts that get rows. When
        // the check fails, the region defaults to named credentials and the preferred option is
        // disabled.
        boolean prefCredAvailable = FmwProvCommonPojoUtil.hasPreferredCredentials(hosts,
                    "host", "HostCredsNormal");
        if (!prefCredAvailable) {
            hostCredsParam.setDefaultCredOpt(FmwCredRegionInputParam.CredentialOption.NAMED_CREDENTIALS);
            hostCredsParam.setDisablePrefCredOpt(true);
        }
        hostCredsParam.setRowDataList(fmwRowDataList);


        // Must run after hostCredsParam is built, because it reads that object's display data.
        // Nothing is set when that data is null.
        setDisplayStringsForFMWHostCredRegion();
    }

    private void setDisplayStringsForFMWHostCredRegion() {
        FmwCredRegionUIDisplayValueBean displayData = hostCredsParam.getDisplayData();
        if (displayData != null) {
            displayData.setAddNewCredentialsTitle(getBundle().getString("CRED_SRC_HOST_ADD_NEW_TITLE"));
            displayData.setCredNameColumnDisplayValue(getBundle().getString("CRED_SRC_HOST_TBL_CRED_COL"));
            displayData.setSameForAllDisplayValue(getBundle().getString("CRED_SRC_HOST_SAME_FOR_ALL_HOST"));
            displayData.setDiffForEachDisplayValue(getBundle().getString("CRED_SRC_HOST_DIFF_FOR_ALL_HOST"));
        }
    }



    public void populateDomainRegionInputParam() {

        DomainInfo domainInfo = (DomainInfo) CommonUtil.getManagedBeanValue("domainInfo", "pageFlowScope");
        domainCredsParam = new FmwCredRegionInputParam();
        domainCredsParam.setDefaultCredOpt(FmwCredRegionInputParam.CredentialOption.PREFERRED);
        domainCredsParam.setTemplateId("emT"); // EM Template
        domainCredsParam.setRegionId("r2");
        domainCredsParam.setUseHostTargetTypeForNamedCred(false);
        domainCredsParam.setLocked(false);
        domainCredsParam.setInstanceName("adminservercred");
        domainCredsParam.setShowNamedCredOptions(false);
        domainCredsParam.setShowHostName(false);
        domainCredsParam.setTargetType("weblogic_domain");
        domainCredsParam.setDefaultNamedCredOption(FmwCredRegionInputParam.NamedCredOption.DIFF_FOR_EACH);
        domainCredsParam.setNamedCredOptSelected(FmwCredRegionInputParam.NamedCredOption.DIFF_FOR_EACH);
        domainCredsParam.setShowHostName(false);

        List<FmwCredRegionRowData> rowDataList = new ArrayList<FmwCredRegionRowData>();
        FmwCredRegionRowData rowData = new FmwCredRegionRowData();
        // The single row pairs the domain target with the admin host. Its preferred credentials
        // are checked as WLCredsNormal of type weblogic_domain.
        rowData.setTargetName(domainInfo.getDomainTargetName());
        rowData.setHostName(domainInfo.getAdminHostName());
        rowDataList.add(rowData);
        domainCredsParam.setRowDataList(rowDataList);
        boolean prefCredAvailable = FmwProvCommonPojoUtil.hasPreferredCredentials(Arrays.asList(new String[]{domainInfo.getDomainTargetName()}),
                         "weblogic_domain", "WLCredsNormal");
        if (!prefCredAvailable) {
            domainCredsParam.setDefaultCredOpt(FmwCredRegionInputParam.CredentialOption.NAMED_CREDENTIALS);
            domainCredsParam.setDisablePrefCredOpt(true);
        }
        CommonCode.setDisplayStringsForCredRegion(domainCredsParam, getBundle(), ScaleUpMsg.class.getName(), true);
    }

    public void setHostCredsParam(FmwCredRegionInputParam hostCredsParam) {
        this.hostCredsParam = hostCredsParam;
    }

    public FmwCredRegionInputParam getHostCredsParam() {
        return hostCredsParam;
    }

    public String getMessage() {
        return msg == null ? null : msg.toString();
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
     * Only the host region is checked, and a null host parameter counts as invalid. The domain
     * credential parameters are not validated here.
     */
    public boolean validateCred() {
        boolean isValid = true;
        if (getHostCredsParam() != null) {
            isValid = getHostCredsParam().validateData();
        } else {
            isValid = false;
        }
        return isValid;
    }

    public FmwCredRegionInputParam getDomainCredsParam() {
        return domainCredsParam;
    }
}
