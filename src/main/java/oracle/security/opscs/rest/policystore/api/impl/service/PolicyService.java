/*
 * Maps between the REST model objects (Policy, PolicyRule, Obligation, ResourceActions, Principal)
 * and the policy store entries of one application, and runs the read, list, create, modify and
 * delete operations on them. Each public method hands its work to handle as a Supplier whose get()
 * builds the Response. Reads fetch entries from the application's PolicyManager and convert them
 * with the toJson overloads. Writes first run validatePolicy, then build store entries with the
 * toEntry overloads, resolving attributes, expressions, permission sets and app roles through the
 * application's own managers before calling the PolicyManager.
 */
package oracle.security.opscs.rest.policystore.api.impl.service;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ws.rs.core.Response;

import oracle.security.jps.JpsException;
import oracle.security.jps.internal.core.filter.SCIMFilter;
import oracle.security.jps.internal.core.filter.impl.SCIMFilterParser;
import oracle.security.jps.service.policystore.ApplicationPolicy;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.PolicyStoreException;
import oracle.security.jps.service.policystore.entitymanager.AppRoleManager;
import oracle.security.jps.service.policystore.entitymanager.ExtensionManager;
import oracle.security.jps.service.policystore.entitymanager.PermissionSetManager;
import oracle.security.jps.service.policystore.entitymanager.PolicyManager;
import oracle.security.jps.service.policystore.info.AttributeAssignment;
import oracle.security.jps.service.policystore.info.AttributeEntry;
import oracle.security.jps.service.policystore.info.BasicObligationEntry;
import oracle.security.jps.service.policystore.info.BasicPolicyRuleEntry;
import oracle.security.jps.service.policystore.info.BooleanExpressionEntry;
import oracle.security.jps.service.policystore.info.DataType;
import oracle.security.jps.service.policystore.info.Expression;
import oracle.security.jps.service.policystore.info.InfoFactory;
import oracle.security.jps.service.policystore.info.ObligationEntry;
import oracle.security.jps.service.policystore.info.PermissionSetEntry;
import oracle.security.jps.service.policystore.info.PolicyEntry;
import oracle.security.jps.service.policystore.info.PolicyRuleEntry;
import oracle.security.jps.service.policystore.info.PrincipalEntry;
import oracle.security.jps.service.policystore.info.RuleExpressionEntry;
import oracle.security.jps.service.policystore.info.common.InvalidArgumentException;
import oracle.security.jps.service.policystore.info.resource.ResourceActionsEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceNameExpression;
import oracle.security.jps.service.policystore.search.PolicySearchQuery;
import oracle.security.jps.util.JpsBundleType;
import oracle.security.opscs.rest.policystore.expression.ExpressionParser;
import oracle.security.opscs.rest.policystore.model.Obligation;
import oracle.security.opscs.rest.policystore.model.Policies;
import oracle.security.opscs.rest.policystore.model.Policy;
import oracle.security.opscs.rest.policystore.model.PolicyRule;
import oracle.security.opscs.rest.policystore.model.Principal;
import oracle.security.opscs.rest.policystore.model.ResourceActions;
import oracle.security.opscs.rest.policystore.query.SearchQueryGenerator;

public class PolicyService extends BaseService {
    /**
     * Looks up the policy by name in the named application; only PolicyObjectNotFoundException is
     * turned into a not-found response here, while any other JpsException leaves get() and is left
     * to handle.
     */
    public Response getPolicy(final String app, final String policyName) {
        return handle(new Supplier() {
            @Override
            public Response get() throws JpsException {
                try {
                    PolicyEntry entry = getApplication(app).getPolicyManager().getPolicy(policyName);

                    return okResponse(toJson(entry));
                } catch (PolicyObjectNotFoundException ex) {
                    return notFoundResponse();
                }
            }
        });
    }

    /**
     * The q string is parsed as a SCIM filter and turned into a PolicySearchQuery. Every match is
     * fetched in one call, and the requested page is then cut out of that list in memory.
     */
    public Response getPolicies(final String app, final String q, final Integer limit, final Integer offset) {
        return handle(new Supplier() {
            @Override
            public Response get() throws JpsException {
                SCIMFilter filter = new SCIMFilterParser(q).parse();
                PolicySearchQuery query =
                    new SearchQueryGenerator<PolicySearchQuery>(PolicySearchQuery.class, filter).generate();
                List<PolicyEntry> entries = getApplication(app).getPolicyManager().getPolicies(query);

                int totalResults = entries.size();
                int count = 0;
                // 50 and 0 are the fallbacks passed to getIntParam for limit and offset, together
                // with the parameter names.
                int l = getIntParam(limit, 50, "limit");
                int o = getIntParam(offset, 0, "offset");
                List<Policy> items = new ArrayList<Policy>();

                // The page is the window [o, o+l) clipped to the result size. With 120 matches,
                // o=100 and l=50, i runs from 100 to 119, so count is 20. If o is at or past the
                // end, the loop does not run and count stays 0.
                for (int i = o; (i < (o + l)) && i < totalResults; i++) {
                    PolicyEntry entry = entries.get(i);

                    items.add(toJson(entry));
                    count++;
                }

                // hasMore is true only when entries remain after this page. In the example above,
                // 100+20 is not below 120, so it is false; with o=0 and l=50, 50 < 120 makes it
                // true.
                Policies policies =
                    new Policies().totalResults(totalResults).limit(l).count(count).hasMore((o + count) <
                                                                                            totalResults).offset(o).items(items);

                return okResponse(policies);
            }
        });
    }

    /**
     * A missing policy is not caught here, so whatever deletePolicy throws goes to handle; success
     * gives a no-content response.
     */
    public Response deletePolicy(final String app, final String policyName) {
        return handle(new Supplier() {
            @Override
            public Response get() throws JpsException {
                getApplication(app).getPolicyManager().deletePolicy(policyName);

                return noContentResponse();
            }
        });
    }

    /**
     * Replaces the stored policy with the request's content. The entry is fetched by name, and
     * each of its lists is cleared and refilled from the request, so an empty list in the request
     * leaves that part empty in the store. Validation runs before any store access, and the entry
     * is written only by the final modifyPolicy call.
     */
    public Response modifyPolicy(final String appName, final Policy policy) {
        return handle(new Supplier() {
            @Override
            public Response get() throws JpsException {
                validatePolicy(policy);

                // Only the first rule of the request is used, which matches validatePolicy
                // checking only the effect of rules.get(0).
                List<PolicyRule> rules = policy.getRules();
                PolicyRule rule = null;

                if (rules != null && !rules.isEmpty()) {
                    rule = rules.get(0);
                }

                ApplicationPolicy app = getApplication(appName);
                PolicyManager policyMgr = app.getPolicyManager();
                PolicyEntry entry = policyMgr.getPolicy(policy.getName());

                entry.setDisplayName(policy.getDisplayName());
                entry.setDescription(policy.getDescription());

                // List.set needs the stored rule list to already hold at least one element; it
                // replaces that first slot rather than appending.
                entry.getRules().set(0, rule != null ? toEntry(policy.getName(), rule, app) : null);

                entry.getResourceActions().clear();
                // Each item goes through toEntry(ResourceActions, String), which also enforces the
                // name-or-expression rule for every entry.
                for (ResourceActions resActs : policy.getResourceActionsList()) {
                    entry.getResourceActions().add(toEntry(resActs, appName));
                }

                entry.getPermissionSets().clear();
                PermissionSetManager psMgr = app.getPermissionSetManager();
                // Permission sets are resolved to entries by name through the application's
                // PermissionSetManager, unlike createPolicy, which passes the names on directly.
                for (String psName : policy.getPermissionSetNames()) {
                    entry.getPermissionSets().add(psMgr.getPermissionSet(psName));
                }

                entry.getPrincipals().clear();
                AppRoleManager arMgr = app.getAppRoleManager();
                for (Principal principal : policy.getPrincipals()) {
                    // Each principal is converted with the application's AppRoleManager;
                    // "principals" is the field label passed to the conversion.
                    entry.getPrincipals().add(toPrincipalEntry(principal, arMgr, "principals"));
                }

                entry.getObligations().clear();
                // oNames holds the obligation names seen so far, so a repeated name throws
                // JPS-12180. For names "a", "b", "a", the third one fails. Each obligation is
                // converted before its name is checked, so a conversion error for that obligation
                // is reported ahead of the duplicate.
                Set<String> oNames = new HashSet<String>();
                for (Obligation obligation : policy.getObligations()) {
                    entry.getObligations().add(toEntry(obligation, app));
                    if (oNames.contains(obligation.getName())) {
                        throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12180",
                                                           new Object[] { obligation.getName() });
                    } else {
                        oNames.add(obligation.getName());
                    }
                }

                // Nothing is written until this call, so an exception in any earlier step leaves
                // the stored policy unchanged.
                policyMgr.modifyPolicy(entry);

                return okResponse(null);
            }
        });
    }


    /**
     * Creates a new policy from the request. Obligations are converted and checked for duplicate
     * names before the store is called, so an invalid obligation stops the creation entirely.
     */
    public Response createPolicy(final String appName, final Policy policy) {
        return handle(new Supplier() {
            @Override
            public Response get() throws JpsException {
                validatePolicy(policy);

                List<PolicyRule> rules = policy.getRules();
                PolicyRule rule = null;

                if (rules != null && !rules.isEmpty()) {
                    rule = rules.get(0);
                }

                Policy.PolicySemanticEnum sementic = policy.getPolicySemantic();
                ApplicationPolicy app = getApplication(appName);
                List<ObligationEntry> oEntries = null;
                List<Obligation> obligations = policy.getObligations();

                // oEntries is always a list, possibly empty, when it reaches createPolicy.
                oEntries = new ArrayList<ObligationEntry>();
                Set<String> oNames = new HashSet<String>();
                for (Obligation obligation : obligations) {
                    oEntries.add(toEntry(obligation, app));
                    if (oNames.contains(obligation.getName())) {
                        throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12180",
                                                           new Object[] { obligation.getName() });
                    } else {
                        oNames.add(obligation.getName());
                    }
                }

                // Arguments in order: name, display name, description, the single rule entry or
                // null, principal entries, a null argument, resource-action entries, permission
                // set names as given, obligation entries, and the semantic. The semantic is mapped
                // by constant name, so the model enum and POLICY_SEMANTIC must share names; an
                // absent semantic is passed as null.
                app.getPolicyManager().createPolicy(policy.getName(), policy.getDisplayName(), policy.getDescription(),
                                                    (rule != null) ? toEntry(policy.getName(), rule, app) : null,
                                                    toPrincipalEntries(policy.getPrincipals(), app.getAppRoleManager(),
                                                                       "principals"), null,
                                                    toEntries(policy.getResourceActionsList(), appName),
                                                    policy.getPermissionSetNames(), oEntries,
                                                    (sementic != null ?
                                                     PolicyEntry.POLICY_SEMANTIC.valueOf(sementic.name()) : null));

                return createdResponse();
            }
        });
    }

    /**
     * Checks the request shape shared by create and modify. Name, rules and principals must be
     * present, the first rule must carry an effect, and principal names must not contain '+' or
     * '='. At least one of resourceActionsList or permissionSetNames must be non-empty. Length
     * limits are applied last by MaxLengthValidator.
     */
    private void validatePolicy(Policy policy) throws InvalidArgumentException {
        checkNotNullEmpty(policy.getName(), "name");
        checkNotNullEmpty(policy.getRules(), "rules");
        checkNotNull(policy.getRules().get(0).getEffect(), "rules", "effect");
        checkNotNullEmpty(policy.getPrincipals(), "principals");

        for (Principal principal : policy.getPrincipals()) {
            checkInvalidChars(principal.getName(), new char[] { '+', '=' }, "principals", "name");
        }

        // The nested try falls back to permissionSetNames only when resourceActionsList fails.
        // When both fail, JPS-12171 replaces the two specific errors, so an empty resource list
        // alone is accepted if permission set names are given.
        try {
            checkNotNullEmpty(policy.getResourceActionsList(), "resourceActionsList");
        } catch (InvalidArgumentException e1) {
            try {
                checkNotNullEmpty(policy.getPermissionSetNames(), "permissionSetNames");
            } catch (InvalidArgumentException e2) {
                throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12171");
            }
        }
        
        MaxLengthValidator.validate(policy);
    }

    /**
     * Builds the model Policy from a store entry. Scalar fields are copied, each list is copied
     * only when non-null, and permission sets are reduced to their names. The entry's policy
     * semantic must be set, since its name() is mapped onto the model enum.
     */
    private Policy toJson(PolicyEntry entry) {
        Policy policy =
            new Policy().name(entry.getName()).description(entry.getDescription()).displayName(entry.getDisplayName()).policySemantic(Policy.PolicySemanticEnum.valueOf(entry.getPolicySemantic().name()));

        List<PrincipalEntry> prinEntries = entry.getPrincipals();

        if (prinEntries != null) {
            for (PrincipalEntry prinEntry : prinEntries) {
                policy.getPrincipals().add(toJson(prinEntry));
            }
        }

        List<ResourceActionsEntry> resActsEntries = entry.getResourceActions();

        if (resActsEntries != null) {
            for (ResourceActionsEntry resActsEntry : resActsEntries) {
                policy.getResourceActionsList().add(toJson(resActsEntry));
            }
        }

        List<PermissionSetEntry> permSetEntries = entry.getPermissionSets();

        if (permSetEntries != null) {
            for (PermissionSetEntry permSetEntry : permSetEntries) {
                policy.getPermissionSetNames().add(permSetEntry.getName());
            }
        }

        List<PolicyRuleEntry> ruleEntries = entry.getRules();

        if (ruleEntries != null) {
            for (PolicyRuleEntry ruleEntry : ruleEntries) {
                policy.getRules().add(toJson(ruleEntry));
            }
        }

        List<ObligationEntry> obligationEntries = entry.getObligations();

        if (obligationEntries != null) {
            for (ObligationEntry obligationEntry : obligationEntries) {
                policy.getObligations().add(toJson(obligationEntry));
            }
        }

        return policy;
    }

    /**
     * Copies an obligation and its attribute assignments. Each assignment keeps its name and
     * carries exactly one payload chosen by its assignment type; any other type produces an
     * assignment with only the name.
     */
    private Obligation toJson(ObligationEntry entry) {
        Obligation obligation =
            new Obligation().name(entry.getName()).displayName(entry.getDisplayName()).description(entry.getDescription());
        List<AttributeAssignment<? extends DataType>> assignments = entry.getAttributeAssignments();

        if (assignments != null) {
            for (AttributeAssignment<? extends DataType> assignment : assignments) {
                oracle.security.opscs.rest.policystore.model.AttributeAssignment aa =
                    new oracle.security.opscs.rest.policystore.model.AttributeAssignment();

                aa.name(assignment.getName());
                switch (assignment.getAssignmentType()) {
                    // A literal value is sent as its string form plus its type name, which must
                    // also exist in the model's TypeEnum.
                    case LITERAL_VALUE:
                        oracle.security.opscs.rest.policystore.model.DataType dt =
                            new oracle.security.opscs.rest.policystore.model.DataType();

                        dt.value(assignment.getValue().getValue().toString()).type(oracle.security.opscs.rest.policystore.model.DataType.TypeEnum.valueOf(assignment.getValue().getType().name()));
                        aa.value(dt);
                        break;
                    case ATTRIBUTE:
                    // Plain attributes and built-in attributes are both sent only by attribute
                    // name.
                    case BUILTIN_ATTRIBUTES:
                        aa.attribute(assignment.getAttribute().getName());
                        break;
                    case EXPRESSION:
                        // Expressions are rendered back to text by ExpressionParser, the same
                        // class that parses them on input in toEntry.
                        aa.expression(ExpressionParser.toString(assignment.getExpression()));
                        break;
                    default:
                        break;
                }
                obligation.getAttributeAssignments().add(aa);
            }
        }
        return obligation;
    }

    /**
     * The effect is mapped by enum name; conditionExpression is set only when the stored rule has
     * a condition.
     */
    private PolicyRule toJson(PolicyRuleEntry entry) {
        PolicyRule rule = new PolicyRule().effect(PolicyRule.EffectEnum.valueOf(entry.getEffect().name()));

        if (entry.getCondition() != null) {
            rule.conditionExpression(ExpressionParser.toString(entry.getCondition().getExpressionComp()));
        }

        return rule;
    }

    /**
     * Builds the store rule for a policy. A condition is optional, but when given it must not be
     * blank after trimming, and it is parsed against the application's ExtensionManager so that
     * attribute and function names resolve for that application.
     */
    private PolicyRuleEntry toEntry(String policyName, PolicyRule rule,
                                    ApplicationPolicy app) throws JpsException {
        // check rule expression
        String exp = rule.getConditionExpression();
        BooleanExpressionEntry entry = null;

        if (exp != null) {
            checkNotNullEmpty(exp.trim(), "rules", "conditionExpression");

            ExpressionParser parser = new ExpressionParser(exp, app.getExtensionManager());

            entry = new BooleanExpressionEntry(parser.parse());
        }

        // The rule name is derived from the policy name and serves as name, display name and
        // description; policy "p1" gives "p1_policy_rule".
        String ruleName = toRuleName(policyName);

        // A missing effect is passed as null rather than rejected here.
        return new BasicPolicyRuleEntry(ruleName, ruleName, ruleName,
                                        (rule.getEffect() != null ?
                                         PolicyRuleEntry.EffectType.valueOf(rule.getEffect().name()) : null),
                                        (RuleExpressionEntry) entry);
    }

    /**
     * Keeps null distinct from empty: a null input list yields null, while an empty list yields an
     * empty list.
     */
    private List<ResourceActionsEntry> toEntries(List<ResourceActions> resActss,
                                                 String appName) throws JpsException {
        if (resActss != null) {
            List<ResourceActionsEntry> entries = new ArrayList<ResourceActionsEntry>();

            for (ResourceActions resActs : resActss) {
                entries.add(toEntry(resActs, appName));
            }

            return entries;
        } else {
            return null;
        }
    }

    /**
     * Converts a model obligation into a store entry. The obligation needs a name and at least one
     * assignment, and each assignment needs a name and exactly one of value, attribute or
     * expression.
     */
    private ObligationEntry toEntry(Obligation obligation, ApplicationPolicy app) throws PolicyObjectNotFoundException,
                                                                                         PolicyStoreException,
                                                                                         ExpressionParser.ExpressionException {
        checkNotNullEmpty(obligation.getName(), "obligations", "name");
        checkNotNullEmpty(obligation.getAttributeAssignments(), "obligations", "attributeAssignments");

        List<oracle.security.opscs.rest.policystore.model.AttributeAssignment> attrs =
            obligation.getAttributeAssignments();
        List<AttributeAssignment<? extends DataType>> assignments = null;

        if (attrs != null) {
            assignments = new ArrayList<AttributeAssignment<? extends DataType>>();
            for (oracle.security.opscs.rest.policystore.model.AttributeAssignment attr : attrs) {
                checkNotNullEmpty(attr.getName(), "obligations", "attributeAssignments", "name");

                AttributeAssignment<? extends DataType> assignment = null;
                String name = attr.getName();

                // With a value set, any attribute or expression is an error; without one, only
                // having both attribute and expression is. So value plus attribute, or attribute
                // plus expression, throws JPS-12175, while none of the three reaches the final
                // else and throws JPS-12167.
                if ((attr.getValue() != null) ?
                    (attr.getAttribute() != null || attr.getExpression() != null) :
                    (attr.getAttribute() != null && attr.getExpression() != null)) {
                    throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12175");
                }

                if (attr.getValue() != null) {
                    oracle.security.opscs.rest.policystore.model.DataType dt = attr.getValue();
                    String value = dt.getValue();

                    checkNotNull(value, "obligations", "attributeAssignments", "value", "value");
                    checkNotNull(dt.getType(), "obligations", "attributeAssignments", "value", "type");

                    // The model type name must match a DataType.TYPE constant. An
                    // IllegalArgumentException from that mapping or from building the value is
                    // reported as JPS-12116 with the name and value, for example a type that does
                    // not accept the given string.
                    String type = dt.getType().name();

                    try {
                        DataType dataType =
                            DataType.getDataTypeObjectFromString(DataType.TYPE.valueOf(type), value);

                        assignment = new AttributeAssignment(name, dataType);
                    } catch (IllegalArgumentException e) {
                        throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12116",
                                                           new Object[] { name, value });
                    }
                } else if (attr.getAttribute() != null) {
                    // The blank check uses the trimmed text, but the lookup below uses the
                    // untrimmed name.
                    checkNotNullEmpty(attr.getAttribute().trim(), "obligations", "attributeAssignments",
                                      "attribute");

                    ExtensionManager extMgr = app.getExtensionManager();
                    // The attribute is resolved by name through the application's ExtensionManager
                    // and passed on through a raw AttributeEntry cast.
                    AttributeEntry<?> attrEntry = extMgr.getAttribute(attr.getAttribute());

                    assignment = new AttributeAssignment(name, (AttributeEntry) attrEntry);
                } else if (attr.getExpression() != null) {
                    checkNotNullEmpty(attr.getExpression().trim(), "obligations", "attributeAssignments",
                                      "expression");

                    ExtensionManager extMgr = app.getExtensionManager();
                    // The expression is parsed against the same ExtensionManager as rule
                    // conditions.
                    Expression expression = new ExpressionParser(attr.getExpression(), extMgr).parse();

                    assignment = new AttributeAssignment(name, expression, null, null);
                } else {
                    throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12167");
                }
                assignments.add(assignment);
            }
        }

        return new BasicObligationEntry(obligation.getName(), obligation.getDisplayName(), obligation.getDescription(),
                                        assignments);
    }

    /**
     * Converts one resource-actions item. A type name and at least one action are required, and
     * exactly one of resourceName or resourceNameExpression must be set; having both or neither
     * throws JPS-12168.
     */
    private ResourceActionsEntry toEntry(ResourceActions resActs, String app) throws JpsException {
        String resName = resActs.getResourceName();
        String resType = resActs.getResourceTypeName();
        String exp = resActs.getResourceNameExpression();
        List<String> actions = resActs.getActions();

        checkNotNullEmpty(resType, "resourceActionsList", "resourceTypeName");
        checkNotNullEmpty(actions, "resourceActionsList", "actions");

        if (resName != null && exp != null) {
            throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12168");
        } else if (resName != null) {
            // This check also rejects an empty resource name, which the null test above lets
            // through.
            checkNotNullEmpty(resName, "resourceActionsList", "resourceName");
            // For a named resource, actions are copied into a HashSet, which drops duplicates and
            // loses their order, and the application name is passed to the factory.
            ResourceActionsEntry entry =
                InfoFactory.newResourceActionsEntry(resType, resName, new HashSet<String>(actions), app);

            return entry;
        } else if (exp != null) {
            // For an expression, the type and pattern form a ResourceNameExpression, and the
            // actions list is passed as given.
            ResourceActionsEntry entry =
                InfoFactory.newResourceActionsEntry(new ResourceNameExpression(resType, exp), actions);

            return entry;
        } else {
            throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12168");
        }
    }

    private String toRuleName(String policyName) {
        return policyName + "_policy_rule";
    }
}
