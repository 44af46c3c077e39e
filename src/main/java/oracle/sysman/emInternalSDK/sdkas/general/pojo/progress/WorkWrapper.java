package oracle.sysman.emInternalSDK.sdkas.general.pojo.progress;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.sysman.emSDK.util.logging.Logger;

/**
 * A piece of background work: a method of an object, called by name with the given argument
 * types and arguments. When the work fails and it was given a message store id, a completed
 * failed progress message with the error text is posted there, so that a progress region
 * watching the task stops.
 */
public class WorkWrapper implements Runnable
{
  private static final Logger s_log = Logger.getLogger(WorkWrapper.class);

  private Object m_processingObject;
  private String m_method;
  private Class[] m_argTypes = new Class[0];
  private Object[] m_args = new Object[0];
  private String m_messageId;

  public void setProcessingObject(Object processingObject)
  {
    m_processingObject = processingObject;
  }

  public void setMethod(String method)
  {
    m_method = method;
  }

  public void setArgTypes(Class[] argTypes)
  {
    m_argTypes = argTypes;
  }

  public void setArgs(Object[] args)
  {
    m_args = args;
  }

  public void setMessageId(String messageId)
  {
    m_messageId = messageId;
  }

  public void run()
  {
    try
    {
      Method method = m_processingObject.getClass().getMethod(m_method, m_argTypes);
      method.invoke(m_processingObject, m_args);
    }
    catch (Exception e)
    {
      Throwable cause = e instanceof InvocationTargetException ? ((InvocationTargetException)e).getTargetException() : e;
      s_log.warning("Background work " + m_method + " failed", cause);
      if (m_messageId != null)
      {
        ProgressMessage msg = new ProgressMessage();
        msg.setMessageStoreIdentifier(m_messageId);
        msg.setTaskLifeCycle(ProgressMessage.TASK_COMPLETED);
        msg.setTaskStatus(ProgressMessage.STATUS_FAILED);
        msg.addInfo(String.valueOf(cause.getMessage()));
        MessageStore.getInstance().addMessage(msg);
      }
    }
  }
}
