package oracle.sysman.gcagent.common;

import java.text.MessageFormat;
import java.util.Locale;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * A message whose text is fixed (not translated): every locale gets the same text.
 */
@Bindable
public class HardcodedMessage implements Message
{
  private String m_text;

  public HardcodedMessage()
  {
  }

  /**
   * The text, with {0}, {1}... replaced by the arguments when there are any.
   */
  public HardcodedMessage(String text, Object... arguments)
  {
    m_text = text == null || arguments == null || arguments.length == 0 ? text : MessageFormat.format(text, arguments);
  }

  @Bindable
  public String getText()
  {
    return m_text;
  }

  @Bindable
  public void setText(String text)
  {
    m_text = text;
  }

  @Override
  public String toString()
  {
    return m_text;
  }

  @Override
  public String toString(Locale locale)
  {
    return m_text;
  }
}
