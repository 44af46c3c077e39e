package oracle.sysman.as.wlsc.ui.view.changemgmt;

import javax.faces.component.UIComponent;

import oracle.sysman.as.wlsc.model.changemgmt.ChangeCenterModelBean;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * View bean for the WLSC config page template. Sets the fields of the template read only when the user is not
 * authorized to modify them.
 * 
 */

public class WlscConfigPageTemplateViewBean {
    private static final Logger s_log = Logger.getLogger(WlscConfigPageTemplateViewBean.class);

    public final static String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_changemgmt_WlscConfigPageTemplateViewBean";

    private UIComponent _wlscConfigTemplateUIComponent;

    private ChangeCenterFieldControlHelper _helper;

    private Boolean _isAuthorizedToModify = null;

    private String noValueLabel = null;

    public WlscConfigPageTemplateViewBean() {
        super();
        _helper = new ChangeCenterFieldControlHelper();
    }

    public UIComponent getWlscConfigTemplateUIComponent() {
        return _wlscConfigTemplateUIComponent;
    }

    public void setWlscConfigTemplateUIComponent(UIComponent data) {
        _wlscConfigTemplateUIComponent = data;
    }

    /**
     * Always returns true. The effect that matters is marking the template's fields read only when
     * the user may not modify them.
     */
    public boolean getWlscConfigTemplateReadonlyStatus() {
        long start = System.currentTimeMillis();
        try {
            // We only want to set the readonly status of the fields during render response phase
            if (!ChangeCenterFieldControlHelper.isRenderResponse()) {
                return true;
            }

            // Authorization is worked out once per bean. If no manager is found it stays null, no
            // fields are changed, and the check repeats on the next render.
            if (_isAuthorizedToModify == null) {
                ChangeCenterManager manager = ChangeCenterModelBean.lookupChangeCenterManager();
                if (manager != null) {
                    _isAuthorizedToModify = !_helper.isConfigPanelContainerReadOnly(_wlscConfigTemplateUIComponent, manager);
                }
            }
            if (_isAuthorizedToModify != null && !_isAuthorizedToModify) {
                _helper.setFieldsReadOnlyByRoleCheck(_wlscConfigTemplateUIComponent, noValueLabel);
            }
        } catch (Exception e) {
            // on failure the panel container is still reported as read only
            s_log.warning("Exception occurs while setting the readonyl status: " + e, new Object[]{});
            return true;
        } finally {
            if (s_log.isFineEnabled()) {
                s_log.fine("Set read only status on wlsc config page took : " + +(System.currentTimeMillis() - start));
            }
        }
        return true;
    }
}
