/*
 * Backs the image capture page by setting the header from the localized
 * "diagimages.pageheader.label" text and exposing the ImageConfigBean of the capture model bean.
 * It looks that model up in view scope, whereas the capture region bean looks its model up in page
 * flow scope.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics;

import oracle.sysman.as.wlsc.model.cvo.diagnostics.ImageConfigBean;
import oracle.sysman.as.wlsc.model.diagnostics.DiagImageCaptureImgModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * DiagImageCaptureImgViewBean View Bean
 */
public class DiagImageCaptureImgViewBean extends BaseViewBean {
    private static final Logger LOG = Logger.getLogger(DiagImageCaptureImgViewBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");

    public static final String BEAN_NAME = "as_wlsc_DiagImageCaptureImgViewBean";

    /**
     * Overwritten on every getPageHeader call, and only that method reads or writes it.
     */
    private String _pageHeader = "";
    public DiagImageCaptureImgViewBean() {
        super();
    }

    @Override
    public String getPageHeader() {
       _pageHeader = getLocalizedMessage("diagimages.pageheader.label");
        return _pageHeader;
    }

    /**
     * Null on a missing model or a read failure; a failure is logged as severe.
     */
    public ImageConfigBean getImageConfigBean() {
        try {
            DiagImageCaptureImgModelBean model =  (DiagImageCaptureImgModelBean)getModel("viewScope.as_wlsc_DiagImageCaptureImgModelBean");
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
        return "viewScope." + "as_wlsc_DiagImageCaptureImgModelBean";
    }

    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.diagnostics";
    }
}
