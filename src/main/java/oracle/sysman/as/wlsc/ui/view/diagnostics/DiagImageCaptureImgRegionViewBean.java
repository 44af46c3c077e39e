/*
 * Backs the image capture region by handing the page the ImageConfigBean of the page-flow-scoped
 * capture model bean, whose name matches getModelBeanName. A missing model or a failure while
 * reading it gives null, and the failure is logged as severe with the shared data-retrieve
 * message.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics;

import oracle.sysman.as.wlsc.model.cvo.diagnostics.ImageConfigBean;
import oracle.sysman.as.wlsc.model.diagnostics.DiagImageCaptureImgRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * DiagImageCaptureImgRegionViewBean Region View Bean
 */
public class DiagImageCaptureImgRegionViewBean extends BaseConfigRegionViewBean {
    private static final Logger LOG = Logger.getLogger(DiagImageCaptureImgRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");

    /**
     * The image table region uses this backing-bean-scope name to invoke doCreate on this bean
     * through an EL method expression.
     */
    public static final String BEAN_NAME =
            "backingBeanScope." + "as_wlsc_DiagImageCaptureImgRegionViewBean";

    public DiagImageCaptureImgRegionViewBean() {
        super();
    }

    public ImageConfigBean getImageConfigBean() {
        try {
            DiagImageCaptureImgRegionModelBean model =  (DiagImageCaptureImgRegionModelBean)getModel("pageFlowScope.as_wlsc_DiagImageCaptureImgRegionModelBean");
            if (model == null) {
                return null;
            }
            return model.getImageConfigBean();
        } catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return null;
        }
    }

    @Override
    public String getModelBeanName() {
        return "pageFlowScope." + "as_wlsc_DiagImageCaptureImgRegionModelBean";
    }


    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.diagnostics";
    }
}
