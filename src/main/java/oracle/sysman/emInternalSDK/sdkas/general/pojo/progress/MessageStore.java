package oracle.sysman.emInternalSDK.sdkas.general.pojo.progress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps the messages background tasks post for the pages that watch them. A page registers a
 * task and gets an identifier; the task posts messages under it; the page's progress region
 * reads the last or all of them, and cleans the entry up once done. Shared by all threads.
 */
public class MessageStore
{
  private static final MessageStore s_instance = new MessageStore();

  private final AtomicLong m_counter = new AtomicLong();
  private final Map<String, Entry> m_entries = new HashMap<String, Entry>();

  private static class Entry
  {
    final String m_taskName;
    final String m_userName;
    final String m_ecid;
    final List<Message> m_messages = new ArrayList<Message>();

    Entry(String taskName, String userName, String ecid)
    {
      m_taskName = taskName;
      m_userName = userName;
      m_ecid = ecid;
    }
  }

  private MessageStore()
  {
  }

  public static MessageStore getInstance()
  {
    return s_instance;
  }

  /** Registers a task of a user; returns the identifier its messages go under. */
  public String register(String taskName, String userName)
  {
    return register(taskName, userName, null);
  }

  /** As register(taskName, userName), keeping the execution context id of the request. */
  public synchronized String register(String taskName, String userName, String ecid)
  {
    String id = taskName + "_" + m_counter.incrementAndGet();
    m_entries.put(id, new Entry(taskName, userName, ecid));
    return id;
  }

  /**
   * Adds a message under its store identifier. A message for an identifier that is not (or no
   * longer) registered is dropped.
   */
  public synchronized void addMessage(Message message)
  {
    Entry entry = m_entries.get(message.getMessageStoreIdentifier());
    if (entry != null)
      entry.m_messages.add(message);
  }

  /** The last message posted under the identifier; null when none. */
  public synchronized Message getLastRecievedMessage(String id)
  {
    Entry entry = m_entries.get(id);
    if (entry == null || entry.m_messages.isEmpty())
      return null;
    return entry.m_messages.get(entry.m_messages.size() - 1);
  }

  /** All messages posted under the identifier, oldest first; an empty list when none. */
  public synchronized List<Message> getAllMessages(String id)
  {
    Entry entry = m_entries.get(id);
    return entry == null ? new ArrayList<Message>() : new ArrayList<Message>(entry.m_messages);
  }

  /** The execution context id registered with the task; null when none. */
  public synchronized String getECID(String id)
  {
    Entry entry = m_entries.get(id);
    return entry == null ? null : entry.m_ecid;
  }

  /** Forgets the identifier and its messages. */
  public synchronized void cleanup(String id)
  {
    m_entries.remove(id);
  }
}
