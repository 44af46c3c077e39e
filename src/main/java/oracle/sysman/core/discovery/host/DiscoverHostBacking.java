/*
 * Backs a page that creates or edits a host discovery scope: a scope name, a scan mode, agents
 * each carrying an IP spec and a set of service and port entries, a run schedule, and host
 * credentials. The constructor reads the page-flow action and builds a default schedule and
 * credential segment, and initModelEdit loads an existing job's schedule when editing. Agents
 * arrive from a target selector and are inserted through the application module, while service
 * rows are added and removed through popup dialogs whose text is built once per popup fetch.
 * handleCommit runs its checks in order, saves the credential reference, then passes one flattened
 * spec per agent to the application module; handleCancel deletes the templates of a scope being
 * created. Fields carry state between calls: the scan mode, name validity, the chosen credential
 * reference, and the host name of the last agent row read.
 */
package oracle.sysman.core.discovery.host;

import java.net.InetAddress;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import javax.faces.event.ActionEvent;

import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.binding.OperationBinding;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Raw;
import oracle.jbo.uicli.binding.JUCtrlHierNodeBinding;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.core.discovery.ui.ADFUtils;
import oracle.sysman.core.discovery.ui.DiscoveryConstants;
import oracle.sysman.core.discovery.ui.Util;
import oracle.sysman.core.discovery.uimodel.Util.NetworkTarget;
import oracle.sysman.core.discovery.uimodel.applicationModule.HostDiscoveryAMImpl;
import oracle.sysman.emSDK.core.sec.credstore.EMCredential;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialException;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialObjectFactory;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReference;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredName;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForCredSet;
import oracle.sysman.emSDK.core.sec.credstore.EMCredentialReferenceForNewCred;
import oracle.sysman.emSDK.core.sec.credstore.types.host.HostCreds;
import oracle.sysman.emSDK.core.sec.credstore.ui.EMCredsSegmentBean;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.model.tgtsel.TargetSelectorTarget;
import oracle.sysman.emSDK.pagemodel.tgtsel.TargetSelectorUIBean;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emdrep.disc.command.FlattenedIpSpec;
import oracle.sysman.emdrep.jobs.JobEngine;

import org.apache.myfaces.trinidad.event.ReturnEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.util.ComponentReference;

public class DiscoverHostBacking
{
    /**
     * Picks the edit or create label from the bundle, using the action captured in the
     * constructor, and passes it as argument zero to the title pattern.
     */
    public String getTitle()
    {
        String incAction =
            ("edit".equals( action ) ?
             Util.getLocalizedName( "HD_EDIT", rb ) :
             Util.getLocalizedName( "HD_CREATE", rb ));

        return
            MessageFormat.format( Util.getLocalizedName( "TITLE_HOSEDISCSPEC", rb ),
                                  incAction );
    }

    /**
     * Stores the radio value and writes it to the scope row's Flags. Only "1" means
     * service-tags-only, so any other value, including null, writes false.
     */
    public void setSelectedRadioButtonValue( String value )
    {
        selectedRadioButtonValue = value;

        boolean isServiceTagsOnly =
            "1".equals( selectedRadioButtonValue );

        setFlags( isServiceTagsOnly );
    }

    public String getSelectedRadioButtonValue()
    {
        return selectedRadioButtonValue;
    }

    /**
     * Sets only the field, without writing to the row, so initModelEdit can show the stored Flags
     * without rewriting them.
     */
    private void initializeSelectedRadioButtonValue( boolean value )
    {
        selectedRadioButtonValue =
            ( value ?
              "1" :
              "0" );
    }

    /**
     * Starts at "0", the port scan mode, which is the only mode in which
     * isEditServicesPortsEnabled allows editing service ports.
     */
    private String selectedRadioButtonValue =
        "0";

    /**
     * isScanLocalHost looks for these as substrings of the lower-cased IP spec, so any spec
     * containing either one is rejected at commit.
     */
    private final static String LOCALHOST = "localhost";
    private final static String LOOPBACK = "127.0.0.1";

    /**
     * Reports the outcome of the last duplicate check in setSsname, or the reset to valid in
     * initModelEdit.
     */
    public boolean isInvalidSsName()
    {
        return !nameValid;
    }

    /**
     * Formats the message with the ssName field, so the field must already hold the rejected name
     * when this is called.
     */
    private void showDuplicateSsnameMsg()
    {
        String errMsg =
            MessageFormat.format( Util.getLocalizedName( "ERR_DUPNAME", rb ), ssName );
        String errHdr =
            Util.getLocalizedName( "ERRHDR_DUPNAME", rb );

        showErrorMsg( errHdr, errMsg );
    }

    /**
     * set method for ss name
     * @param value
     **/
    public void setSsname( String value )
    {
        // The duplicate check runs before the field is assigned, and it reads the owner from the
        // current scope row.
        boolean isDuplicateSsName = isDuplicateSsName( value );

        // The field takes the new value even when it is a duplicate, so getSsname shows what the
        // user typed and handleCommit can name it in its error.
        ssName = value;

        if (isDuplicateSsName)
        {
            nameValid = false;
            showDuplicateSsnameMsg();
        }
        else
        {
            // Only a unique name is written to the model row. A duplicate leaves the row's SsName
            // at its earlier value.
            Row row = Util.getCurrentRow( "DiscScopeSpecMaster1Iterator" );
            row.setAttribute( "SsName", value );

            nameValid = true;
        }
    }

    /**
     * get method for ss name
     * @return
     */
    public String getSsname()
    {
        // When the field is null or empty, the value is read from the scope row and cached.
        if ( Util.isNullOrEmpty( ssName ))
        {
            Row row = Util.getCurrentRow("DiscScopeSpecMaster1Iterator");
            ssName = (String) row.getAttribute("SsName");
        }
        return ssName;
    }

    // The Edit Service Ports link is enabled only for the port scan method
    // and only while an agent row is selected
    public boolean isEditServicesPortsEnabled()
    {
        // Starts as true, so if any step below throws, the link stays enabled.
        boolean result = true;

        try
        {
            boolean isNmap =
                ("0".equals( selectedRadioButtonValue ));

            // Any selected agent row counts, whatever the number of rows.
            boolean isRowSelected =
                ( Util.getSelectedRowCount( getTptable() ) >
                  0 );

            result =  isNmap && isRowSelected;

        }
        catch (Exception e) { /* ignore this exception */ }

        return result;
    }

    public void setSchedule(Schedule m_schedule)
    {
        this.m_schedule = m_schedule;
    }

    public Schedule getSchedule()
    {
        return m_schedule;
    }

    public void setCreds(EMCredsSegmentBean m_creds)
    {
        this.m_creds = m_creds;
    }

    public EMCredsSegmentBean getCreds()
    {
        return m_creds;
    }

    public void setTptable(RichTable tptable)
    {
        // Keeps a component reference rather than the table itself. getTptable resolves it back
        // and returns null until this setter has run.
        tptableReference = ComponentReference.newUIComponentReference( tptable );
    }

    public RichTable getTptable()
    {
        RichTable tptable =
            (tptableReference == null ? null :
             tptableReference.getComponent());

        return tptable;
    }

    public void setPortstable(RichTable portstable)
    {
        portstableReference = ComponentReference.newUIComponentReference( portstable );
    }

    public RichTable getPortstable()
    {
        RichTable portstable =
            (portstableReference == null ? null :
             portstableReference.getComponent());

        return portstable;
    }

    public void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }

    public String getServiceName()
    {
        return serviceName;
    }

    public void setPorts(String ports)
    {
        this.ports = ports;
    }

    public String getPorts()
    {
        return ports;
    }

    /**
     * Requires the agents table binding to have been set.
     */
    public boolean isAddagentEmpty()
    {
        RichTable tptable = getTptable();

        if ( tptable.getRowCount() > 0)
            return false;
        else
            return true;
    }

    /**
     * Each of these getters first calls doInitServicePopup, which fills all three fields once per
     * popup fetch, so the first getter the page reads computes the values for the others.
     */
    public String getdeleteServiceMsg()
    {
        doInitServicePopup();
        return deleteServiceMsg;
    }

    public String getdeleteServiceTitle()
    {
        doInitServicePopup();
        return deleteServiceTitle;
    }

    public String getdeleteServiceType()
    {
        doInitServicePopup();
        return deleteServiceType;
    }

    /**
     * As with the service popup, doInitAgentPopup fills all four agent fields once per fetch
     * before any of them is returned.
     */
    public String getDeleteAgentMsg()
    {
        doInitAgentPopup();
        return deleteAgentMsg;
    }

    public String getDeleteAgentMsgMore()
    {
        doInitAgentPopup();
        return deleteAgentMsgMore;
    }

    public String getDeleteAgentTitle()
    {
        doInitAgentPopup();
        return deleteAgentTitle;
    }

    public String getDeleteAgentType()
    {
        doInitAgentPopup();
        return deleteAgentType;
    }

    // True when no row of the services ports table is selected
    public boolean isPortsRowSel()
    {
        RichTable portstable = getPortstable();
        // A missing or empty table counts as zero selected, so the method returns true.
        int selcount = (portstable != null && portstable.getRowCount() != 0 ?
                        portstable.getSelectedRowKeys().size() : 0);

        return ( selcount <= 0 );
    }

    public String getDetailsHeader()
    {
        // With no selected agent, an empty name is substituted into the header pattern.
        String agent = getSelectedAgent();

        if (agent == null)
            agent = "";

        String hdr = MessageFormat.format( rb.getString( "HDR_CONFIGURESERVICES" ), agent);

        return hdr;
    }

    /**
     * Limits the selector to agent targets whose OS property is Linux or SunOS. The network
     * targets returned by Util are kept for default-network lookups in returnFromTargetSelector.
     */
    public void prepareTargetSelector2(ActionEvent actionEvent)
    {
        List<String> targetTypes = new ArrayList<String>();
        targetTypes.add( "oracle_emd" );

        String sqlFilter =
            "select t.target_guid from mgmt_targets t, mgmt_target_properties p where t.target_type = 'oracle_emd' and t.target_guid = p.target_guid and p.property_name = 'OS' and (p.property_value = 'Linux' or p.property_value = 'SunOS')";

        allNetworkTargets =
            Util.setTargetSelectorRequest( targetTypes, sqlFilter, false );
    }

    /**
     * Works in two passes. The first rejects the whole selection if any agent is already in the
     * scope; the second inserts one row per agent with its network. Any exception is swallowed, so
     * a failure partway through keeps the agents inserted so far.
     */
    public void returnFromTargetSelector(ReturnEvent re)
    {
        try
        {
            TargetSelectorUIBean bean =
                (TargetSelectorUIBean) re.getReturnValue();

            // Continues only when both the bean and its selected list are non-null. Otherwise the
            // selection is ignored and nothing changes.
            if ( ( bean != null ) && ( bean == null || bean.getSelectedTargets() != null) )
            {
                List<TargetSelectorTarget> targets =
                    bean.getSelectedTargets();

                // Holds the networks the user picked explicitly, as distinct from the defaults
                // used further down.
                List<NetworkTarget> selectedNetworkTargets = Util.getSelectedNetworkTargets( bean );

                // Create an EmdTarget -> NetworkTarget map
                Map<String, NetworkTarget> networkFilterEmdToNetworkMap =
                    new HashMap<String, NetworkTarget>();

                // If two chosen networks list the same agent GUID, the later network in the list
                // overwrites the earlier one in the map.
                for (NetworkTarget networkTarget : selectedNetworkTargets)
                {
                    List<String> associatedEmdGuids = networkTarget.getAssociatedEmdGuids();
                    networkTarget.getTargetGuid();

                    for (String emdGuid : associatedEmdGuids)
                    {
                        // Map each associated agent to the selected network
                        networkFilterEmdToNetworkMap.put( emdGuid, networkTarget );
                    }
                }

                // First check to make sure that the user has not selected the
                // same agent for this scope
                for (TargetSelectorTarget target : targets)
                {
                    // Agent names are trimmed and compared with the TargetName column of existing
                    // rows. The first duplicate shows an error and returns before any row is
                    // inserted.
                    String returnAgent =
                        target.getTargetName();

                    if ( isDuplicateAgent( returnAgent ) )
                    {
                        String msg =
                            MessageFormat.format( rb.getString( "ERRDUPAGENT" ), returnAgent );
                        String msgHdr =
                            rb.getString( "ERRDUP" );

                        showErrorMsg( msgHdr, msg );
                        return;
                    }
                }

                for (TargetSelectorTarget target : targets)
                {
                    // The map is keyed by GUID because each NetworkTarget lists its agents by
                    // GUID.
                    String targetGuid = target.getTargetGUID();
                    String returnAgent = target.getTargetName();

                    // See if the specific EM Agent's network is present in our custom mapping
                    NetworkTarget networkTarget =
                        networkFilterEmdToNetworkMap.get( targetGuid );

                    if (networkTarget == null)
                    {
                        // Network filter was NOT specified explicitly for this EM Agent
                        // So get the default network target for this EM Agent
                        networkTarget = Util.getDefaultNetwork(targetGuid, allNetworkTargets);
                    }

                    // An agent with neither an explicit nor a default network is still inserted,
                    // with a null network GUID, IP spec and name.
                    String networkGuidString = (networkTarget == null ? null : networkTarget.getTargetGuid());
                    String networkIpSpec = (networkTarget == null ? null : networkTarget.getIpSpec());
                    String networkName = (networkTarget == null ? null : networkTarget.getName());

                    insertAndCopy( targetGuid, returnAgent, networkGuidString, networkIpSpec, networkName );
                }
                // Refreshes the agents table once more after all inserts, in addition to the
                // refresh inside each insertAndCopy call.
                pprTPTable();
            }
        }
        catch (Exception e)
        {
            /* ignore this exception */
        }
    }

    /**
     * Copies the current scope row into the bean for editing: the name, marked valid, and the scan
     * mode taken from Flags. Unless the status says the scope does not exist, the job's schedule
     * is fetched through a PL/SQL call.
     */
    public void initModelEdit()
    {
        Connection conn = null;

        Row row = Util.getCurrentRow( "DiscScopeSpecMaster1Iterator" );
        ssName = (String) row.getAttribute( "SsName" );
        nameValid = true;

        Number flags = (Number) row.getAttribute( "Flags" );

        initializeSelectedRadioButtonValue( Util.isTrue( flags ) );

        Raw jobId = (Raw) row.getAttribute( "JobId" );
        Number status = (Number) row.getAttribute( "statusinternal" );

        // Expects the row to carry a non-null status, because it is compared before any try block.
        if (!status.equals( DiscoveryConstants.STATUS_DOESNTEXIST ))
        {
            OracleCallableStatement stmt = null;

            try
            {
                conn = Util.getConnection( getHostDiscoveryAM() );
                stmt =
                (OracleCallableStatement) conn.prepareCall( m_getscheduleinfo );

                String selectedJobId = jobId.toString();
                stmt.setString( 1,  selectedJobId );
                // Registers the out parameter as a STRUCT (2002 in java.sql.Types) of the named
                // schedule type. JobEngine.extractSchedule then reads it back from the same index,
                // 2.
                stmt.registerOutParameter( 2, 2002, "MGMT_JOB_SCHEDULE_RECORD" );
                stmt.execute();

                editSchedule = JobEngine.extractSchedule( stmt, 2 );
            }

            catch ( SQLException se )
            {
                // SQL errors are rethrown unchecked. Other exceptions are only logged and leave
                // editSchedule at its previous value.
                throw new RuntimeException( se );
            }

            catch ( Exception e )
            {
                s_log.warning( "Unexpected Exception in populateEditScheduleData()" + e );
            }

            finally
            {
                // Only the statement is closed here. The connection was obtained from the
                // application module.
                JDBCUtil.close( stmt );
            }

            // If no schedule was extracted, a fresh default schedule starting now is used.
            m_schedule = (editSchedule == null ? initSchedule() : editSchedule);
        }
    }

    /**
     * Creates a new schedule whose start date is set to the current time by setInitTime.
     */
    private Schedule initSchedule()
    {
        Schedule s = new Schedule();
        setInitTime(s);

        return s;
    }

    /**
     * Builds the credential segment for host targets in edit mode. It allows named, set and new
     * credentials, limits sets to HostCredsPriv, and always saves new credentials;
     * applyInputSettings is called last, after all these settings. Errors are shown as a dialog.
     */
    private void initCreds()
    {
        try
        {
            m_creds =
                EMCredentialObjectFactory.createCredsSegmentBean("instance1");
            m_creds.setTitle(null);
            m_creds.setInstruction(null);
            m_creds.setMode(EMCredsSegmentBean.CredSegmentMode.CREDS_SEGMENT_MODE_EDIT_MODE);
            m_creds.setTargetType("host");
            // The target name is empty here. getTPTableData later calls setTarget with each agent
            // row's host name.
            m_creds.setTargetName("", "host");
            m_creds.setStripeName("TARGETS");
            m_creds.setSearchByCredName(true);
            m_creds.setSearchByCredSet(true);
            m_creds.setNewCredAllowed(true);
            String[] credsettypes = {"HostCredsPriv"};
            m_creds.setSupportedCredSets(credsettypes);
            m_creds.setAlwaysSaveNewCred(true);
            m_creds.applyInputSettings();
        }
        catch (EMCredentialException e)
        {
            String errMsg = e.getMessage();
            String errHdr = Util.getLocalizedName( "DISC_ERRHDRCREDS", rb );

            showErrorMsg( errHdr, errMsg );
        }
    }

    /**
     * Stores the chosen reference in m_credRef, which handleCommit later saves and submits with
     * the job. Host credentials must be for root or run as root, otherwise InsufficientPrivilege
     * is thrown. Returns a string describing the reference.
     */
    private String validateCredsSelection(EMCredsSegmentBean bean, String hostName) throws EMCredentialException
    {
        m_credRef = bean.getCredentialReference();

        // A credential set is resolved per target, so the host name is set before the credential
        // is read.
        if(m_credRef.getCredReferenceType() == EMCredentialReference.CredReferenceType.CRED_REF_TYPE_SET)
        {
            EMCredentialReferenceForCredSet refset = (EMCredentialReferenceForCredSet)m_credRef;
            refset.setTargetName(hostName);
        }

        EMCredential cred = m_credRef.getCredential();
        String credTypeName = cred.getCredTypeName();

        // Only the HostCreds type is checked. For example, user admin with RUNAS root passes, user
        // admin without RUNAS throws, and user root always passes.
        if (!credTypeName.isEmpty() && credTypeName.equals("HostCreds"))
        {
            String userName = cred.getTargetUsername();

            if (!userName.isEmpty() && !userName.equals("root"))
            {
                char[] runas = cred.getAttributeValue("RUNAS");
                String runasstr = "";

                if(runas != null)
                    runasstr = new String(runas);

                if (runas == null || !runasstr.equals("root"))
                {
                    throw new EMCredentialException(EMCredentialException.ErrorCode.InsufficientPrivilege, "RUNASROOT");
                }
            }
        }

        // A named credential returns its owner and name joined by a colon, so owner ADMIN and name
        // HOSTCRED give ADMIN:HOSTCRED. Any type other than a named or new credential is treated
        // as a credential set and returns the set name.
        if (m_credRef.getCredReferenceType() == EMCredentialReference.CredReferenceType.CRED_REF_TYPE_NAME)
        {
            EMCredentialReferenceForCredName ref2     = (EMCredentialReferenceForCredName)m_credRef;
            ref2.getCredOwner();
            ref2.getCredName();

            return ref2.getCredOwner() + ":" + ref2.getCredName();
        }

        else if (m_credRef.getCredReferenceType() == EMCredentialReference.CredReferenceType.CRED_REF_TYPE_NEW_CRED)
        {
            EMCredentialReferenceForNewCred ref2 = (EMCredentialReferenceForNewCred)m_credRef;
            HostCreds      creds = (HostCreds)ref2.getCredential();
            ref2.getCredInfo().getCredName();
            creds.getUsername();
            creds.getPassword();

            return "Name:" + ref2.getCredInfo().getCredName() + " un:" + creds.getUsername() + " pwd:" + creds.getPassword();
        }

        else
        {
            EMCredentialReferenceForCredSet ref3 = (EMCredentialReferenceForCredSet)m_credRef;
            return ref3.getCredSetName();
        }
    }

    /**
     * Converts the GUID strings to Raw and asks the application module to create the agent row
     * under the current scope's SsId, copying the default service ports. The network GUID stays
     * null when no network was found.
     */
    private void insertAndCopy(String targetGuid, String returnAgent,
                               String networkGuidString, String networkIpSpec, String networkName )
    {
        Row currow = Util.getCurrentRow("DiscScopeSpecMaster1Iterator");
        Number ssID = (Number) currow.getAttribute("SsId");
        Raw emg = Util.toRaw( targetGuid );
        Raw networkGuid = (networkGuidString == null ? null : Util.toRaw( networkGuidString ));

        HostDiscoveryAMImpl hdAM = getHostDiscoveryAM();
        hdAM.initCopyDefaultServicesPorts(ssID, emg, returnAgent, networkGuid, networkIpSpec, networkName);
        pprTPTable();
    }

    /**
     * Stores the boolean as a Number in Flags. A failure is only logged, so the radio field and
     * the row can then differ.
     */
    private void setFlags( boolean value )
    {
        try
        {
            Row row = Util.getCurrentRow( "DiscScopeSpecMaster1Iterator" );

            Number numberValue = Util.toNumber( value );
            row.setAttribute( "Flags", numberValue );
        }
        catch (Exception e)
        {
            s_log.warning("Exception: " + e);
        }
    }

    /**
     * Builds one FlattenedIpSpec per agent row, holding its IP spec, the comma-joined services and
     * ports of its template, and the current scan mode. It also sets hostName and the credential
     * segment's target for each row, so afterwards both refer to the last row's host.
     */
    private ArrayList<FlattenedIpSpec> getTPTableData()
    {
        boolean isServiceTagsOnly =
            "1".equals( selectedRadioButtonValue );

        ArrayList<FlattenedIpSpec> flatIpSpecs = new ArrayList<FlattenedIpSpec>();

        RowSetIterator pri = Util.getRowSetIterator( "DiscSsIpspec1Iterator" );
        boolean moreRows = true;
        // A missing iterator or an empty row set gives an empty list, which handleCommit reports
        // as no agents added.
        Row row = (pri == null ? null : pri.first());

        while (moreRows && row != null)
        {
            row.getAttribute( "EmdGuid" ).toString();
            String ssId = row.getAttribute( "SsId" ).toString();
            String agentName = row.getAttribute( "AgentName" ).toString();
            String ipSpec = (String) row.getAttribute( "IpSpec" );
            Number tid = (Number) row.getAttribute( "TemplateId" );

            // These trace lines are logged at warning level on every commit.
            s_log.warning( "for Commit IPSpec for " + agentName + " **ID:SsId*: " + ssId );
            s_log.warning( "for Commit TemplateID for " + agentName + " **ID:TemplateId*: " + tid );

            hostName = (String) row.getAttribute( "HostName" );
            m_creds.setTarget( hostName, "host" );
            // The returned map holds the two strings under the keys serviceNameList and portsList.
            HashMap pdata = getPortsTableData( tid );

            String serviceNameList = (String) pdata.get( "serviceNameList" );
            String portsList = (String) pdata.get( "portsList" );

            FlattenedIpSpec flattenedIpSpec =
                new FlattenedIpSpec( agentName, ipSpec, serviceNameList, portsList);
            flattenedIpSpec.setServiceTagsOnly( isServiceTagsOnly );

            flatIpSpecs.add( flattenedIpSpec );

            // After first(), the loop moves on with hasNext and next, so each row, the first
            // included, is visited exactly once.
            moreRows = pri.hasNext();

            if (moreRows)
            {
                row = pri.next();
            }
        }

        return flatIpSpecs;
    }

    /**
     * Scans every service row and keeps those whose TemplateId equals tid, joining names and ports
     * in row order with commas. For example, rows for tid 5 of (ssh, 22) and (web, 80,443) give
     * ssh,web and 22,80,443; with no match both strings are empty.
     */
    private HashMap getPortsTableData(Number tid)
    {
        String sname;
        String ports;

        RowSetIterator pri = Util.getRowSetIterator( "DiscSsServices1Iterator" );
        StringBuilder nameList = new StringBuilder();
        StringBuilder portList = new StringBuilder();
        boolean moreRows = true;
        Row row = (pri == null ? null : pri.first());
        int i = 0;

        while (moreRows && row != null)
        {
            Number rettid = (Number) row.getAttribute( "TemplateId" );

            if (tid.equals( rettid ))
            {

                sname = (String) row.getAttribute( "ServiceName" );
                // i counts only matched rows, so commas appear only between matched entries.
                nameList.append( i > 0 ? "," : "" ).append( sname );

                ports = (String) row.getAttribute( "Ports" );
                portList.append( i > 0 ? "," : "" ).append( ports );

                i++;
            }

            moreRows = pri.hasNext();

            if (moreRows)
            {
                row = pri.next();
            }
        }

        String serviceNameList = nameList.toString();
        String portsList = portList.toString();

        HashMap hmap = new HashMap();
        hmap.put( "serviceNameList", serviceNameList );
        hmap.put( "portsList", portsList );

        return hmap;
    }

    /**
     * Add row
     * @param actionEvent
     */
    public void doAddPortsRow( ActionEvent actionEvent )
    {
        // Adds the row from a button action; the dialog path uses addPortsDialogListener instead.
        doAddPortsRow();
    }

    /**
     * Adds a service row under the selected agent's template, using the dialog's service name and
     * ports. An agent row must be selected. Nothing is added when either value is null, but the
     * empty strings set by initializeAddPopup still get through.
     */
    private void doAddPortsRow()
    {
        RichTable tptable = getTptable();
        Object rowData = tptable.getSelectedRowData();
        JUCtrlHierNodeBinding rwData = (JUCtrlHierNodeBinding) rowData;
        Row rw = rwData.getRow();
        Number tid = (Number) rw.getAttribute( "TemplateId" );
        RowSetIterator iter = Util.getRowSetIterator( "DiscSsServices1Iterator" );
        String sName = getServiceName();
        String pIds = getPorts();

        if (sName != null && pIds != null)
        {
            Row newRow = iter.createRow();
            newRow.setAttribute( "TemplateId", tid );
            newRow.setAttribute( "ServiceName", sName );
            newRow.setAttribute( "Ports", pIds );

            iter.insertRow( newRow );
            // Makes the new row current so the ports table shows it as selected.
            iter.setCurrentRow( newRow );
        }
    }

    /**
     * Removes the current agent row. The application module first deletes the row's ports and
     * template, then TemplateId is set to zero, then the bound Delete operation runs. The template
     * id is read before it is zeroed.
     */
    private void doRmvAgentsRow()
    {
        Row row = Util.getCurrentRow( "DiscSsIpspec1Iterator" );
        Number ssid = (Number) row.getAttribute( "SsId" );
        Number tid = (Number) row.getAttribute( "TemplateId" );
        String agent = (String) row.getAttribute( "AgentName" );

        HostDiscoveryAMImpl hdAM = getHostDiscoveryAM();
        hdAM.deletePorts( tid );
        hdAM.doDeleteTemplate( ssid, tid );

        row.setAttribute( "TemplateId", Integer.valueOf( 0 ) );

        OperationBinding opDelete = ADFUtils.findOperation("Delete");
        opDelete.execute();

        pprTPTable();
        pprPortsTable();
    }

    /**
     * Sets the schedule's start date to now. The returned timestamp is non-null only for the
     * immediate frequency.
     */
    private Timestamp setInitTime(Schedule s)
    {
        Timestamp initTime = null;

        if (s.getFrequencyCode() == Schedule.FREQ_IMMEDIATE)
        {
            initTime =
                new Timestamp(Calendar.getInstance().getTimeInMillis());
        }

        s.setStartDate(new Date());
        return initTime;
    }

    /**
     * Returns the navigation outcome "docommit" only when every check passes. Otherwise it returns
     * null, which keeps the page open with error dialogs shown. Once cancelCommit is set, the
     * credential, save and submit steps are skipped.
     */
    public String handleCommit()
    {
        String outcome = null;
        boolean cancelCommit = false;
        String errScheduleNlsid = null;

        // A non-null result is the message key of the failed date check.
        errScheduleNlsid = isValidLaterDate(m_schedule);

        if (errScheduleNlsid != null)
        {
            cancelCommit = true;

            String msgHdr = Util.getLocalizedName( "MSGHDR_DATEINVALID", rb );
            String msgErr = Util.getLocalizedName( errScheduleNlsid, rb );

            showErrorMsg( msgHdr, msgErr );
        }
        else
        {
            // An immediate schedule is replaced by a new Schedule before it is submitted.
            if (m_schedule != null && m_schedule.getFrequencyCode() == Schedule.FREQ_IMMEDIATE)
                m_schedule = new Schedule();

            Row row = Util.getCurrentRow( "DiscScopeSpecMaster1Iterator" );
            Number ssID = (Number) row.getAttribute( "SsId" );
            String ssName = (String) row.getAttribute( "SsName" );
            Number status = (Number) row.getAttribute( "statusinternal" );
            Raw jobID = (Raw) row.getAttribute( "JobId" );

            s_log.warning( "for Commit ScopeSpec **ID:SsId*: " + ssID );

            // Called even when the name is invalid, because it also sets hostName, which the
            // credential check below uses.
            ArrayList<FlattenedIpSpec> flatIpSpecs = getTPTableData();

            // nameValid reflects the last setSsname call or initModelEdit.
            if (!nameValid)
            {
                cancelCommit = true;
                showDuplicateSsnameMsg();
            }

            if (!cancelCommit && (flatIpSpecs.size() == 0))
            {
                cancelCommit = true;

                String errMsg = rb.getString( "ERR_ADDAGENT" );
                String errHdr = rb.getString( "ERRHDR_ADDAGENT" );
                showErrorMsg( errHdr, errMsg );
            }

            /*
             * Validation of the agent details
             */

            for (FlattenedIpSpec flatIpSpec : flatIpSpecs)
            {
                // Each agent is checked even after an earlier failure, so one dialog may appear
                // per agent. A missing IP spec skips that agent's ports and loopback checks.
                String ipspec = flatIpSpec.getIpSpec();
                String ports = flatIpSpec.getFlattenedPorts();
                String agent = flatIpSpec.getAgentName();

                if (Util.isNullOrEmpty( ipspec ))
                {
                    cancelCommit = true;
                    String errMsg =
                        MessageFormat.format( rb.getString( "ERR_ADDIPSPEC" ), agent );
                    String errHdr =
                        rb.getString( "ERRHDR_ADDIPSPEC" );

                    showErrorMsg( errHdr, errMsg );
                }
                else
                {
                    if ( Util.isNullOrEmpty( ports ) )
                    {
                        cancelCommit = true;

                        String errMsg =
                            MessageFormat.format( rb.getString( "ERR_ADDPORTS" ), agent );
                        String errHdr =
                            rb.getString( "ERRHDR_ADDPORTS" );

                        showErrorMsg( errHdr, errMsg );
                    }
                    // See if the scan is being performed on the local loopback address
                    else if ( isScanLocalHost( agent, ipspec ) )
                    {
                        cancelCommit = true;

                        String errMsg =
                            MessageFormat.format( rb.getString( "ERR_SCANLOCALHOST" ), agent );
                        String errHdr =
                            rb.getString( "ERRHDR_ADDIPSPEC" );

                        showErrorMsg( errHdr, errMsg );
                    }
                }
            }

            if (!cancelCommit)
            {
                try
                {
                    // Checks the chosen credentials against hostName, the last agent row's host.
                    // On success, m_credRef holds the reference that is saved and submitted below.
                    validateCredsSelection( m_creds, hostName );
                }
                catch (EMCredentialException e)
                {
                    // Missing selection or missing credentials show the add-credentials message,
                    // the RUNAS check shows the sudo message, and any other code shows the
                    // exception text.
                    if (    e.getErrorCode().equals( EMCredentialException.ErrorCode.NoSelectionDone )
                         || e.getErrorCode().equals( EMCredentialException.ErrorCode.CredentialNotFound )
                         || e.getErrorCode().equals( EMCredentialException.ErrorCode.PrefCredNoSet ) )
                    {
                        cancelCommit = true;

                        String errMsg =
                            rb.getString( "ERR_ADDCREDS" );
                        String errHdr =
                            rb.getString( "ERRHDR_ADDCREDS"  );

                        showErrorMsg( errHdr, errMsg );
                    }

                    else if (e.getErrorCode().equals( EMCredentialException.ErrorCode.InsufficientPrivilege ))
                    {
                        cancelCommit = true;

                        String errMsg =
                            rb.getString( "ERR_SUDOCREDS" );
                        String errHdr =
                            rb.getString( "ERRHDR_SUDOCREDS" );

                        showErrorMsg( errHdr, errMsg );
                    }

                    else
                    {
                        cancelCommit = true;
                        s_log.warning( "User did not select credentials " + e );

                        String errMsg =
                            MessageFormat.format( rb.getString( "ERR_SETCREDS" ), e.getMessage() );
                        String errHdr =
                            rb.getString( "ERRHDR_ADDCREDS" );

                        showErrorMsg( errHdr, errMsg );
                    }
                }
            }

            if (!cancelCommit)
            {
                try
                {
                    // Saves the credential reference through the security context connection
                    // before the job is submitted. A failure cancels the commit.
                    EMSecurityContext.getSecurityContext();
                    Connection conn = EMSecurityContext.getConnection();

                    EMSecurityContext.getSecurityContext();
                    EMSecurityContext.getCredentialService().saveCredentialReference( conn, m_credRef );
                }
                catch (Exception e)
                {
                    cancelCommit = true;
                    s_log.warning( "EMSecurityContext creds Error: " + e );

                    String errMsg =
                        MessageFormat.format( rb.getString( "ERR_SAVECREDS" ), e.getMessage() );
                    String errHdr =
                        rb.getString( "ERRHDR_SAVECREDS" );

                    showErrorMsg( errHdr, errMsg );
                }
            }

            if (!cancelCommit)
            {
                // SsId is parsed through its string form, so it must hold an integer value.
                int intssId = Integer.parseInt( ssID.toString() );
                HostDiscoveryAMImpl hdAM = getHostDiscoveryAM();

                // The existing job is edited only when the action is edit, the status is present,
                // and the job's schedule type allows it. Otherwise the application module receives
                // a null job id.
                boolean doEdit =
                    ("edit".equals( action ) && status != null ?
                     checkSubmitEditStatus( jobID, status.toString() ) :
                     false);

                if (doEdit)
                {
                    hdAM.setHostDiscJobData( m_credRef, m_schedule, intssId, flatIpSpecs, jobID.toString() );
                }
                else
                {
                    hdAM.setHostDiscJobData( m_credRef, m_schedule, intssId, flatIpSpecs, null );
                }

                outcome = "docommit";
                s_log.warning( " **DOCOMMIT** " );
            }
        }

        return outcome;
    }

    private boolean isScanLocalHost(String agentName, String ipspec)
    {
        boolean result = false;

        try
        {
            // Algorithm: Compare the specified IP spec to the following:
            // 1. The Agent hostname as it appears in the agent name
            // 2. The Agent name address's (InetAddress) hostname
            // 3. The short form of that hostname
            // 4. "localhost"
            // 5. "127.0.0.1"

            // The host part of the agent name ends before the port number
            String agentFullName = agentName.trim().toLowerCase();
            int indexOfPortNumber = agentFullName.indexOf( ":" );
            String hostFullname = agentFullName.substring( 0, indexOfPortNumber );

            InetAddress inetAddress = InetAddress.getByName( hostFullname );
            // Resolves the host, then resolves its reported name again. The comparisons use the
            // host name from the second lookup.
            inetAddress = InetAddress.getByName( inetAddress.getHostName() );

            String inetAddressHostName = inetAddress.getHostName();
            inetAddressHostName = inetAddressHostName.trim().toLowerCase();
            int index = inetAddressHostName.indexOf( "." );

            String hostShortName =
                (index != -1 ?
                 inetAddressHostName.substring( 0, index ) : inetAddressHostName);

            // Use our custom rules to determine if the specified IP Spec is indeed "localhost"
            String trimmedIpspec = ipspec.trim().toLowerCase();

            // See if the IP Spec contains "localhost" or '127.0.0.1"
            // See if in passing the IP Spec contains a reference
            // to any of the host names as seen above in step 1 or step 2
            if(    (trimmedIpspec.contains( LOCALHOST ))
                || (trimmedIpspec.contains( LOOPBACK ))
                || (trimmedIpspec.equals( hostFullname ))
                || (trimmedIpspec.equals( inetAddressHostName ))
                || (trimmedIpspec.equals( hostShortName )) )
            {
                result = true;
            }
        }
        catch ( Exception e )
        {
            s_log.warning("Exception: " + e);
        }

        return result;
    }

    /**
     * Always returns the navigation outcome "docancel". Only in a create flow is every agent row's
     * template deleted and its TemplateId set to zero; the action is read fresh from page-flow
     * scope here rather than from the field.
     */
    public String handleCancel()
    {
        String outcome = null;
        Row ssRow = Util.getCurrentRow( "DiscScopeSpecMaster1Iterator" );
        Number ssid = (Number) ssRow.getAttribute( "SsId" );
        String action = (String) Util.getPageFlowScopeValue("hostdiscoveryaction");

        if ("create".equals( action ))
        {
            // make sure that we clean up dangling ipspecs
            RowSetIterator ri = Util.getRowSetIterator( "DiscSsIpspec1Iterator" );
            boolean moreRows = true;
            Row row = (ri == null ? null : ri.first());

            while (row != null && moreRows)
            {
                Number tid = (Number) row.getAttribute( "TemplateId" );

                HostDiscoveryAMImpl hdAM = getHostDiscoveryAM();
                hdAM.doDeleteTemplate( ssid, tid );

                row.setAttribute( "TemplateId", Integer.valueOf( 0 ) );

                moreRows = ri.hasNext();

                if (moreRows)
                {
                    row = ri.next();
                }
            }
        }

        outcome = "docancel";
        s_log.warning( " **DOCANCEL** " );

        return outcome;
    }

    public void addPortsDialogListener(DialogEvent dialogEvent)
    {
        DialogEvent.Outcome outcome = dialogEvent.getOutcome();
        // Either a yes or an ok outcome accepts the dialog, so it works with either button set.
        final boolean ok = DialogEvent.Outcome.yes.equals( outcome ) ||
                           DialogEvent.Outcome.ok.equals( outcome );

        if (ok)
        {
            doAddPortsRow();
            pprPortsTable();
        }
    }

    public String getNewIp()
    {
        return newIp;
    }

    public void setNewIp(String value)
    {
        newIp = value;
    }

    public String getNewNetwork()
    {
        return newNetwork;
    }

    public void setNewNetwork(String value)
    {
        newNetwork = value;
    }

    public String getNewAgent()
    {
        return newAgent;
    }

    public void setNewAgent(String value)
    {
        newAgent = value;
    }

    /**
     * Backing values for the add dialog's inputs. They start empty rather than null.
     */
    private String newIp = "";
    private String newNetwork = "";
    private String newAgent = "";

    public void confirmAddIpSpec(DialogEvent dialogEvent)
    {
        DialogEvent.Outcome outcome = dialogEvent.getOutcome();
        // Only the ok outcome proceeds; any other outcome leaves the model unchanged.
        final boolean ok = DialogEvent.Outcome.ok.equals( outcome );

        if (ok)
        {
            doAddNewIpSpecRow();
        }
    }

    private void doAddNewIpSpecRow()
    {
    }

    /**
     * Clears the inputs each time the add popup is fetched, so earlier entries do not reappear.
     */
    public void initializeAddPopup(PopupFetchEvent popupFetchEvent)
    {
        serviceName = "";
        ports       = "";
    }

    /**
     * Builds the popup text once per fetch, and initDeleteServicePopup clears the flag. With no
     * selection it shows an error with an ok button. With one row it names the service, and with
     * more it gives the count; both use okCancel, the type confirmServiceDelete looks for.
     */
    private void doInitServicePopup()
    {
        if(initServicePopup)
            return;

        RichTable portstable =  getPortstable();
        int selectedRowCount = portstable.getSelectedRowKeys().size();

        if ( selectedRowCount == 0 )
        {
            deleteServiceTitle = rb.getString( "DH_MSGDELETEERROR" );
            deleteServiceType  = "ok";
            deleteServiceMsg   = rb.getString( "DH_NODELETESELECTION" );
        }
        else
        {
            String selectedAgent = getSelectedAgent();

            deleteServiceTitle = MessageFormat.format( rb.getString( "DH_TITLEDELSERVICE" ), selectedAgent);
            deleteServiceType  = "okCancel";

            if( selectedRowCount == 1 )
            {
                Object rowData = portstable.getSelectedRowData();
                JUCtrlHierNodeBinding rwData = (JUCtrlHierNodeBinding) rowData;

                Row rw = rwData.getRow();
                String name = (String) rw.getAttribute( "ServiceName" );
                deleteServiceMsg = MessageFormat.format( rb.getString( "DH_DELSERVICE" ), name );
            }

            else if( selectedRowCount > 1 )
            {
                // The selected count is passed as the message argument, so three selected rows
                // format the count 3 into the message.
                deleteServiceMsg = MessageFormat.format( rb.getString( "DH_DELSERVICEMULT" ), selectedRowCount );
            }
        }

        initServicePopup = true;
    }

    /**
     * Builds the popup text once per fetch, like the service popup. When more than one row is
     * selected, deleteAgentMsg keeps its previous value, while deleteAgentMsgMore is always reset
     * to null.
     */
    private void doInitAgentPopup()
    {
        if(initAgentPopup)
            return;

        deleteAgentMsgMore = null;
        RichTable tptable =  getTptable();
        int selectedRowCount = tptable.getSelectedRowKeys().size();

        if ( selectedRowCount == 0 )
        {
            deleteAgentTitle = rb.getString( "DH_MSGDELETEERROR" );
            deleteAgentType  = "ok";
            deleteAgentMsg = rb.getString( "DH_NODELETESELECTION" );
        }
        else
        {
            deleteAgentTitle = rb.getString( "DH_TITLEDELAGENT" );
            // yesNo is the type confirmAgentDelete accepts, together with a yes outcome.
            deleteAgentType  = "yesNo";

            if( selectedRowCount == 1 )
            {
                String name = getSelectedAgent();
                deleteAgentMsg = MessageFormat.format( rb.getString( "DH_DELAGENT" ), name );
            }
        }

        initAgentPopup = true;
    }

    public void initDeleteServicePopup(PopupFetchEvent pfe)
    {
        // Forces the next getter call to rebuild the text for the current selection.
        initServicePopup = false;
    }

    public void initDeleteAgentPopup(PopupFetchEvent pfe)
    {
        // Forces the next getter call to rebuild the agent popup text.
        initAgentPopup = false;
    }

    public void confirmServiceDelete(DialogEvent dialogEvent)
    {
        // Deletes the rows only for the okCancel type with an ok outcome. The selection is cleared
        // afterwards in every case.
        RichTable portstable =  getPortstable();
        RowKeySet rowKeySet = portstable.getSelectedRowKeys();
        DialogEvent.Outcome outcome = dialogEvent.getOutcome();

        if ( "okCancel".equals( deleteServiceType ) &&
             (DialogEvent.Outcome.ok.equals( outcome )) )
        {
            if (portstable.getSelectedRowKeys() == null || portstable.getSelectedRowKeys().getSize() == 0)
            {
                return;
            }

            Iterator iter = rowKeySet.iterator();
            Object rowKey = null;
            JUCtrlHierNodeBinding currRow = null;

            // Moving the table's row key to each selected key makes getRowData return that row,
            // whose model row is then removed.
            while (iter.hasNext())
            {
                rowKey = iter.next();
                portstable.setRowKey( rowKey );
                currRow = (JUCtrlHierNodeBinding) portstable.getRowData();

                Row rw = currRow.getRow();
                rw.remove();
            }

            pprPortsTable();
        }

        rowKeySet.clear();
    }

    /**
     * Acts only on a yes outcome when the type is not ok. doRmvAgentsRow removes the iterator's
     * current row once, however many keys are selected.
     */
    public void confirmAgentDelete(DialogEvent dialogEvent)
    {
        RichTable tptable =  getTptable();
        RowKeySet rowKeySet = tptable.getSelectedRowKeys();

        if (rowKeySet == null || rowKeySet.getSize() == 0)
        {
            return;
        }
        else
        {
            DialogEvent.Outcome outcome = dialogEvent.getOutcome();

            if ( !"ok".equals( deleteAgentType ) &&
                 (DialogEvent.Outcome.yes.equals( outcome )) )
            {
                doRmvAgentsRow();
            }
        }
    }

    /**
     * Returns null when the schedule is valid, otherwise a message key; a null or immediate
     * schedule is always valid. Example: a start of yesterday gives MSG_LATERDATEINVALID, and an
     * end before the start gives MSG_ENDDATEINVALID, which overrides the first when both fail.
     */
    private String isValidLaterDate(Schedule s)
    {
        String result = null;
        boolean isValid = true;
        Timestamp initTime = null;
        initTime = new Timestamp(Calendar.getInstance().getTimeInMillis());

        if (s != null && s.getFrequencyCode() != Schedule.FREQ_IMMEDIATE)
        {
            Timestamp start = s.getStartTime();
            Timestamp end = s.getEndTime();

            String sDate = formatDate(start);
            String eDate = formatDate(end);
            String cDate = formatDate(initTime);

            if (s.getFrequencyCode() != Schedule.FREQ_IMMEDIATE && s.getStartTime() != null && start.before(initTime))
            {
                result = "MSG_LATERDATEINVALID";
                isValid = false;
            }

            if (start != null && end != null && end.before(start))
            {
                result = "MSG_ENDDATEINVALID";
                isValid = false;
            }
        }

        return result;
    }

    /**
     * Returns true when any scope row has this name and owner. SQL errors are rethrown unchecked.
     */
    public boolean isDupName(String ssname, String ssowner)
    {
        Connection conn = null;
        OraclePreparedStatement stmt = null;
        OracleResultSet rs = null;
        boolean retval = false;

        try
        {
            conn = Util.getConnection( getHostDiscoveryAM() );
            stmt = (OraclePreparedStatement) conn.prepareStatement( m_returndupname );
            stmt.setString( 1, ssname );
            stmt.setString( 2, ssowner );
            stmt.execute();

            String retname = null;

            rs = (OracleResultSet) stmt.getResultSet();

            if (rs.next())
            {
                retname = rs.getString( 1 );
                retval = true;
            }
        }
        catch ( SQLException se )
        {
            throw new RuntimeException( se );
        }
        finally
        {
            JDBCUtil.close( stmt, rs );
        }

        return retval;
    }

    /**
     * Stops at the first row whose trimmed TargetName equals the trimmed selector name.
     */
    private boolean isDuplicateAgent( String returnAgent )
    {
        boolean exists = false;
        RowSetIterator ri = Util.getRowSetIterator( "DiscSsIpspec1Iterator" );
        boolean moreRows = true;
        Row row = (ri == null ? null : ri.first());

        while (row != null && moreRows)
        {
            String agent = (String) row.getAttribute( "TargetName" );

            if (agent != null && agent.trim().equals( returnAgent.trim() ))
            {
                exists = true;
                break;
            }

            moreRows = ri.hasNext();

            if (moreRows)
            {
                row = ri.next();
            }
        }

        return exists;
    }

    /**
     * Looks up the job's schedule type. Interval always allows editing, One Time allows it only
     * when the status is "1", and any other type, a missing row or a null job id returns false.
     */
    private boolean checkSubmitEditStatus(Raw jid, String status)
    {
        boolean retStat = false;

         if (jid == null)
             return false;

        Connection conn = null;
        OraclePreparedStatement stmt = null;
        OracleResultSet rs = null;

        try
        {
            conn = Util.getConnection( getHostDiscoveryAM() );
            stmt = (OraclePreparedStatement) conn.prepareStatement( m_getschedtype );
            stmt.setRAW( 1, jid );
            stmt.execute();

            rs = (OracleResultSet) stmt.getResultSet();

            if (rs.next())
            {
                String retSchedType = rs.getString( 1 );

                if (retSchedType != null)
                {
                    if (retSchedType.equals( "Interval" ))
                    {
                        retStat = true;
                    }

                    else if (retSchedType.equals( "One Time" ) && status.equals( "1" ))
                    {
                        retStat = true;
                    }
                }
            }
        }
        catch ( SQLException se )
        {
            throw new RuntimeException( se );
        }
        finally
        {
            JDBCUtil.close( stmt, rs );
        }

        return retStat;
    }

    /**
     * Only the owner is taken from the current row and passed on with the new name.
     */
    private boolean isDuplicateSsName( String newName )
    {
        Row row = Util.getCurrentRow( "DiscScopeSpecMaster1Iterator" );
        Number ssid = (Number) row.getAttribute( "SsId" );
        String ssname = (String) row.getAttribute( "SsName" );
        String ssowner = (String) row.getAttribute( "SsOwner" );

        return isDupName( newName, ssowner );
    }

    /**
     * Returns an empty string when the table is not bound or no row is selected.
     */
    private String getSelectedAgent()
    {
        String name = "";
        RichTable tptable =  getTptable();

        if (tptable != null)
        {
            Object rowData = tptable.getSelectedRowData();

            if (rowData != null)
            {
                JUCtrlHierNodeBinding rwData = (JUCtrlHierNodeBinding) rowData;
                Row rw = rwData.getRow();

                name = (String) rw.getAttribute( "AgentName" );
            }
        }

        return name;
    }

    /**
     * Formats the date and time in medium style for the client locale. A null timestamp gives an
     * empty string.
     */
    private String formatDate( Timestamp selTime )
    {
        String formatted_date = "";

        if (selTime != null)
        {
            selTime.getTime();

            try
            {
                DateFormat formatter =
                    DateFormat.getDateTimeInstance( DateFormat.MEDIUM, DateFormat.MEDIUM,
                                                    NLSUtil.getClientLocale() );

                formatted_date = formatter.format( selTime );
            }
            catch (Exception e)
            {
                s_log.warning( "Error attempting to format date: " + e );
            }
        }

        return formatted_date;
    }

    /**
     * A null message shows no dialog, whatever the header.
     */
    private void showErrorMsg(String msgHdr, String msgErr)
    {
        if (msgErr != null)
        {
            AdfUtil.showMessageDialog( AdfUtil.MESSAGE_TYPE.ERROR,
                                       msgHdr,
                                       msgErr,
                                       false );
        }
    }

    private void pprPortsTable()
    {
        // Schedules a partial refresh of the component with id ports.
        Util.addPPR( "ports" );
    }

    private void pprTPTable()
    {
        // Schedules a partial refresh of the component with id tptable.
        Util.addPPR( "tptable" );
    }

    private HostDiscoveryAMImpl getHostDiscoveryAM()
    {
        // The application module comes from the HostDiscoveryAMDataControl data control on each
        // call.
        return (HostDiscoveryAMImpl) Util.getCurrentApplicationModule( "HostDiscoveryAMDataControl" );
    }

    public DiscoverHostBacking()
    {
        // The bundle is set first, because initCreds uses it for its error message.
        rb = Util.getResourceBundle();

        action = (String) Util.getPageFlowScopeValue( "hostdiscoveryaction" );

        m_schedule = initSchedule();
        initCreds();
    }

    /**
     * Takes the name and owner as two bind variables. Any returned row means a duplicate.
     */
    private static String m_returndupname = "select ss_name from EM_DISC_SCOPESPECS where ss_name = ? and ss_owner = ?";
    /**
     * An anonymous block taking the job id in and returning the schedule object through the second
     * bind.
     */
    private final static String m_getscheduleinfo = "begin em_disc.get_schedule_info( p_job_id => ?, p_schedule_out => ?); end;";
    private final static String m_getschedtype = "select schedule_type from mgmt$jobs where job_id=?";

    private Schedule m_schedule;
    /**
     * Filled by initModelEdit and used as m_schedule when present.
     */
    private Schedule editSchedule;

    private EMCredsSegmentBean m_creds;
    /**
     * Set by validateCredsSelection and saved in handleCommit.
     */
    private EMCredentialReference m_credRef;

    private ResourceBundle rb = null;

    private ComponentReference<RichTable> tptableReference;
    private ComponentReference<RichTable> portstableReference;


    /**
     * Set for each agent row in getTPTableData, so after that call it holds the last row's host.
     */
    private String hostName = null;
    private String serviceName = null;
    private String ports = null;

    private String deleteServiceMsg;
    private String deleteServiceTitle;
    private String deleteServiceType;
    /**
     * True once the service popup text is built for the current fetch.
     */
    private boolean initServicePopup;

    private String deleteAgentMsg;
    private String deleteAgentMsgMore;
    private String deleteAgentTitle;
    private String deleteAgentType;
    /**
     * True once the agent popup text is built for the current fetch.
     */
    private boolean initAgentPopup;

    private boolean nameValid = true;

    /**
     * Page-flow action captured at construction; handleCancel reads its own copy instead.
     */
    private String action;
    private String ssName = null;

    /**
     * Filled by prepareTargetSelector2 and passed to Util.getDefaultNetwork; null before the
     * selector has been prepared.
     */
    private List<NetworkTarget> allNetworkTargets = null;

    private final static Logger s_log =
    Logger.getLogger( "DiscoverHostBacking.class" );
}
