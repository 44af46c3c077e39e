/*
 * Backs a foreign JMS connection factory configuration region. It hands the page the table bean
 * held by its model and builds the select options for connection health checking from two
 * localized labels. The model is fetched through the base class on each call.
 */
package oracle.sysman.as.wlsc.ui.view.jms.foreign;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.foreign.ForeignJMSConnectionFactoryTableBean;
import oracle.sysman.as.wlsc.model.jms.foreign.ForeignJMSConnFactConfigRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * JavaBean that forwards property get calls to the dynamically configured
 * Model Bean.
 */
public class ForeignJMSConnFactConfigRegionViewBean extends BaseConfigRegionViewBean
{

    private static final Logger LOG = Logger.getLogger(ForeignJMSConnFactConfigRegionViewBean.class,
                                                       "oracle.sysman.as.wlsc.model.rsc.jms");
    public final static String BEAN_NAME = "backingBeanScope.as_wlsc_ForeignJMSConnFactConfigRegionViewBean";

    public ForeignJMSConnectionFactoryTableBean getForeignJMSConnectionFactoryConfigBean()
    {
        // Any exception is logged as severe with the localized WLSCommon data.retrieve.error text
        // and turned into null, the same result as a missing model. This includes a
        // ClassCastException when the model is of another type.
        try{
        ForeignJMSConnFactConfigRegionModelBean modelBean = (ForeignJMSConnFactConfigRegionModelBean) getModel();
        if (modelBean == null)
        {
            return null;
        }
        return modelBean.getForeignJMSConnectionFactoryConfigBean();
        } catch (Exception e)
        {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
            		"data.retrieve.error"), e);
        	return null;
        }
    }

    @Override
    public String getModelBeanName()
    {
        return "pageFlowScope.as_wlsc_ForeignJMSConnFactConfigRegionModelBean";
    }
    public List<SelectItem> getConnHealthChecking()
    {
        // A TreeMap keyed by localized label sorts the two options alphabetically in the current
        // locale. If both labels localize to the same text, the second put replaces the first,
        // leaving a single option.
        Map<String,String>  entry = new TreeMap<String,String>();
        entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", 
        		"jms.foreignjms.foreignjmsconnectionfactoryconfig.connectionhealthchecking.enabled.label"),
        		"enabled");
        entry.put(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", 
        		"jms.foreignjms.foreignjmsconnectionfactoryconfig.connectionhealthchecking.disabled.label"),
        		"disabled");

        // keySet and values of one TreeMap iterate in the same key order, so labels and values
        // stay paired by index. For example, labels Enabled and Disabled give
        // ["Disabled","Enabled"] with ["disabled","enabled"].
        String[] labelarray = entry.keySet().toArray(new String[0]);
    	Object[] valuearray = entry.values().toArray();
    	
    	return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    }
    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.jms";
    }
}
