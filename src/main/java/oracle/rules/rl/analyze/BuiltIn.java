/*
 * Fills the global scope of the type checker with built-in names: imports() adds default packages
 * and two calendar classes to the Scope, and functions() builds parameter-type lists for each
 * built-in function name and passes them to function(). function() turns each list into a
 * FunctionType under the qualified name main.name.index and gathers all of them into one
 * FunctionSymbol stored in the shared Symbols table. The RLFactory creates the XML type objects,
 * and the TypeFactory built from that same factory supplies the TypeType values.
 */
package oracle.rules.rl.analyze;

import java.util.List;

import oracle.rules.rl.common.FunctionSymbol;
import oracle.rules.rl.common.Symbols;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.TypeCheckException;
import oracle.rules.rl.xml.FunctionType;
import oracle.rules.rl.xml.ParameterType;
import oracle.rules.rl.xml.QName;
import oracle.rules.rl.xml.RLFactory;
import oracle.rules.rl.xml.TypeType;

/**
 * This class initializes the global scope with the built in functions.
 */
public class BuiltIn {
  
  Symbols symbols;
  RLFactory factory;
  Scope scope;
  TypeFactory tfac;

  BuiltIn(Symbols symbols, RLFactory factory, Scope scope) {
    this.symbols = symbols;
    this.factory = factory;
    this.scope = scope;
    tfac = new TypeFactory(factory);
  }//BuiltIn

  /**
   * Imports are added before the function signatures are built, and types() runs last.
   */
  void initialize()  throws TypeCheckException {
    imports();
    functions();
    types();
  }//initialize
  
  private void functions() throws TypeCheckException {
    // Each row of params is one overload of the next function name. The array is reused and partly
    // overwritten between calls, but changing a slot after function() has returned does not change
    // signatures it has already built.
    TypeType[][] params;
    {
      TypeType returns = tfac.voidType();
      // Eight single-argument overloads, so println is registered as main.println.0 through
      // main.println.7, from char up to Object.
      params = new TypeType[8][1];
      params[0][0] = tfac.charType();
      params[1][0] = tfac.charArrayType();
      params[2][0] = tfac.intType();
      params[3][0] = tfac.longType();
      params[4][0] = tfac.floatType();
      params[5][0] = tfac.doubleType();
      params[6][0] = tfac.booleanType();
      params[7][0] = tfac.objectType();
      function("println", returns, params);
    }
    {
      TypeType returns;
      {
        params = new TypeType[2][];
        params[0] = new TypeType[1];
        params[1] = new TypeType[2];
        // Both step overloads share one int TypeType object, and the int return type points to
        // that same object: step(int) and step(int, String).
        params[0][0] = params[1][0] = tfac.intType(); 
        returns = params[1][0];
        params[1][1] = tfac.stringType();
      }
      function("step", returns, params);
      // The int return type carries over from step, so run and runUntilHalt each return int and
      // take either no argument or one String.
      params = new TypeType[2][];
      params[0] = new TypeType[0];
      params[1] = new TypeType[1];
      params[1][0] = tfac.stringType();
      function("run", returns, params);
      function("runUntilHalt", returns, params);
    }
    {
      // A single overload with an empty parameter list, so every name in this block takes no
      // arguments.
      params = new TypeType[1][];
      params[0] = new TypeType[0];
      TypeType returns = tfac.stringType();
      function("popRuleset", returns, params);
      function("getStrategy", returns, params);
      returns = tfac.voidType();
      function("halt", returns, params);
      function("reset", returns, params);
      function("clearRulesetStack", returns, params);
      function("viewReteNetwork", returns, params);
      function("getRuleSession", tfac.objectType("oracle.rules.rl.RuleSession"), params);
      function("getRulesetStack", tfac.stringArrayType(), params);
      returns = tfac.objectType("java.util.Calendar");
      function("getCurrentDate", returns, params);
      function("getEffectiveDate", returns, params);
      returns = tfac.voidType();
      function("watchRules", returns, params);
      function("watchActivations", returns, params);
      function("watchFacts", returns, params);
      function("watchFocus", returns, params);
      function("watchCompilations", returns, params);
      function("watchAll", returns, params);
      function("clearWatchRules", returns, params);
      function("clearWatchActivations", returns, params);
      function("clearWatchFacts", returns, params);
      function("clearWatchFocus", returns, params);
      function("clearWatchCompilations", returns, params);
      function("clearWatchAll", returns, params);
      function("showFacts", returns, params);
      function("showActivations", returns, params);
    }
    {
      params = new TypeType[1][1];
      params[0][0] = tfac.stringType();
      TypeType returns = tfac.voidType();
      function("clearRule", returns, params);
      function("pushRuleset", returns, params);
      function("setStrategy", returns, params);
      
      returns = tfac.voidType();
      // Overwriting only slot [0][0] turns the same one-overload array into
      // setRulesetStack(String[]) and then into Object-argument signatures for the retract
      // functions.
      params[0][0] = tfac.stringArrayType();
      function("setRulesetStack", returns, params);
      params[0][0] = tfac.objectType();
      function("retract", returns, params);
      function("retractObject", returns, params);
      function("retractTree", returns, params);

      params[0][0] = tfac.objectType();
      function("id",tfac.intType(), params);
      params[0][0] = tfac.intType();
      function("object",tfac.objectType(), params);
      params[0][0] = tfac.objectType("java.util.Calendar");
      returns = tfac.voidType();
      function("setCurrentDate", returns, params);
      function("setEffectiveDate", returns, params);

      params[0][0] = tfac.objectType();
      returns = tfac.objectType();
      function("assert",returns, params);
      function("assertObject",returns, params);

    }
    {
      TypeType returns = tfac.voidType();
      // A separate array holding one overload with three parameters: String, Object, String.
      TypeType[][] dtl_params = new TypeType[1][3];
      dtl_params[0][0] = tfac.stringType();
      dtl_params[0][1] = tfac.objectType();
      dtl_params[0][2] = tfac.stringType();
      function("assertXPath", returns, dtl_params);
    }
    {
      TypeType returns;
      // Two overloads of assertTree: assertTree(Object) and assertTree(String, Object), both
      // returning Object.
      params = new TypeType[2][];
      params[0] = new TypeType[1];
      params[1] = new TypeType[2];
      params[0][0] = tfac.objectType();
      params[1][0] = tfac.stringType();
      params[1][1] = tfac.objectType();
      returns = tfac.objectType();
      function("assertTree",returns, params);
    }
    {
      TypeType returns;
      {
        params = new TypeType[1][1];
        TypeType qname = tfac.stringType();
        params[0][0] = qname;
        returns = tfac.objectType("java.util.List");
        function("getFactsByType", returns, params);
      }
      {
        // Reuses the one-row array from getFactsByType and replaces its only element, so
        // getFactByType also takes a single String.
        params[0][0]  = tfac.stringType();
        returns = tfac.objectType();
        function("getFactByType", returns, params);
      }
      {
        // A single overload with two parameters, contains(Collection, Object), which returns
        // boolean.
        params = new TypeType[1][2];
        params[0][0] = tfac.objectType("java.util.Collection");
        params[0][1] = tfac.objectType();
        returns = tfac.booleanType();
        function("contains", returns, params);
      }
    }
    {
      TypeType returns;
      {
        params = new TypeType[1][1];
        params[0][0] = tfac.intType();
        returns = tfac.voidType();
        function("setDecisionTraceLevel",returns, params);
        function("setDecisionTraceLimit",returns, params);
      }
      {
        // These three getters take no arguments; getDecisionTrace passes its own return type and
        // does not use the int held in returns.
        params = new TypeType[1][];
        params[0] = new TypeType[0];
        returns = tfac.intType();
        function("getDecisionTraceLevel",returns, params);
        function("getDecisionTraceLimit",returns, params);
        function("getDecisionTrace", 
                 tfac.objectType("oracle.rules.rl.trace.DecisionTrace"), 
                 params);

      }
    }

  }//functions
  
  
  /**
   * Register an overloaded function in the global symbol table.
   * @param name name of function
   * @param retn return type
   * @param params parameter type lists, one per overload
   * @throws TypeCheckException
   */
  private void function( String name, TypeType retn, 
                         TypeType[][] params)
  throws TypeCheckException {
    // Created on the first overload and extended by the later ones; every call in functions()
    // passes at least one overload.
    FunctionSymbol functionSymbol = null;
    for( int i = 0; i < params.length; ++i) {
      FunctionType function = factory.createFunctionType();
      QName fa = factory.createQName();
      List mainlist = fa.getName();
      mainlist.add("main");
      mainlist.add(name);
      // The overload's position becomes the last part of its qualified name, keeping signatures
      // that share a name apart, for example main.step.1 for step(int, String).
      mainlist.add(String.valueOf(i));

      function.setReturns(retn);
      function.setQname(fa);
      // A null row is treated like an empty one, giving an overload with no parameters.
      if (params[i] != null) {
        for( int j = 0; j < params[i].length; ++j) {
          ParameterType parameter = factory.createParameterType();
          // Parameters are named by position only (p0, p1, …), so matching depends only on order
          // and type.
          parameter.setName("p"+j);
          parameter.setType(params[i][j]);
          function.getParameter().add(parameter);
        }//for j
      }//fi
      if (0 == i)
        functionSymbol = new FunctionSymbol("main",name,function);
      else
        functionSymbol.addFunction(function);
    }//for i

    // The name is registered once, after all of its overloads have been collected.
    symbols.addFunction("main", name, functionSymbol);
  }//function
  
  private void types() throws TypeCheckException {
  }//types


  void imports() 
  throws TypeCheckException {
    // Adds each package to the Scope as an imported package.
    scope.addImportedPackage(
        tfac.parseQname("java.lang"));
    scope.addImportedPackage(
        tfac.parseQname("oracle.rules.rl"));
    scope.addImportedPackage(
        tfac.parseQname("oracle.rules.rl.aggregates"));
    scope.addImportedPackage(
        tfac.parseQname("oracle.rules.rl.exceptions"));
    scope.addImportedPackage(
        tfac.parseQname("oracle.rules.rl.extensions"));
    // Built from the rule session's locale and passed with each single imported class, unlike the
    // package imports above.
    ExceptionFactory exceptionFactory = 
      new ExceptionFactory(scope.getRuleSession().getLocale());
    scope.addImportedClass(
        tfac.parseQname("java.util.Calendar"), 
        exceptionFactory);
    scope.addImportedClass(
        tfac.parseQname("java.util.GregorianCalendar"),
        exceptionFactory);
  }//imports

}//class BuiltIn
