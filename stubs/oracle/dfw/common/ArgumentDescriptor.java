// Stand-in for oracle.dfw.common: name, type and description of one declared argument.
package oracle.dfw.common;

public class ArgumentDescriptor
{
    private final String name;
    private final ArgumentType type;
    private final String description;

    public ArgumentDescriptor(String name, ArgumentType type, String description)
    {
        this.name = name;
        this.type = type;
        this.description = description;
    }

    public String getName()
    {
        return name;
    }

    public ArgumentType getType()
    {
        return type;
    }

    public String getDescription()
    {
        return description;
    }
}
