package oracle.sysman.gcagent.common;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.agent.Message;
import oracle.sysman.gcagent.common.cxl.Bindable;

/**
 * A message identified by a code and its arguments. The code is a constant of an enum nested in
 * a message-id class named like XxxMsgID (for instance ExchangeErrorMsgID.Code); its text is read
 * from the resource bundle beside it named XxxMsg, under the key code.toString(), and formatted
 * with the arguments.
 */
@Bindable
public class TranslatedMessage<E extends Enum<E>> implements Message
{
  private E m_code;

  private Object[] m_arguments;

  public TranslatedMessage()
  {
    m_arguments = new Object[0];
  }

  public TranslatedMessage(E code, Object... arguments)
  {
    m_code = code;
    m_arguments = arguments == null ? new Object[0] : arguments;
  }

  @Bindable
  public E getCode()
  {
    return m_code;
  }

  public void setCode(E code)
  {
    m_code = code;
  }

  @Bindable(optional = true)
  public Object[] getArguments()
  {
    return m_arguments;
  }

  public void setArguments(Object[] arguments)
  {
    m_arguments = arguments == null ? new Object[0] : arguments;
  }

  /**
   * The name of the bundle that holds the texts of the code's enum.
   */
  public String getBundleName()
  {
    Class<?> idClass = m_code.getDeclaringClass();
    if (idClass.getEnclosingClass() != null)
      idClass = idClass.getEnclosingClass();
    String name = idClass.getName();
    return name.endsWith("ID") ? name.substring(0, name.length() - 2) : name;
  }

  @Override
  public String toString()
  {
    return toString(Locale.getDefault());
  }

  @Override
  public String toString(Locale locale)
  {
    if (m_code == null)
      return null;
    String pattern;
    try
    {
      ResourceBundle bundle = ResourceBundle.getBundle(getBundleName(), locale == null ? Locale.getDefault() : locale,
                                                       m_code.getDeclaringClass().getClassLoader());
      pattern = bundle.getString(m_code.toString());
    }
    catch (MissingResourceException e)
    {
      // No text for the code: show the id and the arguments so nothing is lost.
      StringBuilder buf = new StringBuilder(m_code.toString());
      for (Object arg : m_arguments)
        buf.append(' ').append(arg);
      return buf.toString();
    }
    return m_arguments.length == 0 ? pattern : new MessageFormat(pattern, locale).format(m_arguments);
  }
}
