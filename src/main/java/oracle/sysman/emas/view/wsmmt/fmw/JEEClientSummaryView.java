/*
 * Supplies the JEE client summary tab with the client ID, port name and MBean object name from the
 * view-scoped JEEClientSummaryModel. Each getter falls back to the localized "unavailable" text
 * and sets a page error message when the model lookup fails. getInitializeModel first resets the
 * model, then runs its initialization and registers two page components as partial targets. The
 * overridden getAbstractModel throws a WsmmtException rather than return null when the bean is
 * missing.
 */
package oracle.sysman.emas.view.wsmmt.fmw;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsmmt.model.AbstractModel;
import oracle.sysman.emas.model.wsmmt.model.fmw.JEEClientSummaryModel;
import oracle.sysman.emas.model.wsmmt.util.Util;
import oracle.sysman.emas.model.wsmmt.util.WsmmtException;
import oracle.sysman.emas.view.wsmmt.ViewBase;

/**
 *
 * View class that provides data to the jsf for the JEE Client Summary Tab
 *
 */
public class JEEClientSummaryView extends ViewBase
{
    /**
     * Managed Bean Name
     */
    public static final String BEAN_NAME = "emas_view_wsmmt_jee_client_summary_view";

    /**
     * Creates a new instance of View.
     */
    public JEEClientSummaryView()
    {
    }

    /* (non-Javadoc)
     * @see oracle.sysman.emas.view.wsmmt.ViewBase#getModelBeanName()
     */
    @Override
    public String getModelBeanName()
    {
        return "viewScope.emas_model_wsmmt_jee_client_summary_model";
    }

    public String getClientID()
    {
        try
        {
            JEEClientSummaryModel model = (JEEClientSummaryModel) super.getAbstractModel();
            // When the model has no client, control falls through to the "unavailable" text.
            if (model.getJeeClient() !=null)
            {
                return model.getJeeClient().getClientID();
            }
        }
        catch (WsmmtException wsme)
        {
            // A failed lookup sets the error message and returns the "unavailable" text below.
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }

        return Util.getMsg("UNAVAILABLE");
    }

    public String getClientPortName()
    {
        try
        {
            JEEClientSummaryModel model = (JEEClientSummaryModel) super.getAbstractModel();
            if (model.getJeeClientPort() !=null)
            {
                return model.getJeeClientPort().getName();
            }
        }
        catch (WsmmtException wsme)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }

        return Util.getMsg("UNAVAILABLE");
    }

    /**
     * Returns Mbean object name for the selected configuration
     * @return String
     */
    public String getMbeanObjectName()
    {
        try
        {
            JEEClientSummaryModel model = (JEEClientSummaryModel) super.getAbstractModel();
            return model.getMbeanObjectName();
        }
        catch (WsmmtException wsme)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }

        return Util.getMsg("UNAVAILABLE");
    }
    
    
    @Override
    public String getInitializeModel()
    {
        // A single space is returned when the model cannot be found.
        String l_returnStr = " ";
        try
        {
            // Resets the model before it is initialized, so values from an earlier client do not
            // carry over.
            this.clearParams(); // clear all parameters for error

            AbstractModel model = this.getAbstractModel();
            l_returnStr = model.getInitializeModel();

        }
        catch (WsmmtException mse)
        {
            Util.getLogger().severe("Not able to find Model", mse);
        }
        // Registered even when the lookup failed, so both components re-render on every call.
        AdfUtil.addPartialTarget("emT:policy_list");
        AdfUtil.addPartialTarget("emT:sec-cfg");
        return l_returnStr;
    }


    @Override
    public AbstractModel getAbstractModel() throws WsmmtException
    {
        AbstractModel abModel;

        abModel = (AbstractModel) EMObjectUtil.getEMObject(this.getModelBeanName());

        // Throwing here sends a missing bean to each caller's WsmmtException handler, which then
        // shows "unavailable" instead of meeting a null model.
        if (abModel == null)
        {
            throw WsmmtException.getInstance("NOT_ABLE_TO_FIND_MODEL", new Object[]
                                  { getModelBeanName() });
        }

        return abModel;
    }
    
    
    
    /**
     * This method resets the model parameters
     */
    private void clearParams()
    {
        try
        {
            // Calls the base-class lookup, not the override in this class.
            JEEClientSummaryModel model = (JEEClientSummaryModel) super.getAbstractModel();
            model.reset();
        }
        catch (WsmmtException wsme)
        {
            super.setErrorMessage(Util.getMsg("NOT_ABLE_TO_GET_APP_DATA"));
        }
    }

}
