package oracle.sysman.emas.view.wsmmt;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.model.wsmmt.util.WsmmtException;
import oracle.sysman.emas.rsc.wsm.WsmMsg;
import oracle.sysman.emas.rsc.wsmmt.WsmmtMsg;
import oracle.sysman.emas.sdk.wsm.common.WsmUtil;
import oracle.sysman.emas.view.browser.PageUtil;

/**
 * ViewBase provide useful methods that can be used in any ADF view side controller class.
 * It is recommended to extend this class in any view controller class.
 *
 */
public abstract class ViewBase {

    /**
     * Both keys name pageFlow-scope entries shared by every view in the same page flow. Text and
     * severity are kept apart, so postMessage uses whichever severity was stored last.
     */
    private static final String PAGE_PROP_ERROR_MSG = "PAGE_PROP_ERROR_MSG";
    private static final String PAGE_PROP_MSG_TYPE = "PAGE_PROP_MSG_TYPE";
    /**
     * Filled on the first call to getPolicyCategoryLabelMap and then reused for the life of this
     * view instance.
     */
    private Map<String, String> m_policyCategoryLabelMap = null;
    /**
     * Message Bundle
     */
    protected static ResourceBundle m_bundle = ResourceBundle.getBundle(WsmmtMsg.class.getName(),
                                                                        NLSUtil.getClientLocale());

    /**
     * Get model bean name
     *
     * @return
     */
    public abstract String getModelBeanName();

    /**
     * Constructor
     */
    public ViewBase() {
        // Seeds both entries so getCheckErrorMessage finds a string and postMessage finds a
        // severity before any set*Message call. Building another view in the same flow clears a
        // pending message the same way.
        PageUtil.setPageFlowScopeParam(PAGE_PROP_ERROR_MSG, "");
        PageUtil.setPageFlowScopeParam(PAGE_PROP_MSG_TYPE, FacesMessage.SEVERITY_ERROR);
    }

    /**
     * Get root {@link oracle.sysman.emas.model.wsmmt.WSMMTNode} configured one.
     *
     * @return
     */
    public WSMMTNode getRoot() {
        // A missing model is not thrown to the page. Its localized text is queued for
        // getCheckErrorMessage and the caller gets null.
        try {
            AbstractModel model = getAbstractModel();
            return model.getRoot();
        } catch (WsmmtException ex) {
            PageUtil.setPageFlowScopeParam(PAGE_PROP_ERROR_MSG, ex.getLocalizedMessage());
            return null;
        }
    }

    /**
     * If there is any error ,check it and pop up the message box.
     *
     * @return
     */
    public String getCheckErrorMessage() {
        // Meant to be evaluated from the page. The entry is cleared before posting, so a later
        // evaluation in the same flow does not post the same message again. The return value is
        // only a one-space placeholder.
        String msg = (String)PageUtil.getPageFlowScopeParam(PAGE_PROP_ERROR_MSG);
        if (msg.length() > 1) {
            PageUtil.setPageFlowScopeParam(PAGE_PROP_ERROR_MSG, "");
            postMessage(msg, msg);
        }
        return " ";
    }

    /**
     * Set error message.
     *
     * @param error
     */
    public void setErrorMessage(String error) {
        // Each setter writes text and severity together. Only the last call made before
        // getCheckErrorMessage runs is shown.
        PageUtil.setPageFlowScopeParam(PAGE_PROP_ERROR_MSG, error);
        PageUtil.setPageFlowScopeParam(PAGE_PROP_MSG_TYPE, FacesMessage.SEVERITY_ERROR);
    }

    /**
     * Set warn message.
     *
     * @param error
     */
    public void setWarnMessage(String error) {
        PageUtil.setPageFlowScopeParam(PAGE_PROP_ERROR_MSG, error);
        PageUtil.setPageFlowScopeParam(PAGE_PROP_MSG_TYPE, FacesMessage.SEVERITY_WARN);
    }

    /**
     * Set info message.
     *
     * @param error
     */
    public void setInfoMessage(String error) {
        PageUtil.setPageFlowScopeParam(PAGE_PROP_ERROR_MSG, error);
        PageUtil.setPageFlowScopeParam(PAGE_PROP_MSG_TYPE, FacesMessage.SEVERITY_INFO);
    }

    /**
     * Get {@link oracle.sysman.emas.model.wsmmt.model.AbstractModel} controlled by this view.
     *
     * @return
     * @throws WsmmtException
     */
    public AbstractModel getAbstractModel() throws WsmmtException {
        // Throwing lookup. getModel below does the same lookup but logs and returns null instead.
        AbstractModel abModel = (AbstractModel)EMObjectUtil.getEMObject(this.getModelBeanName());
        if (abModel == null) { // Not able to find the AbstractModel
            Object[] params = { getModelBeanName() };
            throw WsmmtException.getInstance("NOT_ABLE_TO_FIND_MODEL", params);
        }
        return abModel;
    }

    /**
     * Get {@link oracle.sysman.emas.model.wsmmt.model.AbstractModel} controlled by this view.
     *
     * @return the model, or null if it is not found
     */
    public AbstractModel getModel() {
        AbstractModel abModel = (AbstractModel)EMObjectUtil.getEMObject(this.getModelBeanName());
        if (abModel == null) { // Not able to find the AbstractModel
            Util.getLogger().severe(this.getModelBeanName() + " model is not found.");
        }
        return abModel;
    }

    /**
     * Add a message to message box.
     *
     * @param summary
     * @param detail
     */
    public void postMessage(String summary, String detail) {
        FacesMessage fm = new FacesMessage();
        // Severity is taken from the flow-scope entry, not from the caller, so pick it with a
        // set*Message method first. A null client id makes this a global message, not one tied to
        // a component.
        fm.setSeverity((FacesMessage.Severity)PageUtil.getPageFlowScopeParam(PAGE_PROP_MSG_TYPE));
        fm.setSummary(summary);
        fm.setDetail(detail);
        FacesContext.getCurrentInstance().addMessage(null, fm);
    }

    /**
     * Set parameter for the model
     *
     * @param key
     * @param value
     */
    public void setParam(String key, Object value) {
        try {
            // A missing model is logged and not propagated. setParam then does nothing, and
            // getParam returns null.
            this.getAbstractModel().setParam(key, value);
        } catch (WsmmtException e) {
            Util.getLogger().severe("Not able to find Model", e);
        }
    }

    /**
     * Get model parameter for specific key.
     *
     * @param key
     * @return
     */
    public Object getParam(String key) {
        try {
            return this.getAbstractModel().getParam(key);
        } catch (WsmmtException e) {
            Util.getLogger().severe("Not able to find Model", e);
            return null;
        }
    }

    /**
     * Get if the current user has permission for some operation.
     *
     * @return if has permission.
     */
    public boolean getUserHasPermission() {
        // WebSphere targets skip the permission checking process.
        try {
            // WebSphere targets are granted permission without calling hasPermission. A missing
            // model yields false from either check.
            if (WsmUtil.getMbeanServerType(getAbstractModel().getMasConn()) == WsmUtil.MBeanServerType.websphere) {
                return true;
            }
        } catch (WsmmtException e) {
            Util.getLogger().severe("Not able to find Model", e);
            return false;
        }
        //do permission check for non-websphere targets
        try {
            return getAbstractModel().hasPermission();
        } catch (WsmmtException e) {
            Util.getLogger().severe("Not able to find Model", e);
            return false;
        }
    }

    /**
     * Initialize model
     * @return
     */
    public String getInitializeModel() {
        try {
            // Returns one space when the model is missing, the same placeholder
            // getCheckErrorMessage uses.
            return this.getAbstractModel().getInitializeModel();
        } catch (WsmmtException e) {
            Util.getLogger().severe("Not able to find Model", e);
            return " ";
        }
    }

    /**
     * Initialize model
     * @param initializeModel
     */
    public void setInitializeModel(String initializeModel) { }

    /**
     * Display one message box in front of the page.
     *
     * @param type Message type. Please see {@link AdfUtil.MESSAGE_TYPE} for details.
     * @param summaryMsg   Summary message.
     * @param detailMsg Detailed message
     * @param requestInlineMsg  If request messages to be displayed with inline framework. Otherwise,
     *                          it will display messages using alert dialog.
     */
    public void displayInlineMessage(AdfUtil.MESSAGE_TYPE type, String summaryMsg, String detailMsg,
                                     boolean requestInlineMsg) {
        AdfUtil.showMessageDialog(type, summaryMsg, detailMsg, requestInlineMsg);
    }

    public boolean getIsTargetDown(){
        return TargetUtil.currentTargetIsDown();
    }

    public boolean getIsRepositoryMode(){
        return WsmUtil.isRepositoryMode();
    }

    public Map<String, String> getPolicyCategoryLabelMap(){
        if(m_policyCategoryLabelMap == null){
            // Labels are resolved with the client locale of the first call only. Later calls
            // return the same map. Keys are policy category identifiers, and a missing bundle key
            // throws MissingResourceException.
            ResourceBundle wsmBundle = ResourceBundle.getBundle(WsmMsg.class.getName(), AdfUtil.getClientLocale());
            m_policyCategoryLabelMap = new HashMap<String, String>();
            m_policyCategoryLabelMap.put("security", wsmBundle.getString("POL_CATEGORY_SECURITY"));
            m_policyCategoryLabelMap.put("management", wsmBundle.getString("POL_CATEGORY_MANAGEMENT"));
            m_policyCategoryLabelMap.put("mtom", wsmBundle.getString("POL_CATEGORY_MTOM"));
            m_policyCategoryLabelMap.put("wsrm", wsmBundle.getString("POL_CATEGORY_WSRM"));
            m_policyCategoryLabelMap.put("addressing", wsmBundle.getString("POL_CATEGORY_ADDRESSING"));
            m_policyCategoryLabelMap.put("wstx", wsmBundle.getString("POL_CATEGORY_WSTX"));
            m_policyCategoryLabelMap.put("wsconfig", wsmBundle.getString("POL_CATEGORY_CONFIG"));
            m_policyCategoryLabelMap.put("wssoapjms", wsmBundle.getString("POL_CATEGORY_WSSOAPJMS"));
        }
        return m_policyCategoryLabelMap;
    }

    public String getServerPlatform() {
        // Stays empty when the model cannot be found.
        String platform = "";
        try {
            platform = WsmUtil.getMbeanServerType(getAbstractModel().getMasConn()).toString();
        } catch (WsmmtException e) {
            Util.getLogger().severe("Not able to find Model", e);
        }
        return platform;
    }

    public boolean isTargetInPartitionScope() {
        // The target counts as partition-scoped whenever a partition name is returned for its name
        // and type.
        AbstractModel model = getModel();
        if (model == null) {
            return false;
        }
        String partitionName = WsmUtil.getNodePartitionName(model.getTargetName(), model.getTargetType());
        return partitionName != null;
    }
    
    public boolean isRestrictedJRF() {
        boolean ret=false;
        if (WsmUtil.isRestrictedJrf()){
            ret=true;
        }
        return ret;
    }
    
}
