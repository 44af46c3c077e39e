/*
 * Maps role policies between the REST model and the policy store of a named application, for
 * create, read, list, modify and delete. Each public method hands an anonymous Supplier to handle
 * and returns its response. On the way in, validateRolePolicy checks the body and the toEntry
 * overloads turn resources, resource-name expressions and the first rule into store entries. Role
 * names are resolved through the application's AppRoleManager. On the way out, the toJson
 * overloads rebuild the REST model, and the list operation pages through the full search result in
 * memory.
 */
package oracle.security.opscs.rest.policystore.api.impl.service;

import java.util.ArrayList;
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
import oracle.security.jps.service.policystore.info.AppRoleEntry;
import oracle.security.jps.service.policystore.info.BasicPolicyRuleEntry;
import oracle.security.jps.service.policystore.info.BooleanExpressionEntry;
import oracle.security.jps.service.policystore.info.InfoFactory;
import oracle.security.jps.service.policystore.info.PolicyRuleEntry;
import oracle.security.jps.service.policystore.info.PrincipalEntry;
import oracle.security.jps.service.policystore.info.RolePolicyEntry;
import oracle.security.jps.service.policystore.info.common.InvalidArgumentException;
import oracle.security.jps.service.policystore.info.resource.ResourceEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceNameExpression;
import oracle.security.jps.service.policystore.search.RolePolicySearchQuery;
import oracle.security.jps.util.JpsBundleType;
import oracle.security.opscs.rest.policystore.expression.ExpressionParser;
import oracle.security.opscs.rest.policystore.model.PolicyRule;
import oracle.security.opscs.rest.policystore.model.Principal;
import oracle.security.opscs.rest.policystore.model.RolePolicies;
import oracle.security.opscs.rest.policystore.model.RolePolicy;
import oracle.security.opscs.rest.policystore.model.TargetResource;
import oracle.security.opscs.rest.policystore.model.TargetResourceExpression;
import oracle.security.opscs.rest.policystore.query.SearchQueryGenerator;

/**
 * Implementation of RolePolicy APIs.
 */
public class RolePolicyService extends BaseService {
  /**
   * A missing policy becomes a not-found response; other store errors go to handle.
   */
  public Response getRolePolicy(final String app, final String rolePolicyName) {
    return handle(new Supplier() {
      @Override
      public Response get() throws JpsException {
        try {
          RolePolicyEntry e = getApplication(app).getRolePolicyManager().getRolePolicy(rolePolicyName);
          return okResponse(toJson(e));
        } catch (PolicyObjectNotFoundException e) {
          return notFoundResponse();
        }
      }
    });    
  }

  public Response getRolePolicies(final String app, final String q, final Integer limit, final Integer offset) {
    return handle(new Supplier() {
      @Override
      public Response get() throws JpsException {
        // The q string is parsed as a SCIM filter, and SearchQueryGenerator turns it into a
        // RolePolicySearchQuery, so the store applies the filtering before paging.
        SCIMFilter filter = new SCIMFilterParser(q).parse();
        RolePolicySearchQuery query = new SearchQueryGenerator<RolePolicySearchQuery>(RolePolicySearchQuery.class, filter).generate();
        List<RolePolicyEntry> roleEntries = getApplication(app).getRolePolicyManager().getRolePolicies(query);
        int totalResults = roleEntries.size();
        int count = 0;
        // Here limit and offset are parsed after the search has run, so an invalid value is
        // reported only after the store has been queried; a null falls back to 50 and 0.
        int l = getIntParam(limit, 50, "limit");
        int o = getIntParam(offset, 0, "offset");
        List<RolePolicy> items = new ArrayList<RolePolicy>();
        // With 30 matches, offset 20 and limit 50, entries 20 to 29 are converted, so count is 10
        // and hasMore is 20+10 < 30, which is false.
        for (int i = o; i < o + l && i < totalResults; i++) {
          RolePolicyEntry e = roleEntries.get(i);
          items.add(toJson(e));
          count++;
        }
        RolePolicies policies = new RolePolicies()
            .totalResults(totalResults)
            .limit(l)
            .count(count)
            .hasMore(o + count < totalResults)
            .offset(o)
            .items(items);
        return okResponse(policies);
      }
    });    
  }
  
  public Response deleteRolePolicy(final String app, final String rolePolicyName) {
    return handle(new Supplier() {
      @Override
      public Response get() throws JpsException {
        // The name is passed through unchecked; errors from the store go to handle.
        getApplication(app).getRolePolicyManager().deleteRolePolicy(rolePolicyName);
        return noContentResponse();
      }
    });    
  }
  
  public Response createRolePolicy(final String appName, final RolePolicy policy) {
    return handle(new Supplier() {
      @Override
      public Response get() throws JpsException {
        // Validation guarantees a non-empty rules list, so r is normally the first rule; any rules
        // after the first are ignored.
        validateRolePolicy(policy);
        List<PolicyRule> rules = policy.getRules();
        PolicyRule r = null;
        if (rules != null && !rules.isEmpty()) {
          r = rules.get(0);
        }
        ApplicationPolicy app = getApplication(appName);
        AppRoleManager roleMgr = app.getAppRoleManager();
        List<AppRoleEntry> appRoleEntries = new ArrayList<AppRoleEntry>();
        List<String> roles = policy.getRoles();
        if (roles != null) {
          for (String role : roles) {
            // Each role name is resolved to an existing AppRoleEntry through the role manager
            // before the policy is created.
            appRoleEntries.add(roleMgr.getAppRole(role));
          }
        }
        List<ResourceEntry> resEntries = new ArrayList<ResourceEntry>();
        List<TargetResource> ress = policy.getResources();
        if (ress != null) {
          for (TargetResource res : ress) {
            resEntries.add(toEntry(res));
          }
        }
        List<ResourceNameExpression> expressions = new ArrayList<ResourceNameExpression>();
        List<TargetResourceExpression> exps = policy.getResourceNameExpressions();
        if (exps != null) {
          for (TargetResourceExpression exp : exps) {
            expressions.add(toEntry(exp));
          }
        }
        // The rule is built by toEntry, which names it after the policy, and principals are
        // converted with "principals" as the field name for error reporting.
        app.getRolePolicyManager().createRolePolicy(
                policy.getName(), 
                policy.getDisplayName(), 
                policy.getDescription(),
                appRoleEntries,
                toPrincipalEntries(policy.getPrincipals(), roleMgr, "principals"),
                r != null ? toEntry(policy.getName(), r, app) : null,
                resEntries,
                expressions);
        return createdResponse();
      }
    });
  }
  
  public Response modifyRolePolicy(final String appName, final RolePolicy policy) {
    return handle(new Supplier() {
      @Override
      public Response get() throws JpsException {
        // The body is validated first, then the stored entry is loaded and changed in place before
        // modifyRolePolicy writes it back.
        validateRolePolicy(policy);
        List<PolicyRule> rules = policy.getRules();
        PolicyRule r = null;
        if (rules != null && !rules.isEmpty()) {
          r = rules.get(0);
        }
        ApplicationPolicy app = getApplication(appName);
        RolePolicyEntry e = app.getRolePolicyManager().getRolePolicy(policy.getName());
        e.setDisplayName(policy.getDisplayName());
        e.setDescription(policy.getDescription());
        // Replaces only the rule at index 0, so the stored entry must already hold at least one
        // rule; any later rules are left as stored.
        e.getRules().set(0, r != null ? toEntry(policy.getName(), r, app) : null);
        
        AppRoleManager roleMgr = app.getAppRoleManager();
        Set<AppRoleEntry> appRoleEntries = e.getAppRoleEntries();
        // Each collection is cleared and refilled from the body, so any roles, principals,
        // resources or expressions left out of the request are removed from the policy.
        appRoleEntries.clear();
        List<String> roles = policy.getRoles();
        if (roles != null) {
          for (String role : roles) {
            appRoleEntries.add(roleMgr.getAppRole(role));
          }
        }
        List<PrincipalEntry> prinEntries = e.getPrincipals();
        prinEntries.clear();
        // No null check is needed on the principals because validateRolePolicy has already
        // required a non-empty list.
        for (Principal principal : policy.getPrincipals()) {
          e.getPrincipals().add(toPrincipalEntry(principal, roleMgr, "principals"));
        }
        List<ResourceEntry> resEntries = e.getResourceNames();
        resEntries.clear();
        List<TargetResource> ress = policy.getResources();
        if (ress != null) {
          for (TargetResource res : ress) {
            resEntries.add(toEntry(res));
          }
        }
        List<ResourceNameExpression> expressions = e.getResourceNameExpressions();
        expressions.clear();
        List<TargetResourceExpression> exps = policy.getResourceNameExpressions();
        if (exps != null) {
          for (TargetResourceExpression exp : exps) {
            expressions.add(toEntry(exp));
          }
        }
        app.getRolePolicyManager().modifyRolePolicy(e);
        return okResponse(null);
      }
    });    
  }
  
  /**
   * Requires a non-empty name, rules, principals and roles, and a non-null effect on the first
   * rule only; lengths are checked last by MaxLengthValidator.
   */
  private void validateRolePolicy(RolePolicy policy) throws InvalidArgumentException {
    checkNotNullEmpty(policy.getName(), "name");
    checkNotNullEmpty(policy.getRules(), "rules");
    checkNotNull(policy.getRules().get(0).getEffect(), "rules", "effect");
    checkNotNullEmpty(policy.getPrincipals(), "principals");
    checkNotNullEmpty(policy.getRoles(), "roles");
    
    // Principals of the application-role, authenticated-role or anonymous-role type are rejected
    // outright with message JPS-12174; roles must be given in the roles list instead.
    for (Principal p : policy.getPrincipals()) {
      Principal.TypeEnum t = p.getType();
      if (Principal.TypeEnum.APP_ROLE == t || 
          Principal.TypeEnum.AUTHENTICATED_ROLE == t ||
          Principal.TypeEnum.ANONYMOUS_ROLE == t) {
        throw new InvalidArgumentException(JpsBundleType.COMMON, "JPS-12174");
      }
    }
    // Principal names may not contain '+' or '='.
    for (Principal principal : policy.getPrincipals()) {
      checkInvalidChars(principal.getName(), new char[] {'+', '='}, "principals", "name");
    }
    MaxLengthValidator.validate(policy);
  }

  /**
   * Resource name and type name are required; the first two factory arguments are passed as null.
   */
  private ResourceEntry toEntry(TargetResource res) throws JpsException {
    checkNotNullEmpty(res.getResourceName(), "resources", "resourceName");
    checkNotNullEmpty(res.getResourceTypeName(), "resources", "resourceTypeName");
    return InfoFactory.newResourceEntry(
        null,
        null, 
        res.getResourceTypeName(), 
        res.getResourceName());
  }
  
  /**
   * No validation is done here; both fields are copied as given.
   */
  private ResourceNameExpression toEntry(TargetResourceExpression exp) {
    return new ResourceNameExpression(
        exp.getResourceTypeName(), 
        exp.getResourceNameExpression());
  }
  
  /**
   * When there is no condition expression, the rule is created with a null condition.
   */
  private PolicyRuleEntry toEntry(String rolePolicyName, PolicyRule rule, ApplicationPolicy app) throws JpsException {
    String exp = rule.getConditionExpression();
    BooleanExpressionEntry entry = null;
    if (exp != null) {
      // A condition made only of whitespace is rejected; otherwise it is parsed against the
      // application's extension manager into a BooleanExpressionEntry.
      checkNotNullEmpty(exp.trim(), "rules", "conditionExpression");
      ExpressionParser parser = new ExpressionParser(exp, app.getExtensionManager());
      entry = new BooleanExpressionEntry(parser.parse());
    }
    // The name is derived from the policy, for example "p1" becomes "p1_role_policy_rule", and is
    // used as the rule's name, display name and description.
    String ruleName = toRuleName(rolePolicyName);
    return new BasicPolicyRuleEntry(
        ruleName,
        ruleName,
        ruleName,
        rule.getEffect() != null ? PolicyRuleEntry.EffectType.valueOf(rule.getEffect().name()) : null,
        entry);
  }
  
  /**
   * A null collection on the entry leaves the matching field unset in the result, while an empty
   * one yields an empty list.
   */
  private RolePolicy toJson(RolePolicyEntry e) throws PolicyStoreException {
    RolePolicy p = new RolePolicy()
        .name(e.getName())
        .description(e.getDescription())
        .displayName(e.getDisplayName());
    List<PrincipalEntry> prinEntries = e.getPrincipals();
    if (prinEntries != null) {
      List<Principal> principals = new ArrayList<Principal>();
      for (PrincipalEntry prinEntry : prinEntries) {
        principals.add(toJson(prinEntry));
      }
      p.principals(principals);
    }
    Set<AppRoleEntry> roleEntries = e.getAppRoleEntries();
    if (roleEntries != null) {
      List<String> roles = new ArrayList<String>();
      for (AppRoleEntry roleEntry : roleEntries) {
        // Roles are reported by name only, in the iteration order of the entry's set.
        roles.add(roleEntry.getName());
      }
      p.roles(roles);
    }
    List<ResourceEntry> resEntries = e.getResourceNames();
    if (resEntries != null) {
      List<TargetResource> ress = new ArrayList<TargetResource>();
      for (ResourceEntry resEntry : resEntries) {
        ress.add(new TargetResource()
            .resourceName(resEntry.getName())
            .resourceTypeName(resEntry.getResourceTypeName()));
      }
      p.resources(ress);
    }
    List<ResourceNameExpression> expressions = e.getResourceNameExpressions();
    if (expressions != null) {
      List<TargetResourceExpression> exps = new ArrayList<TargetResourceExpression>();
      for (ResourceNameExpression expression : expressions) {
        exps.add(new TargetResourceExpression()
            .resourceNameExpression(expression.getExpression())
            .resourceTypeName(expression.getResourceTypeName()));
      }
      p.resourceNameExpressions(exps);
    }
    List<PolicyRuleEntry> ruleEntries = e.getRules();
    if (ruleEntries != null) {
      List<PolicyRule> rules = new ArrayList<PolicyRule>();
      for (PolicyRuleEntry ruleEntry : ruleEntries) {
        rules.add(toJson(ruleEntry));
      }
      p.rules(rules);
    }
    return p;
  }
  
  /**
   * The effect is mapped back by enum name, and a stored condition is turned back into text with
   * ExpressionParser.toString; without a condition, conditionExpression stays unset.
   */
  private PolicyRule toJson(PolicyRuleEntry e) {
    PolicyRule rule = new PolicyRule()
        .effect(PolicyRule.EffectEnum.valueOf(e.getEffect().name()));
    if (e.getCondition() != null) {
      rule.conditionExpression(ExpressionParser.toString(e.getCondition().getExpressionComp()));
    }
    return rule;
  }
  
  /**
   * This suffix rule is the only place rule names are derived, and it is used for both create and
   * modify.
   */
  private String toRuleName(String rolePolicyName) {
    return rolePolicyName + "_role_policy_rule";
  }
}
