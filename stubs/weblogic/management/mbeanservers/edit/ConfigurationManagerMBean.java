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

  /** The files of the system component changed on its machine and not in the domain yet. */
  FileChange[] getRemoteFileChanges(ObjectName systemComponent);

  /** Takes the component's changed files into the domain (an edit of the editor) and answers them. */
  FileChange[] updateConfigurationFromRemoteSystem(ObjectName systemComponent) throws NotEditorException;

  /** Lets the next updates overwrite the domain's own changes of the components' files. */
  void enableOverwriteComponentChanges();
}
