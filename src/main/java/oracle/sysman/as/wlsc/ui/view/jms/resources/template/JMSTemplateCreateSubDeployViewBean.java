/*
 * Backs the page that adds a subdeployment to a JMS template. It finds a viewScope model bean
 * through getModelBeanName, passes that model's data bean to the form, and turns the model's
 * destination list into a dropdown sorted by label. doCreate saves through the model, shows a
 * confirmation and returns the edit-template outcome. doCancel returns the same outcome without
 * saving, and both put the same "disclosetab" value into request scope first. Read failures are
 * logged and give null or an empty list instead of propagating.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.template;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.adf.share.ADFContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSTemplateGroupParamsTableBean;
import oracle.sysman.as.wlsc.model.jms.resources.template.JMSTemplateCreateSubDeployModelBean;
import oracle.sysman.as.wlsc.model.utils.LabelValueBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

/**
 * View Bean class for the JMS template subdeployment creation page
 *
 * provides implementation for table and buttons on the UI
 */
public class JMSTemplateCreateSubDeployViewBean extends BaseConfigRegionViewBean{

  private static final Logger LOG = Logger.getLogger(JMSTemplateCreateSubDeployViewBean.class,
                                                     "oracle.sysman.as.wlsc.model.rsc.jms");
  public static final String BEAN_NAME = "as_wlsc_JMSTemplateCreateSubDeployViewBean";
  public static final String PROPERTY_FILE_NAME_GLOBAL = "oracle.sysman.as.wlsc.model.rsc.global";
  public static final String PROPERTY_FILE_NAME_WLSCOMMON = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";
  public static final String PROPERTY_FILE_NAME_CORE = "oracle.sysman.as.wlsc.model.rsc.core";
  /**
   * Starts empty, so getPageHeader returns "" until setPageHeader is called; nothing in this class
   * calls it.
   */
  private String _pageHeader = "";

  /**
   * Returns the text for the page header
   */
  @Override
  public String getPageHeader() {
      return _pageHeader;
  }
    
    public void setPageHeader(String param) {
        _pageHeader = param;
    }  

  /**
   * Retrieves the beanName in EL format of the model beanName for this page
   * in pageFlowScope or viewScope.  Cannot return null.
   */
  @Override
  public String getModelBeanName() {
    return "viewScope.as_wlsc_JMSTemplateCreateSubDeployModelBean";
  }

  @Override
  public String getMsgResourceClassName() {
    return "oracle.sysman.as.wlsc.model.rsc.jms";
  }

  /**
   *get the data bean from model bean
   */
  public JMSTemplateGroupParamsTableBean getCreateJMSDistributedQueueMemberConfigBean() {

    // Any exception is logged as a warning and null is returned, including a ClassCastException
    // when the bean under the model name has another type.
    try {
      final JMSTemplateCreateSubDeployModelBean model = (JMSTemplateCreateSubDeployModelBean)getModel();
      if (model == null) {
        return null;
      }

      return model.getSubdeploymentDataBean();

    } catch (Exception e) {
      LOG.warning("data.retrieve.error", e);
    }

    return null;
  }

  /**
   * Used to display all the Destinations in the UI
   *
   * @return the destinations as select items, sorted by label
   */
  public List<SelectItem> getAllDestinations() {
    // TreeMap keys by label, so items come out sorted by label, and a repeated label keeps only
    // the last value put; labels B(v1), A(v2), B(v3) give A→v2, B→v3.
    final Map<String, String> entry = new TreeMap<String, String>();

    try {
      final JMSTemplateCreateSubDeployModelBean model = (JMSTemplateCreateSubDeployModelBean)getModel();
      if (model == null) {
        return new ArrayList<SelectItem>();
      }

      final List<LabelValueBean> names = model.getAllDestinations();
      for (LabelValueBean bean : names) {
        entry.put(bean.getLabel(), bean.getValue());
      }

    } catch (Exception e) {
      // A failure part way through the loop discards any entries already collected and returns an
      // empty list.
      LOG.severe(getLocalizedMessage(PROPERTY_FILE_NAME_WLSCOMMON, "data.retrieve.error"), e);
      return new ArrayList<SelectItem>();
    }

    // keySet and values of one TreeMap iterate in the same key order, so labelarray[i] pairs with
    // valuearray[i].
    final String[] labelarray = entry.keySet().toArray(new String[0]);
    final Object[] valuearray = entry.values().toArray();

    return GeneralUtil.getSelectChoiceUIData(labelarray, valuearray);
  }

  // Saves the new subdeployment through the model and returns to the template edit page
    @Override
    public String doCreate() {
        // Kept only on success; the catch replaces it with an empty string, so a failed save does
        // not navigate to the edit page.
        String outcome = "goto_as_wlsc_edit_jms_template";
        JMSTemplateCreateSubDeployModelBean model = null;
        final String propertyFileName = PROPERTY_FILE_NAME_WLSCOMMON;
        try {
            model = (JMSTemplateCreateSubDeployModelBean)getModel();

            if (model == null) {
                // A missing model becomes an exception so it reaches the same error dialog as a
                // failed save.
                throw new IllegalArgumentException(getLocalizedMessage(propertyFileName, "init.error.no.model.bean"));
            }

            // The confirmation, re-render and tab value below run only if saveChanges returns
            // without throwing.
            model.saveChanges();
            String confirmMessage =
            getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                                "jmsresources.template.createsubdeployment.success");
            GeneralViewUtils.showConfirmationMessage(confirmMessage,
                                                     ChangeCenterViewUtil.getPageTempleteID());

            _renderPageRootUIComponent();

            ADFContext adfCtx = ADFContext.getCurrent();
            // Stored in request scope, so it lasts only for the request that performs the
            // navigation; doCancel sets the same key and value.
            adfCtx.getRequestScope().put("disclosetab", "JRDQdf");

        } catch (Exception e) {
            outcome = "";
            LOG.warning("Exception ocurred when committing change to MBean.", e);

            final String concise = getLocalizedMessage(PROPERTY_FILE_NAME_GLOBAL, "updateaction.errors");
            final String details = GeneralUtil.getMessage(e);
            // The error dialog is placed under the component with id emT:inlineMsgParentLayout.
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, concise, details, true, "emT:inlineMsgParentLayout");

        }
        return outcome;
    }

    // Returns to the template edit page without saving
 
  public String doCancel() {
   
    ADFContext adfCtx = ADFContext.getCurrent();
    adfCtx.getRequestScope().put("disclosetab", "JRDQdf");
    
    return "goto_as_wlsc_edit_jms_template";

  }

}
