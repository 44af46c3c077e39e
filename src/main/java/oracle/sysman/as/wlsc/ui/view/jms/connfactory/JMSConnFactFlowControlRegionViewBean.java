package oracle.sysman.as.wlsc.ui.view.jms.connfactory;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.component.UIComponent;
import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.connfactory.JMSConnectionFactoryConfigFlowControlParamsBean;
import oracle.sysman.as.wlsc.model.jms.connfactory.JMSConnFactFlowControlRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.view.browser.PageUtil;

/**
 * The JMS Connection flow control region view bean.
 */
public class JMSConnFactFlowControlRegionViewBean extends BaseConfigRegionViewBean
{
    /**
     * The loggger object used for logging
     */
    private static final Logger LOG = Logger.getLogger(JMSConnFactFlowControlRegionViewBean.class,
            "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

    /**
     * The Bean name.
     */
    public static final String BEAN_NAME = "backingBeanScope.oracle_sysman_as_wlsc_ui_view_jms_connfactory_JMSConnFactFlowControlRegionViewBean"; //$NON-NLS-0$

    /**
     * Root component of this region. It is null until setPageRootUIComponent is called and is
     * passed unchanged to rendering and input reset.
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
     * Returns the flow control bean from the region model. It returns null when no model is found
     * or an exception is raised, and the exception is logged at severe level.
     */
    public JMSConnectionFactoryConfigFlowControlParamsBean getJMSConnectionFactoryConfigFlowControlParamsBean()
    {
        // initialize the model bean
        JMSConnFactFlowControlRegionModelBean model = null;

        try
        {
            model = (JMSConnFactFlowControlRegionModelBean) super.getModel();

            if (null == model)
            {
                return null;
            }
            return model.getJMSConnectionFactoryConfigFlowControlParamsBean();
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
        return "pageFlowScope.oracle_sysman_as_wlsc_model_jms_connfactory_JMSConnFactFlowControlRegionModelBean";
    }

    /**
     * @return List<SelectItem> - This method is used for retrieving the one-way send mode values.
     */
    public List<SelectItem> getOneWaySendModes()
    {
        // sorted map, so the choices are ordered by their label
        Map<String, String> entry = new TreeMap<String, String>();
        // Choices come out sorted by their localized label, not in the order below. If two of the
        // three labels translate alike, one choice is lost. Labels and values stay paired because
        // keySet and values share the same key order.
        entry.put(MessageUtils
                .getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.jms",
                        "jms.connection.jmsconnectionfactoryconfigflowcontrolparams.onewaysendmode.disabled.label"),
                "disabled");
        entry.put(MessageUtils
                .getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.jms",
                        "jms.connection.jmsconnectionfactoryconfigflowcontrolparams.onewaysendmode.enabled.label"),
                "enabled");
        entry.put(MessageUtils
                .getLocalizedMessage(
                        "oracle.sysman.as.wlsc.model.rsc.jms",
                        "jms.connection.jmsconnectionfactoryconfigflowcontrolparams.onewaysendmode.topiconly.label"),
                "topicOnly");
        String[] labelarray = entry.keySet().toArray(new String[0]);
        Object[] valuearray = entry.values().toArray();
        return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    }
}
