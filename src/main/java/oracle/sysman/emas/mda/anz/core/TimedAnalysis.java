package oracle.sysman.emas.mda.anz.core;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import oracle.sysman.emSDK.sec.auth.EMUserInfo;
import oracle.sysman.emSDK.sec.authz.EMSecurityContext;
import oracle.sysman.emas.mda.anz.core.annotate.ContextResource;
import oracle.sysman.emas.mda.anz.core.thrd.AnalysisThreadPool;
import oracle.sysman.emas.mda.fwk.ctx.AdvisorContext;
import oracle.sysman.emas.mda.fwk.ctx.JobAdvisorContext;
import oracle.sysman.emas.mda.fwk.env.DBAnalysisConstraints;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDAConstraints;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.db.AspectType;
import oracle.sysman.emas.mda.fwk.env.db.ModelType;
import oracle.sysman.emas.mda.fwk.env.db.NodeCategory;
import oracle.sysman.emas.mda.fwk.env.db.NodeType;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.proxy.MDAProxy;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * This class is a timer that starts up phases of advisor processing.
 */
public class TimedAnalysis implements MDAEnvironment
{
    public final static int RUN_UNOPTIMIZED = 1;

    public enum phase
    {
        start, end, running;
    }
    
    /**
     * Exceptions from the listener are logged and swallowed. A failing listener therefore never
     * stops the other listeners or the timer loop, even in the running phase, which runs on the
     * caller's thread.
     */
    public class Notifier implements Runnable
    {
        AnalysisPhaseListener _listener;
        AnalysisObjectSetPointer _object;
        String _jobOwner;
        EMSecurityContext _emSecurityContext;
        
        Notifier (AnalysisPhaseListener lsnr, AnalysisObjectSetPointer type, phase p)
        {
        	_listener = lsnr;
        	_object = type;
        	
        	// pass the user info to the thread provided phase is not "running".
        	if(p != phase.running)
        	{
        		// The owner is read on the calling thread when the Notifier is built.
        		// Running-phase notifications skip this and use the caller's existing context and
        		// connection.
        		_jobOwner = _context.getJobOwner();
        	}
        }
        
        @Override
        public void run()
        {
        	try
        	{    
        		// If the context reports no job owner, the listener runs without its own security
        		// context.
        		if(_jobOwner != null)
	       		{
        			initEMSecurityContext(_jobOwner);        			
        			// With an owner set, the context must be a JobAdvisorContext. Otherwise the
        			// cast fails, and the failure is only logged.
        			JobAdvisorContext context = (JobAdvisorContext)_context;
        			context.setConnection(EMSecurityContext.getConnection());
        			_logger.debug("Context inside run=" + _context);
	       		}
	        	_listener.phaseChanged(_object);
        	}
	  catch (Exception e)
	  {
		  _logger.fatal("Exception in Analysis: ", e);
	  }
	  finally
	  {
		  // The check uses _emSecurityContext, which is set only after initEMSecurityContext
		  // succeeds. A pooled thread is therefore reset only when it was actually set up, before
		  // the thread is reused.
		  if(_emSecurityContext != null )
		  {
			  JobAdvisorContext context = (JobAdvisorContext)_context;
			  context.unSetConnection();// unset the emSecurityContext connection obj
			  EMSecurityContext.clearSecurityContext();
		  }
	  } 
        }

		/**
		 * The security context is bound to the executing thread, which is why it is set inside run
		 * rather than in the constructor.
		 */
		private void initEMSecurityContext(String jobOwner) {
			EMUserInfo userInfo  = new EMUserInfo();
			userInfo.setEMUser(jobOwner); 
			_emSecurityContext = new EMSecurityContext(userInfo);
			EMSecurityContext.setSecurityContext(_emSecurityContext);				
		}
    }
    
    private static MDALogger _logger = new MDALogger(TimedAnalysis.class.getName());
    /**
     * These lists hold the proxies created in registerPhaseListener, not the listener objects
     * themselves.
     */
    private List<AnalysisPhaseListener> _startPhase = new ArrayList<AnalysisPhaseListener>();
    private List<AnalysisPhaseListener> _runningPhase = new ArrayList<AnalysisPhaseListener>();
    private List<AnalysisPhaseListener> _endPhase = new ArrayList<AnalysisPhaseListener>();
    private AnalysisThreadPool _pool;
    private AnalysisObjectSetPointer[] _objects;
    private AdvisorContext _context;
    private MDAConstraints _constraints;
    
    /**
     * Instantiates the timed analysis class.
     * 
     * @param handletypes the objects to process this analysis against
     * @param ctx the context to use
     */
    public TimedAnalysis(AnalysisObjectSetPointer[] handletypes, AdvisorContext ctx)
    {
        _objects = handletypes;
        _pool = new AnalysisThreadPool();
        _context = ctx;
        _constraints = new DBAnalysisConstraints();
    }
    
    /**
     * Sets the context for this instance. 
     * 
     * @param context the context to use
     */
    public void setContext(AdvisorContext context)
    {
        _context = context;
    }
    
    /**
     * Returns the context associated with this instance. 
     * 
     * @param type ignored
     * @return the context
     */
    public AdvisorContext getContext(MDACommand.commandtype type)
    {
        return _context;
    }
    
    /**
     * Cleans up this instance (primarily name manager clean up). This method
     * may throw errors related to the clean up that it has done. If it does
     * throw an error, then any remaining resources may not be cleaned up
     * appropriately.<br><br>
     * 
     * It should be noted that exceptions thrown from cleanup methods of actual
     * advisor code should not typically be re-thrown after cleanup because those
     * methods are for the most part asynchronous, and clients do not wait for results. 
     * In the event that an ARGH is thrown, it will 
     * be handled by the caller of this method.
     * 
     * @throws InternalException the cleanup caused an internal error
     * @throws MDAException cleanup caused an issue that should be exported
     */
    public void cleanup() throws InternalException, MDAException
    {
        // The order is type managers, then listeners by phase, then the context. An exception at
        // any step leaves all later steps undone.
        AspectType.getManager(_context).cleanup();
        NodeType.getManager(_context).cleanup();
        NodeCategory.getManager(_context).cleanup();
        ModelType.getManager(_context).cleanup();
        
        for (AnalysisPhaseListener lsnr: _startPhase)
        {
            lsnr.cleanup();
        }
        
        for (AnalysisPhaseListener lsnr: _runningPhase)
        {
            lsnr.cleanup();
        }
        
        for (AnalysisPhaseListener lsnr: _endPhase)
        {
            lsnr.cleanup();
        }
        
        _context.cleanup();
    }
    
    /**
     * Only db has constraints here. Every other command type gets null.
     */
    public MDAConstraints getConstraints(MDACommand.commandtype type)
    {
        MDAConstraints cons = null;
        
        switch (type)
        {
            case db:
                cons = _constraints;
            break;

        	default:
        	break;
        }
        
        return cons;
    }
    
    /**
     * Walks from the given class up through its superclasses and sets only the first
     * ContextResource field found, preferring the most derived class. Reflection failures are
     * wrapped as InternalException. A superclass declared with type arguments is walked like any
     * other superclass.
     */
    private boolean inject(Object obj, Class cls) throws InternalException
    {
        boolean found = false;
        
        try
        {
            Field[] flds = cls.getDeclaredFields();
            
            for (int i=0; !found && (i<flds.length); i++)
            {
                if (flds[i].getAnnotation(ContextResource.class) != null)
                {
                    flds[i].setAccessible(true);
                    flds[i].set(obj, _context);
                    found = true;
                }
            }
            
            Class sup = cls.getSuperclass();
            
            if (!found && (sup != null))
            {
                found = inject(obj, sup);
            }
        }
        catch (Exception e)
        {
            throw new InternalException(e);
        }
        
        return found;
    }
    
    void registerPhaseListener(phase ph, AnalysisPhaseListener lsnr) throws InternalException, MDAException
    {
        // Injection must happen before proxying so the field is set on the real listener. A
        // listener without an annotated field is still registered.
        inject(lsnr, lsnr.getClass());
        AnalysisPhaseListener plsnr = (AnalysisPhaseListener)MDAProxy.getProxyFor(lsnr, AnalysisPhaseListener.class);
        
    	switch (ph)
        {
            case start:
                _startPhase.add(plsnr);
            break;

            case running:
                _runningPhase.add(plsnr);
            break;
            
            case end:
                _endPhase.add(plsnr);
            break;            		
        }
    }
    
    /**
     * This method is invoked by clients when the timer
     * expires. It maintains state for each data set item passed into this class and notifies
     * listeners of new phases.
     * 
     * @throws InternalException internal error
     * @throws MDAException general error
     */
    public void processTimerEvent() throws InternalException, MDAException
    {
        // In each tick, running listeners go first; then expired runs are closed and end listeners
        // notified; then new runs are opened. Closing before opening lets a target whose run just
        // expired get a new run in the same tick, since the start query skips targets with an
        // active run.
        AnalysisRun anz = new AnalysisRun(this);
                
        for (int i=0; i<_objects.length; i++)
        {
            ((DBAnalysisConstraints)_constraints).setJobID(_objects[i].getJobid());
            
            _logger.debug("Processing target: " + _objects[i].getType());
            
            // Running listeners complete before the close query. End and start listeners are
            // queued in the pool, so this method can return before they finish; waitTillComplete
            // waits for them.
            notifyPhase(phase.running, _objects[i]);
            
            int closed = anz.closeCurrentAnalysis(_objects[i]);
            
            _logger.debug("Closed Analysis: " + closed);
            
            if (closed > 0)
            {
                notifyPhase(phase.end, _objects[i]);
            }
            
            int opened = anz.startNewAnalysis(_objects[i]);
            
            _logger.debug("Opened Analysis: " + opened);
            
            if (opened > 0)
            {
                notifyPhase(phase.start, _objects[i]);
            }
        }
    }
    
    protected void notifyPhase(phase p, AnalysisObjectSetPointer type) throws InternalException, MDAException
    {
        List<AnalysisPhaseListener> uselsnrs = null;
        
        switch (p)
        {
            case start:
                uselsnrs = _startPhase;
            break;

            case running:
                uselsnrs = _runningPhase;
            break;
            
            case end:
                uselsnrs = _endPhase;
            break;            		
        }
        
        // uselsnrs is never null, because every phase value is handled above.
        for (int i=0; i<uselsnrs.size(); i++)
        {
            Notifier notf = new Notifier(uselsnrs.get(i), type, p);
            
            // running-phase listeners run on the calling thread, the others in the pool
            if(p == phase.running)
            	notf.run();            	
            else
            	_pool.execute(notf);
            	
        }
    }
    
    /**
     * Waits for all still running notifies to complete.
     * @param millis the maximum time to wait, in milliseconds
     * @throws InternalException if waiting fails
     */    
    public void waitTillComplete(long millis) throws InternalException
    {
        try
        {
            // Interruption and any other failure while waiting are rethrown as InternalException.
            _pool.awaitTermination(millis, TimeUnit.MILLISECONDS);
        }
        catch (Exception e)
        {
            throw new InternalException(e);
        }
    }
    
    
}
