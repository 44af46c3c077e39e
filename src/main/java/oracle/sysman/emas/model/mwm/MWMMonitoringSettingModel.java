/*
 * Loads and saves the monitoring settings of a system target in one of two modes, chosen in
 * initializeData by MWMUtil.isFoxtrotExalogic. In the default mode it reads OCHost, OCPort and
 * OCUserName from the agent's copy of the target. On save it writes those values, a password and a
 * JMXMP service URL to the system target and to selected hardware members. In the isFoxtrot mode
 * it reads CnHost, CnUser and SSHPassphrase and builds a target-to-agent map; on save it writes
 * them to the system and to some hardware members, using master and slave agents from that map.
 * initializeData must run before either update method, because m_exalogicInstance, m_properties
 * and m_targetAgentMap are filled there and shared by the save path.
 */
package oracle.sysman.emas.model.mwm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.core.target.ManageableEntity;
import oracle.sysman.emSDK.core.target.SystemManager;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emSDK.targetData.TargetKey;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

public class MWMMonitoringSettingModel extends EMASObject
{
    public static String BEAN_NAME = "viewScope.emas_model_mwm_MWMMonitoringSettingModel"; //$NON-NLS-1$
    /**
     * Log entries from this model are written under the MWMMonitoringProperties logger category,
     * not under this class name.
     */
    private static LoggerWrapper s_log = LoggerWrapper.getLogger(MWMMonitoringProperties.class);
    /**
     * Values edited on the page. initializeData replaces this object, and the update methods read
     * back whatever the setter last supplied.
     */
    private MWMMonitoringProperties m_properties = new MWMMonitoringProperties();
    /**
     * Agent-side copy of the system target, with its EMD URL and host overwritten from the
     * repository record. It stays null until one of the get*MonitoringProperties methods succeeds,
     * so the update methods depend on initializeData having run.
     */
    private TargetInstance m_exalogicInstance;
    private String m_returnURL;
    private ResourceBundle m_bundle;
    private boolean isFoxtrot;
    /**
     * Cleared when the agent cannot be reached or the agent map cannot be built. Nothing in this
     * class sets it back to true except the public setter.
     */
    private boolean m_saveButtonEnabled = true;
    /**
     * Filled only in isFoxtrot mode. It is keyed by target name and type, and every key looked up
     * during the isFoxtrot save must be present here.
     */
    private Map<TargetKey, Agents> m_targetAgentMap = new HashMap<TargetKey, Agents>();

    public static final String JMXMP_URL_PREFIX = "service:jmx:jmxmp://"; //$NON-NLS-1$

    /**
     * The bundle is loaded first so the error handlers below can use it. The connection opened
     * here serves only the mode check and the agent map; the property readers open and close their
     * own. A CommException becomes an EMSystemException carrying the localized
     * MONITORING_AGENT_NOT_UP text. Any other exception is wrapped with its own message.
     */
    @Override
    public void initializeData()
    {
        m_bundle = ResourceBundle.getBundle("oracle.sysman.emas.rsc.mwm.MWMMsg", getLocale()); //$NON-NLS-1$
        Connection conn = null;
        try {
            conn = getConnection();
            isFoxtrot = MWMUtil.isFoxtrotExalogic(getTargetName(), getTargetType(), conn);
            if (isFoxtrot) {
                m_properties = getFoxtrotExalogicMonitoringProperties();
                // Runs on the same connection as the mode check, before the finally block closes
                // it.
                m_targetAgentMap = getTargetAgentMap(getTargetName(), conn);
            } else {
                m_properties = getMonitoringProperties();
            }
        }
        catch (CommException cx) {
            throw new EMSystemException(MessageType.ERROR, null, new LocalizedMessage(m_bundle.getString("MONITORING_AGENT_NOT_UP")));
        }
        catch (Exception e) {
            throw new EMSystemException(MessageType.ERROR, new LocalizedMessage(e.getMessage()), new LocalizedMessage(""), e);
        }
        finally {
            JDBCUtil.close(conn);
        }
    }

    /**
     * Two lookups are needed here. The repository record supplies the EMD URL and host, and the
     * agent reached at that URL supplies the current property values. The URL and host are copied
     * onto the agent copy because that copy is what updateMonitoringProperties later saves.
     */
    private MWMMonitoringProperties getMonitoringProperties() throws Exception, CommException
    {

        MWMMonitoringProperties prop = new MWMMonitoringProperties();
        //Retrieve the EXALOGIC Target
        String target = getTargetName();
        String type = getTargetType();
        String lEMDUrl = null;
        Connection conn = null;

        try {
            TargetManager targetManager = TargetManager.getInstance();
            conn = getConnection();
            TargetInstance lExalogicTargetRepo = targetManager.getTargetInstance(target, type, conn);

            lEMDUrl = lExalogicTargetRepo.getEmdUrl();
            EMDClient lEMDClient = EMDClient.createRemoteEMDClient(lEMDUrl);
            String host = lExalogicTargetRepo.getHost();

            TargetInstance lExalogicAgentTgt = lEMDClient.getTarget(type, target, true);
            m_exalogicInstance = lExalogicAgentTgt;
            m_exalogicInstance.setEmdUrl(lEMDUrl);
            m_exalogicInstance.setHost(host);

            prop.setHost(lExalogicAgentTgt.getProperty("OCHost"));
            prop.setPort(lExalogicAgentTgt.getProperty("OCPort"));
            prop.setUsername(lExalogicAgentTgt.getProperty("OCUserName"));

        }
        catch (CommException cx) {
            // An unreachable agent means nothing can be written back, so saving is disabled before
            // the exception is rethrown to initializeData.
            setSaveButtonEnabled(false);
            throw cx;
        }
        catch (Exception ex) {
            s_log.error("Error in retriving properties for Exalogic ", ex);
            throw ex;
        }
        finally {
            JDBCUtil.close(conn);
        }
        return prop;

    }

    /**
     * First decides whether more than one agent monitors the system, then lets MWMDiscoveryHelper
     * build the map with that flag. Any failure disables saving, is logged at debug level, and is
     * rethrown.
     */
    private Map<TargetKey, Agents> getTargetAgentMap(String pSystemTarget, Connection conn) throws Exception
    {
        ResultSet rs = null;
        PreparedStatement stmt = null;

        Map<TargetKey, Agents> targetMap = null;

        try {
            targetMap = new HashMap<TargetKey, Agents>();

            // Queries with the fixed type string "exalogic_system" rather than getTargetType().
            boolean isMultiAgent = multiAgentExalogicSystem(pSystemTarget, "exalogic_system", conn);
            targetMap = MWMDiscoveryHelper.getExalogicTargetAgentMap(pSystemTarget, conn, isMultiAgent);
            return targetMap;
        }
        catch (Exception e) {
            s_log.debug("Error occured at getTargetAgentMap : " + e);
            setSaveButtonEnabled(false);
            throw e;
        }
    }

    /**
     * Counts the rows for this name and type in mgmt$agents_monitoring_targets. The result is true
     * only for a count above one: a count of 2 gives true, while 1 or 0 gives false.
     */
    private boolean multiAgentExalogicSystem(String name, String type, Connection conn) throws SQLException
    {
        ResultSet rs = null;
        PreparedStatement stmt = null;
        boolean isMultiAgent = false;

        try {

            stmt =
                    conn.prepareStatement("select count(1) as agent_cnt from mgmt$agents_monitoring_targets where target_name= ? and target_type = ? ");

            stmt.setString(1, name);
            stmt.setString(2, type);
            rs = stmt.executeQuery();

            if (rs.next()) {
                if (rs.getInt("agent_cnt") > 1)
                    isMultiAgent = true;
            }
        }
        catch (SQLException e) {
            s_log.error("Error occured at multiAgentExalogicSystem : " + e);
            throw e;
        }
        finally {
            // Closes only the statement and result set; the connection belongs to the caller and
            // stays open.
            JDBCUtil.close(stmt, rs);
        }

        return isMultiAgent;
    }

    /**
     * Follows the same two-step lookup as getMonitoringProperties, but reads CnHost, CnUser and
     * SSHPassphrase. It also stores the agent copy in m_exalogicInstance for
     * updateFoxtrotExalogicMonProps.
     */
    private MWMMonitoringProperties getFoxtrotExalogicMonitoringProperties() throws Exception, CommException
    {

        MWMMonitoringProperties prop = new MWMMonitoringProperties();
        //Retrieve the EXALOGIC Target
        String target = getTargetName();
        String type = getTargetType();
        String lEMDUrl = null;
        Connection conn = null;

        try {
            TargetManager targetManager = TargetManager.getInstance();
            conn = getConnection();
            TargetInstance lExalogicTargetRepo = targetManager.getTargetInstance(target, type, conn);

            lEMDUrl = lExalogicTargetRepo.getEmdUrl();
            EMDClient lEMDClient = EMDClient.createRemoteEMDClient(lEMDUrl);
            String host = lExalogicTargetRepo.getHost();

            TargetInstance lExalogicAgentTgt = lEMDClient.getTarget(type, target, true);
            m_exalogicInstance = lExalogicAgentTgt;
            m_exalogicInstance.setEmdUrl(lEMDUrl);
            m_exalogicInstance.setHost(host);

            String cnHost = lExalogicAgentTgt.getProperty("CnHost");
            prop.setCnHost(cnHost);
            prop.setCnUser(lExalogicAgentTgt.getProperty("CnUser"));
            prop.setSshPassphrase(lExalogicAgentTgt.getProperty("SSHPassphrase"));

        }
        catch (CommException cx) {
            setSaveButtonEnabled(false);
            throw cx;
        }
        catch (Exception ex) {
            s_log.error("Error in retriving properties for Exalogic ", ex);
            throw ex;
        }
        finally {
            JDBCUtil.close(conn);
        }
        return prop;

    }

    /**
     * Default-mode save. OCHost and OCPort must already exist on the instance, because they are
     * updated in place without a null check. The system entity keeps its own EMD URL and passes
     * null for the second agent. It is saved in a single saveTargetViaEntityManager call together
     * with every matching hardware member. The method returns true on success and otherwise logs
     * and rethrows.
     */
    public boolean updateMonitoringProperties() throws Exception
    {
        Connection conn = null;
        try {
            conn = getConnection();
            TargetProperties tpProperties = m_exalogicInstance.getProperties();
            TargetProperty host = tpProperties.findProperty("OCHost");
            host.setValue(m_properties.getHost());
            TargetProperty port = tpProperties.findProperty("OCPort");
            port.setValue(m_properties.getPort());
            // Writes the credentials and the derived ServiceUrl onto the system's own properties;
            // getAllHardwareMEs applies the same values to each member.
            updateOCDetails(tpProperties);

            List<ManageableEntity> lMe = new ArrayList<ManageableEntity>();

            lMe.add(MWMDiscoveryHelper.toManageableEntity(m_exalogicInstance, m_exalogicInstance.getEmdUrl(),
                    m_exalogicInstance.getHost(), null));

            lMe.addAll(getAllHardwareMEs(getTargetName(), getTargetType(), conn));
            MWMDiscoveryHelper.saveTargetViaEntityManager(lMe, conn);

        }
        catch (Exception e) {
            s_log.error("Error in saving Exalogic Properties", e);
            throw e;
        }
        finally {
            JDBCUtil.close(conn);
        }
        return true;
    }

    /**
     * isFoxtrot-mode save. CnHost and CnUser are created when missing and updated otherwise, and
     * the passphrase is handled the same way. The system entity gets the master and slave agents
     * mapped to its own name and type, so that key must exist in m_targetAgentMap.
     */
    public boolean updateFoxtrotExalogicMonProps() throws Exception
    {
        Connection conn = null;
        try {
            conn = getConnection();

            TargetProperties tpProperties = m_exalogicInstance.getProperties();
            TargetKey key = new TargetKey(m_exalogicInstance.getName(), m_exalogicInstance.getType());

            TargetProperty host = tpProperties.findProperty("CnHost");
            if (host == null) {
                tpProperties.setProperty(new TargetProperty("CnHost", m_properties.getCnHost()));
            }
            else {
                host.setValue(m_properties.getCnHost());
            }

            TargetProperty username = tpProperties.findProperty("CnUser");
            if (username == null) {
                tpProperties.setProperty(new TargetProperty("CnUser", m_properties.getCnUser()));
            }
            else {
                username.setValue(m_properties.getCnUser());
            }

            updatePassphrase(tpProperties);

            List<ManageableEntity> lMe = new ArrayList<ManageableEntity>();

            lMe.add(MWMDiscoveryHelper.toManageableEntity(m_exalogicInstance, m_targetAgentMap.get(key).getMasterAgent(),
                    m_exalogicInstance.getHost(), m_targetAgentMap.get(key).getSlaveAgent()));

            // Uses the member walk for this mode, which assigns agents from m_targetAgentMap
            // instead of each member's own EMD URL.
            lMe.addAll(getHardwareMEs(getTargetName(), getTargetType(), conn));
            MWMDiscoveryHelper.saveTargetViaEntityManager(lMe, conn);

        }
        catch (Exception e) {
            s_log.error("Error in saving Exalogic Properties", e);
            throw e;
        }
        finally {
            JDBCUtil.close(conn);
        }
        return true;
    }

    /**
     * Creates SSHPassphrase if absent, or overwrites it, using the page value; it is shared by the
     * system target and the hardware members in isFoxtrot mode.
     */
    private void updatePassphrase(TargetProperties props)
    {
        TargetProperty passphrase = props.findProperty("SSHPassphrase");
        if (passphrase == null) {
            props.setProperty(new TargetProperty("SSHPassphrase", m_properties.getSshPassphrase()));
        }
        else {
            passphrase.setValue(m_properties.getSshPassphrase());
        }
    }

    public void setProperties(MWMMonitoringProperties aProp)
    {
        m_properties = aProp;
    }

    public MWMMonitoringProperties getProperties()
    {
        return m_properties;
    }

    public void setReturnURL(String m_returnURL)
    {
        this.m_returnURL = m_returnURL;
    }

    public String getReturnURL()
    {
        return m_returnURL;
    }

    public ResourceBundle getBundle()
    {
        return m_bundle;
    }

    /**
     * Sets OCUserName, OCPassword and ServiceUrl, creating each one that is missing. ServiceUrl is
     * rebuilt from the current host and port on every call, so it stays consistent with OCHost and
     * OCPort.
     */
    private void updateOCDetails(TargetProperties props)
    {
        TargetProperty username = props.findProperty("OCUserName");
        if (username == null) {
            props.setProperty(new TargetProperty("OCUserName", m_properties.getUsername()));
        }
        else {
            username.setValue(m_properties.getUsername());
        }
        TargetProperty password = props.findProperty("OCPassword");
        if (password == null) {
            props.setProperty(new TargetProperty("OCPassword", m_properties.getPassword()));
        }
        else {
            password.setValue(m_properties.getPassword());
        }

        TargetProperty jmxUrl = props.findProperty("ServiceUrl");
        String jmxUrlValue =
                JMXMP_URL_PREFIX + m_properties.getHost() + ":" + m_properties.getPort();
        if (jmxUrl == null) {
            props.setProperty(new TargetProperty("ServiceUrl", jmxUrlValue));
        }
        else {
            jmxUrl.setValue(jmxUrlValue);
        }
    }

    /**
     * Walks the system's members two levels deep. For an exa_rack it keeps the rack members of the
     * four listed switch, ILOM and PDU types, and it takes oracle_ibnetwork members directly.
     * Other types are skipped. Each kept member is reloaded from the repository, given the same OC
     * details, and converted with its own EMD URL and host.
     */
    private List<ManageableEntity> getAllHardwareMEs(String targetName, String targetType, Connection conn)
            throws Exception
    {
        List<ManageableEntity> retu = new ArrayList<ManageableEntity>();

        SystemManager sm = SystemManager.getInstance();
        TargetManager tm = TargetManager.getInstance();
        try {

            ManageableEntity[] sysMembers = sm.getMembers(conn, targetName, targetType, 0L);
            for (ManageableEntity mem : sysMembers) {
                if ("exa_rack".equals(mem.getType())) {
                    ManageableEntity[] rackMembers = sm.getMembers(conn, mem.getName(), mem.getType(), 0L);
                    for (ManageableEntity me : rackMembers) {
                        if ("oracle_exa_cisco_switch".equals(me.getType()) || "oracle_exa_ilom".equals(me.getType())
                                || "oracle_exa_pdu".equals(me.getType()) || "oracle_ibswitch".equals(me.getType())) {
                            TargetInstance hardware = tm.getTargetInstance(me.getName(), me.getType(), conn);
                            updateOCDetails(hardware.getProperties());
                            retu.add(MWMDiscoveryHelper.toManageableEntity(hardware, hardware.getEmdUrl(), hardware.getHost(),
                                    null));
                        }
                    }
                }
                else if ("oracle_ibnetwork".equals(mem.getType())) {
                    TargetInstance hardware = tm.getTargetInstance(mem.getName(), mem.getType(), conn);
                    updateOCDetails(hardware.getProperties());
                    retu.add(MWMDiscoveryHelper.toManageableEntity(hardware, hardware.getEmdUrl(), hardware.getHost(), null));
                }
            }
            return retu;
        }
        catch (Exception e) {
            throw e;
        }
    }

    /**
     * Walks the members in the same shape as getAllHardwareMEs but for isFoxtrot mode. Inside
     * racks, only oracle_exa_ilom and oracle_ibswitch are kept, and both get the passphrase. ILOM
     * members also get ServerUsername set from CnUser. Agents come from m_targetAgentMap keyed by
     * each member's name and type, so every kept member needs an entry there.
     */
    private List<ManageableEntity> getHardwareMEs(String targetName, String targetType, Connection conn)
            throws Exception
    {
        List<ManageableEntity> retu = new ArrayList<ManageableEntity>();

        SystemManager sm = SystemManager.getInstance();
        TargetManager tm = TargetManager.getInstance();
        try {
            ManageableEntity[] sysMembers = sm.getMembers(conn, targetName, targetType, 0L);
            for (ManageableEntity mem : sysMembers) {
                if ("exa_rack".equals(mem.getType())) {
                    ManageableEntity[] rackMembers = sm.getMembers(conn, mem.getName(), mem.getType(), 0L);
                    for (ManageableEntity me : rackMembers) {
                        // The instance is loaded for every rack member, including types that the
                        // checks below then ignore.
                        TargetInstance hardware = tm.getTargetInstance(me.getName(), me.getType(), conn);

                        TargetProperties props = hardware.getProperties();
                        if ("oracle_exa_ilom".equals(me.getType())) {
                            TargetProperty username = props.findProperty("ServerUsername");
                            if (username == null) {
                                props.setProperty(new TargetProperty("ServerUsername", m_properties.getCnUser()));
                            }
                            else {
                                username.setValue(m_properties.getCnUser());
                            }

                            updatePassphrase(props);

                            retu.add(MWMDiscoveryHelper.toManageableEntity(hardware,
                                    m_targetAgentMap.get(new TargetKey(me.getName(), me.getType())).getMasterAgent(),
                                    hardware.getHost(), m_targetAgentMap.get(new TargetKey(me.getName(), me.getType()))
                                            .getSlaveAgent()));
                        }
                        else if ("oracle_ibswitch".equals(me.getType())) {

                            updatePassphrase(hardware.getProperties());

                            retu.add(MWMDiscoveryHelper.toManageableEntity(hardware,
                                    m_targetAgentMap.get(new TargetKey(me.getName(), me.getType())).getMasterAgent(),
                                    hardware.getHost(), m_targetAgentMap.get(new TargetKey(me.getName(), me.getType()))
                                            .getSlaveAgent()));

                        }

                    }
                }
                else if ("oracle_ibnetwork".equals(mem.getType())) {
                    TargetInstance hardware = tm.getTargetInstance(mem.getName(), mem.getType(), conn);
                    // Network members receive only the passphrase; no username is set for them.
                    updatePassphrase(hardware.getProperties());
                    retu.add(MWMDiscoveryHelper.toManageableEntity(hardware,
                            m_targetAgentMap.get(new TargetKey(mem.getName(), mem.getType())).getMasterAgent(),
                            hardware.getHost(), m_targetAgentMap.get(new TargetKey(mem.getName(), mem.getType())).getSlaveAgent()));
                }
            }
            return retu;
        }
        catch (Exception e) {
            throw e;
        }
    }

    public void setSaveButtonEnabled(boolean saveButtonEnabled)
    {
        this.m_saveButtonEnabled = saveButtonEnabled;
    }

    public boolean getSaveButtonEnabled()
    {
        return m_saveButtonEnabled;
    }

    /**
     * Overrides the mode detected in initializeData. The update methods do not read this flag, so
     * the caller still has to choose which one to invoke.
     */
    public void setIsFoxtrot(boolean isFoxtrot)
    {
        this.isFoxtrot = isFoxtrot;
    }

    public boolean isFoxtrot()
    {
        return this.isFoxtrot;
    }
}
