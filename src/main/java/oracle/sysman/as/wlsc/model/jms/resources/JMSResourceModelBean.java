package oracle.sysman.as.wlsc.model.jms.resources;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;

/**
 * Page bean of a messaging module's resource: it tells the page which kind of resource its
 * handle names, so that the page shows that kind's tabs.
 */
public class JMSResourceModelBean extends BaseModelBean
{
    public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_resources_JMSResourceModelBean";

    /** @return the kind of the resource (Queue, Topic, ...), or null when the page has no handle */
    public String getResourceType()
    {
        return (getJMXHandle() == null) ? null : JMXJMSUtils.getResourceType(getJMXHandle());
    }
}
