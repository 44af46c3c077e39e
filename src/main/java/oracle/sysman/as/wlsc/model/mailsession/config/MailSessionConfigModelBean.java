/*
 * Holds only the view-scoped bean name for mail session configuration; all behaviour is inherited
 * from BaseModelBean.
 */
package oracle.sysman.as.wlsc.model.mailsession.config;

import oracle.sysman.as.wlsc.model.BaseModelBean;

/**
 * Mail Session Configuration Default Bean
 *
 */
public class MailSessionConfigModelBean extends BaseModelBean {

  public static final String BEAN_NAME = "viewScope.as_wlsc_mailSessionConfigModelBean";

  public MailSessionConfigModelBean(){
    super();
  }

}
