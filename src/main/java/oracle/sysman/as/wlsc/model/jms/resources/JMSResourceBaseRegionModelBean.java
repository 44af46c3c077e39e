/*
 * Resolves, for a JMS resource page addressed by a JMX handle, the scope it lives in and the
 * MBeans beneath it. That scope is the domain, a resource group, a resource group template or a
 * partition. Most lookups start from a handle map that is read once from the handle and cached.
 * Its entries, such as Partitions, ResourceGroupTemplates, JMSSystemResources and Path, pick the
 * parent, module and override MBeans. The scope ObjectName is derived from the handle's Parent key
 * property and cached, and the scope MBean and entity scope bean are built from it on first use.
 * Override MBeans are reached by walking the Path segments one level per recursive call, creating
 * missing levels when updating.
 */
package oracle.sysman.as.wlsc.model.jms.resources;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.utils.HandleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.mt.WLSMTUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeSelectorDataBean;

public class JMSResourceBaseRegionModelBean extends BaseTableTxModelBean
{
    private static final Logger s_log = Logger.getLogger (JMSResourceBaseRegionModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
    private String _scopeValueMBeanName;
    /**
     * Scope MBean cached by getScopeMBean; it is package-visible and stays null until the first
     * call.
     */
    WLSMBeanWrapper _scopeMBean  = null;
    /**
     * Cached result of getParentObjectName; once set, later calls return it without reading the
     * handle again.
     */
    private ObjectName _scopeMBeanObjectName;
    /**
     * Handle map, filled lazily from the JMX handle by getHandleMap unless setHandleMap supplied
     * one first.
     */
    private Map<String, String> _handleMap = null;
    /**
     * Cached by getEntityScopeBean; it stays null if building it failed, so the next call tries
     * again.
     */
    private ScopeSelectorDataBean _entityScopeBean;

    /**
     * setScopeValueMBeanName
     *
     * @param <code>scopeValueMBeanName<\code> - ObjectName of selected scope
     */
    public void setScopeValueMBeanName (String scopeValueMBeanName)
    {
        _scopeValueMBeanName = scopeValueMBeanName;
    }

    /**
     * getScopeValueMBeanName
     *
     * @return <code>_scopeValueMBeanName<\code> - name of selected scope
     */
    public String getScopeValueMBeanName()
    {
        return _scopeValueMBeanName;
    }

    /**
     * Method to get Selected Scope MBean
     *
     * @return Selected Scope MBean
     */
    public WLSMBeanWrapper getScopeMBean ()
    {
        // Resolved only once; any failure in deriving the parent name or fetching the MBean is
        // rethrown unchecked as an EMSystemException carrying the cause's message.
        if (_scopeMBean == null)
        {
            WLSModelContext context = getWLSModelContext();
            try
            {
                _scopeMBean = JMXMBeanUtils.getMBean (context, getParentObjectName ());
            }
            catch (Exception e)
            {
                throw new EMSystemException (MessageType.ERROR, new LocalizedMessage ("Error getting ScopeMBean."), new LocalizedMessage (e.getMessage ()), e);

            }
        }
        return _scopeMBean;
    }

    /**
     * getScopeSelectorDataBean
     *
     * @return new DataBean for the entity selector, built from the parent scope
     */
    public ScopeSelectorDataBean getScopeSelectorDataBean () throws Exception
    {
        // Unlike getEntityScopeBean, this builds a fresh bean on every call and lets exceptions
        // propagate to the caller.
        ScopeSelectorDataBean scopeSelectorDataBean = ScopeSelectorDataBean.getNewInstanceByParentMBean (getParentObjectName ());
        return scopeSelectorDataBean;
    }

    /**
     * Method to get Selected Scope MBean ObjectName
     *
     * @return Selected Scope MBean Name
     */
    private ObjectName getParentObjectName () throws Exception
    {

        if (_scopeMBeanObjectName == null)
        {
        // The handle's ObjectName must carry a Parent key property, and the path text in it
        // decides the scope. Example: Parent /Partitions[p1]/ResourceGroups[rg1] yields
        // com.bea:Name=rg1,Partition=p1,Type=ResourceGroup.
        StringBuffer mbeanObjectName = new StringBuffer ();
        String currentObjectName = getObjectNameFromHandle ().getKeyProperty ("Parent");
            mbeanObjectName.append ("com.bea:Name=");
            if (currentObjectName.contains ("/ResourceGroups["))
            {
                // 16 is the length of /ResourceGroups[, so the name runs from just after that
                // bracket up to the next ].
                mbeanObjectName.append (currentObjectName.substring (currentObjectName.indexOf ("/ResourceGroups[") + 16, currentObjectName.indexOf ("]", currentObjectName.indexOf ("/ResourceGroups[") + 16)));
                if (currentObjectName.contains ("/Partitions["))
                {
                    mbeanObjectName.append (",");
                    mbeanObjectName.append ("Partition=");
                    // 12 is the length of /Partitions[; the partition key is added only when a
                    // resource group was found.
                    mbeanObjectName.append (currentObjectName.substring (currentObjectName.indexOf ("/Partitions[") + 12, currentObjectName.indexOf ("]", currentObjectName.indexOf ("/Partitions[") + 12)));
                }
                mbeanObjectName.append (",");
                mbeanObjectName.append ("Type=ResourceGroup");
            }
            else if (currentObjectName.contains ("/ResourceGroupTemplates["))
            {
                // 24 is the length of /ResourceGroupTemplates[, so /ResourceGroupTemplates[t1]
                // gives com.bea:Name=t1,Type=ResourceGroupTemplate.
                mbeanObjectName.append (currentObjectName.substring (currentObjectName.indexOf ("/ResourceGroupTemplates[") + 24, currentObjectName.indexOf ("]", currentObjectName.indexOf ("/ResourceGroupTemplates[") + 24)));
                mbeanObjectName.append (",");
                mbeanObjectName.append ("Type=ResourceGroupTemplate");
            }
            else
            {
                // With neither marker present the scope is the domain itself, and setting the
                // field here makes the check below skip the built string.
                _scopeMBeanObjectName = JMXMBeanUtils.getDomainMBean (getWLSModelContext ()).getObjectName ();
            }
            if (_scopeMBeanObjectName == null)
            {
                _scopeMBeanObjectName = new ObjectName (mbeanObjectName.toString ());
            }
        }
        return _scopeMBeanObjectName;
    }

    /**
     * isInheritedFromRGT
     *
     * @return whether the resource's descriptor bean is inherited
     * @throws Exception
     */
    @Override
    public boolean isInheritedFromRGT () throws Exception
    {
        JMXHandle handle = (JMXHandle) getJMXHandle ();
        WLSModelContext context = getWLSModelContext ();
        // A missing handle is rejected before any lookup; otherwise the answer comes from the
        // resource MBean's ObjectName, checked over the edit connection.
        if (handle == null)
            throw new IllegalArgumentException ("handle must be specified");
        if (s_log.isFineEnabled ())
            s_log.fine ("JMSResourceBaseRegionModelBean called for handle " + handle);
        WLSMBeanWrapper resourceMBean = JMXMBeanUtils.getMBean (context, handle);
        return WLSMTUtils.isInheritedCheckForDescriptorBeans (resourceMBean.getObjectName (), getEditMBeanConnection ());
    }

    /**
     * getOverrideMBean method intended to be used to only to retreive the JMS resources and descriptor Beans in RGT's and Partitions
     * @param parentMBean for RGT or partition
     * @param updateType , the operation needs to be performed, lookup or update
     * @return WLSMBeanWrapper of destination or connection factories
     * @throws Exception
     */

    public WLSMBeanWrapper getOverrideMBean (WLSMBeanWrapper parentMBean, String updateType) throws Exception
    {
        WLSMBeanWrapper resourceOverrideMBean = null;
        // The walk starts at the first Path segment, because count is 1-based.
        int count = 1;
        resourceOverrideMBean = getCreateOverrideMBean (parentMBean, count, updateType);
        return resourceOverrideMBean;
    }

    /**
     * Maps a handle-map key to the MBean type suffix used in lookup and create operation names,
     * for example ForeignServers to ForeignServer; any other key yields null.
     */
    private String getOperationMBeanName (String operationMBeanNameKey)
    {
        String operationMBeanName = null;
        if (operationMBeanNameKey.equals ("JMSResource"))
            operationMBeanName = "JMSSystemResourceOverride";
        else if (operationMBeanNameKey.equals ("ForeignServers"))
            operationMBeanName = "ForeignServer";
        else if (operationMBeanNameKey.equals ("ForeignDestinations"))
            operationMBeanName = "ForeignDestination";
        else if (operationMBeanNameKey.equals ("ForeignConnectionFactories"))
            operationMBeanName = "ForeignConnectionFactory";

        return operationMBeanName;
    }

    /**
     *
     * @param parentMBean is  WLSMBeanWrapper Descriptor Bean
     * @param count is the current string index of path, which is array for Strings
     * @param updateType is the operation that needs to be performed , lookup or update
     * @return WLSMBeanWrapper Descriptor Bean to be edited
     * @throws Exception
     */

    public WLSMBeanWrapper getCreateOverrideMBean (WLSMBeanWrapper parentMBean, int count, String updateType) throws Exception
    {
        WLSMBeanWrapper mBeanOverrideBean = null;
        // Requires a Path entry in the handle map; each segment has the form Key[...] and must
        // contain a [ for the key to be cut out.
        String[] pathSting = pathStringList ();
    	Map<String, String> handleMap = getHandleMap ();
        String currentString = pathSting[count - 1];
        String operationMBeanName = null;
        String operationMBeanNameKey = currentString.substring (0, currentString.indexOf ("["));
        // The name passed to the operation comes from the handle map entry for the segment key,
        // not from the bracketed text.
        String overrideMBeanName = handleMap.get (operationMBeanNameKey);
        operationMBeanName = getOperationMBeanName (operationMBeanNameKey);
        if (parentMBean != null)
        {
            // Example: for Path JMSResource[m]/ForeignServers[fs], count 1 calls
            // lookupJMSSystemResourceOverride on the parent, and count 2 calls lookupForeignServer
            // on that result.
            mBeanOverrideBean = parentMBean.invokeOperationMBean ("lookup" + operationMBeanName, overrideMBeanName);
            // In lookup mode a missing level ends the walk with null; in update mode the level is
            // created so that deeper levels have a parent.
            if (updateType.equals ("lookup") && mBeanOverrideBean == null)
            {
                return null;
            }
            if (updateType.equals ("update") && mBeanOverrideBean == null)
            {
                mBeanOverrideBean = parentMBean.invokeOperationMBean ("create" + operationMBeanName, overrideMBeanName);
            }
            // Recurses until the last segment is resolved and returns the deepest MBean; a null
            // parent at any depth yields null.
            if (count < pathSting.length)
            {
                count = count + 1;
                mBeanOverrideBean = getCreateOverrideMBean (mBeanOverrideBean, count, updateType);
            }
        }
        return mBeanOverrideBean;
    }
/**
 * Method to get Path name in string Array
 * @return String[] array of strings
 * @throws Exception
 */
    private String[] pathStringList () throws Exception
    {
    	String pathSting[] = null;
    	Map<String, String> handleMap = getHandleMap ();
        String path = handleMap.get ("Path");
        // Left null when the handle map has no Path entry.
        if(null!=path)pathSting = path.split ("/");
        return pathSting;
    }
/**
 * Method to get JMS Module mbean for partition or RGT
 * @param patentMBeanName it menthod needs to be invoked to get the parent mbean from {@link oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean#getParentMBean()}
 * @return WLSMBeanWrapper JMS system mobule mbean
 * @throws Exception
 */
    public WLSMBeanWrapper getModuleMBean (WLSMBeanWrapper patentMBeanName) throws Exception
    {
        WLSMBeanWrapper systemModuleMBean = null;
        String moduleMbeanName = null;
        Map<String, String> handleMap = getHandleMap ();
        // Returns null when no handle map is available.
        if (handleMap != null)
        {
            String parentSystemModuleName = handleMap.get ("JMSSystemResources");
            // The module ObjectName carries the scope keys. These are the template name, or the
            // partition plus the ResourceGroups handle entry, or nothing at domain level.
            if (patentMBeanName.isTypeOf ("ResourceGroupTemplate"))
            {
                moduleMbeanName = "com.bea:Name=" + parentSystemModuleName + ",Type=JMSSystemResource,ResourceGroupTemplate=" + patentMBeanName.getName ();
            }
            else if (patentMBeanName.isTypeOf ("Partition"))
            {
                moduleMbeanName = "com.bea:Name=" + parentSystemModuleName + ",Type=JMSSystemResource,Partition=" + patentMBeanName.getName () + ",ResourceGroup="
                    + handleMap.get ("ResourceGroups");
            }
            else
            {
                moduleMbeanName = "com.bea:Name=" + parentSystemModuleName + ",Type=JMSSystemResource";
            }
            if (null != moduleMbeanName)
                systemModuleMBean = JMXMBeanUtils.getMBean (getWLSModelContext (), new ObjectName (moduleMbeanName));
        }
        return systemModuleMBean;
    }

    /**
     * getParentMBean() is method to get the mbean from handleMap
     * @return is parent MBean, partition or RGT or domain method will decide
     * @throws Exception
     */

    public WLSMBeanWrapper getParentMBean () throws Exception
    {
        String paritionName = null;
        String rgtName = null;
        ObjectName mbenObjectName = null;
        WLSMBeanWrapper parentMBean = null;
        String mbeanName = null;
        Map<String, String> handleMap = getHandleMap ();
        paritionName = handleMap.get ("Partitions");
        rgtName = handleMap.get ("ResourceGroupTemplates");
        // A partition takes precedence over a template; with neither, the domain named by the root
        // entry is used.
        if (paritionName != null)
        {
            mbeanName = "com.bea:Name=" + paritionName + ",Type=Partition";
        }
        else if (rgtName != null)
        {
            mbeanName = "com.bea:Name=" + rgtName + ",Type=ResourceGroupTemplate";
        }
        else
            mbeanName = "com.bea:Name=" + handleMap.get ("root") + ",Type=Domain";
        if (null != mbeanName)
        {
            mbenObjectName = new ObjectName (mbeanName);
            parentMBean = JMXMBeanUtils.getMBean (getWLSModelContext (), mbenObjectName);
        }
        return parentMBean;
    }

    public void setHandleMap (Map<String,String> _handleMap)
    {
        this._handleMap = _handleMap;
    }

    public Map<String,String> getHandleMap () throws Exception
    {
        // Read from the handle only once, and skipped when a map was already set through
        // setHandleMap.
        if(null==_handleMap)
            _handleMap=HandleUtils.getHandleMap ((JMXHandle) getJMXHandle ());
        return _handleMap;
    }
    /**
     * getEntityScopeBean ()
     *
     * @return <code>_entityScopeBean<\code> - DataBean for entity selector used in
     * the page
     */
    @Override
    public ScopeSelectorDataBean getEntityScopeBean ()
    {
        // Failures are logged as warnings and leave the field null, so callers can receive null
        // here.
        if (_entityScopeBean == null)
        {
            try
            {
                _entityScopeBean = ScopeSelectorDataBean.getNewInstanceByParentMBean (getParentObjectName ());
            }
            catch (Exception e)
            {
                s_log.warning ("Exception occurs during JMSResourceBaseRegionModelBean.getEntityScopeBean", e);
            }
        }
        return _entityScopeBean;
    }

    @Override
    protected List<ConsoleValueObject> initializeTableData () throws Exception
    {
        // This region has no rows of its own, so its table data is always an empty list.
        return Collections.emptyList ();
    }

    @Override
    public Map getParentKeyAttr ()
    {
        // The keys handle, target and type identify the parent context of the page.
        HashMap<String,String>   parentKeyAttr = new HashMap<> ();
        parentKeyAttr.put ("handle", getJMXHandle ().toString ());
        parentKeyAttr.put ("target", getTargetName ());
        parentKeyAttr.put ("type", getTargetType ());
        return parentKeyAttr;
    }

    public String getResourceType ()
    {
        return (JMXJMSUtils.getResourceType (getJMXHandle ()));
    }
}
