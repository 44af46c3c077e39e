// Stand-in for weblogic.management.mbeanservers.edit: the edit lock and change activation of a domain, as the edit MBean server offers them over JMX.
package weblogic.management.mbeanservers.edit;

import javax.management.ObjectName;

public interface ConfigurationManagerMBean
{
  String getCurrentEditor();

  boolean isCurrentEditorExclusive();

  long getCurrentEditorExpirationTime();

  boolean isCurrentEditorExpired();

  boolean isEditor();

  String getEditSessionName();

  ObjectName[] getActiveActivationTasks();

  ObjectName startEdit(Integer waitTimeInMillis, Integer timeOutInMillis, Boolean exclusive)
      throws EditTimedOutException;

  void stopEdit() throws NotEditorException;

  void cancelEdit();

  /** A change made by the editor, not saved yet. */
  void edit() throws NotEditorException;

  void save() throws NotEditorException;

  void undo() throws NotEditorException;

  void undoUnactivatedChanges() throws NotEditorException;

  boolean haveUnactivatedChanges();

  ObjectName activate(Long timeoutInMillis) throws NotEditorException;
}
