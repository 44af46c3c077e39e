/*
 * Constant keys for the default localization and symptom finding templates that FindingDescDTO
 * builds. Both finding code constants hold the same value "CODE", while every other constant's
 * value matches its own name.
 */
package oracle.sysman.emas.mda.fwk.find;

public interface DefaultFindingValues
{

  /**
   * getLocalizationDefaultDesc takes the code, both description keys, both text keys and the cause
   * id from this group as the fields of the default finding.
   */
  public static final String LOCALIZATION_FINDING_CODE = "CODE";
  public static final String LOCALIZATION_DESC_NLS = "LOCALIZATION_DESC_NLS";
  public static final String LOCALIZATION_DESC = "LOCALIZATION_DESC";
  public static final String LOCALIZATION_TEXT_NLS = "LOCALIZATION_TEXT_NLS";
  public static final String LOCALIZATION_TEXT = "LOCALIZATION_TEXT";
  public static final String LOCALIZATION_CAUSE_ID = "LOCALIZATION_CAUSE_ID";
  public static final String LOCALIZATION_SUGGEST_TEXT_NLS = "LOCALIZATION_SUGGEST_TEXT_NLS";
  public static final String LOCALIZATION_SUGGEST_TEXT = "LOCALIZATION_SUGGEST_TEXT";
  public static final String LOCALIZATION_ACTION_TEXT_NLS = "LOCALIZATION_ACTION_TEXT_NLS";
  public static final String LOCALIZATION_ACTION_TEXT = "LOCALIZATION_ACTION_TEXT";
  public static final String LOCALIZATION_PARAM_NAME = "LOCALIZATION_PARAM_NAME";
  public static final String LOCALIZATION_PARAM_VALUE = "LOCALIZATION_PARAM_VALUE";
  
  /**
   * Same layout as the localization group; getSymptomDefaultDesc uses its code, description, text
   * and cause id keys. The NLS and plain variants come in pairs for each field.
   */
  public static final String SYMPTOM_FINDING_CODE = "CODE";
  public static final String SYMPTOM_DESC_NLS = "SYMPTOM_DESC_NLS";
  public static final String SYMPTOM_DESC = "SYMPTOM_DESC";
  public static final String SYMPTOM_TEXT_NLS = "SYMPTOM_TEXT_NLS";
  public static final String SYMPTOM_TEXT = "SYMPTOM_TEXT";
  public static final String SYMPTOM_CAUSE_ID = "SYMPTOM_CAUSE_ID";
  public static final String SYMPTOM_SUGGEST_TEXT_NLS = "SYMPTOM_SUGGEST_TEXT_NLS";
  public static final String SYMPTOM_SUGGEST_TEXT = "SYMPTOM_SUGGEST_TEXT";
  public static final String SYMPTOM_ACTION_TEXT_NLS = "SYMPTOM_ACTION_TEXT_NLS";
  public static final String SYMPTOM_ACTION_TEXT = "SYMPTOM_ACTION_TEXT";
  public static final String SYMPTOM_PARAM_NAME = "SYMPTOM_PARAM_NAME";
  public static final String SYMPTOM_PARAM_VALUE = "SYMPTOM_PARAM_VALUE";
}
