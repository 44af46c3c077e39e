package oracle.rules.rl;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.rules.rl.analyze.RulesetAnalyzer;
import oracle.rules.rl.analyze.RulesetParser;
import oracle.rules.rl.analyze.Scope;
import oracle.rules.rl.analyze.TypeFactory;
import oracle.rules.rl.analyze.TypeHelper;
import oracle.rules.rl.common.ClassSymbol;
import oracle.rules.rl.common.QNameHelper;
import oracle.rules.rl.common.Symbols;
import oracle.rules.rl.common.VariableSymbol;
import oracle.rules.rl.dms.RuleSessionMetrics;
import oracle.rules.rl.engine.Engine;
import oracle.rules.rl.exceptions.EngineException;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.InvocationException;
import oracle.rules.rl.exceptions.LogWriter;
import oracle.rules.rl.exceptions.Messages;
import oracle.rules.rl.exceptions.RLException;
import oracle.rules.rl.exceptions.UndefinedException;
import oracle.rules.rl.session.FactPackage;
import oracle.rules.rl.xml.FunctionType;
import oracle.rules.rl.xml.QName;
import oracle.rules.rl.xml.RLFactory;
import oracle.rules.rl.xml.RulesetType;
import oracle.rules.rl.xml.TypeType;
import oracle.rules.rl.xpath.Link;
import oracle.rules.rl.xpath.RulesetGenerator;
import oracle.rules.rl.xpath.Step;
import oracle.rules.rl.xpath.XPathSession;

/**
 * <code>RuleSession</code> parses, analyzes and executes rulesets, calls functions, manages
 * variables and asserts facts into working memory.
 *
 * <p>A session is either created from a configuration Map or as a peer of an existing session,
 * sharing its parsed state.
 */
public class RuleSession implements Serializable {
  public static final String CFG_LOCALE = "oracle.rules.rl.configLocale";
  public static final String CFG_SESSION_NAME = "oracle.rules.rl.configSessionName";
  public static final String CFG_LOGGING = "oracle.rules.rl.configLogging";
  public static final String CFG_DMS = "oracle.rules.rl.configDMS";
  public static final String CFG_APP_NAME = "oracle.rules.rl.configAppName";

  public static final String CFG_WATCH = "oracle.rules.rl.watch";
  public static final int WATCH_RULES = 1;
  public static final int WATCH_ACTIVATIONS = 2;
  public static final int WATCH_FACTS = 4;
  public static final int WATCH_FOCUS = 8;
  public static final int WATCH_COMPILATIONS = 16;
  public static final int WATCH_ALL = 31;

  public static final String CFG_DECISION_TRACE_LEVEL = "oracle.rules.rl.trace.level";
  public static final int DECISION_TRACE_OFF = 0;
  public static final int DECISION_TRACE_PRODUCTION = 1;
  public static final int DECISION_TRACE_DEVELOPMENT = 2;
  public static final String CFG_DECISION_TRACE_LIMIT = "oracle.rules.rl.trace.limit";

  public static final String RL_LOGGER = "oracle.rules.rl";

  private static final String METRICS_CLASS = "oracle.rules.rl.dms.impl.RuleSessionMetricsImpl";
  /**
   * Shared by all sessions and filled once, with types made by the TypeFactory of the first
   * session that reaches initToMaps.
   */
  private static Map<Class, TypeType> toPrimitive = new HashMap<>();
  private static Map<Class, TypeType> toWrapper = new HashMap<>();
  private static volatile boolean toMapsInitialized = false;

  /**
   * Cleared by any failed parse or execution; only deserialization sets it again.
   */
  private boolean valid = true;

  private java.util.Locale locale;

  private boolean loggingEnabled = true;
  private boolean dmsEnabled;
  private String appName;
  private String sessionName;
  private boolean supportsXPathEnabled = true;
  private int watchConfig;
  /**
   * -1 means the entry was not configured.
   */
  private int traceConfig = -1;
  private int traceLimit = -1;

  private RLFactory factory;
  private Scope scope;
  private TypeFactory type;
  private Engine engine;
  private XPathSession xpathSession;
  private String rsName = "main";
  private ExceptionFactory xf;
  private transient Logger logger;
  private RuleSessionMetrics sessionMetrics;
  private Object executeRulesetLock;

  /**
   * Creates a session from a configuration Map.
   *
   * @param config configuration Map, may be null
   * @throws RLException
   */
  public RuleSession(Map config) throws RLException {
    try {
      // new String yields an object of its own, so this lock is never an interned literal and
      // unrelated sessions never contend on it. Only peers share it.
      executeRulesetLock = new String("executeRulesetLock");
      // Need to process the configuration entries before we do anything else
      // because logging may be enabled for other steps in the initialization
      if (null == config) {
        config = new HashMap();
      }
      processConfig(config);

      xf = new ExceptionFactory(locale, rsName, 0, 0);
      initDMS();
      engine = new Engine(this, sessionMetrics, Integer.valueOf(watchConfig), traceConfig, traceLimit);

      // WARNING: the order of the following calls is important !
      factory = new RLFactory();
      type = new TypeFactory(factory);
      scope = new Scope(this, factory);
      initLogger();

      // Unlocked fast check on the volatile flag. initToMaps repeats the check under the lock, so
      // the maps are filled only once when sessions start concurrently.
      if (!toMapsInitialized) {
        initToMaps();
      }
      // Builtin symbols must be in the engine before the first executeRuleset below.
      engine.setBuiltinSymbols(scope.getAnalyzerSymbols());
      xpathSession = new XPathSession(new ExceptionFactory(locale));
      // Runs before any user ruleset: first hides every property of java.lang.Object, then defines
      // the fact classes produced by RulesetGenerator.
      executeRuleset("fact class java.lang.Object { hide property *; }");
      executeRuleset(RulesetGenerator.getFactClasses());
    } catch (RLException e) {
      // Errors thrown before initLogger has run are not logged, because logIt does nothing while
      // logger is null.
      logIt(e);
      throw e;
    }
  }

  /**
   * Constructor without a configuration / Map. Defaults are used.
   *
   * @throws RLException
   */
  public RuleSession() throws RLException {
    this((Map) null);
  }

  /**
   * Creates a peer session sharing the parsed state of the provided session.
   *
   * @param sample
   * @throws RLException
   */
  public RuleSession(RuleSession sample) throws RLException {
    try {
      // The peer serializes ruleset execution with its sample, since both use the same factory,
      // scope and xpathSession.
      executeRulesetLock = sample.executeRulesetLock;

      loggingEnabled = sample.loggingEnabled;
      dmsEnabled = sample.dmsEnabled;
      appName = sample.appName;
      sessionName = sample.sessionName;

      supportsXPathEnabled = sample.supportsXPathEnabled;

      locale = sample.locale;
      factory = sample.factory;
      scope = sample.scope;
      type = sample.type;
      // rsName is still the field default "main" here, not the sample's current ruleset name.
      xf = new ExceptionFactory(locale, rsName, 0, 0);
      engine = new Engine(sample.engine, this, sessionMetrics);
      initLogger();

      xpathSession = sample.xpathSession;

      engine.completePeerInit(sample.engine);
    } catch (RLException e) {
      logIt(e);
      throw e;
    }
  }

  /**
   * Get the <code>Writer</code> used for the output of the rule <code>print</code> statement.
   *
   * @return The java.io.Writer used for runtime display
   */
  public Writer getOutputWriter()
  {
    return engine.getOutputWriter();
  }

  /**
   * Set the <code>Writer</code>. Output of the rule <code>print</code> statement will be
   * redirected to the supplied <code>Writer</code>.
   *
   * <p>Example:
   *
   * <pre>
   * Writer myFileWriter = new PrintWriter(new FileWriter("my.file"));
   * session.setOutputWriter(myFileWriter);
   * </pre>
   *
   * @param writer A <code>java.io.Writer</code> for rule <code>print</code> output
   */
  public void setOutputWriter(Writer writer)
  {
    engine.setOutputWriter(writer);
  }

  /**
   * Get the name of this <code>RuleSession</code>. The name may have been be provided via the configuration
   * map when the session was first created or generated automatically otherwise.
   *
   * @return name of the session
   */
  public String getName() {
    return sessionName;
  }

  /**
   * Get the name of the current ruleset.
   *
   * <p>A ruleset parsed without a QName gets this name.
   *
   * @return String representation of the qualified name of the ruleset.
   */
  public String getRulesetName() {
    synchronized (this) {
      return rsName;
    }
  }

  /**
   * Set the name of the current ruleset.
   *
   * <p>A ruleset parsed without a QName gets this name.
   *
   * @param rulesetName String representation of the qualified name of the new ruleset.
   */
  public void setRulesetName(String rulesetName) {
    synchronized (this) {
      // Locks are always taken in the order this, then scope.
      synchronized (scope) {
        // Invariant: scope holds one entry pushed by this method exactly when rsName is not
        // "main"; "main" itself is never pushed. Example: "main" to "a" pushes a; "a" to "b" pops
        // a and pushes b; "b" to "main" only pops.
        if (rsName.equals("main")) {
          if (!rulesetName.equals("main")) {
            rsName = rulesetName;
            scope.pushRuleset(rsName);
          }
        } else {
          scope.popRuleset();
          rsName = rulesetName;
          if (!rsName.equals("main")) {
            scope.pushRuleset(rsName);
          }
        }
      }
      // Rebuilt so later errors carry the new ruleset name.
      xf = new ExceptionFactory(locale, rsName, 0, 0);
    }
  }

  /**
   * Get the locale.
   *
   * <p>The <code>RuleSession</code> defaults to the Locale of the JVM so normally it is not necessary to
   * set the <code>Locale</code>.
   *
   * @return the java.util.Locale of this <code>RuleSession</code>
   */
  public Locale getLocale() {
    return locale;
  }

  /**
   * Execute a Ruleset.
   *
   * <p>If no QName is provided, the current ruleset name is used.
   *
   * @param source A string containing the source of a Ruleset.
   * @throws RLException
   */
  public void executeRuleset(String source) throws RLException {
    synchronized (executeRulesetLock) { // allow only one thread at a time to execute rules engine
      executeRuleset(parse(source));
    }
  }

  /**
   * Execute a Ruleset from a source Reader.
   *
   * <p>The ruleset is parsed, analyzed and then executed by the engine.
   *
   * @param source A Reader object containing a Ruleset.
   * @throws RLException
   */
  public void executeRuleset(Reader source) throws RLException {
    synchronized (executeRulesetLock) { // allow only one thread at a time to execute rules engine
      executeRuleset(parse(source));
    }
  }

  private RulesetType parse(Reader source) throws RLException {
    try {
      // Parsing changes the factory and scope that peers share, so it is refused once peers exist.
      if (hasPeers()) {
        throw xf.createPeerViolationException();
      }
      RulesetType ast = RulesetParser.parse(source, factory, new ExceptionFactory(xf, 0, 0));
      // An unnamed ruleset takes the current ruleset name, e.g. "main".
      if (ast.getQname() == null) {
        ast.setQname(type.parseQname(getRulesetName()));
      }
      ast.setSource(QNameHelper.key(ast.getQname()));
      // The analyzer is given the engine's current globals before analysis, so names defined by
      // earlier rulesets are visible to it.
      scope.setEngineGlobals(engine.getSymbols());
      RulesetAnalyzer.analyze(ast, factory, scope, xpathSession);
      return ast;
    } catch (RLException e) {
      logIt(e);
      // Drops the symbols of the failed analysis so they are not handed to the engine later. The
      // session stays marked invalid.
      scope.clearAnalyzerGlobals();
      valid = false;
      throw e;
    }
  }

  private RulesetType parse(String source) throws RLException {
    Reader sourceReader = new StringReader(source);
    return parse(sourceReader);
  }

  private void executeRuleset(RulesetType ast) throws RLException {
    try {
      if (null == ast) {
        throw xf.createNullPointerException();
      }
      // Takes the symbols collected by the analyzer, resetting them in scope, and hands them to
      // the engine.
      Symbols symbols = scope.clearAnalyzerGlobals();
      engine.interpret(ast, symbols);
    } catch (RLException e) {
      logIt(e);
      valid = false;
      throw e;
    }
  }

  /**
   * Execute a function.
   *
   * @param qnameString A String with the QName of the function.
   * @return the return value of the function, if any, otherwise null
   * @throws RLException
   */
  public Object callFunction(String qnameString) throws RLException {
    return callFunctionWithArgumentList(qnameString, Collections.emptyList());
  }

  /**
   * Execute a function having an argument.
   *
   * @param qnameString A String with the QName of the function.
   * @param arg the function argument
   * @return the return value of the function, if any, otherwise null
   * @throws RLException
   */
  public Object callFunctionWithArgument(String qnameString, Object arg) throws RLException {
    return callFunctionWithArgumentList(qnameString, Collections.singletonList(arg));
  }

  /**
   * Calls a function having a list of arguments.
   *
   * @param qnameString A String with the QName of the function.
   * @param args An array of objects for the argument list of the function
   * @return the return value of the function, if any, otherwise null
   * @throws RLException
   */
  public Object callFunctionWithArgumentArray(String qnameString, Object[] args)
      throws RLException {
    // A null array means no arguments.
    List argList = (null == args ? Collections.emptyList() : Arrays.asList(args));
    return callFunctionWithArgumentList(qnameString, argList);
  }

  /**
   * Calls a function having a list of arguments.
   *
   * @param qnameString A String with the QName of the function.
   * @param args a comma-separated list of arguments
   * @return the return value of the function, if any, otherwise null
   * @throws RLException
   */
  public Object callFunctionWithArguments(String qnameString, Object... args) throws RLException {
    List argList = (null == args ? Collections.emptyList() : Arrays.asList(args));
    return callFunctionWithArgumentList(qnameString, argList);
  }

  /**
   * Calls a function having a list of arguments.
   *
   * @param qnameString A String with the QName of the function.
   * @param args An java.util.List of objects for the argument list of the function
   * @return the return value of the function, if any, otherwise null
   * @throws RLException
   */
  public Object callFunctionWithArgumentList(String qnameString, List args) throws RLException {
    QName qname = type.parseQname(qnameString);
    // A null list means no arguments, like an empty one.
    if (args == null) {
      args = Collections.emptyList();
    }
    int argCount = args.size();
    BitSet primitiveArgs = new BitSet(argCount);
    BitSet wrapperArgs = new BitSet(argCount);
    TypeType[] argTypes = initialArgTypes(args, primitiveArgs, wrapperArgs);
    try {
      FunctionType function;
      // Lookup starts with every wrapper argument typed as a primitive. After each miss it
      // switches one more of them to its wrapper type, left to right. n wrapper arguments give at
      // most n + 1 lookups, not every combination: (Integer, Long) tries (int, long), then
      // (java.lang.Integer, long), then (java.lang.Integer, java.lang.Long).
      for (int argPermutation = 0; ; ) {
        function = null;
        try {
          function = scope.getFunction(qname, argTypes, xf);
          if (null == function) {
            throw xf.createUndefinedException(qnameString);
          }
        } catch (InvocationException e) {
        }
        if (null != function) {
          break;
        }
        // Either no argument can switch, or all have already switched to wrapper types, so no
        // further combination exists.
        if (primitiveArgs.isEmpty() || primitiveArgs.equals(wrapperArgs)) {
          throw xf.createArgTypeInvocationException();
        }
        argPermutation = nextArgTypes(args, primitiveArgs, wrapperArgs, argTypes, argPermutation);
      }
      return engine.callFunction(qname, args, function.getParameter(), function.getReturns());
    } catch (RLException e) {
      logIt(e);
      throw e;
    }
  }

  /**
   * Types each argument for function lookup. A wrapper value such as Integer gets the primitive
   * type int and its bit in primitiveArgs. null gets the null type, and other values get the type
   * of their runtime class. Arrays of other element types, e.g. Date[], are typed by component
   * class name.
   */
  private TypeType[] initialArgTypes(List args, BitSet primitiveArgs, BitSet wrapperArgs) {
    int n = args.size();
    TypeType[] argTypes = new TypeType[n];
    for (int i = 0; i < n; i++) {
      Object arg = args.get(i);
      if (null == arg) {
        argTypes[i] = type.nullType();
      } else {
        Class argClass = arg.getClass();
        TypeType t = toPrimitive.get(argClass);
        if (null != t) {
          argTypes[i] = t;
          primitiveArgs.set(i);
        } else {
          if (argClass.isArray()) { // arrays
            // String[] is tested before Object[] because every String[] is also an Object[]. A
            // nested array such as int[][] is an Object[] and gets the component name "[I".
            if (arg instanceof int[])
              argTypes[i] = type.intArrayType();
            else if (arg instanceof long[])
              argTypes[i] = type.longArrayType();
            else if (arg instanceof short[])
              argTypes[i] = type.shortArrayType();
            else if (arg instanceof byte[])
              argTypes[i] = type.byteArrayType();
            else if (arg instanceof char[])
              argTypes[i] = type.charArrayType();
            else if (arg instanceof double[])
              argTypes[i] = type.doubleArrayType();
            else if (arg instanceof float[])
              argTypes[i] = type.floatArrayType();
            else if (arg instanceof boolean[])
              argTypes[i] = type.booleanArrayType();
            else if (arg instanceof String[])
              argTypes[i] = type.stringArrayType();
            else if (arg instanceof Object[])
              argTypes[i] = type.objectArrayType(arg.getClass().getComponentType().getName());
            // else leave argTypes[i] as null and this will not match and produce the error
          } else if (arg instanceof RLObject) {
            argTypes[i] = type.rlObjectType((RLObject) arg);
          } else
            argTypes[i] = type.objectType(arg.getClass().getName());
        }
      }
    }
    return argTypes;
  }

  /**
   * Switches the first primitive-capable argument at or after argPermutation between its primitive
   * type and its wrapper object type. It returns the position after that argument, so the next
   * call moves on. primitiveArgs must have at least one bit set, or the loop never ends. Example
   * with (Integer 1, "x", Long 2), primitive bits {0, 2}: the first call gives (java.lang.Integer,
   * String, long) and returns 1; the next gives (java.lang.Integer, String, java.lang.Long) and
   * returns 3.
   */
  private int nextArgTypes(
      List args, BitSet primitiveArgs, BitSet wrapperArgs, TypeType[] argTypes, int argPermutation) {
    while (true) {
      int i = primitiveArgs.nextSetBit(argPermutation);
      if (i >= 0) {
        wrapperArgs.flip(i);
        if (wrapperArgs.get(i)) {
          argTypes[i] = toWrapper.get(args.get(i).getClass());
        } else {
          argTypes[i] = toPrimitive.get(args.get(i).getClass());
        }
        return i + 1;
      }
      // wrap around to the first primitive argument
      argPermutation = 0;
    }
  }

  /**
   * Add an object to working memory.
   *
   * @param object the object to add to working memory
   * @return the added object
   * @throws RLException if a semantic error is encountered
   */
  public Object assertTree(Object object) throws RLException {
    // On failure the object is retracted so it does not stay in working memory. A failing retract
    // is ignored, so the original exception is the one thrown.
    try {
      engine.assertObjectGraph(object);
    } catch (RLException e) {
      try {
        callFunctionWithArgument("retract", object);
      } catch (Exception ignored) {
      }
      logIt(e);
      throw e;
    }
    return object;
  }

  /**
   * Add an object to working memory using a specific rule fact identifier.
   *
   * @param rfid the rule fact identifier for the object
   * @param object the object to add to working memory
   * @return the added object
   * @throws RLException if a semantic error is encountered
   */
  public Object assertTree(String rfid, Object object) throws RLException {
    try {
      engine.assertObjectGraph(rfid, object);
    } catch (RLException e) {
      try {
        callFunctionWithArgument("retract", object);
      } catch (Exception ignored) {
      }
      logIt(e);
      throw e;
    }
    return object;
  }

  /**
   * Add an object to working memory using XPath.
   *
   * @param cls the Rules Language name of the object class
   * @param object the object to add to working memory
   * @param pathExpression the XPath expression used to match objects
   * @throws RLException if a semantic error is encountered
   */
  @Deprecated
  public void assertXPath(String cls, Object object, String pathExpression) throws RLException {
    if (supportsXPathEnabled) {
      fullAssertXPath(cls, object, pathExpression);
    } else {
      abridgedAssertXPath(cls, object, pathExpression);
    }
  }

  private void fullAssertXPath(String cls, Object object, String pathExpression)
      throws RLException {
    Step firstStep = null;
    Link link = null;
    String[] rulesetStack = null;
    // Everything below runs under the execution lock, so no other ruleset execution interleaves
    // with the XPath run.
    synchronized (executeRulesetLock) { // allow only one thread at a time to execute rules engine
      try {
        firstStep = xpathSession.compileXPath(pathExpression, cls);
        link = new Link(object, "root", null, firstStep);
        // The caller's ruleset stack is saved and cleared so only the XPath rulesets are on it
        // during the run. The finally block restores it both on success and on failure.
        rulesetStack = (String[]) callFunction("getRulesetStack");
        callFunction("clearRulesetStack");
        callFunctionWithArgument("assert", link);
        callFunctionWithArgument("assert", firstStep);
        callFunctionWithArgument(
            "pushRuleset", cls + ".__xpath");
        callFunctionWithArgument("run", cls + ".__xpathStep");
      } catch (RLException e) {
        // Retracts each compiled step of the chain, then the object and the link. Each retract may
        // fail on its own without stopping the rest.
        while (null != firstStep) {
          try {
            callFunctionWithArgument("retract", firstStep);
          } catch (Exception ignored) {
          }
          firstStep = firstStep.getNext();
        }

        try {
          if (null != object) {
            callFunctionWithArgument("retract", object);
          }
        } catch (Exception ignored) {
        }
        try {
          if (null != link) {
            callFunctionWithArgument("retract", link);
          }
        } catch (Exception ignored) {
        }
        logIt(e);
        throw e;
      } finally {
        if (null != rulesetStack) {
          callFunctionWithArgument("setRulesetStack", rulesetStack);
        }
      }
    }
  }

  private void abridgedAssertXPath(String cls, Object object, String pathExpression)
      throws RLException {
    if (!pathExpression.equals("//*")) {
      throw xf.createIllegalArgumentException(pathExpression, "assertXPath");
    }
    try {
      engine.assertObjectGraph(cls, object);
    } catch (RLException e) {
      try {
        callFunctionWithArgument("retract", object);
      } catch (Exception ignored) {
      }
      logIt(e);
      throw e;
    }
  }

  /**
   * Filled only by parseRuleset, since the setters are private.
   */
  public class ParsedRulesetInfo {
    private RulesetType _parseTree;
    private oracle.rules.rl.session.Ruleset _symbols;
    private FactPackage _factClasses;

    public RulesetType getParseTree() {
      return _parseTree;
    }

    private void setParseTree(RulesetType parseTree) {
      this._parseTree = parseTree;
    }

    public oracle.rules.rl.session.Ruleset getSymbols() {
      return _symbols;
    }

    private void setSymbols(oracle.rules.rl.session.Ruleset symbols) {
      this._symbols = symbols;
    }

    public FactPackage getFactClasses() {
      return _factClasses;
    }

    private void setFactClasses(FactPackage factClasses) {
      this._factClasses = factClasses;
    }
  }

  /**
   * Parses and analyzes a ruleset without executing it.
   *
   * @param ruleset the ruleset source
   * @return the parse tree together with the analyzed symbols and fact classes
   * @throws RLException
   */
  public ParsedRulesetInfo parseRuleset(String ruleset) throws RLException {
    ParsedRulesetInfo parsedRuleset = new ParsedRulesetInfo();
    // The symbols are read under the same lock as the parse, so another parse cannot replace them
    // first. They are not cleared here, unlike in executeRuleset.
    synchronized (executeRulesetLock) {
      parsedRuleset.setParseTree(parse(ruleset));
      parsedRuleset.setSymbols(new oracle.rules.rl.session.Ruleset(scope.getAnalyzerSymbols()));
      parsedRuleset.setFactClasses(new FactPackage(scope.getAnalyzerSymbols()));
    }
    return parsedRuleset;
  }

  public ParsedRulesetInfo parseRuleset(Reader ruleset) throws RLException {
    ParsedRulesetInfo parsedRuleset = new ParsedRulesetInfo();
    synchronized (executeRulesetLock) {
      parsedRuleset.setParseTree(parse(ruleset));
      parsedRuleset.setSymbols(new oracle.rules.rl.session.Ruleset(scope.getAnalyzerSymbols()));
      parsedRuleset.setFactClasses(new FactPackage(scope.getAnalyzerSymbols()));
    }
    return parsedRuleset;
  }

  RLClass getRLClass(String className) throws UndefinedException {
    ClassSymbol cs = scope.getEngineGlobals().getClass(className);
    // A class known by name but without an RLClass counts as undefined too.
    if (null == cs || null == cs.getRLClass()) {
      throw xf.createUndefinedException(className);
    }
    return cs.getRLClass();
  }

  // Lets the engine initialize a newly created RLObject.
  void initRLObject(RLObject o) throws RLException {
    try {
      engine.initRLObject(o);
    } catch (RLException re) {
      logIt(re);
      throw re;
    }
  }

  /**
   * Get all of the fact objects in working memory.
   *
   * @return All of the fact objects
   */
  public Iterator getFactObjects() {
    return engine.getFactObjects();
  }

  /**
   * Get all of the fact objects in working memory matching the filter.
   *
   * @param filter An object implementing the <code>ObjectFilter</code> interface
   * @return An iterator over all objects accepted by the filter
   */
  public Iterator getFactObjects(ObjectFilter filter) {
    return engine.getFactObjects(filter);
  }

  /**
   * Get the objects ids of all fact in working memory.
   *
   * @return The <code>Iterator</code> of all objects IDs
   */
  public Iterator getFactIds() {
    return engine.getFactIds();
  }

  /**
   * Get the specified <code>Ruleset</code>.
   *
   * @param qname the name of the requested ruleset (as a QName)
   * @return The specified <code>Ruleset</code> or null
   */
  public Ruleset getRuleset(String qname) {
    return engine.getRuleset(qname);
  }

  /**
   * Get all <code>Ruleset</code> objects maintained by the engine, keyed by their QName as a
   * String.
   *
   * @return All of the <code>Ruleset</code> objects
   */
  public Map<String, Ruleset> getRulesets() {
    return engine.getRulesets();
  }

  /**
   * Set SupportsXPathEnabled flag.
   *
   * @param enableIt boolean indicating whether XPath should be supported
   * @return boolean The previous value of the flag
   */
  public boolean setSupportsXPathEnabled(boolean enableIt) {
    boolean oldValue = supportsXPathEnabled;
    supportsXPathEnabled = enableIt;
    return oldValue;
  }

  /**
   * Get SupportsXPathEnabled flag.
   *
   * @return boolean indicating if XPath is supported
   */
  public boolean isSupportsXPathEnabled() {
    return supportsXPathEnabled;
  }

  /*
   * Read and write access to global variables by their qualified name.
   */

  public Object getVariable(String qname) throws RLException {
    QName q = type.parseQname(qname);
    try {
      Object symbol = scope.getVariable(q);
      if (null != symbol && symbol instanceof VariableSymbol) {
        // The engine reads the value using the variable's declared type.
        return engine.getVariable(q, ((VariableSymbol) symbol).getType());
      } else {
        throw xf.createUndefinedException(qname);
      }
    } catch (RLException e) {
      logIt(e);
      throw e;
    }
  }

  /**
   * Uses the same matching as for a single function argument. An Integer 5 is first checked as
   * int, then once more as java.lang.Integer. A null value has no wrapper alternative, so a
   * mismatch fails at once.
   */
  public void setVariable(String qname, Object value) throws RLException {
    List l = new ArrayList(1);
    l.add(value);
    BitSet primitiveParams = new BitSet(1);
    BitSet wrapperParams = new BitSet(1);
    TypeType[] paramTypes = initialArgTypes(l, primitiveParams, wrapperParams);
    TypeType paramType = paramTypes[0];
    QName q = type.parseQname(qname);
    try {
      Object symbol = scope.getVariable(q);
      if (null == symbol || !(symbol instanceof VariableSymbol))
        throw xf.createUndefinedException(qname);
      TypeHelper th = new TypeHelper(scope);
      TypeType variableType = ((VariableSymbol) symbol).getType();
      if (!th.isAssignableFrom(variableType, paramType)) {
        if (primitiveParams.isEmpty() || primitiveParams.equals(wrapperParams))
          throw xf.createConversionException(
              TypeFactory.name(paramType), TypeFactory.name(variableType));
        nextArgTypes(l, primitiveParams, wrapperParams, paramTypes, 0);
        paramType = paramTypes[0];
        if (!th.isAssignableFrom(variableType, paramType))
          throw xf.createConversionException(
              TypeFactory.name(paramType), TypeFactory.name(variableType));
      }
      engine.setVariable(q, paramType, value);
    } catch (RLException e) {
      logIt(e);
      throw e;
    }
  }

  /**
   * Perform check on valid flag.
   *
   * <p>By default sessions are valid. A failure while parsing or executing a ruleset marks them
   * invalid.
   *
   * @return boolean flagging if the session is usable
   */
  public boolean isValid() {
    return valid;
  }

  /**
   * Check whether it is safe to create peers of this session.
   *
   * @return boolean flagging if peers may be created
   */
  public boolean isSafeToHavePeers() {
    return engine.isSafeToHavePeers();
  }

  /**
   * Check whether this session has peers.
   *
   * @return boolean flagging if the session has peers
   */
  public boolean hasPeers() {
    return engine.hasPeers();
  }

  /**
   * Sets up the session settings from the entries of the provided configuration Map.
   *
   * @param config A Map with the configuration entries
   * @throws RLException if an entry has the wrong type or an invalid value
   */
  private void processConfig(Map config) throws RLException {
    // The session locale is not known yet, so configuration errors use the JVM default locale.
    final ExceptionFactory xfLocal = new ExceptionFactory(Locale.getDefault(), rsName, 0, 0);

    locale = (Locale) getParameter(config, CFG_LOCALE, Locale.class, xfLocal);
    if (null == locale) {
      locale = Locale.getDefault();
    }

    // Set default of "loggingEnabled" using system properties
    String loggingProperty = System.getProperty(CFG_LOGGING);

    // Override configuration using config Map
    Boolean loggingConfig = (Boolean) getParameter(config, CFG_LOGGING, Boolean.class, xfLocal);
    // Logging precedence is the config Map entry first, then the system property, then the default
    // of true.
    if (loggingConfig != null) {
      loggingEnabled = loggingConfig.booleanValue();
    } else if (loggingProperty != null) {
      loggingEnabled = Boolean.parseBoolean(loggingProperty);
    }

    sessionName = (String) getParameter(config, CFG_SESSION_NAME, String.class, xfLocal);
    if (null == sessionName) {
      // Generated names have the form ruleSession_<identity hash>_<milliseconds>.
      sessionName =
          "ruleSession_" + System.identityHashCode(this) + "_" + System.currentTimeMillis();
    }

    appName = (String) getParameter(config, CFG_APP_NAME, String.class, xfLocal);

    Boolean dms = (Boolean) getParameter(config, CFG_DMS, Boolean.class, xfLocal);
    if (null != dms) {
      dmsEnabled = dms.booleanValue();
    }

    Integer watch = (Integer) getParameter(config, CFG_WATCH, Integer.class, xfLocal);
    if (null != watch) {
      // watch is a bit mask of the WATCH_ constants; WATCH_ALL is 31 = 1 | 2 | 4 | 8 | 16.
      watchConfig = watch.intValue();
    }

    Integer level = (Integer) getParameter(config, CFG_DECISION_TRACE_LEVEL, Integer.class, xfLocal);
    if (null != level) {
      // Negative values are rejected, so -1 in traceConfig and traceLimit only ever means the
      // entry was absent. No upper bound is checked here.
      if (level < 0) {
        throw xfLocal.createIllegalArgumentException(
            level.toString(), "RuleSession");
      }
      traceConfig = level.intValue();
    }

    Integer limit = (Integer) getParameter(config, CFG_DECISION_TRACE_LIMIT, Integer.class, xfLocal);
    if (null != limit) {
      if (limit < 0) {
        throw xfLocal.createIllegalArgumentException(limit.toString(), "RuleSession");
      }
      traceLimit = limit.intValue();
    }
  }

  /**
   * Get a configuration entry, checking that it has the expected type.
   *
   * @param config the configuration Map
   * @param key the key of the entry
   * @param type the expected type of the entry
   * @param xfLocal the factory for the exception thrown on a type mismatch
   * @return the entry or null
   */
  private Object getParameter(Map config, String key, Class type, ExceptionFactory xfLocal)
      throws RLException {
    Object o = config.get(key);
    // A value of the wrong class is rejected, not converted: a String "true" under CFG_LOGGING
    // throws. An absent key and a null value both give null.
    if (null != o && !type.isInstance(o)) {
      throw xfLocal.createIllegalArgumentException(
          key + " : " + o.getClass().getName(), "RuleSession.RuleSession");
    }
    return o;
  }

  /**
   * Fill the maps from the wrapper classes to their primitive and wrapper types, used when
   * matching function arguments.
   */
  private void initToMaps() {
    synchronized (toPrimitive) {
      if (toMapsInitialized) {
        return;
      }
      toPrimitive.put(Boolean.class, type.booleanType());
      toPrimitive.put(Byte.class, type.byteType());
      toPrimitive.put(Short.class, type.shortType());
      toPrimitive.put(Character.class, type.charType());
      toPrimitive.put(Integer.class, type.intType());
      toPrimitive.put(Long.class, type.longType());
      toPrimitive.put(Float.class, type.floatType());
      toPrimitive.put(Double.class, type.doubleType());
      toWrapper.put(Boolean.class, type.objectType(Boolean.class.getName()));
      toWrapper.put(Byte.class, type.objectType(Byte.class.getName()));
      toWrapper.put(Short.class, type.objectType(Short.class.getName()));
      toWrapper.put(Character.class, type.objectType(Character.class.getName()));
      toWrapper.put(Integer.class, type.objectType(Integer.class.getName()));
      toWrapper.put(Long.class, type.objectType(Long.class.getName()));
      toWrapper.put(Float.class, type.objectType(Float.class.getName()));
      toWrapper.put(Double.class, type.objectType(Double.class.getName()));
      toMapsInitialized = true;
    }
  }

  /**
   * Check that the metrics implementation class is available when DMS is enabled.
   *
   * @throws RLException if DMS is enabled but the class cannot be found
   */
  private void initDMS() throws RLException {
    if (!dmsEnabled) {
      return;
    }
    try {
      // Only checks that the class can be loaded and initialized with the context class loader.
      // sessionMetrics is not set here.
      Class.forName(
          METRICS_CLASS, true, Thread.currentThread().getContextClassLoader());
    } catch (ClassNotFoundException e) {
      throw xf.createIllegalArgumentException(
          "dms enabled but " + METRICS_CLASS + " not found", "RuleSession.RuleSession");
    }
  }

  /**
   * Create the logger when logging is enabled and redirect the output writer to it.
   */
  private void initLogger() {
    if (loggingEnabled) {
      // Messages is the resource bundle, so the message IDs logged by logIt are looked up through
      // it. print output is then sent to the logger, replacing any writer set earlier.
      logger = Logger.getLogger(RL_LOGGER, Messages.class.getName());
      setOutputWriter(new LogWriter(logger));
    }
  }

  /**
   * Log an exception if logging is enabled.
   *
   * @param ex An <code>RLException</code> instance
   */
  private void logIt(RLException ex) {
    if (null == logger) {
      return;
    }
    // Logs two records: the message ID with its arguments, then the RL stack trace. The Java stack
    // trace is added only for an EngineException.
    logger.log(Level.SEVERE, ex.getMsgID(), ex.getArgs());
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    ex.printRLStackTrace(pw);
    if (ex instanceof EngineException) {
      ex.printStackTrace(pw);
    }
    pw.flush();
    logger.log(Level.SEVERE, sw.toString());
  }

  /**
   * Field order must match readObject exactly. engine.getSymbols() is written on its own so
   * readObject can reattach the class symbols.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.writeObject(locale);
    out.writeObject(factory);
    out.writeObject(scope);
    out.writeObject(type);
    out.writeObject(xpathSession);
    out.writeObject(executeRulesetLock);
    out.writeBoolean(loggingEnabled);
    out.writeBoolean(dmsEnabled);
    out.writeObject(appName);
    out.writeObject(sessionName);
    out.writeBoolean(supportsXPathEnabled);
    out.writeInt(watchConfig);
    out.writeInt(traceConfig);
    out.writeInt(traceLimit);
    out.writeObject(engine.getSymbols());
    out.writeObject(engine);
    out.writeObject(rsName);
    out.writeObject(xf);
    out.writeObject(sessionMetrics);
    out.writeBoolean(valid);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    locale = (java.util.Locale) in.readObject();
    factory = (RLFactory) in.readObject();
    scope = (Scope) in.readObject();
    type = (TypeFactory) in.readObject();
    xpathSession = (XPathSession) in.readObject();
    executeRulesetLock = in.readObject();
    loggingEnabled = in.readBoolean();
    dmsEnabled = in.readBoolean();
    appName = (String) in.readObject();
    sessionName = (String) in.readObject();
    supportsXPathEnabled = in.readBoolean();
    watchConfig = in.readInt();
    traceConfig = in.readInt();
    traceLimit = in.readInt();
    Symbols s = (Symbols) in.readObject();
    engine = (Engine) in.readObject();
    rsName = (String) in.readObject();
    xf = (ExceptionFactory) in.readObject();
    sessionMetrics = (RuleSessionMetrics) in.readObject();
    valid = in.readBoolean();

    // Reattach this session to the RLClass of each class symbol
    Iterator i = s.classIterator();
    while (i.hasNext()) {
      ClassSymbol cs = (ClassSymbol) i.next();
      RLClass rlClass = cs.getRLClass();
      if (null != rlClass) {
        rlClass.setRuleSession(this);
      }
    }
    // Runs after every RLClass points back to this session. Scope and engine are completed with
    // the same symbols that were read above.
    scope.finishDeserialization(this, s);
    engine.finishDeserialization(this, s);
    if (!toMapsInitialized) {
      initToMaps();
    }
    // logger is transient and never written, so it is recreated here from loggingEnabled.
    initLogger();
  }
}
