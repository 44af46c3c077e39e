/*
 * Interprets analyzed rulesets and runs their rules over working memory. interpret merges the
 * analyzer's symbols, records each rule under its full name and runs top-level statements. exec
 * and eval walk statements and expressions, reaching Java through JavaCalls and reaching ruleset
 * functions through callByName or callFunction; an overload with no body is dispatched to builtin.
 * Each asserted fact gets an id and a clock time. run works on the ruleset on top of the stack: it
 * recomputes every activation with match, picks one with best and fires it, and pops the ruleset
 * when nothing is left. Peers made from a sample share its symbols, rules and rulesets maps but
 * keep their own facts and globals.
 */
package oracle.rules.rl.engine;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.rules.rl.ObjectFilter;
import oracle.rules.rl.RLClass;
import oracle.rules.rl.RLProperty;
import oracle.rules.rl.RLObject;
import oracle.rules.rl.RuleSession;
import oracle.rules.rl.Ruleset;
import oracle.rules.rl.analyze.TypeHelper;
import oracle.rules.rl.common.ClassSymbol;
import oracle.rules.rl.common.FunctionSymbol;
import oracle.rules.rl.common.QNameHelper;
import oracle.rules.rl.common.Symbols;
import oracle.rules.rl.dms.RuleSessionMetrics;
import oracle.rules.rl.exceptions.EngineException;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.RLException;
import oracle.rules.rl.trace.DecisionTrace;
import oracle.rules.rl.trace.FactTrace;
import oracle.rules.rl.trace.RuleCompilationTrace;
import oracle.rules.rl.trace.RuleTrace;
import oracle.rules.rl.trace.RulesetStackTrace;
import oracle.rules.rl.xml.ExpressionType;
import oracle.rules.rl.xml.FunctionType;
import oracle.rules.rl.xml.ParameterType;
import oracle.rules.rl.xml.PatternType;
import oracle.rules.rl.xml.QName;
import oracle.rules.rl.xml.RuleType;
import oracle.rules.rl.xml.RulesetType;
import oracle.rules.rl.xml.StatementType;
import oracle.rules.rl.xml.TypeType;

/**
 * Runs analyzed rulesets: keeps the engine's symbols (functions, classes, global variables), the
 * values of the global variables, working memory (the asserted facts with their ids), the rules
 * and the ruleset stack. Functions and actions are interpreted statement by statement; rules
 * fire, one activation at a time, for each combination of facts that satisfies their patterns
 * and tests, highest priority first and then the most recent facts, in the ruleset on top of the
 * stack (a ruleset without activations is popped).
 */
public class Engine implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * Completion codes that exec returns. RETURN, BREAK and CONTINUE pass out of blocks until a loop
   * or a call consumes them.
   */
  private static final int NORMAL = 0, RETURN = 1, BREAK = 2, CONTINUE = 3;

  /**
   * Not serialized. finishDeserialization restores session and symbols. The writer stays null
   * until it is set or until the first print creates one.
   */
  private transient RuleSession session;
  private transient Symbols symbols;
  private transient Writer writer;
  private transient RuleSessionMetrics metrics;

  /**
   * Global variable values keyed by the dotted ruleset.name, such as main.count; a key that was
   * never set reads as null.
   */
  private Map<String, Object> globals = new HashMap<String, Object>();
  /**
   * Rules keyed by full name, the ruleset plus the rule's qname. A peer holds this very map,
   * shared with its sample.
   */
  private Map<String, RuleInfo> rules;
  private Map<String, Ruleset> rulesets;
  /**
   * Working memory: fact id to object, in assertion order. match, showFacts and getFactObjects all
   * visit facts in this order.
   */
  private final LinkedHashMap<Integer, Object> facts = new LinkedHashMap<Integer, Object>();
  /**
   * Inverse of facts by object identity, so two equal but distinct objects are separate facts. It
   * is transient and rebuilt in readObject.
   */
  private transient IdentityHashMap<Object, Integer> factIds = new IdentityHashMap<Object, Integer>();
  /**
   * Fact id to the clock value of its latest assert or modify. Both the recency ordering in better
   * and the activation keys use it.
   */
  private final Map<Integer, Long> factTimes = new HashMap<Integer, Long>();
  /**
   * Keys of activations already fired. A key includes each fact's time, so re-asserting a fact
   * makes the same rule and fact combination eligible to fire again.
   */
  private final Set<String> fired = new HashSet<String>();
  /**
   * Ruleset stack with its top at the head; run always works on the head.
   */
  private final Deque<String> rulesetStack = new ArrayDeque<String>();
  /**
   * Ids start at 1 and are never reused, not even after reset.
   */
  private int nextFactId = 1;
  /**
   * Incremented on every assert, so each later assert or modify gets a larger time.
   */
  private long clock;
  /**
   * Running count of firings, recorded as the firing number in each rule trace entry.
   */
  private long firings;
  private boolean halted;
  /**
   * "priority" prefers newer facts and "queue" prefers older ones when better breaks ties.
   */
  private String strategy = "priority";
  private Calendar currentDate;
  private Calendar effectiveDate;
  /**
   * Bitmask of RuleSession.WATCH_* flags that decide what gets printed.
   */
  private int watch;
  private int traceLevel;
  private int traceLimit;
  private DecisionTrace trace;
  /**
   * Number of peers made from this engine. Together with peer it makes hasPeers true, which blocks
   * interpret.
   */
  private int peerCount;
  private boolean peer;
  private final ExceptionFactory xf;

  /** A rule and the ruleset it belongs to. */
  private static final class RuleInfo implements Serializable
  {
    private static final long serialVersionUID = 1L;

    final RuleType rule;
    final String ruleset;
    final String name;

    RuleInfo(RuleType rule, String ruleset)
    {
      this.rule = rule;
      this.ruleset = ruleset;
      // Full name, such as main.r1 for rule r1 in ruleset main. It is the key in rules and the
      // argument clearRule expects.
      this.name = ruleset + "." + QNameHelper.key(rule.getQname());
    }
  }

  /** A rule and the facts it would fire on. */
  private static final class Activation
  {
    final RuleInfo rule;
    final Object[] facts;
    final int[] ids;
    final long[] times;
    /**
     * Identifies this exact rule and fact combination, including the fact times, in the fired set.
     */
    final String key;

    Activation(RuleInfo rule, Object[] facts, int[] ids, long[] times)
    {
      this.rule = rule;
      this.facts = facts;
      this.ids = ids;
      this.times = times;
      // The key is the rule name followed, for each pattern, by the fact id and its time. Rule
      // main.r1 bound to f-3 (time 7) and f-5 (time 9) gives main.r1|3@7|5@9.
      StringBuilder sb = new StringBuilder(rule.name);
      for (int i = 0; i < ids.length; i++)
        sb.append('|').append(ids[i]).append('@').append(times[i]);
      this.key = sb.toString();
    }

    /**
     * Ascending copy of the fact times. Activations can then be compared by their newest fact
     * first, whatever order their patterns bound the facts in.
     */
    long[] sortedTimes()
    {
      long[] t = times.clone();
      Arrays.sort(t);
      return t;
    }
  }

  /** The local variables of a running function, rule action or statement. */
  private static final class Frame
  {
    /**
     * Innermost scope first: push adds at the head and iteration starts there, so in slot an inner
     * declaration shadows an outer one of the same name.
     */
    final Deque<Map<String, Object[]>> scopes = new ArrayDeque<Map<String, Object[]>>();
    final String ruleset;
    /**
     * Value of the last RETURN statement; it stays null when the body ends without one.
     */
    Object returned;

    Frame(String ruleset)
    {
      this.ruleset = ruleset;
      scopes.push(new HashMap<String, Object[]>());
    }

    void declare(String name, TypeType type, Object value)
    {
      // Each slot is {declared type, value}. assign writes slot[1] in place after converting the
      // value to slot[0].
      scopes.peek().put(name, new Object[] { type, value });
    }

    Object[] slot(String name)
    {
      for (Map<String, Object[]> m : scopes)
      {
        Object[] s = m.get(name);
        if (s != null)
          return s;
      }
      return null;
    }
  }

  /**
   * A negative trace level or limit becomes 0, a null watch means no flags, and the ruleset stack
   * starts with main alone.
   */
  public Engine(RuleSession session, RuleSessionMetrics metrics, Integer watch, int traceConfig,
                int traceLimit)
  {
    this.session = session;
    this.metrics = metrics;
    this.watch = watch == null ? 0 : watch.intValue();
    this.traceLevel = traceConfig < 0 ? 0 : traceConfig;
    this.traceLimit = traceLimit < 0 ? 0 : traceLimit;
    this.trace = new DecisionTrace(this.traceLimit);
    this.symbols = new Symbols();
    this.rules = new LinkedHashMap<String, RuleInfo>();
    this.rulesets = new LinkedHashMap<String, Ruleset>();
    this.xf = new ExceptionFactory(session.getLocale(), "main", 0, 0);
    rulesetStack.push("main");
  }

  /** A peer shares the sample's symbols, functions and rules; it has its own working memory. */
  public Engine(Engine sample, RuleSession session, RuleSessionMetrics metrics)
  {
    this.session = session;
    this.metrics = metrics;
    this.watch = sample.watch;
    this.traceLevel = sample.traceLevel;
    this.traceLimit = sample.traceLimit;
    this.trace = new DecisionTrace(this.traceLimit);
    // These three maps are shared, not copied, so rules defined through the sample are visible to
    // the peer. For this reason interpret is refused on both engines once a peer exists.
    this.symbols = sample.symbols;
    this.rules = sample.rules;
    this.rulesets = sample.rulesets;
    this.xf = sample.xf;
    this.strategy = sample.strategy;
    // Globals stay empty until completePeerInit copies them.
    rulesetStack.push("main");
  }

  /**
   * Must follow the peer constructor. It refuses when the sample holds facts. Otherwise it copies
   * the sample's globals map, whose values stay shared objects, and counts the peer while holding
   * the sample's lock, the same lock interpret takes.
   */
  public void completePeerInit(Engine sample) throws RLException
  {
    if (!sample.isSafeToHavePeers())
      throw xf.createPeerViolationException();
    synchronized (sample)
    {
      globals = new HashMap<String, Object>(sample.globals);
      sample.peerCount++;
    }
    peer = true;
  }

  /**
   * True for a sample that has peers and for a peer itself.
   */
  public boolean hasPeers()
  {
    return peerCount > 0 || peer;
  }

  /** Peers share the rules, so they may be made once no fact is in this engine's memory. */
  public boolean isSafeToHavePeers()
  {
    return facts.isEmpty();
  }

  public void setBuiltinSymbols(Symbols builtins)
  {
    // Built-ins enter like any other symbols. A later putAll, for example from interpret, replaces
    // any entry with the same key.
    symbols.putAll(builtins);
  }

  public Symbols getSymbols()
  {
    return symbols;
  }

  public void finishDeserialization(RuleSession session, Symbols symbols)
  {
    this.session = session;
    this.symbols = symbols;
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    // factIds is transient, so it is rebuilt from facts to keep the two maps in step after
    // deserialization.
    factIds = new IdentityHashMap<Object, Integer>();
    for (Map.Entry<Integer, Object> e : facts.entrySet())
      factIds.put(e.getValue(), e.getKey());
  }

  public Writer getOutputWriter()
  {
    // The first call with no writer set creates an autoflushing writer on standard output.
    if (writer == null)
      writer = new PrintWriter(new OutputStreamWriter(System.out), true);
    return writer;
  }

  public void setOutputWriter(Writer writer)
  {
    this.writer = writer;
  }

  private void print(String line)
  {
    // Each line ends with a newline and is flushed at once. An IOException is rethrown unchecked
    // because callers declare only RLException.
    try
    {
      Writer w = getOutputWriter();
      w.write(line);
      w.write('\n');
      w.flush();
    }
    catch (IOException e)
    {
      throw new java.io.UncheckedIOException(e);
    }
  }

  //
  // rulesets

  /**
   * Takes the analyzed symbols, then defines the ruleset's rules and runs its statements. Refused
   * once peers share the symbols and rules; completePeerInit counts a peer under the same lock.
   */
  public synchronized void interpret(RulesetType ast, Symbols analyzed) throws RLException
  {
    if (hasPeers())
      throw xf.createPeerViolationException();
    // Symbols are merged before any statement runs, so the statements below can find this
    // ruleset's functions and classes.
    symbols.putAll(analyzed);
    String rs = QNameHelper.key(ast.getQname());
    Ruleset ruleset = rulesets.get(rs);
    // The Ruleset object is created once per name; interpreting the same ruleset again adds to it.
    if (ruleset == null)
    {
      ruleset = new Ruleset(rs);
      rulesets.put(rs, ruleset);
    }
    if (metrics != null)
      metrics.rulesetExecuted(rs);
    for (Object m : ast.getMembers())
    {
      if (m instanceof RuleType)
      {
        RuleInfo r = new RuleInfo((RuleType) m, rs);
        // A rule with the same full name replaces the earlier one, and its simple name is listed
        // in the Ruleset only once.
        rules.put(r.name, r);
        String simple = QNameHelper.key(((RuleType) m).getQname());
        if (!ruleset.getRuleNames().contains(simple))
          ruleset.getRuleNames().add(simple);
        if ((watch & RuleSession.WATCH_COMPILATIONS) != 0)
          print("==> rule " + r.name + " compiled");
        if (traceLevel > 0)
          trace.add(new RuleCompilationTrace(r.name, "added"));
      }
      else if (m instanceof StatementType)
      {
        StatementType s = (StatementType) m;
        // Each top-level statement gets its own frame, so the locals it declares do not survive to
        // the next statement.
        Frame frame = new Frame(rs);
        if (StatementType.VARIABLE.equals(s.getKind()))
        {
          // A global declared without an initializer gets its type's default. The value is
          // converted to the declared type and stored under ruleset.name.
          Object v = s.getExpression() == null ? defaultValue(s.getType()) : eval(s.getExpression(), frame);
          globals.put(rs + "." + s.getName(), JavaCalls.convert(s.getType(), v));
        }
        else
          exec(s, frame);
      }
    }
  }

  public Ruleset getRuleset(String qname)
  {
    return rulesets.get(qname);
  }

  public Map<String, Ruleset> getRulesets()
  {
    return new LinkedHashMap<String, Ruleset>(rulesets);
  }

  //
  // variables

  public Object getVariable(QName q, TypeType type)
  {
    return globals.get(QNameHelper.key(q));
  }

  public void setVariable(QName q, TypeType type, Object value)
  {
    // The value is converted to the given type before it is stored.
    globals.put(QNameHelper.key(q), JavaCalls.convert(type, value));
  }

  /**
   * Returns null for a missing, object or array type. A primitive gets its Java default, and byte,
   * short, int and any other primitive name not listed all get Integer 0.
   */
  private static Object defaultValue(TypeType t)
  {
    if (t == null || t.getPrimitive() == null || t.getDimensions() > 0)
      return null;
    switch (t.getPrimitive())
    {
      case "boolean": return Boolean.FALSE;
      case "char": return Character.valueOf('\0');
      case "float": return Float.valueOf(0f);
      case "double": return Double.valueOf(0d);
      case "long": return Long.valueOf(0L);
      default: return Integer.valueOf(0);
    }
  }

  //
  // functions

  /** Calls the function overload the qname names (ruleset, name and overload index). */
  public Object callFunction(QName qname, List args, List params, TypeType returns) throws RLException
  {
    // The overload index comes from a trailing numeric part: main.println.3 calls overload 3, and
    // main.println without a number calls overload 0.
    QNameHelper qnh = new QNameHelper(qname, true);
    FunctionSymbol fs = symbols.getFunction(qnh.getRuleset(), qnh.getName());
    if (fs == null)
      throw xf.createUndefinedException(QNameHelper.key(qname));
    int index = qnh.getIndex() == null ? 0 : qnh.getIndex().intValue();
    // The call runs under the engine's lock, so it cannot interleave with interpret or
    // assertObjectGraph on the same engine.
    synchronized (this)
    {
      return call(fs, fs.getFunction(index), args.toArray());
    }
  }

  private Object call(FunctionSymbol fs, FunctionType f, Object[] args) throws RLException
  {
    if (metrics != null)
      metrics.functionCalled(fs.getRuleset() + "." + fs.getName());
    // An overload without a body is a built-in and is dispatched by its simple name.
    if (f.getBody() == null)
      return builtin(fs.getName(), args);
    Frame frame = new Frame(fs.getRuleset());
    List<ParameterType> params = f.getParameter();
    // Arguments are converted to the declared parameter types and declared in the frame's outer
    // scope. args needs at least as many entries as there are parameters.
    for (int i = 0; i < params.size(); i++)
      frame.declare(params.get(i).getName(), params.get(i).getType(),
                    JavaCalls.convert(params.get(i).getType(), args[i]));
    try
    {
      exec(f.getBody(), frame);
    }
    catch (RLException e)
    {
      // Each function the exception passes through adds one entry to the rule-language stack
      // trace.
      e.addRLStackFrame("function " + fs.getRuleset() + "." + fs.getName());
      throw e;
    }
    // The returned value, null when no RETURN ran, is converted to the declared return type.
    return JavaCalls.convert(f.getReturns(), frame.returned);
  }

  /** Finds the overload of a function called from a ruleset by the arguments' run-time types. */
  private Object callByName(String ruleset, String name, Object[] args, int line) throws RLException
  {
    // Looks in the calling ruleset first, then in main; a null ruleset searches main only.
    FunctionSymbol fs = ruleset == null ? null : symbols.getFunction(ruleset, name);
    if (fs == null)
      fs = symbols.getFunction("main", name);
    if (fs == null)
      throw at(line).createUndefinedException(name);
    // Picks the overload with the right arity whose parameters accept every argument, preferring
    // the fewest inexact matches. An argument adds nothing when it is null, when its class is the
    // parameter class, or when it is the wrapper of a primitive parameter; otherwise it adds 1.
    // For f(Object) and f(String) called with "x", f(Object) scores 1 and f(String) scores 0, so
    // f(String) runs. On a tie the overload defined earlier wins, because only a strictly lower
    // score replaces the current best.
    FunctionType best = null;
    int bestScore = Integer.MAX_VALUE;
    for (FunctionType f : fs.getFunction())
    {
      List<ParameterType> params = f.getParameter();
      if (params.size() != args.length)
        continue;
      int score = 0;
      boolean ok = true;
      for (int i = 0; i < args.length && ok; i++)
      {
        Class pc = TypeHelper.toClass(params.get(i).getType());
        // A parameter typed by a ruleset class has no Java class. It accepts null, or an RLObject
        // that the named class's isInstance accepts, at no cost.
        if (pc == null)
        {
          ok = args[i] == null || isRLInstance(args[i], params.get(i).getType().getObject());
          continue;
        }
        if (!JavaCalls.accepts(pc, args[i]))
          ok = false;
        else if (args[i] != null && pc != args[i].getClass()
                 && !(pc.isPrimitive() && TypeHelper.wrapperOf(pc.getName()) == args[i].getClass()))
          score++;
      }
      if (ok && score < bestScore)
      {
        best = f;
        bestScore = score;
      }
    }
    if (best == null)
      throw at(line).createArgTypeInvocationException();
    return call(fs, best, args);
  }

  private ExceptionFactory at(int line)
  {
    // A copy of the engine's exception factory that carries the source line, so each error points
    // at the failing statement or expression.
    return new ExceptionFactory(xf, line, 0);
  }

  //
  // statements

  private int exec(StatementType s, Frame frame) throws RLException
  {
    // A null statement does nothing.
    if (s == null)
      return NORMAL;
    switch (s.getKind())
    {
      case StatementType.BLOCK:
      {
        // The block scope is popped in finally, so its locals disappear on a normal end, an early
        // completion or an exception.
        frame.scopes.push(new HashMap<String, Object[]>());
        try
        {
          for (StatementType c : s.getStatements())
          {
            int r = exec(c, frame);
            // Any code other than NORMAL ends the block and passes outward to the enclosing loop
            // or call.
            if (r != NORMAL)
              return r;
          }
          return NORMAL;
        }
        finally
        {
          frame.scopes.pop();
        }
      }
      case StatementType.IF:
        // Statement 0 is the then branch; the optional statement 1 is the else branch.
        if (truth(eval(s.getExpression(), frame), s.getLine()))
          return exec(s.getStatements().get(0), frame);
        if (s.getStatements().size() > 1)
          return exec(s.getStatements().get(1), frame);
        return NORMAL;
      case StatementType.WHILE:
        while (truth(eval(s.getExpression(), frame), s.getLine()))
        {
          int r = exec(s.getStatements().get(0), frame);
          // BREAK ends the loop and RETURN leaves with its code. CONTINUE and NORMAL both go back
          // to test the condition again.
          if (r == BREAK)
            break;
          if (r == RETURN)
            return r;
        }
        return NORMAL;
      case StatementType.FOR:
      {
        // The extra scope keeps the init statement's variables alive for the whole loop. Statement
        // 0 is the init and statement 1 the body. With no condition the loop runs until BREAK or
        // RETURN. The update runs after every body that ends normally or with CONTINUE.
        frame.scopes.push(new HashMap<String, Object[]>());
        try
        {
          exec(s.getStatements().get(0), frame);
          while (s.getExpression() == null || truth(eval(s.getExpression(), frame), s.getLine()))
          {
            int r = exec(s.getStatements().get(1), frame);
            if (r == BREAK)
              break;
            if (r == RETURN)
              return r;
            if (s.getUpdate() != null)
              eval(s.getUpdate(), frame);
          }
          return NORMAL;
        }
        finally
        {
          frame.scopes.pop();
        }
      }
      case StatementType.RETURN:
        // The value stays in the frame for call to convert, and RETURN then unwinds every
        // enclosing block and loop.
        frame.returned = s.getExpression() == null ? null : eval(s.getExpression(), frame);
        return RETURN;
      case StatementType.EXPRESSION:
        eval(s.getExpression(), frame);
        return NORMAL;
      case StatementType.VARIABLE:
      {
        // A local without an initializer gets its type's default. It is declared in the innermost
        // scope and replaces any local of the same name already there.
        Object v = s.getExpression() == null ? defaultValue(s.getType()) : eval(s.getExpression(), frame);
        frame.declare(s.getName(), s.getType(), JavaCalls.convert(s.getType(), v));
        return NORMAL;
      }
      case StatementType.THROW:
      {
        Object t = eval(s.getExpression(), frame);
        // An RLException value is thrown as it is; any other value is wrapped as a thrown-value
        // exception at this line.
        if (t instanceof RLException)
          throw (RLException) t;
        throw at(s.getLine()).createThrownException(t);
      }
      case StatementType.BREAK:
        return BREAK;
      case StatementType.CONTINUE:
        return CONTINUE;
      default:
        throw at(s.getLine()).createIllegalArgumentException(s.getKind(), "statement");
    }
  }

  private boolean truth(Object v, int line) throws RLException
  {
    // Only a Boolean counts as a truth value. null or any other type raises a conversion exception
    // that names the actual type, or "null".
    if (v instanceof Boolean)
      return ((Boolean) v).booleanValue();
    throw at(line).createConversionException(v == null ? "null" : v.getClass().getName(), "boolean");
  }

  //
  // expressions

  private Object eval(ExpressionType e, Frame frame) throws RLException
  {
    switch (e.getKind())
    {
      case ExpressionType.LITERAL:
        return e.getValue();
      case ExpressionType.LOCAL:
      {
        // Scopes are searched innermost first. An unknown local is an error, while an unknown
        // global reads as null.
        Object[] slot = frame.slot(e.getName());
        if (slot == null)
          throw at(e.getLine()).createUndefinedException(e.getName());
        return slot[1];
      }
      case ExpressionType.GLOBAL:
        // Looked up by the dotted name the expression carries.
        return globals.get(e.getName());
      case ExpressionType.CLASS:
        // A bare class name is valid only as the target of a member access or a call, and those
        // cases are handled below.
        throw at(e.getLine()).createIllegalArgumentException(e.getName(), "expression");
      case ExpressionType.MEMBER:
      {
        ExpressionType t = e.operand(0);
        // A class target means a static field of that Java class.
        if (ExpressionType.CLASS.equals(t.getKind()))
          return JavaCalls.get(null, classOf(t), e.getName(), at(e.getLine()));
        Object target = eval(t, frame);
        if (target == null)
          throw at(e.getLine()).createNullPointerException();
        return member(target, e.getName(), e.getLine());
      }
      case ExpressionType.CALL:
      {
        ExpressionType t = e.operand(0);
        // Operand 0 is the target, null for a plain function call; the remaining operands are the
        // arguments.
        Object[] args = new Object[e.getOperands().size() - 1];
        if (t != null && ExpressionType.CLASS.equals(t.getKind()))
        {
          for (int i = 0; i < args.length; i++)
            args[i] = eval(e.operand(i + 1), frame);
          return JavaCalls.invoke(null, classOf(t), e.getName(), args, at(e.getLine()));
        }
        // The target is evaluated before the arguments, and the arguments from left to right.
        Object target = t == null ? null : eval(t, frame);
        for (int i = 0; i < args.length; i++)
          args[i] = eval(e.operand(i + 1), frame);
        // With no target, the op field carries the calling ruleset for overload lookup by name.
        if (t == null)
          return callByName(e.getOp(), e.getName(), args, e.getLine());
        if (target == null)
          throw at(e.getLine()).createNullPointerException();
        // The instance method is resolved against the runtime class of the target.
        return JavaCalls.invoke(target, target.getClass(), e.getName(), args, at(e.getLine()));
      }
      case ExpressionType.NEW:
      {
        Object[] args = new Object[e.getOperands().size()];
        for (int i = 0; i < args.length; i++)
          args[i] = eval(e.operand(i), frame);
        // A class defined in a ruleset takes precedence over a Java class of the same name, and
        // its arguments are values for the named properties.
        ClassSymbol cs = symbols.getClass(e.getName());
        if (cs != null && cs.getRLClass() != null)
          return newRLObject(cs.getRLClass(), e.getArgumentNames(), args, e.getLine());
        Class c = TypeHelper.loadClass(e.getName());
        if (c == null)
          throw at(e.getLine()).createUndefinedException(e.getName());
        return JavaCalls.construct(c, args, at(e.getLine()));
      }
      case ExpressionType.NEW_ARRAY:
      {
        // The type is the element type. Each operand becomes one element, converted to that class
        // before it is stored.
        Class c = TypeHelper.toClass(e.getType());
        Object array = Array.newInstance(c, e.getOperands().size());
        for (int i = 0; i < e.getOperands().size(); i++)
          Array.set(array, i, JavaCalls.convert(c, eval(e.operand(i), frame)));
        return array;
      }
      case ExpressionType.INDEX:
      {
        Object array = eval(e.operand(0), frame);
        Object index = eval(e.operand(1), frame);
        if (array == null)
          throw at(e.getLine()).createNullPointerException();
        try
        {
          // Lists and Java arrays can both be indexed. A non-numeric index, or one out of range,
          // surfaces as a Java exception at this line.
          if (array instanceof List)
            return ((List) array).get(((Number) index).intValue());
          return Array.get(array, ((Number) index).intValue());
        }
        catch (RuntimeException ex)
        {
          throw at(e.getLine()).createJavaException(ex);
        }
      }
      case ExpressionType.INSTANCEOF:
      {
        Object v = eval(e.operand(0), frame);
        Class c = TypeHelper.toClass(e.getType());
        // null is never an instance. A type with no loadable Java class, such as a ruleset class,
        // always gives false.
        return Boolean.valueOf(v != null && c != null && c.isInstance(v));
      }
      case ExpressionType.CAST:
      {
        Object v = eval(e.operand(0), frame);
        TypeType t = e.getType();
        // A cast to a primitive converts the value. Other casts only check it, and let null and
        // types with no Java class through unchanged.
        if (t.getPrimitive() != null && t.getDimensions() == 0)
          return JavaCalls.convert(t, v);
        Class c = TypeHelper.toClass(t);
        if (v != null && c != null && !c.isInstance(v))
          throw at(e.getLine()).createConversionException(v.getClass().getName(), t.toString());
        return v;
      }
      case ExpressionType.CONDITIONAL:
        // Only the chosen branch is evaluated.
        return truth(eval(e.operand(0), frame), e.getLine()) ? eval(e.operand(1), frame)
                                                              : eval(e.operand(2), frame);
      case ExpressionType.UNARY:
        return unary(e, frame);
      case ExpressionType.BINARY:
        return binary(e, frame);
      case ExpressionType.ASSIGN:
      {
        // The right side is evaluated before any part of the target. A compound operator such as
        // += is cut to + and applied through update, which returns the stored value.
        Object value = eval(e.operand(1), frame);
        if (!"=".equals(e.getOp()))
        {
          String op = e.getOp().substring(0, e.getOp().length() - 1);
          return update(e.operand(0), op, value, frame, e.getLine())[1];
        }
        return assign(e.operand(0), value, frame);
      }
      default:
        throw at(e.getLine()).createIllegalArgumentException(e.getKind(), "expression");
    }
  }

  private RLProperty property(RLObject o, String name, int line) throws RLException
  {
    RLProperty p = o.getRLClass().getProperty(name);
    if (p == null)
      throw at(line).createNoSuchMemberException(name, o.getRLClass().getName());
    return p;
  }

  /** Sets the property to the value converted to its Java type (if it has one); returns what was set. */
  private static Object store(RLObject o, RLProperty p, Object value) throws RLException
  {
    Class type = p.getType();
    // A property with no Java type takes the value unchanged.
    Object converted = type == null ? value : JavaCalls.convert(type, value);
    p.set(o, converted);
    return converted;
  }

  /** Makes an object of a class defined in a ruleset and sets the named properties. */
  private RLObject newRLObject(RLClass c, List<String> names, Object[] args, int line) throws RLException
  {
    // Every argument needs a property name; a count mismatch is an argument error for new.
    if (names.size() != args.length)
      throw at(line).createIllegalArgumentException(c.getName(), "new");
    RLObject o = new RLObject(c);
    for (int i = 0; i < args.length; i++)
      store(o, property(o, names.get(i), line), args[i]);
    return o;
  }

  private Class classOf(ExpressionType classExpression) throws RLException
  {
    Class c = TypeHelper.loadClass(classExpression.getName());
    if (c == null)
      throw at(classExpression.getLine()).createUndefinedException(classExpression.getName());
    return c;
  }

  private Object assign(ExpressionType target, Object value, Frame frame) throws RLException
  {
    switch (target.getKind())
    {
      case ExpressionType.LOCAL:
      {
        // The value is converted to the local's declared type, and the converted value is what the
        // assignment yields.
        Object[] slot = frame.slot(target.getName());
        if (slot == null)
          throw at(target.getLine()).createUndefinedException(target.getName());
        slot[1] = JavaCalls.convert((TypeType) slot[0], value);
        return slot[1];
      }
      case ExpressionType.GLOBAL:
      {
        // The dotted name is rebuilt as a QName to split off the ruleset, so that the variable's
        // declared type can be found for the conversion.
        QName q = new QName();
        q.getName().addAll(Arrays.asList(target.getName().split("\\.")));
        QNameHelper qnh = new QNameHelper(q);
        oracle.rules.rl.common.VariableSymbol v = symbols.getVariable(qnh.getRuleset(), qnh.getName());
        Object converted = JavaCalls.convert(v == null ? null : v.getType(), value);
        globals.put(target.getName(), converted);
        return converted;
      }
      case ExpressionType.MEMBER:
      {
        ExpressionType t = target.operand(0);
        if (ExpressionType.CLASS.equals(t.getKind()))
        {
          JavaCalls.set(null, classOf(t), target.getName(), value, at(target.getLine()));
          // A static field assignment yields the value as given.
          return value;
        }
        Object o = eval(t, frame);
        if (o == null)
          throw at(target.getLine()).createNullPointerException();
        return setMember(o, target.getName(), value, target.getLine());
      }
      case ExpressionType.INDEX:
      {
        Object array = eval(target.operand(0), frame);
        // The array and the index are evaluated before the null check, so their side effects
        // happen even when the array is null.
        int index = ((Number) eval(target.operand(1), frame)).intValue();
        if (array == null)
          throw at(target.getLine()).createNullPointerException();
        setElement(array, index, value, target.getLine());
        return value;
      }
      default:
        throw at(target.getLine()).createIllegalArgumentException(target.getKind(), "assignment");
    }
  }

  /** The named property of an RLObject, or field or bean property of a Java object. */
  private Object member(Object o, String name, int line) throws RLException
  {
    if (o instanceof RLObject)
      return property((RLObject) o, name, line).get((RLObject) o);
    return JavaCalls.get(o, o.getClass(), name, at(line));
  }

  /** Sets the named member of an object; returns what was stored. */
  private Object setMember(Object o, String name, Object value, int line) throws RLException
  {
    if (o instanceof RLObject)
    {
      RLObject ro = (RLObject) o;
      return store(ro, property(ro, name, line), value);
    }
    JavaCalls.set(o, o.getClass(), name, value, at(line));
    return value;
  }

  /** Stores the value at index of a list, or converted to the component type of an array. */
  private void setElement(Object array, int index, Object value, int line) throws RLException
  {
    try
    {
      // A list stores the value as it is, while an array gets it converted to its component type.
      // A bad index or element type surfaces as a Java exception.
      if (array instanceof List)
        ((List) array).set(index, value);
      else
        Array.set(array, index, JavaCalls.convert(array.getClass().getComponentType(), value));
    }
    catch (RuntimeException ex)
    {
      throw at(line).createJavaException(ex);
    }
  }

  /**
   * Reads the target, combines its value with the operand by op and stores the result, evaluating
   * the target's own parts once; returns the value read and the value stored.
   */
  private Object[] update(ExpressionType target, String op, Object operand, Frame frame, int line)
    throws RLException
  {
    Object old;
    Object stored;
    // For an indexed target, or a member of an object, the array, index or object is evaluated
    // once and used for both the read and the write. In a[i++] += 2 the index therefore advances
    // only once.
    if (ExpressionType.INDEX.equals(target.getKind()))
    {
      Object array = eval(target.operand(0), frame);
      int index = ((Number) eval(target.operand(1), frame)).intValue();
      if (array == null)
        throw at(target.getLine()).createNullPointerException();
      try
      {
        old = array instanceof List ? ((List) array).get(index) : Array.get(array, index);
      }
      catch (RuntimeException ex)
      {
        throw at(target.getLine()).createJavaException(ex);
      }
      stored = Operators.binary(op, old, operand, at(line));
      setElement(array, index, stored, target.getLine());
    }
    else if (ExpressionType.MEMBER.equals(target.getKind())
             && !ExpressionType.CLASS.equals(target.operand(0).getKind()))
    {
      Object o = eval(target.operand(0), frame);
      if (o == null)
        throw at(target.getLine()).createNullPointerException();
      old = member(o, target.getName(), target.getLine());
      stored = setMember(o, target.getName(), Operators.binary(op, old, operand, at(line)), target.getLine());
    }
    else
    {
      // Locals, globals and static fields are read with eval and written with assign; their
      // targets have no sub-expressions that would run twice.
      old = eval(target, frame);
      stored = assign(target, Operators.binary(op, old, operand, at(line)), frame);
    }
    return new Object[] { old, stored };
  }

  private Object unary(ExpressionType e, Frame frame) throws RLException
  {
    String op = e.getOp();
    ExpressionType operand = e.operand(0);
    // Increment and decrement read their operand inside update, so it is not evaluated here.
    Object v = op.endsWith("++") || op.endsWith("--") ? null : eval(operand, frame);
    switch (op)
    {
      case "!":
        return Boolean.valueOf(!truth(v, e.getLine()));
      case "-":
        // Negation is computed as 0 - v by the shared binary operators.
        return Operators.binary("-", Integer.valueOf(0), v, at(e.getLine()));
      case "+":
        return v;
      case "++":
      case "--":
      case "post++":
      case "post--":
      {
        // Prefix forms yield the stored value and postfix forms the old one. With x = 5, post++
        // yields 5 and ++ yields 6, and both leave x at 6.
        Object[] r = update(operand, op.endsWith("++") ? "+" : "-", Integer.valueOf(1), frame, e.getLine());
        return op.startsWith("post") ? r[0] : r[1];
      }
      default:
        throw at(e.getLine()).createIllegalArgumentException(op, "unary");
    }
  }

  private Object binary(ExpressionType e, Frame frame) throws RLException
  {
    String op = e.getOp();
    Object left = eval(e.operand(0), frame);
    // && and || evaluate the right operand only when it is needed, and both operands must be
    // Boolean. Every other operator evaluates both sides first.
    if ("&&".equals(op))
      return Boolean.valueOf(truth(left, e.getLine()) && truth(eval(e.operand(1), frame), e.getLine()));
    if ("||".equals(op))
      return Boolean.valueOf(truth(left, e.getLine()) || truth(eval(e.operand(1), frame), e.getLine()));
    return Operators.binary(op, left, eval(e.operand(1), frame), at(e.getLine()));
  }

  //
  // working memory

  public synchronized void assertObjectGraph(Object object) throws RLException
  {
    // The identity set stops cycles and repeated visits in the object graph.
    assertGraph(object, java.util.Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
  }

  public synchronized void assertObjectGraph(String rfid, Object object) throws RLException
  {
    assertObjectGraph(object);
  }

  /** Asserts the object and, through its bean properties, every fact-class object it reaches. */
  private void assertGraph(Object o, Set<Object> seen) throws RLException
  {
    // The root is asserted whatever its class. Only reachable objects of fact classes are
    // followed, and then their own children in turn.
    if (o == null || !seen.add(o))
      return;
    assertFact(o);
    for (Object child : children(o))
      if (isFactClass(child.getClass()))
        assertGraph(child, seen);
  }

  /**
   * Unlike assertGraph, this visits every reachable object; retractFact ignores those that are not
   * facts.
   */
  private void retractGraph(Object o, Set<Object> seen)
  {
    if (o == null || !seen.add(o))
      return;
    retractFact(o);
    for (Object child : children(o))
      retractGraph(child, seen);
  }

  /**
   * Collects the objects one step away: values of readable no-argument bean properties other than
   * class, restricted to the class symbol's property list when it has one. A getter that throws is
   * skipped, and classes in java packages, arrays and enums yield nothing.
   */
  private List<Object> children(Object o)
  {
    List<Object> out = new ArrayList<Object>();
    Class c = o.getClass();
    if (c.getName().startsWith("java.") || c.isArray() || c.isEnum())
      return out;
    ClassSymbol cs = classSymbol(c);
    List<String> props = cs == null ? null : cs.getProperties();
    try
    {
      for (java.beans.PropertyDescriptor pd : java.beans.Introspector.getBeanInfo(c).getPropertyDescriptors())
      {
        if (pd.getReadMethod() == null || pd.getReadMethod().getParameterCount() != 0
            || "class".equals(pd.getName()))
          continue;
        if (props != null && !props.contains(pd.getName()))
          continue;
        Object v;
        try
        {
          v = pd.getReadMethod().invoke(o);
        }
        catch (ReflectiveOperationException | RuntimeException e)
        {
          continue;
        }
        // Collections and object arrays are flattened with their nulls dropped. Primitive arrays
        // are not followed.
        if (v instanceof Collection)
        {
          for (Object x : (Collection) v)
            if (x != null)
              out.add(x);
        }
        else if (v != null && v.getClass().isArray() && !v.getClass().getComponentType().isPrimitive())
        {
          for (int i = 0; i < Array.getLength(v); i++)
            if (Array.get(v, i) != null)
              out.add(Array.get(v, i));
        }
        else if (v != null)
          out.add(v);
      }
    }
    catch (java.beans.IntrospectionException e)
    {
    }
    // An introspection failure returns whatever was collected so far.
    return out;
  }

  private ClassSymbol classSymbol(Class c)
  {
    // Splits at the last dot into package and simple name, the form class symbols are keyed by; a
    // class without a package uses its plain name.
    String name = c.getName();
    int dot = name.lastIndexOf('.');
    return symbols.getClass(dot < 0 ? null : name.substring(0, dot), name.substring(dot + 1));
  }

  /** True when the class or one of its supertypes was declared a fact class. */
  private boolean isFactClass(Class c)
  {
    // Checks each superclass up to Object and the interfaces each of them declares directly.
    for (Class k = c; k != null && k != Object.class; k = k.getSuperclass())
    {
      ClassSymbol cs = classSymbol(k);
      if (cs != null && cs.isFactClass())
        return true;
      for (Class i : k.getInterfaces())
      {
        cs = classSymbol(i);
        if (cs != null && cs.isFactClass())
          return true;
      }
    }
    return false;
  }

  /** Adds a fact, or marks an asserted fact as changed so that rules match it anew. */
  private Object assertFact(Object o) throws RLException
  {
    if (o == null)
      throw xf.createNullPointerException();
    // The lookup is by identity. A known object keeps its id and is reported as modified (<=>); a
    // new one takes the next id. Both get a fresh clock time: assert A (f-1, time 1), assert B
    // (f-2, time 2), then assert A again, and f-1 now has time 3.
    Integer id = factIds.get(o);
    boolean isNew = id == null;
    if (isNew)
    {
      id = Integer.valueOf(nextFactId++);
      facts.put(id, o);
      factIds.put(o, id);
    }
    factTimes.put(id, Long.valueOf(++clock));
    if ((watch & RuleSession.WATCH_FACTS) != 0)
      print((isNew ? "==> f-" : "<=> f-") + id + " " + o);
    if (traceLevel > 0)
      trace.add(new FactTrace(isNew ? FactTrace.Operation.ASSERT : FactTrace.Operation.MODIFY,
                              id.intValue(), o.getClass().getName()));
    return o;
  }

  private void retractFact(Object o)
  {
    // null and objects that are not facts are ignored.
    Integer id = o == null ? null : factIds.remove(o);
    if (id == null)
      return;
    facts.remove(id);
    factTimes.remove(id);
    if ((watch & RuleSession.WATCH_FACTS) != 0)
      print("<== f-" + id + " " + o);
    if (traceLevel > 0)
      trace.add(new FactTrace(FactTrace.Operation.RETRACT, id.intValue(), o.getClass().getName()));
  }

  public Iterator getFactObjects()
  {
    // Iterates over a copy, so callers may assert or retract while iterating.
    return new ArrayList<Object>(facts.values()).iterator();
  }

  public Iterator getFactObjects(ObjectFilter filter)
  {
    List<Object> out = new ArrayList<Object>();
    for (Object o : facts.values())
      if (filter.accept(o))
        out.add(o);
    return out.iterator();
  }

  public Iterator getFactIds()
  {
    return new ArrayList<Integer>(facts.keySet()).iterator();
  }

  /**
   * Gives each property of a new object its initial value: the one its declaration sets, or the
   * default of its type (0, false, null), superclass properties first.
   */
  public void initRLObject(RLObject o) throws RLException
  {
    // The class chain is built root first, so superclass properties are set before subclass ones.
    // Each initializer runs in a fresh frame of its class's ruleset, and classes with no ruleset
    // definition are skipped.
    List<RLClass> chain = new ArrayList<RLClass>();
    for (RLClass c = o.getRLClass(); c != null; c = c.getSuperclass())
      chain.add(0, c);
    for (RLClass c : chain)
    {
      ClassSymbol cs = symbols.getClass(c.getName());
      if (cs == null || cs.getClassDef() == null)
        continue;
      for (StatementType decl : cs.getClassDef().getProperties())
      {
        Object v = decl.getExpression() == null ? defaultValue(decl.getType())
                                                : eval(decl.getExpression(), new Frame(cs.getRuleset()));
        store(o, c.getProperty(decl.getName()), v);
      }
    }
  }

  //
  // rules

  private void push(String ruleset)
  {
    rulesetStack.push(ruleset);
    if ((watch & RuleSession.WATCH_FOCUS) != 0)
      print("==> focus " + ruleset);
    // Prints when focus is watched. The trace entry carries a snapshot of the stack after the
    // push.
    if (traceLevel > 0)
      trace.add(new RulesetStackTrace(RulesetStackTrace.Operation.PUSH, ruleset, new ArrayList<String>(rulesetStack)));
  }

  private String pop() throws RLException
  {
    // Popping an empty stack is an error rather than a no-op.
    if (rulesetStack.isEmpty())
      throw xf.createRulesetStackEmptyException();
    String ruleset = rulesetStack.pop();
    if ((watch & RuleSession.WATCH_FOCUS) != 0)
      print("<== focus " + ruleset);
    if (traceLevel > 0)
      trace.add(new RulesetStackTrace(RulesetStackTrace.Operation.POP, ruleset, new ArrayList<String>(rulesetStack)));
    return ruleset;
  }

  /** Fires activations of the ruleset on top of the stack until none is left, at most max. */
  private int run(int max) throws RLException
  {
    // halt stops only the current run, because each call starts unhalted. The loop ends when
    // halted, after max firings, or when the stack is empty, popping each ruleset that has nothing
    // left to fire. The result counts firings, not pops.
    halted = false;
    int count = 0;
    while (!halted && count < max && !rulesetStack.isEmpty())
    {
      Activation a = best(rulesetStack.peek());
      if (a == null)
      {
        pop();
        continue;
      }
      fire(a);
      count++;
    }
    return count;
  }

  private void fire(Activation a) throws RLException
  {
    // The key is recorded before the action runs, so an activation whose action throws is not
    // tried again.
    fired.add(a.key);
    firings++;
    if (metrics != null)
      metrics.ruleFired(a.rule.name);
    if ((watch & RuleSession.WATCH_RULES) != 0)
    {
      StringBuilder sb = new StringBuilder("Fire ").append(a.rule.name);
      for (int id : a.ids)
        sb.append(" f-").append(id);
      print(sb.toString());
    }
    if (traceLevel > 0)
    {
      // The trace records the time of the newest fact in the activation, or 0 for a rule without
      // patterns.
      long[] t = a.sortedTimes();
      trace.add(new RuleTrace(a.rule.name, firings, t.length == 0 ? 0 : t[t.length - 1]));
    }
    Frame frame = new Frame(a.rule.ruleset);
    List<PatternType> patterns = a.rule.rule.getPatterns();
    // Each pattern variable becomes a local bound to its matched fact for the action.
    for (int i = 0; i < patterns.size(); i++)
      frame.declare(patterns.get(i).getVariable(), patterns.get(i).getType(), a.facts[i]);
    try
    {
      exec(a.rule.rule.getAction(), frame);
    }
    catch (RLException e)
    {
      e.addRLStackFrame("rule " + a.rule.name);
      throw e;
    }
  }

  /** The activation to fire next in the ruleset: highest priority, then most recent facts. */
  private Activation best(String ruleset) throws RLException
  {
    // Every activation of the ruleset's rules is recomputed from working memory on each call;
    // those already fired are then skipped.
    List<Activation> all = new ArrayList<Activation>();
    for (RuleInfo r : rules.values())
      if (r.ruleset.equals(ruleset))
        match(r, 0, new Object[r.rule.getPatterns().size()], new int[r.rule.getPatterns().size()],
              new long[r.rule.getPatterns().size()], all);
    Activation best = null;
    for (Activation a : all)
    {
      if (fired.contains(a.key))
        continue;
      if (best == null || better(a, best))
        best = a;
    }
    return best;
  }

  private boolean better(Activation a, Activation b)
  {
    // Higher priority wins. At equal priority the sorted times are compared from the newest down,
    // where "priority" prefers the newer time and "queue" the older. Times {3, 7} against {5, 6}
    // compare 7 with 6, so under "priority" the first wins. Equal times, or one list running out,
    // keep the activation found earlier.
    if (a.rule.rule.getPriority() != b.rule.rule.getPriority())
      return a.rule.rule.getPriority() > b.rule.rule.getPriority();
    long[] ta = a.sortedTimes();
    long[] tb = b.sortedTimes();
    for (int i = ta.length - 1, j = tb.length - 1; i >= 0 && j >= 0; i--, j--)
      if (ta[i] != tb[j])
        return "priority".equals(strategy) ? ta[i] > tb[j] : ta[i] < tb[j];
    return false;
  }

  private void match(RuleInfo r, int i, Object[] bound, int[] ids, long[] times, List<Activation> out)
    throws RLException
  {
    List<PatternType> patterns = r.rule.getPatterns();
    if (i == patterns.size())
    {
      // Once every pattern is bound, the tests run with the pattern variables as locals. A copy of
      // the bindings is recorded only when every test is true.
      Frame frame = new Frame(r.ruleset);
      for (int k = 0; k < patterns.size(); k++)
        frame.declare(patterns.get(k).getVariable(), patterns.get(k).getType(), bound[k]);
      for (ExpressionType test : r.rule.getTests())
        if (!truth(eval(test, frame), test.getLine()))
          return;
      out.add(new Activation(r, bound.clone(), ids.clone(), times.clone()));
      return;
    }
    // A nested loop over the facts in id order. Each fact of the pattern's type that is not
    // already bound to an earlier pattern is tried. Three facts that fit both patterns of a
    // two-pattern rule give 3 x 2 = 6 candidate bindings.
    Class c = TypeHelper.toClass(patterns.get(i).getType());
    // Iterates over a copy because tests may call functions that assert or retract facts.
    for (Map.Entry<Integer, Object> f : new ArrayList<Map.Entry<Integer, Object>>(facts.entrySet()))
    {
      Object o = f.getValue();
      boolean instance = c != null ? c.isInstance(o) : isRLInstance(o, patterns.get(i).getType().getObject());
      if (!instance)
        continue;
      boolean repeated = false;
      for (int k = 0; k < i; k++)
        repeated |= bound[k] == o;
      if (repeated)
        continue;
      bound[i] = o;
      ids[i] = f.getKey().intValue();
      times[i] = factTimes.get(f.getKey()).longValue();
      match(r, i + 1, bound, ids, times, out);
    }
    // Clears this pattern's slot once every fact has been tried.
    bound[i] = null;
  }

  private boolean isRLInstance(Object o, String className)
  {
    ClassSymbol cs = symbols.getClass(className);
    // Only an RLObject can be an instance of a class defined in a ruleset.
    return o instanceof RLObject && cs != null && cs.getRLClass() != null
           && cs.getRLClass().isInstance((RLObject) o);
  }

  //
  // built-in functions

  private Object builtin(String name, Object[] a) throws RLException
  {
    switch (name)
    {
      case "println":
        // A char array prints as its characters; anything else prints through String.valueOf.
        print(a[0] instanceof char[] ? new String((char[]) a[0]) : String.valueOf(a[0]));
        return null;
      case "assert":
      case "assertObject":
        return assertFact(a[0]);
      case "assertTree":
        // The object is the last argument, and it is also the result.
        assertObjectGraph(a[a.length - 1]);
        return a[a.length - 1];
      case "assertXPath":
        assertObjectGraph((String) a[0], a[1]);
        return null;
      case "retract":
      case "retractObject":
        retractFact(a[0]);
        return null;
      case "retractTree":
        retractGraph(a[0], java.util.Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
        return null;
      case "run":
      case "runUntilHalt":
        // With a ruleset argument, that ruleset is pushed first. In both cases rules fire until
        // nothing is left or halt is called.
        if (a.length == 1)
          push((String) a[0]);
        return Integer.valueOf(run(Integer.MAX_VALUE));
      case "step":
        // The first argument is the maximum number of firings and the optional second one a
        // ruleset to push.
        if (a.length == 2)
          push((String) a[1]);
        return Integer.valueOf(run(((Number) a[0]).intValue()));
      case "halt":
        halted = true;
        return null;
      case "reset":
        // Retracts every fact, forgets fired activations and resets the stack to main. The id
        // counter and the clock keep counting.
        for (Object o : new ArrayList<Object>(facts.values()))
          retractFact(o);
        fired.clear();
        rulesetStack.clear();
        rulesetStack.push("main");
        return null;
      case "pushRuleset":
        push((String) a[0]);
        return null;
      case "popRuleset":
        return pop();
      case "clearRulesetStack":
        rulesetStack.clear();
        if (traceLevel > 0)
          trace.add(new RulesetStackTrace(RulesetStackTrace.Operation.CLEAR, null, new ArrayList<String>()));
        return null;
      case "getRulesetStack":
        return rulesetStack.toArray(new String[rulesetStack.size()]);
      case "setRulesetStack":
      {
        rulesetStack.clear();
        String[] stack = (String[]) a[0];
        // Pushing from the last element makes stack[0] the top, the same order getRulesetStack
        // returns.
        for (int i = stack.length - 1; i >= 0; i--)
          rulesetStack.push(stack[i]);
        return null;
      }
      case "getStrategy":
        return strategy;
      case "setStrategy":
        if (!"priority".equals(a[0]) && !"queue".equals(a[0]) && !"stack".equals(a[0]))
          throw xf.createIllegalArgumentException(String.valueOf(a[0]), "setStrategy");
        // Only these three names are accepted, and "stack" is stored as "priority".
        strategy = "stack".equals(a[0]) ? "priority" : (String) a[0];
        return null;
      case "clearRule":
        // Expects the full rule name, such as main.r1.
        rules.remove(a[0]);
        return null;
      case "viewReteNetwork":
        for (RuleInfo r : rules.values())
          print("rule " + r.name + ": " + r.rule.getPatterns().size() + " pattern(s), "
                + r.rule.getTests().size() + " test(s)");
        return null;
      case "getRuleSession":
        return session;
      case "getCurrentDate":
        return currentDate != null ? currentDate : Calendar.getInstance();
      case "setCurrentDate":
        currentDate = (Calendar) a[0];
        return null;
      case "getEffectiveDate":
        // Falls back to the current date, then to the present time.
        return effectiveDate != null ? effectiveDate : (currentDate != null ? currentDate : Calendar.getInstance());
      case "setEffectiveDate":
        effectiveDate = (Calendar) a[0];
        return null;
      // Each watch call sets or clears one RuleSession flag in the bitmask.
      case "watchRules": watch |= RuleSession.WATCH_RULES; return null;
      case "watchActivations": watch |= RuleSession.WATCH_ACTIVATIONS; return null;
      case "watchFacts": watch |= RuleSession.WATCH_FACTS; return null;
      case "watchFocus": watch |= RuleSession.WATCH_FOCUS; return null;
      case "watchCompilations": watch |= RuleSession.WATCH_COMPILATIONS; return null;
      case "watchAll": watch = RuleSession.WATCH_ALL; return null;
      case "clearWatchRules": watch &= ~RuleSession.WATCH_RULES; return null;
      case "clearWatchActivations": watch &= ~RuleSession.WATCH_ACTIVATIONS; return null;
      case "clearWatchFacts": watch &= ~RuleSession.WATCH_FACTS; return null;
      case "clearWatchFocus": watch &= ~RuleSession.WATCH_FOCUS; return null;
      case "clearWatchCompilations": watch &= ~RuleSession.WATCH_COMPILATIONS; return null;
      case "clearWatchAll": watch = 0; return null;
      case "showFacts":
        for (Map.Entry<Integer, Object> f : facts.entrySet())
          print("f-" + f.getKey() + " " + f.getValue());
        print("For a total of " + facts.size() + " facts.");
        return null;
      case "showActivations":
      {
        int n = 0;
        // Prints the key of each unfired activation of every ruleset on the stack, top first.
        for (String rs : rulesetStack)
        {
          Activation act;
          List<Activation> all = new ArrayList<Activation>();
          for (RuleInfo r : rules.values())
            if (r.ruleset.equals(rs))
              match(r, 0, new Object[r.rule.getPatterns().size()], new int[r.rule.getPatterns().size()],
                    new long[r.rule.getPatterns().size()], all);
          for (Iterator<Activation> it = all.iterator(); it.hasNext();)
          {
            act = it.next();
            if (!fired.contains(act.key))
            {
              print(act.key);
              n++;
            }
          }
        }
        print("For a total of " + n + " activations.");
        return null;
      }
      case "id":
      {
        Integer id = factIds.get(a[0]);
        // -1 when the object is not a fact.
        return Integer.valueOf(id == null ? -1 : id.intValue());
      }
      case "object":
        // a[0] is used as a fact id; an unknown id gives null.
        return facts.get(a[0]);
      case "getFactsByType":
      case "getFactByType":
      {
        // A loadable Java class matches by instanceof; otherwise the name is taken as a ruleset
        // class. getFactByType returns the first match in id order, or null.
        Class c = TypeHelper.loadClass((String) a[0]);
        List<Object> out = new ArrayList<Object>();
        for (Object o : facts.values())
          if (c != null ? c.isInstance(o) : isRLInstance(o, (String) a[0]))
            out.add(o);
        if ("getFactsByType".equals(name))
          return out;
        return out.isEmpty() ? null : out.get(0);
      }
      case "contains":
        // A null collection contains nothing.
        return Boolean.valueOf(a[0] != null && ((Collection) a[0]).contains(a[1]));
      case "setDecisionTraceLevel":
        traceLevel = ((Number) a[0]).intValue();
        return null;
      case "setDecisionTraceLimit":
        traceLimit = ((Number) a[0]).intValue();
        // The new limit also applies to the trace being gathered.
        trace.setLimit(traceLimit);
        return null;
      case "getDecisionTraceLevel":
        return Integer.valueOf(traceLevel);
      case "getDecisionTraceLimit":
        return Integer.valueOf(traceLimit);
      case "getDecisionTrace":
      {
        // Hands over the trace gathered so far and starts an empty one, so each call returns only
        // the entries since the previous call.
        DecisionTrace t = trace;
        trace = new DecisionTrace(traceLimit);
        return t;
      }
      default:
        // Any other name without a body is undefined.
        throw xf.createUndefinedException(name);
    }
  }
}
