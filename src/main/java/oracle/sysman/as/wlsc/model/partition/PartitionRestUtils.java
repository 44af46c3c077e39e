package oracle.sysman.as.wlsc.model.partition;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.Response;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.cvo.env.lcm.RuntimeBean;
import oracle.sysman.as.wlsc.model.cvo.env.partition.PartitionBean;
import oracle.sysman.as.wlsc.model.cvo.env.partition.PartitionTableBean;
import oracle.sysman.as.wlsc.model.partition.resource.Environment;
import oracle.sysman.as.wlsc.model.partition.resource.LifecyclePartition;
import oracle.sysman.as.wlsc.model.partition.resource.Runtime;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.SDKUtil;
import oracle.sysman.emInternalSDK.sdkas.webservices.rs.util.RestUtils;
import oracle.sysman.emInternalSDK.webservices.rs.api.MethodType;
import oracle.sysman.emInternalSDK.webservices.rs.api.request.Resource;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.logging.Logger;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.JavaType;
import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONObject;

/**
 * Utility class for getting info about partitions, lifecycle partitions and environments
 * Makes use of REST APIs to get information
 *
 */
public class PartitionRestUtils {
	
    /**
     * Shared logger; the read methods log caught exceptions here at fine level and return what
     * they built so far instead of rethrowing, while the write methods log and then rethrow.
     */
    private static final Logger LOG = Logger.getLogger(PartitionUtils.class);
    /**
     * Appended by constructEnvName to make an environment name from a partition name, e.g.
     * partition "p1" gives environment "p1env".
     */
    private static final String ENV_SUFFIX = "env";
    private static final boolean disableSSL = true;
    
    
    /**
     * Every member is static, so an instance carries no state.
     */
    public PartitionRestUtils(){
    	
    }
    
    /**
     *Used to get all the otd information fo the given wls partitions. we get the list of partitions using
     *REST. Then for the given WLS partitions we add the corresponding OTD partition information
     */
    
    public static void getOTDInformationForPartitions(List<ConsoleValueObject> partitions, WLSModelContext modelContext){
    	
    	// The servlet request comes from the JSF context and is passed to every REST call below,
    	// so this method needs an active faces request; a missing context fails before the try
    	// block and is not caught here.
    	FacesContext ctx = FacesContext.getCurrentInstance();
        HttpServletRequest req = (HttpServletRequest)ctx.getExternalContext().getRequest();
        // Supplies the REST base URL and the remote flag that every RestUtils.invoke call in this
        // class receives.
        RestConnectionUtils rc = new RestConnectionUtils(modelContext);
    	// Any failure below, from the REST reads or from the bean updates, is only logged, so the
    	// partitions processed before the failure keep their new values and the rest stay
    	// unchanged.
    	try{
    		//get the environments
    		List<Environment>  envList = getEnvironments(req, rc);
    		//get runtimes as well - we need this to get the runtime hostname and port for the otd runtime
    		List<Runtime> runtimeList = getRuntimes(req, rc, null);
			
    		//for each we need to look at the runtime type
			updateRuntimeInfo(envList, runtimeList);
			
			// With no environments, no partition can be matched, so every bean is left as it was.
			if (envList.size() != 0){
				for (ConsoleValueObject p : partitions){
					// Each element is assumed to be a PartitionTableBean; any other type throws
					// here, and the catch below then ends the loop for all remaining partitions.
					PartitionTableBean pb = (PartitionTableBean)p;
					//first find out which env this partition is about
					Environment e = findWLSPartitionInEnv(envList, p.getName());
					// A partition that belongs to no environment keeps its existing environment
					// and OTD fields.
					if (e!=null){
						//we found it
						pb.setEnvironmentName(e.getName());
						//set the otd partition name, runtime that it belings to
						Runtime otdRuntime = e.getOtdRuntime();
						// constructOtdLink returns null for a null runtime, so in that case the
						// link is set to null together with the runtime.
						pb.setOtdRuntime(otdRuntime);
						pb.setOtdPartitionName(e.getOtdPartitionName());
						pb.setOtdLink(constructOtdLink(otdRuntime));
					}
				}
			}
    	}catch (Exception e){
    		// The caller gets no signal of the failure; the beans simply keep whatever was set
    		// before it.
    		LOG.fine("Exception occured getting the list of environments", e);
    	}

    }
    
    
    /**
     * Builds an http URL to the OTD partitions list page on the OTD runtime's own host and port,
     * with type and target passed as query parameters through URLUtil. For example, domainName
     * "d1" and configuration "c1" give the target "/Domain_d1/d1/c1". The result is null when the
     * runtime is null or when either property is empty. A non-numeric port makes Integer.parseInt
     * throw, and every caller catches that as a general Exception.
     */
    public static String constructOtdLink(Runtime otdRuntime)throws Exception{
    
    	String otdLink=null;
    	
    	if (otdRuntime != null){
    		String hostName = otdRuntime.getHostName();
    		String port = otdRuntime.getPort();
    		Map<String, Object> props = otdRuntime.getProperties();
    		// These keys come from the runtime's "properties" array as parsed in getRuntimes,
    		// where a property with neither "value" nor "confidentialValue" is stored as "".
    		String domainName = (String)props.get("domainName");
    		String configName = (String)props.get("configuration");
    		if (!SDKUtil.isEmpty(domainName) && !SDKUtil.isEmpty(configName)){
	    		//create url for the partitions page
				String completeTgtName = "/Domain_" + domainName
						+ "/" + domainName + "/" + configName;
				// Raw map handed to URLUtil, which produces the encoded path plus query string for
				// the page.
				Map queryParams = new HashMap();
				queryParams.put("type", "oracle_otd_cluster");
				queryParams.put("target", completeTgtName);
	
	    		String encodedPath = URLUtil.getURL("/em/faces/as_otd_partitionsList", null, queryParams);
	    		// The scheme is always plain http here, whatever scheme the console itself was
	    		// reached on.
	    		URL u = oracle.sysman.emInternalSDK.util.jdk.URLUtil.getURL("http", hostName, Integer.parseInt(port), encodedPath);
	    		otdLink = u.toString();
    		} 
    	}
    	return otdLink;
    }
    
    
    
    /**
     * Fills a partition edit bean from its environment. When an OTD partition exists, the
     * load-balancer flag and the OTD runtime are written to both the current and the "orig"
     * fields, so the two sets match until the user changes a selection. A partition in no
     * environment, or one with no OTD partition, is left unchanged. Failures are only logged.
     */
    public static void getOTDInfoForPartition(PartitionBean partition, WLSModelContext modelContext){
    	
    	try{
    		
    		// This performs the full lookup: one request for environments, one per environment for
    		// its partitions, and one for runtimes.
    		Environment e = getEnvironment(partition.getName(), modelContext);
    		if (e!=null){
    			//set environment
    			partition.setEnvironment(e);
    			String otdPartition = e.getOtdPartitionName();
				// Without an OTD partition the environment is still stored on the bean, but none
				// of the load-balancer fields are touched.
				if (!SDKUtil.isEmpty(otdPartition)){
					partition.setUseLBR(true);
					String otdRuntimeName = e.getOTDRuntimeName();
					partition.setSelectedOTDRuntime(otdRuntimeName);
					partition.setUseLBROrig(true);
					partition.setOrigOTDRuntime(otdRuntimeName);
					
					partition.setOtdPartitionName(otdPartition);
					partition.setOtdLink(constructOtdLink(e.getOtdRuntime()));
				}
    		}
    		
		}catch (Exception ex){
			LOG.fine("Exception occured getting the otd info",ex);
		}
    }
    
    /**
     * Lighter form of getOTDInfoForPartition for a table bean. It sets the environment name and,
     * when there is an OTD partition, its name and the page link. No runtime selection or "orig"
     * fields are set.
     */
    public static void getOTDInfoForPartitionHome(PartitionTableBean partition, WLSModelContext modelContext){
    	
    	try{
    		
    		Environment e = getEnvironment(partition.getName(), modelContext);
    		if (e!=null){
    			partition.setEnvironmentName(e.getName());
    			String otdPartition = e.getOtdPartitionName();
				if (!SDKUtil.isEmpty(otdPartition)){
					// The runtime name is read here but not stored on the bean.
					@SuppressWarnings("unused")
					String otdRuntimeName = e.getOTDRuntimeName();

					
					partition.setOtdPartitionName(otdPartition);
					partition.setOtdLink(constructOtdLink(e.getOtdRuntime()));
				}
    		}
    		
		}catch (Exception ex){
			LOG.fine("Exception occured getting the otd info",ex);
		}
    }
    
    
    /**
     * Runs the same read sequence as getOTDInformationForPartitions for a single partition name.
     * It returns the environment holding a "wls" partition with that name, or null when none
     * matches. It also returns null when an exception is caught, in which case it logs the
     * exception instead of propagating it.
     */
    public static Environment getEnvironment(String partitionName, WLSModelContext modelContext){
    	Environment e = null;
    	FacesContext ctx = FacesContext.getCurrentInstance();
        HttpServletRequest req = (HttpServletRequest)ctx.getExternalContext().getRequest();
        RestConnectionUtils rc = new RestConnectionUtils(modelContext);
		try {
			//get the environments
			List<Environment>  envList = getEnvironments(req, rc);
			//get runtimes as well - we need this to get the runtime hostname and port for the otd runtime
			List<Runtime> runtimeList = getRuntimes(req, rc, null);
			
			//for each we need to look at the runtime type
			updateRuntimeInfo(envList, runtimeList);
			
			//first find out which env this partition is about
			e = findWLSPartitionInEnv(envList, partitionName);
			
		} catch (Exception ex) {
			LOG.fine("Exception occured getting the list of environments", ex);
		}
		return e;
    }
    
   
    
    
    /**
     * GETs /latest/environments and builds one Environment per entry of the "items" array, naming
     * it from the entry's "name". It then fetches that environment's partitions, which means one
     * more request per environment. A non-success response yields an empty list. An exception
     * part-way through returns only the environments already added.
     */
    @SuppressWarnings("unchecked")
	public static List<Environment> getEnvironments(HttpServletRequest req, RestConnectionUtils rc){
    	
        List<Environment> envList = new ArrayList<Environment>();
        
        try{
            Resource resource = RestUtils.getResourceObject( "/latest/environments", MethodType.GET);

            Response responseObj = RestUtils.invoke(req, resource, null, rc.getRestUrl(), 
            		rc.isRemote(), true);
            
            if (isSuccess(responseObj)){
               String jsonRespStr = responseObj.readEntity(String.class);
               JSONObject r = new JSONObject(jsonRespStr);
               JSONArray environments = r.getJSONArray("items");
               for (int i=0; i< environments.length(); i++){
            	   JSONObject env = environments.getJSONObject(i);
            	   //get the name and get the partitions for this
            	   String name = env.getString("name");
            	   Environment e1 = new Environment(name);
            	   // Failures inside getPartitionsForEnv are logged there and do not stop this
            	   // loop, so the environment is still added.
            	   getPartitionsForEnv(req, rc, e1);
            	   envList.add(e1);
               }
            } 
        }catch (Exception e){
        	LOG.fine("Exception occurred gettng list of environments", e);
        }
        return envList;
    }

    
    /**
     * GETs /latest/environments/{name}/partitions and stores one LifecyclePartition per item,
     * taking its "name" and "runtimeName". The partition type and the Runtime object are not known
     * yet; updateRuntimeInfo fills them in later.
     */
    @SuppressWarnings("unchecked")
	public static void getPartitionsForEnv(HttpServletRequest req, RestConnectionUtils rc, Environment env){
    	 
    	try{
            String url = "/latest/environments" +"/"+env.getName()+"/" + "partitions";
            Resource resource = RestUtils.getResourceObject(url, MethodType.GET);
            
            Response responseObj = RestUtils.invoke(req, resource, null, rc.getRestUrl(), 
            		rc.isRemote(), true);
            List<LifecyclePartition> pList = new ArrayList<LifecyclePartition>();
            
            if (isSuccess(responseObj)){
               String jsonRespStr = responseObj.readEntity(String.class);
               JSONObject r = new JSONObject(jsonRespStr);
               JSONArray partitions = r.getJSONArray("items");
               for (int i=0; i< partitions.length(); i++){
            	   JSONObject p = partitions.getJSONObject(i);
            	   //get the name and the runtime of this partition
            	   String name = p.getString("name");
            	   String runtime = p.getString("runtimeName");
            	   LifecyclePartition p1 = new LifecyclePartition(name, runtime);
            	   pList.add(p1);
               }
            }
            // This runs even for a non-success response, which leaves the environment with an
            // empty list; only an exception thrown before this line leaves its partitions unset.
            env.setPartitions(pList);
    	}catch (Exception e){
    		LOG.fine("Exception occured getting the list of partitions for a given env", e);
    	}
    }
    
    
    /**
     * GETs /latest/runtimes and keeps the entries whose "type" equals runtimeType, or every entry
     * when runtimeType is null; getWLSRuntimeName, for example, passes "wls" to keep only WLS
     * runtimes. Each runtime's properties become a name-to-string map. A missing required field
     * makes getString throw, which ends parsing and returns only the runtimes built so far.
     */
    @SuppressWarnings("unchecked")
    public static List<Runtime> getRuntimes(HttpServletRequest req, RestConnectionUtils rc, String runtimeType){
    	List<Runtime> runtimes = new ArrayList<Runtime>();
    	
    	try {    		 
            Resource resource = RestUtils.getResourceObject("/latest/runtimes", MethodType.GET);
            
            Response responseObj = RestUtils.invoke(req, resource, null, rc.getRestUrl(),
            		rc.isRemote(), true);
            
            if (isSuccess(responseObj)){
               String jsonRespStr = responseObj.readEntity(String.class);
               JSONObject r = new JSONObject(jsonRespStr);
               JSONArray runtimesArray = r.getJSONArray("items");
               for (int i=0; i< runtimesArray.length(); i++){
            	   JSONObject rt = runtimesArray.getJSONObject(i);
            	   String type = rt.getString("type");
            	   if (runtimeType == null || (runtimeType != null && runtimeType.equals(type))){
		    	   String name = rt.getString("name");
		    	   String hostName = rt.getString("hostName");
		    	   String port = rt.getString("port");
		    	   JSONArray props = rt.getJSONArray("properties");
		    	   Map<String,Object> properties = new HashMap<String,Object>();
		    	   for (int j=0; j< props.length(); j++){
		    		   JSONObject p = props.getJSONObject(j);
		    		   String propName = p.getString("name");
		    		   String propValue;
		    		   // A plain "value" takes precedence over "confidentialValue"; a property
		    		   // with neither is stored as an empty string.
		    		   if (p.has("value")){
		    			   propValue = p.getString("value");
		    		   } else if (p.has("confidentialValue")){
		    			   propValue = p.getString("confidentialValue");
		    		   } else{
		    			   propValue = "";
		    		   }
		    		   
		    		   // If a property name repeats, the later entry overwrites the earlier one.
		    		   properties.put(propName, propValue);
		    	   }
		    	   Runtime rObj = new Runtime(name, type, hostName, port, properties);
		    	   runtimes.add(rObj);
            	   }
               }
            }
    	}catch (Exception e){
    		LOG.fine("Exception occured getting the list of runtimes", e);
    	}
    	return runtimes;
    }

    
    /**
     * Makes the same runtimes request as getRuntimes, but keeps only type "otd" and maps each
     * runtime into a RuntimeBean for the console. Only the username, password, configuration and
     * domainName properties are copied; any other property is read and then dropped. Failures are
     * logged and return the beans built so far.
     */
    @SuppressWarnings("unchecked")
    public static List<ConsoleValueObject> getOTDRuntimes(HttpServletRequest req, RestConnectionUtils rc){
    	List<ConsoleValueObject> runtimes = new ArrayList<ConsoleValueObject>();
    	
    	try {
            Resource resource = RestUtils.getResourceObject( "/latest/runtimes", MethodType.GET);            
            Response responseObj = RestUtils.invoke(req, resource, null, rc.getRestUrl(), 
            		rc.isRemote(), true);
            
            if (isSuccess(responseObj)){
               String jsonRespStr = responseObj.readEntity(String.class);
               JSONObject r = new JSONObject(jsonRespStr);
               JSONArray runtimesArray = r.getJSONArray("items");
               for (int i=0; i< runtimesArray.length(); i++){
            	   JSONObject rt = runtimesArray.getJSONObject(i);
            	   String type = rt.getString("type");
            	   // The type match is exact and case-sensitive, so only the lowercase "otd"
            	   // qualifies.
            	   if (type.equals("otd")){
            		   RuntimeBean rObj = new RuntimeBean();
		    	   String name = rt.getString("name");
		    	   rObj.setName(name);
		    	   rObj.setType(type);
		    	   String hostName = rt.getString("hostName");
		    	   rObj.setHost(hostName);
		    	   String port = rt.getString("port");
		    	   rObj.setPort(port);
		    	   JSONArray props = rt.getJSONArray("properties");
		    	   for (int j=0; j< props.length(); j++){
		    		   JSONObject p = props.getJSONObject(j);
		    		   String propName = p.getString("name");
		    		   String propValue;
		    		   if (p.has("value")){
		    			   propValue = p.getString("value");
		    		   } else if (p.has("confidentialValue")){
		    			   propValue = p.getString("confidentialValue");
		    		   } else{
		    			   propValue = "";
		    		   }
		    		   // The same value precedence as in getRuntimes applies: "value" first, then
		    		   // "confidentialValue", then "".
		    		   if(propName.equals("username")){
					    rObj.setUsername(propValue);
		    		   }else if(propName.equals("password")){
					    rObj.setPassword(propValue);
					  }else if(propName.equals("configuration")){
					    rObj.setConfigName(propValue);
					  } else if(propName.equals("domainName")){
					    rObj.setDomainName(propValue);
					  }
		    		   
		    	   }
		    	   runtimes.add(rObj);
            	   }
               }
            }
    	}catch (Exception e){
    		LOG.fine("Exception occured getting the list of OTD runtimes", e);
    	}
    	 
    	return runtimes;
    }

    
    /**
     * Changes each lifecycle partition in place, giving it the type and Runtime object of the
     * runtime it names. Callers run this before findWLSPartitionInEnv, which searches by partition
     * name together with a type.
     */
    private static void updateRuntimeInfo(List<Environment> envList, List<Runtime> runtimeList){
    	
        for (Environment env : envList){
     	   List<LifecyclePartition> partitions = env.getPartitions();
     	   for(LifecyclePartition p : partitions){
     		   //we need to find out the runtime that this partition belongs to
     		   updatePartitionRuntimeInfo(p, runtimeList);
     	   }
        }
        
    }
    
    /**
     * Uses the first runtime whose name equals the partition's runtimeName, e.g. a partition on
     * "otd1" takes type "otd" from a runtime named "otd1" of that type. With no match, the
     * partition's type and runtime stay unset.
     */
    private static void updatePartitionRuntimeInfo(LifecyclePartition p, List<Runtime> runtimeList){

    	String runtimeName = p.getRuntimeName();
    	for (Runtime r : runtimeList){
    		if (r.getName().equals(runtimeName)){
    			p.setPartitionType(r.getType());
    			p.setRuntime(r);
    			break;
    		}
    	}
    	
    }
    
    
    
    /**
     * Fixes the partition type to "wls", so only WLS partitions are matched, never the OTD
     * partition of the same name.
     */
    private static Environment findWLSPartitionInEnv(List<Environment> envs, String pName){
    	return findPartitionInEnv(envs, pName, "wls");
    }
    
    
    /**
     * Walks the environments in list order and returns the first one whose findPartition reports a
     * hit. It returns null when none does, including when the list is empty.
     */
    private static Environment findPartitionInEnv(List<Environment> envs, String pName, String pType){
    	
    	Environment e = null;
     	   for(Environment env : envs){
     	   boolean found = env.findPartition(pName, pType);
     	   if (found){
     		   e = env;
     		   break;
     	   }
        }
    	return e;
    }
    
    
    /**
     * Only 200 OK and 201 Created count as success, so a null response, a 204 or any error status
     * all give false.
     */
    public static boolean isSuccess(Response  responseObj){
        
        boolean success = false;
        if (responseObj!=null){
            int status = responseObj.getStatus();
            if (status == HttpURLConnection.HTTP_CREATED || status==HttpURLConnection.HTTP_OK){
                     success = true;
                }
        }        
        return success;
    }
    
    
    /**
     * Throws an EMSystemException for any response status other than 200 or 201; a null response
     * passes without error. A 401 gets a fixed no-access message. For any other status, the body
     * is read as a JSON map and its "detail" entry becomes the detail message when it is
     * non-empty. A body that is not valid JSON gets a generic internal-error message instead.
     */
    public static void statusCheck(Response  responseObj) throws EMSystemException, Exception {
        	        
        if (responseObj!=null){
            int status = responseObj.getStatus();
            if (status == HttpURLConnection.HTTP_CREATED || status==HttpURLConnection.HTTP_OK){
                    //nothing to do  
            } else if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
            	String internalError = MessageUtils.
        				getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "INTERNAL_ERROR");
            	String errorMsg = MessageUtils.
        				getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "NO_ACCESS_TO_REST_API");
            	throw(new EMSystemException(MessageType.ERROR,
            			new LocalizedMessage(internalError),
            			new LocalizedMessage(errorMsg)));
            	   
            }else{
            	try{
		            ObjectMapper om = new ObjectMapper();	
		      		JavaType type = om.getTypeFactory().constructMapLikeType(HashMap.class, String.class, Object.class);
		      
		      		// This consumes the response entity, so the body cannot be read again after
		      		// this point.
		      		java.util.Map respObj = om.readValue(responseObj.readEntity(String.class), type); 
		      			      		
		      		
		      		String dMsg = null;                
		              LocalizedMessage detailMsg = null;
		              if (respObj != null){
		                dMsg = (String)respObj.get("detail");
		                if (!SDKUtil.isEmpty(dMsg))
		                 detailMsg = new LocalizedMessage(dMsg);
		              }
		              
		              String errorWithReq = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "ERROR_WITH_REQUEST");
		              LocalizedMessage msg = new LocalizedMessage(errorWithReq);
		        	
		        	
		        	// This EMSystemException is thrown inside the try block but is not a
		        	// JsonParseException, so it passes through the catch below to the caller.
		        	throw (new EMSystemException(MessageType.ERROR, msg, detailMsg));
            	} catch (JsonParseException je){
            		String internalError = MessageUtils.
            				getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "INTERNAL_ERROR");
            		String errorWithReq = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "ERROR_WITH_REQUEST");
        			throw (new EMSystemException(MessageType.ERROR,
        					new LocalizedMessage(internalError),
        					new LocalizedMessage(errorWithReq)));
            	}
             }
        }        
    }
    
    
   /**
    * Attaches a new OTD partition to a WLS partition. If the bean has no environment yet, the
    * method first finds a WLS runtime, creates the environment and adds the WLS partition to it.
    * Otherwise it reuses the environment's name and WLS runtime. It then creates the OTD
    * partition, adds it to the environment and associates the two partitions. A failure in the
    * last two steps undoes the OTD partition steps before rethrowing; the environment steps are
    * not undone.
    */
   public static void addOTDForPartition(PartitionBean partition, WLSModelContext modelContext) throws EMSystemException, Exception {
	   
	   FacesContext ctx = FacesContext.getCurrentInstance();
       HttpServletRequest req = (HttpServletRequest)ctx.getExternalContext().getRequest();
       RestConnectionUtils rc = new RestConnectionUtils(modelContext);
       Environment env = partition.getEnvironment();
       String wlsRuntime;
       String wlsPartName = partition.getName();
       // The OTD partition gets the same name as the WLS partition and is created on the selected
       // OTD runtime.
       String otdPartName = partition.getName(); 
       String otdRuntime = partition.getSelectedOTDRuntime();
       String envName;
       
       try{
	       if (env == null){
		       //1.   get the name of the WLS runtime
		       wlsRuntime = getWLSRuntimeName(rc, req, null);
		       //2.   create environment called <PartitionName + EnvSuffix>
		       envName = constructEnvName(wlsPartName);
		       createEnvironment(rc, req, envName);
		       
		       //3.   add WLS partition to environment created in step 2
		       addPartitionToEnvironment(rc, req, envName, wlsPartName, wlsRuntime);
	      } else{
	    	  //fill in the values
	    	  envName = env.getName();
	    	  wlsRuntime = env.getWLSRuntimeName();
	      }
	       
	       //4.   create partition  name<= LBRPartitionName
	       createPartition(rc, req, otdPartName, otdRuntime);
	       
	       //5.   add partition  name<= LBRPartitionName  to the environment
	       try{
	         addPartitionToEnvironment(rc, req, envName, otdPartName, otdRuntime);
	       }catch(EMSystemException e){
		    	   try{
		    		   // Only an EMSystemException from the cleanup is ignored, so the add failure
		    		   // is rethrown; any other exception from the cleanup would replace it.
		    		   deletePartition(rc, req, otdPartName, otdRuntime);
		    	   }catch (EMSystemException e1){
		    		   //ignore
		    	   }
		    	   throw e;
		   }
		   
	       //6.   associate partitions: <PartitionName> | RuntimeName | <LBRPartitionName> | LBRRuntimeName |
	       try{
	         // partition.getName() is the same value as wlsPartName, so partition1 is the WLS
	         // partition and partition2 the new OTD partition.
	         associatePartitions(rc, req, envName, partition.getName(), wlsRuntime, otdPartName, otdRuntime);
	       }catch(EMSystemException e){
	    	   try{
	    		   // Cleanup runs in reverse order of creation: the partition leaves the
	    		   // environment before it is deleted from its runtime.
	    		   removePartitionFromEnvironment(rc, req, envName, otdPartName, otdRuntime);
	    		   deletePartition(rc, req, otdPartName, otdRuntime);
	    	   }catch (EMSystemException e1){
	    		   //ignore
	    	   }
	    	   throw e;
	       }
        }catch(EMSystemException e){
        	// The outer handlers only log; the original exception still reaches the caller.
        	LOG.fine("Exception occured adding OTD configuration", e);
        	throw e;
        }catch (Exception e1){
            LOG.fine("Exception occured adding OTD configuration", e1);
            throw e1;
        }  	
	   
   }
   

   /**
    * Detaches and deletes the OTD partition. Names and runtimes come from the bean's environment,
    * not from the bean, so getEnvironment must not be null. The steps run in order: dissociate,
    * remove from the environment, delete from the runtime.
    */
   public static void removeOTDForPartition(PartitionBean partition, WLSModelContext modelContext) throws EMSystemException, Exception {
	   
	   FacesContext ctx = FacesContext.getCurrentInstance();
	   HttpServletRequest req = (HttpServletRequest)ctx.getExternalContext().getRequest();
	   RestConnectionUtils rc = new RestConnectionUtils(modelContext);
	   Environment env = partition.getEnvironment();
	   String envName = env.getName();
	   String wlsPartName = partition.getName();
	   String wlsRuntime = env.getWLSRuntimeName();
	   String otdPartName = env.getOtdPartitionName();
	   String otdRuntime = env.getOTDRuntimeName();

       try{
		   //dissociate the wls and otd partitions
		   try{
		     // If dissociation fails, the method still tries to remove and delete the OTD
		     // partition, ignores errors from that cleanup, and rethrows the dissociation error.
		     dissociatePartitions(rc, req, envName, wlsPartName, wlsRuntime, otdPartName, otdRuntime);
		   }catch(EMSystemException e){
	    	   try{
	    		   removePartitionFromEnvironment(rc, req, envName, otdPartName, otdRuntime);
	    		   deletePartition(rc, req, otdPartName, otdRuntime);
	    	   }catch (EMSystemException e1){
	    		   //ignore
	    	   }
	    	   throw e;
	       }
		   // remove the otd partition <OTDPartititonName> in env <EnvName> runtime <OTDRuntime>
		   try{
		     // Runs only after a successful dissociation; its failure is logged and rethrown, and
		     // the partition is not deleted.
		     removePartitionFromEnvironment(rc, req, envName, otdPartName, otdRuntime);
		   }catch(EMSystemException e){
	        	LOG.fine("Exception occured removing otd partition", e);
	        	throw e;
	       }
	       // delete <OTD-partititon>
	       try{
	          deletePartition(rc, req, otdPartName, otdRuntime);
	       }catch(EMSystemException e){
		    	 LOG.fine("Exception occured deleting otd configuration", e);
		    	 throw e;
	       }
       }catch (Exception e1){
    	       LOG.fine("Exception occured deleting otd configuration", e1);
    	       throw e1;
       }
	 
  
   }
   

   /**
    * Moves the OTD partition to the newly selected runtime. The old partition is fully torn down
    * (dissociate, remove, delete) before a partition of the same name is created, added and
    * associated on newOtdRuntime. No step is undone on failure, so an error part-way through
    * leaves whatever the completed steps produced; e.g. if the create fails, the old partition is
    * already gone.
    */
   public static void changeOTDForPartition(PartitionBean partition, WLSModelContext modelContext) throws EMSystemException, Exception {
	   
	   FacesContext ctx = FacesContext.getCurrentInstance();
       HttpServletRequest req = (HttpServletRequest)ctx.getExternalContext().getRequest();
       RestConnectionUtils rc = new RestConnectionUtils(modelContext);
       Environment env = partition.getEnvironment();
       String envName = env.getName();
       String wlsPartName = partition.getName();
       String wlsRuntime = env.getWLSRuntimeName();
       String otdPartName = env.getOtdPartitionName();
       String otdRuntime = env.getOTDRuntimeName();
       // The old runtime comes from the environment and the new one from the bean's selection, so
       // the two can differ only after the user changes the selection.
       String newOtdRuntime = partition.getSelectedOTDRuntime();

       try{
		   //remove the old otd partition, then create a new one on the new runtime and add it to the environment
		   //1. dissociate wls <WLSPartition> and otd <OTD-Partition> in environment <Environment> 
		   dissociatePartitions(rc, req, envName, wlsPartName, wlsRuntime, otdPartName, otdRuntime);
		   //remove the otd <OTD-Partition> from runtime <OTDRuntime> in environment <Environment>
		   removePartitionFromEnvironment(rc, req, envName, otdPartName, otdRuntime);
		   // delete <OTD-partititon>
		   deletePartition(rc, req, otdPartName, otdRuntime);
		   //2.  create partition  name<= LBRPartitionName
		   createPartition(rc, req, otdPartName, newOtdRuntime);
		   
		   //3.   add partition  name<= LBRPartitionName  to environment 
		   addPartitionToEnvironment(rc, req, envName, otdPartName, newOtdRuntime);
		   
		   //4.   associate partitions: <PartitionName> | RuntimeName | <LBRPartitionName> | LBRRuntimeName |
		   associatePartitions(rc, req, envName, wlsPartName, wlsRuntime, otdPartName, newOtdRuntime);
       }catch (EMSystemException e){
    	   LOG.fine("Exception occured switching otd runtimes", e);
    	   throw e;
       }catch (Exception e1){
    		   LOG.fine("Exception occured switching otd runtimes", e1);
    		   throw e1;
       }
 
   }
   
   
   /**
    * POSTs {"name": envName} to /latest/environments; statusCheck throws if the server does not
    * answer 200 or 201.
    */
   private static void createEnvironment(RestConnectionUtils rc, HttpServletRequest req, String envName) throws EMSystemException, Exception{
	   
	 String url = "/latest/environments";
 	 Resource resource = RestUtils.getResourceObject(url, MethodType.POST);
 	        
     JSONObject env = new JSONObject();
     env.put("name", envName);

     Response responseObj = RestUtils.invoke(req, resource, env.toString(), rc.getRestUrl(), 
     		rc.isRemote(), true);
     statusCheck(responseObj);
   }
   
   /**
    * Public form that derives the request and connection itself, so it must run inside a JSF
    * request.
    */
   public static void deleteEnvironment(String envName, WLSModelContext modelContext) throws EMSystemException, Exception{
	   
	   FacesContext ctx = FacesContext.getCurrentInstance();
	   HttpServletRequest req = (HttpServletRequest)ctx.getExternalContext().getRequest();
	   RestConnectionUtils rc = new RestConnectionUtils(modelContext);
	   deleteEnvironment(rc, req, envName);
	   
   }
   
   
   /**
    * DELETEs /latest/environments/{envName} with the query parameter orchestration=deleteAll added
    * to the request.
    */
   private static void deleteEnvironment(RestConnectionUtils rc, HttpServletRequest req, String envName) throws EMSystemException, Exception{
	   
	 String url = "/latest/environments" + "/" + envName;
 	 Resource resource = RestUtils.getResourceObject(url, MethodType.DELETE);
 	 //add orchestration
 	 resource = RestUtils.addQueryParamToMethod(resource, "orchestration", "deleteAll");
 	        
     Response responseObj = RestUtils.invoke(req, resource, null, rc.getRestUrl(), 
     		rc.isRemote(), true);
     statusCheck(responseObj);
   }
   

   /**
    * POSTs the partition name and runtimeName to the environment's partitions collection; the
    * partition must already exist on that runtime, which is why addOTDForPartition calls
    * createPartition first.
    */
   private static void addPartitionToEnvironment(RestConnectionUtils rc, HttpServletRequest req, String envName, String pName, String runtimeName) throws EMSystemException, Exception{

	   String url = "/latest/environments" + "/" + envName + "/" + "partitions";
   	   Resource resource = RestUtils.getResourceObject(url, MethodType.POST);
   	        
       JSONObject part = new JSONObject();
       part.put("name", pName);
       part.put("runtimeName", runtimeName);

       Response responseObj = RestUtils.invoke(req, resource, part.toString(), rc.getRestUrl(), 
       		rc.isRemote(), true);
       statusCheck(responseObj);

   }
   

   /**
    * Removal addresses the partition under the environment by both runtime and name, unlike the
    * add, which posts name and runtime in the body.
    */
   private static void removePartitionFromEnvironment(RestConnectionUtils rc, HttpServletRequest req, String envName, String pName, String runtimeName) throws EMSystemException, Exception{
	   
	   String url = "/latest/environments" + "/" + envName + "/" + "runtimes"+ "/" + runtimeName + "/" + "partitions" + "/" + pName;
	  	   Resource resource = RestUtils.getResourceObject(url, MethodType.DELETE);
	  	        
	       Response responseObj = RestUtils.invoke(req, resource, null, rc.getRestUrl(), 
	       		rc.isRemote(), true);
	       statusCheck(responseObj);
	   
   }
   

   /**
    * POSTs {"name": pName, "properties": []} to /latest/runtimes/{runtime}/partitions, creating
    * the partition on that runtime outside any environment.
    */
   private static void createPartition(RestConnectionUtils rc, HttpServletRequest req, String pName, String runtime) throws EMSystemException, Exception{
	   
	 String url = "/latest/runtimes" + "/" + runtime + "/" + "partitions";
 	 Resource resource = RestUtils.getResourceObject(url, MethodType.POST);
 	        
     JSONObject p = new JSONObject();
     p.put("name", pName);
     JSONArray properties = new JSONArray();
     p.put("properties", properties);

     Response responseObj = RestUtils.invoke(req, resource, p.toString(), rc.getRestUrl(), 
     		rc.isRemote(), true);
     statusCheck(responseObj);

   }
   
   
   /**
    * Public form that builds its own request and connection from the JSF context.
    */
   public static void deletePartition(String pName, String runtime, WLSModelContext modelContext) throws EMSystemException, Exception{
	   
	   FacesContext ctx = FacesContext.getCurrentInstance();
       HttpServletRequest req = (HttpServletRequest)ctx.getExternalContext().getRequest();
       RestConnectionUtils rc = new RestConnectionUtils(modelContext);
       
       deletePartition(rc, req, pName, runtime);
       
   }
   
   /**
    * DELETEs /latest/runtimes/{runtime}/partitions/{pName}; callers remove the partition from its
    * environment first.
    */
   private static void deletePartition(RestConnectionUtils rc, HttpServletRequest req, String pName, String runtime) throws EMSystemException, Exception{
	   
	 String url = "/latest/runtimes" + "/" + runtime + "/" + "partitions" + "/" + pName;
 	 Resource resource = RestUtils.getResourceObject(url, MethodType.DELETE);
 	        
     Response responseObj = RestUtils.invoke(req, resource, null, rc.getRestUrl(), 
     		rc.isRemote(), true);
     statusCheck(responseObj);

   }
   

   /**
    * Sends partition1 as the WLS side and partition2 as the OTD side, with an empty properties
    * array; dissociatePartitions sends the identical body to a different endpoint.
    */
   private static void associatePartitions(RestConnectionUtils rc, HttpServletRequest req, String envName, String wlsPart, String wlsRuntime, String otdPart, String otdRuntime) throws EMSystemException, Exception{
	   
	 String url = "/latest/environments" + "/" + envName + "/" + "associatePartitions";
 	 Resource resource = RestUtils.getResourceObject(url, MethodType.POST);
 	        
     JSONObject assoc = new JSONObject();
     assoc.put("partition1Name", wlsPart);
     assoc.put("partition1RuntimeName", wlsRuntime);
     assoc.put("partition2Name", otdPart);
     assoc.put("partition2RuntimeName", otdRuntime);
     JSONArray properties = new JSONArray();
     assoc.put("properties", properties);

     Response responseObj = RestUtils.invoke(req, resource, assoc.toString(), rc.getRestUrl(), 
     		rc.isRemote(), true);
     statusCheck(responseObj);
   
   }
   
   
   /**
    * The body must name the same pair and runtimes that were associated, which is why the remove
    * and change methods read them from the stored environment.
    */
   private static void dissociatePartitions(RestConnectionUtils rc, HttpServletRequest req, String envName, String wlsPart, String wlsRuntime, String otdPart, String otdRuntime) throws EMSystemException, Exception{
	   
	 String url = "/latest/environments" + "/" + envName + "/" + "dissociatePartitions";
 	 Resource resource = RestUtils.getResourceObject(url, MethodType.POST);
 	        
     JSONObject assoc = new JSONObject();
     assoc.put("partition1Name", wlsPart);
     assoc.put("partition1RuntimeName", wlsRuntime);
     assoc.put("partition2Name", otdPart);
     assoc.put("partition2RuntimeName", otdRuntime);
     JSONArray properties = new JSONArray();
     assoc.put("properties", properties);

     Response responseObj = RestUtils.invoke(req, resource, assoc.toString(), rc.getRestUrl(), 
     		rc.isRemote(), true);
     statusCheck(responseObj);
   
   }
   
   
   /**
    * A null name gives "" rather than the suffix alone; e.g. "p1" gives "p1env".
    */
   public static String constructEnvName(String pName){
	   if (pName != null){
		   return pName + ENV_SUFFIX;
	   }else{
		   return "";
	   }
   }
   
   /**
    * Passes a null domain name, so this never registers a runtime and throws a no-WLS-runtimes
    * error when none is registered.
    */
   public static String getWLSRuntimeName(WLSModelContext modelContext) throws EMSystemException{
	    FacesContext ctx = FacesContext.getCurrentInstance();
	    HttpServletRequest req = (HttpServletRequest)ctx.getExternalContext().getRequest();	
	    RestConnectionUtils rc = new RestConnectionUtils(modelContext);
	    return getWLSRuntimeName(rc, req, null);
   }
   
   
   /**
    * Returns the name of the first WLS runtime in the REST response. If none is registered and
    * domainName is non-empty, it registers one named after domainName and returns that name. With
    * an empty domainName it throws. getRuntimes swallows its own errors, so a failed runtimes
    * request is treated the same as having no WLS runtimes.
    */
   public static String getWLSRuntimeName(RestConnectionUtils rc, HttpServletRequest req, String domainName) throws EMSystemException {

	   String wlsRuntime ="";
	   List<Runtime> wlsRuntimes = getRuntimes(req, rc, "wls");
	   if (wlsRuntimes.size() > 0){
		   wlsRuntime = wlsRuntimes.get(0).getName();
	   }else{
   		   if (SDKUtil.isEmpty(domainName)){
			   String internalError = MessageUtils.
   				getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "INTERNAL_ERROR");
	    	   String errorMsg = MessageUtils.
    			getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.partition.partitionMsg", "NO_WLS_RUNTIMES_REGISTERED");
			    throw(new EMSystemException(MessageType.ERROR,
		    		new LocalizedMessage(internalError),
		    		new LocalizedMessage(errorMsg)));   		   
		   } else {
			   wlsRuntime = registerWLSRuntime(rc, req, domainName);
		   }
	   }
	   return wlsRuntime;
	   
   }
   
   
   /**
    * Registers a WLS runtime at the host and port the current servlet request was received on,
    * with no properties. It returns runtimeName on success. A REST error is rethrown, while any
    * other exception is only logged and gives "" as the result.
    */
   private static String registerWLSRuntime(RestConnectionUtils rc, HttpServletRequest req, String runtimeName) throws EMSystemException{
	   
	   String wlsRuntime = "";
	   
	   try{
		   String host = req.getServerName();
		   int port = req.getServerPort();
		   String pport = Integer.toString(port);
			
		   JSONObject wls = new JSONObject();
		   wls.put("name", runtimeName);
		   wls.put("type", "wls");
		   wls.put("hostName", host);
		   wls.put("port", pport);
		   JSONArray properties = new JSONArray();
		   wls.put("properties", properties);
		   Resource resource = RestUtils.getResourceObject( "/latest/runtimes", MethodType.POST);           
		   Response responseObj = RestUtils.invoke(req, resource, wls.toString(), rc.getRestUrl(), 
		    		rc.isRemote(), true);
		   statusCheck(responseObj);
		
		   // Set only after statusCheck has passed, so "" is returned whenever registration did
		   // not complete.
		   wlsRuntime = runtimeName;
   }catch (EMSystemException e){
	   LOG.fine("Failed to register WLS runtime, error with REST request ", e);
	   throw e;
	   
   }catch (Exception e1){
	   LOG.fine("Failed to register WLS runtime", e1);	   
   } 
	   return wlsRuntime;
	   
   }
   

   /**
    * POSTs a runtime built from the bean, with username, password, configuration and domainName
    * sent as plain "value" entries. When getOTDRuntimes reads these back it checks "value" first,
    * so they round-trip into the same RuntimeBean fields.
    */
   public static void registerRuntime(RestConnectionUtils rc, HttpServletRequest req, RuntimeBean r) throws EMSystemException, Exception{	   

	   JSONObject runtime = new JSONObject();
		   runtime.put("name", r.getName());
		   runtime.put("type", r.getType());
		   runtime.put("hostName", r.getHost());
		   runtime.put("port", r.getPort());
		   
		   JSONArray properties = new JSONArray();
		   runtime.put("properties", properties);
		   JSONObject p1 = new JSONObject();
		   p1.put("name", "username");
		   p1.put("value", r.getUsername());
		   properties.put(p1);
		   JSONObject p2 = new JSONObject();
		   p2.put("name", "password");
		   p2.put("value", r.getPassword());
		   properties.put(p2);
		   JSONObject p3 = new JSONObject();
		   p3.put("name", "configuration");
		   p3.put("value", r.getConfigName());
		   properties.put(p3);
		   JSONObject p4 = new JSONObject();
		   p4.put("name", "domainName");
		   p4.put("value", r.getDomainName());
		   properties.put(p4);
		   
		   Resource resource = RestUtils.getResourceObject( "/latest/runtimes", MethodType.POST);           
		   Response responseObj = RestUtils.invoke(req, resource, runtime.toString(), rc.getRestUrl(), 
		    		rc.isRemote(), true);
		   statusCheck(responseObj);
	
   }
   
   
   /**
    * DELETEs /latest/runtimes/{runtimeName}; statusCheck turns any status other than 200 or 201
    * into an EMSystemException.
    */
   public static void deregisterRuntime(RestConnectionUtils rc, HttpServletRequest req, String runtimeName) throws EMSystemException, Exception{	   

	  String url = "/latest/runtimes" + "/" + runtimeName;
   	  Resource resource = RestUtils.getResourceObject(url, MethodType.DELETE);
   	        
      Response responseObj = RestUtils.invoke(req, resource, null, rc.getRestUrl(), 
      		rc.isRemote(), true);
      statusCheck(responseObj);

   
   }   
   

}
