/*
 * Backs the region holding the diagnostic image table and links it to the capture and download
 * regions. doCaptureImage walks the component tree from "emT:dgMod" through "pc1:dynam1" to "DJf",
 * takes that component's client id, and runs the capture region bean's doCreate with it through an
 * EL call. popupFetchEvent copies the fetching popup's handle, parent, target name and target type
 * attributes into the download region's page-flow model bean, then initializes that model's data.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics;

import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.cvo.diagnostics.ImageTableBean;
import oracle.sysman.as.wlsc.model.diagnostics.DiagDnldCapturedImgRegionModelBean;
import oracle.sysman.as.wlsc.model.diagnostics.DiagImageTblRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * DiagImageTblRegionViewBean Region View Bean
 */
public class DiagImageTblRegionViewBean extends BaseTableViewBean {
    private static final Logger LOG =
            Logger.getLogger(DiagImageTblRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics");

    public static final String BEAN_NAME =
            "backingBeanScope." + "as_wlsc_DiagImageTblRegionViewBean";

    public DiagImageTblRegionViewBean() {
        super();
    }

    public ImageTableBean goCaptureImage() {
        try {
            DiagImageTblRegionModelBean model = (DiagImageTblRegionModelBean) getModel();
            if(model != null)
                return null;
            return null;

        } catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return null;
        }
    }

    /**
     * Reports the model's partition-scope flag, or false when there is no model or the lookup
     * throws.
     */
    public boolean getPartitionScope() {
        try {
            DiagImageTblRegionModelBean model = (DiagImageTblRegionModelBean)getModel();
            if (model != null) {
                return model.isPartitionScope();
            }
            return false;
        } catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return false;
        }
    }

    @Override
    public String getModelBeanName() {
        return "pageFlowScope." + "as_wlsc_DiagImageTblRegionModelBean";
    }

    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.diagnostics";
    }

    public void doCaptureImage(ActionEvent event) {
        try {
            // Stays empty if any lookup below finds nothing, and the empty id is still passed to
            // doCreate.
            String compId = "";
            String regionCompId = "DIps1";
            String regionId1 = "dynam1";
            UIComponent root = AdfUtil.findComponent("emT:dgMod");
            UIComponent region = null;
            if (root != null) {
                // The search is relative to the root found above, so "pc1:dynam1" is resolved from
                // that component rather than from the view root.
                region = root.findComponent("pc1:dynam1");
            }
            UIComponent regionComponent = null;
            if (region != null) {
                regionComponent = region.findComponent("DJf");
            }
            if (regionComponent != null) {
                compId = regionComponent.getClientId();
            }
            // Invokes doCreate on the backing-bean-scoped capture region bean by its EL name with
            // the client id as argument; failures here or in the lookups are logged as severe and
            // not rethrown.
            GeneralViewUtils.executeELMethodOnComponent(DiagImageCaptureImgRegionViewBean.BEAN_NAME + ".doCreate",
                                                        compId);
        } catch (Exception e) {
            LOG.severe(e.getMessage(), e);
        }
    }
    /**
     * Runs when the popup fetches its content; all setters run before initializeData so the data
     * loads for the target named by this popup's attributes.
     */
    public void popupFetchEvent(PopupFetchEvent popupFetchEvent) {
        DiagDnldCapturedImgRegionModelBean model = null;
        RichPopup popup = (RichPopup)popupFetchEvent.getSource();
        String handle = (String)popup.getAttributes().get("handle");
        String parentName = (String)popup.getAttributes().get("parentName");
        
        String targetName = (String)popup.getAttributes().get("targetName");
        String targetType = (String)popup.getAttributes().get("targetType");
        
        model = (DiagDnldCapturedImgRegionModelBean)getModel("pageFlowScope.as_wlsc_DiagDnldCapturedImgRegionModelBean");
        if (model == null) {
            // Unlike the getters in these beans, a missing model is an error here, so the fetch
            // fails with the localized init error rather than showing an empty popup.
            throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                                   "init.error.no.model.bean"));
        }
        model.setTargetName(targetName);
        model.setTargetType(targetType);
        model.setHandle(handle);
        // A null parent name leaves whatever parent name the model already held instead of
        // clearing it.
        if(parentName != null)
        	model.setParentName(parentName);
        // Called last so it sees the handle and target values just set.
        model.initializeData();
    }
}
