package oracle.sysman.as.wlsc.ui.view.jms.connfactory;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.component.UIComponent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.connfactory.JMSConnectionFactoryConfigDefaultDeliveryParamsBean;
import oracle.sysman.as.wlsc.model.jms.connfactory.JMSConnFactDefaultDeliveryRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.view.browser.PageUtil;

/**
 * The ViewBean for the JMS connection factory default delivery region.
 */
public class JMSConnFactDefaultDeliveryRegionViewBean extends BaseConfigRegionViewBean
{
    /**
     * The loggger object used for logging
     */
    private static final Logger LOG = Logger.getLogger(JMSConnFactDefaultDeliveryRegionViewBean.class,
            "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

    /**
     * The Bean name.
     */
    public static final String BEAN_NAME = "backingBeanScope.oracle_sysman_as_wlsc_ui_view_jms_connfactory_JMSConnFactDefaultDeliveryRegionViewBean"; //$NON-NLS-0$

    /**
     * Root component of this region, null until setPageRootUIComponent runs. initPage resets the
     * inputs beneath it.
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
     * Returns the default delivery bean from the region model. It returns null when no model
     * exists or any exception occurs, and the exception is logged at severe level.
     */
    public JMSConnectionFactoryConfigDefaultDeliveryParamsBean getJMSConnectionFactoryConfigDefaultDeliveryParamsBean()
    {
        // initialize the model bean
        JMSConnFactDefaultDeliveryRegionModelBean model = null;

        try
        {
            model = (JMSConnFactDefaultDeliveryRegionModelBean) super.getModel();

            if (null == model)
            {
                return null;
            }
            return model.getJMSConnectionFactoryConfigDefaultDeliveryParamsBean();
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
        return "pageFlowScope.oracle_sysman_as_wlsc_model_jms_connfactory_JMSConnFactDefaultDeliveryRegionModelBean";
    }

    /**
     * @return List<SelectItem> - This method is used for retrieving the default delivery mode values.
     */
    public List<SelectItem> getDefaultDeliveryModes()
    {
        // sorted map, so the choices are ordered by their label
        Map<String, String> entry = new TreeMap<String, String>();
        // Sorted by localized label, so the order of the choices depends on the locale. Identical
        // labels would collapse into one entry that keeps the value put last.
        entry.put(MessageUtils
                .getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.jms",
                        "jms.connection.jmsconnectionfactoryconfigdefaultdeliveryparams.defaultdeliverymode.persistent.label"),
                "Persistent");
        entry.put(MessageUtils
                .getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.jms",
                        "jms.connection.jmsconnectionfactoryconfigdefaultdeliveryparams.defaultdeliverymode.nonpersistent.label"),
                "Non-Persistent");
        String[] labelarray = entry.keySet().toArray(new String[0]);
        Object[] valuearray = entry.values().toArray();
        return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    }


    /**
     * @return List<SelectItem> - This method is used for retrieving the default unit of order values.
     */
    public List<SelectItem> getDefaultUnitOfOrders()
    {
        // sorted map, so the choices are ordered by their label
        Map<String, String> entry = new TreeMap<String, String>();
        // Three entries, and each label must stay distinct in every locale or a choice disappears.
        // Labels and values stay paired because keySet and values share the TreeMap's key order.
        entry.put(MessageUtils
                .getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.jms",
                        "jms.connection.jmsconnectionfactoryconfigdefaultdeliveryparams.defaultunitoforder.none.label"),
                "None");
        entry.put(MessageUtils
                .getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.jms",
                        "jms.connection.jmsconnectionfactoryconfigdefaultdeliveryparams.defaultunitoforder.systemgenerated.label"),
                ".System");
        entry.put(MessageUtils
                .getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.jms",
                        "jms.connection.jmsconnectionfactoryconfigdefaultdeliveryparams.defaultunitoforder.other.label"),
                "Other");
        String[] labelarray = entry.keySet().toArray(new String[0]);
        Object[] valuearray = entry.values().toArray();
        return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    }

    //When user enables defaultTimeToLive checkbox in Add JMS Connection Factory, a default value of 6000 will get prepopulated in defaultTimeToLive input field.
    public void valueChangeForTotalDefaultTimeToLive(ValueChangeEvent event)
    {
        JMSConnFactDefaultDeliveryRegionModelBean model = null;
        try
        {
            model = (JMSConnFactDefaultDeliveryRegionModelBean) super.getModel();

            if (model == null)
            {
                // Thrown to reach the catch. A missing model only produces a warning, and the
                // listener returns normally.
                throw new IllegalArgumentException(
                        getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "init.error.no.model.bean"));
            }

            // Both directions write here: TRUE sets 6000, and any other value, including FALSE,
            // resets the time to live to 0. A null new value throws a NullPointerException, which
            // is caught and logged below.
            if (event.getNewValue().equals(Boolean.TRUE))
            {
                model.getJMSConnectionFactoryConfigDefaultDeliveryParamsBean().setDefaultTimeToLive(6000L);
            }
            else
            {
                model.getJMSConnectionFactoryConfigDefaultDeliveryParamsBean().setDefaultTimeToLive(0L);

            }
        }
        catch (Exception e)
        {
            // No exception leaves the listener. Failures are logged at warning level, and since
            // the setter is the last step, the bean keeps the value it had.
            LOG.warning(
                    "Exception ocurred while changing the value of  DefaultTimeToLive from valueChangeListener.",
                    e);
        }
    }

  //When user enables SendOutTime checkbox in Add JMS Connection Factory, a default value of 10 will get prepopulated in SendOutTime input field.
    public void valueChangeForTotalSendOutTime(ValueChangeEvent event)
    {
        JMSConnFactDefaultDeliveryRegionModelBean model = null;
        try
        {
            model = (JMSConnFactDefaultDeliveryRegionModelBean) super.getModel();

            if (model == null)
            {
                throw new IllegalArgumentException(
                        getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "init.error.no.model.bean"));
            }

            // Checked sets a send timeout of 10 and unchecked resets it to 0. This default is not
            // the 6000 used for time to live.
            if (event.getNewValue().equals(Boolean.TRUE))
            {
                model.getJMSConnectionFactoryConfigDefaultDeliveryParamsBean().setSendTimeout(10L);
            }
            else
            {
                model.getJMSConnectionFactoryConfigDefaultDeliveryParamsBean().setSendTimeout(0L);

            }
        }
        catch (Exception e)
        {
            LOG.warning(
                    "Exception ocurred while changing the value of  SendOutTime from valueChangeListener.",
                    e);
        }
    }

}
