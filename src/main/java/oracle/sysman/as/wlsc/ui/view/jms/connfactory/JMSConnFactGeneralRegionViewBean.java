/*
 * Supplies the general-settings region of a JMS connection factory page with its configuration
 * bean and with the option lists for its select choices. The configuration bean is read through
 * the base class's getModel, cast to the general-region model bean. Each fixed list maps localized
 * labels to stored values in a TreeMap, so options appear in label order for the current locale.
 * The sub-deployment list is built the same way from names held in the configuration bean.
 * Failures are logged and turned into null or an empty list instead of being thrown to the page.
 */
package oracle.sysman.as.wlsc.ui.view.jms.connfactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.connfactory.JMSConnectionFactoryConfigGeneralBean;
import oracle.sysman.as.wlsc.model.jms.connfactory.JMSConnFactGeneralRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * The ViewBean for the JMS connection factory general region.
 */
public class JMSConnFactGeneralRegionViewBean extends BaseConfigRegionViewBean
{
    /**
     * The loggger object used for logging
     */
    private static final Logger LOG = Logger.getLogger(JMSConnFactGeneralRegionViewBean.class,
            "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    /**
     * The Bean name.
     */
    public static final String BEAN_NAME = "backingBeanScope.oracle_sysman_as_wlsc_ui_view_jms_connfactory_JMSConnFactGeneralRegionViewBean"; //$NON-NLS-0$

    /**
     * The value is a pageFlowScope name; the methods below cast getModel's result to
     * JMSConnFactGeneralRegionModelBean, and a model of any other type makes that cast throw,
     * which their catch blocks absorb.
     */
    @Override
    public String getModelBeanName()
    {
        return "pageFlowScope.oracle_sysman_as_wlsc_model_jms_connfactory_JMSConnFactGeneralRegionModelBean";
    }

    public JMSConnectionFactoryConfigGeneralBean getJMSConnectionFactoryConfigGeneralBean()
    {
        // initialize the model bean
        JMSConnFactGeneralRegionModelBean model = null;

        // Callers get null both when no model exists and when getModel or the getter throws, so
        // the two cases cannot be told apart from the return value.
        try
        {
            model = (JMSConnFactGeneralRegionModelBean) super.getModel();

            if (null == model)
            {
                return null;
            }
            return model.getJMSConnectionFactoryConfigGeneralBean();
        }
        catch (Exception e)
        {
            // The message text comes from the WLSCommon bundle, while the logger itself was
            // created with the JMS message bundle.
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e); //$NON-NLS-0$
            return null;
        }
    }
            /**
             * @return List<SelectItem> - This method is used for retrieving the client id policy values.
             */
            public List<SelectItem> getClientIdPolicys()
            {
                // sorted map, so the choices are ordered by their label
                Map<String, String> entry = new TreeMap<String, String>();
                // Keys are translated labels, so if two labels resolved to the same text the
                // second put would replace the first and the list would show one option.
                entry.put(MessageUtils
                        .getLocalizedMessage(
                                "oracle.sysman.as.wlsc.model.rsc.jms",
                                "jms.connection.jmsconnectionfactoryconfigclientparams.clientidpolicy.restricted.label"),
                        "Restricted");
                entry.put(MessageUtils
                        .getLocalizedMessage(
                                "oracle.sysman.as.wlsc.model.rsc.jms",
                                "jms.connection.jmsconnectionfactoryconfigclientparams.clientidpolicy.unrestricted.label"),
                        "Unrestricted");
                // keySet and values of a TreeMap iterate in the same key order, so labelarray[i]
                // always pairs with valuearray[i] when handed to getSelectChoiceUIData.
                String[] labelarray = entry.keySet().toArray(new String[0]);
                Object[] valuearray = entry.values().toArray();
                return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    }

    /**
     * @return List<SelectItem> - This method is used for retrieving the subscription sharing policy values.
     */
    public List<SelectItem> getSubscriptionSharingPolicys()
    {
        // sorted map, so the choices are ordered by their label
        Map<String, String> entry = new TreeMap<String, String>();
        // Same label-to-value pattern as the client id list, with two fixed values, Exclusive and
        // Sharable.
        entry.put(MessageUtils
                .getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.jms",
                        "jms.connection.jmsconnectionfactoryconfigclientparams.subscriptionSharingPolicy.exclusive.label"),
                "Exclusive");
        entry.put(MessageUtils
                .getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.jms",
                        "jms.connection.jmsconnectionfactoryconfigclientparams.subscriptionSharingPolicy.sharable.label"),
                "Sharable");
        String[] labelarray = entry.keySet().toArray(new String[0]);
        Object[] valuearray = entry.values().toArray();
        return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    }

    /**
     * @return List<SelectItem> - This method is used for retrieving the synchronous prefetch mode values.
     */
    public List<SelectItem> getSynchronousPrefetchModes()
    {
        // sorted map, so the choices are ordered by their label
        Map<String, String> entry = new TreeMap<String, String>();
        entry.put(MessageUtils
                .getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.jms",
                        "jms.connection.jmsconnectionfactoryconfigclientparams.synchronousprefetchmode.disabled.label"),
                "disabled");
        entry.put(MessageUtils
                .getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.jms",
                        "jms.connection.jmsconnectionfactoryconfigclientparams.synchronousprefetchmode.enabled.label"),
                "enabled");
        // With three entries the order depends only on the translated labels; for example,
        // English-like labels Disabled, Enabled and Topic Subscriber Only would sort in that
        // order.
        entry.put(MessageUtils
                .getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.jms",
                        "jms.connection.jmsconnectionfactoryconfigclientparams.synchronousprefetchmode.topicsubscriberonly.label"),
                "topicSubscriberOnly");

        String[] labelarray = entry.keySet().toArray(new String[0]);
        Object[] valuearray = entry.values().toArray();


        return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    }

    /**
     * Rebuilt on every call from the current model, so it reflects whatever names the
     * configuration bean holds at render time.
     */
    public List<SelectItem> getSubDeploymentNames()
    {
            // sorted map, so the choices are ordered by their label
            Map<String, String> entry = new TreeMap<String, String>();

            try
            {
                JMSConnFactGeneralRegionModelBean model = (JMSConnFactGeneralRegionModelBean) super.getModel();

                if (model == null)
                {
                    // Returns an empty list rather than null, so the select choice simply shows no
                    // options.
                    return new ArrayList<SelectItem>();
                }
                // A null configuration bean, a null names list, or a list that is not an ArrayList
                // makes this line throw; the catch below then yields an empty list.
                List<LabelValueBean> names = (ArrayList<LabelValueBean>) model.getJMSConnectionFactoryConfigGeneralBean().getSubDeploymentNames();
               

                for (LabelValueBean bean : names)
                {
                    // A repeated label keeps only the last value put; a null label makes the
                    // TreeMap throw, which also ends in an empty list.
                    entry.put(bean.getLabel(),bean.getValue());
                }


            }
            catch (Exception e)
            {
                LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e); //$NON-NLS-0$
                return new ArrayList<SelectItem>();
            }


            // Reached only when the loop completed, so the arrays hold every distinct label in
            // sorted order with matching values.
            String[] labelarray = entry.keySet().toArray(new String[0]);
            Object[] valuearray = entry.values().toArray();


            return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
        }
}
