/*
 * Describes one function of the policy store for JSON exchange: its naming and text fields, a
 * function-class string, an ordered list of parameter descriptions, one ParameterInfo for the
 * return value and an optional VariableParametersInfo. ParameterInfo is reused both for each
 * parameter and for the return type. Fields are filled by chaining methods or setters, and
 * equality, hashing and toString cover all seven fields.
 */
package oracle.security.opscs.rest.policystore.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * REST model of the policy store API; lists start empty, other fields null, and values are stored as set.
 */
public class Function   {
  private String name = null;
  private String displayName = null;
  private String description = null;
  private String functionClass = null;
  /**
   * Starts as an empty list so addParametersItem can append at once; it can still become null
   * through parameters(null) or setParameters(null).
   */
  private List<ParameterInfo> parameters = new ArrayList<ParameterInfo>();
  private ParameterInfo returnType = null;
  private VariableParametersInfo variableParameters = null;

  public Function name(String name) {
    this.name = name;
    return this;
  }

  @JsonProperty("name")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Function displayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

  @JsonProperty("displayName")
  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public Function description(String description) {
    this.description = description;
    return this;
  }

  @JsonProperty("description")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Function functionClass(String functionClass) {
    this.functionClass = functionClass;
    return this;
  }

  @JsonProperty("functionClass")
  public String getFunctionClass() {
    return functionClass;
  }

  public void setFunctionClass(String functionClass) {
    this.functionClass = functionClass;
  }

  /**
   * Keeps the caller's list itself, so later addParametersItem calls append to that same list and
   * throw UnsupportedOperationException if it is unmodifiable, such as one from
   * Collections.unmodifiableList.
   */
  public Function parameters(List<ParameterInfo> parameters) {
    this.parameters = parameters;
    return this;
  }

  /**
   * Recreates an empty ArrayList first when the list was set to null, so adding never fails on a
   * null list; the order of calls becomes the order of parameters.
   */
  public Function addParametersItem(ParameterInfo item) {
    if (this.parameters == null) {
      this.parameters = new ArrayList<ParameterInfo>();
    }
    this.parameters.add(item);
    return this;
  }

  @JsonProperty("parameters")
  public List<ParameterInfo> getParameters() {
    return parameters;
  }

  public void setParameters(List<ParameterInfo> parameters) {
    this.parameters = parameters;
  }

  public Function returnType(ParameterInfo returnType) {
    this.returnType = returnType;
    return this;
  }

  @JsonProperty("returnType")
  public ParameterInfo getReturnType() {
    return returnType;
  }

  public void setReturnType(ParameterInfo returnType) {
    this.returnType = returnType;
  }

  public Function variableParameters(VariableParametersInfo variableParameters) {
    this.variableParameters = variableParameters;
    return this;
  }

  @JsonProperty("variableParameters")
  public VariableParametersInfo getVariableParameters() {
    return variableParameters;
  }

  public void setVariableParameters(VariableParametersInfo variableParameters) {
    this.variableParameters = variableParameters;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Function other = (Function) o;
    // List equality is element by element in order: a STRING-then-INTEGER parameter list differs
    // from an INTEGER-then-STRING one, so the two functions are unequal even when all other fields
    // match.
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.displayName, other.displayName) &&
        Objects.equals(this.description, other.description) &&
        Objects.equals(this.functionClass, other.functionClass) &&
        Objects.equals(this.parameters, other.parameters) &&
        Objects.equals(this.returnType, other.returnType) &&
        Objects.equals(this.variableParameters, other.variableParameters);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal objects get equal hash codes;
    // null fields contribute zero.
    return Objects.hash(name, displayName, description, functionClass, parameters, returnType, variableParameters);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Function {\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    displayName: ").append(displayName).append("\n");
    sb.append("    description: ").append(description).append("\n");
    sb.append("    functionClass: ").append(functionClass).append("\n");
    // The list prints through its own toString, which calls each ParameterInfo's multi-line
    // toString, so the nested lines are inserted without extra indentation.
    sb.append("    parameters: ").append(parameters).append("\n");
    sb.append("    returnType: ").append(returnType).append("\n");
    sb.append("    variableParameters: ").append(variableParameters).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
