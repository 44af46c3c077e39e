/*
 * Computes compile-time constant values of Java source expressions and final variables, and
 * converts such values between primitive, wrapper and String types. The public entry points go
 * through evaluateCached. It stores each node's result on the node as a ConstantValue binding and
 * marks the node pending while evaluateUncached recurses, so an expression that depends on itself
 * yields null instead of looping. evaluateUncached dispatches on the node's symbol kind and passes
 * binary operators to evaluateInfixExpression, which picks the operation type from the ordered
 * type codes. Inside the evaluator, char values travel as CharacterNumber so they can be handled
 * as Number; the public methods turn them back into Character before returning or casting.
 * Expressions the code cannot fold, such as non-final variables, integer division by zero or
 * mismatched operand types, yield null.
 */
package oracle.javatools.parser.java.v2.internal.compiler;

import java.util.HashMap;
import java.util.Map;

import oracle.javatools.mt.annotation.CodeSharingSafe;
import oracle.javatools.parser.java.v2.BindingRegistry;
import oracle.javatools.parser.java.v2.model.JavaHasType;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.javatools.parser.java.v2.model.NodeBinding;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceLiteralExpression;
import oracle.javatools.parser.java.v2.scanner.LexerLiteral;

/**
 * Is able to evaluate constant expressions and cast the evaluated expression to
 * other primitive types.
 */

public class ConstantExpressionEvaluator
{
    /**
     * Binding type used to cache the value of an expression
     */
    @CodeSharingSafe("StaticField")
    private static final int BINDING_CONSTANT = BindingRegistry.register("audit-constant-value");

    // Type codes returned by constantType()
    private static final int TYPE_BYTE = 1;
    private static final int TYPE_CHAR = 2;
    private static final int TYPE_SHORT = 3;
    private static final int TYPE_INT = 4;
    private static final int TYPE_LONG = 5;
    private static final int TYPE_FLOAT = 6;
    private static final int TYPE_DOUBLE = 7;
    private static final int TYPE_BOOLEAN = 8;
    private static final int TYPE_STRING = 9;
    /**
     * INVALID has the highest code, and BOOLEAN and STRING sit above every numeric code. So taking
     * the larger of two codes, as the promotion helpers do, gives a non-numeric code whenever
     * either operand is non-numeric, and INVALID whenever either operand has no value.
     */
    private static final int TYPE_INVALID = 10;

    /**
     * Wraps a char as a Number so that the arithmetic and comparison code can treat char operands
     * through plain Number casts, like the other numeric wrappers.
     */
    private static class CharacterNumber extends Number
    {
        private final char value;

        public CharacterNumber(char value_)
        {
            value = value_;
        }

        /**
         * Unboxes the Character, so a null argument throws NullPointerException.
         */
        public CharacterNumber(Character character_)
        {
            value = character_;
        }

        public char charValue()
        {
            return value;
        }

        /**
         * char is unsigned, so each numeric view widens without sign extension: the char with
         * value 65535 gives 65535, not -1.
         */
        @Override
        public double doubleValue()
        {
            return value;
        }

        @Override
        public float floatValue()
        {
            return value;
        }

        @Override
        public int intValue()
        {
            // byteValue and shortValue are inherited from Number and narrow intValue, so a char
            // with value 300 gives byte 44 (300 minus 256) and short 300.
            return value;
        }

        @Override
        public long longValue()
        {
            return value;
        }

        @Override
        public String toString()
        {
            // Returns the character itself rather than its numeric code, so the String.valueOf
            // concatenation in evaluateInfixExpression appends the character.
            return String.valueOf(value);
        }
    }

    /**
     * Evaluates the expression. Values that are neither a primitive wrapper
     * type nor a String yield null.
     *
     * @param expression_ expression to evaluate
     * @return the value, with char values returned as Character
     *         (see also {@link #TYPES TYPES})
     */
    public static Object evaluate(SourceExpression expression_)
    {
        // evaluateCached returns chars as CharacterNumber; they are converted to Character here so
        // callers only ever see standard wrapper types.
        Object value = evaluateCached(expression_);
        if (value instanceof CharacterNumber)
        {
            value = (new Character(((CharacterNumber)value).charValue()));
        }
        else if (value != null && !TYPES.containsKey(value.getClass()))
        {
            // Only results from variable references can fall outside the TYPES classes, since
            // those pass on whatever getConstantValue holds; such results become null here.
            value = null;
        }
        return value;
    }

    /**
     * Returns the constant value of the variable.
     * @param variable_ to evaluate
     * @return return the value, or null when not final
     */
    public static Object evaluate(JavaVariable variable_)
    {
        // Non-final variables are rejected before their constant value is read.
        if (!variable_.isFinal())
        {
            return null;
        }
        // The same normalisation as evaluate(SourceExpression): a CharacterNumber becomes
        // Character and a value outside the TYPES classes becomes null.
        Object value =variable_.getConstantValue();
        if (value instanceof CharacterNumber)
        {
            value = (new Character(((CharacterNumber)value).charValue()));
        }
        else if (value != null && !TYPES.containsKey(value.getClass()))
        {
            value = null;
        }
        // Converts the value to the variable's declared type. For example, a long variable whose
        // stored constant is Integer 5 yields Long 5.
        Object u = cast(value, variable_.getResolvedType());
        if (u != null)
        {
            return (u);
        }
        // The cast gives null when the declared type is not a primitive, wrapper or String, or
        // when the value is null. In that case the normalised value is returned unchanged, so a
        // constant "x" in a variable of type Object still yields "x".
        return value;
    }

    /**
     * Evaluates the source expression without restricting the result to
     * primitive wrapper types or String.
     *
     * @param sourceExpression_ to evaluate
     * @return evaluated expression
     */
    public static Object evaluateUnconstrained(SourceExpression sourceExpression_)
    {
        // No TYPES filtering is done, so a non-wrapper object taken from a final variable's
        // getConstantValue passes through.
        Object object = evaluateCached(sourceExpression_);
        if (object instanceof CharacterNumber)
        {
            // Only the internal char wrapper is converted back to Character.
            object = new Character(((CharacterNumber)object).charValue());
        }
        return object;
    }

    /**
     * Evaluates the source expression and cast it to the cast type
     * @param sourceExpression_ to evaluate
     * @param castToType_ cast value to type
     * @return evaluated casted value
     */
    public static Object evaluate(SourceExpression sourceExpression_, JavaType castToType_)
    {
        // Goes through evaluate rather than evaluateCached, so a char reaches cast as Character,
        // which the char branches of cast expect.
        return cast(evaluate(sourceExpression_),castToType_);
    }

    /**
     * Cast the value to a java type
     * @param value_ to cast
     * @param toType_ cast to type
     * @return casted value
     */
    public static Object cast(Object value_, JavaType toType_)
    {
        // The source code comes from the runtime class of the value, and the target code from the
        // raw type name. A null value maps to INVALID, so every inner switch then falls to its
        // default and returns null.
        int fromType = constantType(value_);
        int totype = constantType(toType_);
        // Each target type has its own switch over the source type. Numeric conversions follow
        // Java narrowing and widening through Number, while boolean and String only convert to
        // themselves.
        switch(totype)
        {
            // Narrowing keeps the low 8 bits. For example, Integer 300 becomes Byte 44 and Integer
            // 128 becomes Byte -128.
            case(TYPE_BYTE):
                switch(fromType)
                {
                    case(TYPE_BYTE):
                        return value_;
                    case(TYPE_CHAR):
                        // A Character value is wrapped in CharacterNumber to reach Number's
                        // byteValue. The value must be a Character here, not a CharacterNumber.
                        return new Byte(new CharacterNumber((Character)value_).byteValue());
                    case(TYPE_DOUBLE):
                        return new Byte(((Number)value_).byteValue());
                    case(TYPE_FLOAT):
                        return new Byte(((Number)value_).byteValue());
                    case(TYPE_INT):
                        return new Byte(((Number)value_).byteValue());
                    case(TYPE_LONG):
                        return new Byte(((Number)value_).byteValue());
                    case(TYPE_SHORT):
                        return new Byte(((Number)value_).byteValue());
                    default:
                        return null;
                }
            case(TYPE_CHAR):
                switch(fromType)
                {
                    case(TYPE_BYTE):
                        // A negative byte is sign-extended before becoming a char, so byte -1
                        // becomes the char with value 65535.
                        return new Character((char)((Number)value_).byteValue());
                    case(TYPE_CHAR):
                        // Char inputs are expected as Character; a CharacterNumber must be
                        // converted by the caller first.
                        assert(!(value_ instanceof CharacterNumber));
                        return value_;
                    case(TYPE_DOUBLE):
                        // Java's double-to-char narrowing applies; the fraction is dropped, so
                        // 65.9 gives the char with code 65.
                        return new Character((char)((Number)value_).doubleValue());
                    case(TYPE_FLOAT):
                        return new Character((char)((Number)value_).floatValue());
                    case(TYPE_INT):
                        return new Character((char)((Number)value_).intValue());
                    case(TYPE_LONG):
                        return new Character((char)((Number)value_).longValue());
                    case(TYPE_SHORT):
                        return new Character((char)((Number)value_).shortValue());
                    default:
                        return null;
                }
            case(TYPE_SHORT):
                switch(fromType)
                {
                    case(TYPE_BYTE):
                        return new Short(((Number)value_).shortValue());
                    case(TYPE_CHAR):
                        return new Short(new CharacterNumber((Character)value_).shortValue());
                    case(TYPE_DOUBLE):
                        return new Short(((Number)value_).shortValue());
                    case(TYPE_FLOAT):
                        return new Short(((Number)value_).shortValue());
                    case(TYPE_INT):
                        return new Short(((Number)value_).shortValue());
                    case(TYPE_LONG):
                        return new Short(((Number)value_).shortValue());
                    case(TYPE_SHORT):
                        return value_;
                    default:
                        return null;
                }
            case(TYPE_INT):
                switch(fromType)
                {
                    case(TYPE_BYTE):
                        return new Integer(((Number)value_).intValue());
                    case(TYPE_CHAR):
                        return new Integer(new CharacterNumber((Character)value_).intValue());
                    case(TYPE_DOUBLE):
                        // Java's floating-to-int narrowing truncates toward zero and saturates, so
                        // 3.9 gives 3, -3.9 gives -3, and NaN gives 0.
                        return new Integer(((Number)value_).intValue());
                    case(TYPE_FLOAT):
                        return new Integer(((Number)value_).intValue());
                    case(TYPE_INT):
                        return value_;
                    case(TYPE_LONG):
                        return new Integer(((Number)value_).intValue());
                    case(TYPE_SHORT):
                        return new Integer(((Number)value_).intValue());
                    default:
                        return null;
                }
            case(TYPE_LONG):
                switch(fromType)
                {
                    case(TYPE_BYTE):
                        return new Long(((Number)value_).longValue());
                    case(TYPE_CHAR):
                        return new Long(new CharacterNumber((Character)value_).longValue());
                    case(TYPE_DOUBLE):
                        // Floating values out of the long range saturate at Long.MIN_VALUE or
                        // Long.MAX_VALUE.
                        return new Long(((Number)value_).longValue());
                    case(TYPE_FLOAT):
                        return new Long(((Number)value_).longValue());
                    case(TYPE_INT):
                        return new Long(((Number)value_).longValue());
                    case(TYPE_LONG):
                        return value_;
                    case(TYPE_SHORT):
                        return new Long(((Number)value_).longValue());
                    default:
                        return null;
                }
            case(TYPE_FLOAT):
                switch(fromType)
                {
                    case(TYPE_BYTE):
                        return new Float(((Number)value_).floatValue());
                    case(TYPE_CHAR):
                        return new Float(new CharacterNumber((Character)value_).floatValue());
                    case(TYPE_DOUBLE):
                        // Narrowing a double to float rounds to the nearest float and can overflow
                        // to infinity.
                        return new Float(((Number)value_).floatValue());
                    case(TYPE_FLOAT):
                        return value_;
                    case(TYPE_INT):
                        return new Float(((Number)value_).floatValue());
                    case(TYPE_LONG):
                        return new Float(((Number)value_).floatValue());
                    case(TYPE_SHORT):
                        return new Float(((Number)value_).floatValue());
                    default:
                        return null;
                }
            case(TYPE_DOUBLE):
                switch(fromType)
                {
                    case(TYPE_BYTE):
                        return new Double(((Number)value_).doubleValue());
                    case(TYPE_CHAR):
                        return new Double(new CharacterNumber((Character)value_).doubleValue());
                    case(TYPE_DOUBLE):
                        return value_;
                    case(TYPE_FLOAT):
                        return new Double(((Number)value_).doubleValue());
                    case(TYPE_INT):
                        return new Double(((Number)value_).doubleValue());
                    case(TYPE_LONG):
                        return new Double(((Number)value_).doubleValue());
                    case(TYPE_SHORT):
                        return new Double(((Number)value_).doubleValue());
                    default:
                        return null;
                }
            // Booleans convert only to boolean, so casting Integer 1 to boolean yields null.
            case(TYPE_BOOLEAN):
                switch(fromType)
                {
                    case(TYPE_BOOLEAN):
                        return value_;
                    default:
                        return null;
                }
            // Only a String converts to String; a number cast to String yields null rather than
            // its text.
            case(TYPE_STRING):
                switch(fromType)
                {
                    case(TYPE_STRING):
                        return value_;
                    default:
                        return null;
                }
            // Any target outside the primitive, wrapper and String names, such as Object, yields
            // null.
            default:
                return null;
        }
    }


    /**
     * Primitive and String wrapper types, and their class names, that can be
     * used for expression calculations.
     */
    @CodeSharingSafe("StaticField")
    private static final Map TYPES =  initTypes();

    /**
     * Each type code is keyed both by the Class object and by its fully qualified name, so a
     * lookup by either form finds the same code.
     */
    private static Map initTypes()
    {
        Map<Object,Integer> TYPES;
        TYPES = new HashMap<Object,Integer>();
        TYPES.put(Boolean.class, new Integer(TYPE_BOOLEAN));
        TYPES.put(Byte.class, new Integer(TYPE_BYTE));
        TYPES.put(Character.class, new Integer(TYPE_CHAR));
        // The internal char wrapper maps to the char code too, so values returned by
        // evaluateCached are classified correctly by constantType.
        TYPES.put(CharacterNumber.class, new Integer(TYPE_CHAR));
        TYPES.put(Short.class, new Integer(TYPE_SHORT));
        TYPES.put(Integer.class, new Integer(TYPE_INT));
        TYPES.put(Long.class, new Integer(TYPE_LONG));
        TYPES.put(Float.class, new Integer(TYPE_FLOAT));
        TYPES.put(Double.class, new Integer(TYPE_DOUBLE));
        TYPES.put(String.class, new Integer(TYPE_STRING));

        // These String keys do not match Class lookups, because a Class object never equals a
        // String key.
        TYPES.put(Boolean.class.getName(), new Integer(TYPE_BOOLEAN));
        TYPES.put(Byte.class.getName(), new Integer(TYPE_BYTE));
        TYPES.put(Character.class.getName(), new Integer(TYPE_CHAR));
        TYPES.put(CharacterNumber.class.getName(), new Integer(TYPE_CHAR));
        TYPES.put(Short.class.getName(), new Integer(TYPE_SHORT));
        TYPES.put(Integer.class.getName(), new Integer(TYPE_INT));
        TYPES.put(Long.class.getName(), new Integer(TYPE_LONG));
        TYPES.put(Float.class.getName(), new Integer(TYPE_FLOAT));
        TYPES.put(Double.class.getName(), new Integer(TYPE_DOUBLE));
        TYPES.put(String.class.getName(), new Integer(TYPE_STRING));
        return TYPES;
    }

    private static int constantType(Object value_)
    {
        // A missing value classifies as INVALID, which makes every operation on it yield null.
        if(value_==null)
            return TYPE_INVALID;
        return constantType(value_.getClass());
    }

    private static int constantType(Class type_)
    {
        // Lookup is by exact runtime class; a subclass of a listed type is not in the map and
        // classifies as INVALID.
        Integer code = (Integer)TYPES.get(type_);
        if(code==null)
            return TYPE_INVALID ;
        return code.intValue();
    }

    private static int constantType(JavaType type_)
    {
        if(type_ == null)
            return TYPE_INVALID;
        // Raw names are matched as written. Primitive names and their java.lang wrapper names give
        // the same code, so a cast to Integer behaves like a cast to int.
        String name = type_.getRawName();
        if(name==null)
            return TYPE_INVALID;
        switch(name)
        {
        case "byte":
            return TYPE_BYTE;
        case "short":
            return TYPE_SHORT;
        case "char":
            return TYPE_CHAR;
        case "int":
            return TYPE_INT;
        case "long":
            return TYPE_LONG;
        case "float":
            return TYPE_FLOAT;
        case "double":
            return TYPE_DOUBLE;
        case "boolean":
            return TYPE_BOOLEAN;
        case "java.lang.Byte":
            return TYPE_BYTE;
        case "java.lang.Short":
            return TYPE_SHORT;
        case "java.lang.Character":
            return TYPE_CHAR;
        case "java.lang.Integer":
            return TYPE_INT;
        case "java.lang.Long":
            return TYPE_LONG;
        case "java.lang.Float":
            return TYPE_FLOAT;
        case "java.lang.Double":
            return TYPE_DOUBLE;
        case "java.lang.Boolean":
            return TYPE_BOOLEAN;
        case "java.lang.String":
            return TYPE_STRING;
        default:
            return TYPE_INVALID;
        }
    }

    /**
     * Applies unary numeric promotion by taking the larger of the operand code and INT. Because
     * the codes are ordered by width, byte, char and short become int, and long, float, double,
     * boolean, String and INVALID keep their own codes.
     */
    private static int unaryPromotedType(int type_)
    {
        int type = TYPE_INT;
        if (type_ > type)
        {
            type = type_;
        }
        return type;
    }

    /**
     * Returns the type resulting from a binary operation.
     */
    private static int binaryPromotedType(int type1_, int type2_)
    {
        // Applies binary numeric promotion as the largest of INT and both operand codes. For
        // example, short and char give int, int and long give long, and long and float give float.
        // Any non-numeric operand pulls the result to BOOLEAN, STRING or INVALID, which each
        // operator then accepts or rejects.
        int type = TYPE_INT;
        if (type1_ > type)
        {
            type = type1_;
        }
        if (type2_ > type)
        {
            type = type2_;
        }
        return type;
    }

    /**
     * Marker binding set on an expression while its value is being computed,
     * used to detect expressions that depend on themselves.
     */
    @CodeSharingSafe("StaticField")
    private static final ConstantValue PENDING_VALUE = new ConstantValue(null);

    /**
     * Returns the value computed for value also creating cache entries
     * for needed subexpressions. The value will either be a java.lang.Byte,
     * java.lang.Short, a char as CharacterNumber, java.lang.Integer,
     * java.lang.Long, java.lang.Float, java.lang.Double, java.lang.Boolean,
     * a String object, or null if no value is available.
     *
     * @param value_ to evaluate
     * @return  evaluate value
     */
    private static Object evaluateCached(SourceExpression value_)
    {
        if(value_ == null)
            return null;
        // The binding stored under BINDING_CONSTANT either holds an earlier result, which may be
        // null, or is the shared pending marker.
        NodeBinding binding = value_.getBinding(BINDING_CONSTANT);
        // The marker is compared by identity; the one static instance is shared by all nodes.
        if(binding == PENDING_VALUE)
        {
            // Trying to compute this value resulted in an endless loop.
            return null;
        }
        else if(binding instanceof ConstantValue)
            return ((ConstantValue)binding).getValue();
        // The node is marked before recursing, so a re-entry on the same node, for example through
        // a variable whose constant value refers back to this expression, returns null. If
        // evaluateUncached throws, the marker stays in place and later lookups on this node also
        // return null.
        value_.setBinding(PENDING_VALUE);
        Object value = evaluateUncached(value_);
        // A null result is cached as well, so a node that cannot be folded is not evaluated again.
        value_.setBinding(new ConstantValue(value));
        return value;
    }

    /**
     * Structure caching the constant value of a SourceExpression.
     */
    private static class ConstantValue implements NodeBinding
    {
        /**
         * Holds the computed value; chars are stored as CharacterNumber.
         */
        private Object value;

        public ConstantValue(Object value_)
        {
            // Cached chars must stay CharacterNumber so that operand arithmetic can cast them to
            // Number.
            assert(!(value_ instanceof Character));
            value = value_;
        }

        public Object getValue()
        {
            return value;
        }

        /**
         * Reports the same key that evaluateCached reads with getBinding.
         */
        public int getBindingType()
        {
            return BINDING_CONSTANT;
        }

    }

    /**
     * Computes the value of the expression itself without consulting its own
     * cache entry; operands are evaluated through
     * {@link #evaluateCached(SourceExpression) evaluateCached}.
     *
     * @param value_ expression to evaluate
     * @return the evaluated value
     */
    private static Object evaluateUncached(SourceExpression value_)
    {
        if(value_ == null)
            return null;
        // Symbol kinds are the parser's numeric codes; each case folds one node shape and returns
        // null for shapes it cannot fold.
        switch(value_.getSymbolKind())
        {
            case
                 61: // variable references
                 case
                      69:
            {
                // The reference must resolve to a variable; other resolved objects yield null.
                JavaHasType object = value_.getResolvedObject();
                if(object instanceof JavaVariable)
                {
                    JavaVariable var = (JavaVariable)object;
                    // Only final variables can contribute a value; their stored constant value is
                    // used as it is, without folding any initializer here.
                    if(var.isFinal())
                    {
                        Object value = var.getConstantValue();
                        // A Character from the variable is rewrapped as CharacterNumber so that it
                        // can take part in arithmetic and can be cached.
                        if (value instanceof Character)
                        {
                            value = new CharacterNumber((Character)value);
                        }
                        return value;
                    }
                    else
                    {
                        return null;
                    }
                }
                return null;
            }
            case
                 62: // infix expression
            {
                // An infix node holds two or more operands that all share one operator code.
                int operands_count = value_.getOperandCount();
                Object value1 = evaluateCached(value_.getFirstOperand());
                int type1 = constantType(value1);
                // Operands are folded left to right with the node's operator. For example, "x" + 1
                // + 2 gives "x1" and then "x12", while 1 + 2 + "x" gives 3 and then "3x".
                for(int x=1; x<operands_count; ++x)
                {
                    Object value2 = evaluateCached(value_.getOperandAt(x));
                    int type2 = constantType(value2);
                    // The operation type is recomputed at each step from the running result and
                    // the next operand.
                    int type = binaryPromotedType(type1,type2);
                    value1 = evaluateInfixExpression(value_.getOperatorCode(),type1,type2,type,value1,value2);
                    // A null partial result classifies as INVALID, so every later step also yields
                    // null.
                    type1 = constantType(value1);
                }
                return value1;
            }
            case
                 64: // literal
            {
                // Kind 64 nodes must be SourceLiteralExpression; any other node class of this kind
                // would fail the cast.
                LexerLiteral literal = ((SourceLiteralExpression)value_).getLiteral();
                if(literal == null)
                    return null;
                switch(literal.literalToken)
                {
                    // Char literals use the internal wrapper, like every other char value in the
                    // evaluator.
                    case
                         13: // char
                        return new CharacterNumber(literal.literalChar);
                    case
                         14: // string
                        return literal.literalString;
                    // The scanner holds integral literals in literalInteger, which is narrowed
                    // here to int; long literals use it as is.
                    case
                         8: // int
                        return new Integer((int)literal.literalInteger);
                    case
                         9: // long
                        return new Long(literal.literalInteger);
                    // Float literals are read from literalFloat and rounded to float.
                    case
                         10: // float
                        return new Float((float)literal.literalFloat);
                    case
                         11: // double
                        return new Double(literal.literalFloat);
                    case
                         12: // boolean
                        return literal.literalBoolean ? Boolean.TRUE : Boolean.FALSE;
                    // Other literal tokens have no constant value here.
                    default:
                        return null;
                }
            }
            case
                 68: // conditional expression
            {
                // The condition must fold to a Boolean; otherwise the whole expression yields
                // null.
                Object value1 = evaluateCached(value_.getFirstOperand());
                int type1 = constantType(value1);
                if(type1!=TYPE_BOOLEAN)
                    return null;
                // Both branches are evaluated, and so cached, whichever way the condition goes,
                // because the result type depends on both of them.
                Object value2 = evaluateCached(value_.getSecondOperand());
                type1 = constantType(value2);
                Object value3 = evaluateCached(value_.getThirdOperand());
                int type2 = constantType(value3);
                // The result is chosen before any type adjustment; the code below only converts
                // it.
                Object result = ((Boolean)value1).booleanValue() ? value2 : value3;
                // Branches with equal codes need no conversion. This includes two missing values,
                // both INVALID, which give null.
                if(type1==type2)
                    return result;
                int type;
                Object o;
                // After this block, type holds the narrower code, type2 the wider code, and o the
                // operand with the wider type. The result is then converted to the type the
                // conditional has as a whole.
                if(type1<type2)
                {
                    type = type1;
                    o = value3;
                }
                else
                {
                    type = type2;
                    o = value2;
                    type2 = type1;
                }
                switch (type2)
                {
                    // When the wider type is long, float or double, the result takes that type.
                    // For example, true ? 1 : 2L gives Long 1.
                    case
                         TYPE_LONG:
                        return new Long(((Number)result).longValue());
                    case
                         TYPE_FLOAT:
                        return new Float(((Number)result).floatValue());
                    case
                         TYPE_DOUBLE:
                        return new Double(((Number)result).doubleValue());
                    // The narrower branch is byte, char or short, since those are the only codes
                    // below int, and the other branch is an int.
                    case
                         TYPE_INT:
                    {
                        // The int branch decides the result type: if its value fits the narrower
                        // type, the conditional has that type. For example, true ? (byte)5 : 100
                        // gives Byte 5, but true ? (byte)5 : 200 gives Integer 5.
                        int v = ((Number)o).intValue();
                        switch(type)
                        {
                            case
                                 TYPE_BYTE:
                                if ((v < -128) || (v > 127))
                                    return new Integer(((Number)result).intValue());
                                return new Byte(((Number)result).byteValue());
                            case
                                 TYPE_CHAR:
                                if ((v < 0) || (v > 0xFFFF))
                                    return new Integer(((Number)result).intValue());
                                return new CharacterNumber((char)((Number)result).intValue());
                            case
                                 TYPE_SHORT:
                                if ((v < -32768) || (v > 32767))
                                    return new Integer(((Number)result).intValue());
                                return new Short(((Number)result).shortValue());
                            default:
                                throw new InternalError();
                        }
                    }
                    // A byte against a char gives Integer, because neither type holds every value
                    // of the other.
                    case
                         TYPE_CHAR:
                    {
                        switch(type)
                        {
                            case
                                 TYPE_BYTE:
                                return new Integer(((Number)result).intValue());
                            default:
                                throw new InternalError();
                        }
                    }
                    // byte against short gives short; char against short gives Integer, because
                    // their ranges differ in sign.
                    case
                         TYPE_SHORT:
                    {
                        switch(type)
                        {
                            case
                                 TYPE_BYTE:
                                return new Short(((Number)result).shortValue());
                            case
                                 TYPE_CHAR:
                                return new Integer(((Number)result).intValue());
                            default:
                                throw new InternalError();
                        }
                    }
                    // When the wider code is boolean, String or INVALID, the branches cannot be
                    // reconciled, so true ? "a" : 1 yields null.
                    default:
                        return null;
                }
            }
            case
                 72: // unary expression
            {
                Object value1 = evaluateCached(value_.getFirstOperand());
                int type1 = constantType(value1);
                // Promotion turns byte, char and short operands into int, and a missing operand
                // stays INVALID, which every operator rejects.
                int type = unaryPromotedType(type1);
                switch(value_.getOperatorCode())
                {
                    case
                         44: // +
                        switch(type)
                        {
                            // The value is rebuilt as an Integer, so +(byte)3 yields Integer 3
                            // rather than Byte 3.
                            case TYPE_INT:
                                return new Integer(+((Number)value1).intValue());
                            case TYPE_LONG:
                                // Wider types are already promoted and are returned unchanged.
                                return value1;
                            case TYPE_FLOAT:
                                return value1;
                            case TYPE_DOUBLE:
                                return value1;
                            default:
                                return null;
                        }
                    case
                         37: // -
                        switch(type)
                        {
                            case TYPE_INT:
                                // Negation wraps as in Java, so negating Integer.MIN_VALUE gives
                                // Integer.MIN_VALUE.
                                return new Integer(-((Number)value1).intValue());
                            case TYPE_LONG:
                                return new Long(-((Number)value1).longValue());
                            case TYPE_FLOAT:
                                return new Float(-((Number)value1).floatValue());
                            case TYPE_DOUBLE:
                                return new Double(-((Number)value1).doubleValue());
                            default:
                                return null;
                        }
                    // Bitwise complement is only defined for integral types, so a float or boolean
                    // operand yields null.
                    case
                         9: // ~
                        switch(type)
                        {
                            case TYPE_INT:
                                return new Integer(~((Number)value1).intValue());
                            case TYPE_LONG:
                                return new Long(~((Number)value1).longValue());
                            default:
                                return null;
                        }
                    case
                         41: // !
                        switch(type)
                        {
                            case TYPE_BOOLEAN:
                                // Logical negation needs a Boolean operand; numbers yield null.
                                return (!((Boolean)value1).booleanValue() ? Boolean.TRUE : Boolean.FALSE);
                            default:
                                return null;
                        }
                    default:
                        return null;
                }
            }
            case
                 73: // parenthesized expression
            {
                // Parentheses add nothing, so the inner expression's cached value is reused.
                return evaluateCached(value_.getFirstOperand());
            }
            case
                 71: // cast expression
            {
                // The public evaluate delivers a char operand as Character, which is the form cast
                // expects. The target is the cast node's resolved type.
                Object value = evaluate(value_.getSecondOperand(), value_.getResolvedType());
                // The Character coming out of cast is wrapped again so that it can be cached and
                // used as an operand.
                return value instanceof Character ? new CharacterNumber((Character)value) : value;
            }
            default:
                return null;
        }
    }

    /**
     * Evaluates an infix expression.
     */
    private static Object evaluateInfixExpression(int operator_, int type1_, int type2_, int type_,
                                                  Object value1_, Object value2_)
    {
        // type1_ and type2_ are the operands' own codes, and type_ is their binary-promoted code.
        // Most operators select on type_; the shift operators select on the left operand's
        // unary-promoted code.
        switch(operator_)
        {
            case
                 1: // +
                switch(type_)
                {
                    case TYPE_INT:
                        return new Integer(((Number)value1_).intValue() + ((Number)value2_).intValue());
                    case TYPE_LONG:
                        return new Long(((Number)value1_).longValue() + ((Number)value2_).longValue());
                    case TYPE_FLOAT:
                        return new Float(((Number)value1_).floatValue() + ((Number)value2_).floatValue());
                    case TYPE_DOUBLE:
                        return new Double(((Number)value1_).doubleValue() + ((Number)value2_).doubleValue());
                    case TYPE_STRING:
                        // Both operands are non-null here, since a missing one would have made
                        // type_ INVALID. The result is interned, so equal concatenation results
                        // are the same object, which the reference-based String equality below
                        // depends on. For example, "x" + 1.5f gives "x1.5".
                        return (String.valueOf(value1_) + String.valueOf(value2_)).intern();
                    default:
                        return null;
                }
            case
                 20: // ==
                switch(type_)
                {
                    case TYPE_INT:
                        // Mixed numeric operands are compared in the promoted type, so 1 == 1.0
                        // compares as double and yields true.
                        return (((Number)(value1_)).intValue() == ((Number)(value2_)).intValue());
                    case TYPE_LONG:
                        return (((Number)(value1_)).longValue() == ((Number)(value2_)).longValue());
                    case TYPE_FLOAT:
                        return (((Number)(value1_)).floatValue() == ((Number)(value2_)).floatValue());
                    case TYPE_DOUBLE:
                        return (((Number)(value1_)).doubleValue() == ((Number)(value2_)).doubleValue());
                    case TYPE_BOOLEAN:
                        // Both operands must be Boolean; a boolean compared with a number also
                        // promotes to BOOLEAN but is rejected by the code check.
                        return type1_ == type2_ ? Boolean.valueOf (value1_.equals(value2_)) : null;
                    case TYPE_STRING:
                        // Strings are compared by reference. A String compared with a boolean or a
                        // number has different codes and yields null.
                        return type1_ == type2_ ? Boolean.valueOf (value1_==value2_) : null;
                    default:
                        return null;
                }
            case
                 30: // <
                switch(type_)
                {
                    case TYPE_INT:
                        // Relational operators accept only numeric promoted types; comparing
                        // booleans or Strings yields null.
                        return (((Number)(value1_)).intValue() < ((Number)(value2_)).intValue());
                    case TYPE_LONG:
                        return (((Number)(value1_)).longValue() < ((Number)(value2_)).longValue());
                    case TYPE_FLOAT:
                        return (((Number)(value1_)).floatValue() < ((Number)(value2_)).floatValue());
                    case TYPE_DOUBLE:
                        return (((Number)(value1_)).doubleValue() < ((Number)(value2_)).doubleValue());
                    default:
                        return null;
                }
            case
                 22: // >
                switch(type_)
                {
                    case TYPE_INT:
                        return (((Number)(value1_)).intValue() > ((Number)(value2_)).intValue());
                    case TYPE_LONG:
                        return (((Number)(value1_)).longValue() > ((Number)(value2_)).longValue());
                    case TYPE_FLOAT:
                        return (((Number)(value1_)).floatValue() > ((Number)(value2_)).floatValue());
                    case TYPE_DOUBLE:
                        return (((Number)(value1_)).doubleValue() > ((Number)(value2_)).doubleValue());
                    default:
                        return null;
                }
            case
                 25: // <=
                switch(type_)
                {
                    case TYPE_INT:
                        return (((Number)(value1_)).intValue() <= ((Number)(value2_)).intValue());
                    case TYPE_LONG:
                        return (((Number)(value1_)).longValue() <= ((Number)(value2_)).longValue());
                    case TYPE_FLOAT:
                        return (((Number)(value1_)).floatValue() <= ((Number)(value2_)).floatValue());
                    case TYPE_DOUBLE:
                        return (((Number)(value1_)).doubleValue() <= ((Number)(value2_)).doubleValue());
                    default:
                        return null;
                }
            case
                 21: // >=
                switch(type_)
                {
                    case TYPE_INT:
                        return (((Number)(value1_)).intValue() >= ((Number)(value2_)).intValue());
                    case TYPE_LONG:
                        return (((Number)(value1_)).longValue() >= ((Number)(value2_)).longValue());
                    case TYPE_FLOAT:
                        return (((Number)(value1_)).floatValue() >= ((Number)(value2_)).floatValue());
                    case TYPE_DOUBLE:
                        return (((Number)(value1_)).doubleValue() >= ((Number)(value2_)).doubleValue());
                    default:
                        return null;
                }
            case
                 42: // !=
                switch(type_)
                {
                    case TYPE_INT:
                        return (((Number)(value1_)).intValue() != ((Number)(value2_)).intValue());
                    case TYPE_LONG:
                        return (((Number)(value1_)).longValue() != ((Number)(value2_)).longValue());
                    case TYPE_FLOAT:
                        return (((Number)(value1_)).floatValue() != ((Number)(value2_)).floatValue());
                    case TYPE_DOUBLE:
                        return (((Number)(value1_)).doubleValue() != ((Number)(value2_)).doubleValue());
                    case TYPE_BOOLEAN:
                        return type1_ == type2_ ? Boolean.valueOf (!value1_.equals(value2_)) : null;
                    case TYPE_STRING:
                        return type1_ == type2_ ? Boolean.valueOf (value1_!=value2_) : null;
                    default:
                        return null;
                }
            case
                 31: // -
                switch(type_)
                {
                    case TYPE_INT:
                        return new Integer(((Number)(value1_)).intValue() - ((Number)(value2_)).intValue());
                    case TYPE_LONG:
                        return new Long(((Number)(value1_)).longValue() - ((Number)(value2_)).longValue());
                    case TYPE_FLOAT:
                        return new Float(((Number)(value1_)).floatValue() - ((Number)(value2_)).floatValue());
                    case TYPE_DOUBLE:
                        return new Double(((Number)(value1_)).doubleValue() - ((Number)(value2_)).doubleValue());
                    default:
                        return null;
                }
            case
                 35: // *
                switch(type_)
                {
                    case TYPE_INT:
                        return new Integer(((Number)(value1_)).intValue() * ((Number)(value2_)).intValue());
                    case TYPE_LONG:
                        return new Long(((Number)(value1_)).longValue() * ((Number)(value2_)).longValue());
                    case TYPE_FLOAT:
                        return new Float(((Number)(value1_)).floatValue() * ((Number)(value2_)).floatValue());
                    case TYPE_DOUBLE:
                        return new Double(((Number)(value1_)).doubleValue() * ((Number)(value2_)).doubleValue());
                    default:
                        return null;
                }
            case
                 17: // /
                switch(type_)
                {
                    case TYPE_INT:
                    {
                        int v = ((Number)(value2_)).intValue();
                        // Integer division truncates toward zero, so -7 / 2 gives -3. A zero
                        // divisor yields null instead of throwing.
                        return v != 0 ? (new Integer(((Number)(value1_)).intValue() / v)) : null;
                    }
                    case TYPE_LONG:
                    {
                        long v = ((Number)(value2_)).longValue();
                        return v != 0 ? (new Long(((Number)(value1_)).longValue() / v)) : null;
                    }
                    case TYPE_FLOAT:
                    {
                        float v1 = ((Number)(value1_)).floatValue();
                        float v2 = ((Number)(value2_)).floatValue();
                        // A zero divisor gives an infinity matching the dividend's sign when the
                        // dividend is non-zero, and NaN when the dividend is zero or NaN.
                        if(v2==0)
                            return (v1 > 0F ? Float.POSITIVE_INFINITY :
                                        (v1 < 0F ? Float.NEGATIVE_INFINITY : Float.NaN));
                        return  new Float(v1 / v2);
                    }
                    case TYPE_DOUBLE:
                    {
                        double v1 = ((Number)(value1_)).doubleValue();
                        double v2 = ((Number)(value2_)).doubleValue();
                        if(v2==0)
                            return (v1 > 0? Double.POSITIVE_INFINITY :
                                        (v1 < 0 ? Double.NEGATIVE_INFINITY : Double.NaN));
                        return new Double(v1 / v2);
                    }
                    default:
                        return null;
                }
            case
                 33: // %
                switch(type_)
                {
                    case TYPE_INT:
                    {
                        int v = ((Number)(value2_)).intValue();
                        // The remainder takes the dividend's sign, so -7 % 2 gives -1. A zero
                        // divisor yields null.
                        return v != 0 ? (new Integer(((Number)(value1_)).intValue() % v)) : null;
                    }
                    case TYPE_LONG:
                    {
                        long v = ((Number)(value2_)).longValue();
                        return v != 0 ? (new Long(((Number)(value1_)).longValue() % v)) : null;
                    }
                    case TYPE_FLOAT:
                    {
                        float v =  ((Number)(value2_)).floatValue();
                        // A zero divisor yields null for floating types too, so no NaN remainder
                        // is ever produced.
                        return v != 0 ? (new Float(((Number)(value1_)).floatValue() % v)) : null;
                    }
                    case TYPE_DOUBLE:
                    {
                        double v = ((Number)(value2_)).doubleValue();
                        return v != 0 ? (new Double(((Number)(value1_)).doubleValue() % v)) : null;
                    }
                    default:
                        return null;
                }
            case
                 7: // &
                switch(type_)
                {
                    case TYPE_INT:
                        return (new Integer(((Number)value1_).intValue() & ((Number)value2_).intValue()));
                    case TYPE_LONG:
                        return (new Long(((Number)value1_).longValue() & ((Number)value2_).longValue()));
                    case TYPE_BOOLEAN:
                        // Boolean logical AND requires both operands to be Boolean; true & 1
                        // promotes to BOOLEAN but has different codes and yields null.
                        return type1_ == type2_ ? (Boolean.valueOf(((Boolean)value1_).booleanValue() & ((Boolean)value2_).booleanValue())) : null;
                    default:
                        return null;
                }
            case
                 12: // ^
                switch(type_)
                {
                    case TYPE_INT:
                        return (new Integer(((Number)value1_).intValue() ^ ((Number)value2_).intValue()));
                    case TYPE_LONG:
                        return (new Long(((Number)value1_).longValue() ^ ((Number)value2_).longValue()));
                    case TYPE_BOOLEAN:
                        return type1_ == type2_ ? (Boolean.valueOf(((Boolean)value1_).booleanValue() ^ ((Boolean)value2_).booleanValue())) : null;
                    default:
                        return null;
                }
            case
                 10: // |
                switch(type_)
                {
                    case TYPE_INT:
                        return (new Integer(((Number)value1_).intValue() | ((Number)value2_).intValue()));
                    case TYPE_LONG:
                        return (new Long(((Number)value1_).longValue() | ((Number)value2_).longValue()));
                    case TYPE_BOOLEAN:
                        return type1_ == type2_ ? (Boolean.valueOf(((Boolean)value1_).booleanValue() | ((Boolean)value2_).booleanValue())) : null;
                    default:
                        return null;
                }
            case
                 28: // <<
            {
                // The result type follows the left operand alone, so 1 << 2L gives Integer 4 and
                // 1L << 2 gives Long 4.
                switch(unaryPromotedType(type1_))
                {
                    case TYPE_INT:
                        // The right operand must be integral or char, since codes up to LONG
                        // qualify. Java masks the distance to its low 5 bits for int, so 1 << 33
                        // gives 2; for long the low 6 bits are used.
                        return type2_ <= TYPE_LONG ? (new Integer(((Number)value1_).intValue() << ((Number)value2_).intValue())) : null;
                    case TYPE_LONG:
                        return type2_ <= TYPE_LONG ? (new Long(((Number)value1_).longValue() << ((Number)value2_).intValue())) : null;
                    default:
                        return null;
                }
            }
            case
                 51: // >>
            {
                switch(unaryPromotedType(type1_))
                {
                    case TYPE_INT:
                        return type2_ <= TYPE_LONG ? (new Integer(((Number)value1_).intValue() >> ((Number)value2_).intValue())) : null;
                    case TYPE_LONG:
                        return type2_ <= TYPE_LONG ? (new Long(((Number)value1_).longValue() >> ((Number)value2_).intValue())) : null;
                    default:
                        return null;
                }
            }
            case
                 56: // >>>
            {
                switch(unaryPromotedType(type1_))
                {
                    case TYPE_INT:
                        return type2_ <= TYPE_LONG ? (new Integer(((Number)value1_).intValue() >>> ((Number)value2_).intValue())) : null;
                    case TYPE_LONG:
                        return type2_ <= TYPE_LONG ? (new Long(((Number)value1_).longValue() >>> ((Number)value2_).intValue())) : null;
                    default:
                        return null;
                }
            }
            // Both operands were already evaluated by the fold, so there is no short-circuit here:
            // false && x yields null when x is not a constant.
            case
                 3: // &&
                return type1_ == TYPE_BOOLEAN && type2_ == TYPE_BOOLEAN ? ((Boolean)value1_).booleanValue() && ((Boolean)value2_).booleanValue() ? Boolean.TRUE : Boolean.FALSE : null;
            case
                 43: // ||
                return type1_ == TYPE_BOOLEAN && type2_ == TYPE_BOOLEAN ? ((Boolean)value1_).booleanValue() || ((Boolean)value2_).booleanValue() ? Boolean.TRUE : Boolean.FALSE : null;
            default:
                return null;
        }
    }
}
