/*
 * Feeds the general configuration region of an imported SAF destination with its config bean and
 * with the choice lists for its drop-downs, all drawn from a
 * SAFImportedDestConfigGeneralRegionModelBean in page flow scope. Three of the lists copy label
 * and value pairs from the config bean into a TreeMap. The map sorts them by label and keeps only
 * the last value for a repeated label, then aligned label and value arrays go to
 * GeneralUtil.getSelectChoiceUIData. The unit-of-order list is built the same way from two fixed
 * values. A missing model or any failure while reading yields null or an empty list rather than an
 * exception.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.safimporteddest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.safimporteddest.SAFImportedDestinationConfigBean;
import oracle.sysman.as.wlsc.model.jms.resources.safimporteddest.SAFImportedDestConfigGeneralRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.jms.resources.BaseJMSResourceConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class SAFImportedDestConfigGeneralRegionViewBean
    extends BaseJMSResourceConfigRegionViewBean
{
    /**
     * The logger instance
     */
    private static final Logger LOG = Logger.getLogger(SAFImportedDestConfigGeneralRegionViewBean.class,
                                                       "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
    /**
     * Managed bean name
     */
    public static final String BEAN_NAME = "backingBeanScope.as_wlsc_SAFImportedDestConfigGeneralRegionViewBean";

    /* (non-Javadoc)
     * @see oracle.sysman.as.wlsc.ui.view.BaseViewBean#getModelBeanName()
     */
    @Override
    public String getModelBeanName()
    {
        return "pageFlowScope.as_wlsc_SAFImportedDestConfigGeneralRegionModelBean";
    }

    /**
     * Resolves the config bean for EL; a null model gives null, and any other failure is logged as
     * severe and also gives null.
     */
    public SAFImportedDestinationConfigBean getSAFImportedDestinationConfigBean()
    {
        try {
            SAFImportedDestConfigGeneralRegionModelBean model =
                (SAFImportedDestConfigGeneralRegionModelBean) getModel();
            if (model == null) {
                return null;
            }
            return model.getSAFImportedDestinationConfigBean();
        } catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return null;
        }
    }
    
    public List<SelectItem> getSubDeploymentNames() 
    {
        // Keyed by label, so the choices come out in label order; e.g. entries labelled B then A
        // are offered as A then B.
        Map<String, String> entry = new TreeMap<String, String>();

        try
        {
            SAFImportedDestConfigGeneralRegionModelBean model = (SAFImportedDestConfigGeneralRegionModelBean) getModel();
            if(model == null)
            {
            	return new ArrayList<SelectItem>();
            }

            // A null config bean or a null list throws here and ends in the catch block, which
            // logs and returns an empty list.
            List<LabelValueBean> names = (ArrayList) model.getSAFImportedDestinationConfigBean().getSubDeploymentNames();
    
            for(LabelValueBean bean : names)
            {
                entry.put(bean.getLabel(),bean.getValue());
            }
        }
        catch(Exception e) 
        {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return new ArrayList<SelectItem>();
        }

        // Both arrays come from the same TreeMap, so position i in the label array matches
        // position i in the value array.
        String[] labelarray = entry.keySet().toArray(new String[0]);
        Object[] valuearray = entry.values().toArray();
        return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    }

    public List<SelectItem> getUnitOfOrderRoutings()
    {
        Map<String, String> entry = new TreeMap<String, String>();

        // The stored values are the fixed strings Hash and PathService; only the labels are
        // localized, so their order in the list follows the translated text.
        String label = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "saf.importeddestination.unitoforderrouting.hash.label");
        entry.put(label, "Hash");
        label = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "saf.importeddestination.unitoforderrouting.pathservice.label");
        entry.put(label, "PathService");
        String[] labelarray = entry.keySet().toArray(new String[0]);
        Object[] valuearray = entry.values().toArray();
        return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    }
    
    public List<SelectItem> getErrorHandlings()
    {
        Map<String, String> entry = new TreeMap<String, String>();
    
        try
        {
            SAFImportedDestConfigGeneralRegionModelBean model = (SAFImportedDestConfigGeneralRegionModelBean) getModel();
            if(model == null)
            {
            	return new ArrayList<SelectItem>();
            }
    
            // Error handlings are listed by label in the same way; a null config bean or list
            // fails into the catch and yields no choices.
            List<LabelValueBean> names = model.getSAFImportedDestinationConfigBean().getErrorHandlings();
    
            for(LabelValueBean bean : names)
            {
                entry.put(bean.getLabel(),bean.getValue());
            }
        }
        catch(Exception e) 
        {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return new ArrayList<SelectItem>();
        }
            
        String[] labelarray = entry.keySet().toArray(new String[0]);
        Object[] valuearray = entry.values().toArray();
        return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    }
    
    public List<SelectItem> getRemoteSafContexts()
    {
        Map<String, String> entry = new TreeMap<String, String>();
    
        try
        {
            SAFImportedDestConfigGeneralRegionModelBean model = (SAFImportedDestConfigGeneralRegionModelBean) getModel();
            if(model == null)
            {
            	return new ArrayList<SelectItem>();
            }

            // Remote SAF contexts are listed by label; a repeated label keeps only the context
            // added last.
            List<LabelValueBean> names = model.getSAFImportedDestinationConfigBean().getRemoteSafContexts();

            for(LabelValueBean bean : names)
            {
                entry.put(bean.getLabel(),bean.getValue());
            }
        }
        catch(Exception e) 
        {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return new ArrayList<SelectItem>();
        }

        String[] labelarray = entry.keySet().toArray(new String[0]);
        Object[] valuearray = entry.values().toArray();
        return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    }
    
}
