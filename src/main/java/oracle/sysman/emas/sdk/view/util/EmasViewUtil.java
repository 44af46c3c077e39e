package oracle.sysman.emas.sdk.view.util;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

import oracle.sysman.emas.sdk.changemgmt.view.ChangeCenterViewUtil;

/**
 * View helpers of the application-server pages: messages on components, the in-line message
 * area, and long paths made breakable for display.
 */
public class EmasViewUtil
{
  /** Characters after which a path may break when hyphenate is given none. */
  public static final String DEFAULT_BREAK_CHARS = "/\\";

  /** Id of the console's in-line message area, under the page template. */
  public static final String INLINE_MESSAGE_ID = ChangeCenterViewUtil.PAGE_TEMPLATE_ID + ":inlineMessage";

  private static final char BREAK_OPPORTUNITY = '\u200B';

  private EmasViewUtil()
  {
  }

  /**
   * Adds a faces message for a component (or for the page, when component is null) to the
   * current request.
   */
  public static void addFaceMessage(UIComponent component, String summary, String detail,
                                    FacesMessage.Severity severity)
  {
    FacesContext context = FacesContext.getCurrentInstance();
    String clientId = component == null ? null : component.getClientId(context);
    context.addMessage(clientId, new FacesMessage(severity, summary, detail));
  }

  /** Has the in-line message area rendered again with the current request's response. */
  public static void refreshInLineMessage()
  {
    FacesContext context = FacesContext.getCurrentInstance();
    if (context != null && context.getPartialViewContext() != null)
      context.getPartialViewContext().getRenderIds().add(INLINE_MESSAGE_ID);
  }

  /** A path with a break opportunity after each separator, so a page can wrap it. */
  public static String hyphenate(String value)
  {
    return hyphenate(value, DEFAULT_BREAK_CHARS);
  }

  /** The text with a break opportunity after each of the given characters. */
  public static String hyphenate(String value, String breakChars)
  {
    if (value == null || breakChars == null)
      return value;
    StringBuilder sb = new StringBuilder(value.length() + 16);
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      sb.append(c);
      if (breakChars.indexOf(c) >= 0)
        sb.append(BREAK_OPPORTUNITY);
    }
    return sb.toString();
  }
}
