package oracle.rules.rl.engine.jess;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.xml.bind.JAXBElement;

import oracle.rules.rl.ObjectFilter;
import oracle.rules.rl.RLArray;
import oracle.rules.rl.RLObject;
import oracle.rules.rl.RLProperty;
import oracle.rules.rl.RuleSession;
import oracle.rules.rl.common.ClassSymbol;
import oracle.rules.rl.common.QNameHelper;
import oracle.rules.rl.common.Symbols;
import oracle.rules.rl.exceptions.RLException;
import oracle.rules.rl.extensions.ClassFilter;
import oracle.rules.rl.session.Link;
import oracle.rules.rl.xml.AssociationType;
import oracle.rules.rl.xml.ReferencesType;

/**
 * This class assigns Fact ID's to asserted facts and maintains the various
 * internal working memory related data structures (the fact table, the
 * pending fact queues and the definstance maps).
 * It's instance is owned by the Rete object.
 */
class WorkingMemory implements Serializable, PropertyChangeListener {

  // Working Memory locking Object
  private Object         m_workingMemoryLock  = new String("WM_LOCK");

  // Token time tagging Management
  private int            m_time               = 0;

  // Fact List
  private Map            m_table              = new java.util.HashMap();

  // Facts queued during processing for later assertation into working memory
  // (if rete processing was in progess)
  private final List     m_factsToAssert      = new ArrayList();

  // Facts queued during processing for later retraction
  // (if rete processing in progess)
  private final List     m_factsToRetract     = new ArrayList();

  // Logical Support Structures for Facts
  private final LogicalSupport m_logicalSupport
                                              = new LogicalSupport(this.m_factsToRetract);

  // Map from definsances to shadow facts
  private Map            m_definstances       = new IdentityHashMap();

  // The owning engine
  private transient Rete m_engine;

  // Map from asserted graph objects to OGInfo objects.  If an object is in
  // this map, then it and its whole subgraph are asserted.
  private Map<Object, OGInfo> m_aogInstances
                                              = new IdentityHashMap<Object, OGInfo>();
  /**
   * Filled on first use in assertObject through m_engine.findClass. It is the parameter type used
   * to look up addPropertyChangeListener.
   */
  private Class          pcl;

  /**
   * A per-class cache of whether addPropertyChangeListener was found. An absent entry means the
   * class was not checked yet. reset does not clear this cache.
   */
  private HashMap<Class, Boolean>
                         pclSupportP          = new HashMap<Class, Boolean>();

  /**
   * The objects this instance is registered on as a property change listener. Each key maps to
   * itself.
   */
  private Map<Object, Object> cnos            = new IdentityHashMap<Object, Object>();

  // If any asserted objects are JAXBElements
  private boolean        assertedJAXBElement  = false;

  WorkingMemory(final Rete engine) {
    setEngine(engine);
  }

  // Method used by serialization wrapper to set transient value after the engine is
  // deserialized
  void setEngine(final Rete engine) {
    m_engine = engine;
  }

  void reset() throws RLException {
    synchronized (m_workingMemoryLock) {
      Context context = m_engine.getGlobalContext();
      // The clear fact is propagated while the tables are still intact. The timetag it takes is
      // discarded when m_time goes back to 0.
      processToken(0 + 3, JessFact.getClearFact(), m_engine, context);

      m_table.clear();
      m_time = 0;
      m_factsToAssert.clear();
      m_factsToRetract.clear();
      m_logicalSupport.clear();
      // Fact ids start again from 0 after a reset.
      m_nextFactId = 0;

      // Every object this memory listens to is unregistered before cnos is cleared, so those
      // objects stop notifying it.
      if (cnos.size() > 0) {
        for (Object binst : cnos.keySet()) {
          removePropertyChangeListener(binst);
        }
        cnos.clear();
      }

      m_definstances.clear();
      m_aogInstances.clear();
      assertedJAXBElement = false;
    }
  }

  /**
   * All table and queue changes in this class assume that this lock is held.
   */
  final Object getWorkingMemoryLock() {
    return m_workingMemoryLock;
  }

  /*****************************************************
   * processToken(int type, Fact f, Rete r, Context context)
   *
   * Do a node propagation with a token of type 'type' wrapping the
   * given fact.
   *****************************************************/
  private void processToken(final int type, final Fact fact, final Rete rete, final Context context)
      throws RLException {
    // Every propagation stamps the fact with a new timetag, so a modified fact ends up with a
    // later time than it had.
    assignTime(fact);
    Token t = Rete.getFactory().newToken(fact, type);
    Node ptn = rete.getCompiler().getRoot();

    // Fire all rules which responded to the new fact, in order
    ptn.callNodeRight(type, t, context);
  }

  /*****************************************************
   * updateNodes(Rete engine, Set s)
   * 
   * Propagates every fact in working memory to the given set of nodes.
   *****************************************************/
  void updateNodes(final Rete engine, final Set s) throws RLException {

    try {
      // An exception from a node does not stop the loop. Only the last one is kept, and it is
      // thrown after all facts have been visited and the pending facts processed.
      RLException re = null;
      // For each fact
      for (Iterator i = listFacts(); i.hasNext();) {

        Fact f = (Fact) i.next();
        // A single token per fact is shared by all the given nodes, and each call gets its own
        // pushed context.
        Token t = Rete.getFactory().newToken(f, 0 + 2);

        Iterator aj = s.iterator();
        // Propagate the fact to the given set of nodes
        while (aj.hasNext()) {

          // This lock is acquired and released in the inner loop because
          // activations may occur inside the node call
          synchronized (m_workingMemoryLock) {

            Node nn = (Node) aj.next();
            try {
              nn.callNodeRight(0 + 2, t, engine.getGlobalContext().push());
            } catch (RLException re0) {
              /*
               * this may occur when an exists node with null left
               * memory calls a child
               */
              re = re0;
            }
          }
        }
      }

      synchronized (m_workingMemoryLock) {
        processPendingFacts(engine);
      }
      if (re != null) {
        throw re;
      }
    } finally {
      // Commit pending activations
      engine.commitActivations();
    }
  }

  /*****************************************************
   * getTime()
   *
   * Returns the current token timetag. This timetag is
   * incremented each time assignTime() is called.
   *****************************************************/
  int getTime() {
    return m_time;
  }

  /*****************************************************
   * assignTime(Fact ft)
   *
   * Assign the next unique timetag to the given Fact
   *****************************************************/
  void assignTime(final Fact ft) {
    // Pre-increment means the first timetag after a reset is 1.
    ft.updateTime(++m_time);
  }

  /*****************************************************
   * doPreAssertionProcessing(Fact f)
   *
   * Returns -1 if the given fact is already known to be in
   * the system; 0 otherwise.
   *****************************************************/
  int doPreAssertionProcessing(final Fact f) {
    // Membership uses the Fact's equality, not identity, so a fact equal to one already in the
    // table counts as a duplicate.
    return (m_table.containsKey(f)) ? -1 : 0;
  }

  /*****************************************************
   * ppFacts(String s, Writer w)
   *
   * Writes a human-readable listing of all Facts in memory with
   * a given Defname s to the given Writer w.
   *****************************************************/
  void ppFacts(final String s, final Writer w, boolean dflag) throws java.io.IOException {
    String newLine = System.getProperty("line.separator");
    for (Iterator i = listFacts(); i.hasNext();) {
      Fact f = (Fact) i.next();
      if (s != null) {
        // A null name lists every fact. Otherwise only facts whose name matches exactly are
        // written.
        if (!(f.getName()).equals(s)) {
          continue;
        }
      }
      w.write(f.toString());
      w.write(newLine);
    }
  }

  /*****************************************************
   * ppFacts(Writer w)
   *
   * Writes a human-readable listing of all Facts in memory to the
   * given Writer w.
   *****************************************************/
  void ppFacts(final Writer w, boolean dflag) throws java.io.IOException {
    ppFacts(null, w, dflag);
  }

  /*****************************************************
   * listFacts()
   *
   * Returns an iterator over the facts in working memory.
   *****************************************************/
  Iterator listFacts() {
    synchronized (m_workingMemoryLock) {
      return new SortedIterator(m_table);
    }
  }

  /*****************************************************
   * consumeFactId()
   * 
   * Returns an increasing identifier for assigning id's to newly asserted facts.
   *****************************************************/
  private int m_nextFactId;

  private int consumeFactId() {
    // Post-increment means the first id is 0. Only reset sets the counter back.
    return m_nextFactId++;
  }

  /*****************************************************
   * processPendingFacts(Rete engine)
   *
   * Asserts and retracts the facts that were queued while
   * the engine was processing.
   *****************************************************/
  private void processPendingFacts(final Rete engine) throws RLException {

    Context consoleContext = engine.getGlobalContext();

    // Process all facts queued via a recursive call to assertFact()
    // of deferred definsant assertations.
    synchronized (m_factsToAssert) {

      // The queue is drained first in, first out, and all pending asserts run before any pending
      // retract. An entry is removed before it is processed, and the size is checked again each
      // time, so facts queued during processing are handled in the same call.
      while (m_factsToAssert.size() > 0) {

        // Assert all objects queued
        Fact fact = (Fact) m_factsToAssert.get(0);
        m_factsToAssert.remove(0);
        _assert(fact, engine, consoleContext);
      }
    }

    // This list is the one handed to LogicalSupport at construction, so its entries can come from
    // there as well as from setPendingFact.
    synchronized (m_factsToRetract) {

      while (m_factsToRetract.size() > 0) {
        // Process all facts queued for later retraction
        Fact fact = (Fact) m_factsToRetract.get(0);
        m_factsToRetract.remove(0);

        // A fact that is not a JessFact is a shadow fact whose slot 0 holds the object. The
        // object's mapping and listener are dropped before the fact is retracted.
        if (!(fact instanceof JessFact)) {
          // Fire undefinstnace change notification
          Object obj = fact.get(0).javaObjectValue(null);

          undefinstanceNoRetract(obj);

          m_engine.broadcastEvent(-2147483616, obj, consoleContext);
        }
        _retract(fact, engine, consoleContext);
      }
    }

  }

  /*****************************************************
   * assertFact()
   * 
   * Assert the new fact into the system.
   *****************************************************/
  Fact assertFact(final Fact fact, final Rete engine, final Context context) throws RLException {
    Fact assertedFact;

    synchronized (m_workingMemoryLock) {
      assertedFact = _assert(fact, engine, context);

      // A duplicate returns null and leaves the pending queues untouched until a later call drains
      // them.
      if (assertedFact != null) {
        processPendingFacts(engine);
      }
    }
    return assertedFact;
  }

  /*****************************************************
   * _assert(Fact, engine, context)
   *
   * @pre Working memory is locked. Assumes given facts
   * are internalized and that queued facts are being
   * processed behinds this.
   * @post Facts is asserted and processed.
   *****************************************************/
  private Fact _assert(final Fact f, final Rete engine, final Context context) throws RLException {
    try {

      // JessFacts are expanded before the duplicate test, so equality is checked on the expanded
      // form.
      if ((f instanceof JessFact) && !((JessFact) f).isExpanded()) {
        ((JessFact) f).expandInPlace(context);
      }

      boolean duplicate = doPreAssertionProcessing(f) != 0;
      // Logical support is told about duplicates as well, before the early return.
      m_logicalSupport.factAsserted(context, f, duplicate);

      if (duplicate) {
        return null;
      }

      // Set the new fact ID
      f.setFactId(consumeFactId());

      // Fire listeners above the asserted explicitly by the program
      // and by logical support
      engine.broadcastEvent(16, f, context);

      // Insert the fact into the fact list.
      m_table.put(f, f);

      // Start processing the fact's effects via Rete.
      processToken(0, f, engine, engine.getGlobalContext().push());

      return f;
    } finally {
      // Reset pending activations
      engine.commitActivations();
    }
  }

  Fact retract(final Fact _f, final Rete engine) throws RLException {

    Fact f;

    synchronized (m_workingMemoryLock) {

      // The lookup is by equality. The argument is then retracted, and m_table.remove drops the
      // equal stored entry. The stored instance is returned, or null if the fact is absent, in
      // which case nothing happens.
      if ((f = (Fact) m_table.get(_f)) != null) {
        lockedRetract(_f, engine);
      }
    }
    return f;
  }

  private void lockedRetract(final Fact _f, final Rete engine) throws RLException {
    _retract(_f, engine, engine.getGlobalContext());
    processPendingFacts(engine);
  }

  private void _retract(final Fact _f, final Rete engine, final Context context) throws RLException {

    try {
      // Remove the fact from the fact list
      Fact f = (Fact) m_table.remove(_f);

      // Fire listeners
      // Fire listeners below the Fact that was retracted explicitly by
      // the program and by logical support
      engine.broadcastEvent(-2147483632, f, context);

      // Logical support is removed before the retract token is propagated.
      if (f != null) {

        // Remove logical support for the fact
        m_logicalSupport.removeAllLogicalSupportFor(f);

        // Process through Rete
        processToken(1, f, engine, engine.getGlobalContext().push());
      }
    } finally {
      engine.commitActivations();
    }
  }

  /**
   * The caller's lists are edited in place. Slots whose value is unchanged are removed, and kept
   * values are replaced by their resolved form, so after the call both lists hold only the slots
   * that were actually modified.
   */
  private boolean modify(final Fact fact, final List<String> slotnames, final List<Value> values, final Context context,
      final Rete engine) throws RLException {

    if (slotnames.size() != values.size()) {
      throw engine.getExceptionFactory().createEngineException(
          "modify: Wrong number of values, expected " + slotnames.size() + ", got" + values.size());
    }

    try {
      if (fact instanceof JessFact) {
        return modifyRegularFact(fact, slotnames, values, engine, true, context);
      }
      return modifyShadowedFact(fact, slotnames, values, engine, true, context);

    } finally {
      // Reset pending activations
      engine.commitActivations();
    }

  }

  private Fact prepareToModifyRegularFact(final Fact fact, final List<String> slotnames, final Rete engine,
      final Context context, final boolean checkEqual) throws RLException {
    if (!m_table.containsKey(fact)) {
      throw engine.getExceptionFactory().createEngineException("prepareToModify: fact not in fact list" + fact.getName());
    }

    Context newContext = context.push();

    if (checkEqual) {
      newContext.setSlotSpecificModifiedFact(fact);
      newContext.setModifiedSlots(slotnames);
    }

    // This token goes out while the fact is still in m_table. The pushed context carries the fact
    // and the slot names only when checkEqual is set.
    processToken(5, fact, engine, newContext);

    // The fact is taken out of the HashMap before its slots change and put back afterwards, so it
    // is never mutated while it is a key there. Its logical support is dropped as part of the same
    // step.
    Fact mf = (Fact) m_table.remove(fact);
    m_logicalSupport.removeAllLogicalSupportFor(mf);

    return mf;
  }

  private Fact finishModifyRegularFact(final Fact _nf, final Rete engine, final List<String> slotnames,
      final boolean checkEqual, final Context context) throws RLException {

    // The event and the logical support notice happen before the duplicate test. If the modified
    // fact now equals another fact in the table, it is not reinserted, so it is gone from working
    // memory and the null fact is returned.
    engine.broadcastEvent(1073741840, _nf, context);
    m_logicalSupport.factAsserted(context, _nf, false);

    if (doPreAssertionProcessing(_nf) == 0) {
      m_table.put(_nf, _nf);

      Context newContext = context.push();

      if (checkEqual) {
        newContext.setSlotSpecificModifiedFact(_nf);
        newContext.setModifiedSlots(slotnames);
      }

      processToken(4, _nf, engine, newContext);
      // Pending facts are drained only when the modified fact was reinserted.
      processPendingFacts(engine);

      return _nf;
    }

    return JessFact.getNullFact();

  }

  private boolean modifyRegularFact(Fact fact, final List<String> slotNames, final List<Value> values,
      final Rete engine, final boolean checkEqual, final Context context) throws RLException {

    Fact nf = fact;

    // The index only advances when an entry is kept, because remove(i) shifts the rest down. For
    // example, slots [a, b, c] with b unchanged leave [a, c] and values [va, vc], and the two
    // lists stay aligned.
    for (int i = 0; i < values.size();) {
      Value v = values.get(i).resolveValue(context);

      if (checkEqual && nf.getSlotValue(slotNames.get(i)).equals(v)) {

        // Remove elements in both slotnames and values, so as to
        // retain synchronization.
        slotNames.remove(i);
        values.remove(i);
      } else {
        values.set(i, v);
        i++;
      }
    }

    // With checkEqual false nothing is dropped, so the fact is always retracted and reasserted,
    // even when the lists are empty or every value is the same.
    if (checkEqual && slotNames.size() == 0) {
      // Nothing to modify
      return false;
    }

    // Retract and start Rete processing.
    nf = prepareToModifyRegularFact(nf, slotNames, engine, context, checkEqual);

    // The finally reasserts the fact even if a setSlotValue throws, so a fact is not left outside
    // the table after prepareToModifyRegularFact removed it.
    try {
      // Modify the fact's slot values
      int nSlots = slotNames.size();
      for (int i = 0; i < nSlots; i++) {
        nf.setSlotValue(slotNames.get(i), values.get(i));
      }
    } finally {
      // Finish Rete processing and reassert the fact
      nf = finishModifyRegularFact(nf, engine, slotNames, checkEqual, context);
    }

    return true;
  }

  private boolean modifyShadowedFact(Fact fact, final List<String> slotnames, final List<Value> values, final Rete engine,
      final boolean checkEqual, final Context context) throws RLException {

    try {
      ObjectFact of = (ObjectFact) fact;
      Deftemplate t = of.getDeftemplate();

      int i = 0;
      Object modifiedObject;
      Value value;
      int nSlot;
      Value oldValue;
      String name;

      modifiedObject = of.get(0).javaObjectValue(context);

      // Each slot is written to the object itself before the shadow fact is retracted. Java beans
      // that have a change notifier are not written here.
      while (i < slotnames.size()) {
        // Propagate changes one by one.

        value = values.get(i).resolveValue(context);
        name = slotnames.get(i);

        if (checkEqual) {
          nSlot = of.getDeftemplate().getSlotIndex(name);
          oldValue = of.get(nSlot);
          // A null slot value means the shadow fact holds no copy of that slot, so the old value
          // is read from the object.
          if (oldValue == null) {
            if (of instanceof JavaFact) {
              oldValue = ((JavaFact) of).getSlotValueFromObject(nSlot, modifiedObject, context);
            } else {
              oldValue = ((RLFact) of).getSlotValueFromRLObject(nSlot, (RLObject) modifiedObject, context);
            }
          }

          // An unchanged slot is dropped from both lists without advancing i.
          if (oldValue.equals(value)) {
            slotnames.remove(i);
            values.remove(i);
            continue;
          }
        }

        values.set(i, value);

        if (modifiedObject instanceof RLObject) {

          // The slot setting is performed on the RL object itself.
          RLProperty p = ((RLObject) modifiedObject).getRLClass().getProperty(name);
          Class type = p.getType();
          // A property with no declared type is converted as an RLObject.
          if (type == null) {
            type = RLObject.class;
          }
          p.set((RLObject) modifiedObject, RU.valueToObject(type, value, context));
        } else if (!of.hasChangeNotifier()) {
          // Modifies a property of a 'normal' Java Bean.
          SerializableD d = (SerializableD) t.getSlotDefault(t.getSlotIndex(name)).javaObjectValue(context);
          d.setPropertyValue(engine, modifiedObject, RU.valueToObject(d.getPropertyType(engine), value, context));
        }

        i++;
      }

      if (checkEqual && slotnames.size() == 0) {
        // Nothing to modify
        return false;
      }

      // Propagate
      fact = prepareToModifyRegularFact(of, slotnames, engine, context, checkEqual);
      try {
        // Modify the fact's slot values
        int nSlots = slotnames.size();

        for (int k = 0; k < nSlots; k++) {
          fact.setSlotValue(slotnames.get(k), values.get(k));
        }
      } finally {
        // Finish Rete processing and reassert the fact
        of = (ObjectFact) finishModifyRegularFact(fact, engine, slotnames, checkEqual, context);
      }

      return true;
    } catch (Exception e) {
      throw engine.getExceptionFactory().createEngineException("modify: Error setting slot value", e);
    }
  }

  public List getSupportedFacts(final Fact f) {
    synchronized (m_workingMemoryLock) {
      return m_logicalSupport.getSupportedFacts(f);
    }
  }

  public List getSupportingTokens(final Fact f) {
    synchronized (m_workingMemoryLock) {
      return m_logicalSupport.getSupportingTokens(f);
    }
  }

  public void removeLogicalSupportFrom(final Token t, final Fact f) {
    synchronized (m_workingMemoryLock) {
      m_logicalSupport.removeLogicalSupportFrom(t, f);
    }
  }

  /********************************************************************************************
   * setPendingFact(Fact f, boolean toAssert)
   * 
   * Each instance can be either queued fact assert or retract
   * @pre Working memory is locked
   * @post The fact is put in the proper queue.
   *********************************************************************************************/

  public void setPendingFact(final Fact f, final boolean toAssert) {

    if (toAssert) {
      m_factsToAssert.add(f);
    } else {
      m_factsToRetract.add(f);
    }
  }

  /**
   * Make the given object known to the system.
   * 
   * @param o object to assert
   * @return a FactIDValue wrapping the new fact
   */
  Value assertObject(final Object o, final Context context) throws RLException {
    synchronized (m_workingMemoryLock) {
      Fact f;
      if ((f = (Fact) m_definstances.get(o)) != null) {
        // An object that is already asserted and has no change notifier has all its slots read
        // again into its shadow fact. The same fact is returned in both cases.
        if (!f.hasChangeNotifier()) {
          f = updateMultipleSlots(o, context);
        }
        return new FactIDValue(f);
      }

      String name = getClassName(o);
      String jessName = m_engine.getDefclasser().getJessType(name);
      // RLObjects must already have a type. Java classes are defined on demand.
      if (jessName == null) {
        if (o instanceof RLObject) {
          throw m_engine.getExceptionFactory().createEngineException(
              "DefinstanceList.definstance: No Jess type for class " + name);
        }

        m_engine.getDefclasser().autoDefclass(m_engine, o.getClass(), context);
        jessName = m_engine.getDefclasser().getJessType(name);
        // FIXME: need to handle jessName == null here
      }

      try {
        boolean builtinChangedNotification = false;
        Method addPropertyChangeListener = null;

        if (!(o instanceof RLObject)) {
          // Check if the object is supported by the engine
          Class c = m_engine.findClass(name);

          // The class is resolved through the engine. An object whose class came from another
          // class loader is rejected even if the name matches.
          if (!c.isAssignableFrom(o.getClass())) {
            throw m_engine.getExceptionFactory().createEngineException(
                "DefinstanceList.definstance: Object to assert of type: " + o.getClass() + " was loaded with uncompatible class loader: "
                    + o.getClass().getClassLoader());
          }

          Boolean pclSupported = (Boolean) pclSupportP.get(o.getClass());
          // Only classes known to support listeners, or not yet checked, pay for the reflective
          // method lookup.
          if (pclSupported == null || (pclSupported == Boolean.TRUE)) {
            // Support for change notification
            if (pcl == null) {
              pcl = m_engine.findClass("java.beans.PropertyChangeListener");
            }

            try {
              addPropertyChangeListener = o.getClass().getMethod("addPropertyChangeListener", pcl);
              builtinChangedNotification = true;
            } catch (NoSuchMethodException nsme) {
              builtinChangedNotification = false;
            }
            if (pclSupported == null) {
              pclSupported = builtinChangedNotification ? Boolean.TRUE : Boolean.FALSE;
              pclSupportP.put(o.getClass(), pclSupported);
            }
          }
        }

        ObjectFact shadow;
        if (o instanceof RLObject) {
          shadow = new RLFact(jessName, context, (RLObject) o);
        } else {
          shadow = new JavaFact(jessName, context, o, builtinChangedNotification);
        }

        // The mapping is recorded before assertFact, so a re-entrant assertObject on the same
        // object during propagation finds the shadow instead of creating a second one. If the
        // shadow is a duplicate, assertFact returns null and the mapping still stays.
        m_definstances.put(o, shadow);

        f = assertFact(shadow, m_engine, context);

        // The listener is added only after the assert has completed. It is recorded in cnos so
        // that reset and undefinstanceNoRetract can remove it.
        if (addPropertyChangeListener != null) {
          addPropertyChangeListener.invoke(o, this);
          cnos.put(o, o);
        }

        return new FactIDValue(f);

      } catch (InvocationTargetException ite) {
        throw m_engine.getExceptionFactory().createEngineException("DefinstanceList.assertObject: Cannot add PropertyChangeListener",
            ite.getTargetException());
      } catch (ClassNotFoundException cnfe) {
        throw m_engine.getExceptionFactory().createEngineException("DefinstanceList.assertObject: Class not found", cnfe);
      } catch (IllegalAccessException iae) {
        throw m_engine.getExceptionFactory().createEngineException("DefinstanceList.assertObject: Class or method is not accessible",
            iae);
      }
    }
  }

  private String getClassName(final Object o) {
    return o instanceof RLObject ? ((RLObject) o).getRLClass().getName() : o.getClass().getName();
  }

  // Helper class to save time during the graph visit and avoid repeated computations
  // and lookups in the engine
  private static class OGInfo implements Serializable {

    // Pacakges to look for if following properties is applicable
    private Set<String> pkgs;

    // Class to look for associations if that info is available
    private ClassSymbol sym;

    OGInfo(ClassSymbol symbol) {
      sym = symbol;
    }

    /**
     * s is either a known class name or a colon-separated package list. For example, "p.q:p.r"
     * gives {"p.q", "p.r"}.
     */
    OGInfo(String s, Rete engine) throws RLException {
      sym = engine.getRLSymbols().getClass(null, s);

      if (sym != null) {
        // Nothing else to do with information available when processing a reference
      } else {
        // Unknown class, only follow properties in classes of the given packages
        pkgs = new HashSet<String>();
        StringTokenizer st = new StringTokenizer(s, ":");
        while (st.hasMoreTokens()) {
          pkgs.add(st.nextToken());
        }
      }
    }

    /**
     * The wrapped value of a JAXBElement is used. If the class has no associations of its own, the
     * first superclass that has some takes its place. Otherwise sym stays as the object's own
     * class, with an empty list.
     */
    OGInfo(Object o, Context context, WorkingMemory wm) throws RLException {

      if (o instanceof JAXBElement) {
        o = ((JAXBElement) o).getValue();
      }
      Rete engine = context.getEngine();
      Symbols symbols = engine.getRLSymbols();

      String name = wm.getClassName(o);
      sym = symbols.getClass(null, name);

      // Make sure it has a Jess type and it is to be delcared in rl
      if (sym == null || engine.getDefclasser().getJessType(name) == null) {
        engine.getDefclasser().autoDefclass(engine, o.getClass(), context);
        sym = symbols.getClass(null, name);
      }

      if (wm.getAssociations(sym).size() > 0) {
        return;
      }

      // Look at super classes of the given class for associations defition.
      String[] supers = sym.getSupers();
      for (int i = 0; i < supers.length; i++) {
        ClassSymbol superClass = symbols.getClass(null, supers[i]);
        if (superClass != null && wm.getAssociations(superClass).size() > 0) {
          sym = superClass;
          return;
        }
      }
    }

    /**
     * Assert associations or packages by default
     */
    boolean followingAssociations() {
      // This is true whenever a class symbol is present, even when its association list is empty.
      return sym != null; // Associations are used as default
    }

    /**
     * List of package qualifiers for classes of object to follow properties
     */
    Set<String> getPackages() {
      return pkgs;
    }

    /**
     * Returns a class symbol for the processed object.
     */
    ClassSymbol getClassSymbol() {
      return sym;
    }
  }

  /**
   * Assert every object reachable from the given object.
   * 
   * @param o root object to assert
   */
  Value assertObjectGraph(Object o, Context context) throws RLException {
    if (o == null) {
      throw context.getExceptionFactory().createNullPointerException();
    }
    OGInfo ogInfo = new OGInfo(o, context, this);

    Map map = new IdentityHashMap();
    synchronized (m_workingMemoryLock) {
      try {
        visitObject(ogInfo, o, null, map, true, false, null, context);
      } catch (InvocationTargetException ite) {
        throw ReflectFunctions
            .userMethodException(ite.getTargetException(), null, context);
      } catch (RLException re0) {
        throw re0;
      } catch (Exception e) {
        throw m_engine.getExceptionFactory().createEngineException("assertObjectGraph: Internal Error", e);
      }
    }
    return Funcall.NULL;
  }

  Value assertObjectGraph(final String objectClassName, final Object o,
      Context context) throws RLException {
    if ((o == null) || (objectClassName == null)) {
      throw context.getExceptionFactory().createNullPointerException();
    }
    OGInfo ogInfo = new OGInfo(objectClassName, m_engine);
    Object obj;
    if (o instanceof JAXBElement) {
      obj = ((JAXBElement) o).getValue();
    } else {
      obj = o;
    }
    if (ogInfo.followingAssociations()) {
      if (!ReflectFunctions.instanceOf(obj, objectClassName, "assertTree", context)) {
        throw context.getExceptionFactory().createClassCastException(objectClassName);
      }      
    } else if (!ogInfo.getPackages().contains(getPackage(obj))) {
      throw context.getExceptionFactory().createIllegalArgumentException(obj.getClass().getName(), "assertTree");
    }

    Map map = new IdentityHashMap();
    synchronized (m_workingMemoryLock) {
      try {
        visitObject(ogInfo, o, null, map, true, false, null, context);
      } catch (InvocationTargetException ite) {
        throw ReflectFunctions
            .userMethodException(ite.getTargetException(), null, context);
      } catch (RLException re0) {
        throw re0;
      } catch (Exception e) {
        throw m_engine.getExceptionFactory().createEngineException("assertObjectGraph: Internal Error", e);
      }
    }
    return Funcall.NULL;
  }

  private void visitObject(OGInfo ogInfo, Object o, Object parent, Map map,
      boolean assertMode, boolean linkable, String path, Context context)
      throws Exception {

    if (o == null) {
      return;
    }

    // The identity map records every visited object, containers included. This way cycles and
    // shared objects are walked once per call.
    if (map.containsKey(o)) {
      return;
    }

    // Seen the object previously
    map.put(o, o);

    // Collections and arrays are never asserted themselves. Their elements inherit the holder's
    // parent and path, and they are the only objects visited with linkable set to true, so a Link
    // is only created for them.
    if (o instanceof Collection) {
      walkCollection(ogInfo, (Collection) o, parent, map, assertMode, path,
          context);
    } else if (o.getClass().isArray()) {
      walkJavaArray(ogInfo, o, parent, map, assertMode, path, context);
    } else if (o instanceof RLObject
        && ((RLObject) o).getRLClass().isArray()) {
      walkRLArray(ogInfo, (RLObject) o, parent, map, assertMode, path,
          context);
    } else {
      if (assertMode) {
        // The wrapped value is visited first with the same parent and path, and then the wrapper
        // is asserted as an object of its own. The flag tells removeAOGRelated that wrappers may
        // need retracting.
        if (o instanceof JAXBElement) {
          visitObject(ogInfo, ((JAXBElement) o).getValue(), parent, map,
              assertMode, linkable, path, context);
          assertObject(o, context);
          m_aogInstances.put(o, ogInfo);
          assertedJAXBElement = true;
        } else {
          assertObjectInGraph(ogInfo, o, parent, map, assertMode, linkable,
              path, context);
        }
      } else {
        retractObjectInGraph(ogInfo, o, parent, map, assertMode, linkable,
            path, context);
      }
    }

    return;
  }

  private void assertObjectInGraph(OGInfo ogInfo, Object o, Object parent, Map map,
      boolean assertMode, boolean linkable, String path, Context context)
      throws Exception {

    // Children are visited before the object itself is asserted, so the facts of a subgraph exist
    // first. In package mode, an object outside the listed packages is neither asserted nor
    // walked.
    boolean propsWalked = false;
    // do immediate children
    if (ogInfo.followingAssociations()) {
      walkAssociations(ogInfo, o, map, assertMode, context);
    } else {
      propsWalked = ogInfo.getPackages().contains(getPackage(o));
      if (propsWalked) {
        walkProperties(ogInfo, o, map, assertMode, context);
      }
    }

    if (ogInfo.followingAssociations() || propsWalked) {
      assertObject(o, context);
      // Only create Link if we assert
      if (parent != null && linkable && m_engine.isMatchXLink()) {
        assertObject(new Link(o, path, parent), context);
      }
      // An entry here marks the object as graph-asserted. Undefinstance then retracts its whole
      // subgraph instead of the single fact.
      m_aogInstances.put(o, ogInfo);
    }
    return;
  }

  private void retractObjectInGraph(OGInfo ogInfo, Object o, Object parent, Map map,
      boolean assertMode, boolean linkable, String path, Context context)
      throws Exception {

    // Only objects recorded as graph-asserted are retracted and walked. The OGInfo recorded at
    // assert time is used, because lockedRetractObjectGraph passes null.
    OGInfo ogi = m_aogInstances.remove(o);
    if (ogi != null) {
      lockedRetractObject(o);
      if (o instanceof JAXBElement) {
        ogInfo = ogi;
        visitObject(ogInfo, ((JAXBElement) o).getValue(), parent, map,
            assertMode, linkable, path, context);
      } else {
        // The object's own fact goes first, then its Links and wrappers, then its children.
        removeAOGRelated(o);

        if (ogi.followingAssociations()) {
          walkAssociations(ogi, o, map, assertMode, context);
        } else {
          walkProperties(ogi, o, map, assertMode, context);
        }
      }
    }
  }

  /*
   * Retract all instances of Link with the given parent and all
   * JAXBElements wrapping the given object
   */
  private void removeAOGRelated(final Object fobj) throws RLException {
    // When Links are off and no JAXBElement was ever asserted, no related facts can exist, so the
    // scan is skipped.
    if (!m_engine.isMatchXLink() && !assertedJAXBElement) {
      return;
    }
    List links = listDefinstances(new ObjectFilter() {

      private Object o;

      {
        o = fobj;
      }


      public boolean accept(Object obj) {
        // Both tests compare by identity, not equality.
        return (obj instanceof Link && ((Link) obj).getParent() == o)
            || (obj instanceof JAXBElement && ((JAXBElement) obj).getValue() == o);
      }

      public void reset() {
      }
    });
    for (Object link : links) {
      lockedRetractObject(link);
    }
  }

  private String getPackage(Object o) {
    if (o instanceof RLObject) {
      String className = ((RLObject) o).getRLClass().getName();
      int pos = className.lastIndexOf('.');
      // "a.b.C" gives "a.b". A name without a dot gives "".
      return pos != -1 ? className.substring(0, pos) : "";
    }
    return o.getClass().getPackage().getName();
  }

  private void walkProperties(OGInfo ogInfo, Object o, Map map, boolean assertMode, Context context)
      throws Exception {

    Object checkObject = null;

    if (o instanceof RLObject) {
      RLObject rlo = (RLObject) o;
      RLProperty[] props = rlo.getRLClass().getProperties();

      for (int i = 0; i < props.length; i++) {
        if ((checkObject = props[i].get(rlo)) != null) {
          visitObject(ogInfo, checkObject, o, map, assertMode, false, props[i].getName(), context);
        }
      }
    } else {
      // Visit every non-primitive readable bean property
      Collection descriptors = m_engine.getCCI().getPropertyDescriptors(o.getClass()).values();
      for (Iterator i = descriptors.iterator(); i.hasNext();) {
        LocalPD desc = (LocalPD) i.next();
        if (desc.getName().equals("class")) {
          continue;
        }
        Method m = desc.getReadMethod();
        if (m == null) {
          continue;
        }
        // The class property, write-only properties and primitive values are skipped. Children
        // reached through properties are never linkable.
        if (m.getReturnType().isPrimitive()) {
          continue;
        }
        checkObject = m.invoke(o, RU.s_noArgs);
        if (checkObject != null) {
          visitObject(ogInfo, checkObject, o, map, assertMode, false, desc.getName(), context);
        }
      }
    }
  }

  private void walkCollection(OGInfo ogInfo, Collection col, Object parent, Map map,
      boolean assertMode, String path, Context context) throws Exception {

    for (Iterator i = col.iterator(); i.hasNext();) {
      Object obj = i.next();
      visitObject(ogInfo, obj, parent, map, assertMode, true, path, context);
    }

    return;
  }

  private void walkJavaArray(OGInfo ogInfo, Object o, Object parent, Map map,
      boolean assertMode, String path, Context context)
      throws Exception {

    // Arrays of primitives have nothing to assert. For any other component type, the cast to
    // Object[] holds.
    if (o.getClass().getComponentType().isPrimitive()) {
      return;
    }
    Object[] a = (Object[]) o;

    for (int i = 0; i < a.length; i++) {
      Object obj = a[i];
      visitObject(ogInfo, obj, parent, map, assertMode, true, path, context);
    }

    return;
  }

  private void walkRLArray(OGInfo ogInfo, RLObject rlo, Object parent, Map map,
      boolean assertMode, String path, Context context)
      throws Exception {

    int len = RLArray.getLength(rlo);
    Object obj;

    for (int i = 0; i < len; i++) {
      obj = RLArray.get(rlo, i);
      visitObject(ogInfo, obj, parent, map, assertMode, true, path, context);
    }

    return;
  }

  /**
   * Should only be invoked in "follow associations" mode, when the info about
   * the class of the objects is static and here bound to the OGInfo
   */
  private void walkAssociations(OGInfo ogInfo, Object o, Map map, boolean assertMode, Context context)
      throws Exception {
    ReferencesType r;
    String using;
    String className;
    OGInfo newInfo;
    Object checkObject;

    // Each referenced child is visited with an OGInfo for the declared referenced class, not the
    // child's runtime class.
    for (AssociationType a : (List<AssociationType>) getAssociations(ogInfo.getClassSymbol())) {
      if ((r = a.getReferences()) == null) {
        continue;
      }

      using = r.getUsing();
      className = QNameHelper.key(r.getClassName());

      // Create a new set of info with a new class symbol
      newInfo = new OGInfo(m_engine.getRLSymbols().getClass(null, className));
      
      checkObject = null;
      if (o instanceof RLObject) {
        RLObject rlo = (RLObject) o;
        checkObject = rlo.getRLClass().getProperty(using).get(rlo);
      } else {
        Method readMethod = ((LocalPD) m_engine.getCCI().getPropertyDescriptors(o.getClass())
            .get(using)).getReadMethod();
        if (readMethod != null) {
          checkObject = readMethod.invoke(o, RU.s_noArgs);
        }
      }

      if (checkObject != null) {
        visitObject(newInfo, checkObject, o, map, assertMode, false, using, context);
      }
    }

    return;
  }

  // Empty list of associations used when the engine does not know about the class
  private static final List emptyAssociationList = new ArrayList(1);
  
  /**
   * A class definition takes precedence over a fact class type. An unknown class gets the shared
   * empty list.
   */
  private List getAssociations(ClassSymbol symbol) throws RLException {
    List al = null;
    if (symbol.getClassDef() != null) {
      al = symbol.getClassDef().getAssociation();
    } else if (symbol.getFactClassType() != null) {
      al = symbol.getFactClassType().getAssociation();
    } else {
      // Product does not know about this class
      al = emptyAssociationList;
    }
    return al;
  }

  private void lockedRetractObjectGraph(Object o, Context context)
      throws RLException {

    if (o == null) {
      throw context.getExceptionFactory().createNullPointerException();
    }

    Map map = new IdentityHashMap();
    try {
      visitObject(null, o, null, map, false, false, null, context);
    } catch (InvocationTargetException ite) {
      throw ReflectFunctions.userMethodException(ite.getTargetException(), null, context);
    } catch (RLException re0) {
      throw re0;
    } catch (Exception e) {
      throw m_engine.getExceptionFactory().createEngineException("assertObjectGraph: Internal Error", e);
    }

    return;
  }

  // ------------------------------- begin undefinstance & modify

  /*****************************************************
   * undefinstanceNoRetract(Object o)
   * 
   * Undefinstance an object without retracting the its fact (i.e the deftemplate instance into working memory)
   * Must be called in the lock
   *****************************************************/
  void undefinstanceNoRetract(Object o) {
    // Remove mapping object -- shadow
    Fact f = (Fact) m_definstances.remove(o);

    if (f != null) {
      if (f.hasChangeNotifier()) {
        // Remove property change listener
        removePropertyChangeListener(o);
        cnos.remove(o);
      }
    }
  }

  private Fact lockedUndefinstance(Object o) throws RLException {
    // If asserted apply asserted object graph semantics
    // Remove the facts in all subgraph objects asserted before in asserted object
    // graph mode
    Fact fact = null;

    // A graph-asserted object has its Links and wrappers removed and its whole subgraph retracted,
    // and null is returned. Any other object is retracted alone and its fact is returned.
    if (m_aogInstances.containsKey(o)) {
      removeAOGRelated(o);
      lockedRetractObjectGraph(o, m_engine.getGlobalContext());
    } else {
      fact = lockedRetractObject(o);
    }
    return fact;
  }

  Fact undefinstance(Object o) throws RLException {
    Fact fact;
    synchronized (m_workingMemoryLock) {
      fact = lockedUndefinstance(o);
    }
    return fact;
  }

  private Fact lockedRetractObject(Object o) throws RLException {
    Fact f = (Fact) m_definstances.get(o);
    // The mapping and listener are removed before the retract. The event is broadcast even when
    // the object was not a definstance.
    undefinstanceNoRetract(o);
    if (f != null) {
      lockedRetract(f, m_engine);
    }
    m_engine.broadcastEvent(-2147483616, o, m_engine.getGlobalContext());
    return f;
  }

  /*****************************************************
   * retractObject
   * 
   * Undefinstance an object by retracting the deftemplate instance into working memory
   *****************************************************/

  void retractObject(Object o) throws RLException {
    synchronized (m_workingMemoryLock) {
      lockedRetractObject(o);
    }
  }

  void retractTree(Object o) throws RLException {
    synchronized (m_workingMemoryLock) {
      lockedRetractObjectGraph(o, m_engine.getGlobalContext());
    }
  }

  private void removePropertyChangeListener(Object o) {
    try {
      Method mm = o.getClass().getMethod("removePropertyChangeListener",
          new Class[] { PropertyChangeListener.class });
      
      // Any failure here is ignored, including an object that lacks the method.
      mm.invoke(o, new Object[] { this });
    } catch (Exception e) {
      // if not implemented by the 3rd party assume, in this case, it does not
      // need removal
    }
  }

  List listDefinstances() {
    synchronized (m_workingMemoryLock) {
      return new ArrayList(m_definstances.keySet());
    }
  }

  List listDefinstances(ObjectFilter filter) {
    List lret;
    synchronized (m_workingMemoryLock) {
      lret = new java.util.ArrayList();

      Iterator j = m_definstances.keySet().iterator();
      Object o;

      while (j.hasNext()) {
        if (filter.accept(o = j.next())) {
          lret.add(o);
        }
      }
    }

    return lret;
  }

  private Fact getShadowFactForObject(Object o) throws RLException {
    Fact fact = (Fact) m_definstances.get(o);

    if (fact == null) {
      throw m_engine.getExceptionFactory().createEngineException(
          "DefinstanceList.getShadowFactForObject: Object not a definstance: " + o.toString());
    }

    return fact;
  }

  private Fact updateMultipleSlots(final Object o, final Context context) throws RLException {

    ObjectFact shadow = (ObjectFact) getShadowFactForObject(o);

    Deftemplate t = shadow.getDeftemplate();

    List slotNames = new ArrayList();
    List values = new ArrayList();

    try {

      // slot zero is the object
      for (int i = 1; i < t.getNSlots(); i++) {
        String name = t.getSlotName(i);
        Value value;

        if (o instanceof RLObject) {

          value = ((RLFact) shadow).getSlotValueFromRLObject(i, (RLObject) o, context).resolveValue(context);
        } else {
          value = ((JavaFact) shadow).getSlotValueFromObject(i, o, context).resolveValue(context);
        }

        slotNames.add(name);
        values.add(value);
      }

      modifyRegularFact(shadow, slotNames, values, m_engine, false, context);
    } finally {
      // Reset pending activations
      m_engine.commitActivations();
    }
      return shadow;
  }

  private Fact updateSingleSlot(Object o, final String slotname, final Object newValue, final Context context)
      throws RLException {
    try {
      Fact oldF = getShadowFactForObject(o);
      Deftemplate t = oldF.getDeftemplate();

      int index = t.getSlotIndex(slotname);

      if (index == -1) {
        throw m_engine.getExceptionFactory().createEngineException(
            "DeftemplateList.updateSingleSlot: No such slot " + slotname + " in template " + t.getName());
      }

      Value newVal1;

      // Hack: if newValue is null this means that the callback came from
      // the object without a previous changeValue or putValue
      // We should then read the property from the original object
      // in this case.

      if (newValue == null) {
        newVal1 = ((JavaFact) oldF).getSlotValueFromObject(index, o, context);
      } else {
        newVal1 = objectPropertyToSlotValue(t, index, newValue, context);
      }

      try {
        // The comparison is against the value stored in the shadow fact, so an event that repeats
        // the current value causes no propagation.
        if (!oldF.getSlotValue(slotname).equals(newVal1)) {
          List slotNames = new ArrayList();
          List values = new ArrayList();

          slotNames.add(slotname);
          values.add(newVal1);
          modifyRegularFact(oldF, slotNames, values, m_engine, true, context);
        }
      } finally {
        // Reset pending activations
        m_engine.commitActivations();
      }

      return oldF;
    } catch (IllegalArgumentException e) {
      throw m_engine.getExceptionFactory().createEngineException("DefinstanceList.updateSingleSlot: Invalid argument", e);
    }
  }

  /***************************************************************************
   * objectPropertyToSlotValue(Deftemplate t, int index, Object o, Context
   * context)
   *
   * Create a Jess value from the property value of o given the slot type as
   * index in the deftemplate. The property type is taken from the SerializableD
   ***************************************************************************/
  private Value objectPropertyToSlotValue(final Deftemplate t, final int index, final Object o, final Context context)
      throws RLException {
    SerializableD dv = (SerializableD) t.getSlotDefault(index).javaObjectValue(m_engine.getGlobalContext());

    Class type = dv.getPropertyType(m_engine);

    return RU.objectToValue(type, o);
  }

  /*****************************************************
   * modifyObject(Object o, List slotnames, List values,
   * Context context)
   * 
   * Modify the Java or RL object represented by the
   * given shadow fact. Propagate the resulting changes
   * through the network and back into the Java or
   * RL business object.
   *****************************************************/
  boolean modifyObject(Object o, List<String> slotnames, List<Value> values, Context context) throws RLException {
    synchronized (m_workingMemoryLock) {
      Fact oldF = (Fact) m_definstances.get(o);
      if (oldF == null) {
        throw m_engine.getExceptionFactory().createIllegalArgumentException("object not in working memory", "modify");
      }

      // The engine is taken from the context here, not from m_engine.
      return modify(oldF, slotnames, values, context, context.getEngine());
    }
  }

  /*
   * Propagates the given object as modified in the given slots
   * without changing any slot value
   */
  void treatAsModified(Object o, List<String> slotnamesL, Context context)
      throws RLException {
    Fact _f = null;
    synchronized (m_workingMemoryLock) {

      _f = (Fact) m_definstances.get(o);

      if (_f == null) {
        return;
      }

      // Forcedly treat the given object instance as being changed
      Rete engine = context.getEngine();

      try {
        // No slot value changes, but the fact goes through the full retract and reassert with the
        // given slot names. Objects that are not definstances are ignored.
        finishModifyRegularFact(prepareToModifyRegularFact(_f, slotnamesL, engine, context, true), engine, slotnamesL, true,
            context);
      } finally {
        // Reset pending activations
        engine.commitActivations();
      }
    }
  }

  // ------------------------------- end undefinstance & modify

  /**
   * propertyChange
   *
   * Updates the shadow fact of the event source. A null property name
   * updates all slots. Engine exceptions raised while processing the
   * notification are printed, not rethrown.
   */
  public void propertyChange(final PropertyChangeEvent e) {
    Fact oldF;

    // If the object is not recorded any longer in working memory ignore event
    Object o = e.getSource();
    try {
      // Notifications can arrive on whatever thread fires them, so the lock is taken here. Events
      // from objects no longer in m_definstances are dropped, and a null property name re-reads
      // every slot.
      synchronized (m_workingMemoryLock) {
        if ((oldF = (Fact) m_definstances.get(o)) == null) {
          return;
        }

        String slotname = e.getPropertyName();
        Object newValue = e.getNewValue();
        Context context = m_engine.getGlobalContext();
        if (slotname == null) {
          updateMultipleSlots(o, context);
        } else {
          updateSingleSlot(o, slotname, newValue, context);
        }
      }
    } catch (RLException re0) {
      System.out.println("Error while processing asynchronous property change notification\n" + re0);
      re0.printStackTrace();
      if (re0.getCause() != null) {
        re0.getCause().printStackTrace();
      }
    }

  }

  Fact getFact(Object instance) {
    Fact f;

    synchronized (m_workingMemoryLock) {
      f = (Fact) m_definstances.get(instance);
    }
    return f;
  }

  Object getObject(int fid) {
    synchronized (m_workingMemoryLock) {
      try {

        // This is a linear scan of the whole table. JessFacts are skipped, and null is returned
        // when no fact matches or reading the object fails.
        Iterator fi = m_table.keySet().iterator();
        Fact f;

        while (fi.hasNext()) {
          if (!((f = (Fact) fi.next()) instanceof JessFact) && f.getFactId() == fid) {
            // JessFact cannot resolve a definstance
            return f.get(0).javaObjectValue(null);
          }
        }
      } catch (RLException re) {
        // If during the fetch of the object an error was raised
      }
    }
    return null;
  }

  void updateShadowing(Map<Deftemplate, List<Integer>> rl)
      throws RLException {

    Deftemplate t;
    String sh;

    for (Iterator<Deftemplate> it = rl.keySet().iterator(); it.hasNext(); ) {
      t = (Deftemplate) it.next();
      List li = (List) rl.get(t);
      // The slot indexes are marked as referenced on every descendant template, recursively. Then
      // each fact object of the base name re-reads those slots into its shadow fact.
      setReferencedInChildren(t.getChildren(), li);

      sh = t.getBaseName();

      RuleSession session = m_engine.getRLSession();
      Iterator instances = session.getFactObjects(new ClassFilter(sh, session));

      Object instance;

      while (instances.hasNext()) {
        instance = instances.next();
        shadowProps(instance, t, li, m_engine.getGlobalContext());
      }
    }
  }

  /**
   * The recursion goes as deep as the template hierarchy.
   */
  void setReferencedInChildren(List<Deftemplate> children, List<Integer> li)
      throws RLException {
    for (Iterator<Deftemplate> it = children.iterator(); it.hasNext(); ) {
      Deftemplate child = it.next();
      for (Iterator<Integer> it0 = li.iterator(); it0.hasNext(); ) {
        int nSlot = it0.next();
        child.setSlotReferenced(nSlot);
      }
      setReferencedInChildren(child.getChildren(), li);
    }
  }

  void shadowProps(Object definst, Deftemplate t, List<Integer> lshadow, Context context)
      throws RLException {
    Integer i;
    int nSlot;

    for (Iterator<Integer> it = lshadow.iterator(); it.hasNext(); ) {
      i = it.next();
      nSlot = i.intValue();

      Fact f = (Fact) m_definstances.get(definst);

      Value v;

      if (f instanceof JavaFact) {
        v = ((JavaFact) f).getSlotValueFromObject(nSlot, definst, context);
      } else {
        v = ((RLFact) f).getSlotValueFromRLObject(nSlot, (RLObject) definst, context);
      }

      // The slot is written straight into the shadow fact, and no token is propagated.
      f.set(v, nSlot);
    }
  }

}
