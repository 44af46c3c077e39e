/*
 * Checks a parsed ruleset tree and rewrites it in place: each object type name becomes its class's
 * full name, and each plain name expression gets the kind GLOBAL, LOCAL or CLASS. The static entry
 * makes sure the ruleset is on the scope's stack. Three passes over the members then run: first
 * the class, fact class and global declarations, then function signatures, then the bodies of
 * functions, rules, initializers and top-level statements. While bodies are walked, Scope push and
 * pop bracket each nested block so that a local declaration is seen only inside it. The internal
 * kind PACKAGE marks a name that may still be the start of a qualified class name.
 */
package oracle.rules.rl.analyze;

import java.util.List;

import oracle.rules.rl.common.ClassSymbol;
import oracle.rules.rl.common.QNameHelper;
import oracle.rules.rl.common.VariableSymbol;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.RLException;
import oracle.rules.rl.exceptions.TypeCheckException;
import oracle.rules.rl.xml.ClassDefType;
import oracle.rules.rl.xml.ExpressionType;
import oracle.rules.rl.xml.FactClassType;
import oracle.rules.rl.xml.FunctionType;
import oracle.rules.rl.xml.ParameterType;
import oracle.rules.rl.xml.PatternType;
import oracle.rules.rl.xml.QName;
import oracle.rules.rl.xml.RLFactory;
import oracle.rules.rl.xml.RuleType;
import oracle.rules.rl.xml.RulesetType;
import oracle.rules.rl.xml.StatementType;
import oracle.rules.rl.xpath.XPathSession;

/**
 * Analyzes a parsed ruleset against the session's scope: records its imports, fact classes,
 * global variables and functions in the analyzer's symbol table, resolves every type to its Java
 * class, and resolves every name of its bodies to a local variable, a global variable or a class.
 * Errors are reported as TypeCheckExceptions (UndefinedException, MultipleDefinitionException).
 */
public final class RulesetAnalyzer
{
  /** Kind of a name that so far only names a package, e.g. "java" in java.util.Date. */
  private static final String PACKAGE = "package";

  private final RLFactory factory;
  private final Scope scope;
  private final ExceptionFactory xf;
  /**
   * Parses dotted names into QNames for class and variable lookups.
   */
  private final TypeFactory types;
  /**
   * Key of the ruleset's qualified name. It is the prefix in rule-name errors and is recorded as
   * the op of unqualified calls.
   */
  private final String ruleset;

  private RulesetAnalyzer(RLFactory factory, Scope scope, String ruleset)
  {
    this.factory = factory;
    this.scope = scope;
    this.ruleset = ruleset;
    this.types = new TypeFactory(factory);
    // Exceptions carry the session's locale, or null when the scope has no rule session, plus the
    // ruleset name; at(line) derives one that also carries a line.
    this.xf = new ExceptionFactory(scope.getRuleSession() == null ? null
                                   : scope.getRuleSession().getLocale(), ruleset, 0, 0);
  }

  /**
   * Pushes the ruleset onto the scope only when it is not there yet, and the finally pops it only
   * in that case, even when analysis throws; a ruleset that was already present stays.
   */
  public static void analyze(RulesetType ast, RLFactory factory, Scope scope,
                             XPathSession xpathSession) throws RLException
  {
    String name = QNameHelper.key(ast.getQname());
    boolean pushed = false;
    if (!scope.hasRuleset(name))
    {
      scope.pushRuleset(name);
      pushed = true;
    }
    try
    {
      new RulesetAnalyzer(factory, scope, name).analyze(ast);
    }
    finally
    {
      if (pushed)
        scope.popRuleset();
    }
  }

  private ExceptionFactory at(int line)
  {
    // Derived factory pinned to the given line, column 0.
    return new ExceptionFactory(xf, line, 0);
  }

  /**
   * Globals, classes and functions are registered before any body is walked, so a rule or function
   * may use a function or global declared further down the text.
   */
  private void analyze(RulesetType ast) throws RLException
  {
    for (QName q : ast.getImports())
      scope.addImportedClass(q, xf);
    for (QName q : ast.getPackageImports())
      scope.addImportedPackage(q);
    // Rule names collected after this call are checked for duplicates in rule().
    scope.newRulegroupHelper();
    List<Object> members = ast.getMembers();
    // declarations first, so bodies may use what is defined later in the text
    for (Object m : members)
    {
      if (m instanceof ClassDefType)
      {
        ClassDefType c = (ClassDefType) m;
        scope.addClass(c, xf);
      }
      else if (m instanceof FactClassType)
        scope.getClass((FactClassType) m, true, xf);
      else if (m instanceof StatementType && StatementType.VARIABLE.equals(((StatementType) m).getKind()))
      {
        StatementType v = (StatementType) m;
        resolveType(v.getType(), v.getLine());
        // A global is registered under a one-part name; name() later rewrites each use to the form
        // ruleset.name.
        QName q = factory.createQName();
        q.getName().add(v.getName());
        scope.addGlobalDcl(q, v.getType(), v.isFinalVariable(), at(v.getLine()));
      }
    }
    // Second pass: function signatures are resolved and registered after every class is known, so
    // parameter and return types may name classes declared later in the text.
    for (Object m : members)
    {
      if (m instanceof FunctionType)
      {
        FunctionType f = (FunctionType) m;
        for (ParameterType p : f.getParameter())
          resolveType(p.getType(), 0);
        resolveType(f.getReturns(), 0);
        scope.addFunction(f.getQname(), f, xf);
      }
    }
    // Third pass: bodies, in text order, with all names already registered.
    for (Object m : members)
    {
      if (m instanceof FunctionType)
        function((FunctionType) m);
      else if (m instanceof RuleType)
        rule((RuleType) m);
      else if (m instanceof ClassDefType)
      {
        for (StatementType p : ((ClassDefType) m).getProperties())
        {
          // A property without an initializer is skipped; each initializer is checked in its own
          // pushed and popped scope.
          if (p.getExpression() == null)
            continue;
          scope.push();
          try
          {
            expression(p.getExpression());
          }
          finally
          {
            scope.pop();
          }
        }
      }
      else if (m instanceof StatementType)
      {
        StatementType s = (StatementType) m;
        if (StatementType.VARIABLE.equals(s.getKind()))
        {
          // A global's initializer is checked here rather than in the first pass, once all globals
          // and functions exist.
          if (s.getExpression() != null)
          {
            scope.push();
            try
            {
              expression(s.getExpression());
            }
            finally
            {
              scope.pop();
            }
          }
        }
        else
        {
          // Every other top-level statement runs in a scope of its own, so locals it declares are
          // gone before the next member.
          scope.push();
          try
          {
            statement(s);
          }
          finally
          {
            scope.pop();
          }
        }
      }
    }
  }

  private void function(FunctionType f) throws RLException
  {
    scope.push();
    try
    {
      // Parameters become locals of the function scope; their types were already resolved in the
      // second pass.
      for (ParameterType p : f.getParameter())
        scope.addLocalDcl(p.getName(), p.getType(), xf);
      statement(f.getBody());
    }
    finally
    {
      scope.pop();
    }
  }

  private void rule(RuleType r) throws RLException
  {
    String name = QNameHelper.key(r.getQname());
    // A rule name repeated in the same ruleset raises a MultipleDefinitionException named
    // ruleset.rule.
    if (!scope.getRulegroupHelper().addRule(name))
      throw xf.createMultipleDefinitionException(ruleset + "." + name);
    scope.push();
    try
    {
      for (PatternType p : r.getPatterns())
      {
        resolveType(p.getType(), 0);
        // A pattern variable is a local whose symbol is a Pattern rather than a type; name() marks
        // any non-global symbol LOCAL. Each pattern also raises the pattern count of the current
        // scope's FoldInfo.
        scope.addLocalDcl(p.getVariable(), new Pattern(p), xf);
        scope.getFoldInfo(false).patterns++;
      }
      // Tests and action run in the rule's scope after all patterns are declared, so a test may
      // use any pattern of the rule.
      for (ExpressionType t : r.getTests())
        expression(t);
      statement(r.getAction());
    }
    finally
    {
      scope.pop();
    }
  }

  /** Rewrites an object type's name as written into its class's full name. */
  private void resolveType(oracle.rules.rl.xml.TypeType t, int line) throws TypeCheckException
  {
    // Primitive types have no object name and are skipped; an array of objects still has its
    // element class resolved. A class that getClass cannot find ends in its TypeCheckException.
    if (t == null || t.getObject() == null)
      return;
    ClassSymbol c = scope.getClass(types.parseQname(t.getObject()), false, at(line));
    t.setObject(c.getFullName());
  }

  private void statement(StatementType s) throws RLException
  {
    if (s == null)
      return;
    String kind = s.getKind();
    if (StatementType.BLOCK.equals(kind))
    {
      scope.push();
      try
      {
        for (StatementType c : s.getStatements())
          statement(c);
      }
      finally
      {
        scope.pop();
      }
    }
    else if (StatementType.VARIABLE.equals(kind))
    {
      resolveType(s.getType(), s.getLine());
      // The initializer is checked before the name is declared, so in "int x = x + 1;" the
      // right-hand x cannot be the new variable.
      if (s.getExpression() != null)
        expression(s.getExpression());
      scope.addLocalDcl(s.getName(), s.getType(), at(s.getLine()));
    }
    else if (StatementType.FOR.equals(kind))
    {
      // The whole loop is one scope, so a variable declared in the initializer is seen by the
      // condition, update and body. A null initializer, index 0, is ignored by statement().
      scope.push();
      try
      {
        statement(s.getStatements().get(0));
        if (s.getExpression() != null)
          expression(s.getExpression());
        if (s.getUpdate() != null)
          expression(s.getUpdate());
        statement(s.getStatements().get(1));
      }
      finally
      {
        scope.pop();
      }
    }
    else
    {
      if (s.getExpression() != null)
        expression(s.getExpression());
      for (StatementType c : s.getStatements())
      {
        // a single statement under if or while is a scope of its own
        scope.push();
        try
        {
          statement(c);
        }
        finally
        {
          scope.pop();
        }
      }
    }
  }

  private void expression(ExpressionType e) throws RLException
  {
    if (e == null)
      return;
    String kind = e.getKind();
    if (ExpressionType.NAME.equals(kind))
    {
      name(e);
      // A bare name that is neither a variable nor a class is left as PACKAGE by name(); that is
      // only meaningful before a dot, so here it is undefined.
      if (PACKAGE.equals(e.getKind()))
        throw at(e.getLine()).createUndefinedException(e.getName());
      return;
    }
    if (ExpressionType.MEMBER.equals(kind) || ExpressionType.CALL.equals(kind))
    {
      ExpressionType target = e.getOperands().get(0);
      // A null target means an unqualified call such as f(x), and op then records this ruleset's
      // key. Operands from index 1 on are arguments.
      if (target != null)
      {
        // targetExpression may collapse a dotted chain into one CLASS node, as java.util.Calendar
        // in java.util.Calendar.getInstance(). If the chain still names no class, as in
        // java.util.Foo.bar(), the error names java.util.Foo.bar.
        targetExpression(target);
        if (PACKAGE.equals(target.getKind()))
          throw at(e.getLine()).createUndefinedException(target.getName() + "." + e.getName());
      }
      else
        e.setOp(ruleset);
      for (int i = 1; i < e.getOperands().size(); i++)
        expression(e.getOperands().get(i));
      return;
    }
    if (ExpressionType.NEW.equals(kind))
    {
      // The class of new is rewritten to its full name; the arguments are then analyzed by the
      // loop at the end.
      ClassSymbol c = scope.getClass(types.parseQname(e.getName()), false, at(e.getLine()));
      e.setName(c.getFullName());
    }
    else if (ExpressionType.NEW_ARRAY.equals(kind) || ExpressionType.INSTANCEOF.equals(kind)
             || ExpressionType.CAST.equals(kind))
      resolveType(e.getType(), e.getLine());
    else if (ExpressionType.ASSIGN.equals(kind))
    {
      ExpressionType target = e.getOperands().get(0);
      expression(target);
      if (ExpressionType.GLOBAL.equals(target.getKind()))
      {
        // After expression(target), a global target carries its ruleset.name key. That symbol is
        // looked up again to reject writes to a final global, for compound assignments as well.
        Object sym = scope.getVariable(types.parseQname(target.getName()));
        if (sym instanceof VariableSymbol && ((VariableSymbol) sym).isFinal())
          throw at(e.getLine()).createFinalAssignmentException(target.getName());
      }
      expression(e.getOperands().get(1));
      return;
    }
    for (ExpressionType o : e.getOperands())
      expression(o);
  }

  /**
   * Resolves the target of a member access or method call, which may also be (part of) a
   * qualified class name such as java.util.Calendar.
   */
  private void targetExpression(ExpressionType e) throws RLException
  {
    if (ExpressionType.NAME.equals(e.getKind()))
    {
      name(e);
      return;
    }
    if (ExpressionType.MEMBER.equals(e.getKind()))
    {
      ExpressionType target = e.getOperands().get(0);
      targetExpression(target);
      if (PACKAGE.equals(target.getKind()))
      {
        // While the left side is still a package, the dotted prefix is tried as a class. The node
        // then becomes a leaf with its operands cleared: kind CLASS with the full name, or PACKAGE
        // with the longer dotted prefix.
        String dotted = target.getName() + "." + e.getName();
        ClassSymbol c = classOrNull(dotted);
        e.getOperands().clear();
        e.setName(c != null ? c.getFullName() : dotted);
        e.setKind(c != null ? ExpressionType.CLASS : PACKAGE);
      }
      return;
    }
    // Any other target, such as a call or an index, is analyzed as an ordinary expression.
    expression(e);
  }

  /** A name is a local variable, a global variable, a class, or the start of a package name. */
  private void name(ExpressionType e) throws RLException
  {
    QName q = factory.createQName();
    q.getName().add(e.getName());
    // Variables are looked up first, so a local or global shadows a class of the same name.
    Object sym = scope.getVariable(q);
    if (sym instanceof VariableSymbol)
    {
      VariableSymbol v = (VariableSymbol) sym;
      e.setKind(ExpressionType.GLOBAL);
      e.setName(v.getRuleset() + "." + v.getName());
      return;
    }
    // Any other symbol, such as a declared type or a Pattern, marks a local, and the name is kept
    // as written.
    if (sym != null)
    {
      e.setKind(ExpressionType.LOCAL);
      return;
    }
    ClassSymbol c = classOrNull(e.getName());
    if (c != null)
    {
      e.setKind(ExpressionType.CLASS);
      e.setName(c.getFullName());
    }
    else
      e.setKind(PACKAGE);
  }

  /**
   * A failed lookup is turned into null, so a caller can try the name as a package prefix instead
   * of failing.
   */
  private ClassSymbol classOrNull(String dotted)
  {
    try
    {
      return scope.getClass(types.parseQname(dotted), false, xf);
    }
    catch (TypeCheckException e)
    {
      return null;
    }
  }
}
