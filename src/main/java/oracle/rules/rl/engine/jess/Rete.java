package oracle.rules.rl.engine.jess;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import oracle.rules.rl.ObjectFilter;
import oracle.rules.rl.RuleSession;
import oracle.rules.rl.common.Symbols;
import oracle.rules.rl.dms.RuleSessionMetrics;
import oracle.rules.rl.engine.RLRuleset;
import oracle.rules.rl.engine.jess.factory.Factory;
import oracle.rules.rl.engine.jess.factory.FactoryImpl;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.MessageFactory;
import oracle.rules.rl.exceptions.RLException;
import oracle.rules.rl.trace.DecisionTrace;

/**
 * An instance of this class is a working memory Rete engine for
 * forward-chaining rules.
 * <TT>Rete</TT> instances have the following components:<BR>
 * <UL>
 *   <LI><TT>m_agenda: Agenda</TT> - holds activated rules</LI>
 *   <LI><TT>m_workingMemory: WorkingMemory</TT> - represents facts</LI>
 *   <LI><TT>m_functions: Map</TT> - user-defined functions</LI>
 *   <LI><TT>m_storage: Map</TT> - for user state that needs to be
 *     carried between rules</LI>
 *   <LI><TT>m_defclasser: Defclasser</TT> - keeps track of Defclasses</LI>
 *   <LI><TT>m_defglobals: List</TT> - globals defined through defglobal</LI>
 *   <LI>Other miscellaneous housekeeping members</LI>
 * </UL>
 */
public class Rete implements Serializable {

  /**
   * Static, so it is shared by every engine loaded by the same class loader and is not part of
   * serialised state.
   */
  private static Factory s_factory = new FactoryImpl();

  /**
   * Optional per-node runtime data, indexed by node key.
   *
   * @see #reserveNodeData()
   * @see #getNodeData(int)
   * @see #putNodeData(int, Object)
   */
  private ArrayList m_nodeData = new ArrayList();

  /**
   * The global variable context. Defglobal variables are resolved from
   * this context.
   */
  private Context m_globalContext = new Context(this);

  private transient Routers m_routers = new Routers();

  /**
   * Listeners get events about occurrences within the engine, e.g. for
   * tracing and debugging purposes.
   */
  private ArrayList<JessListener> m_listeners = new ArrayList<>();

  private TraceListener m_dtListener = new TraceListener();

  private WatchListener m_watchListener = new WatchListener();

  private int m_eventMask;

  private boolean m_noActiveListeners = true;

  public static final int INSTALL  = 0;
  public static final int ACTIVATE = 1;
  public static final int EVERY_TIME = 2;

  /**
   * If true, Defglobal resets are performed when we get a reset event.
   */
  private boolean m_resetGlobals = true;

  /**
   * This <TT>Map</TT> can store user data indexed by <TT>String
   * </TT>s.
   */
  private Map m_storage;

  private WorkingMemory m_workingMemory;

  private Agenda m_agenda;

  private boolean m_passiveMode;

  private String m_watchRouter = "WSTDOUT";

  private List<Defglobal> m_defglobals;

  private Map m_functions;

  private Map m_rules;

  private Map<String, Defmodule> m_modules;

  private ReteCompiler m_compiler;

  private ClassSource m_classSource;

  private String[] m_currentModule;

  private ValueFactory m_valueFactory;

  private Defclasser m_defclasser;

  private CachedClassInfo cci;

  private transient Symbols m_rlSymbols;

  private int m_watchConfigMask;

  // -1 means not yet set:
  private int m_traceConfigLevel = -1;
  private int m_traceConfigLimit = -1;

  // per-session locale-specific factories
  private transient RuleSession m_rlSession;
  private ExceptionFactory m_xf; // error exception factory
  private MessageFactory m_msgf; // error message factory

  private RuleSessionMetrics m_sessionMetrics;

  private oracle.rules.rl.extensions.CurrentDate m_currentDate = new oracle.rules.rl.extensions.CurrentDate();

  private boolean m_matchCurrentDate = false;

  private Calendar m_effectiveDate; // effective date register
  private transient Calendar m_clonedEffectiveDate;
  /**
   * True if m_effectiveDate was set explicitly through
   * <code>setEffectiveDate</code>.
   */
  private boolean m_explicitEffectiveDate = false;

  private boolean m_matchXLink = false;

  private boolean m_firingRules = false;

  /**
   * Creates a forward-chaining engine with a new working memory.
   *
   * @see #Rete(Rete,RuleSession,Symbols,RuleSessionMetrics)
   */
  public Rete(RuleSession rlSession,
              Symbols rlSymbols,
              RuleSessionMetrics sessionMetrics,
              int watchMask,
              int traceConfigLevel,
              int traceConfigLimit) throws RLException
  {
    m_rlSession = rlSession;
    m_rlSymbols = rlSymbols;
    m_sessionMetrics = sessionMetrics;

    setWatchMask(watchMask);

    m_traceConfigLevel = traceConfigLevel;
    m_traceConfigLimit = traceConfigLimit;

    m_valueFactory = new ValueFactory();
    m_workingMemory = new WorkingMemory(this);
    m_xf = new ExceptionFactory(m_rlSession.getLocale());
    m_msgf = new MessageFactory(m_rlSession.getLocale());
    m_storage = Collections.synchronizedMap(new HashMap());
    m_agenda = new Agenda(m_xf);
    cci = new CachedClassInfo();
    m_defglobals = Collections.synchronizedList(new ArrayList());
    m_functions = Collections.synchronizedMap(new HashMap());
    m_rules = Collections.synchronizedMap(new TreeMap());
    m_modules = Collections.synchronizedMap(new HashMap());
    m_defclasser = new Defclasser();
    m_compiler = new ReteCompiler();
    m_currentModule = new String[]{"main"};

    try
    {
      m_classSource = new ClassSource(this);
      // Adding the default module also makes it the current module.
      addDefmodule(new Defmodule());
      Deftemplate.addStandardTemplates(this);
    }
    catch (RLException re)
    {
      // should never happen
      throw new RuntimeException(re);
    }

    setEventMask(m_watchListener, m_watchConfigMask);

    if (m_traceConfigLevel >= 0)
    {
      setDecisionTraceLevel(m_traceConfigLevel);
    }

    if (m_traceConfigLimit >= 0)
    {
      setDecisionTraceLimit(m_traceConfigLimit);
    }

    // Construction ends with a full reset, so a new engine already holds the initial fact.
    reset();
  }

  /**
   * Constructor for creating a peer <code>Rete</code> instance that
   * utilizes the caller's <code>ReteCompiler</code> instance
   *
   * @param rete            master instance from which <code>ReteCompiler</code>
   *                        instance is obtained
   * @param rlSession       session for this <code>Rete</code> instance
   * @param rlSymbols       rule language symbols
   * @param sessionMetrics  session metrics
   * @throws RLException on error
   * @see #completePeerInit(Rete)
   */
  public Rete(Rete rete,
              RuleSession rlSession,
              Symbols rlSymbols,
              RuleSessionMetrics sessionMetrics)
    throws RLException
  {
    m_rlSession = rlSession;
    m_rlSymbols = rlSymbols;
    m_sessionMetrics = sessionMetrics;
    // The value factory, compiler, rules, functions, modules, defglobals, class source and
    // defclasser are shared by reference with the master. Working memory, agenda, listeners and
    // factories belong to this peer. Storage stays null until completePeerInit, so store and fetch
    // must not be used before that call.
    m_valueFactory = rete.m_valueFactory;
    m_workingMemory = new WorkingMemory(this);
    m_xf = new ExceptionFactory(m_rlSession.getLocale());
    m_msgf = new MessageFactory(m_rlSession.getLocale());
    m_agenda = new Agenda(rete.m_agenda, m_xf);
    cci = rete.cci;
    m_defglobals = rete.m_defglobals;
    m_functions = rete.m_functions;
    m_rules = rete.m_rules;
    m_compiler = rete.m_compiler;
    m_modules = rete.m_modules;
    m_classSource = rete.m_classSource;
    // The current module is held in a one-element array so that peers share the same cell.
    // setCurrentModule on any peer changes the current module for the master and all of its peers.
    m_currentModule = rete.m_currentModule;
    m_defclasser = rete.m_defclasser;
    m_matchCurrentDate = rete.m_matchCurrentDate;
    m_matchXLink = rete.m_matchXLink;

    // Node keys index m_nodeData, so the peer needs one slot for every key the master has already
    // reserved. The slots start null because node data is held per engine.
    int size = rete.m_nodeData.size();
    m_nodeData.ensureCapacity(size);
    for (int i = 0; i < size; i++)
    {
      m_nodeData.add(null);
    }
  }

  /**
   * Complete rest of initialization from master <Code>Rete</code>
   * instance.
   *
   * @param rete master <Code>Rete</code> instance from which to obtain
   *             attributes and configuration
   * @throws RLException  on error
   */
  public void completePeerInit(Rete rete)
    throws RLException
  {
    // The Defrule objects are shared but metrics are per session, so each rule is given metrics
    // defined in this peer's session.
    if (m_sessionMetrics != null)
    {
      // defined rules - define for corresponding metrics as well...

      synchronized (m_rules)
      {
        for (Iterator it = m_rules.values().iterator();
             it.hasNext();)
        {
          Defrule defrule = (Defrule)it.next();

          // have to go from fully specified name (<rs>.<rule>)
          // back to component form

          String nm = defrule.getDisplayName();

          // Display names must have the form ruleset.rule. The last dot splits them, so a ruleset
          // name may itself contain dots. With no dot, lastIndexOf returns -1 and substring(0, -1)
          // throws.
          int idx = nm.lastIndexOf(".");

          String rulesetName = nm.substring(0, idx);
          String ruleName = nm.substring(idx + 1);

          defrule.setMetrics(this,
            m_sessionMetrics.getRulesetMetrics(rulesetName).defineRule(ruleName));
        }
      }
    }

    // copy over globals

    m_storage = Collections.synchronizedMap(new HashMap());

    // The defglobal list is shared, but global values live in each engine's own storage. Values
    // the master holds are copied into this peer and resolved in the peer's global context.
    synchronized (m_defglobals)
    {
      for (Iterator it = m_defglobals.iterator(); it.hasNext();)
      {
        Defglobal dg = (Defglobal)it.next();
        Value val = rete.fetch(dg.getName());

        if (val != null)
        {
          store(dg.getName(), val);
          val.resolveValue(m_globalContext);
        }

        dg.reset(this);
      }
    }

    // Watch and trace settings are taken from the master and applied to this peer's own listeners.
    m_watchConfigMask = rete.m_watchConfigMask;
    setEventMask(m_watchListener, m_watchConfigMask);

    m_traceConfigLevel = rete.m_traceConfigLevel;
    m_traceConfigLimit = rete.m_traceConfigLimit;

    if (m_traceConfigLevel >= 0)
    {
      setDecisionTraceLevel(m_traceConfigLevel);
    }

    if (m_traceConfigLimit >= 0)
    {
      setDecisionTraceLimit(m_traceConfigLimit);
    }

    reset();                        // resets/cascades facts through rete
  }                                 // completePeerInit

  /**
   * Convert the supplied session trace mask into the watch listener
   * event mask.
   *
   * @param mask the watch mask
   */
  private void setWatchMask(int mask) {

    // Only the low five session bits count. Each maps to a different listener bit: 1 to 2, 2 to 4,
    // 4 to 0x10, 8 to 0x100000 and 0x10 to 1. Bits are ORed into the existing config mask, which
    // is still zero when the first constructor calls this.
    mask &= 0x1f;

    // 31 is all five session bits. 1048599 is 0x100017, the OR of all five mapped listener bits,
    // so this branch gives the same result as the individual tests below. Example: a session mask
    // of 5 (bits 1 and 4) yields 0x2 | 0x10 = 0x12.
    if (mask == 31) {

      m_watchConfigMask = 1048599;

    } else if (mask != 0) {

      if ((mask & 1) != 0) {
        m_watchConfigMask |= 2;
      }

      if ((mask & 4) != 0) {
        m_watchConfigMask |= 0x10;
      }

      if ((mask & 2) != 0) {
        m_watchConfigMask |= 4;
      }

      if ((mask & 0x10) != 0) {
        m_watchConfigMask |= 1;
      }

      if ((mask & 8) != 0)
      {
        m_watchConfigMask |= 0x100000;
      }
    }
  }

  public void addOutputRouter(String name, Writer router) {
    m_routers.addOutputRouter(name, router);
  }

  public void removeOutputRouter(String name) {
    m_routers.removeOutputRouter(name);
  }

  public Writer getOutputRouter(String name) {
    return m_routers.getOutputRouter(name);
  }

  public PrintWriter getErrStream() {
    return m_routers.getErrStream();
  }

  public PrintWriter getOutStream() {
    return m_routers.getOutStream();
  }

  /**
   * Update the working memory's list of pending facts.
   */
  void setPendingFact(Fact fact, boolean pending) {
    m_workingMemory.setPendingFact(fact, pending);
  }

  /**
   * Clear out working memory and agenda, assert the initial fact and
   * reset any <TT>defglobals</TT>.
   */
  public void reset() throws RLException {

    // Clearing memory, resetting the agenda, asserting the initial fact and resetting globals all
    // happen as one step under the working-memory lock.
    synchronized (m_workingMemory.getWorkingMemoryLock()) {

      m_workingMemory.reset();
      m_globalContext.removeNonGlobals();

      // A new trace is started only while the decision-trace listener is registered for some
      // events.
      if (m_dtListener.getEventMask() != 0) {
        m_dtListener.newTrace();
      }
      m_agenda.reset(this);
      broadcastEvent(4096, this, m_globalContext);
      // The initial fact is asserted after the agenda reset, so the activations it creates are not
      // cleared by that reset. Defglobals are reset after it.
      assertFact(JessFact.getInitialFact(), m_globalContext);
      resetDefglobals();
      if (m_sessionMetrics != null) m_sessionMetrics.reset();
    }
    // Dates are reset after the working-memory lock is released; resetEffectiveCurrentDates takes
    // this engine's monitor instead.
    resetEffectiveCurrentDates();

    // The configured watch and trace settings are reapplied, replacing any changes made since by
    // watch, unwatch or the trace setters. When the configured watch mask is zero, the current
    // watch settings are left as they are.
    if (m_watchConfigMask != 0) {
      setEventMask(m_watchListener, m_watchConfigMask);
    }

    if (m_traceConfigLevel >= 0) {
      setDecisionTraceLevel(m_traceConfigLevel);
    }

    if (m_traceConfigLimit >= 0)
    {
      setDecisionTraceLimit(m_traceConfigLimit);
    }

    // The firing flag is cleared on every reset.
    m_firingRules = false;
  }

  private void resetDefglobals() throws RLException
  {
    if (getResetGlobals())
    {
      synchronized (m_defglobals)
      {
        for (Iterator it = m_defglobals.iterator(); it.hasNext();)
        {
          Defglobal dg = (Defglobal)it.next();
          dg.reset(this);
        }
      }
    }
  }

  /**
   * Assert a new fact into the working memory.
   *
   * @param fact the fact to assert
   * @param context the execution context
   * @return the fact returned by the working memory
   */
  public Fact assertFact(Fact fact, Context context)
    throws RLException
  {
    return m_workingMemory.assertFact(fact, this, context);
  }

  /**
   * Retract the specified <TT>Fact</TT> from working memory.
   *
   * @param fact can refer to a symbol fact or an object fact
   * @return the fact that was retracted.
   */
  public Fact retract(Fact fact)
    throws RLException
  {
    // Only a JessFact goes through working-memory retract. Any other fact is treated as wrapping a
    // Java object in slot 0, and that object is removed as a definstance.
    if (fact instanceof JessFact)
    {
      return m_workingMemory.retract(fact, this);
    }

    return remove(fact.get(0).javaObjectValue(null));
  }

  /**
   * Return a list of objects that match a supplied filter
   */
  public Iterator getObjects(ObjectFilter filter)
  {
    return m_workingMemory.listDefinstances(filter).iterator();
  }

  public void ppFacts(String deftemplate, Writer os)
    throws IOException {
    ppFacts(deftemplate, os, false);
  }

  public void ppFacts(String deftemplate, Writer os, boolean ignore)
    throws IOException {
    deftemplate = resolveName(deftemplate);
    m_workingMemory.ppFacts(deftemplate, os, ignore);
  }

  public void ppFacts(Writer os)
    throws IOException {
    ppFacts(os, false);
  }

  public void ppFacts(Writer os, boolean ignore)
    throws IOException {
    m_workingMemory.ppFacts(os, ignore);
  }

  public Iterator listDeftemplates() {
    ArrayList ret = new ArrayList();

    Iterator i = listModules();

    while (i.hasNext()) {
      // A module that cannot be found is skipped rather than failing the whole listing.
      try {
        String module = (String) i.next();

        Iterator j = findModule(module).listDeftemplates();
        while (j.hasNext()) {
          ret.add(j.next());
        }
      }
      catch (RLException re) {}
    }
    return ret.iterator();
  }

  public Iterator listDefrules()
  {
    synchronized (m_rules)
    {
      // A snapshot taken under the map lock. The TreeMap keeps it ordered by rule-name key.
      return new ArrayList(m_rules.values()).iterator();
    }
  }

  public Iterator listFacts()
  {
    return m_workingMemory.listFacts();
  }

  public Iterator listDefinstances()
  {
    return m_workingMemory.listDefinstances().iterator();
  }

  public void updateShadowing(Map<Deftemplate, List<Integer>> m)
    throws RLException
  {
    m_workingMemory.updateShadowing(m);
  }

  public Iterator listDefclasses()
  {
    return m_defclasser.listDefclasses();
  }

  public Iterator listDefglobals()
  {
    synchronized (m_defglobals)
    {
      return new ArrayList(m_defglobals).iterator();
    }
  }

  public Iterator listFunctions()
  {
    ArrayList ret = new ArrayList();

    synchronized (m_functions)
    {
      for (Iterator fi = m_functions.keySet().iterator(); fi.hasNext();)
      {
        ret.add(findUserfunction((String)fi.next()));
      }
    }

    return ret.iterator();
  }

  /**
   * Return current count of (registered) user functions, including
   * internal (engine) ones
   *
   * @return user function count
   */
  int countFunctions()
  {
    return m_functions.size();
  }

  public final HasLHS findDefrule(String name)
  {
    name = resolveName(name);
    return (HasLHS)m_rules.get(name);
  }

  public Deftemplate findDeftemplate(String name)
    throws RLException
  {
    // Special template names bypass module lookup.
    if (Deftemplate.isSpecialName(name))
    {
      return Deftemplate.getSpecialTemplate(name);
    }

    String qualName = resolveName(name);
    // The module is the part of the resolved name before the first "::". An unqualified name not
    // found in that module falls back to "main", but an explicitly qualified name does not.
    String moduleName = qualName.substring(0, qualName.indexOf("::"));

    Deftemplate dt = findModule(moduleName).getDeftemplate(name);

    if (dt == null && !qualName.equals(name))
    {
      // fall back to main
      dt = findModule("main").getDeftemplate(name);
    }

    return dt;
  }

  public Deftemplate createDeftemplate(String name)
    throws RLException
  {
    return findDeftemplate(name);
  }

  public Deftemplate addDeftemplate(Deftemplate deft)
    throws RLException
  {
    deft.freeze(this);
    return findModule(deft.getModule()).addDeftemplate(deft, this);
  }

  public Defglobal addDefglobal(Defglobal defglobal)
    throws RLException
  {
    // Listeners hear of the defglobal before it is reset and added.
    broadcastEvent(256, defglobal, m_globalContext);
    defglobal.reset(this);
    m_defglobals.add(defglobal);
    return defglobal;
  }

  public List addDefglobals(List defglobals) throws RLException {
    for (Iterator i = defglobals.iterator(); i.hasNext();) {
      Defglobal defglobal = (Defglobal) i.next();
      addDefglobal(defglobal);
    }
    return defglobals;
  }

  public Defglobal findDefglobal(String name)
  {
    // A linear search over a snapshot of the list; returns null when no name matches.
    for (Iterator i = listDefglobals(); i.hasNext();) {
      Defglobal defglobal = (Defglobal) i.next();
      if (defglobal.getName().equals(name)) {
        return defglobal;
      }
    }
    return null;
  }

  public Userfunction addUserfunction(Userfunction uf)
  {
    broadcastEvent(512, uf, m_globalContext);
    synchronized (m_functions)
    {
      FunctionHolder fh;

      // An existing holder is reused and only its function is swapped. Code already holding that
      // FunctionHolder, for example from findFunctionHolder, then reaches the new function.
      if ((fh = (FunctionHolder)m_functions.get(uf.getName())) != null)
      {
        fh.setFunction(uf);
      }
      else
      {
        fh = new FunctionHolder(uf);
      }

      m_functions.put(uf.getName(), fh);
    }
    return uf;
  }

  public void removeUserfunction(String name)
  {
    synchronized (m_functions)
    {
      FunctionHolder fh = (FunctionHolder)m_functions.get(name);

      if (fh != null)
      {
        Userfunction uf = fh.getFunction();

        if (uf != null)
        {
          // -2147483136 is 0x80000200, the 512 bit sent by addUserfunction plus the sign bit. A
          // listener whose mask includes 512 receives removals as well, and only the sign bit
          // tells them apart.
          broadcastEvent(-2147483136, uf, m_globalContext);
          // The holder is emptied as well as unmapped, so callers still holding it no longer reach
          // the removed function.
          fh.setFunction(null);
          m_functions.remove(name);
        }
      }
    }
  }

  public Userpackage addUserpackage(Userpackage up)
  {
    broadcastEvent(1024, up, m_globalContext);
    up.add(this);
    return up;
  }

  public final Userfunction findUserfunction(String fullyQualifiedName)
  {
    // Registered functions take precedence over intrinsics. An intrinsic found here is returned
    // without being registered, and null means the name is neither registered nor intrinsic.
    FunctionHolder fh = (FunctionHolder)m_functions.get(fullyQualifiedName);

    if (fh != null)
    {
      return fh.getFunction();
    }

    return Funcall.getIntrinsic(fullyQualifiedName);
  }

  final FunctionHolder findFunctionHolder(String fullyQualifiedName)
  {
    synchronized (m_functions)
    {
      FunctionHolder fh = (FunctionHolder)m_functions.get(fullyQualifiedName);

      // An intrinsic is registered on first lookup so that a holder exists for it. addUserfunction
      // takes the same map lock again, which Java monitors allow. The result is null only when the
      // name is unknown.
      if (fh == null)
      {
        Userfunction uf = Funcall.getIntrinsic(fullyQualifiedName);

        if (uf != null)
        {
          addUserfunction(uf);
        }

        fh = (FunctionHolder)m_functions.get(fullyQualifiedName);
      }

      return fh;
    }
  }

  public final HasLHS addDefrule(HasLHS rule)
    throws RLException
  {
    // In passive mode the rule is neither compiled nor registered. It is returned unchanged.
    if (m_passiveMode)
    {
      return rule;
    }

    // The compiler and rule map are shared with peers, so every network change is serialised on
    // the compiler.
    synchronized (m_compiler)
    {
      // Any rule already registered under this name is removed first, so adding a rule replaces
      // it.
      removeDefrule(rule.getName());
      HasLHS r = rule;

      RLException compFailure = null;

      // the rule may be chained to further rules through getNext();
      // compile each of them

      while (r != null)
      {
        try
        {
          // Each rule in the getNext chain is compiled into the shared network in turn.
          m_compiler.addRule(r, this);
        }
        catch (RuleCompilerException rce)
        {
          // remove from retenet
          rule.remove(m_compiler.getRoot());

          throw rce;                // to caller
        }
        catch (RLException re)
        {
          // Any other failure stops compiling the rest of the chain. The rule is still registered
          // and announced, and the exception is rethrown afterwards, so a partly compiled rule can
          // still be found and removed by name.
          compFailure = re;
          break;
        }

        r = r.getNext();
      }

      m_rules.put(rule.getName(), rule);
      broadcastEvent(1, rule, m_globalContext);

      if (compFailure != null)
      {
        throw compFailure;
      }
    }                                 // sync ReteCompiler

    return rule;
  }

  public void removeDefrule(String name)
    throws RLException
  {
    synchronized (m_compiler)
    {
      HasLHS rule = findDefrule(name);

      if (rule != null)
      {
        // Pending activations are committed before the rule leaves the network and the agenda.
        commitActivations();
        m_rules.remove(resolveName(name));
        rule.remove(m_compiler.getRoot());

        if (rule instanceof Defrule)
        {
          m_agenda.removeActivationsOfRule((Defrule)rule, this);
          ((Defrule)rule).removeRuleData(this);
        }

        // -2147483647 is 0x80000001, the bit 1 sent when a rule is added plus the sign bit. Any
        // listener masking 1 therefore also sees rule removals.
        broadcastEvent(-2147483647, rule, m_globalContext);
      }
    } // sync _compiler
  }

  public void addDefmodule(Defmodule module)
    throws RLException
  {
    String moduleName = module.getName();

    // a module may only be defined once
    synchronized (m_modules)
    {
      // Redefining an existing module name throws. After a successful add, the new module also
      // becomes the current module.
      if (m_modules.get(moduleName) != null)
      {
        throw
          m_xf.createEngineException("Rete.addDefmodule: " +
                                     "Attempt to redefine defmodule: " +
                                     moduleName);
      }

      m_modules.put(moduleName, module);
      m_agenda.createModuleAgenda(moduleName);
    }

    setCurrentModule(moduleName);
    broadcastEvent(4194304, module, m_globalContext);
  }

  public void addDefmodule(String moduleName)
    throws RLException
  {
    addDefmodule(new Defmodule(moduleName, ""));
  }

  public void addDefmodule(String moduleName, String comment)
    throws RLException
  {
    addDefmodule(new Defmodule(moduleName, comment));
  }

  public String getCurrentModule()
  {
    return m_currentModule[0];
  }

  public String setCurrentModule(String moduleName)
    throws RLException
  {
    verifyModule(moduleName);
    String oldModule = m_currentModule[0];
    m_currentModule[0] = moduleName;
    return oldModule;
  }

  public Iterator<String> listModules() {
    return m_modules.keySet().iterator();
  }

  public String getFocus()
    throws RLException
  {
    return m_agenda.getFocus();
  }

  public void setFocus(String moduleName)
    throws RLException
  {
    m_agenda.setFocus(moduleName, this);
  }

  /**
   * Returns the current focus stack. Items are String (module names)
   */
  ArrayList<String> listFocusStack()
  {
    return m_agenda.listFocusStack();
  }

  /**
   * Empties out the focus stack.
   */
  public void clearFocusStack()
  {
    m_agenda.clearFocusStack(this);
  }

  /**
   * Pops a module off the focus stack.
   */
  public String popFocus(String module)
    throws RLException
  {
    return m_agenda.popFocus(this, module);
  }

  public void verifyModule(String moduleName)
    throws RLException
  {
    if (m_modules.get(moduleName) == null) {
      throw m_xf.createUndefinedRulesetException(moduleName);
    }
  }

  public String resolveName(String name)
  {
    if (name.indexOf("::") == -1)
    {
      name = RU.scopeName(m_currentModule[0], name);
    }

    return name;
  }

  public Defmodule findModule(String name)
    throws RLException
  {
    Defmodule m = m_modules.get(name);

    if (m == null)
    {
      throw m_xf.createUndefinedRulesetException(name);
    }

    return m;
  }

  /**
   * Let the working memory update the given set of nodes.
   */
  void updateNodes(Set nodes)
    throws RLException
  {
    m_workingMemory.updateNodes(this, nodes);
  }

  void addActivation(Activation a) {
    broadcastEvent(4, a, m_globalContext);
    m_agenda.addActivation(a);
  }

  void removeActivation(Activation a) {
    // -2147483644 is 0x80000004, the bit 4 sent by addActivation plus the sign bit. A listener
    // masking 4 sees both additions and removals.
    broadcastEvent(-2147483644, a, m_globalContext);
    m_agenda.removeActivation(a);
  }

  void removeActivationsOfRule(Defrule rule)
    throws RLException
  {
    synchronized (m_compiler) {
      m_agenda.removeActivationsOfRule(rule, this);
    }
  }

  void commitActivations()
    throws RLException
  {
    m_agenda.commitActivations(this);
  }

  public Iterator listActivations(String moduleName)
    throws RLException
  {
    return m_agenda.listActivations(this, moduleName);
  }

  public Object getActivationSemaphore()
  {
    return m_agenda.getActivationSemaphore();
  }

  public void waitForActivations() {
    m_agenda.waitForActivations(this);
  }

  public String setStrategy(Strategy newStrategy)
    throws RLException
  {
    return m_agenda.setStrategy(newStrategy, this);
  }

  public Strategy getStrategy()
  {
    return m_agenda.getStrategy();
  }

  public final void setEvalSalience(int newEvalSalience)
    throws RLException
  {
    m_agenda.setEvalSalience(newEvalSalience);
  }

  public final int getEvalSalience()
  {
    return m_agenda.getEvalSalience();
  }

  public int run(String moduleName)
    throws RLException {
    return run(moduleName, getGlobalContext());
  }

  public int run(String moduleName, Context context)
    throws RLException {
    broadcastEvent(8192, this, context);
    return m_agenda.run(moduleName, this, context);
  }

  public int run(int limit, String moduleName)
    throws RLException {
    return run(limit, moduleName, getGlobalContext());
  }

  public int run(int limit, String moduleName, Context context)
    throws RLException
  {
    broadcastEvent(8192, this, context);

    return m_agenda.run(moduleName, limit, this, context);
  }

  public int runUntilHalt(String moduleName)
    throws RLException
  {
    return runUntilHalt(moduleName, getGlobalContext());
  }

  public int runUntilHalt(String moduleName, Context context)
    throws RLException {
    broadcastEvent(8192, this, context);
    return m_agenda.runUntilHalt(moduleName, this, context);
  }

  public int run()
    throws RLException
  {
    return run(getGlobalContext());
  }

  int run(Context context)
    throws RLException
  {
    broadcastEvent(8192, this, context);
    return m_agenda.run(this, context);
  }

  public int run(int limit)
    throws RLException
  {
    return run(limit, getGlobalContext());
  }

  int run(int limit, Context context)
    throws RLException
  {
    broadcastEvent(8192, this, context);
    return m_agenda.run(limit, this, context);
  }

  public int runUntilHalt()
    throws RLException
  {
    return runUntilHalt(getGlobalContext());
  }

  int runUntilHalt(Context context)
    throws RLException
  {
    broadcastEvent(8192, this, context);
    return m_agenda.runUntilHalt(this, context);
  }

  public void halt()
    throws RLException
  {
    broadcastEvent(16384, this, m_globalContext);
    m_agenda.halt();
  }

  public boolean isHalted()
  {
    return m_agenda.isHalted();
  }

  public String getThisRuleName()
  {
    Activation a = getThisActivation();

    // Null when there is no current activation.
    if (a != null)
    {
      HasLHS r = a.getRule();
      return r.getName();
    }

    return null;
  }

  public Activation getThisActivation()
  {
    return m_agenda.getThisActivation();
  }

  public Thread getRunThread()
  {
    return m_agenda.getRunThread();
  }

  /**
   * Set the event mask for the listener and updates the engine's event mask
   * by oring in all of the listeners' event masks.  Note that the engine's
   * event mask is used strictly as an optimization - were that not there,
   * ALL listeners would get notified of ALL events just so they could look
   * at the event and ignore it if it was not of interest.
   */
  public void setEventMask(JessListener listener, int mask)
  {
    synchronized (m_listeners)
    {
      listener.setEventMask(mask);

      // A zero mask unregisters the listener, and a non-zero mask registers it at most once. The
      // engine mask is then rebuilt from scratch, so bits nobody wants any more do not linger.
      if (mask == 0)
      {
        m_listeners.remove(listener);
      }
      else if (!m_listeners.contains(listener))
      {
        m_listeners.add(listener);
      }

      // Recompute
      int newEventMask = 0;

      for (JessListener jl : m_listeners)
      {
        newEventMask |= jl.getEventMask();
      }

      m_eventMask = newEventMask;
      m_noActiveListeners = (m_eventMask == 0);
    }
  }

  /**
   * Send an event to all listeners whose event mask includes the
   * event type.
   */
  final void broadcastEvent(int eventType, Object data, Context context)
  {
    // Fast path: when no listener wants any event, no event object is built and the list is not
    // copied.
    if (m_noActiveListeners)
    {
      return;
    }

    // The engine mask is the OR of all listener masks, so this rejects events no listener wants.
    if ((eventType & m_eventMask) == 0)
    {
      return;
    }

    // Make local copy of listener list in case a listener removes itself
    // in its eventHappened() method

    ArrayList<JessListener> lst;

    synchronized (m_listeners)
    {
      lst = new ArrayList<>(m_listeners);
    }

    JessEvent event = new JessEvent(this, eventType, data, context);

    for (JessListener jl : lst)
    {
      if ((eventType & jl.getEventMask()) != 0)
      {
        jl.eventHappened(event);
      }
    }
  }

  private void writeObject(ObjectOutputStream out)
    throws IOException {

    // Both locks are held so that working memory and agenda cannot change while the engine is
    // written out.
    synchronized (m_workingMemory.getWorkingMemoryLock())
    {
      synchronized (getActivationSemaphore())
      {
        // readObject reads these values back in exactly this order and with the same types. A
        // field added, removed or moved here must be changed in both methods together.
        out.writeObject(m_xf);
        out.writeObject(m_msgf);
        out.writeObject(m_sessionMetrics);
        out.writeObject(m_currentDate);
        out.writeBoolean(m_matchCurrentDate);
        out.writeBoolean(m_matchXLink);
        out.writeObject(m_effectiveDate);
        out.writeBoolean(m_explicitEffectiveDate);
        out.writeObject(cci);
        out.writeObject(m_dtListener);
        out.writeObject(m_watchListener);
        out.writeInt(m_watchConfigMask);
        out.writeInt(m_traceConfigLevel);
        out.writeInt(m_traceConfigLimit);
        out.writeObject(m_listeners);
        out.writeInt(m_eventMask);
        out.writeBoolean(m_noActiveListeners);
        out.writeObject(m_valueFactory);
        out.writeObject(m_globalContext);
        out.writeBoolean(m_resetGlobals);
        out.writeObject(m_defglobals);
        out.writeObject(m_functions);
        out.writeObject(m_modules);
        out.writeObject(m_workingMemory);
        out.writeObject(m_rules);
        out.writeObject(m_compiler);
        out.writeObject(m_storage);
        out.writeObject(m_agenda);
        out.writeObject(m_classSource);
        out.writeBoolean(m_passiveMode);
        out.writeObject(m_watchRouter);
        out.writeObject(m_currentModule);
        out.writeObject(m_defclasser);
        out.writeObject(m_nodeData);
        out.writeBoolean(m_firingRules);
      }
    } // sync (_workingMemory)
  }

  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException {

    // The stream holds no routers, session, symbols or cloned effective date because these are
    // transient. Routers are rebuilt empty, so output routers must be added again. Session and
    // symbols stay null until setRLSession and setRLSymbols are called.
    m_xf = (ExceptionFactory)in.readObject();
    m_msgf = (MessageFactory)in.readObject();
    m_sessionMetrics = (RuleSessionMetrics)in.readObject();
    m_currentDate = (oracle.rules.rl.extensions.CurrentDate)in.readObject();
    m_matchCurrentDate = in.readBoolean();
    m_matchXLink = in.readBoolean();
    m_effectiveDate = (Calendar)in.readObject();
    m_explicitEffectiveDate = in.readBoolean();
    cci = (CachedClassInfo)in.readObject();
    m_dtListener = (TraceListener)in.readObject();
    m_watchListener = (WatchListener)in.readObject();
    m_watchConfigMask = in.readInt();
    m_traceConfigLevel = in.readInt();
    m_traceConfigLimit = in.readInt();
    m_listeners = (ArrayList)in.readObject();
    m_eventMask = in.readInt();
    m_noActiveListeners = in.readBoolean();
    m_valueFactory = (ValueFactory)in.readObject();
    m_globalContext = (Context)in.readObject();
    m_resetGlobals = in.readBoolean();

    m_defglobals = (List)in.readObject();
    m_functions = (Map)in.readObject();
    m_modules = (Map)in.readObject();
    m_workingMemory = (WorkingMemory)in.readObject();
    m_rules = (Map)in.readObject();
    m_compiler = (ReteCompiler)in.readObject();
    m_storage = (Map)in.readObject();
    m_agenda = (Agenda)in.readObject();
    m_classSource = (ClassSource)in.readObject();
    m_passiveMode = in.readBoolean();
    m_watchRouter = (String)in.readObject();
    m_currentModule = (String [])(String [])in.readObject();

    m_defclasser = (Defclasser)in.readObject();
    m_nodeData = (ArrayList)in.readObject();
    m_firingRules = in.readBoolean();

    // Re-construct transient stuff
    m_routers = new Routers();

    // Make sure transient things get set

    m_workingMemory.setEngine(this);
    // The global context and class source hold a back reference to the engine that is restored
    // here.
    m_globalContext.setEngine(this);
    m_classSource.setEngine(this);
  }

  String resolveTemplateNameInFocusModule(String deftemplateName)
    throws RLException
  {
    if (deftemplateName.indexOf("::") != -1) return deftemplateName;
    // Qualified names are returned unchanged, and so are names looked up while the focus equals
    // the current module. Otherwise the focus-qualified name is used only if such a template
    // exists; if not, the bare name is returned.
    if (getFocus().equals(getCurrentModule())) return deftemplateName;
    String name = getFocus() + "::" + deftemplateName;

    return (findDeftemplate(name) == null) ? deftemplateName : name;
  }

  public Fact remove(Object obj)
    throws RLException
  {
    return m_workingMemory.undefinstance(obj);
  }

  public Fact undefinstance(Object obj)
    throws RLException
  {
    return remove(obj);
  }

  public Value defclass(String className,
                        String superClassName,
                        Set slots,
                        boolean usesTemporalRete)
    throws RLException
  {
    broadcastEvent(128, "main::" + className, m_globalContext);
    return m_defclasser.defclass(this,
                                 className,
                                 superClassName,
                                 true,
                                 slots,
                                 usesTemporalRete);
  }

  void autoDefclass(Class myclass, Context context)
    throws RLException
  {
    m_defclasser.autoDefclass(this, myclass, context);
  }

  public Value assertObject(Object obj)
    throws RLException
  {
    return assertObject(obj, getGlobalContext());
  }

  public Value assertObject(Object obj, Context context)
    throws RLException
  {
    return m_workingMemory.assertObject(obj, context);
  }

  public boolean modifyObject(Object object,
                              List<String> slotNames,
                              List<Value> slotValues,
                              Context context)
    throws RLException
  {
    return m_workingMemory.modifyObject(object, slotNames, slotValues, context);
  }

  public void treatAsModified(Object obj, List<String> slotNames, Context context)
    throws RLException
  {
    m_workingMemory.treatAsModified(obj, slotNames, context);
  }

  public int getFactId(Object object) {
    Fact fact = m_workingMemory.getFact(object);

    // -1 means the object has no fact in working memory.
    if (fact != null) {
      return fact.getFactId();
    } else {
      return -1;
    }
  }

  public Object getObject(int factId) {
    return m_workingMemory.getObject(factId);
  }

  public final Context getGlobalContext() {
    return m_globalContext;
  }

  public final void setResetGlobals(boolean resetGlobals)
  {
    m_resetGlobals = resetGlobals;
  }

  public final boolean getResetGlobals()
  {
    return m_resetGlobals;
  }

  final ReteCompiler getCompiler() {
    return m_compiler;
  }

  public Value store(String name, Value value)
  {
    // A null value removes the entry. Both store overloads return the previous value, or null if
    // there was none.
    if (value == null)
    {
      return (Value)m_storage.remove(name);
    }

    return (Value)m_storage.put(name, value);
  }

  public Value store(String name, Object javaObject)
  {
    if (javaObject == null)
    {
      return (Value)m_storage.remove(name);
    }
    return (Value)m_storage
      .put(name,
           new ObjectValue(javaObject));
  }

  public Value fetch(String name)
  {
    return (Value)m_storage.get(name);
  }

  int getTime()
  {
    return m_workingMemory.getTime();
  }

  public static
  Factory getFactory()
  {
    return s_factory;
  }

  public static
  void setFactory(Factory factory)
  {
    s_factory = factory;
  }

  public QueryResult runQueryStar(String queryName, ValueVector args)
    throws RLException
  {
    return runQueryStar(queryName, args, getGlobalContext());
  }

  public QueryResult runQueryStar(String queryName,
                                  ValueVector vv,
                                  Context context)
    throws RLException
  {
    Iterator quts = doRunQuery(queryName, vv, context);

    return new QueryResult(quts, context);
  }

  public Iterator runQuery(String queryName, ValueVector args)
    throws RLException
  {
    return runQuery(queryName, args, getGlobalContext());
  }

  public Iterator runQuery(String queryName,
                           ValueVector vv,
                           Context context)
    throws RLException
  {
    return strippedQueryIterator(queryName, vv, context);
  }

  Iterator strippedQueryIterator(String queryName,
                                 ValueVector vv,
                                 Context context)
    throws RLException {

    // Each row is reduced to its token. remove is passed through to the row iterator.
    final Iterator iteratorOverQueryResultRows = doRunQuery(queryName,
                                                            vv,
                                                            context);
    return new Iterator() {

      public void remove()
      {
        iteratorOverQueryResultRows.remove();
      }

      public boolean hasNext()
      {
        return iteratorOverQueryResultRows.hasNext();
      }

      public Object next()
      {
        return ((QueryResultRow)iteratorOverQueryResultRows.next()).getToken();
      }
    };
  }

  private Iterator doRunQuery(String queryName, ValueVector vv, Context context)
    throws RLException
  {
    HasLHS r = findDefrule(queryName);

    Iterator results;

    // A missing rule and a rule that is not a Defquery both produce the same "No such query"
    // error.
    if (r instanceof Defquery) {
      Defquery q = (Defquery) r;

      // The number of arguments must equal the query's variable count.
      if (vv.size() != q.getNVariables()) {
        throw m_xf.createEngineException("runQuery: " +
                                         "Wrong number of variables for query: " +
                                         queryName);
      }

      // The query is triggered by asserting a fact of its trigger template that carries the
      // arguments in slot "__data".
      Fact qf = new JessFact(q.getQueryTriggerName(), this);
      qf.setSlotValue("__data", new ListValue(vv));

      synchronized (m_workingMemory.getWorkingMemoryLock())
      {
        // Held under the working-memory lock and the query's own monitor, so concurrent runs of
        // the same query cannot mix their results. Results are cleared before the assert, read,
        // cleared again, and the trigger fact is retracted last.
        synchronized (q)
        {
          q.clearResults(this);
          assertFact(qf, context);

          // When the query allows background rules, up to that many rule firings run before the
          // results are read.
          if (q.getMaxBackgroundRules() > 0) {
            run(q.getMaxBackgroundRules());
          }

          results = q.getResults(this);
          q.clearResults(this);
          retract(qf);
        }
      }
    }
    else
    {
      throw m_xf.createEngineException("runQuery: No such query: " + queryName);
    }

    return results;
  }

  public int countQueryResults(String queryName, ValueVector vv)
    throws RLException
  {
    return countQueryResults(queryName, vv, getGlobalContext());
  }

  public
  int countQueryResults(String queryName,
                        ValueVector vv,
                        Context context)
    throws RLException
  {
    HasLHS r = findDefrule(queryName);

    int answer = 0;

    if (r != null && r instanceof Defquery)
    {
      Defquery q = (Defquery)r;

      if (vv.size() != q.getNVariables())
      {
        throw m_xf.createEngineException("countQueryResults: " +
                                         "Wrong number of variables for query: " +
                                         queryName);
      }

      Fact qf = new JessFact(q.getQueryTriggerName(), this);
      qf.setSlotValue("__data", new ListValue(vv));
      synchronized (m_workingMemory.getWorkingMemoryLock())
      {
        synchronized (q)
        {
          q.clearResults(this);
          assertFact(qf, context);

          if (q.getMaxBackgroundRules() > 0)
          {
            run(q.getMaxBackgroundRules());
          }

          answer = q.countResults(this);
          q.clearResults(this);
          retract(qf);
        }
      }
    }
    else
    {
      throw m_xf.createEngineException("countQueryResults: " +
                                       "No such query: " + queryName);
    }

    return answer;
  }

  public
  void watch(int kind)
    throws RLException {

    int mask = m_watchListener.getEventMask();

    // Kinds map as 0 to 0x10, 1 to 2, 2 to 4, 3 to 1 and 4 to 0x100000. This numbering differs
    // from the session bits handled by setWatchMask. Any other kind throws without changing the
    // mask.
    switch (kind) {
      case 0:
        mask |= 0x10;
        break;
      case 1:
        mask |= 2;
        break;
      case 2:
        mask |= 4;
        break;
      case 3:
        mask |= 1;
        break;
      case 4:
        mask |= 0x100000;
        break;
      default:
        throw m_xf.createEngineException("watch: " +
                                         "Bad argument: " + kind);
    }

    setEventMask(m_watchListener, mask);
  }

  public void unwatch(int kind) throws RLException {

    int mask = m_watchListener.getEventMask();

    switch (kind) {
      case 0:
        mask &= ~0x10;
        break;
      case 1:
        mask &= ~2;
        break;
      case 2:
        mask &= ~4;
        break;
      case 3:
        mask &= ~1;
        break;
      case 4:
        mask &= ~0x100000;
        break;
      default:
        throw m_xf.createEngineException("unwatch: " +
                                         "Bad argument: " + kind);
    }

    setEventMask(m_watchListener, mask);
  }

  public void watchAll() {

    int mask = m_watchListener.getEventMask();

    // The OR is 0x100017, the same set unwatchAll clears and the full-mask case of setWatchMask
    // produces. Other bits already in the listener mask are kept.
    int newMask = 1 |
      2 |
      0x10 |
      0x100000 |
      4;

    mask |= newMask;

    setEventMask(m_watchListener, mask);
  }

  public void unwatchAll() {

    int mask = m_watchListener.getEventMask();

    // Clears only the five watch bits and leaves other bits set. If nothing remains, setEventMask
    // drops the watch listener from the list.
    int newMask = 0x100017;

    mask &= ~newMask;

    setEventMask(m_watchListener, mask);
  }

  public String setWatchRouter(String routerName) throws RLException {

    String oldWatchRouter = m_watchRouter;

    if (m_routers.getOutputRouter(routerName) == null) {
      throw
        m_xf.createEngineException("Rete.setWatchRouter: " +
                                   "Invalid router name: " + routerName);
    }

    m_watchRouter = routerName;

    return oldWatchRouter;
  }

  PrintWriter getWatchRouter() {
    return m_routers.getOutputRouterAsPrintWriter(m_watchRouter);
  }

  void removeLogicalSupportFrom(Token token, Fact fact) {
    m_workingMemory.removeLogicalSupportFrom(token, fact);
  }

  public List getSupportingTokens(Fact fact) {
    return m_workingMemory.getSupportingTokens(fact);
  }

  public List getSupportedFacts(Fact fact) {
    return m_workingMemory.getSupportedFacts(fact);
  }

  public Class findClass(String className)
    throws ClassNotFoundException
  {
    return m_classSource.findClass(className);
  }

  public String getMethodFunctionName(String className,
                                      String methodName,
                                      Class[] paramtypes)
    throws RLException
  {
    String fnName =
      buildMethodFunctionName(className, methodName, paramtypes);
    // The function is built and registered only on the first request. Later requests with the same
    // signature find it by name.
    Userfunction uf = findUserfunction(fnName);

    if (uf == null)
    {
      Class myclass;

      try
      {
        myclass = findClass(className);
      }
      catch (ClassNotFoundException cnfe)
      {
        // A class that cannot be found becomes an engine exception carrying the original cause.
        throw getExceptionFactory()
          .createEngineException("Class " + className +
                                 " not found.", cnfe);
      }

      uf = new MethodFunction(fnName,
                              myclass,
                              methodName,
                              paramtypes,
                              this);
      addUserfunction(uf);
    }

    return uf.getName();
  }

  public String getConstructorFunctionName(String className, Class[] paramtypes)
    throws RLException
  {
    String fnName = buildConstructorFunctionName(className, paramtypes);
    Userfunction uf = findUserfunction(fnName);

    if (uf == null)
    {
      Class myclass;

      try
      {
        myclass = findClass(className);
      }
      catch (ClassNotFoundException cnfe)
      {
        throw getExceptionFactory()
          .createEngineException("Class " + className +
                                 " not found.", cnfe);
      }

      uf = new ConstructorFunction(fnName,
                                   myclass,
                                   paramtypes,
                                   this);
      addUserfunction(uf);
    }

    return uf.getName();
  }

  private String buildMethodFunctionName(String className,
                                         String methodName,
                                         Class[] paramtypes)
  {
    StringBuilder buf = new StringBuilder();

    // Example: class Foo, method bar, parameters int and java.lang.String gives
    // "Foo.bar-int-java.lang.String"; with no parameters it gives "Foo.bar". The name is also the
    // registration key, so each overload is registered separately.
    buf.append(className);
    buf.append('.');
    buf.append(methodName);

    for (int i = 0; i < paramtypes.length; i++)
    {
      buf.append('-');
      buf.append(paramtypes[i].getName());
    }

    return buf.toString();
  }

  private String buildConstructorFunctionName(String className, Class[] paramtypes)
  {
    StringBuilder buf = new StringBuilder();

    // Example: class Foo with one int parameter gives "new-Foo-int"; with no parameters it gives
    // "new-Foo".
    buf.append("new-");
    buf.append(className);

    for (int i = 0; i < paramtypes.length; i++)
    {
      buf.append('-');
      buf.append(paramtypes[i].getName());
    }

    return buf.toString();
  }

  public String toString()
  {
    return "[Rete]";
  }

  Object getWorkingMemoryLock()
  {
    return m_workingMemory.getWorkingMemoryLock();
  }

  /**
   * Returns this engine's value factory.
   */
  public
  ValueFactory getValueFactory()
  {
    return m_valueFactory;
  }

  /**
   * Obtain next Rete node key from the compiler. These keys are used
   * as indexes into <code>m_nodeData</code>.
   *
   * @return int representing next node key
   * @see #m_nodeData
   * @see #reserveNodeData()
   */
  int getNextNodeKey()
  {
    return m_compiler.getNextNodeKey();
  }

  /**
   * Makes sure that the <code>m_nodeData</Code> ArrayList contains an
   * entry to store data for a new "node" and returns the reserved slot.
   *
   * @return int slot reserved
   * @see #getNodeData(int)
   */
  int reserveNodeData()
  {
    // Example: with 3 slots and key 5, indexes 3, 4 and 5 are filled with null, giving size 6. A
    // key below the current size adds nothing.
    int key = getNextNodeKey();
    int origSize = m_nodeData.size();
    int newSize = key + 1;

    // extend to ensure index is valid

    m_nodeData.ensureCapacity(newSize);

    // from orig. size to new size, add nulls

    for (int i = origSize; i < newSize; i++)
    {
      m_nodeData.add(null);
    }

    return key;
  }

  Object getNodeData(int key)
  {
    // Only keys from reserveNodeData, or below the size copied by the peer constructor, are valid.
    // Any other key throws IndexOutOfBoundsException.
    return m_nodeData.get(key);
  }

  void putNodeData(int key, Object o)
  {
    m_nodeData.set(key,o);
  }

  public void setRLSession(RuleSession rlSession)
  {
    m_rlSession = rlSession;
  }

  public RuleSession getRLSession()
  {
    return m_rlSession;
  }

  public Symbols getRLSymbols()
  {
    return m_rlSymbols;
  }

  public void setRLSymbols(Symbols rlSymbols)
  {
    m_rlSymbols = rlSymbols;
  }

  public ExceptionFactory getExceptionFactory()
  {
    return m_xf;
  }

  public MessageFactory getMessageFactory()
  {
    return m_msgf;
  }

  public RuleSessionMetrics getSessionMetrics()
  {
    return m_sessionMetrics;
  }

  CachedClassInfo getCCI()
  {
    return cci;
  }

  Defclasser getDefclasser()
  {
    return m_defclasser;
  }

  /**
   * Remove a rule from its ruleset in the session.
   *
   * @param rulesetName Ruleset name containing rule to remove
   * @param ruleName    name of the rule to remove
   */
  void clearRule(String rulesetName, String ruleName)
  {
    RLRuleset rl = (RLRuleset)m_rlSession.getRuleset(rulesetName);
    rl.removeRule(ruleName);
  }

  synchronized void resetEffectiveCurrentDates()
  {
    m_currentDate = new oracle.rules.rl.extensions.CurrentDate();
    m_effectiveDate =
      m_clonedEffectiveDate = null;
    m_explicitEffectiveDate = false;
  }

  /**
   * Returns the current date.
   *
   * @return current date
   */
  public oracle.rules.rl.extensions.CurrentDate getCurrentDate()
  {
    return m_currentDate;
  }

  /**
   * Sets the current date and asserts it into the working memory
   * if matching against current dates is active.
   *
   * @param date new current date
   * @param context execution context
   * @exception RLException on error
   */
  public void setCurrentDate(Calendar date, Context context)
    throws RLException
  {
    ((CurrentDate)m_currentDate).explicitDate(date, context);

    // While matching is on, the date object is asserted again after each change.
    if (m_matchCurrentDate)
    {
      assertObject(m_currentDate);
    }
  }

  /**
   * Set working memory "current date register" without argument checking.
   */
  void internalSetCurrentDate(Calendar date)
    throws RLException
  {
    ((CurrentDate)m_currentDate).setDate(date);
    if (m_matchCurrentDate)
    {
      assertObject(m_currentDate);
    }
  }

  /**
   * Sets whether the current date is asserted into the working
   * memory to match against within rules. When matching is turned on
   * and the current date was explicitly set, the current date is
   * asserted into the working memory.
   *
   * @param flag if <code>true</code>, keep a current date fact that
   *             rules can match against asserted in the working memory
   * @exception RLException on error
   */
  void setMatchCurrentDate(boolean flag)
    throws RLException
  {
    // The date is asserted only when matching switches from off to on and the date was set
    // explicitly. Switching matching off does not retract the date object.
    if (!m_matchCurrentDate && flag &&
      ((CurrentDate)m_currentDate).isExplicit())
    {
      assertObject(m_currentDate);
    }
    m_matchCurrentDate = flag;
  }

  /**
   * Sets the working memory effective date explicitly. The date is cloned
   * to prevent external changes impacting the value.
   *
   * @param date new effective date
   */
  synchronized void setEffectiveDate(Calendar date, Context context)
    throws RLException
  {
    // A null date is rejected. Only this path marks the date as explicit.
    if (date == null)
    {
      throw
        context.getExceptionFactory()
          .createIllegalArgumentException("null", "setEffectiveDate");
    }

    internalSetEffectiveDate(date);
    m_explicitEffectiveDate = true;
  }                                 // setEffectiveDate

  /**
   * No argument checking, used internally to set the effective date.
   *
   * @param date date value to set
   */
  synchronized void internalSetEffectiveDate(Calendar date)
    throws RLException
  {
    // Stored as a clone, so later changes to the caller's Calendar do not alter the effective
    // date. The cached copy is dropped so getEffectiveDate clones afresh.
    m_effectiveDate = (Calendar)date.clone();
    m_clonedEffectiveDate = null;
  }

  /**
   * Returns the working memory effective date.
   *
   * @return effective date
   */
  synchronized Calendar getEffectiveDate()
  {
    // The clone is made lazily and then reused. Callers get the same copy until the date is set
    // again or reset, and never the internal instance.
    if ((m_effectiveDate != null) && (m_clonedEffectiveDate == null))
    {
      m_clonedEffectiveDate = (Calendar)m_effectiveDate.clone();
    }

    return m_clonedEffectiveDate;
  }

  Calendar internalGetEffectiveDate()
  {
    // Returns the internal instance, without cloning or locking.
    return m_effectiveDate;
  }

  boolean isExplicitEffectiveDate()
  {
    return m_explicitEffectiveDate;
  }

  /**
   * Assigns an object (and its related objects) to the working memory.
   *
   * @param obj object to assign
   */
  public void assertObjectGraph(Object obj)
    throws RLException
  {
    m_workingMemory.assertObjectGraph(obj, getGlobalContext());
  }

  /**
   * Assign an object (and its related objects) to the working memory
   * and give it the specified name.
   *
   * @param name the specified name of the root object
   * @param obj object to assign
   */
  public void assertObjectGraph(String name, Object obj)
    throws RLException
  {
    m_workingMemory.assertObjectGraph(name, obj, getGlobalContext());
  }

  /**
   * Retract the specified object from working memory.
   *
   * @param obj object to retract
   */
  public void retractObject(Object obj)
    throws RLException
  {
    m_workingMemory.retractObject(obj);
  }

  /**
   * Retract the specified object (and its related objects) from
   * working memory.
   *
   * @param obj object to retract
   */
  public void retractTree(Object obj)
    throws RLException
  {
    m_workingMemory.retractTree(obj);
  }

  /**
   * Set whether matching of XLink datatypes is enabled.
   *
   * @param enabled
   */
  void setMatchXLink(boolean enabled)
  {
    m_matchXLink = enabled;
  }

  /**
   * Returns <code>true</code> if XLink types are matchable.
   *
   * @return whether currently enabled
   */
  boolean isMatchXLink()
  {
    return m_matchXLink;
  }

  /**
   * Obtain level configured for decision trace "listener."
   */
  int getDecisionTraceLevel()
  {
    synchronized (this)
    {
      return m_dtListener.getTraceLevel();
    }
  }

  /**
   * Set level that controls which events the decision trace listener
   * records.
   */
  void setDecisionTraceLevel(int level)
    throws RLException
  {
    synchronized (this)
    {
      // The listener mask is set before the level is stored. An invalid level throws from the
      // conversion before either one changes.
      setEventMask(m_dtListener, decisionTraceLevelToEventMask(level));
      m_dtListener.setTraceLevel(level);
    }
  }

  /**
   * Obtain count limit for decision trace records.
   *
   * @return count limit
   */
  int getDecisionTraceLimit()
  {
    synchronized (this)
    {
      return m_dtListener.getTraceLimit();
    }
  }

  /**
   * Set count limit for decision trace records.
   *
   * @param limit - max # of records maintained in trace
   */
  void setDecisionTraceLimit(int limit)
    throws RLException
  {
    // Negative limits are rejected. The constructors and reset use -1 to mean unset and only call
    // this with zero or more.
    if (limit < 0)
    {
      throw
        m_xf.createIllegalArgumentException(Integer.toString(limit),
                                            "setDecisionTraceLimit");
    }

    synchronized (this)
    {
      m_dtListener.setTraceLimit(limit);
    }
  }

  /**
   * Convenience method for converting a decision trace level value
   * to a <code>JessListener</code> event mask.
   *
   * @param level level
   * @return associated event mask value
   */
  private int decisionTraceLevelToEventMask(int level)
    throws RLException
  {
    int eventMask;

    // Level 0 gives a zero mask, which makes setEventMask unregister the trace listener entirely.
    // An unknown level throws here, before setDecisionTraceLevel changes the mask or the level.
    switch (level)
    {
      case 0:
        eventMask = 0; // nothing to listen for
        break;
      case 1:
        eventMask = 2;
        break;
      case 2:
        // 1052695 is 0x101017, the five watch bits 0x100017 plus 0x1000. 0x1000 is the 4096 bit
        // that reset broadcasts, so level 2 also receives reset events.
        eventMask = 1052695;
        break;
      default:
        throw
          m_xf.createIllegalArgumentException(Integer.toString(level),
                                              "setDecisionTraceLevel");
    }

    return eventMask;
  }

  DecisionTrace getDecisionTrace()
  {
    synchronized (m_agenda.getActivationSemaphore())
    {
      synchronized (m_workingMemory.getWorkingMemoryLock())
      {
        if (m_dtListener != null)
        {
          return m_dtListener.getTrace();
        }
        else
        {
          return null;
        }
      }
    }
  }

  /**
   * Returns <code>true</code> if the engine is currently marked as
   * firing rules.
   *
   * @return whether the engine is firing rules
   * @see #setFiringRules(boolean)
   */
  boolean isFiringRules()
  {
    return m_firingRules;
  }

  /**
   * Marks whether the engine is currently firing rules.
   *
   * @param firingRules whether agenda is firing rules
   * @see #isFiringRules
   */
  void setFiringRules(boolean firingRules)
  {
    m_firingRules = firingRules;
  }

}
