// Stand-in for oracle.wsm.resources.policydescription: builds the keys of the policy description texts.
package oracle.wsm.resources.policydescription;

public class PolicyDescriptionBundle
{
    public static String getEnumDescriptionKey(Enum<?> value)
    {
        return "i18n:" + PolicyDescriptionBundle.class.getName() + "_"
            + value.getDeclaringClass().getSimpleName() + "_" + value.name();
    }
}
