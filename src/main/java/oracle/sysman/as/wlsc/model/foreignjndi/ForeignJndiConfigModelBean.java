package oracle.sysman.as.wlsc.model.foreignjndi;

import oracle.sysman.as.wlsc.model.BaseModelBean;

/**
 * 
 * Supply the data and actions to Config region
 * 
 */
public class ForeignJndiConfigModelBean extends BaseModelBean
{
    /**
     * Bean name used for binding, including its viewScope prefix.
     */
    public static final String BEAN_NAME = "viewScope.as_wlsc_foreignJndiConfigModelBean";

}
