package oracle.sysman.as.wlsc.ui.view.jms.connfactory;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.component.UIComponent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.connfactory.JMSConnectionFactoryAdvancedConfigurationBean;
import oracle.sysman.as.wlsc.model.jms.connfactory.JMSConnFactAdvConfigRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.view.browser.PageUtil;

/**
 * The ViewBean for the JMS connection factory advanced configuration region.
 */
public class JMSConnFactAdvConfigRegionViewBean extends BaseConfigRegionViewBean
{
    /**
     * The loggger object used for logging
     */
    private static final Logger LOG = Logger.getLogger(JMSConnFactAdvConfigRegionViewBean.class,
            "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

    /**
     * The Bean name.
     */
    public static final String BEAN_NAME = "backingBeanScope.oracle_sysman_as_wlsc_ui_view_jms_connfactory_JMSConnFactAdvConfigRegionViewBean"; //$NON-NLS-0$

    /**
     * Root of the region's component tree. It stays null until setPageRootUIComponent is called,
     * and initPage and rendering pass it on unchanged.
     */
    private UIComponent _pageRootUIComponent = null;

    /**
     * @return UIComponent - this is the root UIComponent on the page
     */
    @Override
    public UIComponent getPageRootUIComponent()
    {
        return _pageRootUIComponent;
    }

    /**
     * This method is used for setting the Page Root ie the ADF View.
     * 
     * @param data
     */
    @Override
    @SuppressWarnings("oracle.jdeveloper.java.serialization-non-serializable-instance-field-in-serializable-class")
    public void setPageRootUIComponent(UIComponent data)
    {
        this._pageRootUIComponent = data;
    }

    /**
     * @return void - this method is used to render the page.
     */
    @Override
    protected void _renderPageRootUIComponent()
    {
        renderUIComponent(_pageRootUIComponent);
    }

    /**
     * @return void - reset the input components on the page.
     */
    @Override
    public void initPage()
    {
        PageUtil.resetAllInputComponents(_pageRootUIComponent);
    }

    /**
     * Returns the advanced configuration bean held by the region model. It returns null when no
     * model is found or when any exception is raised, and the exception is logged at severe level,
     * so callers and page bindings must accept null.
     */
    public JMSConnectionFactoryAdvancedConfigurationBean getJMSConnectionFactoryAdvancedConfigurationBean()
    {
        // initialize the model bean
        JMSConnFactAdvConfigRegionModelBean model = null;

        try
        {
            // A model of any other class makes this cast throw, which ends in the catch below and
            // yields null.
            model = (JMSConnFactAdvConfigRegionModelBean) super.getModel();

            if (null == model)
            {
                return null;
            }
            return model.getJMSConnectionFactoryAdvancedConfigurationBean();
        }
        catch (Exception e)
        {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e); //$NON-NLS-0$
            return null;
        }
    }

    @Override
    public String getModelBeanName()
    {
        // Literal scope-qualified name of the region model bean. It is not derived from the class,
        // so renaming the model bean does not update it.
        return "pageFlowScope.oracle_sysman_as_wlsc_model_jms_connfactory_JMSConnFactAdvConfigRegionModelBean";
    }

    /**
     * @return List<SelectItem> - This method is used for retrieving the acknowledge policy values.
     */
    public List<SelectItem> getAcknowledgePolicys()
    {
        // sorted map, so the choices are ordered by their label
        Map<String, String> entry = new TreeMap<String, String>();
        // Keys are the localized labels, so the choices follow the label text in the current
        // locale, not the order of the puts. If two labels translate to the same text, the later
        // put replaces the earlier and only one choice remains.
        entry.put(MessageUtils
                .getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.jms",
                        "jms.connection.jmsconnectionfactoryconfigclientparams.acknowledgepolicy.all.label"),
                "All");
        entry.put(MessageUtils
                .getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.jms",
                        "jms.connection.jmsconnectionfactoryconfigclientparams.acknowledgepolicy.previous.label"),
                "Previous");
        // keySet and values of a TreeMap iterate in the same ascending key order, so labelarray[i]
        // and valuearray[i] always come from the same entry.
        String[] labelarray = entry.keySet().toArray(new String[0]);
        Object[] valuearray = entry.values().toArray();
        return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    }

    /**
     * @return List<SelectItem> - This method is used for retrieving the multicast overrun policy values.
     */
    public List<SelectItem> getMulticastOverrunPolicys()
    {
        // sorted map, so the choices are ordered by their label
        Map<String, String> entry = new TreeMap<String, String>();
        entry.put(MessageUtils
                .getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.jms",
                        "jms.connection.jmsconnectionfactoryconfigclientparams.multicastoverrunpolicy.keepold.label"),
                "KeepOld");
        entry.put(MessageUtils
                .getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.jms",
                        "jms.connection.jmsconnectionfactoryconfigclientparams.multicastoverrunpolicy.keepnew.label"),
                "KeepNew");
        String[] labelarray = entry.keySet().toArray(new String[0]);
        Object[] valuearray = entry.values().toArray();
        return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    }

    /**
     * @return List<SelectItem> - This method is used for retrieving the reconnect policy values.
     */
    public List<SelectItem> getReconnectPolicies()
    {
        // sorted map, so the choices are ordered by their label
        Map<String, String> entry = new TreeMap<String, String>();
        entry.put(MessageUtils
                .getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.jms",
                        "jms.connection.jmsconnectionfactoryconfigclientparams.reconnectpolicy.none.label"),
                "none");
        entry.put(MessageUtils
                .getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.jms",
                        "jms.connection.jmsconnectionfactoryconfigclientparams.reconnectpolicy.producer.label"),
                "producer");
        entry.put(MessageUtils
                .getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.jms",
                        "jms.connection.jmsconnectionfactoryconfigclientparams.reconnectpolicy.all.label"),
                "all");
        String[] labelarray = entry.keySet().toArray(new String[0]);
        Object[] valuearray = entry.values().toArray();
        return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    }

    //When user enables reconnectBlockingMillis checkbox in Add JMS Connection Factory, a default value of 6000 will get prepopulated in reconnectBlockingMillis input field.
    public void valueChangeForReconnectBlockingMillis(ValueChangeEvent event)
    {
        JMSConnFactAdvConfigRegionModelBean model = null;
        try
        {
            model = (JMSConnFactAdvConfigRegionModelBean) super.getModel();

            if (model == null)
            {
                // Thrown only to reach the catch below. A missing model is logged as a warning and
                // the listener returns normally without touching any field.
                throw new IllegalArgumentException(
                        getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "init.error.no.model.bean"));
            }

            // Only a change to TRUE writes the default, and unchecking leaves the previously
            // entered value in the bean. A null new value or a null configuration bean raises a
            // NullPointerException that the catch logs.
            if (event.getNewValue().equals(Boolean.TRUE))
            {
                model.getJMSConnectionFactoryAdvancedConfigurationBean().setReconnectBlockingMillis(6000L);
            }
        }
        catch (Exception e)
        {
            // Every failure in this listener ends here. It is logged at warning level and nothing
            // is rethrown.
            LOG.warning(
                    "Exception ocurred while changing the value of  IncompleteWorkExpirationTime from valueChangeListener.",
                    e);
        }
    }

    //When user enables TotalReconnectPeriodMillis checkbox in Add JMS Connection Factory, a default value of 6000 will get prepopulated in TotalReconnectPeriodMillis input field.
    public void valueChangeForTotalReconnectMillis(ValueChangeEvent event)
    {
        JMSConnFactAdvConfigRegionModelBean model = null;
        try
        {
            model = (JMSConnFactAdvConfigRegionModelBean) super.getModel();

            if (model == null)
            {
                throw new IllegalArgumentException(
                        getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "init.error.no.model.bean"));
            }

            // Same rule as the reconnect blocking listener: TRUE sets 6000, and any other value
            // changes nothing.
            if (event.getNewValue().equals(Boolean.TRUE))
            {
                model.getJMSConnectionFactoryAdvancedConfigurationBean().setTotalReconnectPeriodMillis(6000L);
            }
        }
        catch (Exception e)
        {
            LOG.warning(
                    "Exception ocurred while changing the value of  IncompleteWorkExpirationTime from valueChangeListener.",
                    e);
        }
    }
}
