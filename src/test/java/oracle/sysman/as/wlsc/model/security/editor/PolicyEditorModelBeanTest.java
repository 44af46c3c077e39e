/*
 * Three tests drive the policy editor on a StringBuilder that is handed over with setExpression
 * and edited in place, so each check reads the builder after an edit. The first test negates the
 * second condition and then switches the operator. The second removes the condition under a
 * negation. The third adds a condition that cannot be written and expects the builder to stay
 * unchanged.
 */
package oracle.sysman.as.wlsc.model.security.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import oracle.sysman.as.wlsc.model.security.utils.policy.OperatorNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.PolicyNode;
import oracle.sysman.as.wlsc.model.security.utils.policy.internal.PredicateClassLiteralNodeImpl;

import org.junit.jupiter.api.Test;

/**
 * Policy condition editor: the page parses the stored policy expression into its condition tree,
 * and negating one condition or switching the operator writes the expression back accordingly.
 */
class PolicyEditorModelBeanTest
{
    @Test
    void negatingAConditionRewritesTheExpression() throws Exception
    {
        PolicyEditorModelBean model = new PolicyEditorModelBean();
        StringBuilder expression = new StringBuilder("Grp(Administrators)|Usr(weblogic)");
        // The test keeps its own reference to this builder and reads it after each edit.
        model.setExpression(expression);
        model.initializeData();

        // The parsed root is the | operator, with the two conditions as its children.
        OperatorNode root = (OperatorNode) model.getExprTreeRoot();
        assertEquals(2, root.getChildren().length);
        // Negating the Usr condition puts a ~ before it in the expression.
        model.doNegate(root.getChildren()[1]);
        assertEquals("Grp(Administrators)|~Usr(weblogic)", expression.toString());

        // The root is fetched again, and switching turns | into & while the negation stays.
        model.doSwitchLogicOperator(model.getExprTreeRoot());
        assertEquals("Grp(Administrators)&~Usr(weblogic)", expression.toString());
    }

    @Test
    void removingANegatedConditionLeavesTheOtherOne() throws Exception
    {
        PolicyEditorModelBean model = new PolicyEditorModelBean();
        StringBuilder expression = new StringBuilder("Grp(Administrators)|~Usr(weblogic)");
        model.setExpression(expression);
        model.initializeData();

        // In the tree the negation is an operator node whose single child is the Usr condition;
        // removing that child drops the negation too, leaving only the group condition with no
        // operator.
        OperatorNode not = (OperatorNode) ((OperatorNode) model.getExprTreeRoot()).getChildren()[1];
        model.doRemoveConditions(not.getChildren()[0]);
        assertEquals("Grp(Administrators)", expression.toString());
    }

    @Test
    void aConditionThatCannotBeWrittenLeavesTheExpressionAsItWas() throws Exception
    {
        PolicyEditorModelBean model = new PolicyEditorModelBean();
        StringBuilder expression = new StringBuilder("Grp(Administrators)");
        model.setExpression(expression);
        model.initializeData();

        // The new condition is built from a class name the editor cannot write out, so adding it
        // throws and the expression must be left exactly as before.
        model.setNewOrEditingConditionNode(new PredicateClassLiteralNodeImpl("example.Missing", "Missing", new String[] { "x" }));
        assertThrows(IllegalArgumentException.class, model::doAddCondition);
        assertEquals("Grp(Administrators)", expression.toString());
    }
}
