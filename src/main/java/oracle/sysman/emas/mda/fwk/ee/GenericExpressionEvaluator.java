/*
 * Evaluates simple expression strings with the commons-el engine and adds a handle argument to
 * every function call. evaluate(String, Context) checks syntax with ELParser, rewrites the text,
 * wraps it in ${...} and passes it to the four-argument evaluate. One ExpressionResolver serves as
 * both variable resolver and function mapper. That overload parses the text, lets FunctionInvoker
 * replace call nodes and evaluates the result, returning any exception as its value; the caller
 * then rethrows it.
 */
package oracle.sysman.emas.mda.fwk.ee;

import java.io.FileInputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.el.FunctionMapper;
import javax.servlet.jsp.el.VariableResolver;

import oracle.sysman.emas.mda.fwk.ee.context.Context;
import oracle.sysman.emas.mda.fwk.ee.core.ExpressionResolver;
import oracle.sysman.emas.mda.fwk.ee.metadata.ServiceLocator;

import org.apache.commons.el.Expression;
import org.apache.commons.el.ExpressionEvaluatorImpl;
import org.apache.commons.el.Logger;
import org.apache.commons.el.parser.ELParser;
import org.apache.commons.el.parser.ParseException;
import org.apache.commons.el.parser.TokenMgrError;

public class GenericExpressionEvaluator extends ExpressionEvaluatorImpl
{
	static Logger sLogger = new Logger(System.out);

	/**
	 * Runs the parser over the raw text. An empty string skips parsing and counts as valid.
	 */
	private boolean validateSyntax(String expression)
	{
		boolean bRet = true;
		if(expression.length() > 0)
		{
			Reader r = new StringReader(expression);
			ELParser parser = new ELParser(r);
			try
			{
				parser.ExpressionString();
			}
			catch(ParseException exc)
			{
				bRet = false;
			}
			catch(TokenMgrError exc)
			{
				exc.printStackTrace();
				bRet = false;
			}
		}
		return bRet;
	}

	/**
	 * Replaces each quoted string literal with a numbered placeholder and keeps its text in literals.
	 */
	private static String maskLiterals(String expression, List literals)
	{
		StringBuffer sb = new StringBuffer();
		int i = 0;
		while(i < expression.length())
		{
			char c = expression.charAt(i);
			if(c == '\'' || c == '"')
			{
				// A backslash skips the next character, so an escaped quote does not end the
				// literal. An unterminated literal runs to the end of the string, and Math.min
				// keeps end within its length. For f('a(b') the text becomes f(, marker 0, ) and
				// the list holds 'a(b', so the parenthesis inside the literal escapes the rewrite.
				int end = i + 1;
				while(end < expression.length() && expression.charAt(end) != c)
					end += (expression.charAt(end) == '\\') ? 2 : 1;
				end = Math.min(end + 1, expression.length());
				sb.append('\0').append(literals.size()).append('\0');
				literals.add(expression.substring(i, end));
				i = end;
			}
			else
			{
				sb.append(c);
				i++;
			}
		}
		return sb.toString();
	}

	/**
	 * Markers are delimited by NUL on both sides, so marker 1 never matches inside marker 10.
	 */
	private static String unmaskLiterals(String expression, List literals)
	{
		for(int i = 0; i < literals.size(); i++)
			expression = expression.replace("\0" + i + "\0", (String)literals.get(i));
		return expression;
	}
	// the API
	public Object evaluate(String expression, Context ctx) throws Exception
	{
		ExpressionResolver er = new ExpressionResolver(ctx);

		boolean isSyntaxOK = validateSyntax(expression);

		if(isSyntaxOK)
		{
			// String literals are set aside so the rewrites below leave their text untouched
			List literals = new ArrayList();
			expression = maskLiterals(expression, literals);
			// Pass the handle as the first argument of every call and turn braces into parentheses
			expression = expression.replaceAll("\\(","(ExpHandle,");
			expression = expression.replaceAll("\\,\\)",")");
			expression = expression.replaceAll("\\{","(");
			expression = expression.replaceAll("\\}",")");
			expression = unmaskLiterals(expression, literals);
			
			String finalExp = "${" + expression + "}";
			
			Object rValue = null;
			rValue = this.evaluate(finalExp,Object.class,er,er);
			
			if(rValue instanceof Exception)
			{
				Exception e = (Exception)rValue;
				e.printStackTrace();
				throw e;
			}
			return rValue;
		}	
		// return null if syntax not ok
		return null;
	}

	/**
	 * Failures during parsing, rewriting or evaluation are returned as the value instead of
	 * thrown, which is why the two-argument evaluate checks for an Exception result.
	 */
	public Object evaluate(String sExp, Class retCls, VariableResolver vr, FunctionMapper fm)
	{
		try
		{
			Expression expression = FunctionInvoker.fix((Expression)parseExpressionString(sExp));
			
			//// Invoke the actual evaluation
			Object retVal = expression.evaluate(
				vr,
				fm,
				sLogger);
			return retVal;
		}
		catch(Exception e)
		{
			return e;
		}
	}
	public static void main(String[] args)
	throws Exception
	{

		ServiceLocator.createServiceLocator(new FileInputStream(
			"/scratch/builder/view_storage/builder_dc_config/emas/jsrc/mda/oracle/sysman/emas/mda/fwk/ee/metadata/expr_metadata.xml"));
		GenericExpressionEvaluator evaluator = new GenericExpressionEvaluator();
        
        Double d = new Double(3.4);
        Context ctx = null;
        Object val = evaluator.evaluate("5/3+1",ctx);
        val = evaluator.evaluate("5/5+5",ctx);
        val = evaluator.evaluate("{5/{5+5}}",ctx);
        
        System.out.println("Value is: " + val);
	}
}
