package oracle.sysman.as.wlsc.ui.view.wssecurity;

import java.util.List;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.validator.ValidatorException;

import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.as.wlsc.model.cvo.wssecurity.DomainWebServiceSecurityBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.model.wssecurity.DomainWSSecurityTableModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.app.exception.EMApplicationException;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

import weblogic.descriptor.BeanAlreadyExistsException;

/**
 * View bean for the domain web service security table. Entries are created through a popup and
 * deleted after a confirmation dialog, both acting on the view-scoped table model bean.
 */
public class DomainWSSecurityTableViewBean extends BaseTableViewBean
{

    private static final Logger                 LOG                     = Logger.getLogger(DomainWSSecurityTableViewBean.class,
                                                                               "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg");

    public static final String                  BEAN_NAME               = "oracle_sysman_as_wlsc_ui_view_wssecurity_DomainWSSecurityTableViewBean";

    public static final String                  PROPERTY_FILE_NAME_GLOBAL = "oracle.sysman.as.wlsc.model.rsc.global";

    private UIComponent                         _creationPopupUIComponent;

    public UIComponent getCreationPopupUIComponent()
    {
        return _creationPopupUIComponent;
    }

    public void setCreationPopupUIComponent(final UIComponent creationPopupUIComponent)
    {
        _creationPopupUIComponent = creationPopupUIComponent;
    }

    /**
     * Returns the view scoped name of the table model bean.
     */
    @Override
    public String getModelBeanName()
    {
        // This is the same expression as getDeleteModelBeanName, so deletes and creates act on the
        // same view-scoped model bean.
        return "viewScope.oracle_sysman_as_wlsc_model_wssecurity_DomainWSSecurityTableModelBean";
    }

    // getDeleteModelBeanName method is overriden from BaseTableViewBean.
    @Override
    public String getDeleteModelBeanName()
    {
        return "viewScope.oracle_sysman_as_wlsc_model_wssecurity_DomainWSSecurityTableModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg";
    }

    private DomainWSSecurityTableModelBean _getModel()
    {
        return (DomainWSSecurityTableModelBean) super.getModel();
    }

    /**
     * Fetch the header text from the resource bundle
     * 
     * @return the localized header text, or an empty string if it cannot be
     *         fetched
     */
    @Override
    public String getPageHeader()
    {
        // Starts empty so that any failure during the lookup gives a blank header instead of an
        // error.
        String pageHeader = "";
        try
        {
            pageHeader = this.getLocalizedMessage("header.text");
        } catch (final Exception e)
        {
            // ignore
        }
        return pageHeader;
    }

    /**
     * Runs when the creation popup is fetched. The model starts the new entry first, and the input
     * fields are reset afterwards so values from an earlier popup are not shown.
     */
    public void doBeginCreate(PopupFetchEvent event)
    {
        // Start the new config. entry. creation process in the model.
        // This involves initializing a new domain web service security
        // element entry in the model that is bound to the corresponding
        // table.

        DomainWSSecurityTableModelBean model = this._getModel();

        model.beginCreate();

        // Reset the input fields.
        GeneralViewUtils.resetInputFields(this.getCreationPopupUIComponent());
    }

    public void doCreate(final ActionEvent event)
    {

        try
        {
            DomainWSSecurityTableModelBean model = this._getModel();
            // A missing model becomes an IllegalArgumentException, which the generic catch below
            // turns into the error dialog.
            if (model == null)
            {
                throw new IllegalArgumentException(
                        this.getLocalizedMessage("init.error.no.model.bean"));
            }

            // Get the newly created wss entry.
            DomainWebServiceSecurityBean wssBean = model.getNewWSSConfigurationEntry();

            // Save the changes. This saves the newly added entry to MBean.
            model.saveChanges();

            // Since the table is refreshed after create action, this will cause
            // the newly created enty to be fetched from the server.
            model.resetTableData();
            // Clearing the collection model makes the table rebuild from the reset data. The new
            // entry's name was read before saving and resetting, so the confirmation message can
            // still use it.
            this.getTable().clearCollectionModel();

            String confirmMessage = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", "wss.create.success.msg",
                    new Object[] { wssBean.getWebServiceSecurityName() });

            // Confirm that the web service security configuration has been created.
            GeneralViewUtils.showConfirmationMessage(confirmMessage);
        } catch (EMApplicationException emae)
        {
            // Application exceptions are rethrown unchanged. Every other exception is logged and
            // shown in an error dialog.
            throw emae;
        } catch (Exception e)
        {
            // The duplicate message is used only when the exception is a
            // BeanAlreadyExistsException and its cause is a RuntimeException. The original
            // exception is kept as the cause.
            if (e.getCause() instanceof RuntimeException)
            {
                if (e instanceof BeanAlreadyExistsException)
                {
                    final String duplicateErrorMessage = MessageUtils.getLocalizedMessage(
                            "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", "wss.create.duplicate");
                    e = new Exception(duplicateErrorMessage, e);
                }
            }
            LOG.warning(
                    "Exception ocurred when committing change to MBean.",
                    e);
            // Show error message.
            String concise = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", "wss.create.fail.msg");
            // Details come from the possibly wrapped exception, so a duplicate shows the localized
            // duplicate text.
            String details = GeneralUtil.getMessage(e);
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, concise, details, true,
                    "emT:inlineMsgParentLayout");
        }
    }

    /**
     * A null value always passes. A non-null name fails when the model reports it as not unique,
     * and the ValidatorException carries only a detail text, with no summary.
     */
    public void validateNameField(FacesContext facesContext, UIComponent uiComponent,
            Object value)
    {

        String name = (String) value;
        if (name != null)
        {
            // The model is looked up by its bean name here instead of through _getModel.
            final DomainWSSecurityTableModelBean model = (DomainWSSecurityTableModelBean) super
                    .getModel(this.getModelBeanName());
            if (!model.isUniqueNamePublic(name))
            {
                final FacesMessage message = new FacesMessage();
                message.setDetail(getDuplicateNameMessage());
                throw new ValidatorException(message);
            }
        }
    }

    /**
     * Returns the message that is shown when user enters the name of the web
     * service security entry that already exists.
     * 
     * @return the localized duplicate name message
     */
    public String getDuplicateNameMessage()
    {
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg",
                "wss.create.duplicate");
    }

    public String getDeleteConfirmMsg()
    {
        final List selected = this.getTable().getSelectedRows();
        // With no selection, a fixed unlocalized string is returned.
        if (selected == null || selected.size() == 0)
            return "No row selected";

        // Selected names are joined with ", ". For example, rows "a" and "b" give "a, b", which
        // becomes the message argument.
        final StringBuffer buf = new StringBuffer();
        for (int i = 0; i < selected.size(); ++i)
        {
            if (i > 0)
            {
                buf.append(", ");
            }
            buf.append(((DomainWebServiceSecurityBean) selected.get(i))
                    .getWebServiceSecurityName());
        }
        String confirmMessage = MessageUtils.getLocalizedMessage(
                "oracle.sysman.as.wlsc.model.rsc.wssecurity.WSSecurityMsg", "wss.delete.confirm.msg",
                new Object[] { buf.toString() });
        return confirmMessage;
    }

    public void doDelete(final DialogEvent dialogEvent)
    {
        // The delete model must be set before goDeleteConfirmed, so the delete acts on the
        // view-scoped table model.
        this.getTable().setDeleteModel(this.getDeleteModelBeanName());
        this.getTable().goDeleteConfirmed(dialogEvent);
    }
}
