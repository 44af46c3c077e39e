package oracle.sysman.as.wlsc.model.foreignjndi;

import oracle.sysman.as.wlsc.model.BaseModelBean;

/**
 * 
 * Supply the data and actions to ForeignJndi LinksConfig region
 * 
 */
public class ForeignJndiLinksConfigModelBean extends BaseModelBean
{
    public static final String BEAN_NAME = "viewScope.as_wlsc_foreignJndiLinksConfigModelBean";

}
