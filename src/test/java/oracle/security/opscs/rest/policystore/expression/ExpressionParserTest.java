/*
 * Parses role-policy condition text into an expression tree, checked against an application's
 * declared attributes and functions, then prints the tree back and parses it again. An in-memory
 * application policy declares one integer attribute and one two-argument comparison function,
 * which every expression here uses. The checks cover operator precedence, round trips of the
 * printed form, and errors for an unclosed call and for an unknown attribute.
 */
package oracle.security.opscs.rest.policystore.expression;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import oracle.security.jps.internal.policystore.memory.MemoryPolicyStore;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.entitymanager.ExtensionManager;
import oracle.security.jps.service.policystore.info.AttributeEntry;
import oracle.security.jps.service.policystore.info.Expression;
import oracle.security.jps.service.policystore.info.FunctionEntry;
import oracle.security.jps.service.policystore.info.OpssBoolean;
import oracle.security.jps.service.policystore.info.OpssInteger;
import org.junit.jupiter.api.Test;

/** Role policy conditions parsed against the application's attributes and functions, and written back. */
class ExpressionParserTest {

    @Test
    void parsesConditionsIntoFunctionTreesAndBack() throws Exception {
        ExtensionManager x = new MemoryPolicyStore().createApplicationPolicy("shop", "Shop", null).getExtensionManager();
        // level is the only declared attribute, so any other name, such as rank below, fails
        // lookup.
        x.createAttribute("level", "Level", null, OpssInteger.class, AttributeEntry.AttributeCategory.DYNAMIC, true);
        // The function takes two single integer arguments and returns a boolean.
        x.createFunction("integer-greater-than", "Greater than", null, "example.GreaterThan", OpssBoolean.class,
            List.of(OpssInteger.class, OpssInteger.class), null,
            List.of(FunctionEntry.ARG_TYPE.SINGLE, FunctionEntry.ARG_TYPE.SINGLE), FunctionEntry.ARG_TYPE.SINGLE);

        Expression e = new ExpressionParser("integer-greater-than(level, 3) & !integer-greater-than(level*, 9)", x).parse();
        // The root is the and function, with two children: the first call and the negation of the
        // second.
        assertEquals("and", e.getFunctionEntry().getName());
        assertEquals(2, e.getExpressionComponents().size());
        String text = ExpressionParser.toString(e);
        // Printing wraps every binary operator and every negation in parentheses, so the printed
        // form needs no precedence rules to read.
        assertEquals("(integer-greater-than(level, 3) & (!integer-greater-than(level*, 9)))", text);
        // Parsing the printed text again yields the same text.
        assertEquals(text, ExpressionParser.toString(new ExpressionParser(text, x).parse()));
        // & binds tighter than |, so a & b | c prints as ((a & b) | c).
        assertEquals("((integer-greater-than(level, 1) & integer-greater-than(level, 2)) | integer-greater-than(level, 3))",
            ExpressionParser.toString(new ExpressionParser("integer-greater-than(level, 1) & integer-greater-than(level, 2) | integer-greater-than(level, 3)", x).parse()));
        // ! binds tighter than |, so !a | b prints as ((!a) | b).
        assertEquals("((!integer-greater-than(level, 5)) | integer-greater-than(level*, 7))",
            ExpressionParser.toString(new ExpressionParser("!integer-greater-than(level, 5) | integer-greater-than(level*, 7)", x).parse()));

        ExpressionParser.ExpressionException open = assertThrows(ExpressionParser.ExpressionException.class,
            () -> new ExpressionParser("integer-greater-than(level, 3", x).parse());
        // Position 20 is the zero-based index of the unclosed parenthesis, right after the
        // 20-character function name.
        assertTrue(open.getMessage().contains("position 20"), open.getMessage());
        // rank is not a declared attribute, so parsing fails with the policy store's not-found
        // exception.
        assertThrows(PolicyObjectNotFoundException.class, () -> new ExpressionParser("integer-greater-than(rank, 3)", x).parse());
    }
}
