/*
 * Gives JMS resource configuration regions one shared way to report the resource type, which
 * JMXJMSUtils derives from the region's JMX handle.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources;

import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;

public abstract class BaseJMSResourceConfigRegionViewBean extends BaseConfigRegionViewBean {
    public BaseJMSResourceConfigRegionViewBean() {
        super();
    }
    /**
     * @return resource type
     */
    public String getResourceType() {
        return JMXJMSUtils.getResourceType(getJMXHandle());
    }

}
