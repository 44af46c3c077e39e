package oracle.sysman.as.wlsc.ui.view;

import javax.faces.component.UIComponent;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.BaseTxModelBean;
import oracle.sysman.as.wlsc.model.exceptions.UIMessageException;
import oracle.sysman.as.wlsc.ui.view.deployment.plansaver.PlanSaverViewUtils;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;
import oracle.sysman.emas.view.browser.PageUtil;

/**
 * Base class to support the functionality of the Config region.
 */
public abstract class BaseConfigRegionViewBean extends BaseTxViewBean
{
    private static final Logger LOG = Logger
            .getLogger(BaseConfigRegionViewBean.class);
    
    /**
     * Initialize the page by resetting all input components under the
     * page root component
     */
    public void initPage()
    {     
        // Dropping submitted values lets the inputs show the model's values again. doRevert relies
        // on this after model.revert().
        PageUtil.resetAllInputComponents(super.getPageRootUIComponent());
    }

    /**
     * 
     * @return boolean - always true. It needs to be implemented by child when
     *         user authorization checking is needed
     */
    public boolean isUserIsAuthorizedToModify()
    {
        // The default lets every user modify. Subclasses override this to add an authorization
        // check.
        return true;
    }
    
    /**
     * Cache the root component client id in the model scope on application
     * configuration pages
     * 
     * @param data
     */
    @Override
    public void setPageRootUIComponent(UIComponent data)
    {
        super.setPageRootUIComponent(data);
        // The client id is cached only on application configuration pages, and only when both the
        // component and the model exist. _getRootUIComponentClientId reads it back for the plan
        // saver.
        if (isAppConfigPage())
        {
            if (data != null)
            {
                BaseModelBean model = super.getModel();
                if (model != null)
                {
                    model.setScopeParameter("RootComponentClientId",
                            data.getClientId());
                }
            }
        }
    }

    /**
     * Returns null when there is no model, or when setPageRootUIComponent never cached an id, for
     * example on a page that is not an application configuration page.
     */
    private String _getRootUIComponentClientId()
    {
        BaseTxModelBean model = (BaseTxModelBean) super.getModel();
        if (model != null)
        {
            return (String) model.getScopeParameter("RootComponentClientId");
        }
        return null;
    }

    /**
     * Rollback user changes on the page
     * 
     * @return String.
     * 
     * @actionListener
     */
    public String doRevert()
    {
        BaseTxModelBean model = null;
        try
        {
            model = (BaseTxModelBean) super.getModel();
            if (model == null)
            {
                // This IllegalArgumentException is caught by the generic handler below and
                // rethrown wrapped in an EMSystemException.
                throw new IllegalArgumentException(
                        getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                "init.error.no.model.bean"));
            }

            // revert model beans
            model.revert();
            // The inputs must be reset after model.revert(), or submitted values would still hide
            // the reverted model values. The root is then re-rendered to show them.
            initPage();
            _renderPageRootUIComponent();
            return null;
        } catch (EMSystemException be)
        {
            // EMSystemException and EMApplicationException are logged and rethrown unchanged. Any
            // other exception is wrapped in an EMSystemException with a localized concise message
            // and the cause's message as detail.
            LOG.warning(
                    "Exception ocurred when reverting the changes on the page.",
                    be);
            throw be;
        } catch (EMApplicationException ae)
        {
            LOG.warning(
                    "Exception ocurred when reverting the changes on the page.",
                    ae);
            throw ae;
        } catch (Exception e)
        {
            LOG.warning(
                    "Exception ocurred when reverting the changes on the page.",
                    e);
            String conciseMessage = getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                    "revertaction.error");
            String detailedMessage = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR,
                    new LocalizedMessage(conciseMessage),
                    new LocalizedMessage(detailedMessage), e);
        }
    }

    /**
     * Returns true if the page being shown is an Application Configuration page
     * 
     * @return true if the page being shown is an Application Configuration page
     */
    public boolean isAppConfigPage()
    {
        String targetType = getTargetType();
        // The match is case-insensitive. A null target type counts as not an application
        // configuration page.
        if (targetType != null
                && targetType.equalsIgnoreCase("j2ee_application_domain"))
        {
            return true;
        }
        return false;
    }

    /**
     * Get the ViewBean name of this ViewBean implementation class, using the
     * "BEAN_NAME" field If the ViewBean implementation class does not declare a
     * public BEAN_NAME field, this returns null
     * 
     * @return the ViewBean name
     */
    public String getViewBeanName()
    {
        try
        {
            // getField finds only public fields, including inherited ones. Any failure, such as no
            // such field or a non-String value, yields null.
            return (String) getClass().getField("BEAN_NAME").get(this);
        } catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Action listener method for the OK button. On application configuration
     * pages it launches the plan saver, with _doSave as the callback.
     * 
     * @return true if the action listener can perform the save and continue on
     *         to doPostSave(), false otherwise. Returning false stops further
     *         processing in the JSF life cycle, between the Invoke Application
     *         phase and the Render Response phase
     * 
     * @actionListener
     */
    public boolean doPreSave()
    {
        BaseTxModelBean model = null;
        try
        {
            // Pages that are not application configuration pages skip the plan saver and go
            // straight on to the save.
            if (!this.isAppConfigPage())
                return true;

            model = (BaseTxModelBean) super.getModel();
            if (model == null)
            {
                throw new IllegalArgumentException(
                        getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                "init.error.no.model.bean"));
            }

            String clientId = _getRootUIComponentClientId();
            // This EL expression names the bean by its BEAN_NAME, so the plan saver can call
            // _doSave back. It relies on the subclass declaring a public BEAN_NAME field.
            String callbackMethodEL = this.getViewBeanName() + "._doSave";
            boolean planSaverLaunched = PlanSaverViewUtils.launchPlanSaver(
                    callbackMethodEL, clientId);

            // When the plan saver is not shown, the flag is cleared so doSave commits normally
            // instead of returning early.
            if (!planSaverLaunched)
            {
                model.removeScopeParameter("FileSavlerDialogLaunched");
                return true;
            }

            // The flag tells doSave that the plan saver owns the commit. Returning false stops the
            // JSF life cycle until the plan saver calls _doSave.
            model.setScopeParameter("FileSavlerDialogLaunched", Boolean.TRUE);
            return false;
        } catch (EMSystemException be)
        {
            LOG.warning("Exception ocurred when committing change to MBean.",
                    be);
            throw be;
        } catch (EMApplicationException ae)
        {
            LOG.warning("Exception ocurred when committing change to MBean.",
                    ae);
            throw ae;
        } catch (Exception e)
        {
            LOG.warning("Exception ocurred when committing change to MBean.", e);
            String conciseMessage = getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                    "updateaction.error.msg.long");
            String detailedMessage = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR,
                    new LocalizedMessage(conciseMessage),
                    new LocalizedMessage(detailedMessage), e);
        }
    }

    /**
     * Commit user changes on the page.
     * 
     * @return String.
     * 
     * @actionListener
     */
    public String doSave()
    {
        BaseTxModelBean model = null;
        try
        {
            // When validation fails, this returns without touching the model or showing any
            // message.
            if (!this.validateChanges())
                return null;

            model = (BaseTxModelBean) super.getModel();
            if (model == null)
            {
                throw new IllegalArgumentException(
                        getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                "init.error.no.model.bean"));
            }

            /*
             * If we were processing a app config page & launched the
             * plan saver, then _doSave is called back from the plan saver.
             * For that it doesn't have to show any dialog or messages.
             */
            if (this.isAppConfigPage()
                    && model.getScopeParameter("FileSavlerDialogLaunched") != null)
                return null;

            String confirmMessage = this._doSave();

            // Model messages are shown and then cleared so a later request does not show them
            // again.
            showMessages(model);
            model.clearMessages();

            // activation confirmation message
            String condCommitMessage = ChangeCenterViewUtil
                    .getActivationConfirmationMessage(model
                            .getChangeCenterManager());
            // Example: "Saved" plus activation text "Activate to apply" gives "Saved Activate to
            // apply".
            confirmMessage += " " + condCommitMessage;

            // Show message
            GeneralViewUtils.showConfirmationMessage(confirmMessage,
                    ChangeCenterViewUtil.getPageTempleteID());

        } catch (UIMessageException uiMsg)
        {
            // A UIMessageException is shown to the user as a confirmation message. It is not
            // logged or rethrown.
            String message = uiMsg.getMessage();

            // Show message
            GeneralViewUtils.showConfirmationMessage(message,
                    ChangeCenterViewUtil.getPageTempleteID());

        } catch (EMSystemException be)
        {
            LOG.warning("Exception ocurred when committing change to MBean.",
                    be);
            throw be;
        } catch (EMApplicationException ae)
        {
            LOG.warning("Exception ocurred when committing change to MBean.",
                    ae);
            throw ae;
        } catch (Exception e)
        {
            LOG.warning("Exception ocurred when committing change to MBean.", e);
            String conciseMessage = getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                    "updateaction.error.msg.long");
            String detailedMessage = GeneralUtil.getMessage(e);
            throw new EMSystemException(MessageType.ERROR,
                    new LocalizedMessage(conciseMessage),
                    new LocalizedMessage(detailedMessage), e);
        }
        
        return null;
    }

    /**
     * Creates the page's new object: commits it as doSave does. Create pages with their own
     * outcome override this.
     *
     * @return the outcome, null to stay on the page
     */
    public String doCreate()
    {
        return doSave();
    }

    /**
     * Hook for processing after the save; does nothing by default.
     */
    public void doPostSave()
    {
        /*
         * No Impl; Child class can implement for further processing
         */
    }

    /**
     * Default method for WLS models.
     * Call model bean to commit user changes on the page
     * Override if default impl does not meet your requirement
     * 
     * @return String.
     * @throws Exception
     */
    public String _doSave() throws Exception
    {
        BaseTxModelBean model = (BaseTxModelBean) super.getModel();
        if (model == null)
        {
            throw new IllegalArgumentException(
                    getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                            "init.error.no.model.bean"));
        }

        // The flag is cleared before saveChanges, so it stays cleared even when the commit throws.
        if (this.isAppConfigPage())
        {
            model.removeScopeParameter("FileSavlerDialogLaunched");
        }

        // commit model beans
        model.saveChanges();

        // Default save success message
        String confirmMessage = getLocalizedMessage(
                "oracle.sysman.as.wlsc.model.rsc.global",
                "updateaction.success");

        // Re-render only after a successful commit. If saveChanges throws, the page is left as it
        // was.
        _renderPageRootUIComponent();

        return confirmMessage;
    }
}
