package oracle.sysman.emSDK.model.errPopup;

import java.util.Locale;

/**
 * What an error popup shows: title, concise and detail messages (given as texts or as keys of a
 * resource bundle), the exception behind it, the target it is about and the popup's size.
 */
public class ErrorPopupData
{
  private String m_bundleName;
  private String m_titleKey;
  private String m_conciseKey;
  private String m_detailKey;
  private Throwable m_exception;
  private Locale m_locale;
  private String m_errorPopupTitle;
  private String m_emErrorConciseMsg;
  private String m_emErrorDetailMsg;
  private String m_targetName;
  private String m_targetType;
  private String m_templateId;
  private String m_completeId;
  private int m_width;
  private int m_height;

  public ErrorPopupData(String bundleName, String titleKey, String conciseKey, String detailKey,
                        Throwable exception, Locale locale)
  {
    m_bundleName = bundleName;
    m_titleKey = titleKey;
    m_conciseKey = conciseKey;
    m_detailKey = detailKey;
    m_exception = exception;
    m_locale = locale;
  }

  public String getBundleName()
  {
    return m_bundleName;
  }

  public String getTitleKey()
  {
    return m_titleKey;
  }

  public String getConciseKey()
  {
    return m_conciseKey;
  }

  public String getDetailKey()
  {
    return m_detailKey;
  }

  public Throwable getException()
  {
    return m_exception;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  /** Message of the exception behind the error, or null. */
  public String getTgtExceptionMessage()
  {
    return m_exception == null ? null : m_exception.getMessage();
  }

  public String getErrorPopupTitle()
  {
    return m_errorPopupTitle;
  }

  public void setErrorPopupTitle(String title)
  {
    m_errorPopupTitle = title;
  }

  public String getEmErrorConciseMsg()
  {
    return m_emErrorConciseMsg;
  }

  public void setEmErrorConciseMsg(String msg)
  {
    m_emErrorConciseMsg = msg;
  }

  public String getEmErrorDetailMsg()
  {
    return m_emErrorDetailMsg;
  }

  public void setEmErrorDetailMsg(String msg)
  {
    m_emErrorDetailMsg = msg;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public String getTemplateId()
  {
    return m_templateId;
  }

  public void setTemplateId(String templateId)
  {
    m_templateId = templateId;
  }

  public String getCompleteId()
  {
    return m_completeId;
  }

  public void setCompleteId(String completeId)
  {
    m_completeId = completeId;
  }

  public int getWidth()
  {
    return m_width;
  }

  public void setWidth(int width)
  {
    m_width = width;
  }

  public int getHeight()
  {
    return m_height;
  }

  public void setHeight(int height)
  {
    m_height = height;
  }
}
