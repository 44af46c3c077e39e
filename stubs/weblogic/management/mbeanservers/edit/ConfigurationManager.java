// Stand-in for weblogic.management.mbeanservers.edit: the edit lock of a domain as a plain MBean that keeps who holds the lock and whether saved changes wait for activation; the caller is the principal of the JMX connection; the remote file changes of system components come from the domain file, and pulling them saves it.
package weblogic.management.mbeanservers.edit;

import java.io.IOException;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.security.AccessController;
import java.security.Principal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanRegistration;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.security.auth.Subject;

import weblogic.DomainFile;

public class ConfigurationManager implements ConfigurationManagerMBean, MBeanRegistration
{
  public static final String OBJECT_NAME =
      "com.bea:Name=ConfigurationManager,Type=weblogic.management.mbeanservers.edit.ConfigurationManagerMBean";

  private static final String REMOTE_CHANGE = "remoteChange.";

  private final String m_editSessionName;
  private String m_editor;
  private boolean m_exclusive;
  private long m_expiration;
  private boolean m_unsaved;
  private boolean m_saved;
  private int m_activations;
  private MBeanServer m_server;
  private final DomainFile m_domainFile;

  public ConfigurationManager(String editSessionName)
  {
    this(editSessionName, null);
  }

  /**
   * @param domainFile holds the files changed on a system component's machine,
   *        systemComponent/NAME/remoteChange.PATH = add, remove or edit
   */
  public ConfigurationManager(String editSessionName, DomainFile domainFile)
  {
    m_editSessionName = editSessionName;
    m_domainFile = domainFile;
  }

  public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception
  {
    m_server = server;
    return name == null ? new ObjectName(OBJECT_NAME) : name;
  }

  public void postRegister(Boolean done)
  {
  }

  public void preDeregister()
  {
  }

  public void postDeregister()
  {
  }

  private static String caller()
  {
    Subject subject = Subject.getSubject(AccessController.getContext());
    if (subject == null)
      return null;
    Set<Principal> principals = subject.getPrincipals();
    return principals.isEmpty() ? null : principals.iterator().next().getName();
  }

  private void checkEditor() throws NotEditorException
  {
    if (m_editor == null || !m_editor.equals(caller()))
      throw new NotEditorException("Not the editor: " + caller());
  }

  public synchronized String getCurrentEditor()
  {
    return m_editor;
  }

  public synchronized boolean isCurrentEditorExclusive()
  {
    return m_exclusive;
  }

  /** When the current editor's lock lapses; 0 when it never does. */
  public synchronized long getCurrentEditorExpirationTime()
  {
    return m_expiration;
  }

  public boolean isCurrentEditorExpired()
  {
    return false;
  }

  public synchronized boolean isEditor()
  {
    return m_editor != null && m_editor.equals(caller());
  }

  public String getEditSessionName()
  {
    return m_editSessionName;
  }

  public ObjectName[] getActiveActivationTasks()
  {
    return new ObjectName[0];
  }

  public synchronized ObjectName startEdit(Integer waitTimeInMillis, Integer timeOutInMillis, Boolean exclusive)
      throws EditTimedOutException
  {
    String user = caller();
    if (m_editor != null && !m_editor.equals(user))
      throw new EditTimedOutException("The edit lock is held by " + m_editor);
    m_editor = user;
    m_exclusive = Boolean.TRUE.equals(exclusive);
    m_expiration = timeOutInMillis != null && timeOutInMillis > 0 ? System.currentTimeMillis() + timeOutInMillis : 0;
    return null;
  }

  public synchronized void stopEdit() throws NotEditorException
  {
    checkEditor();
    m_editor = null;
  }

  public synchronized void cancelEdit()
  {
    m_editor = null;
    m_unsaved = false;
    m_saved = false;
  }

  /** Marks that the editor changed the configuration and has not saved yet. */
  public synchronized void edit() throws NotEditorException
  {
    checkEditor();
    m_unsaved = true;
  }

  public synchronized void save() throws NotEditorException
  {
    checkEditor();
    m_saved |= m_unsaved;
    m_unsaved = false;
  }

  public synchronized void undo() throws NotEditorException
  {
    checkEditor();
    m_unsaved = false;
  }

  public synchronized void undoUnactivatedChanges() throws NotEditorException
  {
    checkEditor();
    m_unsaved = false;
    m_saved = false;
  }

  public synchronized boolean haveUnactivatedChanges()
  {
    return m_saved || m_unsaved;
  }

  public FileChange[] getRemoteFileChanges(ObjectName systemComponent)
  {
    List<FileChange> changes = new ArrayList<FileChange>();
    if (m_domainFile != null)
      for (Map.Entry<String, String> e : m_domainFile.attributes("systemComponent", systemComponent.getKeyProperty("Name")).entrySet())
        if (e.getKey().startsWith(REMOTE_CHANGE))
          changes.add(new RemoteFileChange(e.getKey().substring(REMOTE_CHANGE.length()), e.getValue()));
    return changes.toArray(new FileChange[0]);
  }

  public synchronized FileChange[] updateConfigurationFromRemoteSystem(ObjectName systemComponent) throws NotEditorException
  {
    edit();
    FileChange[] changes = getRemoteFileChanges(systemComponent);
    String name = systemComponent.getKeyProperty("Name");
    for (FileChange change : changes)
      m_domainFile.put("systemComponent", name, REMOTE_CHANGE + change.getPath(), null);
    if (changes.length > 0 && m_domainFile.attributes("systemComponent", name).isEmpty())
      m_domainFile.put("systemComponent", name, "state", "RUNNING"); // the component stays, in the state it had not changed
    try
    {
      if (changes.length > 0)
        m_domainFile.save();
    }
    catch (IOException e)
    {
      throw new UncheckedIOException("Cannot save the domain file", e);
    }
    return changes;
  }

  /** The domain here keeps no changes of the components' files that a pull could overwrite. */
  public void enableOverwriteComponentChanges()
  {
  }

  /** A file changed on a component's machine; when it was changed is not known (0). */
  public static class RemoteFileChange implements FileChange, Serializable
  {
    private static final long serialVersionUID = 1L;
    private final String m_path;
    private final String m_operation;

    public RemoteFileChange(String path, String operation)
    {
      m_path = path;
      m_operation = operation;
    }

    public String getPath()
    {
      return m_path;
    }

    public String getOperation()
    {
      return m_operation;
    }

    public long getCurrentLastModifiedTime()
    {
      return 0;
    }

    public long getProposedLastModifiedTime()
    {
      return 0;
    }
  }

  /**
   * Activates the saved changes at once and releases the lock; the task registered for it reports
   * state 4 (completed).
   */
  public synchronized ObjectName activate(Long timeoutInMillis) throws NotEditorException
  {
    checkEditor();
    m_saved = false;
    m_editor = null;
    try
    {
      ObjectName task = new ObjectName("com.bea:Type=ActivationTask,Name=" + (++m_activations));
      if (m_server != null)
        m_server.registerMBean(new ActivationTask(4, null), task);
      return task;
    }
    catch (Exception e)
    {
      throw new IllegalStateException(e);
    }
  }
}
