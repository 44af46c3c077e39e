/*
 * Backs a console table of security realms, built from the domain edit MBean tree, and handles
 * creating and deleting realms. initializeTableData wraps each realm in the security configuration
 * as a RealmTableBean. Each row records its deploy flags, the partitions that reference the realm,
 * and whether the runtime connection has it registered yet. Creation takes two steps: beginCreate
 * or getNewRowEntry stores a pending row in _newRowEntry, then commitCreate reads it to create the
 * realm and its default providers. Deletion goes through destroyRealm against the security
 * configuration MBean, and initializeData clears the pending row.
 */
package oracle.sysman.as.wlsc.model.security.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseTableTxModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.security.realm.RealmTableBean;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.security.JMXSecurityUtils;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.changemgmt.internal.MBeanUtil;
import oracle.sysman.emas.sdk.util.GeneralUtil;

public class RealmTableRegionModelBean extends BaseTableTxModelBean {

    private static final Logger LOG = Logger.getLogger(  RealmTableRegionModelBean.class ) ;
    public static final String BEAN_NAME="pageFlowScope.as_wlsc_model_security_realm_RealmTableRegionModelBean";

    /**
     * Pending row shared by beginCreate, getNewRowEntry and commitCreate. While it is null,
     * commitCreate returns without creating anything.
     */
    private RealmTableBean _newRowEntry ;
    /**
     * Cached result of getInstructNotes, filled on first call.
     */
    private String _instructionNotes ;
    /**
     * Kept non-null because the setter maps null to FALSE.
     */
    private Boolean _suppressToolbar=Boolean.FALSE ;

    public RealmTableRegionModelBean() {

    }

    public void setSuppressToolbar(Boolean suppressToolbar) {
        if(suppressToolbar==null)
            this._suppressToolbar=Boolean.FALSE;
        else
            this._suppressToolbar=suppressToolbar;
    }

    public Boolean getSuppressToolbar() {
        return _suppressToolbar;
    }


    /**
     * Runs after injection and the base initialization, and drops any pending row so a later
     * commitCreate cannot act on a row left over from earlier.
     */
    @PostConstruct
    public void initializeData(){
        super.initializeData() ;
        _newRowEntry=null;
   }

    /**
     * Returns true when the given realm name is not registered on the context's domain runtime
     * connection. This method does not set that connection, so it uses whichever one the context
     * already holds.
     */
    private boolean _isCreationUnactivated(ObjectName reamMBean, WLSModelContext context)
            throws Exception{

        return (!context.getDomainRuntimeMBeanServerConnection().isRegistered(reamMBean)) ;
    }

    /**
     * Each realm under SecurityConfiguration.Realms yields one row, in array order. The partition
     * map is built once and shared by all rows. A null Realms array gives an empty list.
     */
    protected List<ConsoleValueObject> initializeTableData() throws Exception {
        long start = System.currentTimeMillis() ;
        // go back to domain edit mbean tree
        List<ConsoleValueObject> result = new ArrayList<ConsoleValueObject>() ;
        MBeanServerConnection editConn = getEditMBeanConnection() ;
        WLSModelContext context = getWLSModelContext() ;
        // The context must point at the edit connection before getDomainMBean and
        // getNewRealmTableBean read through it.
        context.setDomainEditMBeanServerConnection(editConn) ;
        WLSMBeanWrapper domainMBean = JMXMBeanUtils.getDomainMBean(context);
        WLSMBeanWrapper securityConfigMBean =
        domainMBean.getAttributeMBean("SecurityConfiguration");
        WLSMBeanWrapper[] realmMBeans=securityConfigMBean.getAttributeMBeanArray("Realms");
        Map<ObjectName, List<ObjectName>> realmPartitionMap=getRealmPartitionMap(context);
        if(realmMBeans!=null) {
            for (WLSMBeanWrapper realmMBean : realmMBeans) {
                RealmTableBean realmTableBean=getNewRealmTableBean(realmMBean.getObjectName(),context,realmPartitionMap);
                realmTableBean.setUnactivated(_isCreationUnactivated(realmMBean.getObjectName(),context)) ;
                result.add(realmTableBean);
            }
        }

        // Elapsed milliseconds are logged at info level, but only when fine logging is enabled.
        if( LOG.isFineEnabled() )
            LOG.info( "_initializeTableData for user table page took: " + ( System.currentTimeMillis() - start ), new Object[] { } );

        return result ;
    }

    /**
     * Fills a row from the realm in the edit tree. For a partition-user login only the name and
     * handle are set, and the flags and used-by data are left unset.
     */
    public static RealmTableBean getNewRealmTableBean  (ObjectName realmMBeanName, WLSModelContext context,
            Map<ObjectName, List<ObjectName>> realmPartitionMap)
        throws Exception {
        WLSMBeanWrapper realmMBean =   new WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(),
                realmMBeanName );

        RealmTableBean realmTableBean=new RealmTableBean();
        realmTableBean.setName(realmMBean.getName());
        realmTableBean.setHandle(new JMXHandle(realmMBean.getObjectName()));
        if(!context.isPartitionUserLogin()){
        // Only non-partition logins reach here.
        realmTableBean.setDefaultRealm(realmMBean.getAttributeBoolean("DefaultRealm"));
        String userByString ="";
        if(realmTableBean.isDefaultRealm()) {
            userByString =getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg",
                    "security.realm.realm.table.label.defaultrealm")
                    ;
            }
        // A null map gives a null list, so the row shows no partitions.
        final List<ObjectName> userByPartitionList=realmPartitionMap==null ? null: realmPartitionMap.get(realmMBeanName);
        realmTableBean.setUsedByPartition(userByPartitionList);
        // Adds the ", " separator only when there is both a default-realm label and a non-empty
        // partition list. For example, a default realm used by P1 becomes label + ", " + the array
        // string for [P1]. A non-default realm used by P1 gets the array string alone.
        userByString = GeneralUtil.isEmpty(userByString) ||
                (userByPartitionList==null ||userByPartitionList.size()<=0) ? userByString : userByString +", ";
        userByString=userByString+JMXMBeanUtils.getMBeanArrayString(userByPartitionList);
        // An empty combined string is stored as null.
        userByString=GeneralUtil.isEmpty(userByString) ? null : userByString;
        realmTableBean.setUsedByString(userByString);
        realmTableBean.setManagementIDD(realmMBean.getAttributeString("ManagementIdentityDomain"));
        realmTableBean.setDeployCredentialMappingIgnored(realmMBean.getAttributeBoolean("DeployCredentialMappingIgnored")) ;
        realmTableBean.setDeployPolicyIgnored(realmMBean.getAttributeBoolean("DeployPolicyIgnored"));
        realmTableBean.setDeployRoleIgnored(realmMBean.getAttributeBoolean("DeployRoleIgnored"));

        }
        return realmTableBean;

     }
    /**
     * Reverses the partition-to-realm links into a realm-to-partitions map, using one bulk query
     * over every Partition MBean. For example, if P1 and P2 both name realm R, the result is {R:
     * [P1, P2]}. Any exception is logged at fine level and whatever was collected so far is
     * returned.
     */
    public static Map<ObjectName, List<ObjectName>> getRealmPartitionMap(WLSModelContext context) {
        Map<ObjectName, List<ObjectName>> re=new HashMap<ObjectName, List<ObjectName>>();
        try {
            String[] attributes={"Realm"};
            ObjectName partitionPattern = new   ObjectName("com.bea:Type=Partition,*");
            @SuppressWarnings("unchecked")
			Map<String, Object>[]  results =
      MBeanUtil.getBulkAttributes(context.getDomainEditMBeanServerConnection(), partitionPattern, attributes);
            for(int i=0;i<results.length;i++) {
                ObjectName partitionMBean=(ObjectName)results[i].get("Result:ObjectName");
                AttributeList aList=(AttributeList)results[i].get("Result:ReturnValue");
                // A partition whose Realm value is missing is skipped with a warning rather than
                // failing the whole map.
                if(aList==null||aList.size()<1||aList.get(0)==null) {
                    LOG.warning("No attribute returned for "+partitionMBean, new Object[] {})   ;
                    continue;
                }


                // Only "Realm" was requested, so the first entry is that attribute.
                Attribute attr=(Attribute)aList.get(0);
                ObjectName aValue=(ObjectName)attr.getValue();
                List<ObjectName> partitionList=re.get(aValue);
                // The first partition seen for a realm creates that realm's list, and later
                // partitions append to it.
                if(partitionList==null) {
                    partitionList=new ArrayList<ObjectName>();
                    re.put(aValue, partitionList);
                }
                partitionList.add(partitionMBean);
            }
        } catch (Exception e) {
            if (LOG.isFineEnabled())
                LOG.fine(e.getMessage(), e);
        }
        return re;
    }

    /**
     * A name counts as unique when no MBean matching "Security:Name=<name>" is registered in the
     * edit tree. Any exception, such as a name that makes the ObjectName invalid, also returns
     * true.
     */
    protected boolean isUniqueName( String name ){

         try{
              String realmNamePattern="Security:Name="+name;
              ObjectName query= new ObjectName(realmNamePattern);
              return !(getEditMBeanConnection().isRegistered(query));
          }catch(Exception e ){
              if ( LOG.isFineEnabled() )
                  LOG.fine( e.getMessage(), e );
              return true;
          }
    }

    /**
     * Passes the seed key and resource bundle to the base generator, which checks candidates with
     * isUniqueName.
     */
    protected String getUniqueName() {
         return super.getUniqueName( "security.realm.createrealm.name.seed", "oracle.sysman.as.wlsc.model.rsc.security" );
    }

    /**
     * The local variable shadows the field, so this builds a fresh row with a generated name and
     * leaves the field alone.
     */
    private RealmTableBean _getNewRowEntry() {
       RealmTableBean  _newRowEntry = new RealmTableBean() ;
        _newRowEntry.setName( getUniqueName() );
        return _newRowEntry;
    }

    /**
     * Always replaces the pending row, while getNewRowEntry keeps an existing one.
     */
    public RealmTableBean beginCreate(){
        _newRowEntry= _getNewRowEntry() ;
        return _newRowEntry;
    }

    public RealmTableBean getNewRowEntry(){
        // Creates a pending row lazily if none exists yet.
        if ( _newRowEntry == null ) _newRowEntry = _getNewRowEntry() ;
        return _newRowEntry;
    }



    /**
     * Each row holds an operation suffix, a provider name, a provider class and a caption key.
     * commitCreate reads the first three columns. For example, row one becomes
     * createAuthenticationProvider("TrustServiceIdentityAsserter", the class name).
     */
    private static final String[][] DEFAULT_PRVOVIDERS_WITH_REALM_CREATION =
        new String[][] {
            {"AuthenticationProvider" ,"TrustServiceIdentityAsserter" ,
                "oracle.security.jps.wls.providers.trust.TrustServiceIdentityAsserter",
                "authenticationprovider.table.caption"
            },
            {"AuthenticationProvider" ,"DefaultAuthenticator" ,
                "weblogic.security.providers.authentication.DefaultAuthenticator",null
            },
            {"AuthenticationProvider" ,"DefaultIdentityAsserter" ,
                "weblogic.security.providers.authentication.DefaultIdentityAsserter",null
            },

           {"PasswordValidator" ,"SystemPasswordValidator" ,
                "com.bea.security.providers.authentication.passwordvalidator.SystemPasswordValidator",
                "passwordvalidator.table.caption"
            },
            {"Authorizer" ,"XACMLAuthorizer" ,
                "weblogic.security.providers.xacml.authorization.XACMLAuthorizer",
                "security.policy.editor.providers.label"
            },
            {"Adjudicator" ,"DefaultAdjudicator" ,
                "weblogic.security.providers.authorization.DefaultAdjudicator",
                "adjudicator.table.caption"
            },

            {"RoleMapper" ,"XACMLRoleMapper" ,
                "weblogic.security.providers.xacml.authorization.XACMLRoleMapper",
                "rolemappingprovider.table.caption"
            },
            {"CredentialMapper" ,"DefaultCredentialMapper" ,
                "weblogic.security.providers.credentials.DefaultCredentialMapper",
                "credentialmappingprovider.table.caption"
            },


            {"CertPathProvider" ,"WebLogicCertPathProvider" ,
                "weblogic.security.providers.pk.WebLogicCertPathProvider",
                "certpathprovider.table.caption"
            }

        };
    /**
     * Built once per bean instance from the security message bundle, then served from the cache.
     */
    public String getInstructNotes(){
        if ( _instructionNotes == null ){
            StringBuffer notesMsg = new StringBuffer() ;
            notesMsg.append( getLocalizedMessage( "oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "realm.create.notes") )
                    ;
            _instructionNotes = notesMsg.toString() ;
        }

        return _instructionNotes;

    }

    /**
     * Order matters: the realm is created first, then its deploy flags are set, then providers are
     * added in table order. The cert path builder is set last because it must point at a provider
     * that already exists. Any exception is logged and rethrown to the caller.
     */
    @SuppressWarnings("unchecked")
	protected void commitCreate() throws Exception {
         try {
             RealmTableBean realmData=_newRowEntry;
             // No pending row means nothing was started, so nothing is created.
             if(realmData==null)
                 return ;

            MBeanServerConnection editConn =  getEditMBeanConnection() ;
            MBeanServerConnection rtConn = getMasConn() ;
            WLSModelContext context = getWLSModelContext() ;
            context.setDomainEditMBeanServerConnection(editConn) ;
            // The runtime connection is set alongside the edit connection before the security
            // configuration lookup.
            context.setDomainRuntimeMBeanServerConnection(rtConn) ;
            WLSMBeanWrapper securityConfigMBean = JMXSecurityUtils.getSecurityConfigurationMBean(context,false);
            // createRealm takes the pending row's name and returns the new realm's MBean, which
            // the steps below configure.
            WLSMBeanWrapper realmMBean=  securityConfigMBean .invokeOperationMBean("createRealm", realmData.getName());
            realmMBean.setAttribute("DeployCredentialMappingIgnored", realmData.isDeployCredentialMappingIgnored());
            realmMBean.setAttribute("DeployPolicyIgnored", realmData.isDeployPolicyIgnored());
            realmMBean.setAttribute("DeployRoleIgnored", realmData.isDeployRoleIgnored());
            for (int i = 0; i < DEFAULT_PRVOVIDERS_WITH_REALM_CREATION.length; i++) {
                // The operation name is "create" plus column 0, for example
                // createCertPathProvider.
                String opName ="create" + DEFAULT_PRVOVIDERS_WITH_REALM_CREATION[i][0];
                String providerName = DEFAULT_PRVOVIDERS_WITH_REALM_CREATION[i][1];
                String providerType = DEFAULT_PRVOVIDERS_WITH_REALM_CREATION[i][2];
                realmMBean.invokeOperation(
                        opName,
                        providerName ,
                        providerType
                        );
            }
            // On a new realm this array holds the WebLogicCertPathProvider added by the loop
            // above, so that provider becomes the CertPathBuilder.
            WLSMBeanWrapper[] certPathProviders=realmMBean.getAttributeMBeanArray("CertPathProviders");
            if(certPathProviders!=null&&certPathProviders.length>0)
                realmMBean.setAttribute("CertPathBuilder", certPathProviders[0]);
        } catch ( Exception e ){
            LOG.warning( "Exception occurs while creating the resource group", e );
            throw e;
        }

    }

    /**
     * Names the delete operation that goes with getParentMBeanForDeleteOperation.
     */
    protected String getDeleteOperationName() {
        return "destroyRealm";
    }
    /**
     * Points the context at the edit connection before looking up the security configuration
     * MBean.
     */
    protected WLSMBeanWrapper getParentMBeanForDeleteOperation() throws Exception{
        MBeanServerConnection editConn =  getEditMBeanConnection() ;
           WLSModelContext context = getWLSModelContext() ;
           context.setDomainEditMBeanServerConnection(editConn) ;
       return JMXSecurityUtils.getSecurityConfigurationMBean(context,false);
    }

    /* (non-Javadoc)
     * @see oracle.sysman.as.wlsc.model.BaseTableTxModelBean#doPredeletion(javax.management.ObjectName)
     */
    @Override
    protected void doPredeletion( ObjectName serverMBean ) throws Exception{
    }

    /**
     * Returns the realm's name when it is the default realm, and null otherwise. It reads through
     * the context's current edit connection without setting it first.
     */
    protected String doValidateForDeletion(ObjectName realmMBean ) throws Exception{
        WLSModelContext context = getWLSModelContext() ;
        WLSMBeanWrapper realmMBeanWrapper= new WLSMBeanWrapper(context.getDomainEditMBeanServerConnection(),realmMBean);
        String realmName=realmMBeanWrapper.getName();
        if(realmMBeanWrapper.getAttributeBoolean("DefaultRealm"))
            return realmName;
        return null;
    }

}
