/*
 * Backs the diagnostics create-module wizard by reading the new module's data and launch origin
 * from the model bean named by getModelBeanName and supplying template choices for a selector.
 * After creation, getCreateConfirmMessage formats the localized success text with the module name
 * from getCreateModuleBean. getCreateOutcomeViewId then picks the navigation outcome from the
 * "launchedFrom" session attribute, so whatever opens the wizard has to set that attribute to get
 * anything other than the default outcome.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics;

import java.text.MessageFormat;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

import oracle.sysman.as.wlsc.model.cvo.diagnostics.CreateModuleBean;
import oracle.sysman.as.wlsc.model.diagnostics.DiagCreateModuleModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTxViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * DiagCreateModuleViewBean Create Wizard
 */
public class DiagCreateModuleViewBean extends BaseTxViewBean {
    private static final Logger LOG = Logger.getLogger(DiagCreateModuleViewBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");

    public static final String BEAN_NAME = "as_wlsc_DiagCreateModuleViewBean";

    public DiagCreateModuleViewBean() {
        super();
    }

    @Override
    public String getModelBeanName() {
        return "as_wlsc_DiagCreateModuleModelBean";
    }

    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg";
    }

    public CreateModuleBean getCreateModuleBean() {
        try {
            // Looks the model up by the same fixed name that getModelBeanName returns, not through
            // the no-argument getModel.
            DiagCreateModuleModelBean model = (DiagCreateModuleModelBean) getModel("as_wlsc_DiagCreateModuleModelBean");
            if (model == null) {
                return null;
            }

            return model.getCreateModuleBean();
        } catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return null;
        }
    }

    /**
     * MessageFormat treats single quotes in the localized text as quoting, so the resource text
     * must double a quote for it to appear literally around the {0} placeholder.
     */
    @Override
    public String getCreateConfirmMessage() {
        // get the translated message
		String msg;

        msg = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg","diagnostics.createmodule.create.success");

        // use the name to populate the data part "{0}"
        msg = MessageFormat.format(msg, getCreateModuleBean().getName());
        return msg;
    }

    /**
     * Null when the model is missing or reading it fails; otherwise the model's own value.
     */
    public String getLaunchedFrom() {
        try {
            DiagCreateModuleModelBean model = (DiagCreateModuleModelBean) getModel("as_wlsc_DiagCreateModuleModelBean");
            if (model == null) {
                return null;
            }
            return model.getLaunchedFrom();

        } catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return null;
        }
    }

    /**
     * Keys are the localized labels and values are the fixed codes sent back on selection; the
     * LinkedHashMap keeps low, medium, high order for display, and if two labels translate to the
     * same text the later put replaces the earlier entry.
     */
    public Map<String, String> getAvailableTemplates() {

        String lowVal =
                getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.createmodule.template.low");
        String medVal =
                getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.createmodule.template.medium");
        String highVal =
                getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg", "diagnostics.createmodule.template.high");

        Map<String, String> availTemplates = new LinkedHashMap<String, String>();

        availTemplates.put(lowVal, "LowValue");
        availTemplates.put(medVal, "MediumValue");
        availTemplates.put(highVal, "HighValue");

        return availTemplates;

    }

    @Override
    protected String getCreateOutcomeViewId() {
        // getSession(true) creates a session if none exists, so on a fresh session the attribute
        // read gives null and the default outcome is used.
        final FacesContext facesContext = FacesContext.getCurrentInstance();
        final HttpSession session = (HttpSession) facesContext.getExternalContext().getSession(true);
        final String launchedFrom = (String) session.getAttribute("launchedFrom");

        // Default outcome, also kept for "DomainContext" and for any unknown or null origin; for
        // example "RGContext" yields "goto_as-wlsc-env-rg-editRG" and "RGTContext" yields
        // "goto_as-wlsc-env-rt-editRT".
        String actId = "goto_as-wlsc-diagnostics-DiagModules";

        if ("DomainContext".equals(launchedFrom)) {
            actId = "goto_as-wlsc-diagnostics-DiagModules";
        } else if ("RGContext".equals(launchedFrom)) {
            actId = "goto_as-wlsc-env-rg-editRG";
        } else if ("RGTContext".equals(launchedFrom)) {
            actId = "goto_as-wlsc-env-rt-editRT";
        }
        return actId;
    }

}
