package oracle.sysman.as.wlsc.model.cvo.domain.config;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page: the values of one row or form.
 */
public class DomainConfigEJBBean extends ConsoleValueObject
{
  private static final long serialVersionUID = 1L;


}
