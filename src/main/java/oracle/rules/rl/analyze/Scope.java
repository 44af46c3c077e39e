package oracle.rules.rl.analyze;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import oracle.rules.rl.RuleSession;
import oracle.rules.rl.common.ClassSymbol;
import oracle.rules.rl.common.FunctionSymbol;
import oracle.rules.rl.common.QNameHelper;
import oracle.rules.rl.common.Symbols;
import oracle.rules.rl.common.VariableSymbol;
import oracle.rules.rl.exceptions.ExceptionFactory;
import oracle.rules.rl.exceptions.FactClassException;
import oracle.rules.rl.exceptions.InvocationException;
import oracle.rules.rl.exceptions.MultipleDefinitionException;
import oracle.rules.rl.exceptions.MultipleInheritanceException;
import oracle.rules.rl.exceptions.TypeCheckException;
import oracle.rules.rl.exceptions.UndefinedException;
import oracle.rules.rl.xml.ClassDefType;
import oracle.rules.rl.xml.FactClassType;
import oracle.rules.rl.xml.FunctionType;
import oracle.rules.rl.xml.ParameterType;
import oracle.rules.rl.xml.QName;
import oracle.rules.rl.xml.RLFactory;
import oracle.rules.rl.xml.TypeType;

/**
 * Name-resolution state for analysis: the ruleset stack, the analyzer and engine symbol tables,
 * the local declaration stack, and imports. session, globals and rulegroupHelper are not
 * serialized, so finishDeserialization must be called after decoding.
 */
public final class Scope implements Serializable
{
    private transient RuleSession      session;
    private List                       rulesets;
    private RLFactory                  factory;
    private Map<String, String>        importedClasses;
    private Set                        importedPackages;
    private TypeHelper                 typer;
    private FoldInfo                   foldInfo;

    // The component scopes of engine and analyzer variables, functions,
    // and classes. The engine index is 0, the analyzer index is 1.
    private transient Symbols          globals[] = new Symbols[2];
    private static final int           ENGINE   = 0;
    private static final int           ANALYZER = 1;
    /**
     * Classes and functions are searched in the analyzer table first, then the engine table, so
     * analysis definitions shadow engine ones.
     */
    private static final int           ALL_SYMBOLS[] = { ANALYZER, ENGINE };
    private static final int           ANALYZER_SYMBOLS[] = { ANALYZER };
    private static final int           ENGINE_SYMBOLS[] = { ENGINE };

    // The local declarations, inner-most scope first.
    private LinkedList                 localDclMaps;

    public static final String         main = "main";

    private transient RulegroupHelper  rulegroupHelper;

    public Scope(RuleSession s, RLFactory f) throws TypeCheckException
    {
        this.rulesets = new ArrayList();
        // main is always the bottom of the ruleset stack and the default for unqualified names.
        this.rulesets.add(main);
        this.session = s;
        this.factory = f;
        this.typer = new TypeHelper(this);
        importedClasses = new HashMap();
        importedPackages = new HashSet();
        // Set up empty analyzer globals.
        clearAnalyzerGlobals();
        // Engine globals stay null until setEngineGlobals. Lookups skip a null table.
        this.globals[ENGINE] = null;
        // Install the built-ins into the analysis global scope.
        new BuiltIn(this.globals[ANALYZER], factory, this).initialize();
    }

    // For scopes that have been decoded, the rule session member needs to 
    // be restored, and the engine globals installed.
    public void finishDeserialization(RuleSession ses, Symbols engine)
    {
        session = ses;
        // globals is transient and therefore null after decoding, so a new array is allocated.
        this.globals = new Symbols[2];
        this.globals[ENGINE] = engine;
        clearAnalyzerGlobals();
    }

    RuleSession getRuleSession()
    {
        return session;
    }
    RLFactory getFactory()
    {
        return factory;
    }

    public Symbols getAnalyzerSymbols()
    {
        return globals[ANALYZER];
    }

    public Symbols getEngineSymbols()
    {
        return globals[ENGINE];
    }

    //
    // statics and global interface

    public Symbols clearAnalyzerGlobals()
    {
        Symbols a = globals[ANALYZER];
        this.globals[ANALYZER] = new Symbols();
        localDclMaps = new LinkedList();
        return a;
    }

    public void setEngineGlobals(Symbols p)
    {
        this.globals[ENGINE] = p;
    }

    public Symbols getEngineGlobals()
    {
        return globals[ENGINE];
    }

    public synchronized void pushRuleset(String ruleset)
    {
        rulesets.add(ruleset);
    }
    synchronized boolean hasRuleset(String ruleset)
    {
        return rulesets.contains(ruleset);
    }
    private synchronized String topRuleset()
    {
        // Throws if the stack is empty, which happens when popRuleset has removed main.
        return (String)rulesets.get(rulesets.size()-1);
    }
    public synchronized void popRuleset()
    {
        rulesets.remove(rulesets.size()-1);
    }

    //
    // variables

    // A variable may be local or global to a ruleset.
    public Object getVariable(QName n)
    {
        Object sym = null;
        QNameHelper qnh = new QNameHelper(n);

        // Look in local variables.
        if (qnh.getRuleset() == null)
            sym = getLocal(qnh.getName());

        // Look in the rulesets.
        if (sym == null)
            sym = getVariable(qnh);

        // If found, compute uniform type name for later use.
        if (sym != null)
            qnh.updateQName();

        return sym;
    }

    private Object getLocal(String name)
    {
        Iterator it = localDclMaps.iterator();
        Object sym = null;
        while (it.hasNext() && sym == null)
        {
            Map m = (Map)it.next();
            sym = m.get(name);
        }
        return sym;
    }

    private VariableSymbol getVariable(QNameHelper qnh)
    {
        // If there is a fully qualified ruleset, use it.
        if (qnh.getRuleset() != null)
            return getVariable(qnh.getRuleset(), qnh.getName());

        // Otherwise search the rulesets, most recently pushed first.
        for (int i=rulesets.size()-1; i>=0; i--)
        {
            qnh.setRuleset((String)rulesets.get(i));
            VariableSymbol var = getVariable(qnh.getRuleset(), qnh.getName());
            if (var != null)
                return var;
        }
        return null;
    }

    private VariableSymbol getVariable(String ruleset, String name)
    {
        VariableSymbol var = null;
        // Variables are searched by array index, so the engine table is tried before the analyzer
        // table. A null table is skipped, and the first hit wins.
        for (int i=0; i<globals.length; i++)
        {
            if (globals[i]!=null)
                var = globals[i].getVariable(ruleset, name);
            if (var!=null)
                break;
        }
        return var;
    }

    //
    // classes

    ClassSymbol getClass(QName n, boolean withProperties, 
                         ExceptionFactory uf) throws TypeCheckException
    {
        Class type = null;
        QNameHelper qnh = new QNameHelper(n);
        boolean qualifiedClassName = qnh.getRuleset()!=null;
        FactClassType safety = 
                            n instanceof FactClassType ? (FactClassType)n : null;
        ClassSymbol sym = getClass(qnh);
        if (sym!=null)
        {
            // Check permissions (public vs private).
            ClassDefType cType = sym.getClassDef();
            // A non-public class is visible only while the ruleset it was found in is on the
            // ruleset stack.
            if ((cType!=null && !cType.isPublic()) && !hasRuleset(qnh.getRuleset()))
                throw uf.createVisibilityException(qnh.toString());

            // Update the qname to match what we found.
            if (!qualifiedClassName)
                qnh.updateQName();
        }
        else
        {
            // We did not find it, check the imported Java classes.
            if (!qualifiedClassName)
            {
                // Besides returning the class, this rewrites n to the full Java name. The helper
                // is therefore rebuilt below before the second lookup.
                type = getFullClassName(n, uf);
                if (type == null)
                    throw uf.createUndefinedException(qnh.toString());
            }
            // Sync up the qname helper.
            qnh = new QNameHelper(n);
            sym = getClass(qnh);
        }
        if (sym!=null)
        {
            // We found a class symbol. For a fact class, copy it into the
            // analyzer symbols and update it. Then get the properties if any.
            if (safety!=null)
            {
                // Fact-class updates are made on the analyzer table's symbol. An engine-only
                // symbol is cloned into the analyzer table first.
                sym = getClassForUpdate(qnh);
                try
                {
                    sym.setFactClass(this.globals[ANALYZER], this.globals[ENGINE], uf);
                    sym.setFactClassType(safety);
                }
                catch (FactClassException e)
                {
                    throw uf.createTypeCheckFactClassException(e);
                }
                catch (MultipleInheritanceException e)
                {
                    throw uf.createTypeCheckMultipleInheritanceException(e);
                }
            }
            // Properties are computed on first request only and then kept on the symbol.
            if (sym.getProperties() == null && withProperties)
                ClassSymbolHelper.setProperties(sym, safety, this, factory, uf);
        }
        else
        {
            // We have to add the class symbol.
            sym = addClass(qnh, type, uf);
            ClassSymbolHelper.initialize(sym, safety, this, this.globals[ANALYZER], this.globals[ENGINE], uf);
            if (withProperties)
                ClassSymbolHelper.setProperties(sym, safety, this, factory, uf);
        }
        return sym;
    }

    private ClassSymbol getClassForUpdate(QNameHelper qnh)
    {
        // If it exists in the analyzer symbols, life is good.
        ClassSymbol c = getClass(qnh, ANALYZER_SYMBOLS);
        if (c!=null)
            return c;

        // Look it up in the engine symbols.
        c = getClass(qnh, ENGINE_SYMBOLS);
        if (c==null)
            return null;

        // Need to clone it and move it to the analyzer symbols.
        c = (ClassSymbol)c.clone();
        this.globals[ANALYZER].addClass(qnh.getRuleset(), qnh.getName(), c);
        return c;
    }

    private ClassSymbol getClass(QNameHelper qnh)
    {
        return getClass(qnh, ALL_SYMBOLS);
    }

    private ClassSymbol getClass(QNameHelper qnh, int order[])
    {
        // If there is a fully qualified ruleset, use it.
        if (qnh.getRuleset()!=null)
            return getClass(qnh.getRuleset(), qnh.getName(), order);

        // Otherwise look it up in the rulesets.
        for (int i=rulesets.size()-1; i>=0; i--)
        {
            String ruleset = (String)rulesets.get(i);
            ClassSymbol sym = getClass(ruleset, qnh.getName(), order);
            if (sym != null)
            {
                qnh.setRuleset(ruleset);
                return sym;
            }
        }
        return null;
    }

    private ClassSymbol getClass(String ruleset, String name, int order[])
    {
        ClassSymbol sym = null;
        for (int i=0; i<order.length; i++)
        {
            if (globals[order[i]]!=null)
                sym = globals[order[i]].getClass(ruleset, name);
            if (sym!=null)
                break;
        }
        return sym;
    }

    //
    // functions

    // Resolves an overloaded function against the argument types, picking
    // the most specific match.
    public synchronized FunctionType getFunction(QName n, TypeType args[],
                          ExceptionFactory uf) throws InvocationException
    {
        // Get all function matching the overloaded name.
        QNameHelper qnh = new QNameHelper(n, true);
        FunctionSymbol sym = getFunction(qnh);
        if (sym==null)
            return null;
        FunctionType list[] = sym.getFunction();
        List matchingFunctions = new ArrayList();
        List matchingFunctionIndexes = new ArrayList();

        // Find out if any function can work with the arguments.
        for (int i=0; i<list.length; i++)
        {
            // Has to have the right length and right types.
            List params = list[i].getParameter();
            // Arity must match exactly.
            if (args.length != params.size())
                continue;

            // Each argument has to be invocation assignable to the 
            // parameter type.
            int j;
            for (j=0; j<args.length; j++)
            {
                TypeType pj = ((ParameterType)params.get(j)).getType();
                if (!typer.isInvocationAssignableFrom(pj, args[j]))
                    break;
            }
            if (j==args.length)
            {
                matchingFunctions.add(list[i]);
                matchingFunctionIndexes.add(Integer.valueOf(i));
            }
        }
        // Unknown names yield null, while a known name that no overload accepts throws.
        if (matchingFunctions.size()==0)
            throw uf.createArgTypeInvocationException();
        
        // If there are multiple matching functions, disqualify any
        // that are not the better match.

        for (int i=0; i<matchingFunctions.size(); i++)
        {
            FunctionType f_i = (FunctionType)matchingFunctions.get(i);
            for (int j=1; j<matchingFunctions.size(); j++)
            {
                if (i==j)
                    continue;
                FunctionType f_j = (FunctionType)matchingFunctions.get(j);
                
                // Find out who is the more specific.
                FunctionType f = moreSpecificFunction(f_i, f_j);
                boolean disqualify = true;
                if (f == f_i)
                    disqualify = true;
                else if (f == f_j)
                    disqualify = false;
                else
                    continue;
                
                if (disqualify)
                {
                    matchingFunctions.remove(j);
                    matchingFunctionIndexes.remove(j);
                    j--;
                }
                else
                {
                    matchingFunctions.remove(i);
                    matchingFunctionIndexes.remove(i);
                    i--;
                    break;
                }                
            }
        }

        if (matchingFunctions.size()!=0)
        {
            // If ambiguity remains, the earliest remaining overload in the symbol's list wins. Its
            // index is written into the qname so later stages refer to that exact overload.
            FunctionType finalif = (FunctionType)matchingFunctions.get(0);
            qnh.setIndex((Integer)matchingFunctionIndexes.get(0));
            qnh.updateQName();
            return finalif;
        }
        else
            return null;
    }

    /**
     * Returns the overload with the narrower parameter types, or null when neither is narrower,
     * including when all parameter types are equal. f1MoreSpecific stays true while each parameter
     * of f1 accepts the matching parameter of f2, which makes f1 the more general one, so f2 is
     * returned. The caller guarantees both lists have the same length.
     */
    private FunctionType moreSpecificFunction(FunctionType f1, FunctionType f2)
    {
        FunctionType moreSpecific = null;
        List f1params = f1.getParameter();
        List f2params = f2.getParameter();
        boolean f1MoreSpecific = true;
        boolean f2MoreSpecific = true;
        for (int i=0; i<f1params.size() && (f1MoreSpecific || f2MoreSpecific); i++)
        {
            ParameterType p1 = (ParameterType)f1params.get(i);
            ParameterType p2 = (ParameterType)f2params.get(i);
            if (f1MoreSpecific && !typer.isInvocationAssignableFrom(p1.getType(), p2.getType()))
                f1MoreSpecific = false;
            if (f2MoreSpecific && !typer.isInvocationAssignableFrom(p2.getType(), p1.getType()))
                f2MoreSpecific = false;
        }
        if (f1MoreSpecific && !f2MoreSpecific)
            moreSpecific = f2;
        else if (!f1MoreSpecific && f2MoreSpecific)
            moreSpecific = f1;

        return moreSpecific;
    }
    
    // Look up a function symbol in all symbol tables.
    private FunctionSymbol getFunction(QNameHelper qnh)
    {
        return getFunction(qnh, ALL_SYMBOLS);
    }

    // Copies the function from the engine to the analysis scope if
    // necessary.
    private FunctionSymbol getFunctionForUpdate(QNameHelper qnh)
    {
        // If it exists in the analyzer symbols, life is good.
        FunctionSymbol f = getFunction(qnh, ANALYZER_SYMBOLS);
        if (f!=null)
            return f;

        // Look it up in the engine symbols.
        f = getFunction(qnh, ENGINE_SYMBOLS);
        if (f==null)
            return null;

        // Need to clone it and move it to the analyzer symbols.
        f = (FunctionSymbol)f.clone();
        this.globals[ANALYZER].addFunction(qnh.getRuleset(), qnh.getName(), f);
        return f;
    }

    private FunctionSymbol getFunction(QNameHelper qnh, int order[])
    {
        // If there is a fully qualified ruleset, use it.
        if (qnh.getRuleset()!=null)
            return getFunction(qnh.getRuleset(), qnh.getName(), order);

        // Otherwise look it up in order.
        for (int i=rulesets.size()-1; i>=0; i--)
        {
            String ruleset = (String)rulesets.get(i);
            FunctionSymbol sym = getFunction(ruleset, qnh.getName(), order);
            if (sym != null)
            {
                qnh.setRuleset(ruleset);
                return sym;
            }
        }
        return null;
    }

    private FunctionSymbol getFunction(String ruleset, String name, 
                                       int order[])
    {
        FunctionSymbol sym = null;
        for (int i=0; i<order.length; i++)
        {
            if (globals[order[i]]!=null)
                sym = globals[order[i]].getFunction(ruleset, name);
            if (sym!=null)
                break;
        }
        return sym;
    }

    //
    // declaration stack

    void push()
    {
        localDclMaps.addFirst(new HashMap());
        FoldInfo fold = new FoldInfo();
        fold.previous = foldInfo;
        foldInfo = fold;
    }

    void pop()
    {
        localDclMaps.removeFirst();
        foldInfo = foldInfo.previous;
    }

    /**
     * Returns the current innermost map as a marker for pop(Object). null means no local scope was
     * open.
     */
    Object mark()
    {
        if (localDclMaps.isEmpty())
            return null;
        else
            return localDclMaps.getFirst();
    }

    /**
     * Discards maps pushed after the marker, compared by identity. A null marker or a marker that
     * is not found clears all maps. The FoldInfo chain is not unwound here.
     */
    void pop(Object oldState)
    {
        if (oldState == null)
            localDclMaps.clear();
        else
        {
            Iterator it = localDclMaps.iterator();
            while (it.hasNext())
            {
                if (it.next() != oldState)
                    it.remove();
                else
                    break;
            }
        }
    }

    //
    // imported classes

    void addImportedClass(QName fqn, ExceptionFactory uf) throws TypeCheckException
    {
        int len = fqn.getName().size();
        // An import needs at least a package part and a simple name.
        if (len < 2)
            throw uf.createFQNameTypeCheckException();
        String name = fqn.getName().get(len-1);
        String fqnl = QNameHelper.key(fqn);
        String orgFqn = importedClasses.get(name);
        // Importing the same class twice is allowed. Importing a different class under the same
        // simple name is rejected.
        if (orgFqn != null && !orgFqn.equals(fqnl))
            throw uf.createMultipleDefinitionException(name);
        importedClasses.put(name, fqnl);
        // The simple name may now resolve, so any cached miss is dropped.
        knownNotFound.remove(name);
    }

    void addImportedPackage(QName fqp)
    {
        String name = QNameHelper.key(fqp);
        importedPackages.add(name);
        // A new package can make a cached name resolve, resolve differently or become ambiguous,
        // so both caches are dropped.
        knownFound.clear();
        knownNotFound.clear();
    }

    Set<String> knownNotFound = new HashSet();

    Map<String, Class> knownFound = new HashMap();

    // Resolve a class name against the imported classes and packages,
    // caching the results, and rewrite the qname to the full class name.
    private Class getFullClassName(QName n, ExceptionFactory uf) throws TypeCheckException
    {
        String key = QNameHelper.key(n);

        // Fast return for known non-legal names.
        if (knownNotFound.contains(key))
            return null;

        // Fast path for previously resolved classes.
        Class clazz = knownFound.get(key);
        if (clazz==null)
        {
            // check explicit imported classes
            String fqn = importedClasses.get(key);
            if (fqn != null)
            {
                try
                {
                    clazz = Class.forName(fqn, true, Thread.currentThread().getContextClassLoader());
                }
                catch (ClassNotFoundException e)
                {
                }
            }
            // Wasn't an imported class.
            else
            {
                // Try all the imported packages, more than one match is an error.
                String fqname = null;
                Iterator it = importedPackages.iterator();
                while (it.hasNext())
                {
                    String fqp = (String)it.next();
                    String fqc = fqp + "." + key;
                    try
                    {
                        clazz = Class.forName(fqc, true, Thread.currentThread().getContextClassLoader());
                        if (fqname!=null)
                            throw uf.createMultipleDefinitionException(key);
                        fqname = fqc;
                    }
                    catch (ClassNotFoundException e)
                    {
                    }                
                }
            }
        }

        // If we found it, keep it.
        if (clazz!=null)
            knownFound.put(key, clazz);
        else
            knownNotFound.add(key);

        // Update the qname if one was found.
        if (clazz!=null)
        {
            // Rewrites n in place with the dotted parts of the Java class name. Example: with
            // package java.util imported, the name List becomes [java, util, List]. A nested class
            // keeps its '$' name as one part.
            StringTokenizer st = new StringTokenizer(clazz.getName(), ".");
            n.getName().clear();
            while (st.hasMoreTokens())
            {
                String t = st.nextToken();
                n.getName().add(t);
            }
        }
        return clazz;
    }

    //
    // adding classes to symbol tables

    void addClass(ClassDefType ctype, ExceptionFactory uf)
        throws TypeCheckException
    {
        // A class definition always lands in the top ruleset. Its name must not already exist
        // there in either table.
        QName n = ctype.getQname();
        QNameHelper qnh = new QNameHelper(n);
        qnh.setRuleset(topRuleset());
        qnh.updateQName();
        if (getClass(qnh)!=null)
            throw uf.createMultipleDefinitionException(QNameHelper.key(n));
        ClassSymbol c = 
            ClassSymbolHelper.create(qnh.getRuleset(), qnh.getName(), ctype, this, uf);
        // The symbol is added to the table before it is initialized.
        this.globals[ANALYZER].addClass(qnh.getRuleset(), qnh.getName(), c);
        ClassSymbolHelper.initialize(c, this, uf);
    }

    // Add a ClassSymbol. Checks for clashes with existing class names.
    // Need to initialize the class later...
    ClassSymbol 
        addClass(QNameHelper qnh, ExceptionFactory uf) 
            throws MultipleDefinitionException, UndefinedException
    {
        return addClass(qnh, (Class)null, uf);
    }

    ClassSymbol 
        addClass(QNameHelper qnh, Class type, ExceptionFactory uf) 
            throws MultipleDefinitionException, UndefinedException
    {
        // Adds an uninitialized symbol to the analyzer table. A name already present in that
        // ruleset is rejected.
        if (getClass(qnh)!=null)
            throw uf.createMultipleDefinitionException(qnh.toString());
        ClassSymbol c = 
            ClassSymbolHelper.create(qnh.getRuleset(), qnh.getName(), type, 
                                     uf);
        this.globals[ANALYZER].addClass(qnh.getRuleset(), qnh.getName(), c);
        return c;
    }

    //
    // adding functions to symbol tables

    synchronized void addFunction(QName n, FunctionType f, ExceptionFactory uf)
        throws MultipleDefinitionException
    {
        // Construct the fixed part of element group from the overloaded 
        // name.
        QNameHelper qnh = new QNameHelper(n, true);
        qnh.setRuleset(topRuleset());

        // Look up the function symbol for the name.
        FunctionSymbol functionSymbol = getFunctionForUpdate(qnh);
        if (functionSymbol==null)
        {
            functionSymbol = new FunctionSymbol(qnh.getRuleset(), qnh.getName(), f);
            this.globals[ANALYZER].addFunction(qnh.getRuleset(), qnh.getName(), functionSymbol);
            // The first overload of a name gets index 0.
            qnh.setIndex(0);
        }
        else
        {
            // Expand overloading list for existing symbol. The new overload
            // must be the one resolved for its own parameter types,
            // otherwise it clashes with an existing definition.
            qnh.setIndex(functionSymbol.addFunction(f));
            FunctionType t = null;
            try
            {
                t = getFunction(n, argTypes(f.getParameter()), uf);
            }
            catch (InvocationException e)
            {
            }
            if (t!=f)
                throw uf.createMultipleDefinitionException(qnh.getRuleset()+"." +  qnh.getName());
        }                
    
        // Get the canonical name for the element group and index, and put it into 
        // the qname.
        qnh.updateQName();        
    }

    private TypeType[] argTypes(List params)
    {
        TypeType args[] = new TypeType[params.size()];
        for (int i=0; i<args.length; i++)
            args[i] = ((ParameterType)params.get(i)).getType();
        return args;
    }

    //
    // adding variables to symbol tables

    // Add a ruleset global.
    void addGlobalDcl(QName type, TypeType tt, boolean isFinal,
                      ExceptionFactory uf) 
        throws MultipleDefinitionException
    {
        QNameHelper qnh = new QNameHelper(type);
        qnh.setRuleset(topRuleset());
        qnh.updateQName();
        VariableSymbol ms = getVariable(qnh.getRuleset(), qnh.getName());
        // A global may be redeclared only with the identical TypeType instance, since the
        // comparison is by reference.
        if (ms!=null)
        {
            if (ms.getType()!=tt)
                throw uf.createMultipleDefinitionException(QNameHelper.key(type));
        }
        else
            ms = new VariableSymbol(qnh.getRuleset(), qnh.getName(), tt);
        // The final flag is recorded in the symbol's related map as the string "true".
        if (isFinal)
            ms.getRelated().put("final", "true");
        this.globals[ANALYZER].addVariable(qnh.getRuleset(), qnh.getName(), ms);
    }

    // Add a local.
    void addLocalDcl(String name, Object dcl, ExceptionFactory uf) 
        throws TypeCheckException
    {
        // Only Pattern, Aggregate or TypeType may be declared locally.
        if (!(dcl instanceof Pattern || 
              dcl instanceof Aggregate ||
              dcl instanceof TypeType))
            throw uf.createInternalTypeCheckException(dcl.getClass().getName());
        // The name must be unique across all enclosing local scopes, not just the innermost one.
        Iterator it = localDclMaps.iterator();
        while (it.hasNext())
        {
            Map m = (Map)it.next();
            if (m.containsKey(name))
                throw uf.createMultipleDefinitionException(name);
        }
        // This requires a pushed scope. With none, getFirst throws NoSuchElementException.
        Map map = (Map)localDclMaps.getFirst();
        map.put(name, dcl);
    }

    //
    // folding helpers

    FoldInfo getFoldInfo(boolean forPatternsOnly)
    {
        FoldInfo firstNonEmpty = foldInfo;
        if (forPatternsOnly)
            while (firstNonEmpty!=null && !firstNonEmpty.hasPatterns())
                firstNonEmpty = firstNonEmpty.previous;
        return firstNonEmpty;
    }

    //
    // rulegroup helpers
    void newRulegroupHelper()
    {
        this.rulegroupHelper = new RulegroupHelper();
    }

    RulegroupHelper getRulegroupHelper()
    {
        return this.rulegroupHelper;
    }
}
