package oracle.sysman.emSDK.agent.metricadapter;

/** A parameter that a metric adapter declares: its name, texts and how the console asks for it. */
public interface Param
{
    String getCategory();
    String getDescription();
    String getDescriptionNLSID();
    String getInputType();
    String getListValues();
    String getName();
    boolean isAddToList();
    boolean isAllowMultiple();
    boolean isMultiSelect();
    boolean isNameEditable();
    boolean isOptional();
    String getDefaultValue();
    String getDisplayName();
    String getDisplayNameNLSID();
    String getNumLines();
    boolean isDefaultForUiOnly();
}
