package oracle.sysman.as.wlsc.ui.view.deployment;

import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;

/**
 * Region view bean of a deployed application's configuration pages (EJB, work managers...):
 * its model bean is the one the page names (a managed property of the region), and saving goes
 * through the deployment plan saver as for every application configuration page.
 */
public class AppConfigRegionViewBean extends BaseConfigRegionViewBean
{
    private String _modelBeanName;

    /** @return the name of the model bean the page set on this region */
    @Override
    public String getModelBeanName()
    {
        return _modelBeanName;
    }

    public void setModelBeanName(String modelBeanName)
    {
        _modelBeanName = modelBeanName;
    }
}
