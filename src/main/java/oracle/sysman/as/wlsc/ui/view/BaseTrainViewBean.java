package oracle.sysman.as.wlsc.ui.view;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.validator.ValidatorException;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.BaseTxModelBean;

import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Base of the view beans of creation wizards (trains): the steps are numbered from 1; each
 * step's values are taken in by processStep before the train moves on, steps that do not apply
 * are skipped, and the last step submits (doSubmitAction) and shows the confirmation it returns.
 */
public abstract class BaseTrainViewBean extends BaseViewBean
{
    private static final Logger s_log = Logger.getLogger(BaseTrainViewBean.class);

    private int _currentStep = 1;
    private int _stepCount = 1;
    private boolean _enablePlusOne = true;

    /** @return the number of the step shown (from 1) */
    public int getCurrentStep()
    {
        return _currentStep;
    }

    public void setCurrentStep(int step)
    {
        _currentStep = step;
    }

    public int getStepCount()
    {
        return getTrainStepCount() > 0 ? getTrainStepCount() : _stepCount;
    }

    /** @return the number of steps when the wizard fixes it; 0 (the default) keeps the count set on the bean */
    protected int getTrainStepCount()
    {
        return 0;
    }

    public void setStepCount(int stepCount)
    {
        _stepCount = stepCount;
    }

    /** @return true while the step after the current one may be visited */
    public boolean isEnablePlusOne()
    {
        return _enablePlusOne;
    }

    public void setEnablePlusOne(boolean enablePlusOne)
    {
        _enablePlusOne = enablePlusOne;
    }

    /** @return the name of the step as the train shows it; none by default */
    protected String getStepDisplayName(int step)
    {
        return "";
    }

    /** @return the prefix of the message keys of the steps' names; none by default */
    protected String getStepDisplayNameKeyPrefix()
    {
        return null;
    }

    /** Takes in the values of the step; false keeps the train on it. Every step is taken by default. */
    protected boolean processStep(int currentStep)
    {
        return true;
    }

    /** Does what the train is for; @return the confirmation to show */
    protected abstract String doSubmitAction() throws Exception;

    /** @return true for a step that does not apply to what the user chose */
    protected boolean isStepSkipped(int step)
    {
        return false;
    }

    /** @return true for a step that the wizard leaves out; the train skips it like a skipped step */
    protected boolean isStepIgnored(int step)
    {
        return false;
    }

    /** @return the error to show when the train cannot go on; none by default */
    protected String getErrorMessage()
    {
        return null;
    }

    /** @return the help topic of the page */
    public String getPageHelpID()
    {
        return getPageHelpID(_currentStep);
    }

    protected String getPageHelpID(int step)
    {
        return "";
    }

    /** @return the message shown when the name given is taken; none by default */
    public String getDuplicateNameMessage()
    {
        return null;
    }

    /**
     * Validator of the name field of the wizard: a name the model knows to be taken fails with
     * the duplicate-name message; a null value passes.
     */
    public void validateNameField(FacesContext facesContext, UIComponent uiComponent, Object value)
    {
        String name = (String) value;
        if (name == null) return;
        BaseModelBean model = getModel();
        if ((model instanceof BaseTxModelBean) && !((BaseTxModelBean) model).isUniqueNamePublic(name))
        {
            FacesMessage message = new FacesMessage();
            message.setDetail(getDuplicateNameMessage());
            throw new ValidatorException(message);
        }
    }

    /** @return the name of the wizard */
    public String getProcessName()
    {
        return "";
    }

    /** Lets go of the model bean when the train ends; nothing by default. */
    protected void releaseModel()
    {
    }

    public String getCurrentStepDisplayName()
    {
        return getStepDisplayName(_currentStep);
    }

    /** Takes in the current step and goes to the next step that applies. */
    public void doNext(ActionEvent event)
    {
        if (!processStep(_currentStep))
        {
            showError();
            return;
        }
        int next = _currentStep + 1;
        while (next < getStepCount() && (isStepSkipped(next) || isStepIgnored(next))) next++;
        _currentStep = next;
    }

    /** Goes back to the previous step that applies. */
    public void doBack(ActionEvent event)
    {
        int previous = _currentStep - 1;
        while (previous > 1 && (isStepSkipped(previous) || isStepIgnored(previous))) previous--;
        _currentStep = Math.max(previous, 1);
    }

    /**
     * Takes in the current step and submits: the confirmation is shown and the model let go;
     * a failure is shown as an error and the train stays where it is.
     */
    public void doFinish(ActionEvent event)
    {
        if (!processStep(_currentStep))
        {
            showError();
            return;
        }
        try
        {
            String confirmation = doSubmitAction();
            if (confirmation != null) GeneralViewUtils.showConfirmationMessage(confirmation);
            releaseModel();
            _currentStep = 1;
        }
        catch (Exception e)
        {
            s_log.warning("The wizard's submit failed", e);
            GeneralViewUtils.launchErrorPopup(getProcessName(), e.getMessage(), e);
        }
    }

    /** Leaves the train: the model is let go and the train starts over next time. */
    public void doCancel(ActionEvent event)
    {
        releaseModel();
        _currentStep = 1;
    }

    private void showError()
    {
        String error = getErrorMessage();
        if (error != null) GeneralViewUtils.launchErrorPopup(getProcessName(), error, null);
    }
}
