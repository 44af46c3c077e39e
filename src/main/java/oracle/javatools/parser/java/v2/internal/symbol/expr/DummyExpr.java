package oracle.javatools.parser.java.v2.internal.symbol.expr;

import oracle.javatools.parser.java.v2.model.JavaHasType;
import oracle.javatools.parser.java.v2.model.JavaType;

/**
 * Placeholder expression that never resolves to anything.
 */
public final class DummyExpr extends SimpleNameExpr
{
    /**
     * Create a dummy expression.
     */
    public DummyExpr()
    {
        super();
        // fix values of base
        symKind = 69;
        exprOptcode = 53;
        symFlags |= 4;
    }
 
    @Override
    public JavaType getResolvedType()
    {
        // Every resolve query returns null, so the placeholder never yields a type or object.
        return null;
    }

    @Override
    public JavaHasType getResolvedLhs()
    {
        return null;
    }

    @Override
    public JavaHasType getResolvedObject()
    {
        return null;
    }

    /**
     * The compiled object is unknown.
     * @return always <code>null</code>
     */
    @Override
    public JavaHasType getCompiledObject()
    {
        return null;
    }
}
