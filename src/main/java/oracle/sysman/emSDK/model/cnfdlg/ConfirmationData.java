/*
 * Holds the values a confirmation dialog is built from. Five of them are fixed by the constructor
 * and can only be read back. The rest start unset (null, or 0 for the width) and are filled in
 * through setters, with no checks and no values derived from one another.
 */
package oracle.sysman.emSDK.model.cnfdlg;

import java.util.Locale;

import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * What a confirmation dialog shows: its type, title and question (texts or keys of a resource
 * bundle), button labels, size, where in the page it opens, and data handed back to the listener.
 */
public class ConfirmationData
{
  /**
   * Fixed at construction, like the bundle name, both keys and the locale that follow; none of
   * these five has a setter.
   */
  private AdfUtil.MESSAGE_TYPE m_type;
  private String m_bundleName;
  private String m_titleKey;
  private String m_questionKey;
  private Locale m_locale;
  /**
   * This and the other display texts below start null and are only ever set through their setters;
   * nothing here looks them up from the bundle and keys above.
   */
  private String m_confirmationDlgTitle;
  private String m_questionText;
  private String m_postQuestionText;
  private String m_yesButtonLabelKey;
  private String m_noButtonLabelKey;
  private String m_templateId;
  private String m_completeId;
  /**
   * Stays 0 until setWidth is called; no range is checked, so any int is kept as given.
   */
  private int m_width;
  /**
   * Held as an opaque reference and handed back unchanged by getUserData; the class never reads
   * it.
   */
  private Object m_userData;

  /**
   * Stores each argument as given, with no null checks or bundle lookups.
   */
  public ConfirmationData(AdfUtil.MESSAGE_TYPE type, String bundleName, String titleKey, String questionKey,
                          Locale locale)
  {
    m_type = type;
    m_bundleName = bundleName;
    m_titleKey = titleKey;
    m_questionKey = questionKey;
    m_locale = locale;
  }

  public AdfUtil.MESSAGE_TYPE getType()
  {
    return m_type;
  }

  public String getBundleName()
  {
    return m_bundleName;
  }

  public String getTitleKey()
  {
    return m_titleKey;
  }

  public String getQuestionKey()
  {
    return m_questionKey;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public String getConfirmationDlgTitle()
  {
    return m_confirmationDlgTitle;
  }

  public void setConfirmationDlgTitle(String title)
  {
    m_confirmationDlgTitle = title;
  }

  public String getQuestionText()
  {
    return m_questionText;
  }

  public void setQuestionText(String questionText)
  {
    m_questionText = questionText;
  }

  public String getPostQuestionText()
  {
    return m_postQuestionText;
  }

  public void setPostQuestionText(String postQuestionText)
  {
    m_postQuestionText = postQuestionText;
  }

  public String getYesButtonLabelKey()
  {
    return m_yesButtonLabelKey;
  }

  public void setYesButtonLabelKey(String key)
  {
    m_yesButtonLabelKey = key;
  }

  public String getNoButtonLabelKey()
  {
    return m_noButtonLabelKey;
  }

  public void setNoButtonLabelKey(String key)
  {
    m_noButtonLabelKey = key;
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

  public Object getUserData()
  {
    return m_userData;
  }

  public void setUserData(Object userData)
  {
    m_userData = userData;
  }
}
