package oracle.sysman.emas.sdk.changemgmt.internal;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.changemgmt.EditSessionInfoBean;
import oracle.sysman.emSDK.sec.targetauth.emas.AppServerLogin;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASConnectionFactory;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.ConfigurationSessionManager;
import oracle.sysman.emas.sdk.changemgmt.EditSessionPreferences;
import oracle.sysman.emas.sdk.changemgmt.RecordingInfoBean;
import oracle.sysman.emas.sdk.changemgmt.RecordingPreferences;

/**
 * The change center of one console user on one domain (or partition): the edit session goes
 * through the domain's edit MBean server (WLSEditSessionManagerImpl on the configuration
 * manager, or on the named edit session's manager chosen in the preferences); preferences are
 * the user's stored ones; recordings are files that the user's activations are noted in.
 */
public class ConfigurationSessionManagerImpl implements ConfigurationSessionManager
{
    private static final Logger s_log = Logger.getLogger(ConfigurationSessionManagerImpl.class);

    /** Recording file of each user and domain, while recording. */
    private static final Map<String, String> s_recordings = new ConcurrentHashMap<String, String>();
    /** Last recording file of each user and domain. */
    private static final Map<String, String> s_lastRecordings = new ConcurrentHashMap<String, String>();

    private final MBeanServerConnection _editConn;
    private final MBeanServerConnection _runtimeConn;
    private final String _user;
    private final String _partitionName;
    private EditSessionPreferences _preferences;
    private RecordingPreferences _recordingPreferences;
    private boolean _prevalidateCAMPullConfig;

    public ConfigurationSessionManagerImpl(MBeanServerConnection editConn, MBeanServerConnection runtimeConn,
                                           String user, String partitionName,
                                           EditSessionPreferences preferences,
                                           RecordingPreferences recordingPreferences)
    {
        _editConn = editConn;
        _runtimeConn = runtimeConn;
        _user = (user == null) ? MBeanUtil.CUURRENT_USER_UNKNOWN : user;
        _partitionName = partitionName;
        String domain = domainName(runtimeConn != null ? runtimeConn : editConn);
        _preferences = (preferences != null) ? preferences
            : new EditSessionPreferences(domain, partitionName).getInstanceCopy();
        _recordingPreferences = (recordingPreferences != null) ? recordingPreferences
            : new RecordingPreferences(domain, partitionName).getInstanceCopy();
    }

    /** @return the user of the console's current login to the domain, or "Unknown" */
    public static String getCurrentLoginUser()
    {
        EMASConnectionFactory factory = AppServerLogin.getEMASConnectionFactory();
        String user = (factory == null) ? null : factory.getAdminUser();
        return (user == null) ? MBeanUtil.CUURRENT_USER_UNKNOWN : user;
    }

    private static String domainName(MBeanServerConnection conn)
    {
        if (conn == null) return null;
        for (String service : new String[] {
                 "com.bea:Name=DomainRuntimeService,Type=weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean",
                 "com.bea:Name=EditService,Type=weblogic.management.mbeanservers.edit.EditServiceMBean" })
        {
            try
            {
                Object domain = conn.getAttribute(new ObjectName(service), "DomainConfiguration");
                if (domain instanceof ObjectName) return ((ObjectName) domain).getKeyProperty("Name");
            }
            catch (Exception e)
            {
                // try the next service
            }
        }
        return null;
    }

    /** @return the edit session chosen in the preferences (the default one when none is named) */
    EditSessionManager session() throws Exception
    {
        String name = _preferences.getActiveEditSessionName();
        ObjectName manager = (name == null || name.length() == 0 || "default".equals(name)) ? null
            : MBeanUtil.getEditSessionManagerMBean(name, _partitionName != null);
        return WLSEditSessionManagerImpl.getInstance(_editConn, _runtimeConn, manager, _user, _preferences);
    }

    @Override
    public EditSessionInfoBean getEditSessionInfo(boolean refresh) throws Exception
    {
        return session().getEditSessionInfo(refresh);
    }

    @Override
    public void startEdit() throws Exception
    {
        session().startSession();
    }

    @Override
    public void endEdit() throws Exception
    {
        EditSessionManager session = session();
        if (_preferences.getAutoCommit())
        {
            session.commitSession();
            noteInRecording("activate()");
        }
        else
        {
            session.saveChanges();
        }
    }

    @Override
    public void undoEdit() throws Exception
    {
        EditSessionManager session = session();
        session.undoUnsavedChanges();
        if (_preferences.getAutoCommit()) session.abortSession();
    }

    @Override
    public void startTransaction(boolean takeOver) throws Exception
    {
        EditSessionManager session = session();
        if (takeOver)
        {
            try
            {
                session.abortSession();
            }
            catch (Exception e)
            {
                s_log.fine("No edit session to take over", e);
            }
        }
        session.startSession();
        noteInRecording("startEdit()");
    }

    @Override
    public void commitTransaction() throws Exception
    {
        session().commitSession();
        noteInRecording("activate()");
    }

    @Override
    public void rollbackTransaction() throws Exception
    {
        session().rollbackSession();
        noteInRecording("undo(unactivateChanges='true')");
    }

    @Override
    public String resolveConflicts() throws Exception
    {
        return session().resolveConflicts();
    }

    @Override
    public void setPrevalidateCAMPullConfigEnabled(boolean enabled)
    {
        _prevalidateCAMPullConfig = enabled;
    }

    public boolean isPrevalidateCAMPullConfigEnabled()
    {
        return _prevalidateCAMPullConfig;
    }

    @Override
    public void switchActiveEditSession(String name) throws Exception
    {
        EditSessionPreferences copy = _preferences.getInstanceCopy();
        copy.setActiveEditSessionName(name);
        setEditSessionPreferences(copy);
    }

    @Override
    public EditSessionPreferences getEditSessionPreferences()
    {
        return _preferences;
    }

    @Override
    public void setEditSessionPreferences(EditSessionPreferences preferences)
    {
        _preferences.updateWith(preferences);
    }

    @Override
    public RecordingPreferences getRecordingPreferences()
    {
        return _recordingPreferences;
    }

    @Override
    public void setRecordingPreferences(RecordingPreferences preferences)
    {
        _recordingPreferences.updateWith(preferences);
    }

    private String recordingKey()
    {
        return _user + "@" + domainName(_runtimeConn != null ? _runtimeConn : _editConn) + "/" + _partitionName;
    }

    @Override
    public RecordingInfoBean getRecordingInfo(boolean refresh) throws Exception
    {
        String file = s_recordings.get(recordingKey());
        return new RecordingInfoBean(file != null, (file != null) ? file : s_lastRecordings.get(recordingKey()));
    }

    @Override
    public String getRecordingContents(String fileName) throws Exception
    {
        if (fileName == null || !new File(fileName).isFile()) return "";
        return new String(Files.readAllBytes(new File(fileName).toPath()), StandardCharsets.UTF_8);
    }

    @Override
    public void startRecording(String basePath, String fileName, boolean append) throws Exception
    {
        File file = (basePath == null) ? new File(fileName) : new File(basePath, fileName);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file, append))
        {
            out.write("# recording started by " + _user + " at " + new Date() + "\n");
        }
        s_recordings.put(recordingKey(), file.getPath());
        s_lastRecordings.put(recordingKey(), file.getPath());
    }

    @Override
    public void stopRecording() throws Exception
    {
        String file = s_recordings.remove(recordingKey());
        if (file != null)
        {
            try (Writer out = new FileWriter(file, true))
            {
                out.write("# recording stopped at " + new Date() + "\n");
            }
        }
    }

    private void noteInRecording(String command)
    {
        String file = s_recordings.get(recordingKey());
        if (file == null) return;
        try (Writer out = new FileWriter(file, true))
        {
            out.write(command + "\n");
        }
        catch (IOException e)
        {
            s_log.warning("Recording " + file + " not written", e);
        }
    }
}
