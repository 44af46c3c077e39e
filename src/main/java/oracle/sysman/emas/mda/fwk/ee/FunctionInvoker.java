/*
 * Rewrites a parsed commons-el expression tree so that each FunctionInvocation node reached by the
 * walk is replaced by a FunctionExpression built from the same name and argument list. fix sends
 * composite roots to visit, which dispatches to visitBinary, visitConditional or visitUnary. Each
 * of those recurses into composite children and converts call children through visitFunctionExp,
 * writing the result back through the parent's setter or list. Arguments are converted depth-first
 * before their enclosing call. A root that is itself a call is replaced rather than edited, so
 * callers must use the returned expression.
 */
package oracle.sysman.emas.mda.fwk.ee;

import java.util.List;

import javax.servlet.jsp.el.ELException;

import org.apache.commons.el.BinaryOperatorExpression;
import org.apache.commons.el.ConditionalExpression;
import org.apache.commons.el.Expression;
import org.apache.commons.el.FunctionInvocation;
import org.apache.commons.el.NamedValue;
import org.apache.commons.el.UnaryOperatorExpression;

public class FunctionInvoker
{
	public static Expression fix(Expression exp) throws ELException
	{
		if(isCompositeExpression(exp))
		{
			visit(exp);
		}
		else if(exp instanceof FunctionInvocation)
		{
			exp = visitFunctionExp(exp);
		}
		return exp;
	}

    /**
     * Anything that is neither a NamedValue nor a FunctionInvocation counts as composite,
     * including literals and null, and visit does nothing for node types it has no branch for.
     */
    private static boolean isCompositeExpression(Expression exp)
    {
    	if(exp instanceof NamedValue) return false;
    	if(exp instanceof FunctionInvocation) return false;
    	return true;
    }
	private static void visit(Expression exp) throws ELException
	{
		// BinaryOperatorExpression
		if(exp instanceof BinaryOperatorExpression) 
		{
			visitBinary(exp);
		}
		// ConditionalExpression
		else if(exp instanceof ConditionalExpression) 
		{
			visitConditional(exp);
		}
		// UnaryOperatorExpression
		else if(exp instanceof UnaryOperatorExpression) 
		{
			visitUnary(exp);
		}
		// NamedValue
		else if(exp instanceof NamedValue) 
		{
	    	return;
		}
	}
	
	/**
	 * A binary node keeps its first operand apart from the list of remaining operands, so both are
	 * checked. Calls in the list are swapped in place with List.set, which needs a mutable list.
	 */
	private static void visitBinary(Expression exp) throws ELException
	{
		if(exp==null) return;
		BinaryOperatorExpression bExp = (BinaryOperatorExpression)exp;
		Expression tempExp = null;
		
		tempExp = bExp.getExpression();

		if(isCompositeExpression(tempExp))
			visit(tempExp);
		else if(tempExp instanceof FunctionInvocation)
			bExp.setExpression(visitFunctionExp(tempExp));

		List listExp =  bExp.getExpressions();

		if(listExp==null) return;
		
		for(int i=0;i<listExp.size();i++)
		{
			Object temp = listExp.get(i);
			
			if(temp != null)
			{
				tempExp = (Expression) temp;
				
				if(isCompositeExpression(tempExp))
					visit(tempExp);
				else if(tempExp instanceof FunctionInvocation)
					listExp.set(i,(visitFunctionExp(tempExp)));
			}
		}
	}
	
	/**
	 * The condition, false branch and true branch are each handled the same way, and replaced
	 * calls go back through the matching setter.
	 */
	private static void visitConditional(Expression exp) throws ELException
	{
		ConditionalExpression cExp = (ConditionalExpression)exp;
		Expression tempExp = null;
		
		tempExp = cExp.getCondition();
		
		if(isCompositeExpression(tempExp))
			visit(tempExp);
		else if(tempExp instanceof FunctionInvocation)
			cExp.setCondition(visitFunctionExp(tempExp));
		
		tempExp = cExp.getFalseBranch();
		
		if(isCompositeExpression(tempExp))
			visit(tempExp);
		else if(tempExp instanceof FunctionInvocation)
			cExp.setFalseBranch(visitFunctionExp(tempExp));
		
		tempExp = cExp.getTrueBranch();
		
		if(isCompositeExpression(tempExp))
			visit(tempExp);
		else if(tempExp instanceof FunctionInvocation)
			cExp.setTrueBranch(visitFunctionExp(tempExp));
	}
	
	private static void visitUnary(Expression exp) throws ELException
	{
		UnaryOperatorExpression uExp = (UnaryOperatorExpression)exp;
		Expression tempExp = uExp.getExpression();
		
		if(isCompositeExpression(tempExp))
			visit(tempExp);
		else if(tempExp instanceof FunctionInvocation)
			uExp.setExpression(visitFunctionExp(tempExp));
		
	}
	
	/**
	 * Arguments are rewritten first. For f(g(x)), the inner g is converted and stored back into
	 * f's argument list before f itself becomes a FunctionExpression.
	 */
	private static Expression visitFunctionExp(Expression exp) throws ELException
	{
		FunctionInvocation fExp = (FunctionInvocation)exp;

		List argExps = fExp.getArgumentList();
		int len = argExps.size();
		Expression tempExp=null;
		if(len > 0)
		{
			for(int i=0;i<argExps.size();i++)
			{
				Object temp = argExps.get(i);
				
				if(temp == null) 
				{
					continue;
				}
				
				tempExp = (Expression) temp;
				
				if(isCompositeExpression(tempExp))
				{
					visit(tempExp);
				}
				else if(tempExp instanceof FunctionInvocation)
				{
					argExps.set(i,(visitFunctionExp(tempExp)));
				}
			}
		}
		FunctionExpression functionExp;
		functionExp = new FunctionExpression(fExp.getFunctionName(),fExp.getArgumentList());
		return functionExp;
	}
}
