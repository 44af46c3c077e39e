/*
 * Holds one foreign JNDI link as a console page edits it: a local JNDI name, a remote JNDI name
 * and a JMXHandle to its parent. Setters store what they receive. The two names are not checked
 * against each other or against the parent, and unset fields stay null.
 */
package oracle.sysman.as.wlsc.model.cvo.foreignjndi;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;

/**
 * Value object of a console page: the values of one row or form.
 */
public class ForeignJNDILinkConfigBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;

  private JMXHandle _parentHandle;
  private String _localJNDIName;
  private String _remoteJNDIName;

  public JMXHandle getParentHandle()
  {
    return _parentHandle;
  }

  public void setParentHandle(JMXHandle parentHandle)
  {
    _parentHandle = parentHandle;
  }

  public String getLocalJNDIName()
  {
    return _localJNDIName;
  }

  public void setLocalJNDIName(String localJNDIName)
  {
    _localJNDIName = localJNDIName;
  }

  public String getRemoteJNDIName()
  {
    return _remoteJNDIName;
  }

  public void setRemoteJNDIName(String remoteJNDIName)
  {
    _remoteJNDIName = remoteJNDIName;
  }
}
