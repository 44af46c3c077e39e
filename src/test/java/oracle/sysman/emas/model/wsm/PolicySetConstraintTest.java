/*
 * Checks that a policy set's constraint text splits into one condition per function call, keeping
 * each call's function name, header name, value and leading negation, and that joining the
 * conditions back gives the same text. It also checks that names or values holding the letters of
 * "and" or "or" are not split there, and that Util's applies-to and status conversions round-trip.
 */
package oracle.sysman.emas.model.wsm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import oracle.sysman.emas.model.policymgr.policyset.ConstraintExpressionElementInfo;
import oracle.sysman.emas.model.policymgr.policyset.util.Util;

import org.junit.jupiter.api.Test;

/** The constraint and applies-to expressions of a policy set as the policy set pages edit them. */
class PolicySetConstraintTest
{
  @Test
  void constraintTextParsesIntoConditionsAndIsWrittenBack()
  {
    // The "!" before the second call marks only that condition as inverted; the first stays plain.
    List<ConstraintExpressionElementInfo> conditions =
      GpaUtil.getConstraintElemInfoList("HTTPHeader('VIRTUAL_HOST_TYPE','external') and !HTTPHeader('X-Zone','dmz')");

    assertEquals(2, conditions.size());
    assertEquals("HTTPHeader", conditions.get(0).getFunctionName());
    assertEquals("VIRTUAL_HOST_TYPE", conditions.get(0).getName());
    assertEquals("external", conditions.get(0).getValue());
    assertFalse(conditions.get(0).isInverted());
    assertTrue(conditions.get(1).isInverted());

    // The rebuilt text equals the input, so the " and " joiner and the "!" prefix that were read
    // are written back unchanged.
    assertEquals("HTTPHeader('VIRTUAL_HOST_TYPE','external') and !HTTPHeader('X-Zone','dmz')",
                 GpaUtil.getConstraintFromConstraintElemInfoList(conditions));
  }

  @Test
  void wordsHoldingAndOrStayWhole()
  {
    // "X-Brand" holds "and" and "portal" holds "or"; a split on bare substrings would yield extra
    // conditions, so a count of 2 shows only the joiner between calls splits.
    List<ConstraintExpressionElementInfo> conditions =
      GpaUtil.getConstraintElemInfoList("HTTPHeader('X-Brand','portal') and HTTPHeader('Tier','1')");

    assertEquals(2, conditions.size());
    assertEquals("X-Brand", conditions.get(0).getName());
    assertEquals("portal", conditions.get(0).getValue());
    assertEquals("1", conditions.get(1).getValue());
  }

  @Test
  void appliesToAndStatusConvertBothWays()
  {
    // Display values drop the trailing "()" of the expression and converting back appends it.
    assertEquals("ws-service", Util.covertAppliesToExpressionToDisplayValue("ws-service()"));
    assertEquals("ws-service()", Util.convertAppliesToDisplayValueToExpression("ws-service"));
    assertTrue(Util.convertStatusToIsEnabled(Util.convertIsEnabledToStatus(true)));
    // A null status reads as disabled instead of failing.
    assertFalse(Util.convertStatusToIsEnabled(null));
  }
}
