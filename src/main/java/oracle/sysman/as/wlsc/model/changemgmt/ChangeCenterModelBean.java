/*
 * Supplies the change center region with its ChangeCenterManager and works out the inline message
 * shown above each page. initializeData runs after construction: on the first call it creates a
 * manager bound to the bean's target, and on later calls it refreshes that same manager. Whenever
 * no manager exists, the other getters fall back to a blank region, "-1", false or null. The
 * static lookupChangeCenterManager resolves the view-scoped bean through EL so other code can
 * reach the manager. getChangeCenterInlineMessage prefers a message already set on the manager;
 * otherwise it derives one from the page type and edit session state, using localized text from
 * the base class.
 */
package oracle.sysman.as.wlsc.model.changemgmt;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.el.ELContext;
import javax.el.ValueExpression;
import javax.faces.context.FacesContext;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.ChangeCenterManager;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.EditSessionInfoBean;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.internal.MBeanUtil;

/**
 * This class is for providing the data for the WebLogic change center region UI. It holds the change center manager
 * of the current target and builds the inline message shown by the change center.
 */
public class ChangeCenterModelBean extends ChangeCenterModelBeanBase
{
  /**
   * logger
   */
  private final static Logger s_log = Logger.getLogger(ChangeCenterModelBean.class);

  /** The bean name. */
  public static final String                    BEAN_NAME                   = "viewScope."
                                                                                + "emas_view_sdk_wlscc_ChangeCenterRegionView";

  /** The change center region UI taskflow ID. */
  public static final String                    CHANGE_CENTER_REGION_TF_ID  = "/WEB-INF/as/wlsc/emas-changemgmt-taskflow.xml#emas-changemgmt-region-taskflow";

  private String                                _regionTaskFlowId;

  private ChangeCenterManager                   _changeCenterManager;
  
  private boolean  _changeCenterMessageVisible = true;
  
  /**
   * Builds the EL expression from BEAN_NAME and evaluates it against the current FacesContext, so
   * it needs an active Faces request. It returns null when the bean cannot be resolved. It also
   * returns null when the bean exists but initializeData never created a manager.
   */
  public static ChangeCenterManager lookupChangeCenterManager()
  {
    String expression = "#{" + ChangeCenterModelBean.BEAN_NAME + "}";

    FacesContext facesContext = FacesContext.getCurrentInstance();

    ELContext elContext = facesContext.getELContext();

    ValueExpression ve = facesContext
        .getApplication()
        .getExpressionFactory()
        .createValueExpression(elContext, expression, ChangeCenterModelBean.class);

    ChangeCenterModelBean model = (ChangeCenterModelBean) ve.getValue(elContext);

    if (model == null)
    {
      s_log.info("Not able to get ChangeCenterModelBean. The page will not be working properly.", new Object[] {});
      return null;
    }

    return model.getManager();
  }

  /**
   * The post construction method.
   */
  @Override
  @PostConstruct
  public void initializeData()
  {

    // The start time is taken before any work, and the elapsed time is logged in the finally
    // block, so timing is recorded even when setup fails.
    long t1 = System.currentTimeMillis();
    // Runs the inherited initialization before the target type and name are read below.
    super.initializeData();

    try
    {
      // A manager is built only once per bean. Later calls refresh it instead, so the instance
      // handed out by getManager and getParameterMap stays the same across calls.
      if (_changeCenterManager == null)
      {
        _changeCenterManager = ChangeCenterManager.getChangeCenterManagerNewInstance();
        _changeCenterManager.setTargetType(getTargetType());
        _changeCenterManager.setTargetName(getTargetName());

        // set up the role check result.
        try
        {
          // Passes a comma-separated role list to the role check. If the check throws, the manager
          // is kept, but setAdmin is never called on it, so its admin flag keeps whatever value
          // the manager starts with.
          _changeCenterManager.setAdmin(WLSCheckRoleUtil.checkTargetRole(_changeCenterManager.getTargetName(),
              _changeCenterManager.getTargetType(), "Admin,Deployer"));
        }
        catch (Exception e)
        {
          s_log.warning("Exception occurs while doing the role checking. Ignored", e);
        }
      }
      else
      {
        _changeCenterManager.refresh();
      }
    }
    catch (Exception e)
    {
      // Any failure while creating or refreshing is only logged. _changeCenterManager may then
      // stay null, and getRegionBound returns the blank taskflow.
      s_log.info("Exception occurs while calling initializeData() operation. The change center will be not be enabled",
          new Object[] { e });
    }
    finally
    {
      long t2 = System.currentTimeMillis();
      MBeanUtil.logPSR("ChangeCenterModelBean initializeData took: " + (t2 - t1));
    }
  }

  /**
   * Check if the current domain has JRFServiceMBean
   * 
   * @param conn
   * @return whether the JRFServiceMBean is registered
   */
  private boolean _isJRFDomain(MBeanServerConnection conn)
  {
    try
    {
      ObjectName jrfServerMBean = new ObjectName("oracle.jrf:name=JRFService,type=oracle.jrf.JRFServiceMBean");
      boolean jrfEnabled = conn.isRegistered(jrfServerMBean);
      return jrfEnabled;
    }
    catch (Exception e)
    {
      if (s_log.isFineEnabled())
      {
        s_log
            .fine("Exception while check if JRFServiceMBean is avilable. Default to " + "false");
      }
      return false;
    }
  }

  @Override
  public void setTargetType(String data)
  {
    super.setTargetType(data);
  }

  @Override
  public void setTargetName(String data)
  {
    super.setTargetName(data);
  }

  /**
   * With no manager, a blank taskflow is bound so the region renders empty instead of a change
   * center that has nothing to show.
   */
  public String getRegionBound()
  {
    if (_changeCenterManager == null)
    {
      return "/WEB-INF/config/adfc/emcore-blank-region#emcore-blank-task-flow";
    }

    return ChangeCenterModelBean.CHANGE_CENTER_REGION_TF_ID;
  }

  /**
   * This method returns the taskflow ID the embedded page will use.
   */
  public String getTaskFlowID()
  {
    return getRegionBound();
  }

  /**
   * The taskflow receives the manager under the key "changeCenterManager". The value is null when
   * initialization did not create one.
   */
  public Map getParameterMap()
  {
    Map<String, Object> parameterMap = new HashMap<String, Object>();

    parameterMap.put("changeCenterManager", getManager());
    return parameterMap;
  }

  /**
   * @return the refreshTriggered
   */
  public boolean isRefreshTriggered()
  {
    return _changeCenterManager != null && _changeCenterManager.isRefreshTriggered();
  }

  /**
   * @return the lastRefreshedTime
   */
  public String getLastRefreshedTime()
  {
    // "-1" stands in for the refresh time when there is no manager to ask.
    return _changeCenterManager == null ? "-1" : _changeCenterManager.getLastRefreshedTime();
  }

  /**
   * rendered for the change center region.
   */
  public boolean getRendered()
  {
    return true;
  }

  public ChangeCenterManager getManager()
  {
    return _changeCenterManager;
  }
  
  /**
   * Computes the message for pages that take part in the change center, and only users whose
   * manager reports isAdmin get one. The order is: active tasks come first; then a session the
   * user owns (exclusive gives a message naming the owner, otherwise none); then a session owned
   * by another user; then autocommit mode, which gives none; and finally the "not started" prompt.
   * For example, a non-owner with no active tasks and a session held by another user gets the
   * ownedbyother text with that owner's name.
   */
  private String _getDefaultChangeCenterInlineMessage() 
  {
    if(_changeCenterManager == null || ! _changeCenterManager.isAdmin()) return null;
    
    try
    {
      EditSessionInfoBean info = _changeCenterManager.getEditSessionInfo();
      if(info == null) return null;
      
      String changeCenterInlineMessage = null;
      
      boolean isEditSessionOwner = info.isEditSessionOwner();
      boolean isEditSessionExclusive = info.isEditSessionExclusive();
      boolean isEditSessionOwnedByOtherUser = info.isEditSessionOwnedByOtherUser();
      boolean autocommitMode = info.isAutoCommitMode();
      // A null tasks array and an empty one both count as no active tasks.
      boolean haveActiveTasks = (info.getActiveTasks() != null && info.getActiveTasks().length > 0);
      
      if(haveActiveTasks)
      {
        return changeCenterInlineMessage = getlocalizedMessage("change.editsession.instruction.diabledpage.activateinprogress");
      }
      
      if (isEditSessionOwner)
      {
        if (isEditSessionExclusive)
        {
          return changeCenterInlineMessage = getFormattedMessage(
              "change.editsession.instruction.diabledpage.someonemakingexclusivechanges", 
              new Object[]{info.getCurrentSessionOwner()});
        }
        else
        {
          return null;
        }
      }
      else if (isEditSessionOwnedByOtherUser)
      {
        return changeCenterInlineMessage = getFormattedMessage(
            "change.editsession.instruction.diabledpage.ownedbyother", 
            new Object[]{info.getCurrentSessionOwner()});
      }
      else if (autocommitMode)
      {
        return null;
      }
      else
      {
        return changeCenterInlineMessage = getlocalizedMessage("change.editsession.instruction.diabledpage.notstarted");
      }
    }
    catch(Exception e)
    {
      // Any failure while reading session info means no message at all, instead of an error on the
      // page.
      s_log.warning("Exceptino occurs while constructing the change center inline message.", e);
      return null;
    }
  }

  /**
   * @return the inline message and its type, or null when there is no message
   */
  public Map<String, String> getChangeCenterInlineMessage()
  {
    
    // get the inline message only when the change center message is being shown.
    if (_changeCenterManager != null && _changeCenterManager.isShowingChangeCenterMessage())
    {
      // The type defaults to "info" and changes only for an explicit manager message or the
      // warning cases below.
      String inlineMsg = null;
      String inlineMsgType = "info";
      Map<String, String> result = new HashMap<String, String>();
      
      // A message already set on the manager overrides the page-type logic. A null type on that
      // message becomes "info".
      if(_changeCenterManager.getChangeCenterMessage() != null)
      {
        inlineMsg = _changeCenterManager.getChangeCenterMessage();
        inlineMsgType = _changeCenterManager.getChangeCenterMessageType();
        inlineMsgType = (inlineMsgType == null)?"info":inlineMsgType;
      }
      else
      {
        // The manager's classification of the current page decides which message family applies.
        switch(_changeCenterManager.getChangeCenterTypeOfCurrentPage())
        {
          case ChangeCenterManager.CHNAGECENTER_PARTICIPATED_PAGE:
            
            inlineMsg = _getDefaultChangeCenterInlineMessage();
            break;
            
          case ChangeCenterManager.CHNAGECENTER_UNPARTICIPATED_PAGE:
            
            inlineMsg = getlocalizedMessage("changecenter.page.info.message.session.notsupported");
            break;
               
          case ChangeCenterManager.CHNAGECENTER_DISABLED_PAGE:
            
            // On disabled pages the checks follow the same order as the default message, but use
            // the page-disabled keys. When the user owns the session, or another user does, the
            // type is raised to "warning". The exclusive case fills its placeholder from
            // getCurrentUser, while the other two use getCurrentSessionOwner.
            EditSessionInfoBean info = _changeCenterManager.getEditSessionInfo();
            
            if (info != null && info.getActiveTasks() != null && info.getActiveTasks().length > 0)
            {
              inlineMsg = getlocalizedMessage("change.editsession.instruction.diabledpage.activateinprogress");
            }
            else if (info != null && info.isEditSessionOwner())
            {
              if (info.isEditSessionExclusive())
              {
                inlineMsg = getFormattedMessage("changecenter.page.info.warn.session.disabled.someonemakingexclusivechanges",
                    new Object[] { info.getCurrentUser() });
              }
              else
              {
                inlineMsg = getFormattedMessage("changecenter.page.info.warn.session.disabled.started",
                    new Object[] { info.getCurrentSessionOwner() });
              }
              
              inlineMsgType = "warning";
            }
            else if (info != null && info.isEditSessionOwnedByOtherUser())
            {
              inlineMsg = getFormattedMessage("changecenter.page.info.warn.session.disabled.ownedbyother",
                  new Object[] { info.getCurrentSessionOwner() });
              
              inlineMsgType = "warning";
            }
            else
            {
              inlineMsg = getlocalizedMessage("changecenter.page.info.message.session.disabled");
            }
            
            break;
            
          // Any other page type gets no message.
          default:
            inlineMsg = null;
            break;
        }
      }
      
      // A null message makes the whole result null, so the UI never receives a map without a
      // "message" entry.
      if(inlineMsg == null) return null;
      
      result.put("message", inlineMsg);
      result.put("type", inlineMsgType);
      
      return result;
    }

    return null;
  }
  
  /**
   * This flag is only stored and returned here. getChangeCenterInlineMessage relies on the
   * manager's isShowingChangeCenterMessage instead.
   */
  public void setChangeCenterMessageVisible(boolean changeCenterMessageVisible)
  {
    _changeCenterMessageVisible = changeCenterMessageVisible;
  }

  public boolean isChangeCenterMessageVisible()
  {
    return _changeCenterMessageVisible;
  }
}
