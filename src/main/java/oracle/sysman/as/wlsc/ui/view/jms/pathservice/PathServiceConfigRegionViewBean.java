package oracle.sysman.as.wlsc.ui.view.jms.pathservice;

import oracle.sysman.as.wlsc.model.cvo.jms.pathservice.PathServiceConfigBean;
import oracle.sysman.as.wlsc.model.jms.pathservice.PathServiceConfigRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The backing bean for the path service configuration region.
 */
public class PathServiceConfigRegionViewBean extends BaseConfigRegionViewBean {

    //-------------------------------------------------------------------------
    //    P R I V A T E    D A T A
    //-------------------------------------------------------------------------

    /**
     * A logger instance.
     */
    private static final Logger LOG =
        Logger.getLogger(PathServiceConfigRegionViewBean.class,
                         "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    /**
     * Name of this backing bean in the WEB-INF/adfc-config.xml
     */
    public static final String BEAN_NAME =
        "backingBeanScope.as_wlsc_PathServiceConfigRegionViewBean";

    //-------------------------------------------------------------------------
    //    P U B L I C    E X T E N D    M E T H O D S
    //-------------------------------------------------------------------------

    /**
     * Get the el expression of this backing bean's associated model
     * bean.
     *
     * @return The base name for value binding
     */
    @Override
    public String getModelBeanName() {
        // The EL expression that getModel() resolves. It must match the model bean name in page
        // flow scope.
        return "pageFlowScope.as_wlsc_PathServiceConfigRegionModelBean";
    }
    
    /**
     * Get the path service config bean.
     * @return The PathServiceConfigBean object
     */
    public PathServiceConfigBean getPathServiceConfigBean() {
        try {

            PathServiceConfigRegionModelBean model =
                (PathServiceConfigRegionModelBean)this.getModel();

            // A missing model gives null to the binding rather than an exception.
            if (model == null) {
                return null;
            }
            
            return model.getPathServiceConfigBean();
        } catch (Exception e) {

            // Any other failure is logged at severe level and gives null.
            LOG.severe(this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                "data.retrieve.error"), e);
            return null;
        }
    }
}
