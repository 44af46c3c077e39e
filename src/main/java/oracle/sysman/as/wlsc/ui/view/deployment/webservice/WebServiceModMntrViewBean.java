/*
 * Backs a web service module monitoring page by casting the view-scoped model bean named by
 * getModelBeanName to WebServiceModMntrModelBean and exposing its monitor data, its ports table
 * model and a lazily created TableUIBean bound to that ports table. The derived flags build on the
 * other getters: getIsWebApp reads the deployment type from getMonitorWebServiceBean, and
 * getIsJaxRPC reads the ports table model from getWebServiceMntrPortsTblModelBean. Each
 * model-reading getter except getPageHeader catches exceptions, logs them and falls back to null,
 * false or an empty string, so page bindings get an empty value instead of an error.
 */
package oracle.sysman.as.wlsc.ui.view.deployment.webservice;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.cvo.deployment.webservice.MonitorWebServiceBean;
import oracle.sysman.as.wlsc.model.deployment.webservice.WebServiceMntrPortsTblModelBean;
import oracle.sysman.as.wlsc.model.deployment.webservice.WebServiceModMntrModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.as.wlsc.ui.view.TableUIBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * WebServiceModMntrViewBean View Bean
 */
public class WebServiceModMntrViewBean extends BaseTabsViewBean {
    private static final Logger LOG = Logger.getLogger(WebServiceModMntrViewBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

    public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_deployment_webservice_WebServiceModMntrViewBean";

    /**
     * Keeps the last computed header, so when the model is missing getPageHeader returns the
     * previous value, or the empty string if none was ever computed.
     */
    private String _pageHeader = "";

    /**
     * Formats the localized header with the JMX handle's display name as its argument; the handle
     * is used without a null check, so the model must carry one whenever it exists.
     */
    @Override
    public String getPageHeader() {
        WebServiceModMntrModelBean model = (WebServiceModMntrModelBean) this.getModel();
        if (model != null) {
            Handle handle = model.getJMXHandle();
            _pageHeader = getLocalizedMessage("webservice.module.pageheader.label", new Object[] { handle.getDisplayName() });
        }
        return _pageHeader;
    }

    public MonitorWebServiceBean getMonitorWebServiceBean() {
        try {
            WebServiceModMntrModelBean model = (WebServiceModMntrModelBean) this.getModel();
            if (model == null) {
                return null;
            }

            return model.getMonitorWebServiceBean();
        } catch (Exception e) {
            LOG.warning("data.retrieve.error", e);
            return null;
        }
    }

    /**
     * False when the ports table model is missing or when reading it throws; otherwise it is the
     * model's own JAX-RPC flag.
     */
    public boolean getIsJaxRPC() {
        try {
            WebServiceMntrPortsTblModelBean model = getWebServiceMntrPortsTblModelBean();
            if (model == null) {
                return false;
            }
            return model.isJaxRPC();
        } catch (Exception e) {
            LOG.warning("data.retrieve.error", e);
            return false;
        }
    }

    /**
     * True only when the deployment type equals "WEBAPP" ignoring case, so "webapp" also counts
     * while "EAR" gives false; a null type throws inside the try and ends as false after a
     * warning.
     */
    public boolean getIsWebApp() {
        try {
            MonitorWebServiceBean cvo = getMonitorWebServiceBean();
            if (cvo == null) {
                return false;
            }
            String deployType = cvo.getDeploymentType();
            if (!deployType.equalsIgnoreCase("WEBAPP")) {
                return false;
            }
            return true;
        } catch (Exception e) {
            LOG.warning("data.retrieve.error", e);
            return false;
        }
    }

    public WebServiceMntrPortsTblModelBean getWebServiceMntrPortsTblModelBean() {
        try {
            WebServiceModMntrModelBean model = (WebServiceModMntrModelBean) this.getModel();
            if (model == null) {
                return null;
            }

            return model.getWebServiceMntrPortsTblModelBean();
        } catch (Exception e) {
            LOG.warning("data.retrieve.error", e);
            return null;
        }
    }

    /**
     * Created on the first request made while a model is present, then reused; it refers to the
     * ports table model by its view-scope EL name rather than holding the model object.
     */
    private TableUIBean _webServiceMntrPortsTableTableUIBean = null;

    public TableUIBean getWebServiceMntrPortsTable() {
        try {
            WebServiceModMntrModelBean model = (WebServiceModMntrModelBean) this.getModel();
            if (model == null) {
                return null;
            }
            // The null check makes repeated getter calls during rendering return the same
            // TableUIBean instance instead of building a new one each time.
            if (this._webServiceMntrPortsTableTableUIBean == null) {
                this._webServiceMntrPortsTableTableUIBean =
                        new TableUIBean("viewScope." + "oracle_sysman_as_wlsc_model_deployment_webservice_WebServiceMntrPortsTblModelBean");
            }
            return this._webServiceMntrPortsTableTableUIBean;
        } catch (Exception e) {
            LOG.warning("data.retrieve.error", e);
            return null;
        }
    }

    @Override
    public String getModelBeanName() {
        return "viewScope." + "oracle_sysman_as_wlsc_model_deployment_webservice_WebServiceModMntrModelBean";
    }

    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg";
    }

    /**
     * Built on the first getHelpIdMap call and then returned as the same mutable map on every
     * later call.
     */
    private Map<String, String> helpIdMap;

    @Override
    public Map<String, String> getHelpIdMap() {
        if (helpIdMap == null) {
            helpIdMap = new HashMap<String, String>();
            helpIdMap.put("WAM_sdi38", "J2EEwebappwebappmonitorrunningtitle");
            helpIdMap.put("WAM_sdi39", "J2EEwebappwebappmonitorservletstitle");
            helpIdMap.put("WAM_sdi40", "J2EEwebappwebappmonitorsessionstitle");
            helpIdMap.put("WAM_sdi41", "J2EEwebappwebappmonitorpageflowstitle");
            helpIdMap.put("WAM_sdi42", "J2EEwebappwebappmonitorworkloadtitle");
            helpIdMap.put("WAM_sdi43",
                "J2EEwebservicecomponentmonitorwebserviceclientstitle");
        }
        return helpIdMap;
    }

    /**
     * Returns the empty string if building the link text fails; that failure is logged only at
     * fine level with the exception message.
     */
    public String getWLSCHoppingLinkText() {
        String result = "";
        try {
            result =
                    getModel().getWLSCModuleHoppingLinkText("oracle.sysman.as.wlsc.model.rsc.j2ee", "app.deploymenttype.WEBAPP",
                        "WebServiceModuleOverviewPage");
        } catch (Exception e) {
            LOG.fine(e.getMessage());
        }
        return result;
    }

}
