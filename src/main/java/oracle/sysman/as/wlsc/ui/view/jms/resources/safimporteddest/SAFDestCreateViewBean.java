/*
 * Backs the page that creates a Store-and-Forward imported queue or topic, reading everything from
 * a SAFDestCreateModelBean resolved through the name in getModelBeanName. The model's isQueue flag
 * picks the header text, the help id, the success message and the tab id handed to the next page.
 * getSAFDestinationConfigBean exposes the config bean for EL bindings, doCreate saves through the
 * model and navigates to the imported destination edit page, and doCancel navigates there without
 * saving. Once getPageHeader builds a non-empty header, that header and its help id are reused by
 * this bean instance.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.safimporteddest;

import java.text.MessageFormat;

import oracle.adf.share.ADFContext;
import oracle.sysman.as.wlsc.model.cvo.jms.resources.safimporteddest.SAFDestinationConfigBean;
import oracle.sysman.as.wlsc.model.jms.resources.safimporteddest.SAFDestCreateModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.ui.view.BaseViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

import weblogic.descriptor.BeanAlreadyExistsException;

/**
 * JMS Store and Forward Queue/Topic create page.
 */
public class SAFDestCreateViewBean
    extends BaseViewBean
{

    /** Logger */
    private static final Logger LOG = Logger.getLogger(SAFDestCreateViewBean.class,
                                                              "oracle.sysman.as.wlsc.model.rsc.jms");

    /** Managed bean name */
    public static final String BEAN_NAME = "as_wlsc_SAFDestCreateViewBean";

    public static final String PROPERTY_FILE_NAME_GLOBAL = "oracle.sysman.as.wlsc.model.rsc.global";

    public static final String PROPERTY_FILE_NAME_WLSCOMMON = "oracle.sysman.as.wlsc.model.rsc.WLSCommon";
    
    public static final String PROPERTY_FILE_NAME_CORE = "oracle.sysman.as.wlsc.model.rsc.core";

    private String _pageHeader = "";

    /**
     * Starts as the queue help id; getPageHeader switches it to the topic one and applies
     * whichever is current on every call.
     */
    private String _pageHelpId = "JMSjmssafqueuecreatetitle";

    @Override
    public String getPageHeader()
    {
        // An empty header, whether never built or reset after a failure, is rebuilt on each call;
        // a non-empty one is reused as is.
        if (StringUtils.isEmptyString(_pageHeader)) {
            try {
                SAFDestCreateModelBean model = (SAFDestCreateModelBean) getModel();
                String resourceKey = "jms.safdest.create.queue";
                if (!model.isQueue()) {
                    resourceKey = "jms.safdest.create.topic";
                    // The topic help id is chosen on the call that builds the header and is kept
                    // with it, so a call that returns the stored header uses it too.
                    _pageHelpId = "JMSjmssaftopiccreatetitle";
                }
                // The localized pattern is filled with the JMX handle's display name through
                // MessageFormat, so a {0} placeholder in the pattern receives that name.
                _pageHeader =
                    MessageFormat.format(
                                         MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                                                                          resourceKey), getJMXHandle()
                                                                                              .getDisplayName());
            } catch (Exception ex) {
                // Any failure, such as a missing model or JMX handle, leaves the header empty so
                // the next call tries again.
                _pageHeader = "";
            }
        }
        // Runs even when the header comes from the stored field, so the help id is applied on
        // every call.
        setDefaultPageReferenceHelpId(_pageHelpId, _pageHelpId, _pageHelpId);
        return _pageHeader;
    }

    protected void _renderPageRootUIComponent()
    {
        renderUIComponent(getPageRootUIComponent());
    }

    @Override
    public String getModelBeanName()
    {
        return "viewScope.as_wlsc_SAFDestCreateModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.jms"; //NOT LOCALIZABLE.
    }

    /**
     * For EL evaluation to resolve a config bean.
     */
    public SAFDestinationConfigBean getSAFDestinationConfigBean()
    {
        try {
            SAFDestCreateModelBean model = (SAFDestCreateModelBean) getModel();
            if (model == null) {
                return null;
            }
            return model.getSAFDestinationConfigBean();
        } catch (Exception e) {
            LOG.warning("data.retrieve.error", e);
            return null;
        }
    }

    /**
     * Creates the destination.
     */
    public String doCreate()
    {
        // Outcome returned on success; the catch block clears it when saving fails so this
        // navigation case is not returned.
        String outcome = "goto_as_wlsc_edit_jms_safimporteddestination";
        SAFDestCreateModelBean model = null;

        try {
            model = (SAFDestCreateModelBean) getModel();
            if (model == null) {
                throw new IllegalArgumentException(
                                                   getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                                       "init.error.no.model.bean"));
            }

            // Saving comes before any message or scope change, so a failure here skips the
            // confirmation and the tab selection entirely.
            model.saveChanges();
            String confirmMessage;
            if(model.isQueue())
            {
            	confirmMessage= getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.safqueue.create.success");
            }
            else
            {
            	confirmMessage = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.saftopic.create.success");
            }
            GeneralViewUtils.showConfirmationMessage(confirmMessage, ChangeCenterViewUtil.getPageTempleteID());
            // Re-renders the page root after the confirmation message has been queued.
            _renderPageRootUIComponent();
            
            ADFContext adfCtx = ADFContext.getCurrent();
            // Queue and topic open different tabs on the edit page; the id goes into request scope
            // under disclosetab for the next page to read.
            String tabId = model.isQueue() ? "JR_sdi12" : "JR_sdi13";
            adfCtx.getRequestScope().put("disclosetab", tabId);
         } catch (Exception e) {
            // A duplicate name is recognised only in one shape: as the cause of a RuntimeException
            // that is itself the cause of e. That case is replaced by the localized duplicate-name
            // message, which keeps the original exception as its cause.
            if (e.getCause() instanceof RuntimeException) {
                Throwable t = ((RuntimeException) e.getCause()).getCause();
                if (t instanceof BeanAlreadyExistsException) {

                    e =
                        new Exception(
                                      getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global",
                                                          "createaction.name.duplicate"), e);

                }
            }

            // An empty outcome takes the place of the edit-page case, paired with the error dialog
            // shown below.
            outcome = "";
            LOG.warning("Exception ocurred when committing change to MBean.", e);
            String concise = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global", "updateaction.errors");
            String details = GeneralUtil.getMessage(e);
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, concise, details, true,
                                      "emT:inlineMsgParentLayout");
        }
        return outcome;
    }

    /**
     * Cancel handling
     */
    public String doCancel()
    {
        ADFContext adfCtx = ADFContext.getCurrent();
        SAFDestCreateModelBean model = null;
        try {
        	model = (SAFDestCreateModelBean) getModel();
            if (model == null) {
                throw new IllegalArgumentException(
                                                   getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                                       "init.error.no.model.bean"));
            }
        } catch (Exception e) {
            LOG.warning("data.retrieve.error", e);
            return null;
        }
        // Only reached with a non-null model; a null or failing lookup has already returned null,
        // so no tab is chosen and no navigation outcome is given.
        String tabId = model.isQueue() ? "JR_sdi12" : "JR_sdi13";
        adfCtx.getRequestScope().put("disclosetab", tabId);
        return "goto_as_wlsc_edit_jms_safimporteddestination";
    }
}
