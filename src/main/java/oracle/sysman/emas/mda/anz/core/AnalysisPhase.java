package oracle.sysman.emas.mda.anz.core;

import java.util.List;
import java.util.Map;

import oracle.sysman.emas.mda.anz.core.annotate.ContextResource;
import oracle.sysman.emas.mda.fwk.ctx.AdvisorContext;
import oracle.sysman.emas.mda.fwk.env.DBAnalysisConstraints;
import oracle.sysman.emas.mda.fwk.env.MDACommand;
import oracle.sysman.emas.mda.fwk.env.MDAConstraints;
import oracle.sysman.emas.mda.fwk.env.MDADBConstraints;
import oracle.sysman.emas.mda.fwk.env.MDAEnvironment;
import oracle.sysman.emas.mda.fwk.env.db.ErrorHandler;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetConstraints;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetPointer;
import oracle.sysman.emas.mda.fwk.env.rules.DataSetRules;
import oracle.sysman.emas.mda.fwk.env.rules.RulesFactory;
import oracle.sysman.emas.mda.fwk.log.MDALogger;
import oracle.sysman.emas.mda.fwk.log.annotate.LoggerResource;
import oracle.sysman.emas.mda.fwk.perfstat.PerformanceStatistics;
import oracle.sysman.emas.mda.fwk.perfstat.annotate.PerfStatResource;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

/**
 * This abstract class represents a single phase of an analysis. The basic
 * concept here is that an analysis starts up, finds some objects to run, creates
 * a data set (which gets populated with state configured in advisor manifests) and
 * then executes rules against that data set. This class is used to represent an
 * instance of such a <code>phase</code> in that process. 
 * </p>
 * Every type that extends this must implement the <code>getRuleIndicator()</code> 
 * and <code>getRulesetIndicator()</code> methods in order to return the values
 * that will be used to find which rules need to be run. Additionally, this class
 * must be constructed with the analysis stages (refer to TimedAnalysis for 
 * explanation of the concept of stages) that will process the phase.
 */
public abstract class AnalysisPhase implements AnalysisPhaseListener, MDAEnvironment
{
    /**
     * When the phase is built with the registering constructor, this field is set by reflection
     * through the ContextResource annotation while registerPhaseListener runs. The constructor
     * never assigns it.
     */
    @ContextResource
    AdvisorContext _context;
    @LoggerResource
    protected MDALogger       _logger;
    @PerfStatResource
    protected PerformanceStatistics _stats;
    MDADBConstraints      _dbconstraints;
    MDAConstraints        _ruleconstraints;
    
    String _phaseName;
    
    /**
     * Called by sub classes to instantiate a copy of the specified object.
     *
     * @param phase the object to copy
     */
    protected AnalysisPhase(AnalysisPhase phase)
    {
    	// The copy constructor shares only the context. It does not register with any analysis,
    	// and it uses default DB constraints and the class name as the phase name.
    	_dbconstraints = new DBAnalysisConstraints();
        // getRuleIndicator and getRulesetIndicator are called during construction, before subclass
        // fields are initialised. Implementations must not depend on their own instance fields.
        _ruleconstraints = new DataSetConstraints(getRuleIndicator(), getRulesetIndicator(),getClass().getName());
        
        _context = phase._context;
        _phaseName = this.getClass().getName();
    }
    
    /**
     * Called by sub classes to instantiate this object.
     *
     * @param ph the stage this one is initialized for
     * @param foranz the analysis this is a phase for
     * @param name the name for this phase
     * @throws InternalException internal error
     * @throws MDAException MDA error
     */
    protected AnalysisPhase(TimedAnalysis.phase ph, TimedAnalysis foranz, String name) throws InternalException, MDAException
    {
        // Registration comes first so that _context is injected before anything else runs. The
        // analysis keeps a proxy of this object, not the object itself.
        foranz.registerPhaseListener(ph, this);
        boolean addactive = true;
        
        // Only end-phase constraints are built with false. End listeners are notified after
        // processTimerEvent has closed the current run.
        if (ph == TimedAnalysis.phase.end)
        {
            addactive = false;
        }
        
        _dbconstraints = new DBAnalysisConstraints(addactive);
        _ruleconstraints = new DataSetConstraints(getRuleIndicator(), getRulesetIndicator(), name);
        
        _phaseName = name;
    }
    
    /**
     * Returns the context associated with this phase. 
     * 
     * @param type ignored
     * @return the context
     */
    public AdvisorContext getContext(MDACommand.commandtype type)
    {
        return _context;
    }
    
    /**
     * Cleans up data used in this analysis phase. This method may (re)throw 
     * errors encountered during cleanup.
     * 
     * <b>Note:</b> Implementations of this method should make ARGH errors non-fatal.
     * Returning ARGH to the client will cause confusion and misdiagnosis. It is expected
     * that, for example, if an error is encountered in one type of processing (meaning
     * that subsequent processing of the same phase may also fail) then the implementation
     * should focus on cleaning up and processing the other objects that may have more
     * success if/when processed.
     * 
     * @param ds the phases that need cleaning
     * @throws InternalException the cleanup caused an internal error
     * @throws MDAException cleanup caused an issue that should be exported
     */
    public void cleanupData(List<DataSetPointer> ds) throws InternalException, MDAException
    {
    }
    
    /**
     * Cleans up the artifacts of this phase definition.
     * <b>Note:</b> Implementations of this method should make ARGH errors non-fatal.
     * Returning ARGH to the client will cause confusion and misdiagnosis. It is expected
     * that, for example, if an error is encountered in one type of processing (meaning
     * that subsequent processing of the same phase may also fail) then the implementation
     * should focus on cleaning up and processing the other objects that may have more
     * success if/when processed.
     * 
     * @throws InternalException the cleanup caused an internal error
     * @throws MDAException cleanup caused an issue that should be exported
     */
    public void cleanup() throws InternalException, MDAException
    {
    }
    
    /**
     * Returns null for any command type other than db and rule.
     */
    public MDAConstraints getConstraints(MDACommand.commandtype type)
    {
        MDAConstraints cons = null;
        
        switch (type)
        {
            case db:
                cons = _dbconstraints;
            break;
        
            case rule:
                cons = _ruleconstraints;
            break;

        	default:
        	break;
        }
        
        return cons;
    }
    
		/**
		 * The type must not be null. Only InternalException and MDAException are logged through
		 * ErrorHandler before being rethrown unchanged. Other exceptions pass through without
		 * being logged here.
		 */
		public void phaseChanged(AnalysisObjectSetPointer type) throws InternalException, MDAException
    {
        try
        {
            final int jobID = type.getJobid();
            _logger.debug("inside phaseChanged of AnalysisPhase:jobID = " + jobID);
            
            // The job ID is set before preProcess so that every DB query in this notification uses
            // it. If run throws, postProcess is skipped.
            _dbconstraints.setJobID(jobID);
            
            preProcess(type);
            run(type);
            postProcess(type);
        }
        catch (InternalException ie)
        {
            ErrorHandler errorhandler = new ErrorHandler(_context);
            errorhandler.logErrors(type.getType(), _phaseName, ie);
            
            throw ie;
        }
        catch (MDAException me)
        {
        	ErrorHandler errorhandler = new ErrorHandler(_context);
            errorhandler.logErrors(type.getType(), _phaseName, me);
            
            throw me;
        }
    }
    
		/**
     * Does any pre-processing necessary before the <code>run()</code> 
     * method is called.
     * 
     * @param type the object set pointer whose state has changed
     * @throws InternalException an internal error occurred
     * @throws MDAException error that might be exported to client
     */
    public void preProcess(AnalysisObjectSetPointer type) throws InternalException, MDAException
    {
    }
    
    /**
     * Runs the rules against the data set. This method calls the <code>createDataSetPointers()</code> method
     * to obtain the data elements (which it then passes to the <code>cleanupData()</code> method before
     * context exit for cleanup) and then creates the DataSetRules object (from rules in the disk manifests)
     * and runs it against the retrieved data sets.
     * 
     * @param type the object set pointer whose state has changed
     * @throws InternalException an internal error occurred
     * @throws MDAException error that might be exported to client
     */
    public void run(AnalysisObjectSetPointer type) throws InternalException, MDAException
    {
        // data stays null if createDataSetPointers throws, so cleanupData only ever sees pointers
        // that were actually created.
        List<DataSetPointer> data = null;
        
        try
        {
            data = createDataSetPointers(type);
            DataSetRules rules = createPhaseRules();
            
            // createDataSetPointers must not return null. Errors returned per data set are logged
            // and not rethrown, so run still completes normally.
            Map<DataSetPointer,Throwable> errorMap = rules.run(data.toArray(new DataSetPointer[0]));
            
            ErrorHandler errorhandler = new ErrorHandler(_context);
            
            for(Throwable throwable: errorMap.values())
            {
                errorhandler.logErrors(type.getType(), _phaseName, throwable);
            }
        }
        finally
        {
            if (data != null)
            {
                // This runs even when the rules throw. An exception thrown from cleanupData
                // replaces any exception already in flight.
                cleanupData(data);
            }
        }
    }
    
    /**
     * Does any post-processing necessary after the <code>run()</code> 
     * method is called.
     * 
     * @param type the object set pointer whose state has changed
     * @throws InternalException an internal error occurred
     * @throws MDAException error that might be exported to client
     */
    public void postProcess(AnalysisObjectSetPointer type) throws InternalException, MDAException
    {
    }
    
    /**
     * Returns the rules related to this phase, obtained from the rules factory.
     * 
     * @return the rules
     */
    protected DataSetRules createPhaseRules() throws InternalException, MDAException
    {
        // Passing this lets the factory read this phase's rule constraints through getConstraints.
        return RulesFactory.getDataSetRules(this);
    }
    
    /**
     * Creates the data set pointers for the object the analysis is being run against.
     * 
     * @param type the object whose phase has changed
     * @return the data set pointers
     * @throws InternalException internal error
     * @throws MDAException MDA-specific error
     */
    protected abstract List<DataSetPointer> createDataSetPointers(AnalysisObjectSetPointer type) throws InternalException, MDAException;
    
    /**
     * Returns the <code>ruleindicator</code> for the phase.
     * 
     * @return the rule indicator 
     */
    protected abstract DataSetConstraints.ruleindicator getRuleIndicator();
    
    /**
     * Returns the <code>rulesetindicator</code> for the phase.
     * 
     * @return the ruleset indicator 
     */
    protected abstract DataSetConstraints.rulesetindicator getRulesetIndicator();
}
