package oracle.help.web.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.help.common.AssociativeLink;
import oracle.help.common.Topic;
import oracle.help.web.OHWContext;
import oracle.help.web.uix.UIXPageDispatcher;

/**
 * 
 * AuxiliaryPageDispatcher will be responsible for forwarding control to a 
 * particular auxiliary page.
 */
public class AuxiliaryPageDispatcher
{
 /**
  * This key is used in the request to indicate if the resource that the
  * navigator is linking to is dynamic.
  */
  private static final String _PARAM_DYNAMIC = "dynamic";
 /**
  * This is used to indicate that the link is dynamic.
  */
  private static final String _VAL_DYNAMIC   = "true";
  
 /**
  * The list of topics to show on the alink page.
  */
  private static final String _TOPIC_LIST    = "topics";
  /**
   * Request key for the target the alink page's links open in.
   */
  private static final String _FORM_TARGET   = "target";
  
 /**
  * Use this for when we have dynamic content.
  */
  private static final String _DEFAULT_TARGET= "__ohw_main_window";
  
 /**
  * If the content is not loaded dynamically use the top as the target.
  */
  private static final String _PARENT_TARGET   = "_top";
    
  /**
   * These request keys are shared with the UIX aux pages and must match the names those pages
   * read.
   */
  private static final String _TOPICS_EXIST  = "topicsExist";
  private static final String _ERROR_TITLE   = "errTitle";
  private static final String _ERROR_MESSAGE = "err";
  
  /**
   * The page that lists the topics of an alink.
   */
  private static final String _ALINK_PAGE    = "/aux_pages/alink.uix";
  private static final String _NOTOPIC_PAGE  = "/aux_pages/notopic.uix";
  private static final String _ERROR_PAGE    = "/aux_pages/error.uix";
  private static final String _CONFIG_ERROR_PAGE  = "/aux_pages/conf_error.uix";
  private static final String _USER_WARNING_PAGE  = "/aux_pages/user_warning.uix";
  
  /**
   * This method will forward control to the error page for no-topic condition.
   * @param request current HttpServletRequest object.
   * @param response current HttpServletResponse object.
   * @throws ServletException if forward operation fails.
   * @throws IOException if I/O error occurs.
   */
  public static void dispatchNoTopicPage(OHWContext context, HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    // None of these dispatch methods adds a request value before forwarding. The page renders from
    // what is already in the context.
    UIXPageDispatcher.getInstance(context).forward(context, request, response, _NOTOPIC_PAGE);
  }
  
  /**
   * This method will forward control to the error page for some unexpected error.
   * @param request current HttpServletRequest object.
   * @param response current HttpServletResponse object.
   * @throws ServletException if forward operation fails.
   * @throws IOException if I/O error occurs.
   */
  public static void dispatchErrorPage(OHWContext context, HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    UIXPageDispatcher.getInstance(context).forward(context, request, response, _ERROR_PAGE);
  }
  
  /**
   * This method will forward control to the error page for configuration error.
   * @param request current HttpServletRequest object.
   * @param response current HttpServletResponse object.
   * @throws ServletException if forward operation fails.
   * @throws IOException if I/O error occurs.
   */
  public static void dispatchConfigurationErrorPage(OHWContext context, HttpServletRequest request, HttpServletResponse response, String errorMessage)
    throws IOException, ServletException
  {
    // The message must be stored before the forward, or the page renders without it.
    context.getReq().put(_ERROR_MESSAGE, errorMessage);
    UIXPageDispatcher.getInstance(context).forward(context, request, response, _CONFIG_ERROR_PAGE);
  }
  
  /**
   * This method will forward control to the user warning page.
   * @param request current HttpServletRequest object.
   * @param response current HttpServletResponse object.
   * @throws ServletException if forward operation fails.
   * @throws IOException if I/O error occurs.
   */
  public static void dispatchUserWarningPage(OHWContext context, HttpServletRequest request, HttpServletResponse response, String errorTitle, String errorMessage)
    throws IOException, ServletException
  {
    // Both values are put under request keys before forwarding. _ERROR_MESSAGE is the same key the
    // configuration error page uses.
    context.getReq().put(_ERROR_TITLE, errorTitle);
    context.getReq().put(_ERROR_MESSAGE, errorMessage);
    UIXPageDispatcher.getInstance(context).forward(context, request, response, _USER_WARNING_PAGE);
  }
  
 /**
  * Forward a request to print out the list of link associatons.
  * @param alink The alink containing the list of topics to show.
  */
  public static void dispatchALinkPage(OHWContext context, 
                                       HttpServletRequest request, 
                                       HttpServletResponse response, 
                                       AssociativeLink alink, Map parameters)
    throws IOException, ServletException
  {
    //in this case the dynamic attribute is defaulted to being dynamically
    //loaded, i.e. it will add the dynamic scripting.
    String dynStr = StringUtils.getSingletonString(parameters.get("vtDynamic"));
    // dynSupport is true when vtDynamic is absent or equals "true" in any case. Any other value
    // gives the top target. For example, vtDynamic=TRUE or no vtDynamic gives "__ohw_main_window",
    // and vtDynamic=false gives "_top".
    boolean dynSupport = dynStr == null || _VAL_DYNAMIC.equalsIgnoreCase(dynStr);
    
    // Get topics from the formMap.
    Map req = context.getReq();
    // A null alink leaves this list empty, so the page gets topicsExist FALSE rather than an
    // error.
    List topicList = new ArrayList();
    
    if(alink != null)
    {       
      Topic[] displayTopics = alink.getTopics();
      for(int i=0; i<displayTopics.length; ++i)
      {
        Topic curTopic = displayTopics[i];
        //a broken alink may contain null topics
        if(curTopic != null)
          topicList.add(new ALinkBean(curTopic));
      }   
    }
    
    // This flag counts only non-null topics. An alink whose topics are all null shows as having
    // none.
    if(topicList.isEmpty())
      req.put(_TOPICS_EXIST, Boolean.FALSE);
    else
      req.put(_TOPICS_EXIST, Boolean.TRUE);
    
    req.put(_TOPIC_LIST, topicList);
    
    if(dynSupport)
      req.put(_FORM_TARGET, _DEFAULT_TARGET);
    else
      req.put(_FORM_TARGET, _PARENT_TARGET);

    // All request values are set before this forward; the page reads them during rendering.
    UIXPageDispatcher.getInstance(context).forward(context,request,response,_ALINK_PAGE);
  }
  
 /**
  * This object returns the text and associated topic to display on the
  * alink page.
  */
  public static class ALinkBean
  {
    /**
     * Contruct the bean.
     * @param topic
     */
    public ALinkBean(Topic topic)
    {
      // dispatchALinkPage filters out null topics before building these beans, so getText does not
      // meet a null there.
      _topic = topic;
    }
    
    /**
     * Get the text of the topic being displayed.
     */
    public String getText()
    {
      return _topic.getLabel();
    }
          
    /**
     * Get the topic.
     */
    public Topic getTopic()
    {
      return _topic;
    }
    
    private final Topic _topic;
  }
}
