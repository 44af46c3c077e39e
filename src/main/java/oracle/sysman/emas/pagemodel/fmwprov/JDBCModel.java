/*
 * Backs a page that edits the JDBC data sources of a domain being provisioned, holding the list of
 * JDBCBean rows plus shared database, schema-creation, ONS and wallet settings. The page reads and
 * writes fields through getters and setters, then calls validate, which builds a message buffer
 * that getMessage and validateJDBC later read or extend. validate also copies the ONS, FAN and
 * wallet settings onto every row for RAC databases. updateDataSourceList rewrites each row's
 * targets after servers or clusters are renamed, and updateUsernames, updatePasswords and
 * Schemapwd derive schema user names and passwords from the rows.
 */
package oracle.sysman.emas.pagemodel.fmwprov;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.emInternalSDK.fmw.provcommon.pojo.util.FmwProvCommonPojoUtil;
import oracle.sysman.emas.model.fmwprov.AdminServerBean;
import oracle.sysman.emas.model.fmwprov.ClusterBean;
import oracle.sysman.emas.model.fmwprov.DomainBean;
import oracle.sysman.emas.model.fmwprov.JDBCBean;
import oracle.sysman.emas.model.fmwprov.ServerBean;
import oracle.sysman.emas.model.fmwprov.Validable;
import oracle.sysman.emas.model.fmwprov.common.CommonCode;
import oracle.sysman.emas.model.fmwprov.dpdef.SoftwareLibraryComponent;
import oracle.sysman.emas.model.fmwprov.util.ValidationUtil;

public class JDBCModel extends FMWProvPageModel implements Validable{
    /**
     * Expression for the managed bean; getCurrentInstance resolves it, and populateDataSource
     * appends ".dataSourceList" to reach the same list through the bean.
     */
    static public final String BEAN_NAME =  "pageFlowScope.JDBCModel";
    /**
     * Raw list whose elements are cast to JDBCBean everywhere; validate, validateJDBC and the
     * password helpers iterate it directly, so it is expected to be non-null when they run.
     */
    private List dataSourceList = new java.util.ArrayList();
    private String name = "";
    /**
     * Created fresh by each validate call; getMessage and validateJDBC both use it, so validate
     * must run before either.
     */
    private StringBuffer msg;
  private boolean createSchemas = false;
  private String dbTgtName = null;
  /**
   * Default schema prefix; validate only accepts a non-empty value made of letters, digits and
   * underscores when schemas are created.
   */
  private String schemaPrefix = "DEV";
  private boolean samePassword = true;
  private String password =null;
   private String confirmPassword =null;
    private String machName = null;
  private String dbHost = null;
  private String dbSid = null;
    private String dbPort = null;
    /**
     * Compared with "rac_database" in validate; only that value turns on the wallet check and the
     * copying of ONS, FAN and wallet settings to the rows.
     */
    private String dbType = "oracle_database";
    private String onsHostPort=null;
    private String walletFile=null;
    private String walletPassword=null;
    private boolean fanEnabled=false;
    private boolean sslEnabled=false;
    private Boolean gonext=false;
    private SoftwareLibraryComponent swComponent;
  private String rcuComponent;
    public static JDBCModel getCurrentInstance(){ 
          // Looks up the instance registered under BEAN_NAME, so other models and pages share this
          // one object rather than creating their own.
          return ( JDBCModel ) CommonCode.getManagedBeanValue( BEAN_NAME); 
      }
      
      /**
       * Get the DataSources name list.
       * @return List
       */
      public List getDataSourceNameList()
      {
          // A new list is built on each call, so callers may change it without touching the data
          // sources; a null dataSourceList yields an empty list.
          List dataSourceNameList = new ArrayList();
          if(dataSourceList !=null)
          {
              for(Iterator iterator = dataSourceList.iterator(); iterator.hasNext();)
                {
                    JDBCBean sb =(JDBCBean) iterator.next();
                    dataSourceNameList.add(sb.getName());
                }
          }
          return dataSourceNameList;
      }
      
    public void populateDataSource()    
      {
        // Reads the list through the managed-bean expression, not the field, so it acts on
        // whatever list the registered bean currently holds.
        List dataSources = (List) CommonCode.getManagedBeanValue("pageFlowScope.JDBCModel.dataSourceList");
        
          // Fill in a default URL where none is set
          for(int j = 0; j < dataSources.size(); ++j)
          {
              JDBCBean jb = (JDBCBean) dataSources.get(j);
              // Only rows whose URL is null or empty get the default, so URLs the user has already
              // entered are kept.
              String url = jb.getURL();
              if(url==null || url.length()==0)
                  jb.setURL("jdbc:oracle:thin:@dbhost.example.com:1521/orcl");
          }
      }

       public void updateDataSourceList()
       {

             // Server, cluster and admin server come from their own page models, so this must run
             // after those pages have applied any renames.
             List servers = ServerModel.getCurrentInstance().getServerList();
             List dataSources = getDataSourceList();
             List clusters = ClusterModel.getCurrentInstance().getClusterList();
             AdminServerBean admin = AdminServerBean.getCurrentInstance();
             int i, j, k;

             // Nothing to retarget when there are no data sources.
             if(dataSources == null || dataSources.size() == 0)
                 return;

             for(i = 0; i < dataSources.size(); ++i)
             {
                 JDBCBean ds = (JDBCBean) dataSources.get(i);
                 String curr_targets = ds.getTarget();
                 // A row's target is a comma-separated string that is split here and joined again
                 // below.
                 List<String> targets = FmwProvCommonPojoUtil.explodeString(curr_targets, ",");


                 // Rows with no targets are left untouched.
                 if(targets == null || targets.size() == 0) continue;

                 // Only names found among the current clusters, servers or the admin server are
                 // carried over, so a target that matches none of them is dropped.
                 List<String> newTargets = new ArrayList<String>(targets.size());
                 // Check for clusters
                 if(clusters != null && clusters.size() != 0)
                     for(k = 0; k < clusters.size(); ++k)
                     {
                         ClusterBean cluster = (ClusterBean) clusters.get(k);
                         // Matching either the previous or the current name maps the target to the
                         // current name, so a row still naming a renamed cluster follows the
                         // rename.
                         if(targets.contains(cluster.getPrevName()) || targets.contains(cluster.getName())) {
                             newTargets.add(cluster.getName());
                             }
                     }
                 // Check for servers
                 if(servers != null && servers.size() != 0)
                     for(j = 0; j < servers.size(); ++j)
                     {
                         ServerBean server = (ServerBean) servers.get(j);
                         // Example: targets "s1,c1" with server s1 renamed to s2 and cluster c1
                         // unchanged give newTargets [c1, s2], because clusters are checked before
                         // servers.
                         if(targets.contains(server.getPrevName()) || targets.contains(server.getServerName())){
                             newTargets.add(server.getServerName());
                             }
                     }
                 // Check for admin server
                 if(targets.contains(admin.getPrevName()) || targets.contains(admin.getAdminServerName())){
                     // The admin server is added last, after the clusters and managed servers.
                     newTargets.add(admin.getAdminServerName());
                     }
                 ds.setTarget(FmwProvCommonPojoUtil.implodeList(newTargets, ","));


             }
       }   
    
          
      public void setName(String name)
        {
          this.name = name;
        }
        
        public String getName()
        {
          // Reading the name also fills default URLs into the data sources through
          // populateDataSource, so this getter has a side effect on the rows.
          populateDataSource();

          return name;
        }
        
        
        public void setDataSourceList( List dataSourceList )
        {
            this.dataSourceList = dataSourceList;
        }
        
        public List getDataSourceList()
        {
            return this.dataSourceList;
        }
        @Override
        public String getPageModelName()
        {
            return "JDBC Data Sources";
        }
        
        /**
         * Get page model description.
         * @return short text description
         */
        @Override
        public String getPageModelDescription()
        {
            return "JDBC Data Sources in the domain.";
        }
        
        /**
         * Get list of FMWProvBean objects associated with this object
         * @return List of FMWProvBean objects
         */
        @Override
        public List getFMWProvBeansList()
        {
            // This is a simple list. Return it.
            return getDataSourceList();
        }
        
        /**
         * Our message buffer.
         *
         * @return the message buffer.
         */
        @Override
        public String getMessage(){
            // msg is null until validate has run.
            return msg.toString();
        }
        
        @Override
        public boolean validate(){
            // Each call starts a new buffer headed by the localized JDBC label, and every failure
            // adds one line under it.
            msg = new StringBuffer();
            boolean valid = true;
            ResourceBundle rb = getBundle();
            msg.append(rb.getString("STR_JDBC") + ": \n");
          
            DomainBean db = DomainBean.getCurrentInstance();
            // Schema-creation and RAC checks apply only in the install-media,
            // software-library-profile or middleware-home flows; the row checks further down apply
            // in every flow.
            if(db.isInstMediaFlow() || db.isSwlibProfileHomeFlow() || db.isUseMWHome()) {
            // Database, prefix and password checks run only when schemas are to be created and RCU
            // is available or one of the two home flows is used.
            if((db.isRcuAvailable() || db.isSwlibProfileHomeFlow() || db.isUseMWHome()) && createSchemas) {
              
              if(FmwProvCommonPojoUtil.isNullOrEmpty(dbTgtName)) {
                msg.append(rb.getString("SELECT_A_DATABASE")+"\n");
                valid = false;
              }
              
              if(FmwProvCommonPojoUtil.isNullOrEmpty(schemaPrefix) || !ValidationUtil.isAlphaNumUnderScore(schemaPrefix)) {
                msg.append(rb.getString("ENTER_SCHEMA_PREFIX")+"\n");
                valid = false;
              }
               // The passwords fail to match when exactly one of them is null, or when both are
               // set and differ; both null passes.
               if((getPassword() !=null && getConfirmPassword() ==null ) ||
                (getPassword() ==null && getConfirmPassword() !=null) ||
               (getPassword() !=null && getConfirmPassword() !=null && !getPassword().equals(getConfirmPassword()))){ 
                            msg.append(getBundle().getString("PWD_CNF_PWD_MISMATCH")+ "\n");
                            valid = false;
                    }
            }
                 // An RCU component must be chosen only in the profile-home or middleware-home
                 // flows with schema creation; RCU availability alone does not demand it.
                 if (FmwProvCommonPojoUtil.isNullOrEmpty(rcuComponent)
                  && (db.isSwlibProfileHomeFlow() || db.isUseMWHome()) && createSchemas) {
                  msg.append(rb.getString("ENTER_RCU_PATH") + "\n");
                  valid = false;
                }
            if(dbType.equals("rac_database")) {
                // With SSL on, both the wallet file and the wallet password must be given.
                if(sslEnabled && (FmwProvCommonPojoUtil.isNullOrEmpty(walletFile) || FmwProvCommonPojoUtil.isNullOrEmpty(walletPassword))) {
                    msg.append(rb.getString("WALLET_ENTRIES_NOT_ENTERED")+"\n");
                    valid=false;
                     
                }
                      // Strip new lines from the ONS host:port list before passing it on
                        if (valid) 
                        { 
                            // Works on a local copy, so the field keeps the text as entered while
                            // the rows receive it with newlines removed.
                            String onsHostPort = this.onsHostPort; 
                            if(this.onsHostPort !=null) 
                                onsHostPort = this.onsHostPort.replace("\n", ""); 
                            // Settings are pushed to the rows only if no error has been found so
                            // far in this call, so a failed check leaves the rows unchanged.
                            for (Object obj : dataSourceList) { 
                                JDBCBean bean = (JDBCBean)(obj); 
                                bean.setOnsNodeList(onsHostPort); 
                                bean.setFanEnabled(fanEnabled); 
                                if(sslEnabled) { 
                                    bean.setWalletFile(walletFile); 
                                    bean.setWalletPassword(walletPassword); 
                                }else
                                    { 
                                        // With SSL off, wallet values are cleared to empty strings
                                        // on each row instead of being left as they were.
                                        bean.setWalletFile(""); 
                                        bean.setWalletPassword(""); 
                                    } 
                            } 
                      } 
            }
            }    
            // From here each row check returns false at its first failure, so at most one
            // row-level message is added, after any messages collected above.
            if(ValidationUtil.isNullorEmpty(dataSourceList, "Name"))
            {
                msg.append(rb.getString("ENTER_NAME_IN_ALL_ROWS") + "\n");
                return false;
            }
            
            if(ValidationUtil.hasDuplicate(dataSourceList, "Name"))
            {
                msg.append(rb.getString("ENTER_UNIQUE_NAME_IN_ALL_ROWS") + "\n");
                return false;
            }
            
            // The second argument is a property path into each row, here the driver URL.
            if(ValidationUtil.isNullorEmpty(dataSourceList, "JdbcResource.JDBCDriverParams.URL"))
            {
                msg.append(rb.getString("ENTER_URL_IN_ALL_ROWS") + "\n");
                return false;
            }
            
            // Names are checked for spaces first and then for allowed characters; both failures
            // use the same message.
            if(!ValidationUtil.isWithoutSpace(dataSourceList, "Name"))
            {
                msg.append(rb.getString("ENTER_VALID_DATASOURCE_NAME") + "\n");
                return false;
            }
               
            if(!ValidationUtil.isAlphaNumUnderScore(dataSourceList, "Name"))
            {
                msg.append(rb.getString("ENTER_VALID_DATASOURCE_NAME") + "\n");
                return false;
            }
            
            if(ValidationUtil.isNullorEmpty(dataSourceList, "JdbcResource.JDBCDriverParams.DriverName"))
            {
                msg.append(rb.getString("SELECT_VALID_DRIVER") + "\n");
                return false;
            }
            
            // The user property of the driver settings must pass the user-name rule for every row.
            if(!ValidationUtil.isValidUserName(dataSourceList, "JdbcResource.JDBCDriverParams.Properties.user"))
            {
                msg=msg.append(rb.getString("ENTER_VALID_USERNAME") + "\n");
                return false;
            }
            
           
            return valid;
        }
         /**
          * Appends to msg without resetting it, so validate must be called first. Let S mean
          * schema creation is active (RCU available or a home flow, and createSchemas). Not S and
          * a failed connection gives error text and false; not S and a good connection gives true;
          * S and a failed connection gives true; S and a good connection reports that the schema
          * prefix exists and gives false.
          */
         public boolean validateJDBC() {
              DomainBean db = DomainBean.getCurrentInstance();
                 // Tries the data sources using the URL, user, password and name paths given; on
                 // failure the failing name and error id are read back from ValidationUtil.
                 boolean valid=ValidationUtil.isValidJDBCDataSource(dataSourceList,"JdbcResource.JDBCDriverParams.URL","JdbcResource.JDBCDriverParams.Properties.user","JdbcResource.JDBCDriverParams.PasswordEncrypted","Name");
              if(!(db.isRcuAvailable() || db.isSwlibProfileHomeFlow() || db.isUseMWHome()) || !createSchemas || !valid) {
                  if(!((db.isRcuAvailable() || db.isSwlibProfileHomeFlow() || db.isUseMWHome()) && createSchemas) && !valid)
                  {
                      // The failing data source name is written in brackets before the reason.
                      msg.append("[" + ValidationUtil.getFailedJDBCName() + "] ");
                      // Error id 1017 selects the credential message, 28000 the locked-account
                      // message and any other id the general connection message; a general warning
                      // line follows in all three cases.
                      if(ValidationUtil.getJDBCErrorId()==1017)
                      {
                          msg.append(getBundle().getString("INVALID_JDBC_CREDENTIAL")+"\n");
                      }
                      else if(ValidationUtil.getJDBCErrorId()==28000)
                      {
                          msg.append(getBundle().getString("JDBC_USER_ACCOUNT_LOCKED")+"\n"); 
                      }
                      else
                      {
                          msg.append(getBundle().getString("INVALID_JDBC_CONNECTION")+"\n");  
                      }
                      msg.append(getBundle().getString("JDBC_CONNECTION_WARN")+"\n");    
                      valid = false;
                  }
                  else
                  {
                      // Connection succeeded without schema creation, or schemas are still to be created
                      valid = true;
                  }
              } 
              else
              {
                  // Reached only when schemas are to be created and the connection test succeeds.
                  msg.append(getBundle().getString("SCHEMA_PREFIX_EXISTS")+"\n");
                  valid=false; 
              }
              return valid;
      }
         // True if any data source has no password
         public boolean isPasswordEmpty()
         {
           // Returns as soon as one row has a null or empty password.
           for(Object obj : dataSourceList)
           {
             JDBCBean jb = (JDBCBean)obj;
             if(ValidationUtil.isNullorEmpty(jb.getPassword()))
             {
               return true;
             }      
           }  
           return false;
         }
      public void setCreateSchemas(boolean createSchemas) {
        this.createSchemas = createSchemas;
      }

      public boolean isCreateSchemas() {
        return createSchemas;
      }

      public void setDbTgtName(String dbTgtName) {
        this.dbTgtName = dbTgtName;
      }

      public String getDbTgtName() {
        return dbTgtName;
      }

      public void setSchemaPrefix(String schemaPrefix) {
        this.schemaPrefix = schemaPrefix;
      }

      public String getSchemaPrefix() {
        return schemaPrefix;
      }

      public void setSamePassword(boolean samePassword) {
        this.samePassword = samePassword;
      }

      public boolean isSamePassword() {
        return samePassword;
      }

      public void setPassword(String password) {
        this.password = password;
      }

      public String getPassword() {
        return password;
      }

        /**
         * Builds a comma-separated password list in the fixed order SOAINFRA, MDS, ORASDPM from
         * rows whose user name, upper-cased, contains one of those words. Example: a row with user
         * DEV_SOAINFRA and password a, and a row DEV_MDS with password b, give "a,b,a", because a
         * missing MDS or ORASDPM entry is filled with the SOAINFRA password.
         */
        public String Schemapwd()
        {
            String pwdList = "";
            
            Map<String,String> map = new HashMap<String,String>();
            for (Object obj:dataSourceList)
            {
                JDBCBean bean = (JDBCBean)(obj);
                
                // Checks are tried in order, so a user name containing both MDS and SOAINFRA
                // counts as MDS; a later row with the same key replaces the earlier password.
                if(bean.getUserName().toUpperCase().contains("MDS"))
                    map.put("MDS",bean.getPassword());
                else if(bean.getUserName().toUpperCase().contains("SOAINFRA"))
                    map.put("SOAINFRA",bean.getPassword());
                else if(bean.getUserName().toUpperCase().contains("ORASDPM"))
                    map.put("ORASDPM", bean.getPassword());
            }
            if(map.get("SOAINFRA") !=null)
                pwdList = pwdList+map.get("SOAINFRA")+",";
            if(map.get("MDS") !=null)
                pwdList=pwdList+map.get("MDS")+",";
            else
                pwdList=pwdList+map.get("SOAINFRA")+",";
            if(map.get("ORASDPM") !=null)
                pwdList=pwdList+map.get("ORASDPM")+",";
            else
                pwdList=pwdList+map.get("SOAINFRA")+",";
            // Removes the trailing comma left by the last append.
            pwdList = pwdList.substring(0, pwdList.length() -1);
            return pwdList;
        }
      /**
       * Names each row's schema user from the prefix. Example: prefix DEV gives DEV_MDS for a name
       * containing lowercase "mds", DEV_ORASDPM for one containing uppercase "SDPM", and
       * DEV_SOAINFRA for any other name. The checks are case sensitive.
       */
      public void updateUsernames(String prefix) {
        for (Object obj:dataSourceList)
        {
            JDBCBean bean = (JDBCBean)(obj);
            if(bean.getName().contains("mds"))
                bean.setUserName(prefix+"_MDS");
            else if(bean.getName().contains("SDPM"))
                bean.setUserName(prefix+"_ORASDPM");
            else
                bean.setUserName(prefix+"_SOAINFRA");
        }
      }
      /**
       * Gives every row the same password, overwriting what each row held.
       */
      public void updatePasswords(String password) {
      for (Object obj:dataSourceList)
      {
          JDBCBean bean = (JDBCBean)(obj);
          bean.setPassword(password);
      }
      }

    /**
     * @param dbHost the dbHost to set
     */
    public void setDbHost(String dbHost) {
        this.dbHost = dbHost;
    }

    /**
     * @return the dbHost
     */
    public String getDbHost() {
        return dbHost;
    }

    /**
     * @param dbSid the dbSid to set
     */
    public void setDbSid(String dbSid) {
        this.dbSid = dbSid;
    }

    /**
     * @return the dbSid
     */
    public String getDbSid() {
        return dbSid;
    }

    /**
     * @param dbPort the dbPort to set
     */
    public void setDbPort(String dbPort) {
        this.dbPort = dbPort;
    }

    /**
     * @return the dbPort
     */
    public String getDbPort() {
        return dbPort;
    }

    /**
     * @param machName the machName to set
     */
    public void setMachName(String machName) {
        this.machName = machName;
    }

    /**
     * @return the machName
     */
    public String getMachName() {
        return machName;
    }

    /**
     * @param dbType the dbType to set
     */
    public void setDbType(String dbType) {
        this.dbType = dbType;
    }

    /**
     * @return the dbType
     */
    public String getDbType() {
        return dbType;
    }

    /**
     * @param walletFile the walletFile to set
     */
    public void setWalletFile(String walletFile) {
        this.walletFile = walletFile;
    }

    /**
     * @return the walletFile
     */
    public String getWalletFile() {
        return walletFile;
    }

    /**
     * @param walletPassword the walletPassword to set
     */
    public void setWalletPassword(String walletPassword) {
        this.walletPassword = walletPassword;
    }

    /**
     * @return the walletPassword
     */
    public String getWalletPassword() {
        return walletPassword;
    }

    /**
     * @param fanEnabled the fanEnabled to set
     */
    public void setFanEnabled(boolean fanEnabled) {
        this.fanEnabled = fanEnabled;
    }

    /**
     * @return the fanEnabled
     */
    public boolean isFanEnabled() {
        return fanEnabled;
    }

    /**
     * @param sslEnabled the sslEnabled to set
     */
    public void setSslEnabled(boolean sslEnabled) {
        this.sslEnabled = sslEnabled;
    }

    /**
     * @return the sslEnabled
     */
    public boolean isSslEnabled() {
        return sslEnabled;
    }

    /**
     * @param confirmPassword the confirmPassword to set
     */
    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    /**
     * @return the confirmPassword
     */
    public String getConfirmPassword() {
        return confirmPassword;
    }

    /**
     * @param onsHostPort the onsHostPort to set
     */
    public void setOnsHostPort(String onsHostPort) {
        this.onsHostPort = onsHostPort;
    }

    /**
     * @return the onsHostPort
     */
    public String getOnsHostPort() {
        return onsHostPort;
    }

    /**
     * @param gonext the gonext to set
     */
    public void setGonext(Boolean gonext) {
        this.gonext = gonext;
    }

    /**
     * @return the gonext
     */
    public Boolean getGonext() {
        return gonext;
    }

    /**
     * @param swComponent the swComponent to set
     */
    public void setSwComponent(SoftwareLibraryComponent swComponent) {
        this.swComponent = swComponent;
    }

    /**
     * @return the swComponent
     */
    public SoftwareLibraryComponent getSwComponent() {
        return swComponent;
    }
    /**
     * Holds the chosen RCU component; validate requires it to be non-empty in the profile-home and
     * middleware-home flows when schemas are created.
     */
    public void setRcuComponent(String rcuComponent) {
      this.rcuComponent = rcuComponent;
    }
    public String getRcuComponent() {
      return rcuComponent;
    }
    
}
