package oracle.sysman.emas.view.discovery;

import java.sql.Connection;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.event.ActionEvent;
import javax.faces.validator.ValidatorException;

import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery.FMWExternalComMngr;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.view.tgtsel.TargetSelectorUtils;
import oracle.sysman.emSDK.view.util.AdfUtil;

import org.apache.myfaces.trinidad.event.ReturnEvent;

/**
 * Agent field of the WebLogic discovery pages: checks the agent typed in, opens the agent
 * search and takes back the agent picked there.
 */
public class AddWLStep2View
{
  private static final String AGENT_TYPE = "oracle_emd";

  /**
   * The agent target of the name entered; an unknown name is refused with the bundle's
   * AGENT_NOT_FOUND message. An empty value gives no agent.
   */
  public static TargetInstance validateAgent(FMWExternalComMngr pMngr, Object pValue, Connection pConn,
                                             ResourceBundle pBundle)
  {
    String lName = (pValue == null) ? null : pValue.toString().trim();
    if (lName == null || lName.length() == 0)
      return null;
    TargetInstance lAgent = null;
    try
    {
      lAgent = pMngr.getTargetManager().getTargetInstance(lName, AGENT_TYPE, pConn);
    }
    catch (Exception e)
    {
      // An unknown agent is refused below; any other failure is reported as it is.
      if (!(e instanceof TargetException) || ((TargetException) e).getErrorCode() != TargetException.NO_SUCH_TARGET)
      {
        String lErr = (e.getMessage() != null) ? e.getMessage() : e.toString();
        throw new ValidatorException(new FacesMessage(FacesMessage.SEVERITY_ERROR, lErr, lErr), e);
      }
    }
    if (lAgent == null)
    {
      String lMsg = MessageFormat.format(pBundle.getString("AGENT_NOT_FOUND"), lName);
      throw new ValidatorException(new FacesMessage(FacesMessage.SEVERITY_ERROR, lMsg, lMsg));
    }
    return lAgent;
  }

  /** Opens the search of agents, one to be picked. */
  public static void launchTargetSelectorLOV(ActionEvent pEvent)
  {
    TargetSelectorUIBean lBean = new TargetSelectorUIBean();
    List<String> lTypes = new ArrayList<String>();
    lTypes.add(AGENT_TYPE);
    lBean.setSingleSelect(true);
    lBean.getSearchBean().setTargetTypes(lTypes);
    lBean.getSearchBean().setTargetTypesToChooseFrom(lTypes);
    TargetSelectorUtils.setTargetSelectorParameters(lBean);
  }

  /**
   * The agent picked in the search, also put into the agent input box (found by its id from
   * the event's source); null when nothing was picked.
   */
  public static TargetInstance returnAgent(ReturnEvent pEvent, String pInputBoxId)
  {
    TargetSelectorUIBean lRet = (TargetSelectorUIBean) pEvent.getReturnValue();
    if (lRet == null || lRet.getSelectedTargets() == null || lRet.getSelectedTargets().isEmpty())
      return null;
    TargetSelectorTarget lTgt = lRet.getSelectedTargets().get(0);
    TargetInstance lAgent = new TargetInstance(AGENT_TYPE, lTgt.getTargetName());
    lAgent.setEmdUrl(lTgt.getEmdUrl());
    UIComponent lSource = (UIComponent) pEvent.getSource();
    RichInputText lBox = (lSource == null) ? null : (RichInputText) lSource.findComponent(pInputBoxId);
    if (lBox != null)
    {
      lBox.setSubmittedValue(lTgt.getTargetName());
      AdfUtil.addPartialTarget(lBox);
    }
    return lAgent;
  }
}
