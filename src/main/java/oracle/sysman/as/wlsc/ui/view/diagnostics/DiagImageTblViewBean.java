/*
 * Backs the diagnostic image summary page. getPageHeader first registers the page reference help
 * id for domain or partition scope, then returns the localized summary title, or the empty string
 * if loading it throws. Because the help id is set as a side effect of reading the header, it is
 * set again each time the page evaluates the header.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics;

import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * DiagImageTblViewBean View Bean
 */
public class DiagImageTblViewBean extends BaseViewBean {
    private static final Logger LOG =
            Logger.getLogger(DiagImageTblViewBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics");

    public static final String BEAN_NAME = "as_wlsc_DiagImageTblViewBean";
   
    public DiagImageTblViewBean() {
        super();
    }

    @Override
    public String getPageHeader() {
        String pageHeader;
        // Domain scope is checked first, so if both flags hold the domain help id wins; when
        // neither holds, no help id is set here.
        if (super.isDomainScope()) {
            ConsoleUtils.setPageReferenceHelpId("Diagnosticsdiagnosticsimageimagetabletitle");
        } else if (super.isPartitionScope()) {
            ConsoleUtils.setPageReferenceHelpId("Corecorepartitionpartitionservicesimageimagetabletitle");
        }
        
        try {
            pageHeader =
                    getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
                                        "diagimages.summary");
        } catch (Exception e) {
            pageHeader = "";
        }
        return pageHeader;
    }

    @Override
    public String getModelBeanName() {
        // A plain bean name with no scope prefix, unlike the pageFlowScope names used by the
        // diagnostic region beans.
        return "as_wlsc_DiagImageTblModelBean";
    }

    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.diagnostics";
    }



}
