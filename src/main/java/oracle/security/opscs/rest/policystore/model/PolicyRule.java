/*
 * Holds one rule inside a policy: a name, an effect of PERMIT or DENY, and a condition expression
 * kept as an unparsed string. The three fields are set through fluent methods or setters. The
 * getters map them to JSON properties of the same names. equals, hashCode and toString use all
 * three fields.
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
public class PolicyRule   {
  public enum EffectEnum {
    PERMIT("PERMIT"),
    DENY("DENY");

    private String value;

    EffectEnum(String value) {
      this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
      return value;
    }
  }

  private String name = null;
  private EffectEnum effect = null;
  /**
   * The condition is stored and compared as raw text, and nothing here parses or checks it. Two
   * expressions that differ only in spacing therefore make the rules unequal.
   */
  private String conditionExpression = null;

  public PolicyRule name(String name) {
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

  public PolicyRule effect(EffectEnum effect) {
    this.effect = effect;
    return this;
  }

  @JsonProperty("effect")
  public EffectEnum getEffect() {
    return effect;
  }

  public void setEffect(EffectEnum effect) {
    this.effect = effect;
  }

  public PolicyRule conditionExpression(String conditionExpression) {
    this.conditionExpression = conditionExpression;
    return this;
  }

  @JsonProperty("conditionExpression")
  public String getConditionExpression() {
    return conditionExpression;
  }

  public void setConditionExpression(String conditionExpression) {
    this.conditionExpression = conditionExpression;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PolicyRule other = (PolicyRule) o;
    return Objects.equals(this.name, other.name) &&
        Objects.equals(this.effect, other.effect) &&
        Objects.equals(this.conditionExpression, other.conditionExpression);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, effect, conditionExpression);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PolicyRule {\n");
    sb.append("    name: ").append(name).append("\n");
    // The enum field prints through its toString, so an effect of PERMIT shows as "effect:
    // PERMIT".
    sb.append("    effect: ").append(effect).append("\n");
    sb.append("    conditionExpression: ").append(conditionExpression).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
