package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.config.LogConfigUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.FMWDownloadFileQueryHandle;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.FMWLogProvider;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.logmgmt.provider.FMWLogQueryHandle;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.logmgmt.LogFileMetadata;
import oracle.sysman.emSDK.logmgmt.LogMessage;
import oracle.sysman.emSDK.logmgmt.MessageType;
import oracle.sysman.emSDK.logmgmt.MessageTypeSummary;
import oracle.sysman.emSDK.logmgmt.SearchCriteria;
import oracle.sysman.emSDK.logmgmt.SearchElement;
import oracle.sysman.emSDK.logmgmt.SearchOperation;
import oracle.sysman.emSDK.logmgmt.SearchTag;
import oracle.sysman.emSDK.logmgmt.SupplementalAttribute;
import oracle.sysman.emSDK.logmgmt.SupplementalSearchElement;
import oracle.sysman.emSDK.logmgmt.TargetInstance;
import oracle.sysman.emSDK.logmgmt.UniqueMessageSummary;
import oracle.sysman.emSDK.logmgmt.agent.LogTarget;
import oracle.sysman.emSDK.logmgmt.error.LogMgmtInvalidTargetError;

/**
 * Reads the log files of targets straight from their host, through the host's agent with
 * the host credential configured for them: the files at the targets' log (or archive)
 * locations, and the messages in them, which are in the structured text format
 * ("[time] [component] [type] [message id] [module] [name: value]... text").
 */
public class HostLogProvider extends FMWLogProvider
{
  private final String m_hostName;
  private final EMCredentialReference m_credsReference;
  private final List<LogTarget> m_logTargets = new ArrayList<LogTarget>();
  private final List<TargetInstance> m_invalidTargets = new ArrayList<TargetInstance>();
  private final List<LogMgmtInvalidTargetError> m_invalidTargetErrors = new ArrayList<LogMgmtInvalidTargetError>();

  public HostLogProvider(String hostName, EMCredentialReference credsReference, PROVIDER_TYPE providerType)
  {
    m_hostName = hostName;
    m_credsReference = credsReference;
    setProviderType(providerType);
  }

  public void addLogTarget(LogTarget target)
  {
    m_logTargets.add(target);
  }

  public String getHostName()
  {
    return m_hostName;
  }

  public List<TargetInstance> getValidTargets()
  {
    List<TargetInstance> list = new ArrayList<TargetInstance>();
    for (LogTarget t : m_logTargets)
      list.add(t.getTargetInstance());
    return list;
  }

  public List<TargetInstance> getInvalidTargets()
  {
    return m_invalidTargets;
  }

  public List<LogMgmtInvalidTargetError> getInvalidTargetErrors()
  {
    return m_invalidTargetErrors;
  }

  /** Plain log files carry no supplemental attributes the provider knows of. */
  public List<SupplementalAttribute> getSupplementalAttributes()
  {
    return new ArrayList<SupplementalAttribute>();
  }

  private EMDClient agent()
  {
    EMDClient client = EMDClient.createRemoteEMDClient(m_hostName, "host");
    if (client == null)
      throw new IllegalStateException("No agent monitors host " + m_hostName);
    return client;
  }

  /** The host user and password of the configured credential. */
  private String[] credentials(LogTarget target) throws Exception
  {
    EMCredential creds = target.getHostCreds();
    if (creds == null)
      creds = LogConfigUtil.getCreds(m_credsReference, m_hostName);
    if (creds == null)
      throw new IllegalStateException("No host credential for " + m_hostName);
    String password = "";
    for (String name : creds.getAttributeNames())
      if (name.toLowerCase().endsWith("password"))
        password = new String(creds.getAttributeValue(name));
    return new String[] { creds.getTargetUsername(), password };
  }

  private LogTarget targetOf(LogFileMetadata file)
  {
    for (LogTarget t : m_logTargets)
      if (t.getTargetInstance().equals(file.getTargetInstance()))
        return t;
    return m_logTargets.get(0);
  }

  /** The files at the targets' locations; a location is a file or a directory of files. */
  public List<LogFileMetadata> getRegisteredFiles() throws Exception
  {
    List<LogFileMetadata> files = new ArrayList<LogFileMetadata>();
    EMDClient client = agent();
    for (LogTarget t : m_logTargets)
    {
      if (t.getLocations() == null)
        continue;
      String[] creds = credentials(t);
      for (String location : t.getLocations())
      {
        RemoteOperationResult r = client.remoteOperation(creds[0], creds[1], "ls", new String[] { "-1", location }, null);
        if (r.getExitVal() != 0 || r.getOutput() == null)
          continue;
        for (String line : r.getOutput().split("\\r?\\n"))
        {
          if (line.trim().length() == 0)
            continue;
          String path = line.equals(location) ? location : location.replaceAll("/+$", "") + "/" + line.trim();
          LogFileMetadata f = new LogFileMetadata(path.substring(path.lastIndexOf('/') + 1), path, null, null, true,
                                                  null, this);
          f.setTargetInstance(t.getTargetInstance());
          files.add(f);
        }
      }
    }
    return files;
  }

  public LogFileMetadata getNonRegisteredFile(String fileName, String absolutePath)
  {
    LogFileMetadata f = new LogFileMetadata(fileName, absolutePath, null, null, true, null, this);
    if (!m_logTargets.isEmpty())
      f.setTargetInstance(m_logTargets.get(0).getTargetInstance());
    return f;
  }

  /** A file being read line by line from its host. */
  private class HostFileQueryHandle extends FMWDownloadFileQueryHandle
  {
    private final LogFileMetadata m_file;
    private BufferedReader m_reader;

    HostFileQueryHandle(LogFileMetadata file)
    {
      super(HostLogProvider.this);
      m_file = file;
    }
  }

  private BufferedReader open(LogFileMetadata file) throws Exception
  {
    String[] creds = credentials(targetOf(file));
    return new BufferedReader(new InputStreamReader(agent().remoteGet(creds[0], creds[1], file.getFilePath()),
                                                    StandardCharsets.UTF_8));
  }

  public FMWDownloadFileQueryHandle getFileHandleToRead(LogFileMetadata logFileMetadata)
  {
    return new HostFileQueryHandle(logFileMetadata);
  }

  public void closeFileHandleToRead(FMWDownloadFileQueryHandle queryHandle) throws Exception
  {
    HostFileQueryHandle h = (HostFileQueryHandle) queryHandle;
    if (h.m_reader != null)
      h.m_reader.close();
    h.m_reader = null;
  }

  public List<String> readFileLines(FMWDownloadFileQueryHandle queryHandle, int maxLinesToFetch) throws Exception
  {
    HostFileQueryHandle h = (HostFileQueryHandle) queryHandle;
    if (h.m_reader == null)
      h.m_reader = open(h.m_file);
    List<String> lines = new ArrayList<String>();
    String line;
    while (lines.size() < maxLinesToFetch && (line = h.m_reader.readLine()) != null)
      lines.add(line);
    return lines;
  }

  public List<String> readFileLinesFromEnd(LogFileMetadata fileMetadata, int maxLinesToFetch) throws Exception
  {
    LinkedList<String> lines = new LinkedList<String>();
    try (BufferedReader r = open(fileMetadata))
    {
      for (String line; (line = r.readLine()) != null; )
      {
        lines.add(line);
        if (lines.size() > maxLinesToFetch)
          lines.removeFirst();
      }
    }
    return new ArrayList<String>(lines);
  }

  /** A message search over the targets' files, or over one file. */
  private static class HostLogQueryHandle extends FMWLogQueryHandle
  {
    private final SearchCriteria m_criteria;
    private final LogFileMetadata m_file;
    private final int m_msgCountFromEnd;
    private List<LogMessage> m_results;
    private int m_next;

    HostLogQueryHandle(SearchCriteria criteria, LogFileMetadata file, int msgCountFromEnd)
    {
      m_criteria = criteria;
      m_file = file;
      m_msgCountFromEnd = msgCountFromEnd;
    }
  }

  public FMWLogQueryHandle getLogQueryHandle(SearchCriteria criteria, LogFileMetadata logFileMetadata, int msgCountFromEnd)
  {
    HostLogQueryHandle h = new HostLogQueryHandle(criteria, logFileMetadata, msgCountFromEnd);
    h.setLogProvider(this);
    return h;
  }

  public void closeLogQueryHandle(FMWLogQueryHandle queryHandle)
  {
    ((HostLogQueryHandle) queryHandle).m_results = null;
  }

  public List<LogMessage> getLogMessages(FMWLogQueryHandle queryHandle, int maxMessagesToFetch) throws Exception
  {
    HostLogQueryHandle h = (HostLogQueryHandle) queryHandle;
    if (h.m_results == null)
    {
      List<LogMessage> all = search(h.m_criteria, h.m_file);
      if (h.m_msgCountFromEnd > 0 && all.size() > h.m_msgCountFromEnd)
        all = new ArrayList<LogMessage>(all.subList(all.size() - h.m_msgCountFromEnd, all.size()));
      h.m_results = all;
    }
    int end = Math.min(h.m_results.size(), h.m_next + maxMessagesToFetch);
    List<LogMessage> page = new ArrayList<LogMessage>(h.m_results.subList(h.m_next, end));
    h.m_next = end;
    return page;
  }

  /** The messages of the files (one file, or all of the targets') that meet the criteria. */
  private List<LogMessage> search(SearchCriteria criteria, LogFileMetadata file) throws Exception
  {
    List<LogFileMetadata> files = new ArrayList<LogFileMetadata>();
    if (file != null)
      files.add(file);
    else
      files.addAll(getRegisteredFiles());
    List<LogMessage> found = new ArrayList<LogMessage>();
    for (LogFileMetadata f : files)
    {
      try (BufferedReader r = open(f))
      {
        LogMessage current = null;
        for (String line; (line = r.readLine()) != null; )
        {
          LogMessage m = parse(line);
          if (m != null)
          {
            if (current != null && matches(current, criteria))
              found.add(current);
            m.setFilePath(f.getFilePath());
            m.setTargetInstance(f.getTargetInstance());
            current = m;
          }
          else if (current != null)
            current.setMessageText(current.getMessageText() + "\n" + line);
        }
        if (current != null && matches(current, criteria))
          found.add(current);
      }
    }
    return found;
  }

  /** The message a line starts; null for a line that continues the previous message. */
  static LogMessage parse(String line)
  {
    if (!line.startsWith("["))
      return null;
    List<String> fields = new ArrayList<String>();
    int pos = 0;
    while (pos < line.length() && line.charAt(pos) == '[')
    {
      int close = line.indexOf(']', pos);
      if (close < 0)
        break;
      fields.add(line.substring(pos + 1, close));
      pos = close + 1;
      while (pos < line.length() && line.charAt(pos) == ' ')
        pos++;
    }
    if (fields.size() < 5)
      return null;
    LogMessage m = new LogMessage();
    try
    {
      m.setTimestamp(Long.valueOf(OffsetDateTime.parse(fields.get(0)).toInstant().toEpochMilli()));
    }
    catch (RuntimeException e)
    {
      return null;
    }
    m.setComponentId(fields.get(1));
    String type = fields.get(2);
    int colon = type.indexOf(':');
    if (colon > 0)
    {
      m.setMessageLevel(Integer.valueOf(type.substring(colon + 1).trim()));
      type = type.substring(0, colon);
    }
    try
    {
      m.setMessageType(MessageType.valueOf(type.trim()));
    }
    catch (IllegalArgumentException e)
    {
      m.setMessageType(MessageType.UNKNOWN);
    }
    m.setMessageId(fields.get(3));
    m.setModuleId(fields.get(4));
    Map<String, String> suppl = new LinkedHashMap<String, String>();
    for (String f : fields.subList(5, fields.size()))
    {
      int c = f.indexOf(':');
      if (c < 0)
        continue;
      String name = f.substring(0, c).trim();
      String value = f.substring(c + 1).trim();
      if (name.equals("tid"))
        m.setThreadId(value);
      else if (name.equals("userId"))
        m.setUserId(value);
      else if (name.equals("ecid"))
        m.setExecContextUniqueId(value);
      else
        suppl.put(name, value);
    }
    m.setSupplAttrs(suppl);
    m.setMessageText(line.substring(pos));
    return m;
  }

  private static String field(LogMessage m, SearchTag tag)
  {
    switch (tag)
    {
      case MESSAGE_TYPE:
        return m.getMessageType() == null ? null : m.getMessageType().name();
      case MESSAGE_TEXT:
        return m.getMessageText();
      case COMPONENT_ID:
        return m.getComponentId();
      case MODULE_ID:
        return m.getModuleId();
      default:
        return m.getExecContextUniqueId();
    }
  }

  private static boolean test(String actual, SearchOperation op, String value)
  {
    if (actual == null || value == null)
      return false;
    if (op == SearchOperation.OP_IS_IGNORE_CASE)
      return actual.equalsIgnoreCase(value);
    return actual.toLowerCase().contains(value.toLowerCase());
  }

  /** Within the time range (0 leaves a bound open), of a type searched for, and meeting every condition. */
  static boolean matches(LogMessage m, SearchCriteria criteria)
  {
    long t = m.getTimestamp() == null ? 0 : m.getTimestamp().longValue();
    if (criteria.getFromTime() > 0 && t < criteria.getFromTime())
      return false;
    if (criteria.getToTime() > 0 && t > criteria.getToTime())
      return false;
    if (!criteria.getMessageTypes().isEmpty() && !criteria.getMessageTypes().contains(m.getMessageType()))
      return false;
    for (SearchElement e : criteria.getSearchElements())
      if (!test(field(m, e.getTag()), e.getOperation(), e.getValue()))
        return false;
    for (SupplementalSearchElement e : criteria.getSupplementalSearchElements())
      if (!test(m.getSupplAttrs().get(e.getAttributeName()), e.getOperation(), e.getValue()))
        return false;
    return true;
  }

  public List<MessageTypeSummary> getMessageTypeSummaries(SearchCriteria criteria, int maxSummariesToFetch) throws Exception
  {
    return getMessageTypeSummaries(criteria, new SearchTag[0], maxSummariesToFetch);
  }

  /** Message counts by type for each target and group of the columns given. */
  public List<MessageTypeSummary> getMessageTypeSummaries(SearchCriteria criteria, SearchTag[] groupByColumns,
                                                          int maxSummariesToFetch) throws Exception
  {
    Map<String, MessageTypeSummary> groups = new LinkedHashMap<String, MessageTypeSummary>();
    for (LogMessage m : search(criteria, null))
    {
      StringBuilder key = new StringBuilder(String.valueOf(m.getTargetInstance()));
      for (SearchTag tag : groupByColumns)
        key.append('\u0000').append(field(m, tag));
      MessageTypeSummary s = groups.get(key.toString());
      if (s == null)
      {
        if (maxSummariesToFetch >= 0 && groups.size() >= maxSummariesToFetch)
          continue;
        s = new MessageTypeSummary();
        s.setTargetInstance(m.getTargetInstance());
        for (SearchTag tag : groupByColumns)
          s.setSummaryColumnValue(tag, field(m, tag));
        groups.put(key.toString(), s);
      }
      s.setCount(m.getMessageType(), Long.valueOf(s.getCount(m.getMessageType()) + 1));
    }
    return new ArrayList<MessageTypeSummary>(groups.values());
  }

  /** How often each distinct message was written, for each target. */
  public List<UniqueMessageSummary> getUniqueMessageSummaries(SearchCriteria criteria, int maxSummariesToFetch)
    throws Exception
  {
    Map<String, Object[]> groups = new LinkedHashMap<String, Object[]>();
    for (LogMessage m : search(criteria, null))
    {
      String key = m.getTargetInstance() + "\u0000" + m.getComponentId() + "\u0000" + m.getModuleId() + "\u0000"
        + m.getMessageId() + "\u0000" + m.getMessageLevel() + "\u0000" + m.getMessageType();
      Object[] g = groups.get(key);
      if (g == null)
      {
        if (maxSummariesToFetch >= 0 && groups.size() >= maxSummariesToFetch)
          continue;
        g = new Object[] { m, Long.valueOf(0) };
        groups.put(key, g);
      }
      g[1] = Long.valueOf(((Long) g[1]).longValue() + 1);
    }
    List<UniqueMessageSummary> list = new ArrayList<UniqueMessageSummary>();
    for (Object[] g : groups.values())
    {
      LogMessage m = (LogMessage) g[0];
      list.add(new UniqueMessageSummary(m.getTargetInstance(), m.getOrganizationId(), m.getComponentId(), m.getModuleId(),
                                        m.getMessageGroup(), m.getMessageId(),
                                        m.getMessageLevel() == null ? 0 : m.getMessageLevel().intValue(),
                                        m.getMessageType(), (Long) g[1]));
    }
    return list;
  }

  public void closeProvider()
  {
  }
}
