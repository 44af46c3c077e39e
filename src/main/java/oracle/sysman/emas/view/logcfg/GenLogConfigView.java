/*
 * Runs the log configuration page's actions: saving or reverting the page model and turning the
 * two buttons emT:applyChanges1 and emT:rb1 on or off. Edits made through either value-change
 * handler enable the buttons. Save and revert disable them again. Each change is sent to the
 * browser by adding the toolbar emT:logConfig77 as a partial target.
 */
package oracle.sysman.emas.view.logcfg;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;

import oracle.adf.view.rich.component.rich.nav.RichButton;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.pagemodel.logcfg.GenLogConfigPageModel;

public class GenLogConfigView
{
    private static Logger m_log = Logger.getLogger(
        GenLogConfigView.class.getName(),
        "oracle.sysman.emas.rsc.logcfg.LogConfigLogMsg");
    
    public void saveData(ActionEvent ae)
    {
        try
        {
           // saveChanges is passed null, and any exception is logged and shown in an error dialog
           // instead of being rethrown.
           getPageModel().saveChanges(null);
        }
        catch (Exception e)
        {
            m_log.warning("Exception occured: ", e);
            AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, e.getMessage(), e.getMessage(), false, null);
        }
        // This runs after the catch, so the buttons are disabled even when the save failed.
        disableLogConfigButtons();
    }

    public void revertData(ActionEvent ae)
    {
        // Reloading the model data drops the pending edits, so there is nothing left to apply and
        // the buttons go back to disabled.
        getPageModel().initializeData();
        disableLogConfigButtons();
    }

    public void attributeValueChanged(ValueChangeEvent vce)
    {
        if (vce != null) {
            enableLogConfigButtons();
        }
    }

    public void attributeListValueChanged(ValueChangeEvent vce)
    {
        if (vce != null) {
            String newValue = (String)vce.getNewValue();
            // The dependent attributes are updated from the new selection before the
            // emT:searchCriteria region is queued for refresh.
            getPageModel().modifyDependentAttr(newValue);
            enableLogConfigButtons();
            
            // repopulate the table attributes
            AdfUtil.addPartialTarget("emT:searchCriteria");
        }
    }

    private void enableLogConfigButtons()
    {
        FacesContext context = FacesContext.getCurrentInstance();

        // Components are found by absolute id from the view root. A button that is not found is
        // skipped. setDisabled is called only when the state actually changes.
        RichButton button = (RichButton)context.getViewRoot().findComponent("emT:applyChanges1");
        if (button != null) {
            if (button.isDisabled()) {
                button.setDisabled(false);
            }
        }

        button = (RichButton)context.getViewRoot().findComponent("emT:rb1");
        if (button != null) {
            if (button.isDisabled()) {
                button.setDisabled(false);
            }
        }

        // Without this partial target the new disabled states would not be re-rendered on a
        // partial page request.
        UIComponent toolbar = context.getViewRoot().findComponent("emT:logConfig77");
        if (toolbar != null) {
            addPartialTarget(toolbar);
        }
    }

    private void disableLogConfigButtons()
    {
        FacesContext context = FacesContext.getCurrentInstance();

        RichButton button = (RichButton)context.getViewRoot().findComponent("emT:applyChanges1");
        if (button != null) {
            if (!button.isDisabled()) {
                button.setDisabled(true);
            }
        }

        button = (RichButton)context.getViewRoot().findComponent("emT:rb1");
        if (button != null) {
            if (!button.isDisabled()) {
                button.setDisabled(true);
            }
        }

        UIComponent toolbar = context.getViewRoot().findComponent("emT:logConfig77");
        if (toolbar != null) {
            addPartialTarget(toolbar);
            // The search criteria region is refreshed here only when the toolbar was found.
            AdfUtil.addPartialTarget("emT:searchCriteria");
        }
    }
    
    private void addPartialTarget(UIComponent component)
    {
        if (component == null) {
            return;
        }
        AdfUtil.addPartialTarget(component);
    }

    private GenLogConfigPageModel getPageModel()
    {
        // The page model is looked up in view scope on every call instead of being held in a
        // field.
        return (GenLogConfigPageModel) EMObjectUtil.getEMObject(
            "viewScope.emas_pagemodel_logcfg_GenLogConfigPageModel",
            true);
    }
}
