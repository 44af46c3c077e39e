/*
 * Describes one configurable attribute for the editing pages: flags such as writeable,
 * restart-needed, required, encrypted and nullable, plus its default value, legal values and legal
 * minimum and maximum. Callers fill it through setters. getMBeanAnnotationVals turns the default,
 * minimum and maximum into a localized HTML note, and toString gives a compact debug view.
 */
package oracle.sysman.as.wlsc.model.cvo;

import java.util.Arrays;

import oracle.sysman.as.wlsc.model.utils.MessageUtils;

public class PropertyInfo  
{
  /**
   * Starts true, so a property counts as valid until setValueValid(false) is called; every other
   * flag starts false and every object field null.
   */
  private boolean valueValid = true;
  private boolean writeable;
  private boolean restart;
  private boolean redeploy;
  private boolean required;
  private boolean encrypted;
  private boolean nullable;
  /**
   * Stored as Object; within this class it is read only by toString.
   */
  private Object  legalValues;
  private Object  defaultValue;
  /**
   * The minimum and maximum are shown through their toString() in the annotation note, so any type
   * with a readable string form works.
   */
  private Object  legalMin;
  private Object  legalMax;
  private boolean xssEncoded;
  private boolean fromTemplate;
  private String templateValue;
  private boolean propertyChosen;
  
  public String getTemplateValue() 
  {
    return templateValue;
  }
  
  public void setTemplateValue(String templateValue) 
  {
    this.templateValue = templateValue;
  }
  
  public boolean isFromTemplate() 
  {
    return fromTemplate;
  }
  
  public void setFromTemplate(boolean fromTemplate) 
  {
    this.fromTemplate = fromTemplate;
  }
  
  public boolean isNullable()
  {
    return nullable;
  }
  
  public void setNullable(boolean nullable)
  {
    this.nullable = nullable;
  }
  
  public boolean isEncrypted()
  {
    return encrypted;
  }
  
  public void setEncrypted(boolean encrypted)
  {
    this.encrypted = encrypted;
  }
  
  public Object getLegalValues() {
    return legalValues;
  }

  public void setLegalValues(Object legalValues) {
    this.legalValues = legalValues;
  }

  public Object getLegalMin() {
    return legalMin;
  }

  public void setLegalMin(Object legalMin) {
    this.legalMin = legalMin;
  }

  public Object getLegalMax() {
    return legalMax;
  }

  public void setLegalMax(Object legalMax) {
    this.legalMax = legalMax;
  }

  public Object getDefaultValue() {
    return defaultValue;
  }

  public void setDefaultValue(Object defaultValue) {
    this.defaultValue = defaultValue;
  }

   
  public boolean isRestart() {
    return restart;
  }


  public void setRestart(boolean restart) {
    this.restart = restart;
  }
  
  public boolean isRedeploy() {
    return redeploy;
  }

  public void setRedeploy(boolean redeploy) {
    this.redeploy = redeploy;
  }
  
  public boolean isRequired()
  {
      return required;
  }
  public void setRequired(boolean required)
  {
      this.required = required;
  }

  public boolean isValueValid()
  {
    return valueValid;
  }

  public void setValueValid(boolean valueValid)
  {
    this.valueValid = valueValid;
  }

  public boolean isWriteable()
  {
    return writeable;
  }

  public void setWriteable(boolean writeable)
  {
    this.writeable = writeable;
  }
  
  public boolean isXssEncoded() 
  {
    return xssEncoded;
  }

  public void setXssEncoded(boolean xssEncoded) 
  {
      this.xssEncoded = xssEncoded;
  }
  
  public boolean isPropertyChosen() {
    return propertyChosen;
  }

  public void setPropertyChosen(boolean propertyChosen) {
    this.propertyChosen = propertyChosen;
  }
  
  /*
   * Returns an HTML paragraph with the localized default, minimum and maximum
   * values, or an empty string when none of them is set.
   */
  public String getMBeanAnnotationVals() {
    StringBuilder sb = new StringBuilder();
    boolean valueFound = false;
    // The opening tag is written before anything is known; valueFound decides at the end whether
    // the built text or an empty string is returned.
    sb.append("<p>");
    if(this.defaultValue != null){
      String param = "";
      // Array defaults are cast to String[] and printed as a bracketed list, so {"a","b"} gives
      // "[a, b]"; any other value uses its own toString.
      if(this.defaultValue.getClass().isArray()) {
        //list
        param = Arrays.toString((String[])this.defaultValue);
      }else {
        //single value
        param = this.defaultValue.toString();          
      }
      sb.append(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "noteswindow.defaultValue",
              new String[] { param } ));
      valueFound = true;
    }
    if(this.legalMin != null){
      // Each later value starts with <br> even when no default came before, so a min of 1 and max
      // of 10 with no default yields <p><br>min text<br>max text</p>.
      sb.append("<br>" + 
              MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "noteswindow.minvalue",
          new String[] { this.legalMin.toString() }));
      valueFound = true;
    }
    if(this.legalMax != null){
      sb.append("<br>" + 
              MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "noteswindow.maxvalue",
          new String[] { this.legalMax.toString() }));
      valueFound = true;
    }
    sb.append("</p>");
    // When the default, min and max are all null, the result is "" rather than an empty <p></p>.
    if(valueFound) {
      return sb.toString();
    }else {
      return "";
    }
  }

  
  @Override
  public String toString()
  {
    // Only true flags and a non-null default and legal values are listed; a fresh instance prints
    // "{valueValid }".
    StringBuilder sb = new StringBuilder();
    sb.append("{");
    if (valueValid)
      sb.append("valueValid ");
    if (writeable)
      sb.append("writeable ");
    if (restart)
      sb.append("restart ");
    if (redeploy)
      sb.append("redeploy ");
    if (required)
      sb.append("required ");
    if (xssEncoded)
      sb.append("xssEncoded ");
    if (encrypted)
      sb.append("encrypted ");
    if (nullable)
      sb.append("nullable ");
    if (defaultValue != null)
      sb.append("defaultValue=" + defaultValue.toString() + " ");
    if (legalValues != null)
      sb.append("legalValues=" + legalValues.toString() + " ");
    sb.append("}");
    return sb.toString();
  }
}
