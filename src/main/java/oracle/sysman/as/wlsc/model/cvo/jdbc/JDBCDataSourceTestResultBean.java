package oracle.sysman.as.wlsc.model.cvo.jdbc;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;

/**
 * Value object of a console page (jdbcdata source test result bean): the values of one row or form, as the page model
 * sets them and the page shows them.
 */
public class JDBCDataSourceTestResultBean extends ConsoleValueObject
{
    private static final long serialVersionUID = 1L;
}
