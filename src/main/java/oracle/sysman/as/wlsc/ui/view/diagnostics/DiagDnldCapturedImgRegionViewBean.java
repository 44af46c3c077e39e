/*
 * Backs the download region for captured diagnostic images. It shows the intro text, and on
 * download it passes the table's selected image row, the FacesContext and the output stream to the
 * page-flow-scoped model bean, which writes the file. getIntroText also resets the table's
 * collection model and status each time the page reads it.
 */
package oracle.sysman.as.wlsc.ui.view.diagnostics;

import java.io.OutputStream;

import javax.faces.context.FacesContext;

import oracle.sysman.as.wlsc.model.cvo.diagnostics.ImageConfigBean;
import oracle.sysman.as.wlsc.model.diagnostics.DiagDnldCapturedImgRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * DiagDnldCapturedImgRegionViewBean Region View Bean
 */
public class DiagDnldCapturedImgRegionViewBean extends BaseTableViewBean {
    private static final Logger LOG =
            Logger.getLogger(DiagDnldCapturedImgRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg");

    public static final String BEAN_NAME =
            "backingBeanScope." + "as_wlsc_DiagDnldCapturedImgRegionViewBean";


    public DiagDnldCapturedImgRegionViewBean() {
        super();
    }

    public String getIntroText() {

        // Runs as a side effect of reading the intro text, so the table is reset whenever the page
        // evaluates this getter.
        getTable().clearCollectionModelAndTableStatus();
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.diagnostics.DiagnosticsMsg",
                                                "diagimages.download.introText");
    }

    @Override
    public String getModelBeanName() {
        return "pageFlowScope." + "as_wlsc_DiagDnldCapturedImgRegionModelBean";
    }


    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.diagnostics";
    }

    /**
     * Writes nothing when the model is missing or no row is selected; exceptions are logged as
     * severe and swallowed, so the caller cannot tell a failed download from an empty one.
     */
    public void doDownloadCapImg(FacesContext context, OutputStream out) {
        try {
            DiagDnldCapturedImgRegionModelBean model =
                (DiagDnldCapturedImgRegionModelBean) getModel("pageFlowScope.as_wlsc_DiagDnldCapturedImgRegionModelBean");
            if (model == null) {
                return;
            }
            // The selected row is cast to ImageConfigBean, so the table must list rows of that
            // type or the cast fails into the catch below.
            ImageConfigBean bean = (ImageConfigBean) getTable().getSelectedRow();
            if (bean != null) {
                model.doDownloadCapImg(context, out, bean);
            }
            return;
        } catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return;
        }
    }
}
