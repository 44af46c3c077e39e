/*
 * Backs the page that creates a new member of a distributed topic. It offers a sorted list of
 * destinations taken from the model's member configuration, saves the new member through the
 * view-scoped model, and navigates back to the distributed topic's edit page. Both create and
 * cancel store the tab id JDDTm in request scope under disclosetab, and the topic page compares
 * that value against component ids to choose the open tab. Failures while loading data give empty
 * or null results, while a failed save keeps the user on the page with an error dialog.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.disttopic;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.component.UIComponent;
import javax.faces.model.SelectItem;

import oracle.adf.share.ADFContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSDistributedTopicMemberConfigBean;
import oracle.sysman.as.wlsc.model.jms.resources.disttopic.JMSDistTopicMemberCreateModelBean;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.view.browser.PageUtil;

public class JMSDistTopicMemberCreateViewBean extends BaseViewBean {

    private static final Logger LOG =
        Logger.getLogger(JMSDistTopicMemberCreateViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms");
    public static final String BEAN_NAME = "as_wlsc_JMSDistTopicMemberCreateViewBean";
    public static final String PROPERTY_FILE_NAME_GLOBAL = "oracle.sysman.as.wlsc.model.rsc.global";
    public static final String PROPERTY_FILE_NAME_WLSCOMMON = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";
    public static final String PROPERTY_FILE_NAME_CORE = "oracle.sysman.as.wlsc.model.rsc.core";

    public JMSDistTopicMemberCreateViewBean() {
    }

    /**
     * Starts empty and changes only through setPageHeader, which nothing in this class calls.
     */
    private String _pageHeader = "";

    @Override
    public String getPageHeader() {
        return _pageHeader;
    }

    public void setPageHeader(String param) {
        _pageHeader = param;
    }

    /**
     * Set by the page binding. initPage and the re-render after a successful create both act on
     * whatever component was bound here.
     */
    private UIComponent _pageRootUIComponent = null;

    @Override
    public UIComponent getPageRootUIComponent() {
        return _pageRootUIComponent;
    }

    @Override
    public void setPageRootUIComponent(UIComponent data) {
        _pageRootUIComponent = data;
    }

    protected void _renderPageRootUIComponent() {
        renderUIComponent(_pageRootUIComponent);
    }

    /**
     * Resets the input components under the bound page root through PageUtil.
     */
    public void initPage() {
        PageUtil.resetAllInputComponents(_pageRootUIComponent);
    }

    @Override
    public String getModelBeanName() {
        return "viewScope.as_wlsc_JMSDistTopicMemberCreateModelBean";
    }

    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.jms";
    }

    public JMSDistributedTopicMemberConfigBean getCreateJMSDistributedTopicMemberConfigBean() {
        try {
            JMSDistTopicMemberCreateModelBean model = (JMSDistTopicMemberCreateModelBean)getModel();
            if (null == model) {
                return null;
            }
            return model.getCreateJMSDistributedTopicMemberConfigBean();
        } catch (Exception e) {
            // Unlike the other lookups, this one logs at warning level with the raw key. It
            // returns null for both a missing model and a failure.
            LOG.warning("data.retrieve.error", e);
            return null;
        }

    }

    public List<SelectItem> getDestinations() {
        // Keyed by destination label, so the options come out sorted by label, and a later
        // destination with a duplicate label replaces the earlier one.
        Map<String, String> entry = new TreeMap<String, String>();

        try {

            JMSDistTopicMemberCreateModelBean model = (JMSDistTopicMemberCreateModelBean)getModel();
            if (model == null) {
                return new ArrayList<SelectItem>();
            }

            // A null member configuration or a null destination list throws here, and the catch
            // turns that into an empty option list.
            List<LabelValueBean> names = model.getCreateJMSDistributedTopicMemberConfigBean().getDestinations();
    
            for (LabelValueBean bean : names) {
                entry.put(bean.getLabel(), bean.getValue());
            }


        } catch (Exception e) {
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
            return new ArrayList<SelectItem>();
        }
        // The key set and values of one TreeMap share an order, so labels and values stay paired
        // by index.
        final String [] labelarray =  entry.keySet().toArray(new String[0]);
        final Object [] valuearray =  entry.values().toArray();
        return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
    }
    
    public String doCreate() {

        // The default outcome navigates back to the topic edit page. The catch resets it to an
        // empty string so navigation does not leave the create page and the user sees the error.
        String outcome = "goto_as_wlsc_edit_jms_distributedtopic";
        JMSDistTopicMemberCreateModelBean model = null;
        try {

            model = (JMSDistTopicMemberCreateModelBean)getModel();
            if (null == model) {
                // A missing model is thrown as an exception so that it goes through the same error
                // dialog as a failed save.
                throw new IllegalArgumentException(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                                       "init.error.no.model.bean"));
            }
            model.saveChanges();
            String confirmMessage =
                getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                                    "jms.destination.topic.createdestinationmember.success");
            GeneralViewUtils.showConfirmationMessage(confirmMessage, ChangeCenterViewUtil.getPageTempleteID());
            // The page root is re-rendered after the save so the confirmation appears in this
            // response.
            this._renderPageRootUIComponent();
            
            ADFContext adfCtx =  ADFContext.getCurrent();
            // The topic page's isTabDisclosed returns true for the component whose id equals this
            // value, so the tab with id JDDTm is open after navigating back.
            adfCtx.getRequestScope().put("disclosetab","JDDTm");
            
        } catch (Exception e) {
            outcome = "";
            LOG.warning("Exception ocurred when committing change to MBean.", e);
            final String concise =
                getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "updateaction.errors");
            final String details = (GeneralUtil.getMessage(e));

            // The dialog shows the localized summary as the concise text and the exception's
            // message as the details.
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, concise, details, true,
                                      "emT:inlineMsgParentLayout");
        }
        return outcome;
    }

    /**
     * Cancel saves nothing but still sets disclosetab, so the same tab is open on return as after
     * a create.
     */
    public String doCancel() {
        ADFContext adfCtx =  ADFContext.getCurrent();
        adfCtx.getRequestScope().put("disclosetab","JDDTm");
        return "goto_as_wlsc_edit_jms_distributedtopic";
    }
}
