/*
 * Deletes one MDS metadata partition as a Runnable task and reports the outcome through
 * notifyCompletion. Callers fill in the connection, repository, partition and cache model with
 * setData, and the subject with setSubject, before run. On WebSphere only, run first switches to
 * that subject through a JMX connector loaded by class name. It then calls startOperation, which
 * invokes deleteMetadataPartition on the domain runtime MBean and refreshes the repository cache.
 */
package oracle.sysman.emai.model.mds.delete;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.security.auth.Subject;

import oracle.jrf.PortabilityLayerException;
import oracle.jrf.ServerPlatformSupport;
import oracle.jrf.ServerPlatformSupportFactory;
import oracle.sysman.emSDK.sec.targetauth.emas.EMASJmxConnector;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emai.model.mds.MDSOperationModel;
import oracle.sysman.emai.model.mds.RepositoryPartitionsModel;

public class DeleteService extends MDSOperationModel implements Runnable {

	private static final  LoggerWrapper logger = LoggerWrapper.getLogger("DeleteService.class");
	private MBeanServerConnection mConn;
	private String mRepos;
	private String mPartition;
	private RepositoryPartitionsModel mModel;
	private Subject mSubject;

	public void setData(MBeanServerConnection conn, String repository, String partition, RepositoryPartitionsModel model) {
		mConn = conn;
		mRepos = repository;
		mPartition = partition;
		mModel = model;
	}
	
  /**
   * status becomes true as soon as the MBean invoke returns, before the cache refresh. A failed
   * refresh therefore reaches notifyCompletion as (throwable, true), while a failed delete gives
   * (throwable, false). Because the catch takes Throwable and notifyCompletion sits in finally, it
   * runs on every path.
   */
  private void startOperation(MBeanServerConnection conn, String repository, String partition, RepositoryPartitionsModel reposPartitionsModel) {
	  Object result = null;
	  boolean status = false;
    try {
      ObjectName domainON = lookupDomainRuntimeMBean(conn);
      conn.invoke(domainON, "deleteMetadataPartition",
    		  new Object[] {repository, partition},
    		  new String[] {String.class.getName(), String.class.getName()});

      status = true;
      //refresh the cache with get details call here.
      reposPartitionsModel.updateRepositoryCache(getRepositoryTargetInstance(), getWLSPartition(), conn);
    } catch (Throwable t) {
    	result = t;
    }
    finally {
    	notifyCompletion(result, status);
    }
  }
  
  public void setSubject(Subject subject) {
	  mSubject = subject;
  }
  
  public void run() {
	  
	  try {
		  ServerPlatformSupport platform = ServerPlatformSupportFactory.getInstance();

		  boolean isWAS =  platform.isWebSphere();
		  if (isWAS) {
			  // If this class cannot be found or instantiated, or the platform lookup fails, the
			  // catches below drop the error and the delete runs without switching subject.
			  EMASJmxConnector connector = (EMASJmxConnector)Class.forName("oracle.sysman.emSDK.sec.targetauth.emas.adapter.WebsphereJMXConnector").newInstance();
			  connector.runAsSubject(getSubject());
		  }
	  } catch (ClassNotFoundException classNotFoundException) {
	  } catch (InstantiationException instantiationException) {
	  } catch (IllegalAccessException illegalAccessException) {
	  } catch (PortabilityLayerException portabilityLayerException) {
	  }
	  
	  startOperation(mConn, mRepos, mPartition, mModel);
  }
  
  private Subject getSubject() {
	  return mSubject;
  }


}
