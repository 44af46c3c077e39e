/*
 * Parses a policy condition string into an Expression tree, and renders such a tree back into
 * text. A hand-written scanner breaks the string into tokens: operators &, | and !, parentheses,
 * square-bracket lists, commas, quoted literals, numbers, booleans, function names and attribute
 * names. generateQueue reorders these tokens into postfix form with a shunting-yard pass and
 * counts each function's arguments along the way. toExpression then evaluates the postfix queue on
 * a stack, looking up functions and attributes through the ExtensionManager. The scanning position
 * and list state are instance fields that only move forward, so parse gives a result just once per
 * instance.
 */
package oracle.security.opscs.rest.policystore.expression;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Queue;

import oracle.security.jps.JpsException;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.PolicyStoreException;
import oracle.security.jps.service.policystore.entitymanager.ExtensionManager;
import oracle.security.jps.service.policystore.info.AttributeDesignator;
import oracle.security.jps.service.policystore.info.AttributeEntry;
import oracle.security.jps.service.policystore.info.BuiltInFunctionsHandler;
import oracle.security.jps.service.policystore.info.DataType;
import oracle.security.jps.service.policystore.info.Expression;
import oracle.security.jps.service.policystore.info.ExpressionComponent;
import oracle.security.jps.service.policystore.info.FunctionElement;
import oracle.security.jps.service.policystore.info.FunctionEntry;
import oracle.security.jps.service.policystore.info.OpssBoolean;
import oracle.security.jps.service.policystore.info.OpssDouble;
import oracle.security.jps.service.policystore.info.OpssInteger;
import oracle.security.jps.service.policystore.info.ValueCollection;
import oracle.security.jps.service.policystore.info.VarArgsInfo;
import oracle.security.jps.service.policystore.info.common.InvalidArgumentException;
import oracle.security.jps.util.JpsBundleType;

/**
 * Holds the scan state for one expression string. curPos never rewinds, so calling parse a second
 * time on the same instance finds no tokens and fails with "Empty expression".
 */
public class ExpressionParser {
	private String exp;
	private ExtensionManager xMgr;
	/**
	 * Index of the next character to scan; readToken and its helpers advance it.
	 */
	private int curPos;
	/**
	 * Exclusive end of the scan, equal to the length of exp.
	 */
	private int endPos;
	/**
	 * Start offset of the token most recently read; error messages use it to place the caret.
	 */
	private int markPos;
	
	/**
	 * Is -1 outside square brackets. Inside a list it counts the elements read since '[', and that
	 * count becomes the ListToken size.
	 */
	private int listElemCounter;
	
	public ExpressionParser(String exp, ExtensionManager xMgr) {
		this.exp = exp;
		this.xMgr = xMgr;
		curPos = 0;
        endPos = 0;
        endPos = exp.length();
        // Starts outside any list, so operands count as function arguments until a '[' is read.
        listElemCounter = -1;		
	}
	
	/**
	 * Returns null for a null component; otherwise renders the tree with an empty function stack
	 * and no expected parameter type.
	 */
	public static String toString(ExpressionComponent component) {
		if ( component == null ) return null;
		
		LinkedList<FunctionEntry> funcStack = new LinkedList<FunctionEntry>();
		return toString(component, funcStack, null);
    }

	/**
	 * Renders one component recursively. funcStack holds the enclosing function entries so each
	 * argument can be formatted with its declared parameter type, and paramType decides whether a
	 * plain literal is quoted.
	 */
	private static String toString(ExpressionComponent component, LinkedList<FunctionEntry> funcStack, Class<? extends DataType> paramType) {
		ExpressionComponent.Type type = component.getComponentType();
		switch ( type ) {
		case EXPRESSION:
			Expression expression = (Expression)component;
			StringBuilder ret = new StringBuilder();
        	FunctionEntry funcEntry = expression.getFunctionEntry();
        	
        	// Pushed so that nested calls can peek at this function's parameter types; it is
        	// popped before returning, which keeps the stack balanced.
        	funcStack.push(funcEntry);
			
        	List<ExpressionComponent> components = expression.getExpressionComponents();
        	String name = funcEntry.getName();

        	String operand = null;
        	boolean isNot = false;
        	// Only the built-in and, or and not functions get operator syntax, matched
        	// case-insensitively; every other function is written as name(args).
        	if ( funcEntry.isBuiltInFunction() ) {
        		if ( name.equalsIgnoreCase(BuiltInFunctionsHandler.LogicalFunctions.AND.name()) ) {
        			operand = "&";
        		}
        		else if ( name.equalsIgnoreCase(BuiltInFunctionsHandler.LogicalFunctions.OR.name()) ) {
        			operand = "|";
        		}
        		else if ( name.equalsIgnoreCase(BuiltInFunctionsHandler.LogicalFunctions.NOT.name()) ) {
        			operand = "!";
        			isNot = true;
        		}
        	}
        	
        	int compsize = components == null ? 0 : components.size();
        	// Not is written as "(!x)" and uses only its first component.
        	if ( isNot ) {
            	ret.append("(!");
           		ret.append(toString(components.get(0), funcStack, OpssBoolean.class));
               	ret.append(")");        		
        	}
        	else if ( operand == null ) {
        		ret.append(name).append("(");
        		// With variable parameters, every argument is formatted with the single varargs
        		// type.
        		if ( funcStack.peek().hasVariableParameters() ) {
        			for ( int i = 0; i < compsize; i++ ) {
           				ret.append(toString(components.get(i), funcStack, funcStack.peek().getVarArgsDetails().getTypeOfParams()));
           				if ( i < (compsize - 1) ) ret.append(", ");
           			}
        		}
        		else {
        			for ( int i = 0; i < compsize; i++ ) {
        				// Clamps the index to the last declared type when there are more arguments
        				// than types. For example, with 2 parameter types the third argument uses
        				// types.get(1).
        				int j = i < funcStack.peek().getParameterTypes().size() ? i : (funcStack.peek().getParameterTypes().size() - 1);
           				ret.append(toString(components.get(i), funcStack, funcStack.peek().getParameterTypes().get(j)));
           				if ( i < (compsize - 1) ) ret.append(", ");
           			}
        		}
               	ret.append(")");
        	}
        	else {
        		// And and or are written infix and wrapped in parentheses. For example, three
        		// components give "(a & b & c)", with every operand formatted as a boolean.
        		ret.append("(");
        		for ( int i = 0; i < compsize; i++ ) {
           			ret.append(toString(components.get(i), funcStack, OpssBoolean.class));
           			if ( i < (compsize - 1) ) ret.append(" ").append(operand).append(" ");
        		}
               	ret.append(")");
           	}
        	funcStack.pop();
        	return ret.toString();
		case ATTRIBUTE:
		case BUILTIN_ATTRIBUTES:
			AttributeEntry<DataType> attr = (AttributeEntry<DataType>)component;
			return attr.getName();
		// List elements are formatted with the type of the parameter that the list fills, so
		// string elements are quoted and numbers are not.
		case LITERAL_LIST:
			ValueCollection values = (ValueCollection)component;
			StringBuilder sb = new StringBuilder();
			sb.append("[");
			for ( int i = 0; i < values.getValue().size(); i++ ) {
				if ( i != 0 ) sb.append(", ");
				sb.append( toString((ExpressionComponent)values.getValue().get(i), funcStack, paramType) );
			}
			sb.append("]");
			return sb.toString();
		case ATTRIBUTE_DESIGNATOR:
			AttributeDesignator<DataType> attrd = (AttributeDesignator<DataType>)component;
			// A must-be-present designator is written with a trailing '*', the same form that
			// toExpression turns back into a designator.
			if ( attrd.isMustBePresent() ) {
				return attrd.getAttribute().getName() + "*";
			}
			return attrd.getAttribute().getName();
		case FUNCTION_ELEMENT:
			FunctionElement fe = (FunctionElement)component;
			return fe.getFunctionName();
		}

		// Any component that the switch did not return is a literal value; numbers and booleans
		// are written bare.
		if ( paramType.equals(OpssInteger.class) || paramType.equals(OpssDouble.class) ) {
			return component.toString();
		}
		if ( paramType.equals(OpssBoolean.class) ) {
			return component.toString();
		}
		// Other literals are quoted. Backslashes are doubled before quotes are escaped, so the
		// backslash added for a quote is not doubled again. For example, a"b\c becomes "a\"b\\c",
		// which readLiteralValue reads back unchanged.
		return String.format("\"%s\"", component.toString().replace("\\", "\\\\").replace("\"", "\\\""));
	}

	/**
	 * Runs the two passes: tokens to postfix queue, then postfix queue to Expression.
	 */
	public Expression parse() throws InvalidArgumentException, PolicyObjectNotFoundException, PolicyStoreException, ExpressionException {
        return toExpression(generateQueue());
	}

	/**
	 * Maps "&" to and/2 and "|" to or/2; any other operator value becomes not/1. The operator's
	 * position is kept for error messages.
	 */
	private FunctionToken toFunctionToken(OperatorToken op) {
		String funcName = null;
		int args = 0;
		if ( op.value.equals("&") ) {
			funcName = "and";
			args = 2;
		}
		else if ( op.value.equals("|") ) {
			funcName = "or";
			args = 2;
		}
		else {
			funcName = "not";
			args = 1;
		}
		return new FunctionToken(funcName, args, op.pos);
	}
	
	
    /**
     * Evaluates the postfix queue. Operand tokens are pushed as-is; each FunctionToken pops its
     * counted arguments, builds an Expression from them and pushes that Expression back as a
     * single operand.
     */
    public Expression toExpression(Queue<Token> queue) throws InvalidArgumentException, PolicyObjectNotFoundException, PolicyStoreException, ExpressionException {
        LinkedList<Object> stack = new LinkedList<Object>();

        while (!queue.isEmpty()) {
            Token token = queue.poll();
            if ( token instanceof FunctionToken ) {
            	FunctionToken funcToken = (FunctionToken) token;;
            	// Resolves the function by the token text, so and/or/not from operators are looked
            	// up the same way as named functions.
            	FunctionEntry func = xMgr.getFunction(funcToken.value);
            	Object[] args = new Object[funcToken.args];
            	// Pops from the last argument to the first, so args[0] is the leftmost argument in
            	// the source text.
            	for ( int i = funcToken.args - 1; i >= 0; i-- ) {
            		Object arg = null;
            		try {
            			arg = stack.pop();
            		}
            		catch (NoSuchElementException e) {
            			String msg = String.format("Unexpected operator at position %d", token.pos);
            			throw new ExpressionException(getErrorMessage(msg, token.pos));
            		}
            		// A list's elements were queued just before its ListToken, so they lie
            		// directly below it on the stack. addFirst restores their source order. For
            		// example, [1, 2] is queued as 1 2 List#2.
            		if ( arg instanceof ListToken ) {
            			int size = ((ListToken)arg).size;
            			LinkedList<Token> tokens = new LinkedList<Token>();
            			while ( size-- > 0) {
            				tokens.addFirst((Token)stack.pop());
            			}
            			((ListToken)arg).tokens = tokens;
            		}
            		args[i] = arg;
            	}
            	List<Class<? extends DataType>> paramTypes = func.getParameterTypes();
            	List<FunctionEntry.ARG_TYPE> valTypes = func.getParameterValueTypes();
            	VarArgsInfo varArgsInfo = func.getVarArgsDetails();
            	
            	Expression expression = new Expression(func);
            	for ( int i = 0; i < args.length; i++ ) {
            		// Uses the positional parameter type, then the varargs type for extra
            		// positions; if neither exists the type stays null.
            		Class<? extends DataType> paramType = (paramTypes != null && i < paramTypes.size()) ? paramTypes.get(i) : (varArgsInfo != null ? varArgsInfo.getTypeOfParams() : null);
            		FunctionEntry.ARG_TYPE valType = (valTypes != null && i < valTypes.size()) ? valTypes.get(i) : (varArgsInfo != null ? varArgsInfo.getArgType() : null);
            		Object arg = args[i];
            		// A nested Expression built earlier in this loop is added as it is.
            		if ( arg instanceof ExpressionComponent ) {
            			expression.addExpressionComponent((ExpressionComponent)arg);
            		}
            		else if ( arg instanceof VarToken ) {
            			String attrName = ((VarToken)arg).value;
            			// A trailing '*' marks a must-be-present designator; the attribute is
            			// looked up without the star, so "x*" resolves attribute "x".
            			if ( attrName.endsWith("*") ) {
            				AttributeEntry attr = xMgr.getAttribute(attrName.substring(0, attrName.length() -1));
            				@SuppressWarnings("rawtypes")
							AttributeDesignator attrDesignator = new AttributeDesignator(attr, true);
            				expression.addExpressionComponent( attrDesignator );
            			}
            			else {
            				AttributeEntry attr = xMgr.getAttribute(attrName);
            				expression.addExpressionComponent( attr );
            			}
            		}
            		else if ( arg instanceof ListToken ) {
            			ValueCollection values;
            			// A SET parameter gets a ValueCollection built with false; every other
            			// value type gets one built with true.
            			if ( valType == FunctionEntry.ARG_TYPE.SET ) {
            				values = new ValueCollection(false);
            			}
            			else {
            				values = new ValueCollection(true);
            			}
            			List<DataType> vals = new ArrayList<DataType>();
            			for ( Token tok : ((ListToken) arg).tokens ) {
            				// Every list element is converted with the parameter's declared type,
            				// whatever token kind it came from.
            				vals.add(toDataType(tok, paramType));
            			}
            			values.setValues(vals);
            			expression.addExpressionComponent(values);
            		}
            		else {
            			// For scalar literals, a boolean token or an explicit type suffix
            			// overrides the declared parameter type.
            			if ( arg instanceof BooleanToken ) {
            				paramType = OpssBoolean.class;
            			}
            			else if ( arg instanceof NumberToken ) {
            				NumberToken nk = (NumberToken)arg;
            				// A number suffix may only be Integer or Double, compared
            				// case-insensitively. An unsuffixed number keeps the declared type, so
            				// "5" passed to a Double parameter becomes a double.
            				if ( nk.type != null ) {
            					String type = nk.type.value;
            					if ( "Integer".equalsIgnoreCase(type) ) {
            						paramType = OpssInteger.class;
            					}
            					else if ( "Double".equalsIgnoreCase(type) ) {
            						paramType = OpssDouble.class;
            					}
            					else {
            						String msg = String.format("Invalid type for a number at position %d", nk.type.pos);
                        			throw new ExpressionException(getErrorMessage(msg, nk.type.pos));
            					}
            				}
            			}
            			// literal with an optional type suffix resolved to an Opss data type class
            			else if ( arg instanceof LiteralValueToken ) {
            				LiteralValueToken lvt = (LiteralValueToken)arg;
            				if ( lvt.type != null ) {
            					try {
									// The suffix names a class in the policystore info package,
									// prefixed with Opss. For example, "x":Integer loads
									// OpssInteger.
									paramType = (Class<? extends DataType>) Class.forName("oracle.security.jps.service.policystore.info.Opss" + lvt.type.value);
								} catch (ClassNotFoundException e) {
            						String msg = String.format("Invalid type at position %d", lvt.type.pos);
                        			throw new ExpressionException(getErrorMessage(msg, lvt.type.pos));
								}
            				}
            			}
        				// Builds the value through the type's static valueOf(String). Any
        				// exception, including one from a null type, is reported as an invalid
        				// value at the token's position.
        				try {
        					@SuppressWarnings("rawtypes")
        					Method m = paramType.getMethod("valueOf", new Class[]{String.class});
							expression.addExpressionComponent((oracle.security.jps.service.policystore.info.ExpressionComponent)m.invoke(null, new Object[]{((Token)arg).value}));
	        			} catch (Exception e1) {
	        				String msg = String.format("Invalid value at position %d", ((Token)arg).pos);
	        				throw new ExpressionException(getErrorMessage(msg, ((Token)arg).pos));
	        			}
            		}
            	}
            	// The built Expression becomes one operand for an enclosing function or for the
            	// final result.
            	stack.push(expression);
            }
            else {
                stack.push(token);
            }
        }
        // A valid input leaves exactly one Expression. A bare operand such as "true" leaves a
        // BooleanToken instead and is rejected as illegal.
        if ( stack.isEmpty() ) {
            throw new ExpressionException("Empty expression");
        }
        else if ( stack.size() > 1 || !(stack.peek() instanceof Expression) ) {
        	throw new ExpressionException("Illegal expression.");
        }
        return (Expression)stack.peek();
    }

	/**
	 * Converts through DataType by the fully qualified class name of the target type.
	 */
	private DataType toDataType(Token token, Class<? extends DataType> type) {
		return DataType.getDataTypeObjectFromString(type.getName(), token.value);
	}
	
	/**
	 * Converts the token stream to postfix order. stack holds pending operators, functions and
	 * opening brackets. funcStack holds the functions whose arguments are still being counted.
	 * Each operand, list or closed function adds one to the innermost function's args, and each
	 * emitted binary operator subtracts one because it merges two operands into one. For example,
	 * f(a & b, c) yields a b and#2 c f#2.
	 */
	public Queue<Token> generateQueue() throws ExpressionException {
        LinkedList<Token> stack = new LinkedList<Token>();
        Queue<Token> queue = new LinkedList<Token>();
        LinkedList<FunctionToken> funcStack = new LinkedList<FunctionToken>(); 
        
        Token token = readToken();
        while ( token != null ) {
        	// operators
            if ( token instanceof OperatorToken ) {
                OperatorToken curOp = (OperatorToken) token;
                // Function tokens still on the stack here already had their parentheses closed.
                // They are emitted now, and each one counts as one argument of the enclosing
                // function.
                while (!stack.isEmpty() && (stack.peek() instanceof FunctionToken)) {
                	queue.add(stack.pop());
                    funcStack.pop();
                	if ( !funcStack.isEmpty() ) funcStack.peek().args++;
                }
                // Standard precedence popping. For example, in a | b & c the '|' stays on the
                // stack when '&' arrives, giving a b c and or.
                while (!stack.isEmpty() && (stack.peek() instanceof OperatorToken)) {
                    OperatorToken prevOp = (OperatorToken) stack.peek();
                    if ((curOp.isRightAssociative() && curOp.getPrecedence() < prevOp.getPrecedence()) ||
                            (!curOp.isRightAssociative() && curOp.getPrecedence() <= prevOp.getPrecedence())) {
                        stack.pop();
                        queue.add(toFunctionToken(prevOp));
                        // '!' takes one operand and yields one, so only binary operators lower the
                        // count.
                        if ( !funcStack.isEmpty() && !prevOp.isRightAssociative()) funcStack.peek().args--;
                    }
                    else {
                        break;
                    }
                }
                stack.push(token);
            }
            // right parentheses
            else if ( token instanceof RightParenthesisToken ) {
                // Flushes back to the matching '('. The function token pushed just before that '('
                // stays on the stack and is emitted later.
                while (!stack.isEmpty() && !(stack.peek() instanceof LeftParenthesisToken)) {
                	if ( stack.peek() instanceof OperatorToken ) {
                		OperatorToken opToken = (OperatorToken)stack.pop();
                		queue.add(toFunctionToken(opToken));
                        if ( !funcStack.isEmpty() && !opToken.isRightAssociative()) funcStack.peek().args--;
                	}
                	else if ( stack.peek() instanceof LeftSquareBracketToken ) {
                		String msg = String.format("No closing square bracket matching opening square bracket at position %d", stack.peek().pos);
                		throw new ExpressionException(getErrorMessage(msg, stack.peek().pos));
                	}
                	else {
                		queue.add(stack.pop());
                        funcStack.pop();
                        if ( !funcStack.isEmpty() ) funcStack.peek().args++;
                	}
                }
                // markPos here is the position of this ')'.
                if ( stack.isEmpty() ) {
                	String msg = String.format("No opening parenthesis matching closing parenthesis at position %d", markPos);
                	throw new ExpressionException(getErrorMessage(msg, markPos));
                }
                // Discards the matched '('.
                stack.pop();
            }
            // argument separator
            else if ( token instanceof ArgumentSeparatorToken ) {
            	// A comma flushes the previous argument back to the nearest '(' or '[', which
            	// stays open for the next argument.
            	while ( !stack.isEmpty() && !(stack.peek() instanceof LeftParenthesisToken) && !(stack.peek() instanceof LeftSquareBracketToken) ) {
            		if ( stack.peek() instanceof OperatorToken ) {
            			OperatorToken op = (OperatorToken)stack.pop();
            			queue.add(toFunctionToken(op));
            			if ( !funcStack.isEmpty() && !op.isRightAssociative()) funcStack.peek().args--;
            		}
            		else {
            			queue.add(stack.pop());
                    	funcStack.pop();
                    	if ( !funcStack.isEmpty() ) funcStack.peek().args++;
            		}
            	}
            	if ( stack.isEmpty() ) {
                	String msg = String.format("Argument seporator ',' is misplaced at position %d", markPos);
                	throw new ExpressionException(getErrorMessage(msg, markPos));
            	}
            }
            else if ( token instanceof RightSquareBracketToken ) {
            	// Emits anything left above the matching '[' and fixes the counts for functions
            	// closed this way.
            	while ( !stack.isEmpty() && !(stack.peek() instanceof LeftSquareBracketToken) ) {
            		Token _token = stack.pop();
                    queue.add(_token);
                    if ( _token instanceof FunctionToken ) {
                    	funcStack.pop();
                    	if ( !funcStack.isEmpty() ) funcStack.peek().args++;
                    }
            	}
                if ( stack.isEmpty() ) {
                	String msg = String.format("No opening square bracket matching closing square bracket at position %d", markPos);
                	throw new ExpressionException(getErrorMessage(msg, markPos));
                }
            	// The list size is the element count readToken kept since '['; the position is
            	// that of the '['.
            	queue.add(new ListToken(listElemCounter, stack.pop().pos));
                // A list is valid only as a function argument, because it must be counted in some
                // function's args.
                if ( funcStack.isEmpty() ) {
                	String msg = String.format("Invalid character at position %d", markPos);
                	throw new ExpressionException(getErrorMessage(msg, markPos));
                }
               	funcStack.peek().args++;
            	// Leaves list mode, so later operands count as function arguments again.
            	listElemCounter = -1;
            }
            else if ( token instanceof BooleanToken || token instanceof NumberToken || token instanceof LiteralValueToken || token instanceof VarToken ) {
                queue.add(token);
                // Outside a list, an operand is one argument of the innermost function; inside a
                // list, readToken has already counted it as an element.
                if ( listElemCounter < 0 ) {
                	if ( !funcStack.isEmpty() ) funcStack.peek().args++;
                }
                else {
                	if ( token instanceof VarToken ) {
                		String msg = String.format("Attribute at at position %d cannot be  included in a list", token.pos);
                    	throw new ExpressionException(getErrorMessage(msg, token.pos));
                	}
                }
            }
            else if ( token instanceof FunctionToken ) {
            	if ( listElemCounter >= 0 ) {
                	String msg = String.format("Function at at position %d cannot be  included in a list", token.pos);
                	throw new ExpressionException(getErrorMessage(msg, token.pos));
            	}
                // Pushed onto both stacks: stack orders the output, and funcStack collects the
                // argument count, which starts at 0.
                stack.push(token);
            	funcStack.push((FunctionToken)token);
            }
            else {
                // '(' and '[' are kept as markers that stop later flushes.
                stack.push(token);
            }
            token = readToken();
        }
        // consume the stack
        while ( !stack.isEmpty() ) {
            token = stack.pop();
            if ( token instanceof LeftParenthesisToken ) {
            	String msg = String.format("No closing parenthesis matching opening parenthesis at position %d", token.pos);
            	throw new ExpressionException(getErrorMessage(msg, token.pos));
            }
            else if ( token instanceof LeftSquareBracketToken ) {
        		String msg = String.format("No closing square bracket matching opening square bracket at position %d", token.pos);
        		throw new ExpressionException(getErrorMessage(msg, token.pos));
        	}
            if ( token instanceof OperatorToken ) {
            	queue.add(toFunctionToken((OperatorToken)token));
                if ( !funcStack.isEmpty() && !((OperatorToken)token).isRightAssociative()) funcStack.peek().args--;
            }
            else {
                queue.add(token);
            }
            
            // A function closed during the drain counts as one argument of the function around it.
            if ( token instanceof FunctionToken ) {
            	funcStack.pop();
            	if ( !funcStack.isEmpty() ) funcStack.peek().args++;
            }
        }
        return queue;
    }
    
    
    /**
     * Returns the next token, or null at the end of input. Single-character tokens are returned at
     * once; other text is collected up to a delimiter and then classified as a number, boolean,
     * function name or attribute name.
     */
    private Token readToken() throws ExpressionException {
    	skipWhitespaces();
        markPos = curPos;
        while ( curPos < endPos ) {
            char c = exp.charAt(curPos);
            switch ( c ) {
            // a space ends the current token
            case ' ':
            // ':' ends the current token; a following type is read
            // by the corresponding reading method
            case ':':
                // '\1' is a sentinel that stops the scan without advancing curPos, so the
                // delimiter is read again as the start of the next token.
                c = '\1';
                break;
            case '&':
            case '|':
            case '!':
                // An operator returns on its own only at the start of a token; otherwise it ends
                // the pending token, so "a&b" gives a, &, b.
                if ( curPos == markPos ) {
                    curPos++;
                    return new OperatorToken(c+"", markPos);
                }
                else // found a token
                    c = '\1';
                break;
            case '(':
                if ( curPos == markPos ) {
                    curPos++;
                    return new LeftParenthesisToken(markPos);
                }
                else // found a token
                    c = '\1';
                break;
            case ')':
                if ( curPos == markPos ) {
                    curPos++;
                    return new RightParenthesisToken(markPos);
                }
                else // found a token
                    c = '\1';
                break;
            case '[':
            	if ( curPos == markPos ) {
            		// Enters list mode; element counting starts at 0.
            		listElemCounter = 0;
            		curPos++;
                    return new LeftSquareBracketToken(markPos);
            	}
            	else {
            		// '[' may only start a token; "a[" is rejected.
            		String msg = String.format("Invalid '[' at position %d", curPos);
            		throw new ExpressionException(getErrorMessage(msg, curPos));
            	}
            case ']':
            	if ( curPos == markPos ) {
            		curPos++;
                    return new RightSquareBracketToken(markPos);
            	}
            	else { // found a token
                    c = '\1';
            	}
            	break;
            case '"':
            	// A quoted literal counts as one list element when inside brackets.
            	if ( listElemCounter >= 0 ) listElemCounter++;
                return readLiteralValue();
            case ',':
                if ( curPos == markPos ) {
                    curPos++;
                    return new ArgumentSeparatorToken(markPos);
                }
                else // found a token
                    c = '\1';
                break;
            default:
            	// Any other character extends the current token.
            	curPos++;
            }
            // found a token: numbers like -123.45:Double
            if ( c == '\1' ) break;
        }
        // Nothing was collected, which happens at the end of input.
        if ( curPos == markPos ) return null; // reach the last token and it is indeed empty, so return null
        String tokenStr = exp.substring(markPos, curPos);
        skipWhitespaces();
        // A leading '-' or digit makes a number, checked with Double.parseDouble. For example,
        // "-123.45:Double" gives the value -123.45 with type Double, while "-" alone is rejected.
        if ( tokenStr.charAt(0) == '-' || Character.isDigit(tokenStr.charAt(0)) ) {
            try {
                Double.parseDouble(tokenStr);
            	if ( listElemCounter >= 0 ) listElemCounter++;
                NumberToken nk = new NumberToken(tokenStr, markPos);
                // An optional ":Type" suffix may follow, with whitespace allowed around the ':'.
                if ( curPos < endPos && exp.charAt(curPos) == ':' ) {
                    curPos++; // skip the ':'
                    skipWhitespaces();
                    nk.type = readTypeToken();
                }
                return nk;
            } catch (NumberFormatException e) {
            	String msg = String.format("Number at position %d is illegal", markPos);
                throw new ExpressionException(getErrorMessage(msg, markPos));
            }
        }
        else {
        	// true and false are recognized in any case.
        	if ( tokenStr.equalsIgnoreCase("true") || tokenStr.equalsIgnoreCase("false") ) {
            	if ( listElemCounter >= 0 ) listElemCounter++;
        		return new BooleanToken(tokenStr, markPos);
        	}
        }
        // Text directly followed by '(' (whitespace is skipped at 526) is a function name.
        // Function tokens do not add to the list element count.
        if ( curPos < endPos && exp.charAt(curPos) == '(' ) {
            return new FunctionToken(tokenStr, markPos);
        }
    	// Any remaining text is an attribute name, which may end in '*'.
    	if ( listElemCounter >= 0 ) listElemCounter++;
    	return new VarToken(tokenStr, markPos);
    }
    
    
    /**
     * Reads the type name after ':'. It ends at whitespace, ',', ')' or ']'.
     */
    private TypeToken readTypeToken() {
    	skipWhitespaces();
        markPos = curPos;
        while ( curPos < endPos ) {
            char c = exp.charAt(curPos);
            switch ( c ) {
            case ' ':
            case '\t':
            case '\r':
            case '\n':
            case ',':
            case ')':
            case ']':
            	c = '\1';
                break;
            default:
            	curPos++;
            }
            if ( c == '\1' ) break;
        }
        // The suffix is empty when a delimiter follows the ':' directly.
        String type = exp.substring(markPos, curPos);
        return new TypeToken(type, markPos);
    }


    /**
     * Reads a double-quoted literal starting at curPos and any ":Type" suffix after it. The token
     * position is that of the opening quote.
     */
    private LiteralValueToken readLiteralValue() throws ExpressionException {
        skipWhitespaces();
        markPos = curPos;
        if ( curPos == endPos ) return null;
        if ( exp.charAt(curPos) == '"' ) {
            curPos++;
            StringBuilder sb = new StringBuilder();
            while ( curPos < endPos ) {
                char c = exp.charAt(curPos);
                switch ( c ) {
                    case '"':
                        curPos++; // skip the ending '"'
                        LiteralValueToken lvt = new LiteralValueToken(sb.toString(), markPos);
                        skipWhitespaces();
                        if ( curPos < endPos && exp.charAt(curPos) == ':' ) {
                            curPos++; // skip the ':'
                            skipWhitespaces();
                            lvt.type = readTypeToken();
                        }
                        skipWhitespaces();
                        return lvt;
                    // Only \\ and \" are accepted as escapes; each adds one character and skips
                    // two.
                    case '\\':
                        if ( curPos + 1 < endPos ) {
                            c = exp.charAt(curPos+1);
                            if ( c == '\\' ) {
                               sb.append('\\');
                            }
                            else if ( c == '"' ) {
                                sb.append('"');
                            }
                            else {
                                String msg = String.format("Invalid escape character at position %d", curPos);
                                throw new ExpressionException(getErrorMessage(msg, curPos));
                            }
                            curPos += 2;
                        }
                        else {
                            // trailing backslash: the literal is never closed
                            curPos++;
                        }
                        break;
                    default:
                        sb.append(c);
                        curPos++;
                        break;
                }
            }
        }
        // Reached when the input ends before a closing quote.
        String msg = String.format("Literal value at position %d is not enclosed by a pair of '\"'.", markPos);
        throw new ExpressionException(getErrorMessage(msg, markPos));
    }
    
    /**
     * Skips spaces, tabs, carriage returns and newlines, and stops at the end of input.
     */
    private void skipWhitespaces() {
    	while ( curPos < endPos ) {
            char c = exp.charAt(curPos);
            switch ( c ) {
            // ignore whitespace
            case ' ':
            case '\t':
            case '\r':
            case '\n':
                curPos++;
                break;
            default:
            	return;
            }
        }
    }
    
    
    /**
     * Returns the expression with a caret line under it. For example, pos 3 gives three spaces
     * followed by '^'.
     */
    private String getErrorIndicator(int pos) {
    	StringBuilder sb = new StringBuilder();
    	for ( int i = 0; i < pos; i++ ) {
    		sb.append(' ');
    	}
    	sb.append('^');
    	return String.format("%s\n%s\n", exp, sb.toString());
    }
    
    
    /**
     * The message comes first, then the expression and caret lines.
     */
    private String getErrorMessage(String msg, int pos) {
    	return String.format("%s\n%s", msg, getErrorIndicator(pos));
    }
	
    /**
     * Base token type: value is the token text and pos is its start offset in the expression.
     */
    static class Token {
        public final int pos;
        public final String value;
        public Token(String value, int pos) {
            this.pos = pos;
            this.value = value;
        }
        public String toString() {
            return value;
        }
    }

    static class LeftParenthesisToken extends Token {
        public LeftParenthesisToken(int pos) {
            super("(", pos);
        }
    }
    
    static class RightParenthesisToken extends Token {
        public RightParenthesisToken(int pos) {
            super(")", pos);
        }
    }
    
    static class LeftSquareBracketToken extends Token {
        public LeftSquareBracketToken(int pos) {
            super("[", pos);
        }
    }
    
    static class RightSquareBracketToken extends Token {
        public RightSquareBracketToken(int pos) {
            super("]", pos);
        }
    }
    
    static class ArgumentSeparatorToken extends Token {
        public ArgumentSeparatorToken(int pos) {
            super(",", pos);
        }
    }
    
    /**
     * args holds the argument count. It is filled by generateQueue for named functions and fixed
     * at creation for operators.
     */
    static class FunctionToken extends Token {
        public int args = 0;
        public FunctionToken(String value, int pos) {
            super(value, pos);
        }
        public FunctionToken(String value, int args, int pos) {
            super(value, pos);
            this.args = args;
        }
        public String toString() {
            return value + "#" + args;
        }
    }
    
    static class NumberToken extends Token {
        public TypeToken type = null;
        public NumberToken(String value, int pos) {
            super(value, pos);
        }
    }

    static class LiteralValueToken extends Token {
        public TypeToken type = null;
        public LiteralValueToken(String value, int pos) {
            super(value, pos);
        }
    }

    static class BooleanToken extends Token {
        public BooleanToken(String value, int pos) {
            super(value, pos);
        }
    }
    
    static class TypeToken extends Token {
        public TypeToken(String value, int pos) {
            super(value, pos);
        }
    }
    
    static class VarToken extends Token {
        public VarToken(String value, int pos) {
            super(value, pos);
        }
    }
    
    /**
     * size is the element count taken from the scan. tokens is empty until toExpression gathers
     * the elements from its stack.
     */
    static class ListToken extends Token {
    	public final int size;
    	public List<Token> tokens = null;
        public ListToken(int size, int pos) {
            super("List", pos);
            this.size = size;
        }
        public String toString() {
            return value + "#" + size;
        }
    }
    
    static class OperatorToken extends Token {
        public OperatorToken(String op, int pos) {
            super(op, pos);
        }
        /**
         * '|' binds loosest, '&' tighter, and '!' tightest.
         */
        public int getPrecedence() {
            if (value.equals("|")) return 1;
            if (value.equals("&")) return 2;
            return 3;
        }
        /**
         * Only the unary '!' is right-associative, so consecutive '!' tokens are not popped by
         * each other.
         */
        public boolean isRightAssociative() {
            return value.equals("!");
        }
    }
    
    /**
     * Wraps the detailed message, with its caret lines, in a JpsException under a fixed
     * common-bundle message key.
     */
    @SuppressWarnings("serial")
	public static class ExpressionException extends JpsException {
    	public ExpressionException(String err) {
    		super(JpsBundleType.COMMON, "JPS-12123", new Object[] {err} );
    	}
    }
}
