/*
 * Loads RL text into a RuleSession with executeRuleset and exercises it through callFunction,
 * callFunctionWithArgument(s), getVariable and setVariable. The tests cover rules firing on
 * asserted Java facts with a decision trace, overload choice by argument type, and functions and
 * globals surviving Java serialization. They also cover typed properties of classes declared in a
 * ruleset, a class with a property of its own type, single evaluation of compound-assignment
 * targets, the smallest int literal, and a parse error invalidating the session.
 */
package oracle.rules.rl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import oracle.rules.rl.exceptions.ParseException;
import oracle.rules.rl.exceptions.UndefinedException;
import oracle.rules.rl.trace.DecisionTrace;
import oracle.rules.rl.trace.RuleTrace;
import oracle.rules.rl.trace.TraceEntry;

import org.junit.jupiter.api.Test;

/** A small ruleset run through RuleSession: fact classes, rules, functions and globals. */
class RuleSessionTest {

    /**
     * A serializable fact class. The ruleset reaches the private fields as properties through the
     * getters and the discount setter, and discount starts as none so the rule's condition can
     * match.
     */
    public static class Order implements java.io.Serializable {
        private final String customer;
        private final double total;
        private String discount = "none";

        public Order(String customer, double total) {
            this.customer = customer;
            this.total = total;
        }

        public String getCustomer() { return customer; }
        public double getTotal() { return total; }
        public String getDiscount() { return discount; }
        public void setDiscount(String discount) { this.discount = discount; }
    }

    /**
     * One global counter, one function mapping a total to a tier, and one rule. The nested class
     * is named with $ as in its binary name. The rule only matches while discount is none and sets
     * it to a tier other than none, so an order it fired on no longer matches.
     */
    private static final String RULES =
        "import oracle.rules.rl.RuleSessionTest$Order;\n"
        + "fact class RuleSessionTest$Order;\n"
        + "int discounted = 0;\n"
        + "function tier(double total) returns String {\n"
        + "  if (total >= 1000) { return \"gold\"; } else if (total >= 100) { return \"silver\"; }\n"
        + "  return \"none\";\n"
        + "}\n"
        + "rule discount {\n"
        + "  priority = 1;\n"
        + "  if (fact RuleSessionTest$Order o && o.discount == \"none\" && tier(o.total) != \"none\") {\n"
        + "    o.discount = tier(o.total);\n"
        + "    discounted++;\n"
        + "  }\n"
        + "}\n";

    @Test
    void runsRulesOnAssertedFacts() throws Exception {
        java.util.Map<String, Object> config = new java.util.HashMap<String, Object>();
        // Production level records rule firings, which the trace walk below counts.
        config.put(RuleSession.CFG_DECISION_TRACE_LEVEL, Integer.valueOf(RuleSession.DECISION_TRACE_PRODUCTION));
        RuleSession session = new RuleSession(config);
        session.executeRuleset(RULES);
        Order big = new Order("ann", 1500);
        Order mid = new Order("bo", 250);
        Order small = new Order("cy", 20);
        // Facts enter working memory through the built-in assert function.
        for (Order o : new Order[] { big, mid, small })
            session.callFunctionWithArgument("assert", o);
        // Worked totals: 1500 is at least 1000, giving gold; 250 is at least 100, giving silver;
        // 20 stays none. That makes two firings, so run returns 2 and discounted ends at 2.
        assertEquals(Integer.valueOf(2), session.callFunction("run"));
        assertEquals("gold", big.getDiscount());
        assertEquals("silver", mid.getDiscount());
        assertEquals("none", small.getDiscount());
        assertEquals(Integer.valueOf(2), session.getVariable("discounted"));

        // the newest fact fires first; each firing is traced
        DecisionTrace trace = (DecisionTrace) session.callFunction("getDecisionTrace");
        List<String> fired = new ArrayList<String>();
        for (TraceEntry e : trace.getTraceEntries())
            if (e instanceof RuleTrace)
                fired.add(((RuleTrace) e).getRuleName());
        assertEquals(2, fired.size());
        // Rule names are qualified by the ruleset name main.
        assertEquals("main.discount", fired.get(0));
        // nothing left to fire: a rule fires once for the same facts
        assertEquals(Integer.valueOf(0), session.callFunction("run"));
    }

    @Test
    void functionsOverloadOnArgumentTypes() throws Exception {
        RuleSession session = new RuleSession();
        session.executeRuleset("function f(int i) returns String { return \"int\" + i; }\n"
            + "function f(Object o) returns String { return \"object\"; }\n"
            + "function f(long l) returns String { return \"long\" + l; }\n");
        // Each boxed argument selects the most specific overload: Integer goes to int, Long to
        // long, and String only to Object.
        assertEquals("int7", session.callFunctionWithArgument("f", Integer.valueOf(7)));
        assertEquals("long8", session.callFunctionWithArgument("f", Long.valueOf(8)));
        assertEquals("object", session.callFunctionWithArgument("f", "x"));
        // Calling an undefined function throws UndefinedException.
        assertThrows(UndefinedException.class, () -> session.callFunction("g"));
    }

    @Test
    void serializedSessionKeepsItsFunctionsAndGlobals() throws Exception {
        RuleSession session = new RuleSession();
        session.executeRuleset("String greeting = \"hi \";\n"
            + "function greet(String who) returns String { return greeting + who.toUpperCase(); }\n");
        // Replaces the initial value set by the ruleset; the deserialized copy must carry this new
        // value.
        session.setVariable("greeting", "hello ");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(session);
        }
        RuleSession copy = (RuleSession) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // greet concatenates the global with the uppercased argument, giving hello plus BOB.
        assertEquals("hello BOB", copy.callFunctionWithArgument("greet", "bob"));
    }

    @Test
    void rulesetClassObjectsHaveTypedProperties() throws Exception {
        RuleSession session = new RuleSession();
        session.executeRuleset("class Item { String name; double price = 1.5; int qty; }\n"
            + "class Special extends Item { boolean urgent = true; }\n"
            + "function make(String n, int q) returns Item { return new Special(name: n, qty: q, price: 2); }\n");
        // make builds a Special, so the class asked below is Special and price is found through
        // Item. The int literal 2 given for price reads back as 2.0, and urgent keeps its default.
        RLObject item = (RLObject) session.callFunctionWithArguments("make", "pen", Integer.valueOf(3));
        RLProperty price = item.getRLClass().getProperty("price");
        assertEquals(2.0, price.getDouble(item));
        assertEquals(Boolean.TRUE, item.getRLClass().getProperty("urgent").get(item));
        RLProperty qty = item.getRLClass().getProperty("qty");
        qty.setInt(item, 7);
        assertEquals(7, qty.getInt(item));
        // A value of the wrong type for an int property throws RLIllegalArgumentException.
        assertThrows(oracle.rules.rl.exceptions.RLIllegalArgumentException.class, () -> qty.set(item, "seven"));
    }

    @Test
    void classMayHaveAPropertyOfItsOwnType() throws Exception {
        RuleSession session = new RuleSession();
        session.executeRuleset("class Node { String name; Node parent; }\n"
            + "function child() returns Node { return new Node(name: \"b\", parent: new Node(name: \"a\")); }\n");
        RLObject b = (RLObject) session.callFunction("child");
        RLProperty parent = b.getRLClass().getProperty("parent");
        // The parent property's class type is Node itself, so a class can refer to itself.
        assertEquals(b.getRLClass(), parent.getRLClassType());
        assertEquals("a", b.getRLClass().getProperty("name").get((RLObject) parent.get(b)));
    }

    @Test
    void compoundAssignmentEvaluatesItsTargetOnce() throws Exception {
        RuleSession session = new RuleSession();
        session.executeRuleset("function f() returns String { int[] a = new int[] {1, 2, 3}; int i = 0;\n"
            + "  a[i++] += 10; a[i++]++; return a[0] + \",\" + a[1] + \",\" + a[2] + \",\" + i; }\n");
        // With a = {1,2,3} and i = 0, a[0] += 10 gives 11 and i becomes 1. Then a[1]++ gives 3 and
        // i becomes 2, while a[2] stays 3. Each i++ runs once per statement, hence 11,3,3,2.
        assertEquals("11,3,3,2", session.callFunction("f"));
    }

    @Test
    void smallestIntIsWrittenAsNegatedLiteral() throws Exception {
        RuleSession session = new RuleSession();
        // 2147483648 alone is outside the int range. The minus must combine with it into
        // Integer.MIN_VALUE, both in a global initializer and in a return.
        session.executeRuleset("int lowest = -2147483648;\nfunction low() returns int { return -2147483648; }\n");
        assertEquals(Integer.valueOf(Integer.MIN_VALUE), session.getVariable("lowest"));
        assertEquals(Integer.valueOf(Integer.MIN_VALUE), session.callFunction("low"));
    }

    @Test
    void syntaxErrorInvalidatesSession() throws Exception {
        RuleSession session = new RuleSession();
        assertTrue(session.isValid());
        ParseException e = assertThrows(ParseException.class,
            () -> session.executeRuleset("function broken( { return; }"));
        // The message starts the error position with the ruleset name main.
        assertTrue(e.getMessage().contains("main:1:"), e.getMessage());
        // A failed parse leaves the session invalid.
        assertFalse(session.isValid());
    }
}
