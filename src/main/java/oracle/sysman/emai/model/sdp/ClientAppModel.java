/*
 * Backs a sortable table of client applications registered with the messaging runtime, which are
 * read and removed through JMX operations on a component administration MBean. initializeData
 * fills the application list and binds it, sorted by name, to the sortable model and the row-key
 * selection. deRegister unregisters the applications at the selected indexes and removes them from
 * that same list. getInfoRuntimeON locates the MBean for both, choosing a partition-specific one
 * when the application runs in a partition, and failures reach the caller as EMSystemException
 * after fine-level logging.
 */
package oracle.sysman.emai.model.sdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emai.rsc.sdp.SDPMsg;

import org.apache.myfaces.trinidad.model.CollectionModel;
import org.apache.myfaces.trinidad.model.RowKeySet;
import org.apache.myfaces.trinidad.model.RowKeySetImpl;
import org.apache.myfaces.trinidad.model.SortCriterion;
import org.apache.myfaces.trinidad.model.SortableModel;

public class ClientAppModel extends EMASObject
{
    public static final String BEAN_NAME = "viewScope.emai_sdp_msg_clientapp_model";

    // Logger
    private static Logger s_log = Logger.getLogger(ClientAppModel.class, "oracle.sysman.emai.rsc.sdp.SDPLogRB");

    /**
     * These are the operation names invoked on the MBean: the list operation takes no arguments,
     * and the unregister operation takes the application name as a String.
     */
    public static final String LIST_APP_OP_NAME = "listClientApplications";
    public static final String UNREGISTER_APP_OP_NAME = "unregisterClientApplication";

    /**
     * These are the keys read from each CompositeData row, and APP_NAME_FIELD is also the property
     * the table sorts on.
     */
    public static final String APP_NAME_FIELD = "name";
    public static final String APP_VERSION_FIELD = "version";
    public static final String APP_TYPE_FIELD = "clientType";
    public static final String APP_LISTENERPOINT_FIELD = "listenerEndpoint";
    public static final String APP_RECQUEUE_FIELD = "receivingQueues";
    public static final String APP_ACCPOINT_FIELD = "accessPoints";

    /**
     * The table's list. appSortableModel wraps this very list, and setApps swaps the reference
     * without rewrapping, so the model stays on the old list until initializeData or deRegister
     * rewraps it.
     */
    private List<ClientAppInfo> apps=new ArrayList<ClientAppInfo> ();
    /**
     * Positions into apps that deRegister removes.
     */
    private List<Integer> selectedIndexes=new ArrayList<Integer>();
    private RowKeySet selectedRowKeys=new RowKeySetImpl();
    private SortableModel appSortableModel=new SortableModel();

    public ClientAppModel() {
        super();
    }

    /**
     * Resets the list, the sort order and the selection before any remote call, so when the target
     * is down the table is left empty and bound rather than showing stale rows.
     */
    public void initializeData()
    {
        apps.clear();
        appSortableModel.setWrappedData(apps);
        List<SortCriterion> sortCriteria = new ArrayList<SortCriterion>();
        sortCriteria.add(new SortCriterion(APP_NAME_FIELD, true));
        appSortableModel.setSortCriteria(sortCriteria);

        selectedIndexes.clear();
        selectedRowKeys.removeAll();
        // Binds the row-key set to the rebuilt model so that selected keys resolve against the new
        // rows.
        selectedRowKeys.setCollectionModel(appSortableModel);

        if (TargetUtil.currentTargetIsDown()) {
            return;
        }

        // Get the registered client applications
        try {
            // An EMSystemException thrown here is caught below like any other failure and passed
            // on to the caller.
            ObjectName infoObjName = getInfoRuntimeON();
            CompositeData[] allApps= (CompositeData[]) JMXUtil.invokeOperation(getMasConn(), infoObjName, LIST_APP_OP_NAME,
                                                                               new Object[]{}, new String[]{});

            if(allApps!=null) {
                for(int i=0; i<allApps.length; i++) {
                    CompositeData oneApp=allApps[i];
                    ClientAppInfo newApp=new ClientAppInfo();
                    newApp.setName((String) oneApp.get(APP_NAME_FIELD));
                    newApp.setVersion((String) oneApp.get(APP_VERSION_FIELD));
                    newApp.setType((String) oneApp.get(APP_TYPE_FIELD));
                    newApp.setListenerEndPoint((String) oneApp.get(APP_LISTENERPOINT_FIELD));
                    
                    // The array fields may come back null. They become empty lists, so each
                    // application built here gets non-null access point and queue lists.
                    String[] accessPoints=(String[])oneApp.get(APP_ACCPOINT_FIELD);
                    ArrayList<String> accPoints=new ArrayList<String>();
                    if(accessPoints!=null) {
                        for(int j=0; j<accessPoints.length; j++)
                            accPoints.add(accessPoints[j]);
                    }
                    newApp.setAccessPoint(accPoints);
                    
                    String[] recvQueues=(String[])oneApp.get(APP_RECQUEUE_FIELD);
                    ArrayList<String> recvQueueList=new ArrayList<String>();
                    if(recvQueues!=null) {
                        for(int j=0; j<recvQueues.length; j++)
                            recvQueueList.add(recvQueues[j]);
                    }
                    newApp.setReceivingQueues(recvQueueList);
                    apps.add(newApp);
                } 
            }       
        }
        catch (Exception e)
        {
            // Failures are logged and reported to the caller. The list is cleared so that no
            // partial result is shown.
            apps.clear();
            if(s_log.isFineEnabled())
                s_log.fine("Error getting the client applications", e);

            if(e instanceof EMSystemException)
                throw (EMSystemException) e;
            EMSystemException systemException = new EMSystemException();
            systemException.initCause(e);
            systemException.setMsgType(MessageType.ERROR);
            throw systemException;
        }
    }
    
    /**
     * Returns null when the partition query finds no MBean whose Partition key matches.
     * initializeData and deRegister pass the result to JMX without checking it.
     */
    private ObjectName getInfoRuntimeON()
    {
        ObjectName infoObjName=null;
        try {
            Map<String, String> props=new HashMap<String, String>();
            props.put("type", "SDPMessagingRuntime");
            props.put("name", "ComponentAdministration");
            
            // The Server key is added only outside a partition. For example, with an empty
            // partition name the name gets type, name and Server keys, while in partition "p1" it
            // gets only type and name, and the partition is resolved by the query below.
            String partitionName=SDPUtil.getAppPartitionName(getTargetName());
            if("".equals(SDPUtil.deNull(partitionName)))
                props.put("Server", SDPUtil.getTargetServerName(getTargetName()));
            
            ObjectName localInfoObjName=JMXUtil.createObjectName("com.oracle.sdp.messaging", props, false);
            ObjectName qName=WLSUtils.getFederatedObjectName(localInfoObjName);
            
            // A login that carries a partition name of its own uses the federated name directly
            // and skips the query.
            boolean partitionAdminLogin=!"".equals(SDPUtil.deNull(getPartitionName()));
            if(!"".equals(SDPUtil.deNull(partitionName)) && !partitionAdminLogin) {
                // Look up the MBean belonging to the application's partition
                ObjectName queryName=new ObjectName(qName.toString()+",*");
                Set<ObjectName> infoONs=getMasConn().queryNames(queryName, null);
                if(infoONs!=null && infoONs.size()>0) {
                    for (ObjectName on : infoONs) {
                        if(partitionAdminLogin) {
                            infoObjName=on;
                            break;
                        }
                        
                        String pname=on.getKeyProperty("Partition");
                        if(pname!=null && pname.equals(partitionName)) {
                            infoObjName=on;
                            break;
                        }
                    }
                }
            } else {
                infoObjName=qName;
            }
        }
        catch(Exception e)
        {
            if(s_log.isFineEnabled())
                s_log.fine("Error getting the component administration MBean", e);
            
            // The error is reported with a localized summary from the SDPMsg bundle in the
            // client's locale, with the original exception as its cause.
            Locale locale = NLSUtil.getClientLocale();
            ResourceBundle rb = ResourceBundle.getBundle(SDPMsg.class.getName(), locale);
            LocalizedMessage lmsg=new LocalizedMessage(rb.getString("OPERATION_FAIL_SUMMARY"));

            throw new EMSystemException(MessageType.ERROR, lmsg, null, e);    
        }
        return infoObjName;
    }

    /**
     * The MBean lookup sits outside the try, so its EMSystemException reaches the caller before
     * any row is removed.
     */
    public void deRegister()
    {
        ObjectName infoObjName = getInfoRuntimeON();
        String appName="";
        
        try
        {
            // Walks the selection from its last entry. With ascending indexes such as [1, 3], row
            // 3 goes first, so row 1 is still at position 1 when its turn comes; indexes past the
            // end of the list are skipped.
            for(int i=selectedIndexes.size()-1; i>=0; i--)
            {
                int index=selectedIndexes.get(i);
                if(index<apps.size())
                {
                    ClientAppInfo app=apps.get(index);
                    appName=app.getName();
                    JMXUtil.invokeOperation(getMasConn(), infoObjName, UNREGISTER_APP_OP_NAME,
                                            new Object[]{appName}, new String[] {String.class.getName()});
                    // A row leaves the list only after its unregister call returns, so on a
                    // failure the rows already unregistered are gone and the rest remain.
                    apps.remove(index);
                }
            }

            appSortableModel.setWrappedData(apps);
            List<SortCriterion> sortCriteria = new ArrayList<SortCriterion>();
            sortCriteria.add(new SortCriterion(APP_NAME_FIELD, true));
            appSortableModel.setSortCriteria(sortCriteria);

            selectedIndexes.clear();
            selectedRowKeys.removeAll();
        }
        catch (Exception e)
        {
            // On a failure the model is rewrapped and the selection cleared as on success, so the
            // table reflects the partly updated list before the wrapped exception is thrown.
            appSortableModel.setWrappedData(apps);
            List<SortCriterion> sortCriteria = new ArrayList<SortCriterion>();
            sortCriteria.add(new SortCriterion(APP_NAME_FIELD, true));
            appSortableModel.setSortCriteria(sortCriteria);

            selectedIndexes.clear();
            selectedRowKeys.removeAll();

            if(s_log.isFineEnabled())
                s_log.fine("Error de-registering the client application "+appName, e);
            
            EMSystemException systemException = new EMSystemException();
            systemException.initCause(e);
            systemException.setMsgType(MessageType.ERROR);
                      
            throw systemException;
        }
    }

    public void setApps(List<ClientAppInfo> newApps)
    {
        apps=newApps;
    }

    public List<ClientAppInfo> getApps()
    {
        return apps;
    }

    public void setSelectedIndexes(List<Integer> selectedIndexes)
    {
        this.selectedIndexes=selectedIndexes;
    }

    public List<Integer> getSelectedIndexes()
    {
        return selectedIndexes;
    }

    public void setSelectedRowKeys(RowKeySet selectedRowKeys)
    {
        this.selectedRowKeys=selectedRowKeys;
    }

    public RowKeySet getSelectedRowKeys()
    {
        return selectedRowKeys;
    }

    public void setAppSortableModel(SortableModel appSortableModel)
    {
        this.appSortableModel=appSortableModel;
    }

    public CollectionModel getAppSortableModel()
    {
        return appSortableModel;
    }

    /**
     * Reports the target state through TargetUtil, the same check initializeData uses to skip the
     * remote call.
     */
    public boolean isDown() {
        return (TargetUtil.currentTargetIsDown()? true : false);
     }

}
