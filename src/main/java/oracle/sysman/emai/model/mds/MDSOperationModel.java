package oracle.sysman.emai.model.mds;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.dms.context.ExecutionContext;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.TargetUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emai.model.mds.util.TopologyHelper;

/**
 * Base for MDS operation models. initializeData must run before the getters or the domain lookup
 * are used, because every repository value is read from fields that it sets.
 */
public abstract class MDSOperationModel extends EMASObject
{
  /**
   * Initializes the member data of this class. This method is to be called by subclasses after the context set any time after initialization
   */

  public void initializeData()
  {
    mWeblogicPartitionName = getPartitionName();
    mTargetName = getTargetName();
    mTargetType = getTargetType();
    mReposTarget = TargetUtil.getTargetInstance(mTargetName, mTargetType);
    // Must follow the mReposTarget assignment, because getRepositoryType reads that target. A
    // missing or different RepositoryType property leaves this false.
    mIsFileRepository = "File".equals(getRepositoryType());
  }

  /**
   * Allow the listener to register to be notified of the background job completion. First param is the object to call, second param is the method name, third param is the parameter types of the method, last param is the arguments that are passed to the method when being called.
   * Every Outcome in these arguments receives the result during the job completion.
   *
   * @param obj
   * @param method
   * @param argTypes
   * @param args
   */
  public void registerCallBack(Object obj, String method, Class[] argTypes, Outcome[] args)
  {
    // Listeners are kept in registration order with no duplicate check, so registering the same
    // object twice means it is called twice.
    try {
      Listener statusListener = new Listener();
      statusListener.listener = obj;
      statusListener.method = method;
      statusListener.argTypes = argTypes;
      statusListener.args = args;

      mListeners.add(statusListener);
    }
    catch (Exception x) {
      throw new EMSystemException(MessageType.ERROR, null, null, x);
    }
  }

  /**
   * Calls the registered object with the result of the call
   */
  protected void notifyCompletion(Object result, boolean status)
  {
    // Each listener's Outcome arguments are filled before its method is invoked. A failing
    // listener does not stop the later ones.
    if(mListeners.size()==0)
      return;

    boolean exceptionOccurred = false;
    Exception ex = null;

    for (Listener listener : mListeners)
    {
      if(listener==null||listener.listener==null||listener.method==null)
        continue;

      Object obj = listener.listener;
      String method  = listener.method;
      Class[] argTypes = listener.argTypes;
      Outcome[] args = listener.args;

      // The Outcome objects are updated in place, so the invoked method receives the result
      // through the same instances the caller registered.
      int len = listener.args.length;
      for(int i=0;i<len;i++)
      {
        Object o = listener.args[i];
        if(o!=null && o instanceof Outcome)
        {
          ((Outcome)o).setResult(result);
          ((Outcome)o).setStatus(status);
          // The ECID is attached only on failure and is null when there is no current execution
          // context.
          if(!status)
          {
            ExecutionContext ec = ExecutionContext.get();
            String ecid = null;
            if(ec!=null)
              ecid = ec.getECID();
            ((Outcome)o).setECID(ecid);
          }
        }
      }
      try {
        // getMethod finds only public methods whose parameter types match argTypes exactly.
        Method m = obj.getClass().getMethod(method, argTypes);
        m.invoke(obj, (Object[])args);
      }catch(Exception x) {
        exceptionOccurred=true;
        ex=x;
        logger.error (x);
      }
    }

    // Only the last failure is rethrown, after every listener has run. Earlier failures are only
    // logged.
    if(exceptionOccurred)
      throw new EMSystemException (MessageType.ERROR, null, null, ex);

  }

  /**
   * Method to lookup the domain Runtime Mbean. The runtime Bean name is cached in this in case the same Model instance is used to make several calls.
   *
   * @param conn
   * @throws IOException
   * @throws MalformedObjectNameException
   * @throws InstanceNotFoundException
   */
  protected ObjectName lookupDomainRuntimeMBean(MBeanServerConnection conn) throws IOException, MalformedObjectNameException, InstanceNotFoundException
  {
    // The name is cached only once a lookup succeeds, so a failed lookup is retried on the next
    // call.
    if(mDomainRuntimeMBeanName == null) {
      TargetInstance reposTarget = getRepositoryTargetInstance();
      mDomainRuntimeMBeanName = TopologyHelper.lookupDomainRuntimeMBean(reposTarget, mWeblogicPartitionName, conn);
    }

    return mDomainRuntimeMBeanName;
  }

  protected TargetInstance getRepositoryTargetInstance()
  {
    return mReposTarget;
  }

  /**
   * get repository's WeblogicPartition name
   */
  protected String getWLSPartition()
  {
    return mWeblogicPartitionName;
  }

  /**
   * Returns false by default, true in case of a File-based repository.
   */
  protected boolean isFileRepository ()
  {
    return mIsFileRepository;
  }

  protected String getTargetPartitionName() throws MalformedObjectNameException
  {
    // Resolved once from the repository target and then reused for this instance.
    if(mTargetPartitionName==null)
    mTargetPartitionName = TopologyHelper.getTargetWLSPartition(getRepositoryTargetInstance());

    return mTargetPartitionName;
  }

  // ---------------------------------------------------------------------
  // Private methods
  // ---------------------------------------------------------------------

  private String getRepositoryType()
  {
    String REPOS_TYPE = "RepositoryType";

    TargetInstance ti = getRepositoryTargetInstance();
    return ti.getProperty(REPOS_TYPE);
  }

  private class Listener {
    Object listener;
    String method;
    Class[] argTypes;
    Outcome[] args;
  }

  private List<Listener> mListeners = new ArrayList<Listener>();
  private String mTargetName;
  private String mTargetType;
  private String mWeblogicPartitionName;
  private TargetInstance mReposTarget;
  private boolean mIsFileRepository; //default is false
  private ObjectName mDomainRuntimeMBeanName;
  private String mTargetPartitionName;
  private static final LoggerWrapper logger = LoggerWrapper.getLogger("MDSOperationModel.class");
}
