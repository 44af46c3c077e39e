package oracle.sysman.core.security.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import oracle.igf.ids.IdentityDirectory;
import oracle.igf.ids.User;
import oracle.security.jps.runtime.AppSecurityContext;
import oracle.security.jps.service.idstore.IdentityStoreService;

import org.junit.jupiter.api.Test;

/**
 * The enterprise user search page: the users of the identity store whose name starts with what was
 * typed, each with its directory attributes as the tree table's child rows.
 */
class SearchEnterpriseUsersBeanTest
{
  private static User user(String name, String mail)
  {
    User u = new User(name);
    u.setAttributeValue("mail", mail);
    return u;
  }

  @Test
  void usersStartingWithTheValueAreListedWithTheirAttributes() throws Exception
  {
    IdentityDirectory directory = new IdentityDirectory();
    directory.addUser(user("jdoe", "jdoe@example.com"));
    directory.addUser(user("asmith", "asmith@example.com"));
    directory.addUser(user("jroe", "jroe@example.com"));
    IdentityStoreService realm = AppSecurityContext.getServiceContext().getServiceInstance(IdentityStoreService.class);
    AppSecurityContext.getServiceContext().setServiceInstance(IdentityStoreService.class, new IdentityStoreService(directory));
    try
    {
      SearchEnterpriseUsersBean bean = new SearchEnterpriseUsersBean();
      bean.setOperatorvalue("j");
      bean.handleSearch();

      List<SearchEnterpriseUsersBean.UserAttributes> found = bean.getPrincipalList();
      assertEquals(Arrays.asList("jdoe", "jroe"), found.stream().map(SearchEnterpriseUsersBean.UserAttributes::getTitle)
                     .collect(Collectors.toList()));
      List<Map<String, Object>> rows = found.get(1).getAttrs();
      assertEquals("mail=jroe@example.com", rows.get(0).get("attrname") + "=" + rows.get(0).get("attrvalue"));
    }
    finally
    {
      // the context's own service again, the domain realm's, for the tests after this one
      AppSecurityContext.getServiceContext().setServiceInstance(IdentityStoreService.class, realm);
    }
  }

  @Test
  void userWithoutAttributesHasNoChildRows()
  {
    assertEquals(0, new SearchEnterpriseUsersBean.UserAttributes().getAttrs().size());
  }
}
